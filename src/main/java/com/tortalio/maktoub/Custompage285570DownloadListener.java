/*
 * Binds DownloadHandler to Custompage285570; all download handling comes from DownloadHandler.
 */
package com.tortalio.maktoub;

/** Custompage285570's download listener. */
class Custompage285570DownloadListener extends DownloadHandler {

	Custompage285570DownloadListener(Custompage285570 page) {
		super(page);
	}
}
