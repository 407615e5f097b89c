/*
 * Gives Custompage285862 PageViewClient's shared link, image and load-error handling.
 */
package com.tortalio.maktoub;

/** Custompage285862's WebView client. */
class Page285862ViewClient extends PageViewClient {

	Page285862ViewClient(Custompage285862 page) {
		super(page);
	}
}
