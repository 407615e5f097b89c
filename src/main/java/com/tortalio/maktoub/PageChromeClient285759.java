/*
 * Reads and writes Custompage285759's showProgress and geolocationEnabled fields for
 * ProgressChromeClient. The field is always stored before the page's showActionProgress or
 * hideActionProgress runs.
 */
package com.tortalio.maktoub;

/** Custompage285759's chrome client: its progress flag and indicator, and its geolocation flag. */
class PageChromeClient285759 extends ProgressChromeClient {

	private final Custompage285759 page;

	PageChromeClient285759(Custompage285759 page) {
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
			page.showActionProgress();
		} else {
			page.hideActionProgress();
		}
	}

	@Override
	boolean isGeolocationEnabled() {
		return page.geolocationEnabled;
	}
}
