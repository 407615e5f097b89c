/*
 * Gives Custompage285859 PageViewClient's shared link, image and load-error handling.
 */
package com.tortalio.maktoub;

/** Custompage285859's WebView client. */
class Page285859ViewClient extends PageViewClient {

	Page285859ViewClient(Custompage285859 page) {
		super(page);
	}
}
