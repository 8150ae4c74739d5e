/*
 * Holds integer attribute resource ids; dividerWidth and the four fab values also appear inside
 * R$styleable's arrays.
 */
package chat.bithouse.kachi.lib.gallery;

public final class R$attr {

  private R$attr() {
  }

  public static int dividerWidth = 2130968998;

  public static int fabColorNormal = 2130969073;

  public static int fabColorPressed = 2130969074;

  public static int fabIcon = 2130969079;

  public static int fabTitle = 2130969081;

}
