/*
 * Gives Custompage285861 PageViewClient's shared link, image and load-error handling.
 */
package com.tortalio.maktoub;

/** Custompage285861's WebView client. */
class Page285861ViewClient extends PageViewClient {

	Page285861ViewClient(Custompage285861 page) {
		super(page);
	}
}
