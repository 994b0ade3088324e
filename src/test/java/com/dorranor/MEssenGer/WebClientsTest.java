/*
 * Tests that take the clients a real Custompage327555 installed on its WebView and call them
 * directly. They check the WebView shadow, the started intents and the progress flag.
 */
package com.dorranor.MEssenGer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.GeolocationPermissions;
import android.webkit.WebView;

import com.actionbarsherlock.internal.view.menu.MenuBuilder;
import com.actionbarsherlock.view.MenuItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/**
 * Refresh, and what each page's own clients do: progress, links, downloads and geolocation.
 */
@RunWith(RobolectricTestRunner.class)
public class WebClientsTest
{
	static ShadowWebView webViewOf(Custompage327555 page)
	{
		return shadowOf((WebView)page.findViewById(R.id.webView1));
	}
	
	@Test
	public void refreshItemReloadsThePage()
	{
		Custompage327555 page = Robolectric.buildActivity(Custompage327555.class).setup().get();
		// Clicking refresh reaches the WebView as exactly one reload.
		assertTrue(shadowOf(page).clickMenuItem(R.id.refresh));
		assertEquals(1, webViewOf(page).getReloadInvocations());
	}
	
	@Test
	public void progressShowsWhileLoadingAlsoWhenLoadingBeganBeforeTheMenu()
	{
		// Only create runs, so progress can arrive before any options menu exists.
		Custompage327555 page = Robolectric.buildActivity(Custompage327555.class).create().get();
		WebView webView = (WebView)page.findViewById(R.id.webView1);
		// 10 is below 100, so showProgressOnCreate becomes true.
		webViewOf(page).getWebChromeClient().onProgressChanged(webView, 10);
		
		MenuBuilder menu = new MenuBuilder(page);
		page.onCreateOptionsMenu(menu);
		MenuItem refresh = menu.findItem(R.id.refresh);
		// The flag makes onCreateOptionsMenu give refresh an action view at once.
		assertNotNull(refresh.getActionView());
		
		webViewOf(page).getWebChromeClient().onProgressChanged(webView, 100);
		assertNull(refresh.getActionView());
		// 100 removes the action view and clears the flag.
		assertFalse(page.showProgressOnCreate);
		
		webViewOf(page).getWebChromeClient().onProgressChanged(webView, 40);
		// A later load at 40 brings the action view back through the existing menu.
		assertNotNull(refresh.getActionView());
	}
	
	@Test
	public void linksLoadInsideThePage()
	{
		Custompage327555 page = Robolectric.buildActivity(Custompage327555.class).setup().get();
		WebView webView = (WebView)page.findViewById(R.id.webView1);
		String link = "file:///android_asset/Custompage327555/index.html#more";
		assertTrue(webViewOf(page).getWebViewClient().shouldOverrideUrlLoading(webView, link));
		// true means the client took the link, and the client loaded it in the same WebView.
		assertEquals(link, webViewOf(page).getLastLoadedUrl());
	}
	
	@Test
	public void downloadIsHandedToTheSystemToView()
	{
		Custompage327555 page = Robolectric.buildActivity(Custompage327555.class).setup().get();
		String url = "https://example.org/file.pdf";
		// Only the URL counts; the other arguments are arbitrary.
		webViewOf(page).getDownloadListener().onDownloadStart(url, "agent", "attachment", "application/pdf", 10);
		Intent started = shadowOf(page).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(url, started.getDataString());
	}
	
	@Test
	public void geolocationIsGrantedOnlyWhenThePageEnablesIt()
	{
		Custompage327555 page = Robolectric.buildActivity(Custompage327555.class).setup().get();
		// Lets the next loadUrl run the load callbacks, posted to the main looper; idling runs
		// them, so the chrome client gets a progress report and learns its page.
		webViewOf(page).performSuccessfulPageLoadClientCallbacks();
		((WebView)page.findViewById(R.id.webView1)).loadUrl("https://example.org/map.html");
		shadowOf(Looper.getMainLooper()).idle();
		boolean[] granted = new boolean[1];
		// Records the allow argument of each answer.
		GeolocationPermissions.Callback callback = (origin, allow, retain) -> granted[0] = allow;
		
		webViewOf(page).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://example.org", callback);
		// geolocationEnabled starts false, so the prompt is refused.
		assertFalse(granted[0]);
		
		page.geolocationEnabled = true;
		webViewOf(page).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://example.org", callback);
		// The same prompt is now allowed.
		assertTrue(granted[0]);
	}
}
