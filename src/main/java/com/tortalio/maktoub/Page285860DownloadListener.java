/*
 * Gives Custompage285860 the shared DownloadHandler, which opens downloads with ACTION_VIEW.
 */
package com.tortalio.maktoub;

/** Custompage285860's download listener. */
class Page285860DownloadListener extends DownloadHandler {

	Page285860DownloadListener(Custompage285860 page) {
		super(page);
	}
}
