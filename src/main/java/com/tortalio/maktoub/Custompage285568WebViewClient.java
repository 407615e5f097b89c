/*
 * Binds PageViewClient to Custompage285568, with no overrides of its own.
 */
package com.tortalio.maktoub;

/** Custompage285568's WebView client. */
class Custompage285568WebViewClient extends PageViewClient {

	Custompage285568WebViewClient(Custompage285568 page) {
		super(page);
	}
}
