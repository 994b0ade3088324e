/*
 * Static, stateless helpers that each page calls to set up its action bar and options menu.
 * resolveTheme yields the style id that setup and setTheme use to paint the bar. setupNavigation
 * hands the bar a NavigationHelper adapter as both list and listener. inflate and handleItem add
 * the About item and answer it.
 */
package com.dorranor.MEssenGer;

import android.app.Activity;
import android.content.res.TypedArray;
import android.util.TypedValue;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

/**
 * The pages' action bar: page list, title, theme and the app's common menu.
 */
public class ActionBarHelper
{
	/**
	 * The app's action bar theme: the style that the activity's theme gives as actionBarStyle.
	 */
	public static int resolveTheme(Activity activity)
	{
		TypedValue value = new TypedValue();
		// With resolveRefs true, references are followed to the final style, and resourceId holds
		// that style's id.
		activity.getTheme().resolveAttribute(R.attr.actionBarStyle, value, true);
		return value.resourceId;
	}
	
	/**
	 * Lists the app's pages in the action bar, the open one selected.
	 */
	public static void setupNavigation(ActionBar actionBar, boolean homeAsUp, NavigationHelper.PageListAdapter adapter)
	{
		actionBar.setDisplayHomeAsUpEnabled(homeAsUp);
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
		actionBar.setListNavigationCallbacks(adapter, adapter);
		// Selects the open page so the list shows it; the adapter ignores a pick of its own
		// position, so this starts nothing.
		actionBar.setSelectedNavigationItem(adapter.currentPosition());
	}
	
	public static void setup(Activity activity, ActionBar actionBar, int theme)
	{
		actionBar.setTitle(activity.getTitle());
		setTheme(actionBar, theme);
	}
	
	/**
	 * Gives the action bar the background of the theme's style.
	 */
	public static void setTheme(ActionBar actionBar, int theme)
	{
		// The one-attribute array puts background at index 0; a style without it gives getDrawable
		// null.
		TypedArray style = actionBar.getThemedContext().obtainStyledAttributes(theme, new int[] { R.attr.background });
		actionBar.setBackgroundDrawable(style.getDrawable(0));
		style.recycle();
	}
	
	/**
	 * Adds the app's common menu, About, after the page's own.
	 */
	public static void inflate(MenuInflater menuInflater, Menu menu)
	{
		menuInflater.inflate(R.menu.common_menu, menu);
	}
	
	/**
	 * Answers the common menu's items; false for any other, which the page handles as usual.
	 */
	public static boolean handleItem(Activity activity, MenuItem item)
	{
		if(item.getItemId() == R.id.about)
		{
			// showDialog builds dialog 0 through the activity's onCreateDialog on first use and
			// shows it again on later calls.
			activity.showDialog(0);
			return true;
		}
		return false;
	}
}
