/*
 * Base for ad networks. Subclasses supply a layout id, a show check and view setup, and show
 * inflates that layout into a placeholder and may schedule it to slide away. createView inflates
 * only when canShow is true. show adds the result and, for DOWN or UP when AdSettings.shouldHideAd
 * allows it, posts an AnimationStarter that runs 20 seconds later. The lifecycle hooks are empty,
 * so a subclass overrides only the ones it needs. AdManager sets enabled and manager when it picks
 * a network as a fallback.
 */
package com.mivorio.dev314229.app373862;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public abstract class AdNetworkBase {
  /**
   * Starts false and is set true by AdManager.loadNextFallback when this network is picked.
   */
  boolean enabled;
  /**
   * The fallback handler assigned by AdManager.loadNextFallback.
   */
  AdFallbackHandler manager;

  public AdNetworkBase() {
    enabled = false;
  }

  public View createView(final LayoutInflater layoutInflater) {
    View ad = null;
    final int adLayoutResourceId = getLayoutId();
    // The layout is inflated with a null parent, so its root layout params apply only once it is
    // added to the placeholder. The boolean returned by setupView is ignored.
    if (canShow() && (layoutInflater != null)) {
      ad = layoutInflater.inflate(adLayoutResourceId, null);
      if (ad != null) {
        setupView(ad);
      }
    }
    return ad;
  }

  protected void onResume(final Activity parent) {
  }

  protected abstract boolean canShow();

  public boolean show(final Activity parent, final ViewGroup placeHolder,
      final LayoutMode layout) {
    boolean out = false;
    // show returns false without touching the placeholder when the activity or placeholder is
    // null, or when createView yields null.
    if ((parent != null) && (placeHolder != null)) {
      final View ad = createView(parent.getLayoutInflater());
      if (ad != null) {
        placeHolder.addView(ad);

        // slide the ad out of sight 20 seconds after it is shown
        switch (layout) {
          case DOWN: {
            if (AdSettings.shouldHideAd(parent)) {
              // A Handler created this way binds to the looper of the calling thread, so show has
              // to run on a thread that has one.
              Handler handler = new Handler();
              // Moves the view from its place down by one full height of its own (toY 1.0 relative
              // to self) over 500 ms.
              final TranslateAnimation anim =
                  new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F,
                      Animation.RELATIVE_TO_SELF, 0.0F,
                      Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF,
                      1.0F);
              anim.setDuration(500);
              anim.setInterpolator(new AccelerateInterpolator(1.0F));
              anim.setAnimationListener(new AdAnimationListener(ad));
              // AnimationStarter holds the view weakly, so a view that is collected before the 20
              // seconds pass is skipped.
              handler.postDelayed((new AnimationStarter(ad, anim)), 20000);
            }
            break;
          }
          case UP: {
            if (AdSettings.shouldHideAd(parent)) {
              Handler handler = new Handler();
              // Same as DOWN except that toY is -1.0, so the view moves up by its own height.
              TranslateAnimation anim =
                  new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F,
                      Animation.RELATIVE_TO_SELF, 0.0F,
                      Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF,
                      -1.0F);
              anim.setDuration(500);
              anim.setInterpolator(new AccelerateInterpolator(1.0F));
              anim.setAnimationListener(new AdAnimationListener(ad));
              handler.postDelayed((new AnimationStarter(ad, anim)), 20000);
            }
            break;
          }
          default:
            break;
        }

        // true means the view was added, whether or not a hide was scheduled.
        out = true;
      }
    }
    return out;
  }

  protected abstract boolean setupView(final View view);

  protected abstract int getLayoutId();

  protected void onPause(final Activity parent) {
  }

  protected void onDestroy(final Activity parent) {
  }
}
