/*
 * Gives Custompage285859 the shared DownloadHandler, which opens downloads with ACTION_VIEW.
 */
package com.tortalio.maktoub;

/** Custompage285859's download listener. */
class Page285859DownloadListener extends DownloadHandler {

	Page285859DownloadListener(Custompage285859 page) {
		super(page);
	}
}
