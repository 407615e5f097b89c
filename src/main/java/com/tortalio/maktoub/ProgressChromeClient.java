/*
 * Subclasses only supply access to a page's flags and indicator calls; this class decides when to
 * switch them. The activity is kept just to pass the WebView's progress on to the window's
 * progress value.
 */
package com.tortalio.maktoub;

import android.app.Activity;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * The WebChromeClient that the pages' own chrome client classes extend. It shows the page's
 * progress indicator while a page loads and grants geolocation when the page enables it; each
 * subclass reaches its own page's progress flag, indicator and geolocation flag.
 */
abstract class ProgressChromeClient extends WebChromeClient {

	private final Activity activity;

	ProgressChromeClient(Activity activity) {
		this.activity = activity;
	}

	/** The page's progress flag, which replays the indicator when the menu is built. */
	abstract boolean isProgressShown();

	/** Sets the page's progress flag and shows or hides its progress indicator. */
	abstract void setProgressShown(boolean shown);

	/**
	 * Read anew on every geolocation prompt, so a page's current flag decides each prompt.
	 */
	abstract boolean isGeolocationEnabled();

	@Override
	public void onProgressChanged(WebView view, int progress) {
		// The WebView reports 0 to 100, and the window's progress scale runs to 10000. So 40
		// becomes 4000 and 100 becomes 10000.
		activity.setProgress(progress * 100);
		// The flag keeps the indicator from being shown on every update below 100, and from being
		// hidden twice at 100.
		if (progress < 100 && !isProgressShown()) {
			setProgressShown(true);
		}
		if (progress == 100 && isProgressShown()) {
			setProgressShown(false);
		}
	}

	@Override
	public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
		// Allows the origin without retaining the grant.
		if (isGeolocationEnabled()) {
			callback.invoke(origin, true, false);
		}
	}
}
