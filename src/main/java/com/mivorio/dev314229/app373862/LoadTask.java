/*
 * Queue entry that pairs an icon index with the callback that receives its drawable.
 */
package com.mivorio.dev314229.app373862;

final class LoadTask {
  public int resourceId;
  public DrawableCallback callback;
  final ImageLoader loader;

  private LoadTask(final ImageLoader loader) {
    this.loader = loader;
  }

  LoadTask(final ImageLoader loader, final byte marker) {
    this(loader);
  }
}
