/*
 * Gives Custompage285731 the shared DownloadHandler, which opens downloads with ACTION_VIEW.
 */
package com.tortalio.maktoub;

/** Custompage285731's download listener. */
class PageDownloadListener285731 extends DownloadHandler {

	PageDownloadListener285731(Custompage285731 page) {
		super(page);
	}
}
