/*
 * Binds DownloadHandler to Custompage285756; all download handling comes from DownloadHandler.
 */
package com.tortalio.maktoub;

/** Custompage285756's download listener. */
class Custompage285756DownloadListener extends DownloadHandler {

	Custompage285756DownloadListener(Custompage285756 page) {
		super(page);
	}
}
