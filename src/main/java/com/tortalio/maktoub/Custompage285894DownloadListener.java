/*
 * Binds DownloadHandler to Custompage285894; all download handling comes from DownloadHandler.
 */
package com.tortalio.maktoub;

/** Custompage285894's download listener. */
class Custompage285894DownloadListener extends DownloadHandler {

	Custompage285894DownloadListener(Custompage285894 page) {
		super(page);
	}
}
