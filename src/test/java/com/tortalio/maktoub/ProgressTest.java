/*
 * Runs the progress test once per listed page class, with the class put into each test's name by
 * the "{0}" pattern. The test builds options menus itself and reads the refresh item's action view
 * as the sign of the indicator. It calls onProgressChanged directly on the chrome client the page
 * installed on its WebView, so no real load is needed.
 */
package com.tortalio.maktoub;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.internal.view.menu.MenuBuilder;
import com.actionbarsherlock.view.MenuItem;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;

/**
 * Loading progress turns the refresh item into the progress view and back, and the page's flag
 * replays it when the menu is built; one page for each form of chrome client.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ProgressTest {

	@Parameters(name = "{0}")
	public static List<Object[]> pages() {
		return Arrays.asList(new Object[][] {{Custompage285566.class}, {Custompage285589.class},
				{Custompage285721.class}, {Custompage285729.class}, {Custompage285750.class},
				{Custompage285754.class}, {Custompage285758.class}, {Custompage285859.class},
				{Custompage285877.class}, {Custompage285894.class}});
	}

	private final Class<? extends SherlockActivity> pageClass;

	public ProgressTest(Class<? extends SherlockActivity> pageClass) {
		this.pageClass = pageClass;
	}

	/**
	 * Each call builds a fresh menu, so a later call shows what a menu built at that moment holds,
	 * not an earlier menu's item.
	 */
	private static MenuItem refreshItem(SherlockActivity page) {
		MenuBuilder menu = new MenuBuilder(page);
		page.onCreateOptionsMenu(menu);
		return menu.findItem(R.id.refresh);
	}

	@Test
	public void progressShowsAndHidesTheIndicator() {
		SherlockActivity page = Robolectric.buildActivity(pageClass).setup().get();
		WebView webView = (WebView) page.findViewById(R.id.webView1);
		WebChromeClient chromeClient = shadowOf(webView).getWebChromeClient();
		MenuItem refresh = refreshItem(page);
		assertNull(refresh.getActionView());

		// 40 is below 100 and the flag starts off, so the client sets the flag and shows the
		// indicator.
		chromeClient.onProgressChanged(webView, 40);
		assertNotNull(refresh.getActionView());
		// A menu built while the page loads shows the indicator too.
		MenuItem rebuilt = refreshItem(page);
		assertNotNull(rebuilt.getActionView());

		// At 100 with the flag set, the client clears it and hides the indicator. The rebuilt
		// menu's item must lose its action view too.
		chromeClient.onProgressChanged(webView, 100);
		assertNull(rebuilt.getActionView());
	}
}
