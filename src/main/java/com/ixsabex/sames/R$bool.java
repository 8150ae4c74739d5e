/*
 * Holds the int identifiers of two boolean resources, both starting with 0x7f05.
 */
package com.ixsabex.sames;

public final class R$bool {
  public static int rc_is_show_warning_notification = 0x7f05000b;

  public static int rc_read_receipt = 0x7f050011;

  private R$bool() {}
}
