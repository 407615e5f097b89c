/*
 * Connects ProgressChromeClient to Custompage285895's state. setProgressShown stores the flag in
 * page.showProgressOnMenu and then calls showProgress or hideProgress to match, and
 * isGeolocationEnabled reads page.geolocationEnabled; this class keeps no state but the page
 * reference.
 */
package com.tortalio.maktoub;

/** Custompage285895's chrome client: its progress flag and indicator, and its geolocation flag. */
class Custompage285895ChromeClient extends ProgressChromeClient {

	private final Custompage285895 page;

	Custompage285895ChromeClient(Custompage285895 page) {
		super(page);
		this.page = page;
	}

	@Override
	boolean isProgressShown() {
		return page.showProgressOnMenu;
	}

	@Override
	void setProgressShown(boolean shown) {
		page.showProgressOnMenu = shown;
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
