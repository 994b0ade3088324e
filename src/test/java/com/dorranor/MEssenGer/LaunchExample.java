/*
 * Reads the app's launcher intent and builds that activity with it. It then prints the page title,
 * the URL its WebView last loaded, and every navigation list entry, with a star on the selected
 * one.
 */
package com.dorranor.MEssenGer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * Starts the app under Robolectric, its host here, as the launcher would, and prints what the page
 * shows. Not a test: surefire's default names leave it out; the README's start command names it.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchExample
{
	@Test
	public void launch() throws Exception
	{
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.dorranor.MEssenGer");
		// The launcher component's class is loaded by name; asSubclass throws if it isn't an
		// Activity.
		Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		// The launched page must be a SherlockActivity so that its support action bar can be read.
		SherlockActivity page = (SherlockActivity)Robolectric.buildActivity(type, launch).setup().get();
		ActionBar actionBar = page.getSupportActionBar();
		System.out.println("Page:   " + actionBar.getTitle() + " (" + type.getSimpleName() + ")");
		System.out.println("Loaded: " + shadowOf((WebView)page.findViewById(R.id.webView1)).getLastLoadedUrl());
		// The list that the action bar shows: the spinner of the platform's action bar.
		Object toolbar = ReflectionHelpers.getField(page.getActionBar(), "mDecorToolbar");
		SpinnerAdapter list = ((Spinner)ReflectionHelpers.getField(toolbar, "mSpinner")).getAdapter();
		for(int i = 0; i < list.getCount(); i++)
		{
			// The star marks the index that the support action bar reports as selected.
			System.out.println((i == actionBar.getSelectedNavigationIndex() ? "List: * " : "List:   ") + list.getItem(i));
		}
	}
}
