/*
 * Binds DownloadHandler to Custompage285589; all download handling comes from DownloadHandler.
 */
package com.tortalio.maktoub;

/** Custompage285589's download listener. */
class Custompage285589DownloadListener extends DownloadHandler {

	Custompage285589DownloadListener(Custompage285589 page) {
		super(page);
	}
}
