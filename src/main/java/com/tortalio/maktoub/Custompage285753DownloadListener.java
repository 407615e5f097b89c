/*
 * Binds DownloadHandler to Custompage285753; all download handling comes from DownloadHandler.
 */
package com.tortalio.maktoub;

/** Custompage285753's download listener. */
class Custompage285753DownloadListener extends DownloadHandler {

	Custompage285753DownloadListener(Custompage285753 page) {
		super(page);
	}
}
