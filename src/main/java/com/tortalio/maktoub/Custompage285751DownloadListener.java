/*
 * Binds DownloadHandler to Custompage285751; all download handling comes from DownloadHandler.
 */
package com.tortalio.maktoub;

/** Custompage285751's download listener. */
class Custompage285751DownloadListener extends DownloadHandler {

	Custompage285751DownloadListener(Custompage285751 page) {
		super(page);
	}
}
