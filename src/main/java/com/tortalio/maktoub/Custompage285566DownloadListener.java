/*
 * Binds DownloadHandler to Custompage285566; all download handling comes from DownloadHandler.
 */
package com.tortalio.maktoub;

/** Custompage285566's download listener. */
class Custompage285566DownloadListener extends DownloadHandler {

	Custompage285566DownloadListener(Custompage285566 page) {
		super(page);
	}
}
