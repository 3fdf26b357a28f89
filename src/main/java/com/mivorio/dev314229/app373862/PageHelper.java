package com.mivorio.dev314229.app373862;

import android.content.Context;

/**
 * Looks up the pages' drawables by name.
 */
final class PageHelper {
  /**
   * The id of the drawable resource of that name, 0 if there is none.
   */
  int lookup(final Context context, final String name) {
    // The name has no folder or extension: "icon" finds res/drawable/icon.png.
    return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
  }
}
