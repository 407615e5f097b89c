/*
 * Gives Custompage285759 PageViewClient's shared link, image and load-error handling.
 */
package com.tortalio.maktoub;

/** Custompage285759's WebView client. */
class PageWebViewClient285759 extends PageViewClient {

	PageWebViewClient285759(Custompage285759 page) {
		super(page);
	}
}
