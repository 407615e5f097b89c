/*
 * Connects ProgressChromeClient to Custompage285752's state. setProgressShown stores the flag in
 * page.showProgress and then calls showLoading or hideLoading to match, and isGeolocationEnabled
 * reads page.geolocationEnabled; this class keeps no state but the page reference.
 */
package com.tortalio.maktoub;

/** Custompage285752's chrome client: its progress flag and indicator, and its geolocation flag. */
class Custompage285752ChromeClient extends ProgressChromeClient {

	private final Custompage285752 page;

	Custompage285752ChromeClient(Custompage285752 page) {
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
			page.showLoading();
		} else {
			page.hideLoading();
		}
	}

	@Override
	boolean isGeolocationEnabled() {
		return page.geolocationEnabled;
	}
}
