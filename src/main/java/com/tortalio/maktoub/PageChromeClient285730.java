/*
 * Reads and writes Custompage285730's showProgress and geolocationEnabled fields for
 * ProgressChromeClient. The field is always stored before the page's showProgressIndicator or
 * hideProgressIndicator runs, so those see the new value.
 */
package com.tortalio.maktoub;

/** Custompage285730's chrome client: its progress flag and indicator, and its geolocation flag. */
class PageChromeClient285730 extends ProgressChromeClient {

	private final Custompage285730 page;

	PageChromeClient285730(Custompage285730 page) {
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
