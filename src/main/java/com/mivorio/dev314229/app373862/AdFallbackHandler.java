package com.mivorio.dev314229.app373862;

import android.view.View;

/**
 * Steps through the fallback ad networks for a root view.
 */
public interface AdFallbackHandler {
  /**
   * The next loadNextFallback starts again from the first network.
   */
  public abstract void resetFallbackIndex();

  public abstract void loadNextFallback(final View rootView);
}
