/*
 * Turns an ad's slide-out into a real removal: a view animation only moves what is drawn, so once
 * the animation ends the view is set to GONE, freeing its layout space; start and repeat are
 * ignored.
 */
package com.mivorio.dev314229.app373862;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the ad (GONE) once its slide-out animation has ended.
 */
final class AdAnimationListener implements Animation.AnimationListener {
  private final View ad;

  AdAnimationListener(final View ad) {
    this.ad = ad;
  }

  @Override
  public final void onAnimationStart(final Animation animation) {
  }

  @Override
  public final void onAnimationEnd(final Animation animation) {
    ad.setVisibility(View.GONE);
  }

  @Override
  public final void onAnimationRepeat(final Animation animation) {
  }
}
