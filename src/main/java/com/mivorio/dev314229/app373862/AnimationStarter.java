/*
 * Runnable that starts a given animation on a view. It holds the view only weakly, so a pending
 * post does not keep the view alive.
 */
package com.mivorio.dev314229.app373862;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class AnimationStarter implements Runnable {
  private final WeakReference viewRef;
  private final Animation animation;

  public AnimationStarter(final View view, final Animation animation) {
    this.viewRef = new WeakReference(view);
    this.animation = animation;
  }

  @Override
  public final void run() {
    final View view = (View) viewRef.get();
    // Does nothing if the view was collected, no animation was given, or the view is GONE when the
    // post fires.
    if ((view != null) && (animation != null) && (view.getVisibility() != View.GONE)) {
      view.startAnimation(animation);
    }
  }
}
