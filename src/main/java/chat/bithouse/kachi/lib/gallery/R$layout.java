/*
 * Holds integer layout resource ids, the kind of value an ItemViewHolder's getLayoutId returns for
 * BaseEasyRecyclerAdapter to inflate with LayoutInflater.
 */
package chat.bithouse.kachi.lib.gallery;

public final class R$layout {

  private R$layout() {
  }

  public static int gallery_base_layout = 2131558530;

  public static int gallery_folder_item = 2131558531;

  public static int gallery_folder_layout = 2131558532;

  public static int gallery_image_item_layout = 2131558533;

  public static int gallery_image_scan_holder_layout = 2131558534;

  public static int gallery_image_scan_item_layout = 2131558535;

  public static int gallery_media_prepare_activity_layout = 2131558536;

}
