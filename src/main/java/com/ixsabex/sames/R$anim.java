/*
 * Holds int identifiers for animation resources as public static fields of a class that cannot be
 * instantiated. Every value starts with 0x7f01 and the values rise down the list.
 */
package com.ixsabex.sames;

public final class R$anim {
  public static int anim_bottom_in = 0x7f01000c;

  public static int anim_bottom_out = 0x7f01000d;

  public static int anim_left_in = 0x7f01000e;

  /**
   * anim_left_in is 0x7f01000e but this is 0x7f010011, a step of 3, so no ID can be worked out by
   * adding to a neighbour's.
   */
  public static int anim_right_out = 0x7f010011;

  public static int anim_top_in = 0x7f010012;

  public static int anim_top_out = 0x7f010013;

  public static int enter_from_right = 0x7f010027;

  public static int fade_in_main = 0x7f010028;

  public static int fade_out_main = 0x7f010029;

  public static int mini_push_up_in = 0x7f010037;

  public static int mini_push_up_out = 0x7f010038;

  public static int scale_vip_alpha = 0x7f010048;

  public static int slide_in_right = 0x7f010054;

  public static int slide_out_right = 0x7f010055;

  private R$anim() {}
}
