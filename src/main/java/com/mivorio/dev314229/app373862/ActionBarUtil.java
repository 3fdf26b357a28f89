package com.mivorio.dev314229.app373862;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;

/**
 * The pages' shared action bar setup and menu handling.
 */
final class ActionBarUtil {
  /**
   * The action bar's display options, from the app's resources.
   */
  static int getDisplayMode(final Context context) {
    return context.getResources().getInteger(R.integer.actionbar_display_mode);
  }

  /**
   * Unlike refresh, this has no null check, so bar must not be null.
   */
  static void applyDisplayMode(final ActionBar bar, final int mode) {
    bar.setDisplayOptions(mode);
  }

  /**
   * Sets the display options again, when there is an action bar.
   */
  static void refresh(final ActionBar bar, final int mode) {
    if (bar != null) {
      applyDisplayMode(bar, mode);
    }
  }

  /**
   * An icon of 0 is not a resource id, so the bar keeps the icon it already shows.
   */
  static void setup(final ActionBar bar, final boolean homeAsUp, final int icon) {
    bar.setDisplayHomeAsUpEnabled(homeAsUp);
    if (icon != 0) {
      bar.setIcon(icon);
    }
  }

  /**
   * Home goes back to the list screen, clearing the pages above it; About shows dialog 0. Returns
   * false for any other item.
   */
  static boolean onMenuItemSelected(final Activity activity, final MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        final Intent intent = new Intent(activity, Activity000.class);
        // With CLEAR_TOP, a list screen already in the task is reused and the pages above it
        // finish, rather than a second list being stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        return true;

      case R.id.about:
        activity.showDialog(0);
        return true;

      default:
        // False lets the caller go on with its own handling of the item.
        return false;
    }
  }
}
