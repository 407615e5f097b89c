/*
 * Connects ProgressChromeClient to Custompage285572's state. setProgressShown stores the flag in
 * page.showProgress and then calls showRefreshProgress or hideRefreshProgress to match, and
 * isGeolocationEnabled reads page.geolocationEnabled; this class keeps no state but the page
 * reference.
 */
package com.tortalio.maktoub;

/** Custompage285572's chrome client: its progress flag and indicator, and its geolocation flag. */
class Custompage285572ChromeClient extends ProgressChromeClient {

	private final Custompage285572 page;

	Custompage285572ChromeClient(Custompage285572 page) {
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
