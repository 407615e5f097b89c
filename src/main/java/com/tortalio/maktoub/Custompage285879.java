/*
 * Shows one WebView screen. onCreate themes the action bar and configures the WebView, then loads
 * one of three things: an asset page named by the intent's navigation extra, else saved WebView
 * state, else a URL from a string resource. ChromeClient drives the refresh item's spinner through
 * the shared progressVisible flag. ViewClient sends tel: and helper-claimed links away from the
 * WebView and swaps in an asset error page on failures. onPause and onResume pause and resume the
 * WebView and cookie sync alongside the activity.
 */
package com.tortalio.maktoub;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.GeolocationPermissions.Callback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebSettings.PluginState;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Custompage285879 extends SherlockActivity{

  /**
   * Null until onCreateOptionsMenu runs; the progress helpers check it because loading can start
   * before the menu exists.
   */
  private MenuItem refreshItem;
  private boolean zoomEnabled = true;
  WebView webView;
  boolean enabledFlag = true;
  /**
   * Shared by ChromeClient and onCreateOptionsMenu: true while a load is under 100 percent, so a
   * menu built mid-load still gets the spinner.
   */
  boolean progressVisible = false;
  boolean geolocationEnabled = false;
  private int lastIndex = -1;
  int themeIndex = -1;
  /**
   * Static, so one provider serves all instances of this activity.
   */
  private static ThemeProvider actionBarStyler = new ThemeProvider();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.custompage285879);

    // -1 marks the index as unset, and a new activity object starts at -1, so the stored theme
    // index is fetched on each creation.
    if (themeIndex == -1){
      themeIndex = ActionBarHelper.getThemeIndex(this);
    }
    ActionBar actionBar = this.getSupportActionBar();
    if (actionBar != null) {
      ActionBarHelper.setupActionBar(actionBar, false,
          actionBarStyler.getThemeColor(this, "classic"));
      ActionBarHelper.applyTheme(this, actionBar, themeIndex);
    }

    // Must run before onPause and onResume, whose CookieSyncManager.getInstance calls fail when no
    // instance was created.
    CookieSyncManager.createInstance(this);

    webView = (WebView)findViewById(R.id.webView1);   
    webView.setWebChromeClient(new ChromeClient());
    if (geolocationEnabled){
      webView.getSettings().setGeolocationEnabled(true);
    }
    webView.setWebViewClient(new ViewClient());

    WebSettings websettings = webView.getSettings();
    websettings.setJavaScriptEnabled(true);
    websettings.setJavaScriptCanOpenWindowsAutomatically(true); 
    websettings.setLightTouchEnabled(true);
    websettings.setDatabaseEnabled(true);
    // Pages' local databases go under the app's own data directory, /data/data/<package
    // name>/databases/.
    String dbPath = "/data/data/" + this.getPackageName() + "/databases/";
    websettings.setDatabasePath(dbPath);
    webView.getSettings().setDomStorageEnabled(true);
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
      webView.getSettings().setPluginState(PluginState.ON);
    }
    // The one zoomEnabled flag sets zoom controls, zoom support, overview mode and wide viewport
    // together.
    webView.getSettings().setBuiltInZoomControls(zoomEnabled);
    webView.getSettings().setSupportZoom(zoomEnabled);
    webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
    webView.getSettings().setUseWideViewPort(zoomEnabled);
    webView.setDownloadListener(new DownloadHandler(this));      
    String lastPage = "";
    Intent intent = getIntent();
    if (intent != null)
    {
      lastPage = intent.getStringExtra("com.tortalio.maktoub.NAVIGATION_PAGE");
    }

    if (lastPage != null && !lastPage.equals("")){
      String url = "file:///android_asset/Custompage285879" + lastPage;    
      webView.loadUrl(url);
    }else{
      if (savedInstanceState != null){
        webView.restoreState(savedInstanceState);
      }else{
        webView.loadUrl(getString(R.string.Custompage285879_webview_content));
      }
    }
    LinearLayout content = (LinearLayout) findViewById(R.id.contentLayout);
    LifecycleHelper.setupContent(this, content, ContentMode.NONE);    

    SessionHelper.start(this);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu){
    MenuInflater inflater = getSupportMenuInflater();
    inflater.inflate(R.menu.webview_options_menu, menu);
    ActionBarHelper.inflateThemeMenu(inflater, menu);
    // If a load is already running when the menu is built, the spinner goes onto this item at
    // once.
    refreshItem = menu.findItem(R.id.refresh);
    if (progressVisible){
      showProgressIndicator();
    }
    return super.onCreateOptionsMenu(menu);
  }
  @Override
  public boolean onOptionsItemSelected(MenuItem item){
    boolean consumed = false;
    switch (item.getItemId()){
      case R.id.refresh: 
        if (webView != null) {
          webView.reload();
        }
        consumed = true;
        break;
      default:
        // ActionBarHelper gets the item first; super runs only when it returns false, since ||
        // short-circuits.
        consumed = ActionBarHelper.handleMenuItem(this, item);
        consumed = consumed || super.onOptionsItemSelected(item);
    }
    return consumed;
  }

  protected final void showProgressIndicator() {
    if (refreshItem != null){
      refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
    }
  }

  protected final void hideProgressIndicator() {
    if (refreshItem != null) {
      refreshItem.setActionView(null);
    }
  }

  @Override
  protected Dialog onCreateDialog(int id) {
    Dialog dialog = null;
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
  public void onBackPressed() {
    LifecycleHelper.onBackPressed(this);
    super.onBackPressed();
  }

  @Override
  protected void onDestroy() {
    LifecycleHelper.onDestroy(this);
    super.onDestroy();
  }

  @Override
  protected void onPause() {
    LifecycleHelper.onPause(this);
    super.onPause();
    // The WebView is paused after the activity's own pause work; onResume restarts it and cookie
    // sync right after super.onResume.
    this.invokeWebViewMethod("onPause");
    CookieSyncManager.getInstance().stopSync();

  };

  // Calls a no-argument WebView method by reflection, ignoring it if unavailable
  private void invokeWebViewMethod(String methodName){
    if (webView != null){
      Method method;
      try {
        // getMethod finds only public no-argument methods; exceptions thrown inside the call
        // arrive as InvocationTargetException and are dropped too.
        method = WebView.class.getMethod(methodName);
        method.invoke(webView);
      }
      catch (NoSuchMethodException ex) {
      }
      catch (IllegalAccessException ex) {
      }
      catch (InvocationTargetException ex) {
      } 
    }
  }

  @Override
  protected void onPrepareDialog(int id, Dialog dialog) {
    super.onPrepareDialog(id, dialog);
  }

  @Override
  protected void onResume() {
    super.onResume();
    this.invokeWebViewMethod("onResume");
    CookieSyncManager.getInstance().startSync();
    LifecycleHelper.onResume(this);
  };

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Fills the bundle that onCreate hands to restoreState when no navigation extra is given.
    webView.saveState(outState);
  }

  @Override
  protected void onStart() {
    super.onStart();
    LifecycleHelper.onStart(this);
    ActionBarHelper.refreshActionBar(this.getSupportActionBar(), themeIndex);
  }

  @Override
  protected void onStop() {
    super.onStop();
    LifecycleHelper.onStop(this);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event){
    boolean consumed = false;
    // Back steps through WebView history first; returning true without super keeps the key from
    // the default handling that closes the activity.
    if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()){

      webView.goBack();
      consumed = true;

    }else{

      consumed = super.onKeyDown(keyCode, event);
    }
    return consumed;
  }

  private class ChromeClient extends WebChromeClient
  {
    public void onReceivedTitle(WebView view, String title) {
      return;
    };

    public void onProgressChanged(WebView webView, int progress){
      // Activity progress spans 0 to 10000 and WebView progress 0 to 100, so 45 percent becomes
      // 4500.
      Custompage285879.this.setProgress(progress * 100);
      // The flag makes each switch happen once per load: reports 10, 60, 100 show the spinner at
      // 10, skip 60 and hide it at 100.
      if(progress<100 && !progressVisible){
        progressVisible = true;
        showProgressIndicator();
      }
      if (progress == 100 && progressVisible){
        progressVisible = false;
        hideProgressIndicator();
      }
    }

    public void onGeolocationPermissionsShowPrompt(String origin, Callback cb){
      if (geolocationEnabled){
        // Grants the origin without retaining the choice; with geolocationEnabled false as
        // initialised, the callback is not invoked.
        cb.invoke(origin, true, false);

      }
    }
  }

  private class ViewClient extends WebViewClient
  {
    public boolean shouldOverrideUrlLoading(WebView webview, String url)
    {
      boolean loadingHandled = false;

      try{
        // URLs that AppHelper does not claim, and any exception, return false, which leaves the
        // load to the WebView.
        if (url.startsWith("tel:")) 
        {
          // The WebView cannot load tel: links; the dialer opens with the number.
          startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
          loadingHandled = true;
        }  
        else {
          if (AppHelper.handleUrl(Custompage285879.this, url)) 
          {
            loadingHandled = true;
          }
        }
      }
      catch (Exception ex)
      {
      }
      // true tells the WebView this URL was dealt with here and must not be loaded.
      return loadingHandled;
    } 

    public void onPageFinished(android.webkit.WebView view, String url){
      // Switches automatic image loading back on after each page if it was off.
      if (!view.getSettings().getLoadsImagesAutomatically()){
        view.getSettings().setLoadsImagesAutomatically(true);
      }
    }
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl){
      String offlinePage = Custompage285879.this.getString(R.string.WEB_CONTENT_NOT_AVAILABLE_PAGE);
      // Nothing is loaded when the resource string is empty or names the failing URL.
      if (offlinePage != null && !offlinePage.equals("")){
        if (offlinePage.startsWith("/")){
          offlinePage = offlinePage.substring(1);
        }
        offlinePage = "file:///android_asset/" + offlinePage;
        // Without this check an error page that itself fails would keep reloading itself.
        if (!failingUrl.equals(offlinePage)){
          view.loadUrl(offlinePage);
        }
      }
    }
  }
}
