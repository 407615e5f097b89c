/*
 * Gives Custompage285860 PageViewClient's shared link, image and load-error handling.
 */
package com.tortalio.maktoub;

/** Custompage285860's WebView client. */
class Page285860ViewClient extends PageViewClient {

	Page285860ViewClient(Custompage285860 page) {
		super(page);
	}
}
