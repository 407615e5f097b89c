/*
 * Backs ProgressChromeClient with Custompage285861's showProgress and geolocationEnabled fields.
 * Setting the flag stores the field first, then calls the page's showProgress or hideProgress.
 */
package com.tortalio.maktoub;

/** Custompage285861's chrome client: its progress flag and indicator, and its geolocation flag. */
class Page285861ChromeClient extends ProgressChromeClient {

	private final Custompage285861 page;

	Page285861ChromeClient(Custompage285861 page) {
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
