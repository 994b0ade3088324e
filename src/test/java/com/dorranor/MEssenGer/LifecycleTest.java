/*
 * Tests that drive back presses, state save and restore, and pause and resume on real pages, then
 * check the WebView's recorded calls and the saved bundle.
 */
package com.dorranor.MEssenGer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

/**
 * Back, restore and the page's lifecycle.
 */
@RunWith(RobolectricTestRunner.class)
public class LifecycleTest
{
	/**
	 * An anchor on the page's start asset, used as the second history entry and as the URL
	 * expected after restore.
	 */
	static final String SECOND = "file:///android_asset/Custompage327769/index.html#second";
	
	/**
	 * Robolectric's WebView keeps no history of its own: this gives it the start page and a second.
	 */
	static void visitSecondPage(WebView webView)
	{
		// The start URL goes in first, so the second entry has one to go back to.
		shadowOf(webView).pushEntryToHistory(shadowOf(webView).getLastLoadedUrl());
		shadowOf(webView).pushEntryToHistory(SECOND);
	}
	
	static void pressBack(Custompage327769 page)
	{
		// A down and then an up, as a real press sends them, since Activity handles back when the
		// key is released.
		page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}
	
	@Test
	public void backStepsThroughHistoryThenClosesThePage()
	{
		Custompage327769 page = Robolectric.buildActivity(Custompage327769.class).setup().get();
		WebView webView = (WebView)page.findViewById(R.id.webView1);
		visitSecondPage(webView);
		
		pressBack(page);
		// With two entries, the first press goes back once and the page stays open.
		assertEquals(1, shadowOf(webView).getGoBackInvocations());
		assertFalse(page.isFinishing());
		
		// With no earlier entry left, the second press closes the page.
		pressBack(page);
		assertTrue(page.isFinishing());
	}
	
	@Test
	public void recreatedPageRestoresItsHistory()
	{
		ActivityController<Custompage327769> first = Robolectric.buildActivity(Custompage327769.class).setup();
		visitSecondPage((WebView)first.get().findViewById(R.id.webView1));
		Bundle state = new Bundle();
		first.saveInstanceState(state);
		
		// The saved bundle reaches the new page's create, which must restore the WebView from it.
		Custompage327769 page = Robolectric.buildActivity(Custompage327769.class).setup(state).get();
		WebView webView = (WebView)page.findViewById(R.id.webView1);
		assertEquals(SECOND, webView.getUrl());
		assertTrue(webView.canGoBack());
		// The second entry was reloaded rather than the start page, and the start page is still
		// behind it.
		assertEquals(SECOND, shadowOf(webView).getLastLoadedUrl());
	}
	
	@Test
	public void everyPageSavesItsWindowStateBesideTheWebView()
	{
		for(Class<? extends Activity> type : PagesTest.PAGES)
		{
			Bundle state = new Bundle();
			Robolectric.buildActivity(type).setup().saveInstanceState(state);
			// This is the key under which Activity saves the window's view state; its presence
			// means the page's own save kept that state as well.
			assertNotNull(type.getSimpleName(), state.getBundle("android:viewHierarchyState"));
		}
	}
	
	@Test
	public void pauseAndResumeReachTheWebView()
	{
		ActivityController<Custompage327769> controller = Robolectric.buildActivity(Custompage327769.class).setup();
		ShadowWebView webView = shadowOf((WebView)controller.get().findViewById(R.id.webView1));
		controller.pause();
		assertTrue(webView.wasOnPauseCalled());
		controller.resume();
		assertTrue(webView.wasOnResumeCalled());
		controller.pause().stop().destroy();
	}
}
