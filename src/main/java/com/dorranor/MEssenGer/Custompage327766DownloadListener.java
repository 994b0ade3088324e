/*
 * Passes its activity to the superclass and adds nothing, so downloads behave identically.
 */
package com.dorranor.MEssenGer;

import android.app.Activity;

/**
 * Hands downloads to the system, as the first page does.
 */
public class Custompage327766DownloadListener extends Custompage327427DownloadListener
{
	public Custompage327766DownloadListener(Activity activity)
	{
		super(activity);
	}
}
