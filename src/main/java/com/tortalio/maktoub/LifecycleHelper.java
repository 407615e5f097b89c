/*
 * Receives page lifecycle events as static calls and writes each one to the Android info log. Each
 * line is the calling page's simple class name and an event word such as "start" or "back". It
 * keeps no state and changes no view. Each event has one method that logs, and several other names
 * forward to it, so any spelling a page uses ends in the same log line. The content-setup methods
 * take the content layout and a LayoutMode but read neither.
 */
package com.tortalio.maktoub;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.LinearLayout;

/**
 * Stand-in for the ad and analytics services' page hooks, which are not part of this build: it
 * logs each page event with the page's name, and changes nothing. The pages call each hook under
 * several names; the extra names call the one that logs.
 */
public class LifecycleHelper {

	/**
	 * Tag shared by every event line, so all pages' events can be filtered together.
	 */
	private static final String TAG = "LifecycleHelper";

	/** The page's content setup; LayoutMode.NONE leaves the content layout as it is. */
	public static void setupContentLayout(Context context, LinearLayout contentLayout, LayoutMode mode) {
		log(context, "content");
	}

	public static void onActivityStarted(Activity activity) {
		log(activity, "start");
	}

	public static void onActivityStopped(Activity activity) {
		log(activity, "stop");
	}

	public static void onActivityPaused(Activity activity) {
		log(activity, "pause");
	}

	public static void onActivityResumed(Activity activity) {
		log(activity, "resume");
	}

	public static void onActivityDestroyed(Activity activity) {
		log(activity, "destroy");
	}

	public static void onActivityBackPressed(Activity activity) {
		log(activity, "back");
	}

	/**
	 * onCreate, setupLayout, attachContent, setupContent, onActivityCreated and attach all forward
	 * to setupContentLayout, so each call logs "content" exactly once.
	 */
	public static void onCreate(Context context, LinearLayout contentLayout, LayoutMode mode) {
		setupContentLayout(context, contentLayout, mode);
	}

	public static void setupLayout(Context context, LinearLayout contentLayout, LayoutMode mode) {
		setupContentLayout(context, contentLayout, mode);
	}

	public static void attachContent(Context context, LinearLayout contentLayout, LayoutMode mode) {
		setupContentLayout(context, contentLayout, mode);
	}

	public static void setupContent(Context context, LinearLayout contentLayout, LayoutMode mode) {
		setupContentLayout(context, contentLayout, mode);
	}

	public static void onActivityCreated(Context context, LinearLayout contentLayout, LayoutMode mode) {
		setupContentLayout(context, contentLayout, mode);
	}

	public static void attach(Context context, LinearLayout contentLayout, LayoutMode mode) {
		setupContentLayout(context, contentLayout, mode);
	}

	/**
	 * The short and the onActivity… forms of start, stop, pause, resume, destroy and back below
	 * each forward to the matching onActivity…ed method, so they log the same word.
	 */
	public static void onStart(Activity activity) {
		onActivityStarted(activity);
	}

	public static void onActivityStart(Activity activity) {
		onActivityStarted(activity);
	}

	public static void onStop(Activity activity) {
		onActivityStopped(activity);
	}

	public static void onActivityStop(Activity activity) {
		onActivityStopped(activity);
	}

	public static void onPause(Activity activity) {
		onActivityPaused(activity);
	}

	public static void onActivityPause(Activity activity) {
		onActivityPaused(activity);
	}

	public static void onResume(Activity activity) {
		onActivityResumed(activity);
	}

	public static void onActivityResume(Activity activity) {
		onActivityResumed(activity);
	}

	public static void onDestroy(Activity activity) {
		onActivityDestroyed(activity);
	}

	public static void onActivityDestroy(Activity activity) {
		onActivityDestroyed(activity);
	}

	public static void onBackPressed(Activity activity) {
		onActivityBackPressed(activity);
	}

	public static void onBack(Activity activity) {
		onActivityBackPressed(activity);
	}

	/**
	 * context must not be null, since getClass() on null throws NullPointerException. For example,
	 * a Custompage285566 activity that starts logs "Custompage285566 start".
	 */
	private static void log(Context context, String event) {
		Log.i(TAG, context.getClass().getSimpleName() + " " + event);
	}
}
