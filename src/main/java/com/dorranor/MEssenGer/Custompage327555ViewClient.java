package com.dorranor.MEssenGer;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class Custompage327555ViewClient extends WebViewClient
{
	/**
	 * Links load inside the page's own WebView.
	 */
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url)
	{
		view.loadUrl(url);
		return true;
	}
}
