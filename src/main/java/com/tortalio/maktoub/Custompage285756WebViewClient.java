/*
 * Binds PageViewClient to Custompage285756, with no overrides of its own.
 */
package com.tortalio.maktoub;

/** Custompage285756's WebView client. */
class Custompage285756WebViewClient extends PageViewClient {

	Custompage285756WebViewClient(Custompage285756 page) {
		super(page);
	}
}
