/*
 * Binds DownloadHandler to Custompage285757; all download handling comes from DownloadHandler.
 */
package com.tortalio.maktoub;

/** Custompage285757's download listener. */
class Custompage285757DownloadListener extends DownloadHandler {

	Custompage285757DownloadListener(Custompage285757 page) {
		super(page);
	}
}
