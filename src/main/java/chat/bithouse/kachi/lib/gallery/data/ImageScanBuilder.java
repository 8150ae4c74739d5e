/*
 * Carries the list, start page, select-button flag and media bounds that ImageNewScanActivity
 * shows; each setter returns this for chaining. The caller fills an instance and stores it in
 * crossInstance before starting the activity.
 */
package chat.bithouse.kachi.lib.gallery.data;

import android.graphics.Rect;

import java.util.ArrayList;

/**
 * What ImageNewScanActivity shows. It reaches the activity through {@link #crossInstance}.
 */
public class ImageScanBuilder {
    /**
     * Static, so it holds the last builder until replaced, beyond the activity's life.
     */
    public static ImageScanBuilder crossInstance;

    public final ArrayList<LocalMediaData> mediaList;
    public boolean useSelectBtn;
    /**
     * An index into mediaList, where the pager opens.
     */
    public int position;
    public ArrayList<Rect> mediaBounds;

    public ImageScanBuilder(ArrayList<LocalMediaData> mediaList) {
        this.mediaList = mediaList;
    }

    public ImageScanBuilder useSelectBtn(boolean useSelectBtn) {
        this.useSelectBtn = useSelectBtn;
        return this;
    }

    public ImageScanBuilder setPosition(int position) {
        this.position = position;
        return this;
    }

    public ImageScanBuilder setMediaBounds(ArrayList<Rect> mediaBounds) {
        this.mediaBounds = mediaBounds;
        return this;
    }
}
