/*
 * Gives Custompage285732 PageViewClient's shared link, image and load-error handling.
 */
package com.tortalio.maktoub;

/** Custompage285732's WebView client. */
class PageWebViewClient285732 extends PageViewClient {

	PageWebViewClient285732(Custompage285732 page) {
		super(page);
	}
}
