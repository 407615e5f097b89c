/*
 * Binds PageViewClient to Custompage285589, with no overrides of its own.
 */
package com.tortalio.maktoub;

/** Custompage285589's WebView client. */
class Custompage285589WebViewClient extends PageViewClient {

	Custompage285589WebViewClient(Custompage285589 page) {
		super(page);
	}
}
