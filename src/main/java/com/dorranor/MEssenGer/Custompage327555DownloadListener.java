/*
 * Passes its activity to the superclass and adds nothing, so downloads behave identically.
 */
package com.dorranor.MEssenGer;

import android.app.Activity;

/**
 * Hands downloads to the system, as the first page does.
 */
public class Custompage327555DownloadListener extends Custompage327427DownloadListener
{
	public Custompage327555DownloadListener(Activity activity)
	{
		super(activity);
	}
}
