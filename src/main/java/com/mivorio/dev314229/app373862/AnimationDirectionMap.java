/*
 * Maps each LayoutMode ordinal to a case number: DOWN to 1, UP to 2, NONE to 3, and any other slot
 * to 0. Each assignment catches NoSuchFieldError, so a missing constant leaves its slot at 0.
 */
package com.mivorio.dev314229.app373862;

final class AnimationDirectionMap {
  static final int[] layoutModeCases =
      new int[LayoutMode.values().length];

  static {
    try {
      layoutModeCases[LayoutMode.DOWN.ordinal()] = 1;
    } catch (final NoSuchFieldError ignored) {
    }

    try {
      layoutModeCases[LayoutMode.UP.ordinal()] = 2;
    } catch (final NoSuchFieldError ignored) {
    }

    try {
      layoutModeCases[LayoutMode.NONE.ordinal()] = 3;
    } catch (final NoSuchFieldError ignored) {
    }
  }
}
