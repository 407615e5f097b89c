/*
 * Connects ProgressChromeClient to Custompage285724's state. setProgressShown stores the flag in
 * page.progressOnMenuCreate and then calls showProgressIndicator or hideProgressIndicator to
 * match, and isGeolocationEnabled reads page.geolocationEnabled; this class keeps no state but the
 * page reference.
 */
package com.tortalio.maktoub;

/** Custompage285724's chrome client: its progress flag and indicator, and its geolocation flag. */
class Custompage285724ChromeClient extends ProgressChromeClient {

	private final Custompage285724 page;

	Custompage285724ChromeClient(Custompage285724 page) {
		super(page);
		this.page = page;
	}

	@Override
	boolean isProgressShown() {
		return page.progressOnMenuCreate;
	}

	@Override
	void setProgressShown(boolean shown) {
		page.progressOnMenuCreate = shown;
		if (shown) {
			page.showProgressIndicator();
		} else {
			page.hideProgressIndicator();
		}
	}

	@Override
	boolean isGeolocationEnabled() {
		return page.geolocationEnabled;
	}
}
