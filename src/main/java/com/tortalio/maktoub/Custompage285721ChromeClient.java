/*
 * Connects ProgressChromeClient to Custompage285721's state. setProgressShown stores the flag in
 * page.progressOnMenuCreate and then calls showProgressIndicator or hideProgressIndicator to
 * match, and isGeolocationEnabled reads page.geolocationEnabled; this class keeps no state but the
 * page reference.
 */
package com.tortalio.maktoub;

/** Custompage285721's chrome client: its progress flag and indicator, and its geolocation flag. */
class Custompage285721ChromeClient extends ProgressChromeClient {

	private final Custompage285721 page;

	Custompage285721ChromeClient(Custompage285721 page) {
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
