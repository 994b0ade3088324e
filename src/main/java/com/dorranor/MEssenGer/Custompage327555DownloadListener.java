package com.dorranor.MEssenGer;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

public class Custompage327555DownloadListener implements DownloadListener
{
	private final Activity activity;
	
	public Custompage327555DownloadListener(Activity activity)
	{
		this.activity = activity;
	}
	
	/**
	 * Hands the download to the system, which opens its URL with the app that views it.
	 */
	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength)
	{
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
