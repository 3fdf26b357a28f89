/*
 * Holds one shared EmptyValue, created when this class is first initialized.
 */
package com.mivorio.dev314229.app373862;

final class EmptyValueHolder {
  public static final EmptyValue instance = new EmptyValue((byte) 0);
}
