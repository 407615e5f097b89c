/*
 * Binds DownloadHandler to Custompage285722; all download handling comes from DownloadHandler.
 */
package com.tortalio.maktoub;

/** Custompage285722's download listener. */
class Custompage285722DownloadListener extends DownloadHandler {

	Custompage285722DownloadListener(Custompage285722 page) {
		super(page);
	}
}
