/*
 * Binds DownloadHandler to Custompage285723; all download handling comes from DownloadHandler.
 */
package com.tortalio.maktoub;

/** Custompage285723's download listener. */
class Custompage285723DownloadListener extends DownloadHandler {

	Custompage285723DownloadListener(Custompage285723 page) {
		super(page);
	}
}
