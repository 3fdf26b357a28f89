package com.mivorio.dev314229.app373862;

/**
 * Stand-in for the AdMogo ad network, whose SDK and ad service this build can't have: it never
 * has an ad to show.
 */
public final class AdMogoNetwork extends StandInNetwork {
}
