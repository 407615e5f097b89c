/*
 * Reads and writes Custompage285862's showProgress and geolocationEnabled fields for
 * ProgressChromeClient. The field is always stored before the page's showProgress or hideProgress
 * is called.
 */
package com.tortalio.maktoub;

/** Custompage285862's chrome client: its progress flag and indicator, and its geolocation flag. */
class Page285862ChromeClient extends ProgressChromeClient {

	private final Custompage285862 page;

	Page285862ChromeClient(Custompage285862 page) {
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
