/*
 * Binds PageViewClient to Custompage285724, with no overrides of its own.
 */
package com.tortalio.maktoub;

/** Custompage285724's WebView client. */
class Custompage285724WebViewClient extends PageViewClient {

	Custompage285724WebViewClient(Custompage285724 page) {
		super(page);
	}
}
