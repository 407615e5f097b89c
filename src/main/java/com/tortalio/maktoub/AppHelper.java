/*
 * Chooses who shows each URL that a page's WebView follows: another page of this package, the
 * system through ACTION_VIEW, or the WebView itself when handleUrl returns false. isPage asks the
 * PackageManager whether the named activity exists before it is started.
 */
package com.tortalio.maktoub;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/** Decides where a link that a page's WebView follows is shown. */
public final class AppHelper {

	private static final String ASSET_PREFIX = "file:///android_asset/";

	/** The schemes that a WebView shows itself. */
	private static final List<String> WEB_SCHEMES = Arrays.asList("http", "https", "file", "about", "data",
			"javascript");

	private AppHelper() {
	}

	/**
	 * Opens a link to another page's asset folder in that page, and a link that a WebView cannot
	 * show in the system; returns true for those. Returns false for the links that the WebView is
	 * to load itself: the page's own assets and web, file, about, data and javascript URLs.
	 */
	public static boolean handleUrl(Activity activity, String url) {
		if (url.startsWith(ASSET_PREFIX)) {
			String path = url.substring(ASSET_PREFIX.length());
			int slash = path.indexOf('/');
			if (slash > 0) {
				String folder = path.substring(0, slash);
				ComponentName page = new ComponentName(activity, activity.getPackageName() + "." + folder);
				// The page's own folder is skipped so that its internal links stay in this
				// WebView.
				if (!folder.equals(activity.getClass().getSimpleName()) && isPage(activity, page)) {
					Intent intent = new Intent().setComponent(page);
					intent.putExtra("com.tortalio.maktoub.NAVIGATION_PAGE", path.substring(slash));
					activity.startActivity(intent);
					return true;
				}
			}
			return false;
		}
		String scheme = Uri.parse(url).getScheme();
		// Locale.ROOT makes HTTP match http in any locale.
		if (scheme == null || WEB_SCHEMES.contains(scheme.toLowerCase(Locale.ROOT))) {
			return false;
		}
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		return true;
	}

	private static boolean isPage(Activity activity, ComponentName component) {
		try {
			// NameNotFoundException means no such activity is declared.
			activity.getPackageManager().getActivityInfo(component, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
