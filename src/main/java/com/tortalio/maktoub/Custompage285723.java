/*
 * Shows one WebView page inside a SherlockActivity. onCreate themes the action bar and configures
 * the WebView with JavaScript, storage, zoom, its clients and a download listener. It then loads
 * the page named by the intent extra, else the saved state, else a string resource. The refresh
 * menu item found in onCreateOptionsMenu anchors both reload and the progress indicator. Lifecycle
 * callbacks forward to LifecycleHelper and pause or resume the WebView and cookie syncing, and
 * Back first walks the WebView history.
 */
package com.tortalio.maktoub;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;

public class Custompage285723 extends SherlockActivity {

	/**
	 * Static, so one instance is shared by every instance of this activity; it is only asked for
	 * the "classic" theme color during action bar setup.
	 */
	private static ThemeHelper themeHelper = new ThemeHelper();
	/**
	 * Package-private, so other classes in the package can set it before onCreate; onStart reads
	 * it to refresh the action bar on every start.
	 */
	int themeIndex = -1;

	private int pendingState = -1;
	/**
	 * Stays null until onCreateOptionsMenu runs, so both progress methods do nothing before the
	 * menu exists.
	 */
	private MenuItem refreshMenuItem;
	boolean defaultEnabled = true;
	boolean progressOnMenuCreate = false;
	boolean geolocationEnabled = false;
	/**
	 * One flag drives built-in zoom controls, zoom support, overview mode and wide viewport
	 * together, so they are on or off as a group.
	 */
	private boolean zoomControlsEnabled = true;
	WebView webView;

	/**
	 * Calls a public no-argument WebView method by name through reflection. When the method is
	 * absent on the running platform or the call throws, the exception is dropped and nothing
	 * happens. Nothing is called before onCreate has set webView.
	 */
	private void invokeWebViewMethod(final String method) {
		if (webView != null) {
			try {
				WebView.class.getMethod(method).invoke(webView);
			} catch (final NoSuchMethodException e) {
				// No such method
			} catch (final IllegalAccessException e) {
				// ignored
			} catch (final InvocationTargetException e) {
				// ignored
			}
		}
	}

	/**
	 * Swaps the refresh item for the indeterminate progress layout; hideProgressIndicator passes
	 * null to restore the normal item.
	 */
	protected final void showProgressIndicator() {
		if (refreshMenuItem != null) {
			refreshMenuItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}

	protected final void hideProgressIndicator() {
		if (refreshMenuItem != null) {
			refreshMenuItem.setActionView(null);
		}
	}

	@Override
	public void onBackPressed() {
		LifecycleHelper.onBackPressed(this);
		super.onBackPressed();
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custompage285723);

		// -1 means no theme yet, so a theme set before onCreate is kept.
		if (themeIndex == -1) {
			themeIndex = ActionBarHelper.getThemeIndex(this);
		}

		final ActionBar actionbar = getSupportActionBar();
		if (actionbar != null) {
			ActionBarHelper.setupActionBar(actionbar, false, themeHelper.getThemeColor(this, "classic"));
			ActionBarHelper.applyTheme(this, actionbar, themeIndex);
		}

		// enable cookies
		CookieSyncManager.createInstance(this);
		webView = (WebView) findViewById(R.id.webView1);

		webView.setWebChromeClient(new Custompage285723ChromeClient(this));

		// if geoLocation is enabled
		if (geolocationEnabled) {
			webView.getSettings().setGeolocationEnabled(true);
		}
		webView.setWebViewClient(new Custompage285723WebViewClient(this));

		// enable javascript
		webView.getSettings().setJavaScriptEnabled(true);
		// enable javascript on new windows
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		// enable light touch
		webView.getSettings().setLightTouchEnabled(true);

		// enable databases
		webView.getSettings().setDatabaseEnabled(true);
		final String databasePath = "/data/data/" + this.getPackageName() + "/databases/";
		webView.getSettings().setDatabasePath(databasePath);
		// enable DOM storage API (for HTML5)
		webView.getSettings().setDomStorageEnabled(true);
		// enable plugins
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
			// ECLAIR_MR1 is API level 7, so plugins are switched on from API 8 upward only.
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}
		// enable zoom controls
		webView.getSettings().setBuiltInZoomControls(zoomControlsEnabled);
		webView.getSettings().setSupportZoom(zoomControlsEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomControlsEnabled);
		webView.getSettings().setUseWideViewPort(zoomControlsEnabled);

		// handle file downloads
		webView.setDownloadListener(new Custompage285723DownloadListener(this));

		// load the page from the intent, saved instance or default content
		String pageToLoad = "";
		final Intent intent = getIntent();
		if (intent != null) {
			// getStringExtra returns null when the extra is absent, replacing the empty default,
			// hence the null check below.
			pageToLoad = intent.getStringExtra("com.tortalio.maktoub.NAVIGATION_PAGE");
		}
		if (pageToLoad != null && !pageToLoad.equals("")) {
			final String pageUrl = "file:///android_asset/Custompage285723" + pageToLoad;
			webView.loadUrl(pageUrl);
		} else if (savedInstanceState != null) {
			// Saved state is used only when no page was requested, so an explicit page always wins
			// over restoring.
			webView.restoreState(savedInstanceState);
		} else {
			webView.loadUrl(getString(R.string.Custompage285723_webview_content));
		}

		LifecycleHelper.onCreate(this, (LinearLayout) findViewById(R.id.contentLayout), LayoutMode.NONE);

		AnalyticsHelper.init(this);
	}

	@Override
	protected Dialog onCreateDialog(final int id) {
		final Dialog result;
		// Only id 0 is built here; any other id falls back to the default, which yields no dialog.
		switch (id) {
			case 0:
				result = DialogFactory.createDialog(Custompage285723.this);
				break;
			default:
				result = super.onCreateDialog(id);
				break;
		}
		return result;
	}

	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {

		final MenuInflater menuInflater = getSupportMenuInflater();

		menuInflater.inflate(R.menu.webview_options_menu, menu);
		ActionBarHelper.inflateThemeMenu(menuInflater, menu);
		refreshMenuItem = menu.findItem(R.id.refresh);
		if (progressOnMenuCreate) {
			showProgressIndicator();
		}
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy() {
		LifecycleHelper.onDestroy(this);

		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		// Check if the key event was the Back button and if there's history
		boolean result = true;

		// With history, Back steps the WebView back and returns true to consume the event;
		// otherwise default handling runs, which can reach onBackPressed.
		if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
			webView.goBack();
		} else {
			result = super.onKeyDown(keyCode, event);
		}

		return result;
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		boolean result = true;
		final int itemId = item.getItemId();
		if (itemId == R.id.refresh) {
			if (webView != null) {
				webView.reload();
			}
		} else {
			result = ActionBarHelper.handleMenuItem(this, item) || super.onOptionsItemSelected(item);
		}
		return result;
	}

	@Override
	protected void onPause() {
		LifecycleHelper.onPause(this);
		super.onPause();
		// The WebView is paused after super, then cookie syncing stops; getInstance relies on
		// createInstance having run in onCreate.
		invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onPrepareDialog(final int id, final Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Mirrors onPause in reverse: the WebView and cookie sync resume before LifecycleHelper is
		// notified.
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		LifecycleHelper.onResume(this);
	}

	@Override
	protected void onSaveInstanceState(final Bundle outState) {
		super.onSaveInstanceState(outState);
		webView.saveState(outState);
	}

	@Override
	protected void onStart() {
		super.onStart();
		LifecycleHelper.onStart(this);
		// Uses the themeIndex resolved in onCreate, which always runs before the first onStart.
		ActionBarHelper.refreshActionBar(getSupportActionBar(), themeIndex);
	}

	@Override
	protected void onStop() {
		super.onStop();
		LifecycleHelper.onStop(this);
	}
}
