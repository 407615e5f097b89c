/*
 * Binds PageViewClient to Custompage285757, with no overrides of its own.
 */
package com.tortalio.maktoub;

/** Custompage285757's WebView client. */
class Custompage285757WebViewClient extends PageViewClient {

	Custompage285757WebViewClient(Custompage285757 page) {
		super(page);
	}
}
