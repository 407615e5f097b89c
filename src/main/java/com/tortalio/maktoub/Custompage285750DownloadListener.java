/*
 * Binds DownloadHandler to Custompage285750; all download handling comes from DownloadHandler.
 */
package com.tortalio.maktoub;

/** Custompage285750's download listener. */
class Custompage285750DownloadListener extends DownloadHandler {

	Custompage285750DownloadListener(Custompage285750 page) {
		super(page);
	}
}
