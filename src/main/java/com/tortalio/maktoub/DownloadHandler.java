/*
 * Turns a WebView download into an ACTION_VIEW intent on the download URL, so another app takes
 * the file. The user agent, content disposition, MIME type and length are never read.
 */
package com.tortalio.maktoub;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/** Hands a page's downloads to the system: it opens the file's URL with ACTION_VIEW. */
public class DownloadHandler implements DownloadListener {

	private final Activity activity;

	public DownloadHandler(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
			long contentLength) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
