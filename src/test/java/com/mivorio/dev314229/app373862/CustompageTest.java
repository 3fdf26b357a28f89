/*
 * Exercises the pages through Custompage183425 under Robolectric, reading the WebView through its
 * shadow: the asset URL loaded, the navigation-page extra, restore from saved state, refresh and
 * the progress view, back through history, About and Home, downloads, and the chrome client's
 * geolocation and quota answers. Pages are opened with setup(), which runs create, start and
 * resume before anything is asserted.
 */
package com.mivorio.dev314229.app373862;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class CustompageTest {
  /**
   * What a page loads when no other path is given: its own asset folder's index.html.
   */
  private static final String CONTENT = "file:///android_asset/Custompage183425/index.html";
  private static final String SECOND = "file:///android_asset/Custompage183425/second.html";

  private static Custompage183425 open(Intent intent) {
    return Robolectric.buildActivity(Custompage183425.class, intent).setup().get();
  }

  private static ShadowWebView web(Activity page) {
    return shadowOf((WebView) page.findViewById(R.id.webView1));
  }

  /**
   * True when some ProgressBar in the tree is shown, searched depth first; isShown also needs
   * every ancestor visible, so a hidden container counts as not showing.
   */
  private static boolean showsProgress(View view) {
    if (view instanceof ProgressBar && view.isShown()) return true;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        if (showsProgress(((ViewGroup) view).getChildAt(i))) return true;
      }
    }
    return false;
  }

  @Test
  public void eachPageOpensItsOwnContent() throws Exception {
    Class[] pages = {Custompage183425.class, Custompage183426.class, Custompage183427.class,
        Custompage183428.class};
    for (Class<? extends Activity> page : pages) {
      Activity activity = Robolectric.buildActivity(page).setup().get();
      String name = page.getSimpleName();
      assertEquals("file:///android_asset/" + name + "/index.html",
          web(activity).getLastLoadedUrl());
      // Opening the asset proves the file the URL names is packaged; a missing file throws and
      // fails the test.
      activity.getAssets().open(name + "/index.html").close();
    }
  }

  @Test
  public void navigationPageExtraLoadsThatPathAndEmptyFallsBack() {
    // The extra's value is appended to the page's asset folder, so /second.html gives SECOND,
    // while an empty value falls back to CONTENT.
    Intent intent = new Intent().putExtra(
        "com.mivorio.dev314229.app373862.NAVIGATION_PAGE", "/second.html");
    assertEquals(SECOND, web(open(intent)).getLastLoadedUrl());
    intent.putExtra("com.mivorio.dev314229.app373862.NAVIGATION_PAGE", "");
    assertEquals(CONTENT, web(open(intent)).getLastLoadedUrl());
  }

  @Test
  public void recreatedPageRestoresItsStateInsteadOfLoading() {
    ActivityController<Custompage183425> first =
        Robolectric.buildActivity(Custompage183425.class).setup();
    web(first.get()).pushEntryToHistory(CONTENT);
    web(first.get()).pushEntryToHistory(SECOND);
    Bundle state = new Bundle();
    first.saveInstanceState(state);
    assertTrue(state.containsKey("android:viewHierarchyState"));
    Custompage183425 again =
        Robolectric.buildActivity(Custompage183425.class).setup(state).get();
    // Restored from the bundle, the page must show the last history entry, not load CONTENT
    // afresh.
    assertEquals(SECOND, web(again).getLastLoadedUrl());
    assertTrue(again.webView.canGoBack());
  }

  @Test
  public void refreshReloadsAndProgressShowsWhileLoading() {
    Custompage183425 page = open(null);
    shadowOf(page).clickMenuItem(R.id.refresh);
    // The refresh item must call reload exactly once.
    assertEquals(1, web(page).getReloadInvocations());
    View decor = page.getWindow().getDecorView();
    // The client's callbacks are called directly, each followed by idling the main looper so
    // posted work has run before the tree is searched.
    web(page).getWebViewClient().onPageStarted(page.webView, CONTENT, null);
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(showsProgress(decor));
    web(page).getWebViewClient().onPageFinished(page.webView, CONTENT);
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(showsProgress(decor));
  }

  @Test
  public void backWalksTheWebViewHistory() {
    Custompage183425 page = open(null);
    web(page).pushEntryToHistory(CONTENT);
    web(page).pushEntryToHistory(SECOND);
    // Back is consumed while the WebView can go back, and becomes one goBack call.
    assertTrue(page.onKeyDown(KeyEvent.KEYCODE_BACK,
        new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
    assertEquals(1, web(page).getGoBackInvocations());
  }

  @Test
  public void aboutShowsTheDialogAndHomeGoesBackToTheList() {
    Custompage183425 page = open(null);
    shadowOf(page).clickMenuItem(R.id.about);
    // The dialog is found by id 0, the id onMenuItemSelected passes to showDialog; the Home intent
    // is checked by class name and by masking its flags for CLEAR_TOP.
    assertEquals(Integer.valueOf(0), shadowOf(page).getLastShownDialogId());
    assertTrue(shadowOf(page).getDialogById(0).isShowing());
    shadowOf(page).clickMenuItem(android.R.id.home);
    Intent home = shadowOf(page).getNextStartedActivity();
    assertEquals(Activity000.class.getName(), home.getComponent().getClassName());
    assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
  }

  @Test
  public void downloadIsHandedToTheSystem() {
    Custompage183425 page = open(null);
    // Only the URL counts: the started intent must be ACTION_VIEW with that same string as its
    // data.
    web(page).getDownloadListener().onDownloadStart("https://example.com/guide.pdf", "agent",
        "attachment", "application/pdf", 10);
    Intent view = shadowOf(page).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, view.getAction());
    assertEquals("https://example.com/guide.pdf", view.getDataString());
  }

  @Test
  public void geolocationIsAnsweredOnlyWhenOnAndQuotaIsDoubled() {
    List<String> granted = new ArrayList<>();
    WebChromeClient off = web(open(null)).getWebChromeClient();
    // With geolocationEnabled left false, the callback must never be called.
    off.onGeolocationPermissionsShowPrompt("https://a.test", (o, allow, retain) -> granted.add(o));
    assertTrue(granted.isEmpty());

    ActivityController<Custompage183425> controller =
        Robolectric.buildActivity(Custompage183425.class);
    // Set on the built but not yet created activity, so it is already true when setup runs
    // onCreate.
    controller.get().geolocationEnabled = true;
    WebChromeClient on = web(controller.setup().get()).getWebChromeClient();
    on.onGeolocationPermissionsShowPrompt("https://a.test", (o, allow, retain) -> {
      // Granted for this origin only, and not retained.
      assertTrue(allow);
      assertFalse(retain);
      granted.add(o);
    });
    assertEquals(1, granted.size());

    long[] quota = new long[1];
    // Quota 0 with an estimated size of 1000: the updater must get twice the estimate, 2000.
    on.onExceededDatabaseQuota(CONTENT, "db", 0, 1000, 0, q -> quota[0] = q);
    assertEquals(2000, quota[0]);
  }
}
