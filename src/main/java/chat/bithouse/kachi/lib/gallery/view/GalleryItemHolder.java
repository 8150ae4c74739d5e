/*
 * Sizes and fills one cell of the gallery grid. initView looks up the child views once and sets
 * the cell height from the screen width. bindData then runs for each item shown: it loads the file
 * thumbnail, shows the selection number or a blank badge, and shows the length only for a video.
 * Taps on the check view go to the listener held in extra.
 */
package chat.bithouse.kachi.lib.gallery.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import chat.bithouse.kachi.lib.gallery.GalleryImageItemListener;
import chat.bithouse.kachi.lib.gallery.R;
import chat.bithouse.kachi.lib.gallery.adapter.ItemViewHolder;
import chat.bithouse.kachi.lib.gallery.adapter.PositionInfo;
import chat.bithouse.kachi.lib.gallery.data.LocalMediaData;
import chat.bithouse.kachi.lib.gallery.utils.GalleryUtils;

import java.io.File;
import java.util.Locale;

/**
 * A square grid cell: the thumbnail, the selection number (tap to select) and, for a video, its
 * length.
 */
public class GalleryItemHolder extends ItemViewHolder<LocalMediaData> {
    private ImageView thumb;
    private View check;
    private TextView checkIndex;
    private TextView videoTime;
    private View videoBg;

    @Override
    public int getLayoutId() {
        return R.layout.gallery_image_item_layout;
    }

    @Override
    public void initView() {
        thumb = view.findViewById(R.id.img_thumb);
        check = view.findViewById(R.id.check);
        checkIndex = view.findViewById(R.id.check_index);
        videoTime = view.findViewById(R.id.item_video_time);
        videoBg = view.findViewById(R.id.gallery_item_video_bg);
        // Three columns with 3dp gaps, as the camera cell.
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Only the height is set, and the width comes from the grid. With a 1080px-wide screen and
        // dp(9) giving 27px, the height is (1080 - 27) / 3 = 351px, and integer division drops any
        // remainder.
        lp.height = (getContext().getResources().getDisplayMetrics().widthPixels - GalleryUtils.dp(9)) / 3;
        view.setLayoutParams(lp);
    }

    @Override
    public void bindData(final LocalMediaData item, final PositionInfo positionInfo, Object payload) {
        Glide.with(getContext()).load(new File(item.path)).centerCrop().into(thumb);
        // An index of 0 or below counts as unselected and leaves the badge text blank.
        boolean selected = item.selectedIndex > 0;
        checkIndex.setText(selected ? String.valueOf(item.selectedIndex) : "");
        checkIndex.setBackgroundResource(selected ? R.drawable.gallery_image_item_select : R.drawable.gallery_image_item_unselect);
        boolean video = "video".equals(item.mediaType);
        videoTime.setVisibility(video ? View.VISIBLE : View.GONE);
        videoBg.setVisibility(video ? View.VISIBLE : View.GONE);
        if (video) {
            // duration is in milliseconds, so 125400 gives 125 s and shows 2:05. Minutes never
            // roll into hours, so 3725 s shows 62:05.
            long seconds = item.duration / 1000;
            videoTime.setText(String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60));
        }
        // extra must hold a GalleryImageItemListener, or the cast throws on the tap. The position
        // sent is the one captured at this bind.
        check.setOnClickListener(v -> ((GalleryImageItemListener) extra).onItemClick(positionInfo.position, item));
    }
}
