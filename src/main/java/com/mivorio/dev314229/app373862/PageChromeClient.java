/*
 * WebView chrome client that answers geolocation prompts according to a fixed flag and raises
 * storage quota when asked.
 */
package com.mivorio.dev314229.app373862;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;

final class PageChromeClient extends WebChromeClient {
  final boolean geolocationEnabled;

  private PageChromeClient(final boolean geolocationEnabled) {
    this.geolocationEnabled = geolocationEnabled;
  }

  PageChromeClient(final boolean geolocationEnabled, final byte marker) {
    this(geolocationEnabled);
  }

  @Override
  public final void onGeolocationPermissionsShowPrompt(final String origin,
      final GeolocationPermissions.Callback callback) {
    // When the flag is false, the callback is never invoked. When it is true, access is granted
    // for the origin, and retain is false so the grant is not remembered.
    if (geolocationEnabled) {
      callback.invoke(origin, true, false);
    }
  }

  @Override
  public final void onExceededDatabaseQuota(final String url,
      final String databaseIdentifier, final long currentQuota,
      final long estimatedSize, final long totalUsedQuota,
      final WebStorage.QuotaUpdater quotaUpdater) {
    // Grants twice the estimated size; for example, an estimated 5 MB database gets a 10 MB quota.
    quotaUpdater.updateQuota(2L * estimatedSize);
  }
}
