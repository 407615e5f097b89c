/*
 * Gives Custompage285761 the shared DownloadHandler, which opens downloads with ACTION_VIEW.
 */
package com.tortalio.maktoub;

/** Custompage285761's download listener. */
class PageDownloadListener285761 extends DownloadHandler {

	PageDownloadListener285761(Custompage285761 page) {
		super(page);
	}
}
