package com.mivorio.dev314229.app373862;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * The pages' shared lifecycle hooks, handed on to AdManager.
 */
final class WebLifecycle {
  static void attach(final Activity activity, final LinearLayout contentLayout,
      final LayoutMode mode) {
    // A new manager is made on every attach.
    final AdManager manager = new AdManager();
    // The reset comes before the load, so each page starts from the first fallback network.
    manager.resetFallbackIndex();
    manager.loadNextFallback(contentLayout);
  }

  static void beforePause() {
    AdManager.checkNetworks();
  }

  static void onPause(final Activity activity) {
    AdManager.dispatchPause(activity);
  }

  static void onResume(final Activity activity) {
    AdManager.dispatchResume(activity);
  }

  static void onDestroy(final Activity activity) {
    AdManager.dispatchDestroy(activity);
  }

  /**
   * This runs on every onStart, so also each time the page comes back into view.
   */
  static void onStart(final Activity activity) {
    AdManager.startup();
  }

  // Nothing to hand on in this build.
  static void onStop() {
  }

  // Nothing to hand on in this build.
  static void onBackPressed(final Activity activity) {
  }
}
