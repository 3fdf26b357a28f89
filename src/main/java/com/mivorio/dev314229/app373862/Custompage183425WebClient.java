package com.mivorio.dev314229.app373862;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the page's progress view while a page loads, and hides it when loading has finished.
 */
final class Custompage183425WebClient extends WebViewClient {
  final Custompage183425 page;

  Custompage183425WebClient(final Custompage183425 page, final byte marker) {
    this.page = page;
  }

  /**
   * Every page start shows the progress view, and progressVisible records that it is shown.
   */
  @Override
  public final void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
    page.progressVisible = true;
    page.showProgress();
  }

  /**
   * On finish it is cleared and hidden, so the view shows only between a start and its finish.
   */
  @Override
  public final void onPageFinished(final WebView view, final String url) {
    page.progressVisible = false;
    page.hideProgress();
  }
}
