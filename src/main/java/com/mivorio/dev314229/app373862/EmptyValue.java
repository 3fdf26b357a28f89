/*
 * A stateless marker type; package code creates it through the byte constructor.
 */
package com.mivorio.dev314229.app373862;

public final class EmptyValue {
  private EmptyValue() {}

  EmptyValue(final byte marker) {
    this();
  }
}
