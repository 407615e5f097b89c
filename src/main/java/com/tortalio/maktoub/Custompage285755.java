/*
 * Hosts a WebView in an action-bar activity and decides which page it shows. onCreate styles the
 * action bar from the resolved theme index and configures the WebView and its clients. It then
 * loads an asset page named by an intent extra, else the state saved in the bundle, else a URL
 * from a string resource. The lifecycle callbacks forward to LifecycleHelper while pausing and
 * resuming the WebView and cookie sync. The refresh item captured when the menu is built both
 * reloads the page and hosts the progress view.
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

public class Custompage285755 extends SherlockActivity {

	private static ThemeHelper themeHelper = new ThemeHelper();

	// Configuration & State Variables
	int themeIndex = -1;
	private int unusedIndex = -1;
	boolean loadOnStart = true;
	boolean showProgress = false;
	boolean geolocationEnabled = false;
	private boolean zoomEnabled = true;

	/**
	 * Set in onCreate; onKeyDown and onSaveInstanceState use it without a null check, so they rely
	 * on onCreate having run first.
	 */
	WebView webView;

	// Action Widget Variables
	private MenuItem refreshItem;

	/**
	 * Looks up a public no-argument WebView method by name and calls it, so a method absent on the
	 * running platform is skipped instead of failing. Any lookup, access or invocation error is
	 * swallowed, and nothing happens while webView is null.
	 */
	private void invokeWebViewMethod(String name) {
		if (webView != null) {
			try {
				WebView.class.getMethod(name).invoke(webView);
			} catch (NoSuchMethodException | IllegalAccessException |
					InvocationTargetException e) {
			}
		}
	}


	/**
	 * Swaps the refresh item's view for the indeterminate progress layout; it does nothing until
	 * onCreateOptionsMenu has stored refreshItem.
	 */
	protected final void showActionProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(
					R.layout.actionbar_indeterminate_progress);
		}
	}

	protected final void hideActionProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(null);
		}
	}
	
	@Override
	public void onBackPressed() {
		LifecycleHelper.onActivityBackPressed(this);
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custompage285755);
		// -1 means no theme has been chosen yet, so a theme set before onCreate is kept.
		if (themeIndex == -1) {
			themeIndex = ActionBarHelper.getThemeIndex(this);
		}
		final ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			ActionBarHelper.setupActionBar(actionBar, false,
					themeHelper.getThemeColor(
					this, "classic"));
			ActionBarHelper.applyTheme(this, actionBar, themeIndex);
		}

		// The cookie sync manager must exist before onPause and onResume call getInstance on it.
		CookieSyncManager.createInstance(this);
		webView = (WebView)findViewById(R.id.webView1);
		webView.setWebChromeClient(new Custompage285755ChromeClient(this));
		if (geolocationEnabled) webView
			.getSettings().setGeolocationEnabled(true);
		webView.setWebViewClient(new Custompage285755WebViewClient(this));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		webView.getSettings().setDatabasePath("/data/data/"
				+ this.getPackageName() + "/databases/");
		webView.getSettings().setDomStorageEnabled(true);
		// ECLAIR_MR1 is API level 7, so plugins are switched on only from API level 8 upward.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}
		webView.getSettings().setBuiltInZoomControls(
				zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
		webView.setDownloadListener(new Custompage285755DownloadListener(this));
	
		String page = "";
		Intent intent = getIntent();
		
		if (intent != null) {
			page = intent.getStringExtra(
				"com.tortalio.maktoub.NAVIGATION_PAGE");
		}
		
		if (page != null && !page.equals("")) {
			String url = "file:///android_asset/Custompage285755" + page;
			webView.loadUrl(url);
		} else if (savedInstanceState != null) {
			// Saved state is restored only when no page extra was given, so an explicit page
			// always wins over it.
			webView.restoreState(savedInstanceState);
		} else {
			webView.loadUrl(getString(R.string.
				Custompage285755_webview_content));
		}
		
		LifecycleHelper.attachContent(this, (LinearLayout) findViewById(
			R.id.contentLayout), ContentMode.NONE);
		SessionHelper.init(this);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		
		switch (id) {
		case 0:
			dialog = DialogFactory.createDialog(this);
			break;
		default:
			dialog = super.onCreateDialog(id);
		}
		
    	return dialog;
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		ActionBarHelper.inflateThemeMenu(inflater, menu);
		// Kept so showActionProgress and hideActionProgress can reach the item; both guard against
		// null if the menu has no refresh entry.
		refreshItem = menu.findItem(R.id.refresh);
		if (showProgress) showActionProgress();
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy() {
		LifecycleHelper.onActivityDestroy(this);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean processed = false;
		
        // Back first steps through the WebView's history, and only with no page to go back to does
        // the key reach the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && 
        		webView.canGoBack()) {
            webView.goBack();
            processed = true;
        } else {
        	processed = super.onKeyDown(keyCode, event);
        }
        
        return processed;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean processed;
		
		switch (item.getItemId()) {
		case R.id.refresh:
			if (webView != null) {
				webView.reload();
			}
			processed = true;
			break;
		default:
			processed = ActionBarHelper.handleMenuItem(this, item);
			if (!processed) {
				processed = super.onOptionsItemSelected(item);
			}
		}
		
		return processed;
	}

	/**
	 * Notifies LifecycleHelper before super, then pauses the WebView and stops cookie sync;
	 * onResume runs the same steps in reverse order.
	 */
	@Override
	protected void onPause() {
		LifecycleHelper.onActivityPause(this);
		super.onPause();
		invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}
	
	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}

	@Override
	protected void onResume()  {
        super.onResume();
        invokeWebViewMethod("onResume");
        CookieSyncManager.getInstance().startSync();
        LifecycleHelper.onActivityResume(this);
        } 
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Written into the same bundle that onCreate passes to restoreState when no page extra is
		// given.
		webView.saveState(outState);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		LifecycleHelper.onActivityStart(this);
		ActionBarHelper.refreshActionBar(getSupportActionBar(), themeIndex);
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		LifecycleHelper.onActivityStop(this);
	}
	
}
