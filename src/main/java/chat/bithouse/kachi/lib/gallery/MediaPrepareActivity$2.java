package chat.bithouse.kachi.lib.gallery;

import android.view.View;

/**
 * Confirm hands the current selection to the gallery fragment, which holds the selection state.
 */
class ConfirmClickListener
        implements View.OnClickListener {
    public final MediaPrepareActivity activity;
    public ConfirmClickListener(MediaPrepareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        GalleryVideoFragment galleryFragment = activity.galleryFragment;
        galleryFragment.confirmSelection();
    }
}
