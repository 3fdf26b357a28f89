package com.mivorio.dev314229.app373862;

import android.app.Activity;

/**
 * Ad settings read from the app's resources.
 */
final class AdSettings {
  /**
   * Whether a shown ad slides away after 20 seconds.
   */
  static boolean shouldHideAd(final Activity activity) {
    // A resource value: false leaves a shown ad in place.
    return activity.getResources().getBoolean(R.bool.hide_ad);
  }
}
