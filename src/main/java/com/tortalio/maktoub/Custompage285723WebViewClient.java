/*
 * Binds PageViewClient to Custompage285723, with no overrides of its own.
 */
package com.tortalio.maktoub;

/** Custompage285723's WebView client. */
class Custompage285723WebViewClient extends PageViewClient {

	Custompage285723WebViewClient(Custompage285723 page) {
		super(page);
	}
}
