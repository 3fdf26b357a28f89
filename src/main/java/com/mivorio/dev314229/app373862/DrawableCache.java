/*
 * Contract for storing drawables by icon index; ImageLoadWorker uses it to check, read and fill
 * the cache.
 */
package com.mivorio.dev314229.app373862;

import android.graphics.drawable.Drawable;

public interface DrawableCache {
  public abstract Drawable getDrawable(final int resourceId);

  public abstract void putDrawable(final int resourceId, final Drawable value);

  public abstract boolean hasDrawable(final int resourceId);
}
