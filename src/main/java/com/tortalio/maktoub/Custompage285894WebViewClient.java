/*
 * Binds PageViewClient to Custompage285894, with no overrides of its own.
 */
package com.tortalio.maktoub;

/** Custompage285894's WebView client. */
class Custompage285894WebViewClient extends PageViewClient {

	Custompage285894WebViewClient(Custompage285894 page) {
		super(page);
	}
}
