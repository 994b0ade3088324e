/*
 * Displays a set of pages in an embedded WebView inside an action-bar activity. onCreate
 * configures the WebView and picks its content: an asset page from the NAVIGATION_PAGE intent
 * extra if one is given, else the history saved in the bundle, else a start URL from a string
 * resource. The pause and resume callbacks also pause and resume the WebView and cookie syncing,
 * and each lifecycle step is forwarded to ActivityLifecycleHelper. The refresh menu item reloads
 * the page and is where showProgress and hideProgress swap in a progress view; before
 * onCreateOptionsMenu runs, both calls do nothing.
 */
package com.dorranor.MEssenGer;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;

public class Custompage327769 extends SherlockActivity
{	
	WebView webView;
	
	/**
	 * -1 stands for not yet resolved; onCreate resolves it once, and onStart reapplies it on each
	 * start.
	 */
	int actionBarTheme = -1;
	
	/**
	 * Static, so one helper is shared by every instance of this activity and supplies its
	 * navigation list adapter.
	 */
	private static NavigationHelper navigationHelper = new NavigationHelper();
	
	private MenuItem refreshMenuItem;
	
	private int pendingIndex = -1;
	
	boolean startupDone = true;
	
	boolean showProgressOnCreate = false;
	boolean geolocationEnabled = false;
	private boolean zoomEnabled = true;
	
	/**
	 * Calls a public no-argument WebView method chosen by name through reflection; lookup or call
	 * failures are swallowed, and a null webView skips the call.
	 */
	private void invokeWebViewMethod(String name)
	{
		if(webView != null)
		{
			try 
			{
				WebView.class.getMethod(name).invoke(webView);
			}
			catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) 
			{
				// method not available on this platform version
			}
		}
	}
	
	/**
	 * Sets the indeterminate progress layout on the refresh item, provided the menu has already
	 * created that item.
	 */
	protected final void showProgress()
	{
		if(refreshMenuItem != null)
		{
			refreshMenuItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}
	
	protected final void hideProgress()
	{
		if(refreshMenuItem != null)
		{
			refreshMenuItem.setActionView(null);
		}
	}
	
	@Override
    public void onBackPressed()
    {
    	// The helper is told first, since the default back handling in super finishes the
    	// activity.
    	ActivityLifecycleHelper.handleBackPressed(this);
        super.onBackPressed();
    }

	@SuppressLint("SetJavaScriptEnabled")
	@SuppressWarnings({ "deprecation", "unused", "unchecked" })
	@Override
    public void onCreate(Bundle savedInstanceState) 
    {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.custompage327769);
		
		if(actionBarTheme == -1)
		{
			actionBarTheme = ActionBarHelper.resolveTheme(this);
		}

		ActionBar actionBar = getSupportActionBar();
		if(actionBar != null)
		{
			ActionBarHelper.setupNavigation(actionBar, false, navigationHelper.createListAdapter(this, "list"));
			ActionBarHelper.setup(this, actionBar, actionBarTheme);
		}

    	// Has to run before onPause and onResume call CookieSyncManager.getInstance().
    	CookieSyncManager.createInstance(this);

    	webView = (WebView)findViewById(R.id.webView1);

		webView.setWebChromeClient(new Custompage327769ChromeClient());
		
		if(geolocationEnabled)
		{
			webView.getSettings().setGeolocationEnabled(true);
		}
		
		webView.setWebViewClient(new Custompage327769ViewClient());

		webView.getSettings().setJavaScriptEnabled(true);

		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

		webView.getSettings().setLightTouchEnabled(true);

		webView.getSettings().setDatabaseEnabled(true);
		
		webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
		webView.getSettings().setDomStorageEnabled(true);
		
		// PluginState only exists from API level 8 (FROYO), so the call is skipped below that
		// level.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.FROYO)
		{
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}
		
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
		
		webView.setDownloadListener(new Custompage327769DownloadListener(this));
		
		String contentUrl = "";
		
		Intent intent = getIntent();
		
		
		if(intent != null)
		{
			contentUrl = intent.getStringExtra("com.dorranor.MEssenGer.NAVIGATION_PAGE");
		}

		if(contentUrl != null && !contentUrl.equals(""))
		{
			//Intent navigation
			contentUrl = "file:///android_asset/Custompage327769" + contentUrl;
			webView.loadUrl(contentUrl);
		}
		else
		{
			//restore from bundle
			if(savedInstanceState != null)
			{
				// Restores the back/forward history that onSaveInstanceState put into this same
				// bundle.
				webView.restoreState(savedInstanceState);
			}
			else
			{
				//Start up (first page)
				webView.loadUrl(getString(R.string.Custompage327769_webview_content));
			}
		}
		
		ActivityLifecycleHelper.setupContentLayout(this, (LinearLayout)findViewById(R.id.contentLayout), TransitionMode.NONE);

		PageInitializer.initialize(this);
	}

	@Override
	protected Dialog onCreateDialog(int id) 
	{
		Dialog dialog;
		
		// DialogFactory builds dialog id 0; every other id is left to the default implementation.
		switch(id) 
		{
		case 0: 
			dialog = DialogFactory.create(this);
			break;
		default:
			dialog = super.onCreateDialog(id);
			break;
		}
		return dialog;
	}
	
	
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
    	MenuInflater menuInflater = this.getSupportMenuInflater();
        menuInflater.inflate(R.menu.webview_options_menu, menu);
        ActionBarHelper.inflate(menuInflater, menu);
        
        refreshMenuItem = menu.findItem(R.id.refresh);
        
        if(showProgressOnCreate) { showProgress(); }
        
        return super.onCreateOptionsMenu(menu);
    }

	@Override
	protected void onDestroy()
	{
		ActivityLifecycleHelper.handleDestroy(this);
		
		super.onDestroy();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		// Back moves back through the WebView history and consumes the key; with no earlier page,
		// default handling runs instead.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack())
        {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);    
	}
	
	@Override
    public boolean onOptionsItemSelected(MenuItem item) 
	{
        boolean result = true;
        
    	switch (item.getItemId()) 
    	{
    	case R.id.refresh:
    		if(webView != null)
    		{
    			webView.reload();
    		}
    		break;
    	default:
        	// ActionBarHelper gets the first chance at other items; super handles only the ones it
        	// rejects.
        	if(!ActionBarHelper.handleItem(this, item))
			{
        		result = super.onOptionsItemSelected(item);
			}
        	break;
    	}
    	return result;
	}
	
	@Override
	protected void onPause()
	{
		ActivityLifecycleHelper.handlePause(this);
		
		super.onPause();
		
		// Pauses the WebView where the platform supports onPause, and stops cookie syncing while
		// the activity is in the background.
		invokeWebViewMethod("onPause");
        CookieSyncManager.getInstance().stopSync();
	}
	
	@Override
	protected void onPrepareDialog(int id, Dialog dialog) 
	{
		super.onPrepareDialog(id, dialog);
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
		
		invokeWebViewMethod("onResume");
        CookieSyncManager.getInstance().startSync();
		
		ActivityLifecycleHelper.handleResume(this);
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
        webView.saveState(outState);
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		ActivityLifecycleHelper.handleStart(this);
		
		// Applies the theme resolved in onCreate again on every start.
		ActionBarHelper.setTheme(getSupportActionBar(), actionBarTheme);
	}
	
    @Override
    protected void onStop()
	{
    	super.onStop();
    	
    	ActivityLifecycleHelper.handleStop(this);
	}
	
}
