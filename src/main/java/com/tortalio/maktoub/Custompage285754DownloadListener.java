/*
 * Binds DownloadHandler to Custompage285754; all download handling comes from DownloadHandler.
 */
package com.tortalio.maktoub;

/** Custompage285754's download listener. */
class Custompage285754DownloadListener extends DownloadHandler {

	Custompage285754DownloadListener(Custompage285754 page) {
		super(page);
	}
}
