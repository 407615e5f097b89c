/*
 * Gives Custompage285732 the shared DownloadHandler, which opens downloads with ACTION_VIEW.
 */
package com.tortalio.maktoub;

/** Custompage285732's download listener. */
class PageDownloadListener285732 extends DownloadHandler {

	PageDownloadListener285732(Custompage285732 page) {
		super(page);
	}
}
