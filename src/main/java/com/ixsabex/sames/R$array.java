/*
 * Holds the int identifiers of two array resources, both starting with 0x7f03.
 */
package com.ixsabex.sames;

public final class R$array {
  public static int report_list = 0x7f030014;

  public static int star_list = 0x7f030015;

  private R$array() {}
}
