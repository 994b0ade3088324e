/*
 * Robolectric tests that build real pages and check what ActionBarHelper and NavigationHelper give
 * them: the list navigation and its selection, the title and background after a restart, and the
 * About item against an unknown item.
 */
package com.dorranor.MEssenGer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.internal.view.menu.MenuBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * The action bar: the page list, the common About item with dialog 0, and the action bar's look.
 */
@RunWith(RobolectricTestRunner.class)
public class ActionBarTest
{
	@Test
	public void pageListSelectsTheOpenPageAndOpensTheChosenOne()
	{
		Custompage327766 page = Robolectric.buildActivity(Custompage327766.class).setup().get();
		// Runs posted work so that any selection callback from setting up the list has run before
		// the checks.
		shadowOf(Looper.getMainLooper()).idle();
		ActionBar actionBar = page.getSupportActionBar();
		assertEquals(ActionBar.NAVIGATION_MODE_LIST, actionBar.getNavigationMode());
		assertEquals(4, actionBar.getNavigationItemCount());
		// Custompage327766 is third in the page list, so its index is 2; nothing starts because it
		// is the open page.
		assertEquals(2, actionBar.getSelectedNavigationIndex());
		assertNull(shadowOf(page).getNextStartedActivity());
		
		// Picking index 3 makes the adapter start the fourth page.
		actionBar.setSelectedNavigationItem(3);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Custompage327769.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
	}
	
	@Test
	public void actionBarShowsTitleAndTheAppThemeAfterStart()
	{
		ActivityController<Custompage327555> controller = Robolectric.buildActivity(Custompage327555.class).setup();
		Custompage327555 page = controller.get();
		assertEquals("Page 2", page.getSupportActionBar().getTitle());
		
		page.getSupportActionBar().setBackgroundDrawable(null);
		// The background is cleared first, so the restart's onStart alone must bring back the
		// themed color.
		controller.pause().stop().restart().start();
		View bar = page.getWindow().getDecorView().findViewById(
				Resources.getSystem().getIdentifier("action_bar_container", "id", "android"));
		// Reads the private background field of the platform's action bar container by reflection,
		// which ties the test to that implementation.
		ColorDrawable background = ReflectionHelpers.getField(bar, "mBackground");
		assertEquals(page.getResources().getColor(R.color.action_bar), background.getColor());
	}
	
	@Test
	public void aboutShowsDialogZeroWithTheAppName()
	{
		Custompage327427 page = Robolectric.buildActivity(Custompage327427.class).setup().get();
		assertTrue(shadowOf(page).clickMenuItem(R.id.about));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("MEssenGer", shadowOf(dialog).getTitle());
	}
	
	@Test
	public void unknownItemFallsThroughToDefaultHandling()
	{
		Custompage327427 page = Robolectric.buildActivity(Custompage327427.class).setup().get();
		// Id 42 isn't the About id, so handleItem returns false and the page reports the item as
		// unhandled.
		assertFalse(page.onOptionsItemSelected(new MenuBuilder(page).add(0, 42, 0, "other")));
		// No About dialog was built for it.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}
}
