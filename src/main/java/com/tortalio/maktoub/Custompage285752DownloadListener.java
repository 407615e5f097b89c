/*
 * Binds DownloadHandler to Custompage285752; all download handling comes from DownloadHandler.
 */
package com.tortalio.maktoub;

/** Custompage285752's download listener. */
class Custompage285752DownloadListener extends DownloadHandler {

	Custompage285752DownloadListener(Custompage285752 page) {
		super(page);
	}
}
