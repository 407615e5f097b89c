/*
 * Binds PageViewClient to Custompage285570, with no overrides of its own.
 */
package com.tortalio.maktoub;

/** Custompage285570's WebView client. */
class Custompage285570WebViewClient extends PageViewClient {

	Custompage285570WebViewClient(Custompage285570 page) {
		super(page);
	}
}
