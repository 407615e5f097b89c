/*
 * Robolectric tests call the WebViewClient, DownloadListener and WebChromeClient that each page
 * activity puts on its WebView directly, then check the Intents the activity starts or the URL the
 * WebView last loaded. Each test builds a fresh activity with setup(), so the clients are in place
 * before any callback is called. Started intents queue on the ShadowActivity, and
 * getNextStartedActivity takes them off in order, so each check reads the intent from the override
 * just before it.
 */
package com.tortalio.maktoub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.GeolocationPermissions;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Links, downloads, geolocation and load errors, through the clients that the pages set. */
@RunWith(RobolectricTestRunner.class)
public class WebClientsTest {

	/**
	 * The cast relies on every page's layout holding a WebView under the id webView1.
	 */
	private static WebView webViewOf(Activity page) {
		return (WebView) page.findViewById(R.id.webView1);
	}

	@Test
	public void linksOpenOtherPagesOrTheSystemOrStayInTheWebView() {
		Custompage285566 page = Robolectric.buildActivity(Custompage285566.class).setup().get();
		WebView webView = webViewOf(page);
		WebViewClient client = shadowOf(webView).getWebViewClient();
		ShadowActivity shadow = shadowOf(page);

		assertTrue(client.shouldOverrideUrlLoading(webView, "file:///android_asset/Custompage285568/b.html"));
		Intent opened = shadow.getNextStartedActivity();
		// Building the second page from the captured intent proves the intent carries the URL
		// through to that page's own WebView load.
		Custompage285568 other = Robolectric.buildActivity(Custompage285568.class, opened).setup().get();
		assertEquals("file:///android_asset/Custompage285568/b.html", shadowOf(webViewOf(other)).getLastLoadedUrl());

		assertTrue(client.shouldOverrideUrlLoading(webView, "mailto:someone@example.com"));
		Intent system = shadow.getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, system.getAction());
		assertEquals(Uri.parse("mailto:someone@example.com"), system.getData());

		// A false return means the WebView loads these URLs itself, and the assertNull below shows
		// none of them started an activity either.
		for (String stays : new String[] {"file:///android_asset/Custompage285566/b.html",
				"file:///android_asset/not_available.html", "https://example.com/"}) {
			assertFalse(stays, client.shouldOverrideUrlLoading(webView, stays));
		}
		// The two earlier intents were already taken off the queue, so null here means nothing was
		// started by the loop.
		assertNull(shadow.getNextStartedActivity());
	}

	@Test
	public void phoneLinksOpenTheDialer() {
		// The shared view client, and Custompage285877's own.
		for (Class<? extends Activity> pageClass : Arrays.<Class<? extends Activity>>asList(Custompage285566.class,
				Custompage285877.class)) {
			Activity page = Robolectric.buildActivity(pageClass).setup().get();
			WebView webView = webViewOf(page);

			// Both the shared client and Custompage285877's own must send tel: links to
			// ACTION_DIAL rather than ACTION_VIEW.
			assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "tel:123"));
			Intent dial = shadowOf(page).getNextStartedActivity();
			assertEquals(Intent.ACTION_DIAL, dial.getAction());
			assertEquals(Uri.parse("tel:123"), dial.getData());
		}
	}

	@Test
	public void downloadOpensTheFileUrl() {
		Custompage285566 page = Robolectric.buildActivity(Custompage285566.class).setup().get();

		// The user agent, disposition, mimetype and length of 10 are arbitrary, since only the URL
		// is expected to reach the intent.
		shadowOf(webViewOf(page)).getDownloadListener().onDownloadStart("https://example.com/a.pdf", "agent",
				"attachment", "application/pdf", 10);

		Intent intent = shadowOf(page).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Uri.parse("https://example.com/a.pdf"), intent.getData());
	}

	@Test
	public void geolocationIsGrantedOnlyWhenEnabled() {
		Custompage285566 page = Robolectric.buildActivity(Custompage285566.class).setup().get();
		// Each callback records "origin allow retain" as one string, so a single equality check
		// covers all three arguments.
		final List<String> grants = new ArrayList<String>();
		GeolocationPermissions.Callback callback = new GeolocationPermissions.Callback() {
			@Override
			public void invoke(String origin, boolean allow, boolean retain) {
				grants.add(origin + " " + allow + " " + retain);
			}
		};

		// geolocationEnabled has not been set to true yet, and the later size check of 1 shows
		// this prompt invoked nothing.
		shadowOf(page.webView).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://a.example", callback);
		page.geolocationEnabled = true;
		shadowOf(page.webView).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://b.example", callback);

		assertEquals(1, grants.size());
		// The grant for b.example allows the request but does not retain it.
		assertEquals("https://b.example true false", grants.get(0));
	}

	@Test
	public void loadErrorShowsTheNotAvailablePageAndFinishedPagesShowImages() {
		// The shared view client, and Custompage285877's own.
		for (Class<? extends Activity> pageClass : Arrays.<Class<? extends Activity>>asList(Custompage285566.class,
				Custompage285877.class)) {
			Activity page = Robolectric.buildActivity(pageClass).setup().get();
			WebView webView = webViewOf(page);
			WebViewClient client = shadowOf(webView).getWebViewClient();

			client.onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "no host", "https://example.com/");
			assertEquals("file:///android_asset/not_available.html", shadowOf(webView).getLastLoadedUrl());

			// Another URL is loaded first, so if the error on the not-available page reloaded that
			// page, the last loaded URL would change and the assertion would fail.
			webView.loadUrl("https://example.com/");
			client.onReceivedError(webView, WebViewClient.ERROR_FILE_NOT_FOUND, "missing",
					"file:///android_asset/not_available.html");
			assertEquals("https://example.com/", shadowOf(webView).getLastLoadedUrl());

			// Images are switched off first, so the check can only pass if onPageFinished turns
			// them back on.
			webView.getSettings().setLoadsImagesAutomatically(false);
			client.onPageFinished(webView, "https://example.com/");
			assertTrue(webView.getSettings().getLoadsImagesAutomatically());
		}
	}
}
