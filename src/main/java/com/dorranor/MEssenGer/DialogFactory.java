/*
 * Each call builds a new About dialog with the app name as title, the about text as message, and
 * an OK button whose null listener just dismisses it.
 */
package com.dorranor.MEssenGer;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

/**
 * Builds the pages' dialog 0, About.
 */
public class DialogFactory
{
	public static Dialog create(Activity activity)
	{
		return new AlertDialog.Builder(activity)
			.setTitle(R.string.app_name)
			.setMessage(R.string.about_text)
			.setPositiveButton(android.R.string.ok, null)
			.create();
	}
}
