/*
 * Empty static hooks that pages call at back press, at each lifecycle step and at content setup.
 * None reads or changes anything, so the order in which they are called doesn't matter.
 */
package com.dorranor.MEssenGer;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * The app's hooks into each page's lifecycle. The pages pause and resume their WebView and cookie
 * sync themselves; the app needs no more work at these points.
 */
public class ActivityLifecycleHelper
{
	/**
	 * It does nothing, so it cannot stop the page's own back handling from running.
	 */
	public static void handleBackPressed(Activity activity)
	{
		// Nothing to do: the page closes as usual.
	}
	
	public static void handleStart(Activity activity)
	{
		// Nothing to do: onStart reapplies the action bar theme after this.
	}
	
	public static void handleResume(Activity activity)
	{
		// Nothing to do: the page resumes its WebView and cookie sync itself.
	}
	
	public static void handlePause(Activity activity)
	{
		// Nothing to do: the page pauses its WebView and cookie sync itself.
	}
	
	public static void handleStop(Activity activity)
	{
		// Nothing to do when a page is hidden.
	}
	
	public static void handleDestroy(Activity activity)
	{
		// Nothing to do: the page holds nothing that needs releasing.
	}
	
	public static void setupContentLayout(Activity activity, LinearLayout contentLayout, TransitionMode mode)
	{
		// TransitionMode.NONE, the only mode: the content layout shows as it is, with no animation.
	}
}
