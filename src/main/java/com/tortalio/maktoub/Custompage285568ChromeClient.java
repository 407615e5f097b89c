/*
 * Connects ProgressChromeClient to Custompage285568's state. setProgressShown stores the flag in
 * page.showProgress and then calls showRefreshProgress or hideRefreshProgress to match, and
 * isGeolocationEnabled reads page.geolocationEnabled; this class keeps no state but the page
 * reference.
 */
package com.tortalio.maktoub;

/** Custompage285568's chrome client: its progress flag and indicator, and its geolocation flag. */
class Custompage285568ChromeClient extends ProgressChromeClient {

	private final Custompage285568 page;

	Custompage285568ChromeClient(Custompage285568 page) {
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
			page.showRefreshProgress();
		} else {
			page.hideRefreshProgress();
		}
	}

	@Override
	boolean isGeolocationEnabled() {
		return page.geolocationEnabled;
	}
}
