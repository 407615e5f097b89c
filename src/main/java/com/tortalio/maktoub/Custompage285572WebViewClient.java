/*
 * Binds PageViewClient to Custompage285572, with no overrides of its own.
 */
package com.tortalio.maktoub;

/** Custompage285572's WebView client. */
class Custompage285572WebViewClient extends PageViewClient {

	Custompage285572WebViewClient(Custompage285572 page) {
		super(page);
	}
}
