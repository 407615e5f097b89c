/*
 * Runs a single WebView page in an ActionBarSherlock activity, with theme, dialog, menu and
 * lifecycle work passed to helper classes. onCreate themes the action bar, sets up JavaScript,
 * storage, plugin and zoom options, and hooks in this page's chrome, web and download clients. It
 * then loads an asset page named by an intent extra, or restores WebView state from the saved
 * bundle, or loads a default URL from a string resource. Later callbacks pause, resume, save and
 * navigate that WebView and drive cookie syncing and the refresh item, so they depend on what
 * onCreate set up.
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

//includes methods for onCreate, onResume, onPause, onStart, onStop, onSaveInstanceState, actionbar & menu, Webviews, overflow menu, downloader
public class Custompage285760 extends SherlockActivity {

	/**
	 * Being static, this ThemeProvider is shared by every instance of the activity; only its
	 * colour lookup is used.
	 */
	private static ThemeProvider themeProvider = new ThemeProvider();
	
	WebView webView;
	private MenuItem refreshItem;
	/**
	 * -1 stands for no theme picked yet; onCreate asks ActionBarHelper for one, and onStart
	 * reapplies whatever is held.
	 */
	int themeIndex = -1;
	private int savedIndex = -1;
	boolean loadEnabled = true;
	boolean showProgress = false;
	boolean geolocationEnabled = false;
	/**
	 * Sets all four zoom options in onCreate together; true enables built-in controls, zoom
	 * support, overview mode and wide viewport.
	 */
	private boolean zoomEnabled = true;

	private void invokeWebViewMethod(String name) {
		// Calls a public no-argument WebView method found by name at run time; if it is missing,
		// not accessible or throws, the exception is dropped and nothing happens, which is also
		// the case while webView is null.
		if (webView != null) {
			try {
				Method m = WebView.class.getMethod(name);
				m.invoke(webView);
			} catch (NoSuchMethodException e) {
				// ignore
			} catch (IllegalAccessException e) {
				// ignore
			} catch (InvocationTargetException e) {
				// ignore
			}
		}
	}

	// ActionBarSherlock implementation

	protected final void showActionProgress() {
		// refreshItem is set only in onCreateOptionsMenu, so earlier calls have no effect;
		// showProgress lets that method put the spinner up later.
		if (refreshItem != null) {
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}

	//hide Progress bar on actionbar
	protected final void hideActionProgress() {
		if (refreshItem != null) {
			// A null action view takes the progress layout off the item, so it shows as a normal
			// entry again.
			refreshItem.setActionView(null);
		}
	}

	@Override
	public void onBackPressed() {
		LifecycleHelper.onBackPressed(this);
		
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custompage285760);

		// Asks for an index only while none is held.
		if (themeIndex == -1) {
			themeIndex = ActionBarHelper.getThemeIndex(this);
		}
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			ActionBarHelper.setupActionBar(actionBar, false, themeProvider.getThemeColor(this, "classic"));
			ActionBarHelper.applyTheme(this, actionBar, themeIndex);
		}

		// Must come before the CookieSyncManager.getInstance calls in onPause and onResume, which
		// need this instance to exist.
		CookieSyncManager.createInstance(this);

		webView = (WebView) findViewById(R.id.webView1);

		webView.setWebChromeClient(new PageChromeClient285760(this));

		// geolocationEnabled begins false and nothing here changes it, so this is skipped unless
		// the field is set before onCreate.
		if (geolocationEnabled) {
			webView.getSettings().setGeolocationEnabled(true);
		}

		webView.setWebViewClient(new PageWebViewClient285760(this));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		// With package com.tortalio.maktoub the path becomes
		// /data/data/com.tortalio.maktoub/databases/.
		webView.getSettings().setDatabasePath("/data/data/" + this.getPackageName() + "/databases/");
		webView.getSettings().setDomStorageEnabled(true);
		// setPluginState is available from API 8, the level after ECLAIR_MR1 (API 7), so older
		// devices skip it.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);

		webView.setDownloadListener(new PageDownloadListener285760(this));

		String navigationPage = "";
		Intent intent = getIntent();
		if (intent != null) {
			// getStringExtra gives null when the extra is missing; the check below treats null
			// like an empty string.
			navigationPage = intent.getStringExtra("com.tortalio.maktoub.NAVIGATION_PAGE");
		}

		if (navigationPage != null && !navigationPage.equals("")) {
			String url = "file:///android_asset/Custompage285760" + navigationPage;
			webView.loadUrl(url);
		} else if (savedInstanceState != null) {
			webView.restoreState(savedInstanceState);
		} else {
			webView.loadUrl(getString(R.string.Custompage285760_webview_content));
		}

		LifecycleHelper.attach(this, (LinearLayout) findViewById(R.id.contentLayout), ContentMode.NONE);

		SessionHelper.init(this);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		switch (id) {
			// Only id 0 is built by DialogFactory; other ids go to the platform default.
			case 0:
				dialog = DialogFactory.create(this);
				break;
			default:
				dialog = super.onCreateDialog(id);
				break;
		}
		return dialog;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater menuInflater = getSupportMenuInflater();
		menuInflater.inflate(R.menu.webview_options_menu, menu);
		ActionBarHelper.inflateThemeMenu(menuInflater, menu);

		// Looked up again whenever the menu is built, keeping the progress methods on the current
		// menu's item.
		refreshItem = menu.findItem(R.id.refresh);

		if (showProgress) {
			showActionProgress();
		}

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy() {
		LifecycleHelper.onDestroy(this);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back steps through the WebView history and consumes the key; the default handling runs
		// only when there is no earlier page. webView must already be set by onCreate.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.refresh:
				if (webView != null) {
					webView.reload();
				}
				// Reported as handled even when webView is null and nothing reloads.
				return true;

			default:
				// Items the helper does not claim drop out of the switch to the superclass.
				if (ActionBarHelper.handleMenuItem(this, item)) {
					return true;
				}
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onPause() {
		// LifecycleHelper is told before super, then the WebView is paused and cookie syncing
		// stops; onResume reverses this order.
		LifecycleHelper.onPause(this);
		super.onPause();

		invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}

	@Override
	protected void onResume() {
		super.onResume();

		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		LifecycleHelper.onResume(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The WebView state is saved too. onCreate restores it when no page extra is supplied.
		webView.saveState(outState);
	}

	@Override
	protected void onStart() {
		super.onStart();

		LifecycleHelper.onStart(this);
		// Done on every start, so the action bar gets the current themeIndex each time the
		// activity returns.
		ActionBarHelper.refreshActionBar(getSupportActionBar(), themeIndex);
	}

	@Override
	protected void onStop() {
		super.onStop();
		LifecycleHelper.onStop(this);
	}
}
