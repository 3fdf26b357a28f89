package com.mivorio.dev314229.app373862;

import android.view.View;

/**
 * Stand-in base for the ad networks whose SDKs and ad services this build can't have: a network
 * that never has an ad to show, as EmptyNetwork.
 */
public abstract class StandInNetwork extends AdNetworkBase {
  @Override
  protected final boolean canShow() {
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
