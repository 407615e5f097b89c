/*
 * Gives Custompage285730 PageViewClient's shared link, image and load-error handling.
 */
package com.tortalio.maktoub;

/** Custompage285730's WebView client. */
class PageWebViewClient285730 extends PageViewClient {

	PageWebViewClient285730(Custompage285730 page) {
		super(page);
	}
}
