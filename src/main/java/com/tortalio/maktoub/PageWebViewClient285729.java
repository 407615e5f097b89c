/*
 * Gives Custompage285729 PageViewClient's shared link, image and load-error handling.
 */
package com.tortalio.maktoub;

/** Custompage285729's WebView client. */
class PageWebViewClient285729 extends PageViewClient {

	PageWebViewClient285729(Custompage285729 page) {
		super(page);
	}
}
