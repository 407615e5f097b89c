/*
 * Gives Custompage285731 PageViewClient's shared link, image and load-error handling.
 */
package com.tortalio.maktoub;

/** Custompage285731's WebView client. */
class PageWebViewClient285731 extends PageViewClient {

	PageWebViewClient285731(Custompage285731 page) {
		super(page);
	}
}
