/*
 * Holds one static slot per ad network and forwards the activity's resume, pause and destroy
 * events to whichever slots are non-null. It also serves as the fallback handler that a network is
 * bound to when it is picked. dispatchResume, dispatchPause and dispatchDestroy walk the same
 * thirteen slots in the same order and skip nulls, so a network that was never created gets no
 * callbacks. loadNextFallback advances a static cursor from where resetFallbackIndex left it,
 * picks the next network and sets it up in the given root view. Every field is static, so all
 * instances share the cursor and the slots.
 */
package com.mivorio.dev314229.app373862;

import android.app.Activity;
import android.view.View;

public final class AdManager implements AdFallbackHandler {
  /**
   * A compile-time false that fixes two things: the lower bound used in maxFallbackIndex, and the
   * only branch in loadNextFallback that can pick a network.
   */
  private static final boolean leadboltEnabled = false;
  private static final boolean flagB = false;
  private static int networkIndexA = -1;
  private static int networkIndexB = -1;
  private static int networkIndexC = -1;
  private static int networkIndexD = -1;
  private static int networkIndexE = -1;
  private static int networkIndexF = 0;
  private static int networkIndexG = -1;
  private static int networkIndexH = -1;
  private static int networkIndexI = -1;
  private static int networkIndexJ = -1;
  private static int networkIndexK = -1;
  private static int networkIndexL = -1;
  private static int networkIndexM = -1;
  private static int networkIndexN = -1;
  private static int networkIndexO = -1;
  private static int networkIndexP = -1;
  private static int networkIndexQ = -1;
  private static int networkIndexR = -1;
  private static int networkIndexS = -1;
  private static int networkIndexT = -1;
  private static int networkIndexU = -1;
  private static int networkIndexV = -1;
  private static int networkIndexW = -1;
  private static int networkIndexX = -1;
  private static int networkIndexY = -1;
  private static int networkIndexZ = -1;
  /**
   * Each network slot stays null until something creates it; the dispatch methods below check
   * every slot for null before calling it.
   */
  private static AdWoNetwork adWoNetwork;
  private static AdMobNetwork adMobNetwork;
  private static MopubNetwork mopubNetwork;
  private static AdMogoNetwork adMogoNetwork;
  private static AdMobFallbackNetwork adMobFallbackNetwork;
  private static LeadboltNetwork leadboltNetwork;
  private static AdWhirlNetwork adWhirlNetwork;
  private static EmptyNetwork emptyNetwork;
  private static AppEliteNetwork appEliteNetwork;
  private static DisabledNetwork disabledNetwork;
  private static GreenAdsNetwork greenAdsNetwork;
  private static AirAdNetwork airAdNetwork;
  private static AdlantisNetwork adlantisNetwork;
  private static boolean chartboostRunOnce = false;
  /**
   * A shared cursor into the fallback order. resetFallbackIndex sets it to 0, and each
   * loadNextFallback call with a non-null view increments it before scanning, so the first scan
   * after a reset starts at 1.
   */
  private static int currentFallbackIndex;
  /**
   * leadboltEnabled is false, so this evaluates to Math.max(0, 7) = 7, the last index
   * loadNextFallback tries.
   */
  private static final int maxFallbackIndex = Math.max(leadboltEnabled ? 1 : 0, 7);

  /**
   * Passes the activity to every created network's onResume. AdNetworkBase.onResume is empty, so
   * only a network that overrides it reacts.
   */
  static void dispatchResume(final Activity activity) {
    if (adWoNetwork != null)
      adWoNetwork.onResume(activity);
    if (adMobNetwork != null)
      adMobNetwork.onResume(activity);
    if (mopubNetwork != null)
      mopubNetwork.onResume(activity);
    if (adMogoNetwork != null)
      adMogoNetwork.onResume(activity);
    if (adMobFallbackNetwork != null)
      adMobFallbackNetwork.onResume(activity);
    if (leadboltNetwork != null)
      leadboltNetwork.onResume(activity);
    if (adWhirlNetwork != null)
      adWhirlNetwork.onResume(activity);
    if (emptyNetwork != null)
      emptyNetwork.onResume(activity);
    if (appEliteNetwork != null)
      appEliteNetwork.onResume(activity);
    if (disabledNetwork != null)
      disabledNetwork.onResume(activity);
    if (greenAdsNetwork != null)
      greenAdsNetwork.onResume(activity);
    if (airAdNetwork != null)
      airAdNetwork.onResume(activity);
    if (adlantisNetwork != null)
      adlantisNetwork.onResume(activity);
  }

  static void checkNetworks() {
    if (adWoNetwork != null) {
      AdWoNetwork network = adWoNetwork;
    }
    if (adMobNetwork != null) {
      AdMobNetwork network = adMobNetwork;
    }
    if (mopubNetwork != null) {
      MopubNetwork network = mopubNetwork;
    }
    if (adMogoNetwork != null) {
      AdMogoNetwork network = adMogoNetwork;
    }
    if (adMobFallbackNetwork != null) {
      AdMobFallbackNetwork network = adMobFallbackNetwork;
    }
    if (leadboltNetwork != null) {
      LeadboltNetwork network = leadboltNetwork;
    }
    if (adWhirlNetwork != null) {
      AdWhirlNetwork network = adWhirlNetwork;
    }
    if (emptyNetwork != null) {
      EmptyNetwork network = emptyNetwork;
    }
    if (appEliteNetwork != null) {
      AppEliteNetwork network = appEliteNetwork;
    }
    if (disabledNetwork != null) {
      DisabledNetwork network = disabledNetwork;
    }
    if (greenAdsNetwork != null) {
      GreenAdsNetwork network = greenAdsNetwork;
    }
    if (airAdNetwork != null) {
      AirAdNetwork network = airAdNetwork;
    }
    if (adlantisNetwork != null) {
      AdlantisNetwork network = adlantisNetwork;
    }
  }

  /**
   * Pause counterpart of dispatchResume, with the same slot order and the same null checks.
   */
  static void dispatchPause(final Activity activity) {
    if (adWoNetwork != null)
      adWoNetwork.onPause(activity);
    if (adMobNetwork != null)
      adMobNetwork.onPause(activity);
    if (mopubNetwork != null)
      mopubNetwork.onPause(activity);
    if (adMogoNetwork != null)
      adMogoNetwork.onPause(activity);
    if (adMobFallbackNetwork != null)
      adMobFallbackNetwork.onPause(activity);
    if (leadboltNetwork != null)
      leadboltNetwork.onPause(activity);
    if (adWhirlNetwork != null)
      adWhirlNetwork.onPause(activity);
    if (emptyNetwork != null)
      emptyNetwork.onPause(activity);
    if (appEliteNetwork != null)
      appEliteNetwork.onPause(activity);
    if (disabledNetwork != null)
      disabledNetwork.onPause(activity);
    if (greenAdsNetwork != null)
      greenAdsNetwork.onPause(activity);
    if (airAdNetwork != null)
      airAdNetwork.onPause(activity);
    if (adlantisNetwork != null)
      adlantisNetwork.onPause(activity);
  }

  static void startup() {
  }

  /**
   * Passes the activity to every created network's onDestroy. The slots keep their references
   * afterwards, so a later dispatch still reaches the same objects.
   */
  static void dispatchDestroy(final Activity activity) {
    if (adWoNetwork != null)
      adWoNetwork.onDestroy(activity);
    if (adMobNetwork != null)
      adMobNetwork.onDestroy(activity);
    if (mopubNetwork != null)
      mopubNetwork.onDestroy(activity);
    if (adMogoNetwork != null)
      adMogoNetwork.onDestroy(activity);
    if (adMobFallbackNetwork != null)
      adMobFallbackNetwork.onDestroy(activity);
    if (leadboltNetwork != null)
      leadboltNetwork.onDestroy(activity);
    if (adWhirlNetwork != null)
      adWhirlNetwork.onDestroy(activity);
    if (emptyNetwork != null)
      emptyNetwork.onDestroy(activity);
    if (appEliteNetwork != null)
      appEliteNetwork.onDestroy(activity);
    if (disabledNetwork != null)
      disabledNetwork.onDestroy(activity);
    if (greenAdsNetwork != null)
      greenAdsNetwork.onDestroy(activity);
    if (airAdNetwork != null)
      airAdNetwork.onDestroy(activity);
    if (adlantisNetwork != null)
      adlantisNetwork.onDestroy(activity);
  }

  @Override
  public final void resetFallbackIndex() {
    // After this call, the next loadNextFallback scans from index 1 up to maxFallbackIndex.
    currentFallbackIndex = 0;
  }

  @Override
  public final void loadNextFallback(final View rootView) {
    // A null root view returns before the cursor moves, so the call leaves the index as it was.
    if (rootView == null) {
      return;
    }
    // The cursor is incremented before the scan. After a reset the loop covers 1 through 7, and
    // each further call starts one higher. Once the cursor passes 7, for example at 8 after eight
    // calls, the loop body never runs and no network is chosen.
    currentFallbackIndex++;
    AdNetworkBase nextNetwork = null;
    for (int i = currentFallbackIndex; i <= maxFallbackIndex; i++) {
      // The branch needs leadboltEnabled and i == -1. leadboltEnabled is false and i starts at 1
      // or more, so nextNetwork stays null.
      if (leadboltEnabled && (i == -1)) {
        if (leadboltNetwork == null) {
          leadboltNetwork = new LeadboltNetwork();
        }
        nextNetwork = leadboltNetwork;
        break;
      }
    }
    // The chosen network is given this object as its manager and marked enabled before its view is
    // set up.
    if (nextNetwork != null) {
      nextNetwork.manager = this;
      nextNetwork.enabled = true;
    }
    if (nextNetwork != null) {
      // ViewUtils.getView is asked for the view with the network's layout id under the root view.
      // That view goes to setupView only when it exists; otherwise the call ends with nothing set
      // up.
      final View fallbackView = ViewUtils.getView(rootView, nextNetwork.getLayoutId());
      if (fallbackView != null) {
        nextNetwork.setupView(fallbackView);
        return;
      }
    }
  }
}
