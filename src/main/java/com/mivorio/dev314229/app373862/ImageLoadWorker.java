/*
 * Drains ImageLoader's queue on a background thread, serving each task either from the cache or
 * from the icon TypedArray. Cache hits are posted to the loader's handler as DeliverCachedTask.
 * New loads are cached first and then posted as DeliverDrawableTask. The whole drain holds this
 * worker's lock, which ImageLoader.load also takes while adding, so an add waits until the queue
 * is empty.
 */
package com.mivorio.dev314229.app373862;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

final class ImageLoadWorker implements Runnable {
  final ImageLoader loader;

  private ImageLoadWorker(final ImageLoader loader) {
    this.loader = loader;
  }

  ImageLoadWorker(final ImageLoader loader, final byte marker) {
    this(loader);
  }

  @Override
  public final void run() {
    synchronized (this) {
      // remove(0) takes tasks in the order in which load added them.
      while (loader.queue.size() > 0) {
        final LoadTask task = (LoadTask) loader.queue.remove(0);
        if (task != null) {
          // Both checks are needed because getDrawable returns null when the context is gone, even
          // though hasDrawable is true.
          if (loader.cache.hasDrawable(task.resourceId)
              && (loader.cache.getDrawable(task.resourceId) != null)) {
            loader.handler.post(new DeliverCachedTask(this, task));
          } else {
            Context context = null;
            if (loader.contextRef != null) {
              context = (Context) loader.contextRef.get();
            }

            TypedArray icons = null;
            if (loader.arrayRef != null) {
              icons = (TypedArray) loader.arrayRef.get();
            }
            // The array is held weakly; if it was collected and the context is still alive,
            // refreshArray obtains a new one.
            if ((icons == null) && (context != null)) {
              loader.refreshArray(context.getResources());
              if (loader.arrayRef != null) {
                icons = (TypedArray) loader.arrayRef.get();
              }
            }

            if ((context != null) && (icons != null) && (task != null)) {
              // The index has to be non-negative, below 16777215 and within the array. Tasks
              // outside this range are dropped with no callback; for example, with a 10-entry
              // array, index 10 is skipped.
              if ((task.resourceId >= 0) && (task.resourceId < 16777215)
                  && (task.resourceId < icons.length())) {
                try {
                  final Drawable drawable = icons.getDrawable(task.resourceId);
                  if (drawable != null) {
                    // The drawable is cached before it is posted, so a later request for the same
                    // index takes the cached path.
                    loader.cache.putDrawable(task.resourceId, drawable);
                    loader.handler.post(
                        new DeliverDrawableTask(this, task, drawable));
                  }
                } catch (final Resources.NotFoundException re) {
                  // missing icon resource: skip this task
                }
              }
            }
          }
        }
      }
    }
  }
}
