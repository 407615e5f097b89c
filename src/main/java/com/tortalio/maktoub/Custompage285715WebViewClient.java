/*
 * Binds PageViewClient to Custompage285715, with no overrides of its own.
 */
package com.tortalio.maktoub;

/** Custompage285715's WebView client. */
class Custompage285715WebViewClient extends PageViewClient {

	Custompage285715WebViewClient(Custompage285715 page) {
		super(page);
	}
}
