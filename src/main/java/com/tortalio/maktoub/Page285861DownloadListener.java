/*
 * Gives Custompage285861 the shared DownloadHandler, which opens downloads with ACTION_VIEW.
 */
package com.tortalio.maktoub;

/** Custompage285861's download listener. */
class Page285861DownloadListener extends DownloadHandler {

	Page285861DownloadListener(Custompage285861 page) {
		super(page);
	}
}
