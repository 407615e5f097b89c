/*
 * Binds DownloadHandler to Custompage285755; all download handling comes from DownloadHandler.
 */
package com.tortalio.maktoub;

/** Custompage285755's download listener. */
class Custompage285755DownloadListener extends DownloadHandler {

	Custompage285755DownloadListener(Custompage285755 page) {
		super(page);
	}
}
