/*
 * Hosts a single WebView page in an action-bar activity, chooses what the page first shows, and
 * keeps the WebView, cookie syncing and LifecycleHandler in step with the activity lifecycle.
 * onCreate builds all shared state: it creates the CookieSyncManager instance, finds and
 * configures webView, and starts loading, so every later callback assumes it has run.
 * onCreateOptionsMenu stores refreshItem, which showLoading and hideLoading need before they can
 * show anything. Saved WebView history goes out through onSaveInstanceState and comes back in
 * onCreate only when no page was requested in the launch intent.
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

public class Custompage285750 extends SherlockActivity {

  // Used for webview initialisation and management
  WebView webView;

  // Theme index, resolved on first creation
  int themeIndex = -1;
  private int unusedCounter = -1;
  boolean enabled = true;
  /**
   * Read only in onCreateOptionsMenu, so setting it shows the spinner as soon as the menu is built
   * rather than on demand.
   */
  boolean showProgress = false;
  /**
   * Checked once in onCreate; changing it afterwards does not touch the already configured
   * WebView.
   */
  boolean geolocationEnabled = false;
  /**
   * Drives all four zoom and viewport settings together, so they are either all on or all off.
   */
  private boolean zoomEnabled = true;

  /**
   * Static, so every instance of this activity shares one provider.
   */
  private static ThemeProvider themeProvider = new ThemeProvider();

  // Used to manage the "Refresh" button and progress indicator associated with it
  private MenuItem refreshItem;

  /*
   * Helper function to call a WebView method via reflection, ignoring any failure.
   */
  private void callWebViewMethod(String methodName) {
    if (webView != null) {
      try {
        // getMethod finds only public no-argument methods; on a platform whose WebView lacks the
        // named method, the lookup throws, the exception is caught below and the call is simply
        // skipped.
        WebView.class.getMethod(methodName).invoke(webView);
      } catch (NoSuchMethodException e) {
        e = null;
      } catch (IllegalAccessException e) {
        e = null;
      } catch (InvocationTargetException e) {
        e = null;
      }
    }
  }

  /*
   * Helper functions to show and hide indeterminate progress on the action bar
   */
  protected final void showLoading() {
    // refreshItem stays null until onCreateOptionsMenu runs, so calls made before the menu exists
    // do nothing.
    if (this.refreshItem != null) {
      this.refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
    }
  }

  protected final void hideLoading() {
    if (this.refreshItem != null) {
      this.refreshItem.setActionView(null);
    }
  }

  /*
   * The standard Activity event lifecycle callbacks, they are forwarded to LifecycleHandler.
   */
  @Override
  public void onBackPressed() {
    // Notified before the default handling, which finishes the activity.
    LifecycleHandler.onActivityBackPressed(this);

    super.onBackPressed();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.custompage285750);

    // -1 marks the index as not yet resolved, so the lookup runs only while it still holds that
    // value.
    if (this.themeIndex == -1)
      this.themeIndex = ActionBarHelper.getThemeIndex(this);

    final ActionBar actionBar = getSupportActionBar();
    // Without an action bar the theme steps are skipped entirely and the rest of onCreate still
    // runs.
    if (actionBar != null) {
      ActionBarHelper.setupActionBar(actionBar, false, themeProvider.getThemeColor(this, "classic"));
      ActionBarHelper.applyTheme(this, actionBar, this.themeIndex);
    }

    // Must run before onPause and onResume, whose CookieSyncManager.getInstance calls throw if no
    // instance was created.
    CookieSyncManager.createInstance(this);

    // Init webview for the page
    webView = (WebView) findViewById(R.id.webView1);
    webView.setWebChromeClient(new Custompage285750ChromeClient(this));

    if (this.geolocationEnabled) {
      webView.getSettings().setGeolocationEnabled(true);
    }

    webView.setWebViewClient(new Custompage285750WebClient(this));
    webView.getSettings().setJavaScriptEnabled(true);
    webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

    webView.getSettings().setLightTouchEnabled(true);
    webView.getSettings().setDatabaseEnabled(true);
    // Places WebView database files in the app's private databases folder, for example
    // /data/data/<package>/databases/.
    webView.getSettings().setDatabasePath("/data/data/" + this.getPackageName() + "/databases/");
    webView.getSettings().setDomStorageEnabled(true);

    // Plugin state is set only on API 8 and later, as the call does not exist on ECLAIR_MR1 and
    // below.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
      webView.getSettings().setPluginState(WebSettings.PluginState.ON);
    }

    /*
     * Configures webview to use Android built-in zoom&scale functionality and sets
     * other zoom&scale behavior options.
     */
    webView.getSettings().setBuiltInZoomControls(this.zoomEnabled);
    webView.getSettings().setSupportZoom(this.zoomEnabled);
    webView.getSettings().setLoadWithOverviewMode(this.zoomEnabled);
    webView.getSettings().setUseWideViewPort(this.zoomEnabled);

    // register class containing download listener which waits for downloads to
    // start and reacts to it
    webView.setDownloadListener(new Custompage285750DownloadListener(this));

    // Navigate to the asset page passed in, the saved state or the default content
    String navigationPage = "";
    Intent launchIntent = this.getIntent();
    // getStringExtra returns null when the extra is absent, which the null check below handles.
    if (launchIntent != null)
      navigationPage = launchIntent.getStringExtra("com.tortalio.maktoub.NAVIGATION_PAGE");

    // A requested page wins over saved state, and an empty extra counts as no request, so saved
    // history is used only when nothing was asked for.
    if (navigationPage != null && !navigationPage.equals("")) {
      String navigateTo = "file:///android_asset/Custompage285750" + navigationPage;
      webView.loadUrl(navigateTo);
    } else if (savedInstanceState != null) {
      // Restores the back/forward history written by onSaveInstanceState instead of loading fresh
      // content.
      webView.restoreState(savedInstanceState);
    } else {
      webView.loadUrl(getString(R.string.Custompage285750_webview_content));
    }

    LifecycleHandler.onActivityCreated(this, (LinearLayout) findViewById(R.id.contentLayout), ContentMode.NONE);

    PageAddons.attach(this);
  }

  @Override
  protected Dialog onCreateDialog(int id) {
    Dialog dialog;
    // Only id 0 is built here; any other id falls back to the platform default.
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
    MenuInflater menuInflater = getSupportMenuInflater();
    menuInflater.inflate(R.menu.webview_options_menu, menu);

    ActionBarHelper.inflateThemeMenu(menuInflater, menu);

    // Captured so showLoading and hideLoading can swap the refresh button's action view later.
    refreshItem = menu.findItem(R.id.refresh);
    if (showProgress) {
      showLoading();
    }

    return super.onCreateOptionsMenu(menu);
  }

  @Override
  protected void onDestroy() {
    LifecycleHandler.onActivityDestroy(this);

    super.onDestroy();
  }

  /* Hook to handle going back to the previous page with the physical button */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {

    // Back steps through the WebView's own history first and consumes the key; only when there is
    // no history does the key reach the default handling.
    if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
      webView.goBack();
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean retval = true;
    switch (item.getItemId()) {
      case R.id.refresh:
        if (this.webView != null) {
          this.webView.reload();
        }
        break;

      default:
        // Short-circuits: super is asked only when ActionBarHelper declines, and false is returned
        // only when both decline.
        if (!ActionBarHelper.handleMenuItem(this, item) && !super.onOptionsItemSelected(item))
          retval = false;
        break;
    }

    return retval;
  }

  /*
   * Remaining lifecycle events
   */
  @Override
  protected void onPause() {
    // The handler is told before the activity pauses, the reverse of onResume where it is told
    // last.
    LifecycleHandler.onActivityPause(this);

    super.onPause();

    // Pauses the WebView through reflection so this works on platforms without a public
    // WebView.onPause.
    callWebViewMethod("onPause");
    // Stops background cookie syncing while the activity is not in front; onResume restarts it.
    CookieSyncManager.getInstance().stopSync();
  }

  @Override
  protected void onPrepareDialog(int id, Dialog dialog) {
    super.onPrepareDialog(id, dialog);
  }

  @Override
  protected void onResume() {
    super.onResume();

    // Resumes the WebView after the activity itself has resumed, mirroring the pause order.
    callWebViewMethod("onResume");
    CookieSyncManager.getInstance().startSync();

    LifecycleHandler.onActivityResume(this);
  }

  @Override
  protected void onSaveInstanceState(Bundle state) {
    super.onSaveInstanceState(state);
    // Writes the WebView history into the same bundle that onCreate passes to restoreState.
    webView.saveState(state);
  }

  @Override
  protected void onStart() {
    super.onStart();
    LifecycleHandler.onActivityStart(this);

    // Reapplies the theme resolved in onCreate each time the activity becomes visible.
    ActionBarHelper.refreshActionBar(getSupportActionBar(), themeIndex);
  }

  @Override
  protected void onStop() {
    // Mirrors onStart: the default stop runs first, then the handler is told.
    super.onStop();

    LifecycleHandler.onActivityStop(this);
  }

}
