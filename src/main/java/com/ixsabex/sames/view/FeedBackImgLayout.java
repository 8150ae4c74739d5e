/*
 * Shows one row of rounded image thumbnails, each with a delete icon, followed by an add button
 * while fewer than maxCount items are present. setMediaData rebuilds every child view from the
 * media list, and both addMedia and delete clicks change the list and then call it again.
 * onMeasure sizes four equal square cells in one row, and onLayout places children left to right
 * using the sizes onMeasure stores in fields. Attaching to a window resets the spacing and
 * replaces the list with an empty one, so media has to be supplied after attachment.
 */
package com.ixsabex.sames.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ixsabex.sames.R;
import com.ixsabex.sames.data.bean.DynamicMediaInfo;
import com.ixsabex.sames.utils.DensityUtils;
import com.star.common.image.frescolib.FrescoUtils;

import java.util.ArrayList;
import java.util.List;

public class FeedBackImgLayout extends ViewGroup implements View.OnClickListener {
    public final Context context;
    /**
     * Replaced with 3dp converted to pixels in onAttachedToWindow; the initial 5 is only raw
     * pixels.
     */
    public int spacing = 5;
    public int columnCount = 4;
    public int rowCount;
    public OnClickListener pushButtonClickListener;
    public FrameLayout addButton;
    /**
     * Cached by onMeasure and read by onLayout, so layout always works from the child count of the
     * last measure pass.
     */
    public int childCount = 0;
    public int itemWidth;
    public int itemHeight;
    /**
     * With the default of 3, at most four children exist (three images plus the add button), which
     * is exactly one measured row of four columns.
     */
    public int maxCount = 3;
    public List<DynamicMediaInfo> mediaList = new ArrayList<>();

    public FeedBackImgLayout(Context context) {
        this(context, null);
    }

    public FeedBackImgLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedBackImgLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    private void setSingleImg(int maxWidth) {
        float height = maxWidth * 1.6f;
        float width = (float) (height / 3.0);

        float origin = 0;

        float scale = origin / (origin / height);
        if (scale < width) {
            float tempHeight = height / (scale / width);
            if (!(tempHeight > height)) {
                height = tempHeight;
            }
        } else {
            width = scale;
        }

        itemHeight = (int) height;
        itemWidth = (int) width;
    }

    public final void addMedia(DynamicMediaInfo dynamicMediaItem) {
        // Guards the append; setMediaData never stores null, so the list normally exists already.
        if (mediaList == null) {
            mediaList = new ArrayList<>();
        }
        mediaList.add(dynamicMediaItem);
        setMediaData(mediaList);
    }

    /**
     * Returns the same list instance the layout edits, not a copy, so later deletes and additions
     * show up in the caller's reference.
     */
    public List<DynamicMediaInfo> getSelectFilePath() {
        return mediaList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        spacing = DensityUtils.dpToPxInContext(this.context, 3);
        // Passing null makes setMediaData start from an empty list and show only the add button.
        setMediaData(null);
    }

    @Override
    public final void onClick(View v) {
        // The tag is the item index that setMediaData set on the delete icon; the add button's own
        // click listener handles add clicks.
        int position = (int) v.getTag();
        if (position != -1) {
            // Removing by int index shifts later items down; the full rebuild that follows sets
            // fresh tags, so the remaining icons match their new positions.
            mediaList.remove(position);
            setMediaData(mediaList);
        }
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        if (childCount == 0)
            return;

        int row = rowCount;
        int cellWidth = itemWidth;
        int cellHeight = itemHeight;
        int tempTop = spacing;

        // Only rowCount times columnCount children are positioned, which onMeasure makes four; the
        // loop also returns at the first missing child.
        for (int rowNum = 0; rowNum < row; rowNum++) {
            for (int columnNum = 0; columnNum < columnCount; columnNum++) {
                View cellView = getChildAt(rowNum * columnCount + columnNum);
                if (cellView == null) {
                    return;
                }
                // A gap comes before every column, including the first. For example, with
                // cellWidth 238 and spacing 9, column 2 starts at 2*238 + 3*9 = 503.
                int currentCellX = columnNum * cellWidth + spacing * (columnNum + 1);
                int currentCellY = tempTop;
                cellView.layout(currentCellX, currentCellY, currentCellX + cellWidth, currentCellY + cellHeight);
            }

            tempTop += spacing + cellHeight;
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        childCount = getChildCount();
        if (childCount == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int padding = spacing;

        // Always one row of four columns. For example, a width of 1000 with spacing 9 gives (1000
        // - 5*9) / 4 = 238 per cell and a measured height of 238 + 2*9 = 256.
        rowCount = 1;
        columnCount = 4;
        int itemWidth = (width - padding * (columnCount + 1)) / columnCount;
        this.itemWidth = itemWidth;
        itemHeight = itemWidth;

        // Both specs reuse the width's mode, so children are measured to the square cell size and
        // their own 87dp layout params have no effect here.
        int fSpecW = MeasureSpec.makeMeasureSpec(itemWidth, MeasureSpec.getMode(widthMeasureSpec));
        int fSpecH = MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.getMode(widthMeasureSpec));

        int i = 0;
        while (i < childCount) {
            View child = getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                child.measure(fSpecW, fSpecH);
            }
            ++i;
        }

        // The height is cell rows plus a gap above, between and below them.
        setMeasuredDimension(width, (int) ((double) itemHeight * rowCount + (rowCount + 1) * padding));
    }

    public void setMaxCount(int max) {
        // Takes effect only on the next setMediaData call, because the add-button decision is made
        // there.
        maxCount = max;
    }

    public void setMediaData(List<DynamicMediaInfo> mediaInfoList) {
        if (mediaInfoList == null) {
            mediaInfoList = new ArrayList<>();
        }
        // Keeps the caller's list reference, so addMedia and delete clicks change that list in
        // place.
        mediaList = mediaInfoList;
        this.removeAllViews();
        int dynamicSize = mediaInfoList.size();

        // one extra slot for the add button while below the limit
        int realNum = dynamicSize;
        if (dynamicSize < maxCount) {
            realNum = dynamicSize + 1;
        }

        for (int i = 0; i < realNum; i++) {
            if (i < dynamicSize) {
                DynamicMediaInfo item = mediaInfoList.get(i);
                String path = item.getFileUrl();
                Context context = getContext();
                if (context != null) {
                    ViewGroup.LayoutParams layoutParams = (new FrameLayout.LayoutParams(
                            DensityUtils.dpToPx(87.0F), DensityUtils.dpToPx(87.0F)));

                    View view = LayoutInflater.from(context).inflate(
                            R.layout.item_f_img_dy, null, false);
                    // Both the delete icon and the image view must be in the inflated item; if
                    // either lookup fails, control falls through to the exception below, naming
                    // the id that was missing.
                    int id = R.id.iv_delete;
                    ImageView icon = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (icon != null) {
                        id = R.id.sdv_item_dy;
                        SimpleDraweeView sdv = (SimpleDraweeView) ViewBindings.findChildViewById(view, id);
                        if (sdv != null) {
                            FrameLayout itemView = (FrameLayout) view;
                            itemView.setLayoutParams(layoutParams);
                            RoundingParams rp = RoundingParams.fromCornersRadius(DensityUtils.dpToPx(8.0F));
                            sdv.getHierarchy().setRoundingParams(rp);
                            // Any path containing "http" is loaded as a URL, and every other path
                            // as a local file with no listener.
                            if (path.indexOf("http") != -1) {
                                FrescoUtils.loadView(sdv, path);
                            } else {
                                FrescoUtils.loadFileWithListener(path, sdv, null);
                            }
                            // Both the item and its delete icon carry the index, but only the icon
                            // gets this class as click listener.
                            itemView.setTag(i);
                            icon.setTag(i);
                            icon.setOnClickListener(this);
                            addView(itemView);
                            continue;
                        }
                    }
                    String msgId = view.getResources().getResourceName(id);
                    throw new NullPointerException("Missing required view with ID: ".concat(msgId));

                }
            } else {
                // 添加最后一个添加按钮
                if (i == dynamicSize) {
                    View view;
                    // The add button view is kept across rebuilds and added again after
                    // removeAllViews, instead of being inflated each time.
                    if (addButton != null) {
                        view = addButton;
                        addView(view);
                    } else {
                        if (getContext() != null) {
                            view = LayoutInflater.from(getContext()).inflate(
                                    R.layout.item_btn_f_img_dy, null, false);
                            if (view == null) {
                                throw new NullPointerException("rootView");
                            }
                            addButton = (FrameLayout) view;
                            addView(addButton);
                        }
                    }
                    // The listener is set again on every rebuild, so a listener given through
                    // setPushBtnClick is attached the next time the list is shown.
                    if (pushButtonClickListener != null) {
                        addButton.setOnClickListener(pushButtonClickListener);
                    }
                }
            }
        }
    }

    public void setPushBtnClick(OnClickListener onClickListener) {
        // Dropping the cached button makes the next rebuild inflate a fresh one and attach this
        // listener to it.
        addButton = null;
        pushButtonClickListener = onClickListener;
    }
}
