package com.mivorio.dev314229.app373862;

/**
 * Stand-in for the Mopub ad network, whose SDK and ad service this build can't have: it never
 * has an ad to show.
 */
public final class MopubNetwork extends StandInNetwork {
}
