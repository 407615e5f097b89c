/*
 * Binds PageViewClient to Custompage285754, with no overrides of its own.
 */
package com.tortalio.maktoub;

/** Custompage285754's WebView client. */
class Custompage285754WebViewClient extends PageViewClient {

	Custompage285754WebViewClient(Custompage285754 page) {
		super(page);
	}
}
