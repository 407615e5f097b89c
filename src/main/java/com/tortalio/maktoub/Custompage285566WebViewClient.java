/*
 * Binds PageViewClient to Custompage285566, with no overrides of its own.
 */
package com.tortalio.maktoub;

/** Custompage285566's WebView client. */
class Custompage285566WebViewClient extends PageViewClient {

	Custompage285566WebViewClient(Custompage285566 page) {
		super(page);
	}
}
