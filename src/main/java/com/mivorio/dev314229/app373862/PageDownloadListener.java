/*
 * Sends a WebView download to whatever app handles its URL: the URL is parsed into an ACTION_VIEW
 * intent started from the stored context, and user agent, disposition, MIME type and length are
 * ignored.
 */
package com.mivorio.dev314229.app373862;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download's URL to the system in an ACTION_VIEW intent.
 */
final class PageDownloadListener implements DownloadListener {
  private final Context context;

  PageDownloadListener(final Context context) {
    this.context = context;
  }

  @Override
  public final void onDownloadStart(final String url, final String userAgent,
      final String contentDisposition, final String mimetype, final long contentLength) {
    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
  }
}
