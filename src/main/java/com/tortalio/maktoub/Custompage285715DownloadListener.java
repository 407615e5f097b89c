/*
 * Binds DownloadHandler to Custompage285715; all download handling comes from DownloadHandler.
 */
package com.tortalio.maktoub;

/** Custompage285715's download listener. */
class Custompage285715DownloadListener extends DownloadHandler {

	Custompage285715DownloadListener(Custompage285715 page) {
		super(page);
	}
}
