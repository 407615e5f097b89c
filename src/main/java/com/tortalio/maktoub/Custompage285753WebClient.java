/*
 * Binds PageViewClient to Custompage285753, with no overrides of its own.
 */
package com.tortalio.maktoub;

/** Custompage285753's WebView client. */
class Custompage285753WebClient extends PageViewClient {

	Custompage285753WebClient(Custompage285753 page) {
		super(page);
	}
}
