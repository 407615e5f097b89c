package com.tortalio.maktoub;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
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
import java.util.List;

/**
 * 
 * This activity represents the content screen of a web view.
 * 
 */
public class Custompage285862 extends SherlockActivity {
	
	/**
	 * Required theme resolver.
	 */
	private static ThemeProvider themeResolver = new ThemeProvider();; 
	
	/**
	 * Checks that the given URL points into the application assets.
	 * @param url
	 */
	private static boolean isAssetPageUrl(String url) {
		Uri uri = Uri.parse(url);
		List<String> segments = uri.getPathSegments();
		if (!"file".equals(uri.getScheme()) || segments.isEmpty() || !"android_asset".equals(segments.get(0))) {
			return false;
		}
		// Every segment is checked, so "/../x.html" yields a ".." segment and is rejected. A
		// backslash anywhere in a segment is also rejected.
		for (String segment : segments) {
			if (segment.equals("..") || segment.contains("\\")) {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Invokes a parameterless WebView method by name via reflection, ignoring
	 * failures.
	 * @param methodName
	 */
	private void invokeWebViewMethod(String methodName) {
		if(webView != null) {
			try {
				// The method is looked up by name at run time, so if the platform lacks this
				// public method the call does nothing rather than fail.
				Method m = WebView.class.getMethod(methodName);
				m.invoke(webView);
			} catch (NoSuchMethodException e) {
			} catch (IllegalAccessException e) {
			} catch (InvocationTargetException e) {
			}
		}
	}

	/**	WebView instance used in the activity.
	 */
	WebView webView;

	/**
	 * Index of the currently selected theme.
	 */
	int themeIndex = -1;

	/**
	 * Not used within this activity.
	 */
	private int requestedMode = -1;

	boolean enabled = true;

	/**
	 * If set, the progress indicator is shown once the options menu is created.
	 */
	boolean showProgress = false;
	
	/**
	 * Indicating whether the page is geo location enabled.
	 */
	boolean geolocationEnabled = false;

	/**
	 * The menu item, which is animated as long as the content is loaded.
	 */
	private MenuItem refreshItem;

	/**
	 * Finishes the activity if the user presses the back key.
	 */
	@Override
	public void onBackPressed() {
		LifecycleHelper.onBackPressed(this);
		super.onBackPressed();
	}

	/**
	 * Initialises the activity.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Be sure to call the super class.
		super.onCreate(savedInstanceState);

		// Set the content view
		setContentView(R.layout.custompage285862);

		// Resolve the current theme index.
		if (themeIndex == -1) {
			// -1 means the theme is not yet resolved. A value set earlier is kept.
			themeIndex = ActionBarHelper.getThemeIndex(this); 
		}

		// Resolve action bar to be used.
		ActionBar actionBar = getSupportActionBar();
		// Without a support action bar the theme setup is skipped.
		if (actionBar != null) {
			ActionBarHelper.setupActionBar(actionBar, false, themeResolver.getThemeColor(this, "classic")); 
			ActionBarHelper.applyTheme(this, actionBar, themeIndex); 
		}

		// Setup a cookie sync manager
		CookieSyncManager.createInstance(this);

		// Initialize the web view.
		webView = (WebView) findViewById(R.id.webView1);

		// Setup hooks for the various clients.
		webView.setWebChromeClient(new Page285862ChromeClient(this));
		
		// Turn on geo location, if required.
		if (geolocationEnabled) {
			// The flag defaults to false, so geolocation is only switched on if it is set before
			// onCreate runs.
			webView.getSettings().setGeolocationEnabled(true);
		}
		
		webView.setWebViewClient(new Page285862ViewClient(this));

		// Configure the web view settings.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		webView.getSettings().setDatabasePath("/data/data/" + this.getPackageName() + "/databases/");
		webView.getSettings().setDomStorageEnabled(true);
		
		//	Enable plugins on API level higher than 7
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
			// Plugins are switched on only from API level 8 up.
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}
		
		//	Enable/disable zoom control depending on the configuration
		// zoomEnabled is set by a field initialiser, so it already holds true here even though it
		// is declared at the end of the class. One flag drives all four zoom and viewport
		// settings.
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);

		// Set the download listener.
		webView.setDownloadListener(new Page285862DownloadListener(this));

		// If the intent is available, check if a specific asset page
		// is requested.
		String specificPage = ""; 
		Intent invokingIntent = getIntent();
		if (invokingIntent != null) {
			// getStringExtra yields null when the extra is absent, and the check below handles
			// that.
			specificPage = invokingIntent.getStringExtra("com.tortalio.maktoub.NAVIGATION_PAGE"); 
		}

		// Depending on the existence of these parameters, load different
		// content into the web view.
		if (specificPage != null && !specificPage.equals("")
				&& isAssetPageUrl("file:///android_asset/Custompage285862" + specificPage)) { 
			// We got a parameter in the intent. Load the requested asset page.
			String url = "file:///android_asset/Custompage285862" + specificPage; 
			// A requested page that passes the check takes precedence over saved state. An extra
			// without a leading slash, such as "a.html", is appended directly, giving the segment
			// "Custompage285862a.html".
			webView.loadUrl(url);
		} else if (savedInstanceState != null) {
			// No arguments. Restore the old state.
			webView.restoreState(savedInstanceState);
		} else {
			// Not restoring existing state. Therefore we just load the
			// content.
			webView.loadUrl(getString(R.string.Custompage285862_webview_content)); 
		}

		// Set up the content layout.
		LifecycleHelper.setupContentLayout(this, (LinearLayout) findViewById(R.id.contentLayout), ContentMode.NONE); 
		
		SessionHelper.checkSession(this);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		switch (id) {
		case 0:
			// Dialog id 0 is built by DialogFactory. Every other id goes to the default handling.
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

		// Obtain the refresh item. This item can be null if the options menu is
		// not the top-most menu.
		refreshItem = menu.findItem(R.id.refresh);

		// Check if we have requested showing progress from the start
		if (showProgress) {
			// Progress requested before the menu existed is applied here, once refreshItem has
			// been looked up.
			showProgress();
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
		boolean result = false;
		// Back first walks the web view's history. Only when there is none does the key fall to
		// the activity's default handling. webView must already be set by onCreate.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			// Web view can handle the back button.
			webView.goBack();
			result = true;
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem pItem) {
		boolean result = true;
		switch (pItem.getItemId()) {
		case R.id.refresh:
			if (webView != null) {
				webView.reload();
			}
			break;
		default:
			if (!ActionBarHelper.handleMenuItem(this, pItem)) { 
				if (!super.onOptionsItemSelected(pItem)) {
					// False is returned only when neither the helper nor the superclass handled
					// the item.
					result = false;
				}
			}
		}
		return result;
	}

	@Override
	protected void onPause() {
		// Pausing runs in the reverse order of onResume: the helper first, the web view and cookie
		// sync last.
		LifecycleHelper.onPause(this);
		
		super.onPause();
		
		invokeWebViewMethod("onPause");
		
		// Stop cookie syncing.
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
		
		// Start cookie syncing.
		CookieSyncManager.getInstance().startSync();
		
		LifecycleHelper.onResume(this);
	}

	/**
	 * The web view state is written too. onCreate restores it when no page extra is given.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		//	Save the web view state
		webView.saveState(outState);
	}

	@Override
	protected void onStart() {
		// Be sure to call the super class.
		super.onStart();

		LifecycleHelper.onStart(this);
		
		// Update the action bar with the current theme.
		ActionBarHelper.refreshActionBar(getSupportActionBar(), themeIndex); 
	}

	@Override
	protected void onStop() {
		super.onStop();
		LifecycleHelper.onStop(this);
	}

	/**
	 * Allows to show progress when the actual content is loaded.
	 */
	protected final void showProgress() {
		// refreshItem stays null until onCreateOptionsMenu runs, so calls before that have no
		// effect. Set showProgress instead.
		if (refreshItem != null) {
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}

	/**
	 * Hides the progress indicator within the action bar.
	 */
	protected final void hideProgress() {
		if (refreshItem != null) {
			// Clearing the action view brings back the plain refresh item.
			refreshItem.setActionView(null);
		}
	}

	/**
	 * If set to true, we will allow user zoom.
	 */
	private boolean zoomEnabled = true;
}
