/*
 * Gives Custompage285730 the shared DownloadHandler, which opens downloads with ACTION_VIEW.
 */
package com.tortalio.maktoub;

/** Custompage285730's download listener. */
class PageDownloadListener285730 extends DownloadHandler {

	PageDownloadListener285730(Custompage285730 page) {
		super(page);
	}
}
