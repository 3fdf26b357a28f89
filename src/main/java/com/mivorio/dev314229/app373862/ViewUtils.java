package com.mivorio.dev314229.app373862;

import android.view.View;

final class ViewUtils {
  /**
   * The view with that id inside root, or null if there is none.
   */
  static View getView(final View root, final int id) {
    // This also matches root itself, and the first match in the tree wins.
    return root.findViewById(id);
  }
}
