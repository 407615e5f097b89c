/*
 * Hosts one WebView page through the activity lifecycle. onCreate themes the action bar and
 * configures the WebView. It then loads an asset page named by an intent extra, restores saved
 * history, or falls back to a URL from a string resource. Later callbacks report each stage to
 * LifecycleHelper and pause or resume the WebView and cookie syncing together. The refresh item
 * reloads the page and can show a spinner, and back walks WebView history before leaving.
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
import java.lang.reflect.Method;

public class Custompage285570 extends SherlockActivity {
	/**
	 * Static, so one ThemeHelper serves every instance of this activity; it is only asked for the
	 * "classic" colour.
	 */
	private static ThemeHelper themeResolver = new ThemeHelper();
	
	/**
	 * Set in onCreate; onKeyDown and onSaveInstanceState use it without a null check, so they rely
	 * on onCreate having run.
	 */
	WebView webView;
	/**
	 * Null until onCreateOptionsMenu runs, and the progress methods do nothing before then.
	 */
	private MenuItem refreshItem;
	int themeIndex = -1;
	private int pageIndex = -1;
	boolean enabled = true;
	/**
	 * Read only in onCreateOptionsMenu, so the refresh item starts as a spinner when this is true
	 * at the time the menu is built.
	 */
	boolean showProgress = false;
	boolean geolocationEnabled = false;
	private boolean zoomEnabled = true;
	
	// Invokes a no-argument WebView method by name, ignoring it where unavailable
	private void callWebViewMethod(String methodName) {
		if (webView != null) {
			try {
				// getMethod finds only public methods, so when none matches the call is skipped.
				// Exceptions thrown inside the invoked method are swallowed too.
				Method method = WebView.class.getMethod(methodName);
				method.invoke(webView);
			} catch (NoSuchMethodException e) {
			} catch (IllegalAccessException e) {
			} catch (InvocationTargetException e) {
			}
		}
	}

	protected final void showRefreshProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}

	protected final void hideRefreshProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(null);
		}
	}

	@Override
	public void onBackPressed() {
		LifecycleHelper.onActivityBackPressed(this);
		super.onBackPressed();
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custompage285570);

		// -1 means not yet resolved; a theme assigned before onCreate is kept.
		if (themeIndex == -1) {
			themeIndex = ActionBarHelper.getThemeIndex(this);
		}
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			ActionBarHelper.setupActionBar(actionBar, false, themeResolver.getThemeColor(this, "classic"));
			ActionBarHelper.applyTheme(this, actionBar, themeIndex);
		}

		// onPause and onResume fetch this instance with getInstance, so they depend on it having
		// been created here.
		CookieSyncManager.createInstance(this);

		this.webView = ((WebView) findViewById(R.id.webView1));

		this.webView.setWebChromeClient(new Custompage285570ChromeClient(this));
		if (geolocationEnabled) {
			this.webView.getSettings().setGeolocationEnabled(true);
		}
		this.webView.setWebViewClient(new Custompage285570WebViewClient(this));

		this.webView.getSettings().setJavaScriptEnabled(true);
		this.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		this.webView.getSettings().setLightTouchEnabled(true);
		this.webView.getSettings().setDatabaseEnabled(true);
		this.webView.getSettings().setDatabasePath("/data/data/" + this.getPackageName() + "/databases/");
		this.webView.getSettings().setDomStorageEnabled(true);

		// Plugin state is set only above ECLAIR_MR1, where WebSettings.PluginState exists.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
			this.webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}

		// The one zoomEnabled flag switches zoom controls, zoom support, overview mode and wide
		// viewport together.
		this.webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		this.webView.getSettings().setSupportZoom(zoomEnabled);
		this.webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		this.webView.getSettings().setUseWideViewPort(zoomEnabled);

		this.webView.setDownloadListener(new Custompage285570DownloadListener(this));

		// getStringExtra returns null when the extra is absent, hence the null test below as well
		// as the empty test.
		String navigationPage = "";
		Intent intent = getIntent();
		if (intent != null) {
			navigationPage = intent.getStringExtra("com.tortalio.maktoub.NAVIGATION_PAGE");
		}
		if (navigationPage != null && !navigationPage.equals("")) {
			this.webView.loadUrl("file:///android_asset/Custompage285570" + navigationPage);
		} else if (savedInstanceState != null) {
			this.webView.restoreState(savedInstanceState);
		} else {
			this.webView.loadUrl(getString(R.string.Custompage285570_webview_content));
		}

		LifecycleHelper.setupContentLayout(this, (LinearLayout) findViewById(R.id.contentLayout), LayoutMode.NONE);

		AnalyticsHelper.register(this);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog result;
		switch (id) {
		case 0:
			result = DialogFactory.createDialog(this);
			break;
		default:
			result = super.onCreateDialog(id);
		}
		return result;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater menuInflater = getSupportMenuInflater();
		menuInflater.inflate(R.menu.webview_options_menu, menu);
		ActionBarHelper.inflateThemeMenu(menuInflater, menu);
		// Re-checking showProgress here restores the spinner whenever the menu is rebuilt.
		refreshItem = menu.findItem(R.id.refresh);
		if (showProgress) {
			showRefreshProgress();
		}
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy() {
		LifecycleHelper.onActivityDestroyed(this);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result;
		// Back steps through the page history first and reaches the activity
		// only when no history remains.
		if (keyCode == KeyEvent.KEYCODE_BACK && this.webView.canGoBack()) {
			webView.goBack();
			result = true;
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;
		// Refresh always reports the event as handled, even without a WebView. Other items try
		// ActionBarHelper, then super, and return false only if both decline.
		switch (item.getItemId()) {
		case R.id.refresh:
			if (this.webView != null) {
				this.webView.reload();
			}
			break;
		default:
			if (!ActionBarHelper.handleMenuItem(this, item)) {
				if (!super.onOptionsItemSelected(item)) {
					result = false;
				}
			}
		}
		return result;
	}

	@Override
	protected void onPause() {
		// The WebView pauses before cookie syncing stops; onResume runs the mirror order, with the
		// helper called last instead of first.
		LifecycleHelper.onActivityPaused(this);
		super.onPause();
		callWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}

	@Override
	protected void onResume() {
		super.onResume();
		callWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		LifecycleHelper.onActivityResumed(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Writes the page history that onCreate later restores from this same bundle.
		this.webView.saveState(outState);
	}

	@Override
	protected void onStart() {
		super.onStart();
		LifecycleHelper.onActivityStarted(this);
		// Reapplies themeIndex to the action bar each time the activity starts.
		ActionBarHelper.refreshActionBar(this.getSupportActionBar(), themeIndex);
	}

	@Override
	protected void onStop() {
		super.onStop();
		LifecycleHelper.onActivityStopped(this);
	}
}
