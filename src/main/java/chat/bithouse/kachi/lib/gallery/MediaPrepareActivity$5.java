package chat.bithouse.kachi.lib.gallery;

import android.view.View;
import android.view.ViewGroup;

import chat.bithouse.kachi.lib.gallery.data.LocalMediaFolder;
import chat.bithouse.kachi.lib.gallery.utils.GalleryUtils;
import chat.bithouse.kachi.lib.gallery.utils.MediaReader;

import java.util.List;

/**
 * Fills the gallery once MediaReader finishes. The loading view is hidden even when no folders are
 * found.
 */
class MediaLoadListener
        implements MediaReader.LocalMediaLoadListener {
    public final MediaPrepareActivity activity;
    public MediaLoadListener(MediaPrepareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void loadComplete(List folders) {
        activity.localMediaFolders = folders;
        // 初始化相册列表
        if (activity.localMediaFolders.size() >= 1) {
            GalleryVideoFragment galleryFragment = activity.galleryFragment;
            galleryFragment.folder = (LocalMediaFolder) activity.localMediaFolders.get(0);
            galleryFragment.loadPage(1);

            // The 100dp blank footer is added only when none exists, so repeated loads don't stack
            // spacers.
            if ((galleryFragment.adapter2 != null) && galleryFragment.adapter2.footerViews.size() == 0) {
                View footView = new View(galleryFragment.getContext());
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, GalleryUtils.dp(100));
                footView.setLayoutParams(params);
                galleryFragment.adapter2.addFooterView(footView);
            }
        }
        activity.galleryFragment.hideLoadingView();
    }
}
