/*
 * Callback that puts a loaded drawable into an ImageView, but only while that view is still
 * waiting for the same icon index.
 */
package com.mivorio.dev314229.app373862;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class DrawableTarget implements DrawableCallback {
  /**
   * A soft reference, so a view reclaimed before the load finishes is simply skipped.
   */
  private final SoftReference viewRef;
  private final int resourceId;

  public DrawableTarget(final ImageView view, final int resourceId) {
    this.viewRef = new SoftReference(view);
    this.resourceId = resourceId;
  }

  @Override
  public final void onDrawableLoaded(final Drawable result) {
    final ImageView imageView = (ImageView) viewRef.get();
    if (imageView != null) {
      final Object object = imageView.getTag();
      // ImageLoader.load tags the view with its index. If the view was tagged again with another
      // index in the meantime, this result is stale and is dropped. Clearing the tag marks the
      // request as served.
      if ((object != null) && (object instanceof java.lang.Integer)
          && (((Integer) object).intValue() == resourceId)) {
        imageView.setTag(null);
        imageView.setImageDrawable(result);
      }
    }
  }
}
