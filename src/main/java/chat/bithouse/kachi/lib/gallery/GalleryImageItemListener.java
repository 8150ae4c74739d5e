package chat.bithouse.kachi.lib.gallery;

import chat.bithouse.kachi.lib.gallery.data.LocalMediaData;

/** A tap on a grid item's check mark, with the item's adapter position. */
public interface GalleryImageItemListener {
    void onItemClick(int position, LocalMediaData data);
}
