/*
 * Holds int identifiers for dimension resources, each starting with 0x7f07, as non-final static
 * fields of a holder that cannot be instantiated. The number in each name is not the stored value:
 * common_10 holds 0x7f070056.
 */
package com.ixsabex.sames;

public final class R$dimen {
  public static int common_10 = 0x7f070056;

  /**
   * common_100 (0x7f070057) comes right after common_10 and before common_15 (0x7f070058), because
   * the fields follow text order, not numeric order.
   */
  public static int common_100 = 0x7f070057;

  public static int common_15 = 0x7f070058;

  public static int common_150 = 0x7f070059;

  public static int common_180 = 0x7f07005a;

  public static int common_20 = 0x7f07005b;

  public static int common_200 = 0x7f07005c;

  public static int common_250 = 0x7f07005d;

  public static int common_30 = 0x7f07005e;

  public static int common_300 = 0x7f07005f;

  public static int common_400 = 0x7f070060;

  public static int common_45 = 0x7f070061;

  public static int common_5 = 0x7f070062;

  public static int common_50 = 0x7f070063;

  public static int common_75 = 0x7f070064;

  public static int common_80 = 0x7f070065;

  public static int common_90 = 0x7f070066;

  /**
   * The values jump from 0x7f070066 for common_90 to 0x7f0703f8 here.
   */
  public static int text_size_12s = 0x7f0703f8;

  public static int text_size_16 = 0x7f0703f9;

  public static int text_size_20 = 0x7f0703fa;

  public static int text_size_24 = 0x7f0703fb;

  public static int text_size_28 = 0x7f0703fc;

  private R$dimen() {}
}
