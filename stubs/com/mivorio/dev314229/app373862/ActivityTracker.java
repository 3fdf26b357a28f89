package com.mivorio.dev314229.app373862;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the analytics service, which this build doesn't have: it records the page view in
 * the log.
 */
final class ActivityTracker {
  static void track(final Activity activity) {
    Log.i("ActivityTracker", "page view: " + activity.getClass().getName());
  }
}
