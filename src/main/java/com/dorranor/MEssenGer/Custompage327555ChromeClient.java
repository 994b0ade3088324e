/*
 * Feeds the WebView's load progress to its page's refresh item, and answers geolocation prompts
 * from the page's own setting.
 */
package com.dorranor.MEssenGer;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class Custompage327555ChromeClient extends WebChromeClient
{
	/**
	 * The page this client serves, known from its WebView's progress reports.
	 */
	private Custompage327555 page;
	
	/**
	 * Shows the refresh item's progress while the page loads. A load that starts before the options
	 * menu exists is left to onCreateOptionsMenu through showProgressOnCreate.
	 */
	@Override
	public void onProgressChanged(WebView view, int newProgress)
	{
		page = (Custompage327555)view.getContext();
		// Below 100 means still loading: 10 sets the flag and shows progress, while 100 clears it
		// and hides progress.
		page.showProgressOnCreate = newProgress < 100;
		if(page.showProgressOnCreate)
		{
			page.showProgress();
		}
		else
		{
			page.hideProgress();
		}
	}
	
	@Override
	public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback)
	{
		// Before any progress report, page is null, so the prompt is refused; retain false means
		// the answer isn't kept and the next request asks again.
		callback.invoke(origin, page != null && page.geolocationEnabled, false);
	}
}
