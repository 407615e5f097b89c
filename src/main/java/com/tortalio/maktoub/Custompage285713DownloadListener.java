/*
 * Binds DownloadHandler to Custompage285713; all download handling comes from DownloadHandler.
 */
package com.tortalio.maktoub;

/** Custompage285713's download listener. */
class Custompage285713DownloadListener extends DownloadHandler {

	Custompage285713DownloadListener(Custompage285713 page) {
		super(page);
	}
}
