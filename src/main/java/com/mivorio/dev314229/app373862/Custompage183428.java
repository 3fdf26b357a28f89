/*
 * Runs one web page in an action-bar activity. onCreate sets up the action bar plus the WebView's
 * clients and settings, then loads either an asset page named by an intent extra, or history
 * restored from the saved bundle, or the URL held in a string resource. Lifecycle callbacks hand
 * every stage to WebLifecycle and pause or resume the WebView and cookie syncing together with it.
 * The refresh menu item reloads the page and can show a progress view instead of its icon.
 */
package com.mivorio.dev314229.app373862;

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

public class Custompage183428 extends SherlockActivity {
    private static PageHelper helper = new PageHelper();
    /**
     * -1 signals no mode chosen yet; onCreate assigns it and onStart reuses it.
     */
    int actionBarMode = -1;
    WebView webView;
    private int savedMode = -1;
    /**
     * Null until onCreateOptionsMenu runs, and afterwards too if neither menu file defines the
     * refresh id.
     */
    private MenuItem refreshItem;
    boolean autoLoad = true;
    /**
     * Consulted while building the menu, so progress requested before then appears once the menu
     * exists.
     */
    boolean progressVisible = false;
    /**
     * Used in onCreate for the chrome client and to turn on WebView geolocation, so it must be set
     * first.
     */
    boolean geolocationEnabled = false;
    /**
     * Governs four settings together: zoom controls, zoom support, overview mode and wide
     * viewport.
     */
    private boolean zoomEnabled = true;

    // Calls a no-argument WebView method by name, ignoring platforms that lack it.
    private void invokeWebViewMethod(String name) {
        if (webView != null) {
            try {
                final Method method = WebView.class.getMethod(name);
                try {
                    // Exceptions from inside the WebView method come wrapped in
                    // InvocationTargetException and are discarded, as is a failed lookup, so
                    // nothing propagates.
                    method.invoke(webView);
                } catch (InvocationTargetException e) {
                } catch (IllegalAccessException e) {
                }
            } catch (NoSuchMethodException e) {
            }
        }
    }

    /**
     * Shows the indeterminate progress layout in place of the refresh icon; inactive until the
     * menu exists.
     */
    protected final void showProgress() {
        if (refreshItem != null) refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
    }

    /**
     * A null action view puts the normal refresh icon back.
     */
    protected final void hideProgress() {
        if (refreshItem != null) refreshItem.setActionView(null);
    }

    @Override
    public void onBackPressed() {
        // WebLifecycle is informed before the default handling closes the activity.
        WebLifecycle.onBackPressed(this);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custompage183428);
        // Only filled while still at -1, preserving a value set earlier.
        if (actionBarMode == -1) {
            actionBarMode = ActionBarUtil.getDisplayMode(this);
        }
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            ActionBarUtil.setup(actionBar, false, helper.lookup(this, "list"));
            ActionBarUtil.applyDisplayMode(actionBar, actionBarMode);
        }
        // Must run before onPause and onResume, since CookieSyncManager.getInstance throws
        // IllegalStateException without a prior createInstance.
        CookieSyncManager.createInstance(this);
        webView = (WebView) findViewById(R.id.webView1);
        webView.setWebChromeClient(new PageChromeClient(geolocationEnabled, (byte) 0));
        if (geolocationEnabled) {
            webView.getSettings().setGeolocationEnabled(true);
        }
        webView.setWebViewClient(new Custompage183428WebClient(this, (byte) 0));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLightTouchEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
        webView.getSettings().setDomStorageEnabled(true);
        // Plugin state exists since API 8, so it is applied only above ECLAIR_MR1 (API 7).
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }
        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
        webView.getSettings().setSupportZoom(zoomEnabled);
        webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
        webView.getSettings().setUseWideViewPort(zoomEnabled);
        webView.setDownloadListener(new PageDownloadListener(this));
        String navigationPage = "";
        Intent activityIntent = getIntent();
	    // getStringExtra returns null for a missing extra; the following test treats null like
	    // empty.
	    if (activityIntent != null) {
		    navigationPage = activityIntent.getStringExtra("com.mivorio.dev314229.app373862.NAVIGATION_PAGE");
		}
        // The extra outranks saved state; getIntent keeps it through recreation, so a rotation
        // reloads the asset page rather than restoring history.
        if (navigationPage!= null && !navigationPage.equals("")) {
        	final String url = "file:///android_asset/Custompage183428" + navigationPage;
        	webView.loadUrl(url);
        } else {
            // Restores history saved in onSaveInstanceState; a fresh launch loads the resource
            // URL.
            if (savedInstanceState != null) {
                webView.restoreState(savedInstanceState);
            } else {
                webView.loadUrl(getString(R.string.Custompage183428_webview_content));
            }
        }
        // Follows setContentView so contentLayout is available.
        WebLifecycle.attach(this, (LinearLayout)findViewById(R.id.contentLayout), LayoutMode.NONE);
        ActivityTracker.track(this);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog;
        // Id 0 is created by DialogFactory; any other id goes to the superclass.
        switch(id) {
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
        MenuInflater inflater = getSupportMenuInflater();
        // Both menu files inflate into one Menu, WebView items before default ones.
        inflater.inflate(R.menu.webview_options_menu, menu);
        inflater.inflate(R.menu.default_options_menu, menu);
        // Searched after both inflations, so either file may hold the refresh item.
        refreshItem = menu.findItem(R.id.refresh);
        if (progressVisible) {
            showProgress();
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        WebLifecycle.onDestroy(this);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With history, Back returns one page and consumes the key so the activity remains;
        // without history the default handling runs.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        // Refresh reloads the page; other items go to ActionBarUtil and only reach the superclass
        // if it returns false, otherwise they count as handled.
        switch (item.getItemId()) {
        case R.id.refresh:
            if (webView != null) webView.reload();
            break;

        default:
            if (!ActionBarUtil.onMenuItemSelected(this, item)) {
                handled = super.onOptionsItemSelected(item);
            }
        }
        return handled;
    }

    @Override
    protected void onPause() {
        // WebLifecycle learns of the pause before the superclass; the WebView and cookie sync
        // pause afterwards.
        WebLifecycle.beforePause();
        WebLifecycle.onPause(this);
        super.onPause();
        // Invoked by reflection so it is skipped where WebView lacks a public onPause.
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
        // Reverses onPause: WebView, then cookie sync, then WebLifecycle.
        invokeWebViewMethod("onResume");
        CookieSyncManager.getInstance().startSync();
        WebLifecycle.onResume(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves WebView history into the bundle that onCreate passes to restoreState.
        webView.saveState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        WebLifecycle.onStart(this);
        // Reapplies the onCreate display mode whenever the activity becomes visible.
        ActionBarUtil.refresh(getSupportActionBar(), actionBarMode);
    }

    @Override
    protected void onStop() {
        super.onStop();
        WebLifecycle.onStop();
    }
}
