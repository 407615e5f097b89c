/*
 * Gives Custompage285758 PageViewClient's shared link, image and load-error handling.
 */
package com.tortalio.maktoub;

/** Custompage285758's WebView client. */
class PageWebViewClient285758 extends PageViewClient {

	PageWebViewClient285758(Custompage285758 page) {
		super(page);
	}
}
