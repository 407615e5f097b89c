/*
 * Shows one web page inside an ActionBarSherlock activity. onCreate sets the layout, themes the
 * action bar and configures the WebView's clients and settings. It then loads a page chosen from
 * an intent extra, the saved state or a string resource. ChromeClient answers geolocation prompts
 * from the geolocationEnabled flag, and ViewClient flushes cookies after each page load. Lifecycle
 * callbacks are forwarded to LifecycleHelper and pause or resume both the WebView and cookie
 * syncing, while onSaveInstanceState stores the WebView history that a later onCreate restores;
 * the refresh item reloads the page and the back key walks the WebView history first.
 */
package com.tortalio.maktoub;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;

/**
 * Shows a page in a WebView, with a refresh action and back navigation
 * through the WebView history.
 */
public class Custompage285765 extends SherlockActivity {
    private static ThemeHelper themeHelper = new ThemeHelper();
    /*package*/ int themeIndex = -1;
    private int spareIndex = -1;
    /*package*/ WebView webView;
    /*package*/ boolean touchEnabled = true;
    /*package*/ boolean progressVisible = false;
    /*package*/ boolean geolocationEnabled = false;
	
    /**
     * One switch for four settings applied in onCreate: built-in zoom controls, zoom support,
     * overview mode and wide viewport are all on or all off together.
     */
    private boolean zoomEnabled = true;

    // Calls a no-argument WebView method by name; ignored where it is missing.
    private void invokeWebViewMethod(String methodName) {
        if(webView != null) {
            try {
                // Looking the method up by name lets this compile and run where WebView lacks it.
                // An exception thrown inside the invoked method arrives wrapped as
                // InvocationTargetException and is dropped as well.
                WebView.class.getMethod(methodName).invoke(webView);
            }catch(final NoSuchMethodException e) {}
            catch(final IllegalAccessException e) {}
            catch(final InvocationTargetException e) {}
        }
    }

    private MenuItem refreshMenuItem;

    /**
     * A call made before the menu exists does nothing by itself. The spinner appears later only if
     * progressVisible is true when onCreateOptionsMenu runs.
     */
    protected final void showActionProgress() {
        if(refreshMenuItem != null)
            refreshMenuItem.setActionView(R.layout.actionbar_indeterminate_progress);
    }

    protected final void hideActionProgress() {
        if(refreshMenuItem != null)
            refreshMenuItem.setActionView(null);
    }

    //---------------------------------------------------------------------------
    // Overrides
    //---------------------------------------------------------------------------
    @Override
    public void onBackPressed() {
        LifecycleHelper.onBackPressed(this);

        super.onBackPressed();
    }


    //---------------------------------------------------------------------------
    // Lifecycle
    //---------------------------------------------------------------------------
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
	
        setContentView(R.layout.custompage285765);
	
        // -1 means unset; a theme assigned before onCreate is kept, and only -1 is replaced by the
        // default.
        if(themeIndex == -1) {
            themeIndex = ActionBarHelper.getThemeIndex(this);
        }
	
        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null) {
            ActionBarHelper.setupActionBar(actionBar, false, themeHelper.getThemeColor(this, "classic"));
            ActionBarHelper.applyTheme(this, actionBar, themeIndex);
        }

        // getInstance() in onPageFinished, onPause and onResume needs the singleton created here
        // first, so this line must stay ahead of any page load.
        CookieSyncManager.createInstance(this);

        webView = (WebView) findViewById(R.id.webView1);

        webView.setWebChromeClient(new ChromeClient());
        // geolocationEnabled defaults to false, so both this setting and the automatic grant in
        // ChromeClient stay off unless the field is set before onCreate.
        if(geolocationEnabled)
            webView.getSettings().setGeolocationEnabled(true);
        webView.setWebViewClient(new ViewClient());
        webView.getSettings().setJavaScriptEnabled(true);

        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        webView.getSettings().setLightTouchEnabled(true);

        webView.getSettings().setDatabaseEnabled(true);
        // The path is built from the package name: package "a.b" gives
        // "/data/data/a.b/databases/".
        webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
        webView.getSettings().setDomStorageEnabled(true);

        // setPluginState exists from API level 8 on, the first level above ECLAIR_MR1.
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }
	
        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
        webView.getSettings().setSupportZoom(zoomEnabled);
        webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
        webView.getSettings().setUseWideViewPort(zoomEnabled);

        // The WebView does not fetch downloads itself. Each URL is handed to whatever app handles
        // ACTION_VIEW for it, and the mimetype, size and other arguments are ignored.
        webView.setDownloadListener(new DownloadListener() {
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Use device's default handling
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });


        // getStringExtra returns null when the extra is absent, so navigationPage ends up either
        // "" or null, and the check below treats both as no page.
        String navigationPage = "";
        Intent intent = this.getIntent();
        if(intent != null) {
             navigationPage = intent.getStringExtra("com.tortalio.maktoub.NAVIGATION_PAGE");
        }
	
        if((navigationPage != null) && (!navigationPage.equals(""))) {
            String url = "file:///android_asset/Custompage285765" + navigationPage;
            webView.loadUrl(url);
        }
        else if(savedInstanceState != null) {
            // Restores the back/forward history written by onSaveInstanceState, so back navigation
            // continues after the activity is recreated.
            webView.restoreState(savedInstanceState);
        } 
        else {
            webView.loadUrl(getString(R.string.Custompage285765_webview_content));
        }
	
        LifecycleHelper.setupLayout(this, (LinearLayout) findViewById(R.id.contentLayout),LayoutMode.NONE);

        AnalyticsHelper.init(this);
	

    } // end onCreate       
	
	
    class ChromeClient extends WebChromeClient{

        // Grants geolocation to the page when the feature is enabled.
        @Override
        public void onGeolocationPermissionsShowPrompt(
            String origin,
            GeolocationPermissions.Callback callback) 
        {
            // Grants access for this origin without retaining it (third argument false), so the
            // grant is not remembered for later prompts.
            if(geolocationEnabled)
                callback.invoke(origin, true, false);
            else
                super.onGeolocationPermissionsShowPrompt(origin, callback);
        }
    } // end ChromeClient



    class ViewClient extends WebViewClient {
        /**
         * Returning false lets the WebView load every link itself, so pages stay in this activity
         * instead of opening in a browser.
         */
        public boolean shouldOverrideUrlLoading(WebView view, String url){

            return false;
        }

        public void onPageFinished(WebView view, String url) {
            // Writes cookies to persistent storage as soon as each page finishes, instead of
            // waiting for the periodic sync.
            CookieSyncManager.getInstance().sync();
        }

        public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
        	
        }


    	
    } // end ViewClient
	

    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog;
        // Only id 0 builds a dialog here. Any other id goes to the Activity default, which returns
        // null for ids it does not know.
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

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getSupportMenuInflater();
        inflater.inflate(R.menu.webview_options_menu, menu);

        ActionBarHelper.inflateThemeMenu(inflater, menu); 

        refreshMenuItem = menu.findItem(R.id.refresh);

        if(progressVisible) 
            showActionProgress();  

        return super.onCreateOptionsMenu(menu);
    }
    
    @Override
    protected void onDestroy() {
        LifecycleHelper.onDestroy(this);

        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        boolean handled = true;

        // If there is history, Back goes one page back and the key is reported handled, which
        // keeps the activity open. With no history, super's default back handling runs.
        if((keyCode == KeyEvent.KEYCODE_BACK)&& webView.canGoBack()) {
            webView.goBack();
        }
        else {
            handled = super.onKeyDown(keyCode, keyEvent);
        }

        return handled;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;

        switch (item.getItemId()) {
            case R.id.refresh:
            if(webView != null)
                webView.reload();
            break;

            default:
            // Other items go to ActionBarHelper first, then to super. The result is false only
            // when neither claims the item.
            if(!ActionBarHelper.handleMenuItem(this, item)) {
                if(!super.onOptionsItemSelected(item)) {
                    handled = false;
                }
            }
            break;
        }

        return handled;
    }

    @Override
    protected void onPause() {
        // The helper runs before super.onPause, and the WebView and cookie sync are paused after
        // it; onResume calls the helper last.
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
        // Stores the WebView history in the same bundle that onCreate receives as
        // savedInstanceState and passes to restoreState.
        webView.saveState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();

        LifecycleHelper.onStart(this);

        // Re-themes the action bar from themeIndex each time the activity becomes visible, not
        // only at creation.
        ActionBarHelper.refreshActionBar(getSupportActionBar(), themeIndex);
    }

    @Override
    protected void onStop() {
        super.onStop();

        LifecycleHelper.onStop(this);
    }
}
