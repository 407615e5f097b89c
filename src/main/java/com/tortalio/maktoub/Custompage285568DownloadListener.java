/*
 * Binds DownloadHandler to Custompage285568; all download handling comes from DownloadHandler.
 */
package com.tortalio.maktoub;

/** Custompage285568's download listener. */
class Custompage285568DownloadListener extends DownloadHandler {

	Custompage285568DownloadListener(Custompage285568 page) {
		super(page);
	}
}
