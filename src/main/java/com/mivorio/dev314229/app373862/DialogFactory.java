package com.mivorio.dev314229.app373862;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

final class DialogFactory {
  /**
   * Dialog 0: About, with the app's name, a short text and an OK button.
   */
  static Dialog create(final Activity activity) {
    // The OK button has a null listener, so it only dismisses the dialog.
    return new AlertDialog.Builder(activity)
        .setTitle(R.string.app_name)
        .setMessage(R.string.about_text)
        .setPositiveButton(android.R.string.ok, null)
        .create();
  }
}
