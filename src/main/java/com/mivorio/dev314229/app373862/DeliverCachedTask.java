/*
 * Runnable that ImageLoadWorker posts to the loader's handler when a task's drawable is already
 * cached.
 */
package com.mivorio.dev314229.app373862;

import android.graphics.drawable.Drawable;

final class DeliverCachedTask implements Runnable {
  final ImageLoadWorker worker;
  final LoadTask task;

  DeliverCachedTask(final ImageLoadWorker worker, final LoadTask task) {
    this.worker = worker;
    this.task = task;
  }

  @Override
  public final void run() {
    if (task.callback != null) {
      // The cache is read again when this runs; if the entry or the context is gone by then, the
      // callback is not called.
      final Drawable drawable = worker.loader.cache.getDrawable(task.resourceId);
      if (drawable != null) {
        task.callback.onDrawableLoaded(drawable);
      }
    }
  }
}
