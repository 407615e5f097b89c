/*
 * Shows one web page in a WebView inside a themed action-bar screen, with refresh, back navigation
 * and download handling. onCreate resolves the theme and configures the WebView and its clients.
 * It then loads an asset path built from the NAVIGATION_PAGE intent extra, or else the saved
 * WebView state, or else a URL from a string resource. The lifecycle callbacks forward to
 * LifecycleHelper and pause or resume the WebView and cookie syncing, so they rely on onCreate
 * having run first.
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

public class Custompage285897 extends SherlockActivity {

    /**
     * Assigned in onCreate from the layout; onKeyDown and onSaveInstanceState use it unchecked, so
     * they depend on onCreate having run.
     */
    WebView webView;
    
    // -1 until it is resolved in onCreate
    int themeIndex = -1;
    private static final int PROGRESS_DIALOG = 0;
    
    private int savedPageIndex = -1;
    
    // ----------- Begin of feature preferences -----------
    boolean keepAlive = true;
    /**
     * When true, onCreateOptionsMenu shows the spinner in place of the refresh icon as soon as it
     * has the item.
     */
    boolean showProgressOnMenu = false;
    boolean geolocationEnabled = false;
    /**
     * One switch for four WebView settings: built-in zoom controls, zoom support, overview mode
     * and wide viewport.
     */
    private boolean zoomAndOverview = true;
    
    // ----------- End of feature preferences -----------
    
    private static ThemeHelper themeHelper = new ThemeHelper();

    /**
     * Call a no-argument method on WebView based on its name,
     * ignoring any failure.
     */
    private void callWebViewMethod(String methodName) {
        if (webView == null) {
            return;
        }
        
        try {
            // getMethod sees only public no-argument methods; a missing method, an access failure
            // or an exception thrown by the call is discarded, and the call quietly does nothing.
            WebView.class.getMethod(methodName).invoke(webView);
        } catch (NoSuchMethodException e) {            
        } catch (IllegalAccessException e) {
        } catch (InvocationTargetException e) {
        }
    }
    
    // This variable will hold the Refresh menu item (in the ActionBar)
    // so we can access it later when we need to hide or show it. 
    private MenuItem refreshItem;
    
    /**
     * Display the indeterminate progress animation on ActionBar.
     */
    protected final void showProgress() {
        if (refreshItem != null) {
            refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
        }
    }

    /**
     * Hide the progress and display the refresh button instead.
     */
    protected final void hideProgress() {
        if (refreshItem != null) {
            refreshItem.setActionView(null);
        }

    }

    @Override
    public void onBackPressed() {
        // The helper is notified first, because super by default finishes the activity.
        LifecycleHelper.onActivityBackPressed(this);
        
        // Exit this page
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {        
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custompage285897);
          
        ActionBar actionBar;        

        if (themeIndex == -1) {
            themeIndex = ActionBarHelper.getThemeIndex(this);
        }

        actionBar = getSupportActionBar();
        if (actionBar != null) {                        
            // Base setup applies the "classic" color, and applyTheme then applies the resolved
            // theme index over it.
            ActionBarHelper.setupActionBar(actionBar, false, themeHelper.getThemeColor(this, "classic"));
            ActionBarHelper.applyTheme(this, actionBar, themeIndex);
        }
        
        // Must come before onPause and onResume, which call CookieSyncManager.getInstance.
        CookieSyncManager.createInstance(this);
        webView = (WebView) findViewById(R.id.webView1);

        webView.setWebChromeClient(new Custompage285897ChromeClient(this));

        if (geolocationEnabled) webView.getSettings().setGeolocationEnabled(true);
        webView.setWebViewClient(new Custompage285897WebViewClient(this));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLightTouchEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        // Uses the package name: package p maps to /data/data/p/databases/.
        webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
        webView.getSettings().setDomStorageEnabled(true);
        
        // ECLAIR_MR1 is API level 7, so plugin support is switched on only from API level 8.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }
        
        webView.getSettings().setBuiltInZoomControls(zoomAndOverview);
        webView.getSettings().setSupportZoom(zoomAndOverview);
        webView.getSettings().setLoadWithOverviewMode(zoomAndOverview);
        webView.getSettings().setUseWideViewPort(zoomAndOverview);
        // Add download support
        webView.setDownloadListener(new Custompage285897DownloadListener(this)); 

        String url;
                    
        url = "";

        Intent i = getIntent();
        if (i != null) {
            // An absent extra is returned as null; null and the empty string both move on to the
            // next branches.
            url = i.getStringExtra("com.tortalio.maktoub.NAVIGATION_PAGE");
        }
        
        if (url != null && !url.equals("")) {
            url = "file:///android_asset/Custompage285897" + url;
            webView.loadUrl(url);
        } else if (savedInstanceState != null) {
            webView.restoreState(savedInstanceState);
        } else {
            webView.loadUrl(getString(R.string.Custompage285897_webview_content));
        }
        
        LifecycleHelper.onActivityCreated(this, (LinearLayout) findViewById(R.id.contentLayout), ContentMode.NONE);

        SessionHelper.register(this);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog;
        
        switch(id) {
        // The framework's managed-dialog mechanism keeps the dialog returned for this id, so
        // DialogFactory is asked once per id.
        case PROGRESS_DIALOG: 
            dialog = DialogFactory.create(this);
            break;
        default:
            dialog = super.onCreateDialog(id);
        }

        return dialog;
    }        

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getSupportMenuInflater();
        menuInflater.inflate(R.menu.webview_options_menu, menu);
        
        ActionBarHelper.inflateThemeMenu(menuInflater, menu);

        // Refreshed on every menu build; a menu without a refresh item gives null, which
        // showProgress and hideProgress tolerate.
        refreshItem = menu.findItem(R.id.refresh);        
        if (showProgressOnMenu) {
            showProgress();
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
        // Back first moves through the WebView history; only with no history does the key go to
        // super, which leads to onBackPressed.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        
		  switch (item.getItemId()) {
		  
		  case R.id.refresh:
		      // Reload the current page.
		      if (webView != null) webView.reload();
		      result = true;
		      break;
		      		      
		  default:
		      // The helper is tried first; the short-circuit || reaches super only if the helper
		      // returns false.
		      result = ActionBarHelper.handleMenuItem(this, item) || super.onOptionsItemSelected(item);
            break;
        }
        
        return result;
    }
        
    @Override
    protected void onPause() {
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
        // Puts the WebView's back/forward list into the bundle that onCreate later passes to
        // restoreState.
        webView.saveState(outState);
    }

	@Override
	protected void onStart() {
		super.onStart();
		LifecycleHelper.onActivityStarted(this);
        // Applied on every start, not only at creation, with the index resolved in onCreate.
        ActionBarHelper.refreshActionBar(getSupportActionBar(), themeIndex);
	}

	@Override
	protected void onStop() {
		super.onStop();
		LifecycleHelper.onActivityStopped(this);
	}
    
}
