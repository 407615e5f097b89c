/*
 * Keeps the page activity it is built with, and uses it both to start the dialer and to read the
 * offline page's resource string. A true result from shouldOverrideUrlLoading stops the WebView
 * from loading the URL; false lets it load.
 */
package com.tortalio.maktoub;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The WebView client that the pages' own view client classes extend: links go through
 * AppHelper.handleUrl, images are switched on when a page finishes, and a load error shows the
 * WEB_CONTENT_NOT_AVAILABLE_PAGE asset.
 */
class PageViewClient extends WebViewClient {

	private final Activity activity;

	PageViewClient(Activity activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// URLs that AppHelper does not claim, and any exception, leave the load to the WebView.
		try {
			// The check is case-sensitive, so "TEL:" goes to AppHelper instead. A null url throws
			// here, is caught, and gives false.
			if (url.startsWith("tel:")) {
				// The WebView cannot load tel: links; the dialer opens with the number.
				activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
				return true;
			}
			return AppHelper.handleUrl(activity, url);
		} catch (Exception e) {
			return false;
		}
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		// Nothing in this class turns the setting off again, so later pages in this WebView keep
		// loading images.
		if (!view.getSettings().getLoadsImagesAutomatically()) {
			view.getSettings().setLoadsImagesAutomatically(true);
		}
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		String offlinePage = activity.getString(R.string.WEB_CONTENT_NOT_AVAILABLE_PAGE);
		// Nothing is loaded when the resource string is empty or names the failing URL.
		if (offlinePage != null && !offlinePage.equals("")) {
			if (offlinePage.startsWith("/")) {
				offlinePage = offlinePage.substring(1);
			}
			offlinePage = "file:///android_asset/" + offlinePage;
			// Without this check, an offline page that itself failed to load would be loaded again
			// on every error it raised.
			if (!failingUrl.equals(offlinePage)) {
				view.loadUrl(offlinePage);
			}
		}
	}
}
