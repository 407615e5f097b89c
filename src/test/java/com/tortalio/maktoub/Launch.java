/*
 * Runs the chosen page activity through Robolectric's full setup and prints what it shows,
 * asserting nothing. The page property gives a simple class name in the app's package; for example
 * "Custompage285566" becomes com.tortalio.maktoub.Custompage285566. An empty or absent property
 * takes the launcher activity from the package manager. The page's options menu is built into a
 * fresh MenuBuilder so that its items can be listed.
 */
package com.tortalio.maktoub;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.internal.view.menu.MenuBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric, its host here (README): the manifest's launcher page, or the
 * page named with -Dpage=CustompageN. Prints the page, the URL its WebView loaded and the titles
 * of its options menu items. Left out of the ordinary test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		String page = System.getProperty("page", "");
		Intent intent = page.isEmpty()
				? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
				: new Intent().setClassName(context, context.getPackageName() + "." + page);
		// A page name that matches no class throws ClassNotFoundException. A class that is not an
		// Activity throws ClassCastException from asSubclass. Either way the run fails before any
		// output.
		Class<? extends Activity> pageClass = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		SherlockActivity activity = (SherlockActivity) Robolectric.buildActivity(pageClass, intent).setup().get();

		WebView webView = (WebView) activity.findViewById(R.id.webView1);
		System.out.println("page: " + activity.getClass().getName());
		System.out.println("loaded: " + shadowOf(webView).getLastLoadedUrl());
		MenuBuilder menu = new MenuBuilder(activity);
		activity.onCreateOptionsMenu(menu);
		for (int i = 0; i < menu.size(); i++) {
			System.out.println("menu item: " + menu.getItem(i).getTitle());
		}
	}
}
