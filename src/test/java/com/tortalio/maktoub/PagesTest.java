/*
 * Opens the app's page activities in Robolectric and checks each one through the shadow of its
 * webView1 WebView. Every page is opened from an intent whose component names its class, whether
 * that intent comes from the launcher, the manifest's activity list or an explicit class. A page's
 * expected content URL is the string resource named after its simple class name plus
 * "_webview_content". The history tests seed the WebView's back stack with visit instead of
 * navigating.
 */
package com.tortalio.maktoub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

/** Opening the pages, deep links, recreation, refresh and back. */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {

	private static final String NAVIGATION_PAGE = "com.tortalio.maktoub.NAVIGATION_PAGE";

	private final Context context = RuntimeEnvironment.getApplication();

	private static ShadowWebView webViewOf(Activity page) {
		return shadowOf((WebView) page.findViewById(R.id.webView1));
	}

	/**
	 * The intent must name a component, as launch intents and setClassName do. setup() runs
	 * create, start, post-create, resume and visible, so the page has loaded its content on
	 * return.
	 */
	private Activity open(Intent intent) throws ClassNotFoundException {
		Class<? extends Activity> pageClass = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		return Robolectric.buildActivity(pageClass, intent).setup().get();
	}

	/**
	 * For "Custompage285566" this reads Custompage285566_webview_content. An unknown name gives id
	 * 0, and getString then throws.
	 */
	private String contentOf(String page) {
		return context.getString(context.getResources().getIdentifier(page + "_webview_content", "string",
				context.getPackageName()));
	}

	@Test
	public void launcherPageOpensAndLoadsItsContent() throws Exception {
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Activity page = open(launch);

		assertEquals(Custompage285566.class, page.getClass());
		assertEquals("file:///android_asset/Custompage285566/index.html", webViewOf(page).getLastLoadedUrl());
	}

	@Test
	public void everyPageOpensByIntentAndLoadsItsOwnContent() throws Exception {
		ActivityInfo[] pages = context.getPackageManager().getPackageInfo(context.getPackageName(),
				PackageManager.GET_ACTIVITIES).activities;
		// Fixes the manifest's activity count, so adding or removing a page means changing this
		// number.
		assertEquals(44, pages.length);
		for (ActivityInfo info : pages) {
			Activity page = open(new Intent().setClassName(context, info.name));
			String pageName = page.getClass().getSimpleName();
			String content = contentOf(pageName);

			assertEquals(pageName, content, webViewOf(page).getLastLoadedUrl());
			// The content is an asset that the app ships.
			context.getAssets().open(content.substring("file:///android_asset/".length())).close();
		}
	}

	@Test
	public void navigationPageExtraLoadsThatAssetPage() throws Exception {
		Activity page = open(new Intent(context, Custompage285566.class).putExtra(NAVIGATION_PAGE, "/x.html"));
		assertEquals("file:///android_asset/Custompage285566/x.html", webViewOf(page).getLastLoadedUrl());

		// Pages 285859 to 285862 load only a path that stays inside their own asset folder.
		page = open(new Intent(context, Custompage285859.class).putExtra(NAVIGATION_PAGE, "/x.html"));
		assertEquals("file:///android_asset/Custompage285859/x.html", webViewOf(page).getLastLoadedUrl());
		// A parent step or a backslash makes the page ignore the extra and load its usual content
		// resource instead.
		for (String outside : new String[] {"/../x.html", "/a\\b.html"}) {
			page = open(new Intent(context, Custompage285859.class).putExtra(NAVIGATION_PAGE, outside));
			assertEquals(outside, contentOf("Custompage285859"), webViewOf(page).getLastLoadedUrl());
		}
	}

	@Test
	public void recreationRestoresTheWebViewHistory() throws Exception {
		ActivityController<Custompage285566> controller = Robolectric.buildActivity(Custompage285566.class).setup();
		visit(controller.get(), "file:///android_asset/Custompage285566/x.html");

		// recreate saves the state, destroys the page and builds a new one from that state, so
		// controller.get() now returns the new page.
		controller.recreate();

		ShadowWebView webView = webViewOf(controller.get());
		assertEquals("file:///android_asset/Custompage285566/x.html", webView.getLastLoadedUrl());
		assertTrue(controller.get().webView.canGoBack());

		// Every page saves its views' and action bar's state beside the WebView's history.
		for (ActivityInfo info : context.getPackageManager().getPackageInfo(context.getPackageName(),
				PackageManager.GET_ACTIVITIES).activities) {
			Bundle state = new Bundle();
			Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class)).setup()
					.saveInstanceState(state);
			// Activity saves the window's view state under android:viewHierarchyState, so the key
			// is missing when a page's onSaveInstanceState skips the superclass.
			assertNotNull(info.name, state.getBundle("android:viewHierarchyState"));
		}
	}

	@Test
	public void refreshItemReloadsThePage() {
		Custompage285566 page = Robolectric.buildActivity(Custompage285566.class).setup().get();

		// True when the page reports the refresh item handled.
		assertTrue(shadowOf(page).clickMenuItem(R.id.refresh));

		assertEquals(1, webViewOf(page).getReloadInvocations());
	}

	@Test
	public void backWalksTheHistoryThenLeavesThePage() {
		Custompage285566 page = Robolectric.buildActivity(Custompage285566.class).setup().get();
		visit(page, "file:///android_asset/Custompage285566/x.html");

		pressBack(page);
		assertEquals(1, webViewOf(page).getGoBackInvocations());
		assertFalse(page.isFinishing());

		// The first back used up the one earlier entry, so canGoBack is now false. goBack is not
		// called again, and the page finishes.
		pressBack(page);
		assertEquals(1, webViewOf(page).getGoBackInvocations());
		assertTrue(page.isFinishing());
	}

	/** Puts the page's content and then this URL into the WebView's history. */
	private static void visit(Activity page, String url) {
		ShadowWebView webView = webViewOf(page);
		// The content URL loaded during setup goes in first, so it is the entry that back returns
		// to.
		webView.pushEntryToHistory(webView.getLastLoadedUrl());
		webView.pushEntryToHistory(url);
	}

	private static void pressBack(Activity page) {
		// Sends both the down and the up event of one key press, as the device would.
		page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}
}
