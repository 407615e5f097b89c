/*
 * Binds PageViewClient to Custompage285721, with no overrides of its own.
 */
package com.tortalio.maktoub;

/** Custompage285721's WebView client. */
class Custompage285721WebViewClient extends PageViewClient {

	Custompage285721WebViewClient(Custompage285721 page) {
		super(page);
	}
}
