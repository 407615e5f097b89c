/*
 * Gives Custompage285759 the shared DownloadHandler, which opens downloads with ACTION_VIEW.
 */
package com.tortalio.maktoub;

/** Custompage285759's download listener. */
class PageDownloadListener285759 extends DownloadHandler {

	PageDownloadListener285759(Custompage285759 page) {
		super(page);
	}
}
