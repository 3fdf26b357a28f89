/*
 * Loads icons from one TypedArray resource into ImageViews off the UI thread. load tags the view,
 * queues a LoadTask with a DrawableTarget callback and starts the worker thread when needed.
 * ImageLoadWorker drains the queue and posts results through handler. The context and the array
 * are held weakly, and refreshArray replaces the array when it has been lost.
 */
package com.mivorio.dev314229.app373862;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;
import android.widget.ImageView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class ImageLoader {
  final DrawableCache cache;
  final Handler handler;
  final ArrayList queue;
  final ImageLoadWorker worker;
  WeakReference contextRef;
  WeakReference arrayRef;
  private int iconArrayId;
  Thread thread;

  ImageLoader(final DrawableCache cache, final Context context) {
    // This Handler binds to the constructing thread's looper, so results arrive on that thread. It
    // has to be the UI thread for DrawableTarget to set images.
    handler = new Handler();
    worker = new ImageLoadWorker(this, ((byte) (0)));
    contextRef = null;
    arrayRef = null;
    iconArrayId = 0;
    // A single thread runs the worker; load replaces it after it has terminated.
    thread = new Thread(worker);

    this.cache = cache;
    queue = new ArrayList();

    iconArrayId = R.array.activity_000_icons;
    contextRef = new WeakReference(context);
    final Resources resources = context.getResources();
    if (resources != null) {
      // The array is kept weakly, so the worker may find it gone and call refreshArray.
      arrayRef =
          new WeakReference(resources.obtainTypedArray(R.array.activity_000_icons));
    }
  }

  public final void recycleArray() {
    if (arrayRef != null) {
      final TypedArray iconArray = (TypedArray) arrayRef.get();
      if (iconArray != null) {
        iconArray.recycle();
      }
    }
  }

  /**
   * Recycles the current array, then obtains a new one from the stored iconArrayId. With null
   * resources, only the recycle happens.
   */
  public final void refreshArray(final Resources resources) {
    recycleArray();
    if (resources != null) {
      arrayRef = new WeakReference(resources.obtainTypedArray(iconArrayId));
    }
  }

  /**
   * Tags the view with the index and queues a load of that icon into it, starting the worker
   * thread when none is running.
   */
  public final void load(final ImageView view, final int index) {
    view.setTag(index);
    final LoadTask task = new LoadTask(this, ((byte) (0)));
    task.resourceId = index;
    task.callback = new DrawableTarget(view, index);
    synchronized (worker) {
      queue.add(task);
    }
    // A finished thread can't be started again, so a new one takes over the worker.
    if (thread.getState() == Thread.State.TERMINATED) {
      thread = new Thread(worker);
    }
    if (thread.getState() == Thread.State.NEW) {
      thread.start();
    }
  }
}
