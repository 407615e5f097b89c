/*
 * Binds DownloadHandler to Custompage285895; all download handling comes from DownloadHandler.
 */
package com.tortalio.maktoub;

/** Custompage285895's download listener. */
class Custompage285895DownloadListener extends DownloadHandler {

	Custompage285895DownloadListener(Custompage285895 page) {
		super(page);
	}
}
