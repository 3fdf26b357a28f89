/*
 * Ad network that never shows anything. createView returns null, show returns false, canShow and
 * setupView return false and the layout id is 0, so the inflation path in AdNetworkBase is never
 * reached through it.
 */
package com.mivorio.dev314229.app373862;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class DisabledNetwork extends AdNetworkBase {
  @Override
  public final View createView(LayoutInflater inflater) {
    return null;
  }

  @Override
  protected final boolean canShow() {
    return false;
  }

  @Override
  public final boolean show(Activity parent, ViewGroup placeHolder, LayoutMode layout) {
    return false;
  }

  @Override
  protected final boolean setupView(View v) {
    return false;
  }

  @Override
  protected final int getLayoutId() {
    return 0;
  }
}
