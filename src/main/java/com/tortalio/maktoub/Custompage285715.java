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

/**
 * Shows one page in a WebView under a themed action bar. The theme, lifecycle and analytics work
 * is passed to the helper classes.
 */
@SuppressWarnings("deprecation")
public class Custompage285715 extends SherlockActivity {

    /*
     * Global attributes
     */

    private static ThemeHelper themeHelper = null;

    WebView webView;
    
    int themeIndex = -1;
    
    /**
     * Index of the current page.
     */
    
    @SuppressWarnings("unused")
	private int pageIndex = -1;
    
    /**
     * Whether cookies are shared.
     */

    boolean sharedCookies = true;
    
    /**
     * Show the progress indicator as soon as the options menu is created.
     */

    boolean showProgressOnCreate = false;

    /**
     * A flag for explicit activation of the geolocation support.
     */

    boolean geolocationEnabled = false;

    /**
     * A flag for explicit activation of the zoom support.
     */

    private boolean zoomEnabled = true;

    /*
     * GUI objects attributes
     */

    private MenuItem refreshItem;
    
    /*
     * Static constructor
     */

    static {
        // One ThemeHelper is created when the class loads and is shared by every instance of this
        // activity.
        themeHelper = new ThemeHelper();
    }

    /**
     * Invoke a WebView instance method by name.
     * @param methodName
     *  The method name.
     */

    private void invokeWebViewMethod(String methodName) {
        // Does nothing before onCreate assigns webView. A method WebView lacks, or one that
        // throws, is ignored, so a pause or resume call never fails.
        if (!(webView == null)) {
            try {
                Method method = WebView.class.getMethod(methodName);
                method.invoke(webView);
            } catch (final NoSuchMethodException e) {
                ;
            } catch (final IllegalAccessException e) {
                ;
            } catch (final InvocationTargetException e) {
                ;
            }
        }
    }

    /**
     * Show web client progress indicator.
     */

    protected final void showProgress() {
        // Before the options menu is built, refreshItem is null and this does nothing.
        // showProgressOnCreate lets the indicator appear once the menu exists.
        if (refreshItem != null)
            // Use the action view
            refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
    }

    /**
     * Hide web client progress indicator.
     */

    protected final void hideProgress() {
        if (refreshItem != null)
            // Remove the action view
            refreshItem.setActionView(null);
    }
    
    /**
     * Handle the back button press.
     */
    
    @Override
    public void onBackPressed() {
        LifecycleHelper.onBackPressed(this);
        
        // Continue the hierarchy
        
        super.onBackPressed();
    }

    /**
     * The layout must be set before findViewById. CookieSyncManager.createInstance must run before
     * onPause and onResume call getInstance, which throws if no instance exists.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Call the parent onCreate
        
        super.onCreate(savedInstanceState);
        
        // Set the view
        
        setContentView(R.layout.custompage285715);

        // Get the default theme
        
        if (themeIndex == -1)
            themeIndex = ActionBarHelper.getThemeIndex(this);

        // Set the action bar color
        
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            ActionBarHelper.setupActionBar(
                    actionBar,
                    false,
                    themeHelper.getThemeColor(this, "classic"));
            ActionBarHelper.applyTheme(this, actionBar, themeIndex);
        }
        
        // Allow cookies

        CookieSyncManager.createInstance(this);

        /*
         * 1) PREPARE WEB VIEW
         */

        webView = (WebView) findViewById(R.id.webView1);

        // Assign the chrome client
        
        webView.setWebChromeClient(new Custompage285715ChromeClient(this));
        
        // Enable location permission
        
        if (geolocationEnabled)
            webView.getSettings().setGeolocationEnabled(true);
        
        // Enable links
        
        webView.setWebViewClient(new Custompage285715WebViewClient(this));
        
        /* Settings - configuring the WebView itself */
        
        // Enable JS
        
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        
        // Enable fast input

        webView.getSettings().setLightTouchEnabled(true);

        /* Content storage */
        
        // Enable database storage and set a path

        webView.getSettings().setDatabaseEnabled(true);
        // Example: for package name "a.b" this gives "/data/data/a.b/databases/".
        String databasePath = "/data/data/" + this.getPackageName() + "/databases/";
        webView.getSettings().setDatabasePath(databasePath);

        // Enable DOM storage

        webView.getSettings().setDomStorageEnabled(true);

        /* Plugins */
        
        // Enable plugins

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1)
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        
        /* Zoom */
        
        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
        // Both zoom settings and the two layout settings below follow zoomEnabled, so clearing it
        // also turns off overview mode and the wide viewport.
        webView.getSettings().setSupportZoom(zoomEnabled);

        // Enable zoom for every content type

        webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
        // A wide viewport with overview mode loads the page zoomed out to fit the screen width.
        webView.getSettings().setUseWideViewPort(zoomEnabled);

        // Listen to downloads

        webView.setDownloadListener(new Custompage285715DownloadListener(this));

        /*
         * 2) LOAD CONTENT OR RESTORE OLD APP STATE
         */
        
        String page = "";
        
        // The navigation extra takes priority over saved state. When the intent carries a
        // non-empty page, a recreated activity reloads that asset instead of restoring its
        // history. A null or empty extra falls through to restore, then to the default content.
        Intent intent = getIntent();
        if (intent != null)
        	page = intent.getStringExtra(
        			"com.tortalio.maktoub.NAVIGATION_PAGE");
        
        // Get the page url
        
        if (page != null && !page.equals("")) {
        	// Load the requested asset page
        	
    		String address = "file:///android_asset/Custompage285715" + page;
    		webView.loadUrl(address);
        }
        
        else if (savedInstanceState != null) {
        	// Restore the old state
        	
            webView.restoreState(savedInstanceState);
        }
        
        else { // Start from scratch
        	// Use a web page
            
            webView.loadUrl(getString(R.string.Custompage285715_webview_content));
        }

        /*
         * 3) LIFECYCLE SUPPORT
         */

        LifecycleHelper.onCreate(this,
            (LinearLayout)findViewById(R.id.contentLayout),
            LayoutMode.NONE);
        
        /*
         * 4) ANALYTICS SUPPORT
         */

        AnalyticsHelper.init(this);
    }

    /**
     * Id 0 is built by DialogFactory. Any other id goes to the parent, which returns null for ids
     * it does not know.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog;
        switch(id) {
        case 0:
            dialog = DialogFactory.createDialog(this);
            break;
        default:
            dialog = super.onCreateDialog(id);
            break;
        }
        return dialog;
    }

    /**
     * refreshItem is kept so showProgress and hideProgress can swap its action view later.
     */
    @Override
        public boolean onCreateOptionsMenu(Menu menu) {
        // Get the inflater

        final MenuInflater inflater = getSupportMenuInflater();
        
        // Inflate the properties menu
        
        inflater.inflate(R.menu.webview_options_menu, menu);

        // Inflate the theme menu

        ActionBarHelper.inflateThemeMenu(inflater, menu);
        
        // Find the action bar items
        
        refreshItem = menu.findItem(R.id.refresh);
        
        if (showProgressOnCreate)
            // Show progress
            
            showProgress();
        
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        LifecycleHelper.onDestroy(this);

        super.onDestroy();
    }

    /**
     * Capture the back key press. If the web view can navigate back, do it.
     * Otherwise default back key functionality is kept by calling the parent
     * onKeyDown().
     * @param keyCode
     *  The pressed key code.
     * @param event
     *  The key event.
     */
    
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back first walks the WebView history. Only when there is none does the parent get the
		// key.
		if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		else
			return super.onKeyDown(keyCode, event);
	}

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Initialize the handled flag
        
        boolean handled = true; // Assume the item is handled
        
        // Refresh counts as handled even when there is no WebView to reload.
        switch (item.getItemId()) {
        case R.id.refresh:
            // Refresh the current page

            if (webView != null)
                webView.reload();
            break;
        default:
            // Handle navigation to other pages
            
            handled = ActionBarHelper.handleMenuItem(this, item);
            
            if (!handled)
                // Ask the parent
                
                handled = super.onOptionsItemSelected(item);
            break;
        }
        return handled;
    }

    @Override
    protected void onPause() {
        // The helper runs before the parent here and after it in onResume. The WebView and cookie
        // sync are paused last.
        LifecycleHelper.onPause(this);

        super.onPause();
        
        // Pause desideratum
        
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
        
        // Resume desideratum
        
        invokeWebViewMethod("onResume");
        CookieSyncManager.getInstance().startSync();

        LifecycleHelper.onResume(this);
    }
    
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The parent saves the views' state, then the web view its history.
        
        webView.saveState(outState);
    }
    
    @Override
    protected void onStart() {
        super.onStart();
        
        LifecycleHelper.onStart(this);
                
        // Update theme if needed
        
        ActionBarHelper.refreshActionBar(getSupportActionBar(), themeIndex);
    }

    @Override
    protected void onStop() {
        super.onStop();
        
        LifecycleHelper.onStop(this);
    }
}
