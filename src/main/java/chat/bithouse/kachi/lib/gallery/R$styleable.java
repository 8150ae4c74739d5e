/*
 * Groups attribute ids into arrays for obtainStyledAttributes, with index constants that locate
 * each attribute in the resulting TypedArray.
 */
package chat.bithouse.kachi.lib.gallery;

public final class R$styleable {

  private R$styleable() {
  }

  /**
   * Entries repeat R$attr's four fab ids in the same order, so index 0 is fabColorNormal and 3 is
   * fabTitle.
   */
  public static int[] GFFloatingActionButton = new int[] {
  2130969073, 2130969074, 2130969079, 2130969081,
  };

  public static int GFFloatingActionButton_fabColorNormal = 0;

  public static int GFFloatingActionButton_fabColorPressed = 1;

  public static int GFFloatingActionButton_fabIcon = 2;

  public static int GFFloatingActionButton_fabTitle = 3;

  /**
   * Entries are ascending; the last equals R$attr.dividerWidth, hence
   * HorizontalListView_dividerWidth is 3.
   */
  public static int[] HorizontalListView = new int[] {
  16842976, 16843049, 16843685, 2130968998,
  };

  public static int HorizontalListView_android_divider = 1;

  public static int HorizontalListView_android_fadingEdgeLength = 0;

  public static int HorizontalListView_android_requiresFadingEdge = 2;

  public static int HorizontalListView_dividerWidth = 3;
}
