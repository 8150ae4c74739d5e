package chat.bithouse.kachi.lib.gallery;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import chat.bithouse.kachi.lib.gallery.data.ImageScanBuilder;
import chat.bithouse.kachi.lib.gallery.data.LocalMediaData;
import chat.bithouse.kachi.lib.gallery.data.VideoBuilder;

import java.util.ArrayList;

/**
 * Previews the current selection: images open in ImageNewScanActivity, and a video opens through
 * VideoBuilder.
 */
class PreviewClickListener
        implements View.OnClickListener {
    public final MediaPrepareActivity activity;
    public PreviewClickListener(MediaPrepareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        GalleryVideoFragment galleryFragment = activity.galleryFragment;

        // Nothing happens when the grid or the selection is empty.
        if (galleryFragment.adapter2.getRealItemCount() <= 0) return;

        ArrayList mediaBeans = galleryFragment.selectedList;

        if (mediaBeans.size() <= 0) return;
        // The first selected item's type decides the preview kind.
        String type = ((LocalMediaData) mediaBeans.get(0)).mediaType;
        if (type.equals("image")) {
            ArrayList<LocalMediaData> selectedPicturePathsOrigin = new ArrayList<LocalMediaData>();
            ArrayList<Rect> boundsList = new ArrayList<>();
            for (int i = 0; i < mediaBeans.size(); i++) {
                LocalMediaData mediaBean = (LocalMediaData) mediaBeans.get(i);
                // Only items with a positive selectNumber are previewed. boundsList stays
                // index-aligned with them.
                if (mediaBean.selectedIndex > 0) {
                    selectedPicturePathsOrigin.add(mediaBean);
                    Rect bounds = new Rect();
                    // Items missing from the adapter or scrolled off screen keep an empty Rect.
                    // Adding the header count turns an adapter index into a layout position.
                    int p = galleryFragment.adapter2.items.indexOf(mediaBean);
                    if (p >= 0) {
                        View hitView = galleryFragment.layoutManager.findViewByPosition(galleryFragment.adapter2.getHeaderViewCount() + p);
                        if (hitView != null) {
                            hitView.getGlobalVisibleRect(bounds);
                        }
                    }
                    boundsList.add(bounds);
                }
            }
            ImageNewScanActivity.Builder builder = new ImageNewScanActivity.Builder();
            builder.imageScanBuilder = new ImageScanBuilder(selectedPicturePathsOrigin)
                    .useSelectBtn(true)
                    .setPosition(0)
                    .setMediaBounds(boundsList);
            FragmentActivity act = galleryFragment.getActivity();
            Intent intent = new Intent();
            intent.setClass(act, ImageNewScanActivity.class);
            // The builder goes through a static field, not the intent. The result returns under
            // request code 20036.
            ImageScanBuilder.crossInstance = builder.imageScanBuilder;
            if (act instanceof Activity) {
                act.startActivityForResult(intent, 20036);
                // Zero resources suppress the default transition animation.
                act.overridePendingTransition(0, 0);
            }
        } else if (((LocalMediaData) mediaBeans.get(0)).mediaType.equals("video")) {
            VideoBuilder videoBuilder = new VideoBuilder();
            videoBuilder
                    .setVideoData((LocalMediaData) mediaBeans.get(0))
                    .build(galleryFragment.getContext());

        }
    }
}
