/*
 * A no-op hook: it reads and changes nothing, so pages may call it freely.
 */
package com.dorranor.MEssenGer;

import android.app.Activity;

/**
 * The last step of a page's onCreate.
 */
public class PageInitializer
{
	public static void initialize(Activity activity)
	{
		// The pages need nothing beyond what their onCreate has set up.
	}
}
