/*
 * Binds PageViewClient to Custompage285713, with no overrides of its own.
 */
package com.tortalio.maktoub;

/** Custompage285713's WebView client. */
class Custompage285713WebViewClient extends PageViewClient {

	Custompage285713WebViewClient(Custompage285713 page) {
		super(page);
	}
}
