/*
 * Gives Custompage285760 PageViewClient's shared link, image and load-error handling.
 */
package com.tortalio.maktoub;

/** Custompage285760's WebView client. */
class PageWebViewClient285760 extends PageViewClient {

	PageWebViewClient285760(Custompage285760 page) {
		super(page);
	}
}
