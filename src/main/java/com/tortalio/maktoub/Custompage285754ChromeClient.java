/*
 * Connects ProgressChromeClient to Custompage285754's state. setProgressShown stores the flag in
 * page.showProgress and then calls showActionProgress or hideActionProgress to match, and
 * isGeolocationEnabled reads page.geolocationEnabled; this class keeps no state but the page
 * reference.
 */
package com.tortalio.maktoub;

/** Custompage285754's chrome client: its progress flag and indicator, and its geolocation flag. */
class Custompage285754ChromeClient extends ProgressChromeClient {

	private final Custompage285754 page;

	Custompage285754ChromeClient(Custompage285754 page) {
		super(page);
		this.page = page;
	}

	@Override
	boolean isProgressShown() {
		return page.showProgress;
	}

	@Override
	void setProgressShown(boolean shown) {
		page.showProgress = shown;
		if (shown) {
			page.showActionProgress();
		} else {
			page.hideActionProgress();
		}
	}

	@Override
	boolean isGeolocationEnabled() {
		return page.geolocationEnabled;
	}
}
