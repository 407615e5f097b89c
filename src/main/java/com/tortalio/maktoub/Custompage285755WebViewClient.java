/*
 * Binds PageViewClient to Custompage285755, with no overrides of its own.
 */
package com.tortalio.maktoub;

/** Custompage285755's WebView client. */
class Custompage285755WebViewClient extends PageViewClient {

	Custompage285755WebViewClient(Custompage285755 page) {
		super(page);
	}
}
