/*
 * Gives Custompage285862 the shared DownloadHandler, which opens downloads with ACTION_VIEW.
 */
package com.tortalio.maktoub;

/** Custompage285862's download listener. */
class Page285862DownloadListener extends DownloadHandler {

	Page285862DownloadListener(Custompage285862 page) {
		super(page);
	}
}
