/*
 * Binds DownloadHandler to Custompage285897; all download handling comes from DownloadHandler.
 */
package com.tortalio.maktoub;

/** Custompage285897's download listener. */
class Custompage285897DownloadListener extends DownloadHandler {

	Custompage285897DownloadListener(Custompage285897 page) {
		super(page);
	}
}
