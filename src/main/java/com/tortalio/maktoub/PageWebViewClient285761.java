/*
 * Gives Custompage285761 PageViewClient's shared link, image and load-error handling.
 */
package com.tortalio.maktoub;

/** Custompage285761's WebView client. */
class PageWebViewClient285761 extends PageViewClient {

	PageWebViewClient285761(Custompage285761 page) {
		super(page);
	}
}
