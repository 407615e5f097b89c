/*
 * Binds PageViewClient to Custompage285896, with no overrides of its own.
 */
package com.tortalio.maktoub;

/** Custompage285896's WebView client. */
class Custompage285896WebViewClient extends PageViewClient {

	Custompage285896WebViewClient(Custompage285896 page) {
		super(page);
	}
}
