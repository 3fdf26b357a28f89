/*
 * Receives a drawable once a load finishes; each LoadTask delivers its result through one.
 */
package com.mivorio.dev314229.app373862;

import android.graphics.drawable.Drawable;

public interface DrawableCallback {
  public abstract void onDrawableLoaded(final Drawable result);
}
