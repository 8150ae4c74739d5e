package chat.bithouse.kachi.lib.gallery;

import java.util.ArrayList;

/** How the gallery fragment hands back to its activity. */
public interface GalleryVideoFragmentResultListener extends GalleryVideoFragment.MyListener {
    void onBackPressed();

    void onFinish(ArrayList mediaBeans);
}
