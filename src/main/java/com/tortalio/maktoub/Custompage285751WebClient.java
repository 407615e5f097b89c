/*
 * Binds PageViewClient to Custompage285751, with no overrides of its own.
 */
package com.tortalio.maktoub;

/** Custompage285751's WebView client. */
class Custompage285751WebClient extends PageViewClient {

	Custompage285751WebClient(Custompage285751 page) {
		super(page);
	}
}
