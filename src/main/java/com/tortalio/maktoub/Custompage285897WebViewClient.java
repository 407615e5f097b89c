/*
 * Binds PageViewClient to Custompage285897, with no overrides of its own.
 */
package com.tortalio.maktoub;

/** Custompage285897's WebView client. */
class Custompage285897WebViewClient extends PageViewClient {

	Custompage285897WebViewClient(Custompage285897 page) {
		super(page);
	}
}
