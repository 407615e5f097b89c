/*
 * Binds DownloadHandler to Custompage285896; all download handling comes from DownloadHandler.
 */
package com.tortalio.maktoub;

/** Custompage285896's download listener. */
class Custompage285896DownloadListener extends DownloadHandler {

	Custompage285896DownloadListener(Custompage285896 page) {
		super(page);
	}
}
