/*
 * Binds PageViewClient to Custompage285591, with no overrides of its own.
 */
package com.tortalio.maktoub;

/** Custompage285591's WebView client. */
class Custompage285591WebViewClient extends PageViewClient {

	Custompage285591WebViewClient(Custompage285591 page) {
		super(page);
	}
}
