/*
 * Holds integer ids of dimension resources, resolved to sizes at run time through the Android
 * Resources dimension lookups.
 */
package chat.bithouse.kachi.lib.gallery;

public final class R$dimen {

  private R$dimen() {
  }

  public static int fab_icon_size = 2131165384;

  public static int fab_shadow_offset = 2131165385;

  public static int fab_shadow_radius = 2131165386;

  public static int fab_size_normal = 2131165387;

  public static int fab_stroke_width = 2131165388;

  public static int gf_title_bar_height = 2131165392;

}
