/*
 * Holds int identifiers for attribute resources, each starting with 0x7f04, as static fields of a
 * class whose private constructor blocks instances. The fields are not final, so Java does not
 * treat them as constant expressions. They cannot be switch case labels, and any code may reassign
 * them at run time, which changes what every later reader gets.
 */
package com.ixsabex.sames;

public final class R$attr {
  public static int collapsed = 0x7f040105;

  public static int collapsedColor = 0x7f040106;

  public static int collapsedMaxLine = 0x7f040107;

  public static int collapsedUnderLine = 0x7f04010c;

  public static int dividerColor = 0x7f04019f;

  public static int gravity = 0x7f04023b;

  public static int h_space = 0x7f04023d;

  public static int innerBackgroundColor = 0x7f04026e;

  public static int innerPadding = 0x7f04026f;

  public static int innerProgressColor = 0x7f040270;

  public static int maxcolums = 0x7f04037c;

  public static int maxlines = 0x7f04037d;

  public static int outerColor = 0x7f0403d5;

  public static int outerSize = 0x7f0403d6;

  public static int progressNormalColor = 0x7f040425;

  public static int progressNormalSize = 0x7f040426;

  public static int progressReachColor = 0x7f040427;

  public static int progressReachSize = 0x7f040428;

  public static int progressStartArc = 0x7f040429;

  public static int progressStyle = 0x7f04042a;

  public static int progressTextColor = 0x7f04042b;

  public static int progressTextOffset = 0x7f04042c;

  public static int progressTextPrefix = 0x7f04042d;

  public static int progressTextSize = 0x7f04042e;

  public static int progressTextSkewX = 0x7f04042f;

  public static int progressTextSuffix = 0x7f040430;

  public static int progressTextVisible = 0x7f040431;

  /**
   * The values jump here from 0x7f040431 to 0x7f04043a, so fields that sit next to each other need
   * not hold consecutive numbers.
   */
  public static int radius = 0x7f04043a;

  public static int reachCapRound = 0x7f04043f;

  public static int resizeMode = 0x7f04044b;

  /**
   * textColorCenter (0x7f04056f) and textColorOut (0x7f040570) differ by exactly one, while
   * v_space below jumps to 0x7f0405ec.
   */
  public static int textColorCenter = 0x7f04056f;

  public static int textColorOut = 0x7f040570;

  public static int v_space = 0x7f0405ec;

  private R$attr() {}
}
