/*
 * Shows one WebView screen with a themed action bar, loading either a packaged asset page named by
 * the launching intent or a default URL from a string resource. onCreate sets up the theme, then
 * configures the WebView (JavaScript, storage, zoom, plugins, and chrome, page and download
 * clients) before choosing what to load. onSaveInstanceState and the restore branch of onCreate
 * carry page history across recreation. Lifecycle callbacks report to LifecycleHelper and pause or
 * resume the WebView and cookie syncing, which relies on the CookieSyncManager instance created in
 * onCreate. The back key walks page history before leaving, and the refresh menu item reloads the
 * page and can show a progress spinner in place of its icon.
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

public class Custompage285731 extends SherlockActivity {
	private static ThemeProvider styleHelper = new ThemeProvider();

	/**
	 * -1 means no theme has been read yet; onCreate fills it from ActionBarHelper only in that
	 * case, and onStart reuses the value.
	 */
	int themeIndex = -1;
	private int pendingThemeId = -1;
	boolean autoLoad = true;
	boolean showProgress = false;
	boolean geolocationEnabled = false;
	/**
	 * One switch drives four settings in onCreate: built-in zoom controls, zoom support, overview
	 * mode and wide viewport.
	 */
	private boolean zoomEnabled = true;
	WebView webView;
	/** Need the item to correctly set the indeterminate progress using action view. */
    private MenuItem refreshItem;

    // Invokes a no-argument WebView method by name, ignoring it if it is unavailable
    private void callWebViewMethod(String methodName) {
		if (this.webView != null) {
			try {
				// getMethod finds only public no-argument methods; a missing one, or an exception
				// thrown by the call itself, ends in the empty catch blocks, so callers never see
				// a failure.
				Method m = WebView.class.getMethod(methodName); 
                m.invoke(this.webView);
			} catch (NoSuchMethodException e) {
			} catch (IllegalAccessException e) {
			} catch (InvocationTargetException e) {
			}
		}
	}

    protected final void showProgressIndicator() {
		// refreshItem stays null until onCreateOptionsMenu runs, so an earlier call does nothing;
		// the showProgress flag is what puts the spinner up when the menu is built.
		if (this.refreshItem != null) {
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}
	
	protected final void hideProgressIndicator() {
		if (this.refreshItem!= null) {
			this.refreshItem.setActionView(null);
		}
	}    

    @Override
	public void onBackPressed() {
		LifecycleHelper.onBack(this);
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custompage285731);
		if (this.themeIndex == -1) {
			this.themeIndex = ActionBarHelper.getThemeIndex(this);
		}
		ActionBar actionBar = getSupportActionBar(); 
		if (actionBar != null) {
		    ActionBarHelper.setupActionBar(actionBar, false, styleHelper.getThemeColor(this, "classic"));
		    ActionBarHelper.applyTheme(this, actionBar, themeIndex);
		}
		
        // Must come before onPause and onResume, whose CookieSyncManager.getInstance() calls need
        // this instance to exist.
        CookieSyncManager.createInstance(this);
		this.webView = (WebView)findViewById(R.id.webView1);
		this.webView.setWebChromeClient(new PageChromeClient285731(this));
		if(this.geolocationEnabled) {
			this.webView.getSettings().setGeolocationEnabled(true);
		}
		this.webView.setWebViewClient(new PageWebViewClient285731(this));
		this.webView.getSettings().setJavaScriptEnabled(true);
		this.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		this.webView.getSettings().setLightTouchEnabled(true);
		this.webView.getSettings().setDatabaseEnabled(true);
		// For package com.tortalio.maktoub this gives
		// "/data/data/com.tortalio.maktoub/databases/".
		this.webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
		this.webView.getSettings().setDomStorageEnabled(true);
		// setPluginState is only called from API 8 on, the first level above ECLAIR_MR1.
		if(Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
			this.webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}
		this.webView.getSettings().setBuiltInZoomControls(this.zoomEnabled);
		this.webView.getSettings().setSupportZoom(this.zoomEnabled);
		this.webView.getSettings().setLoadWithOverviewMode(this.zoomEnabled);
		this.webView.getSettings().setUseWideViewPort(this.zoomEnabled);
		// Downloading support
		this.webView.setDownloadListener(new PageDownloadListener285731(this));
		String initialPage = "";
		Intent i = getIntent();
		if (i != null) {
			initialPage = i.getStringExtra("com.tortalio.maktoub.NAVIGATION_PAGE");
		}
		if (initialPage != null && !initialPage.equals("")) {
			// WebView is loaded programmatically
			String fullUrl = "file:///android_asset/Custompage285731" + initialPage;
			this.webView.loadUrl(fullUrl);
		} else {
			// WebView has it's own content
			if (savedInstanceState != null) {
				// Restores the history saved by onSaveInstanceState; the asset branch above always
				// loads afresh, even on recreation.
				this.webView.restoreState(savedInstanceState);
			} else {
				this.webView.loadUrl(getString(R.string.Custompage285731_webview_content));
			}	
		}
		
		LifecycleHelper.setupLayout(this, (LinearLayout)findViewById(R.id.contentLayout), LayoutMode.NONE);
		AnalyticsHelper.trackScreen(this);
	}
	
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog=null;
		switch (id) {
			// Dialog id 0 comes from DialogFactory; any other id gets the default handling in
			// super.
			case 0:
				dialog=DialogFactory.createDialog(this);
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
		this.refreshItem = menu.findItem(R.id.refresh);
		if(showProgress) {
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
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret = false;
		// Back walks the WebView's history first and consumes the key; only when there is no page
		// to return to does super handle it, reaching onBackPressed.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && this.webView.canGoBack()) {
			this.webView.goBack();
			ret = true;
		} else {
			ret = super.onKeyDown(keyCode, event);
		}
		return ret;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = false;
		switch(item.getItemId()) {
		    case R.id.refresh:
		        if(this.webView != null) {
		            this.webView.reload();
		        }
		        handled = true;
		        break;
		    default:
		        // super.onOptionsItemSelected is asked only when ActionBarHelper.handleMenuItem
		        // returns false.
		        if (ActionBarHelper.handleMenuItem(this, item) || super.onOptionsItemSelected(item)) {
		            handled = true;
		        }
		        break;
		}
		return handled;
	}


	@Override
	protected void onPause() {
		LifecycleHelper.onPause(this);
		super.onPause();
		callWebViewMethod("onPause");
		// Cookie syncing runs only while the activity is in the foreground; onResume starts it
		// again.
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
		LifecycleHelper.onResume(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Feeds the restoreState call in onCreate when the activity is recreated without a
		// NAVIGATION_PAGE extra.
		this.webView.saveState(outState);
	}

	@Override
	protected void onStart() {
		super.onStart();
		LifecycleHelper.onStart(this);
		// Runs on every start, so the action bar follows the current themeIndex, not only the one
		// read in onCreate.
		ActionBarHelper.refreshActionBar(getSupportActionBar(), themeIndex);	
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		LifecycleHelper.onStop(this);
	}
}
