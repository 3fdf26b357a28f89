/*
 * Runnable that ImageLoadWorker posts to pass a newly loaded drawable to the task's callback on
 * the handler's thread. A null callback means nothing happens.
 */
package com.mivorio.dev314229.app373862;

import android.graphics.drawable.Drawable;

final class DeliverDrawableTask implements Runnable {
  final ImageLoadWorker worker;
  final LoadTask task;
  final Drawable drawable;

  DeliverDrawableTask(final ImageLoadWorker worker, final LoadTask task,
      final Drawable drawable) {
    this.worker = worker;
    this.task = task;
    this.drawable = drawable;
  }

  @Override
  public final void run() {
    if (task.callback != null) {
      task.callback.onDrawableLoaded(drawable);
    }
  }
}
