/*
 * Maps pages to list entries and back. PAGES fixes each page's position, titles come from a string
 * array, and the adapter finds the open page by its activity class and starts the picked one.
 */
package com.dorranor.MEssenGer;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.widget.ArrayAdapter;

import com.actionbarsherlock.app.ActionBar;

import java.util.Arrays;
import java.util.List;

/**
 * The app's list of pages, for the action bar's list navigation.
 */
public class NavigationHelper
{
	/**
	 * The pages in the order of the string array that holds their titles.
	 */
	private static final List<Class<?>> PAGES = Arrays.<Class<?>>asList(
			Custompage327427.class, Custompage327555.class, Custompage327766.class, Custompage327769.class);
	
	/**
	 * Lists the pages under the titles of the string array named listName.
	 */
	public PageListAdapter createListAdapter(Context context, String listName)
	{
		Resources resources = context.getResources();
		// listName must name a string array in the app's package; otherwise getIdentifier gives 0
		// and the array lookup throws.
		int titles = resources.getIdentifier(listName, "array", context.getPackageName());
		return new PageListAdapter(context, resources.getStringArray(titles));
	}
	
	/**
	 * Lists the pages for the page open in its context, and opens the page that is chosen.
	 */
	public static class PageListAdapter extends ArrayAdapter<String> implements ActionBar.OnNavigationListener
	{
		PageListAdapter(Context context, String[] titles)
		{
			super(context, R.layout.sherlock_spinner_item, titles);
			setDropDownViewResource(R.layout.sherlock_spinner_dropdown_item);
		}
		
		int currentPosition()
		{
			// The context's class is looked up in PAGES: Custompage327766 gives 2, and an unlisted
			// class gives -1.
			return PAGES.indexOf(getContext().getClass());
		}
		
		/**
		 * The action bar also calls this as soon as the list is set up: the open page opens nothing.
		 */
		@Override
		public boolean onNavigationItemSelected(int itemPosition, long itemId)
		{
			if(itemPosition != currentPosition())
			{
				// Picking 3 from Custompage327766 starts Custompage327769; the titles must not
				// outnumber PAGES, or get throws.
				getContext().startActivity(new Intent(getContext(), PAGES.get(itemPosition)));
			}
			return true;
		}
	}
}
