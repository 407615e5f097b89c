/*
 * Binds DownloadHandler to Custompage285724; all download handling comes from DownloadHandler.
 */
package com.tortalio.maktoub;

/** Custompage285724's download listener. */
class Custompage285724DownloadListener extends DownloadHandler {

	Custompage285724DownloadListener(Custompage285724 page) {
		super(page);
	}
}
