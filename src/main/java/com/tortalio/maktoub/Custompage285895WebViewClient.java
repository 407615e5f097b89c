/*
 * Binds PageViewClient to Custompage285895, with no overrides of its own.
 */
package com.tortalio.maktoub;

/** Custompage285895's WebView client. */
class Custompage285895WebViewClient extends PageViewClient {

	Custompage285895WebViewClient(Custompage285895 page) {
		super(page);
	}
}
