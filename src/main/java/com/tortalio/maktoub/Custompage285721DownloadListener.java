/*
 * Binds DownloadHandler to Custompage285721; all download handling comes from DownloadHandler.
 */
package com.tortalio.maktoub;

/** Custompage285721's download listener. */
class Custompage285721DownloadListener extends DownloadHandler {

	Custompage285721DownloadListener(Custompage285721 page) {
		super(page);
	}
}
