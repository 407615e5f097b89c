/*
 * Gives Custompage285758 the shared DownloadHandler, which opens downloads with ACTION_VIEW.
 */
package com.tortalio.maktoub;

/** Custompage285758's download listener. */
class PageDownloadListener285758 extends DownloadHandler {

	PageDownloadListener285758(Custompage285758 page) {
		super(page);
	}
}
