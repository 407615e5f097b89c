/*
 * Gives Custompage285760 the shared DownloadHandler, which opens downloads with ACTION_VIEW.
 */
package com.tortalio.maktoub;

/** Custompage285760's download listener. */
class PageDownloadListener285760 extends DownloadHandler {

	PageDownloadListener285760(Custompage285760 page) {
		super(page);
	}
}
