/*
 * Holds int identifiers for color resources, each starting with 0x7f06, as non-final static fields
 * of a holder with a private constructor. Each identifier is separate from the digits in a field's
 * name: color_006900 holds 0x7f06003e, not anything built from 006900. The values rise as the
 * names rise in text order, but the steps between them are uneven.
 */
package com.ixsabex.sames;

public final class R$color {
  /**
   * black through black_90 run from 0x7f060026 to 0x7f06002f in steps of one, and the number
   * suffix plays no part in the value.
   */
  public static int black = 0x7f060026;

  public static int black_10 = 0x7f060027;

  public static int black_20 = 0x7f060028;

  public static int black_30 = 0x7f060029;

  public static int black_40 = 0x7f06002a;

  public static int black_50 = 0x7f06002b;

  public static int black_60 = 0x7f06002c;

  public static int black_70 = 0x7f06002d;

  public static int black_80 = 0x7f06002e;

  public static int black_90 = 0x7f06002f;

  /**
   * The hex-like digits in each color_ name are only part of the name; the stored value is a
   * separate identifier, as with color_3cffa0 holding 0x7f060045.
   */
  public static int color_006900 = 0x7f06003e;

  public static int color_00df6f = 0x7f06003f;

  public static int color_00f4f4f4 = 0x7f060040;

  public static int color_0f3cffa0 = 0x7f060041;

  public static int color_222222 = 0x7f060042;

  public static int color_262626 = 0x7f060043;

  public static int color_333333 = 0x7f060044;

  public static int color_3cffa0 = 0x7f060045;

  public static int color_40ffa269 = 0x7f060046;

  public static int color_4d3cffa0 = 0x7f060047;

  public static int color_4d73c6ff = 0x7f060048;

  public static int color_4dff5b9f = 0x7f060049;

  public static int color_60000000 = 0x7f06004a;

  public static int color_666666 = 0x7f06004b;

  public static int color_73c6ff = 0x7f06004c;

  public static int color_743bee = 0x7f06004d;

  public static int color_777777 = 0x7f06004e;

  public static int color_78eeb9 = 0x7f06004f;

  public static int color_7f69ff = 0x7f060050;

  public static int color_808080 = 0x7f060051;

  public static int color_8f8f90 = 0x7f060052;

  public static int color_99222222 = 0x7f060053;

  public static int color_999999 = 0x7f060054;

  public static int color_b3000000 = 0x7f060055;

  public static int color_b9b1af = 0x7f060056;

  public static int color_cccccc = 0x7f060057;

  public static int color_d6d7dc = 0x7f060058;

  public static int color_d7ffeb = 0x7f060059;

  public static int color_d9000000 = 0x7f06005a;

  public static int color_dcfff0 = 0x7f06005b;

  public static int color_e2e4e6 = 0x7f06005c;

  public static int color_e5fff1 = 0x7f06005d;

  public static int color_e68c5a = 0x7f06005e;

  public static int color_ededed = 0x7f06005f;

  public static int color_f2f2f2 = 0x7f060060;

  public static int color_f3f3f3 = 0x7f060061;

  public static int color_f5f5f5 = 0x7f060062;

  public static int color_f5f5f5_80 = 0x7f060063;

  /**
   * color_f5f5f5_80 is 0x7f060063 and this field is 0x7f060065, skipping one value.
   */
  public static int color_fbfbfb = 0x7f060065;

  public static int color_ff3838 = 0x7f060066;

  public static int color_ff527d = 0x7f060067;

  public static int color_ff5959 = 0x7f060068;

  public static int color_ff5b9f = 0x7f060069;

  public static int color_ffb656 = 0x7f06006a;

  public static int color_ffc900 = 0x7f06006b;

  /**
   * The values jump from 0x7f06006b for color_ffc900 to 0x7f06033c here.
   */
  public static int pickerview_wheelview_textcolor_center = 0x7f06033c;

  public static int pickerview_wheelview_textcolor_divider = 0x7f06033d;

  public static int pickerview_wheelview_textcolor_out = 0x7f06033e;

  public static int top_bar_right_btn_text_color = 0x7f0603b1;

  public static int transparent = 0x7f0603b2;

  public static int white = 0x7f0603cc;

  public static int white_10 = 0x7f0603cd;

  public static int white_20 = 0x7f0603ce;

  public static int white_30 = 0x7f0603cf;

  /**
   * white_30 is 0x7f0603cf and white_40 is 0x7f0603d1, so unlike the black series the white series
   * has an uneven step, and no white_N can be reached by stepping from white_10.
   */
  public static int white_40 = 0x7f0603d1;

  public static int white_50 = 0x7f0603d2;

  public static int white_60 = 0x7f0603d3;

  public static int white_70 = 0x7f0603d4;

  public static int white_80 = 0x7f0603d5;

  public static int white_90 = 0x7f0603d6;

  /**
   * The private constructor leaves the static fields as the only way to use this class.
   */
  private R$color() {}
}
