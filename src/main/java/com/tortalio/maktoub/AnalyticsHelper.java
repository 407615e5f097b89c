/*
 * Writes one info log line with the activity's simple class name. init, register, start,
 * checkSession and attach each forward to trackScreen, so a page that calls two of them logs two
 * lines.
 */
package com.tortalio.maktoub;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the analytics service, which is not part of this build: it logs the page's screen
 * view. The pages call it under several names; the extra names call trackScreen.
 */
public class AnalyticsHelper {

	private static final String TAG = "AnalyticsHelper";

	public static void trackScreen(Activity activity) {
		// The AnalyticsHelper tag lets these lines be filtered in the log.
		Log.i(TAG, "screen view " + activity.getClass().getSimpleName());
	}

	public static void init(Activity activity) {
		trackScreen(activity);
	}

	public static void register(Activity activity) {
		trackScreen(activity);
	}

	public static void start(Activity activity) {
		trackScreen(activity);
	}

	public static void checkSession(Activity activity) {
		trackScreen(activity);
	}

	public static void attach(Activity activity) {
		trackScreen(activity);
	}
}
