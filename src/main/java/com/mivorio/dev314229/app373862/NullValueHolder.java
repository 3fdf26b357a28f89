/*
 * Holds one shared NullValue, created when this class is first initialized.
 */
package com.mivorio.dev314229.app373862;

final class NullValueHolder {
  public static final NullValue instance = new NullValue((byte) 0);
}
