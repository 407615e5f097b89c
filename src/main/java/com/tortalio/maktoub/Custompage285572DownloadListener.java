/*
 * Binds DownloadHandler to Custompage285572; all download handling comes from DownloadHandler.
 */
package com.tortalio.maktoub;

/** Custompage285572's download listener. */
class Custompage285572DownloadListener extends DownloadHandler {

	Custompage285572DownloadListener(Custompage285572 page) {
		super(page);
	}
}
