/*
 * Tests that the launcher opens the first page, that every page loads index.html from its own
 * asset folder, and that the page extra chooses another asset path.
 */
package com.dorranor.MEssenGer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/**
 * Start, each page's start content, and the page extra.
 */
@RunWith(RobolectricTestRunner.class)
public class PagesTest
{
	/**
	 * The intent extra that carries an asset path, appended to the page's asset folder.
	 */
	static final String EXTRA = "com.dorranor.MEssenGer.NAVIGATION_PAGE";
	
	/**
	 * In the same order as NavigationHelper's list; LifecycleTest iterates it too.
	 */
	static final List<Class<? extends Activity>> PAGES = Arrays.asList(Custompage327427.class, Custompage327555.class,
			Custompage327766.class, Custompage327769.class);
	
	static String loadedUrl(Activity page)
	{
		return shadowOf((WebView)page.findViewById(R.id.webView1)).getLastLoadedUrl();
	}
	
	@Test
	public void launcherOpensFirstPage()
	{
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.dorranor.MEssenGer");
		// The manifest's launcher entry has to be the first page.
		assertEquals(Custompage327427.class.getName(), launch.getComponent().getClassName());
		Activity page = Robolectric.buildActivity(Custompage327427.class, launch).setup().get();
		assertEquals("file:///android_asset/Custompage327427/index.html", loadedUrl(page));
	}
	
	@Test
	public void eachPageLoadsItsOwnShippedStartPage() throws Exception
	{
		for(Class<? extends Activity> type : PAGES)
		{
			Activity page = Robolectric.buildActivity(type).setup().get();
			String name = type.getSimpleName();
			assertEquals("file:///android_asset/" + name + "/index.html", loadedUrl(page));
			// open throws when the asset is missing, which is why the method declares Exception.
			assertNotNull(page.getAssets().open(name + "/index.html"));
		}
	}
	
	@Test
	public void pageExtraLoadsThatAssetAndEmptyExtraTheStartPage()
	{
		// Custompage327766's folder URL plus this path gives its index.html anchored at top.
		Intent intent = new Intent().putExtra(EXTRA, "/index.html#top");
		Activity page = Robolectric.buildActivity(Custompage327766.class, intent).setup().get();
		assertEquals("file:///android_asset/Custompage327766/index.html#top", loadedUrl(page));
		
		page = Robolectric.buildActivity(Custompage327766.class, new Intent().putExtra(EXTRA, "")).setup().get();
		// An empty extra falls back to the page's webview_content string.
		assertEquals(page.getString(R.string.Custompage327766_webview_content), loadedUrl(page));
	}
}
