package com.mivorio.dev314229.app373862;

/**
 * Where an ad sits, and so which way it slides out of sight: DOWN, UP, or NONE to stay.
 */
public enum LayoutMode {
  /**
   * DOWN slides the ad down by its own height and UP slides it up; NONE never animates.
   */
  DOWN, UP, NONE
}
