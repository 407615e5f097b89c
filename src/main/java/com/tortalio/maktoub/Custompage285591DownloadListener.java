/*
 * Binds DownloadHandler to Custompage285591; all download handling comes from DownloadHandler.
 */
package com.tortalio.maktoub;

/** Custompage285591's download listener. */
class Custompage285591DownloadListener extends DownloadHandler {

	Custompage285591DownloadListener(Custompage285591 page) {
		super(page);
	}
}
