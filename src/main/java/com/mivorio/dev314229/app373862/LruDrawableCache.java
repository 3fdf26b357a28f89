/*
 * Stores drawables as bitmaps in the imported LruCache, keyed by the decimal text of the index,
 * and rebuilds a BitmapDrawable on each read. The read uses the resources of a weakly held
 * context. putDrawable draws any drawable that is not a bitmap onto a new bitmap, so every stored
 * entry can be read back.
 */
package com.mivorio.dev314229.app373862;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.LruCache;

import java.lang.ref.WeakReference;

public final class LruDrawableCache implements DrawableCache {
  private final LruCache cache;
  private WeakReference contextRef;

  public LruDrawableCache(final Context context) {
    this.contextRef = null;

    cache = new LruCache(context);
    contextRef = new WeakReference(context);
  }

  @Override
  public final Drawable getDrawable(final int resourceId) {
    // The key is the index as text; for example, 5 becomes "5".
    final Bitmap cachedValue = cache.get(Integer.toString(resourceId));

    Resources resources = null;
    if (contextRef != null) {
      final Context contextHard = (Context) contextRef.get();
      if (contextHard != null) {
        resources = contextHard.getResources();
      }
    }

    Drawable out = null;
    // Returns null on a miss, and also when the context is gone even though the bitmap is cached.
    // hasDrawable does not look at the context.
    if ((cachedValue != null) && (resources != null)) {
      out = new BitmapDrawable(resources, cachedValue);
    }
    return out;
  }

  @Override
  public final void putDrawable(final int resourceId, final Drawable value) {
    Bitmap bitmap = null;
    if (value instanceof BitmapDrawable) {
      bitmap = ((BitmapDrawable) value).getBitmap();
    } else {
      // A zero or negative intrinsic size, as a color drawable reports, falls back to 1, so such a
      // drawable is stored as a 1x1 bitmap.
      final int width = (value.getIntrinsicWidth() > 0 ? value.getIntrinsicWidth() : 1);
      final int height = (value.getIntrinsicHeight() > 0 ? value.getIntrinsicHeight() : 1);
      bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
      final Canvas canvas = new Canvas(bitmap);
      // The bounds cover the whole canvas so that the drawable fills the bitmap.
      value.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
      value.draw(canvas);
    }
    // getBitmap can return null for a BitmapDrawable, and in that case nothing is stored.
    if (bitmap != null) {
      cache.set(Integer.toString(resourceId), bitmap);
    }
  }

  @Override
  public final boolean hasDrawable(final int resourceId) {
    return cache.get(Integer.toString(resourceId)) != null;
  }
}
