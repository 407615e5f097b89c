/*
 * Binds PageViewClient to Custompage285752, with no overrides of its own.
 */
package com.tortalio.maktoub;

/** Custompage285752's WebView client. */
class Custompage285752WebClient extends PageViewClient {

	Custompage285752WebClient(Custompage285752 page) {
		super(page);
	}
}
