/*
 * Backs ProgressChromeClient with Custompage285731's showProgress and geolocationEnabled fields.
 * Setting the flag stores the field first, then calls the page's showProgressIndicator or
 * hideProgressIndicator, so the field is already current when they run.
 */
package com.tortalio.maktoub;

/** Custompage285731's chrome client: its progress flag and indicator, and its geolocation flag. */
class PageChromeClient285731 extends ProgressChromeClient {

	private final Custompage285731 page;

	PageChromeClient285731(Custompage285731 page) {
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
