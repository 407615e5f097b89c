/*
 * Gives Custompage285729 the shared DownloadHandler, which opens downloads with ACTION_VIEW.
 */
package com.tortalio.maktoub;

/** Custompage285729's download listener. */
class PageDownloadListener285729 extends DownloadHandler {

	PageDownloadListener285729(Custompage285729 page) {
		super(page);
	}
}
