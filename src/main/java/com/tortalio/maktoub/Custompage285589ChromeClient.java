/*
 * Connects ProgressChromeClient to Custompage285589's state. setProgressShown stores the flag in
 * page.showProgressOnCreate and then calls showProgress or hideProgress to match, and
 * isGeolocationEnabled reads page.geolocationEnabled; this class keeps no state but the page
 * reference.
 */
package com.tortalio.maktoub;

/** Custompage285589's chrome client: its progress flag and indicator, and its geolocation flag. */
class Custompage285589ChromeClient extends ProgressChromeClient {

	private final Custompage285589 page;

	Custompage285589ChromeClient(Custompage285589 page) {
		super(page);
		this.page = page;
	}

	@Override
	boolean isProgressShown() {
		return page.showProgressOnCreate;
	}

	@Override
	void setProgressShown(boolean shown) {
		page.showProgressOnCreate = shown;
		if (shown) {
			page.showProgress();
		} else {
			page.hideProgress();
		}
	}

	@Override
	boolean isGeolocationEnabled() {
		return page.geolocationEnabled;
	}
}
