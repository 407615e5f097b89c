/*
 * Binds PageViewClient to Custompage285722, with no overrides of its own.
 */
package com.tortalio.maktoub;

/** Custompage285722's WebView client. */
class Custompage285722WebViewClient extends PageViewClient {

	Custompage285722WebViewClient(Custompage285722 page) {
		super(page);
	}
}
