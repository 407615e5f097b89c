/*
 * Binds PageViewClient to Custompage285750, with no overrides of its own.
 */
package com.tortalio.maktoub;

/** Custompage285750's WebView client. */
class Custompage285750WebClient extends PageViewClient {

	Custompage285750WebClient(Custompage285750 page) {
		super(page);
	}
}
