/*
 * Shows a list of media as rounded image views in a grid whose shape depends on the item count:
 * one item in a single cell, two in one row, four in a two-by-two grid, and any other count in
 * rows of three. setMediaData creates one view per item, onMeasure chooses the rows, columns and
 * cell size and stores them in fields, and onLayout places the children from those fields. A tap
 * reports the tapped index and a copy of the list to the registered OnImgItemClick.
 */
package com.ixsabex.sames.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ixsabex.sames.data.bean.DynamicMediaInfo;
import com.ixsabex.sames.utils.DensityUtils;
import com.star.common.image.frescolib.FrescoUtils;

import java.util.ArrayList;
import java.util.List;

public class ImageLayout extends ViewGroup implements View.OnClickListener {
    public final Context context;
    public final int spacing = DensityUtils.dpToPx(5.0F);
    public int columnCount = 3;
    public int rowCount;
    public int childCount = 0;
    public List<DynamicMediaInfo> mediaList;
    public OnImgItemClick itemClickListener;
    /**
     * Set to 200dp square by setMediaData when the list has one item; once it is non-zero,
     * onMeasure sizes the single cell through setSingleImg.
     */
    public int singleWidth = 0;
    public int singleHeight = 0;
    public int itemWidth;
    public int itemHeight;

    public ImageLayout(Context context) {
        this(context, null);
    }

    public ImageLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * With equal source sides, as setMediaData sets them, the first branch keeps height equal to
     * maxWidth, so the cell stays square: for maxWidth 570, the result is 570 by 570. The clamps
     * only act on a non-square source, keeping the height at least a third of maxWidth in the
     * first branch and the width at least 1.6 * maxWidth / 3 in the second.
     */
    private void setSingleImg(int maxWidth) {
        float width = maxWidth;
        float height = 1.6f * width;
        float resultWidth = (float) (height / 3.0);
        float minHeight = (float) (maxWidth / 3.0);
        int originHeight = singleHeight;
        int originWidth = singleWidth;

        if (originHeight >= originWidth) {
            height = originWidth / (originHeight / width);
            if (height < minHeight) {
                float tempWidth = width / (height / minHeight);
                if (!(tempWidth > width)) {
                    width = tempWidth;
                }
                height = minHeight;
            }
            resultWidth = width;
        } else {
            width = originHeight / (originWidth / height);
            if (width < resultWidth) {
                float tempHeight = height / (width / resultWidth);
                if (!(tempHeight > height)) {
                    height = tempHeight;
                }
            } else {
                resultWidth = width;
            }
        }

        itemHeight = (int) height;
        itemWidth = (int) resultWidth;
    }

    @Override
    public final void onClick(View v) {
        int index = (int) v.getTag();
        if (mediaList != null && mediaList.size() > 0) {
            // Passes a copy, so the listener can change its list without affecting the one this
            // layout holds.
            ArrayList<DynamicMediaInfo> list = new ArrayList<>();
            for (int i = 0; i < mediaList.size(); i++) {
                list.add(mediaList.get(i));
            }
            if (itemClickListener != null) {
                itemClickListener.onItemClick(index, list);
            }
        }
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        if (childCount == 0) {
            return;
        }

        int row = rowCount;
        int cellWidth = itemWidth;
        int cellHeight = itemHeight;
        int oneSpacing = spacing;
        int tempTop = spacing;
        for (int rowNum = 0; rowNum < row; rowNum++) {
            for (int columnNum = 0; columnNum < columnCount; columnNum++) {
                View cellView = getChildAt(rowNum * columnCount + columnNum);
                if (cellView == null) {
                    return;
                }
                // The first column starts at the left edge with no gap, and each later column is
                // offset by one spacing plus one cell width per column before it.
                int currentCellX = 0;
                if (columnNum > 0) {
                    currentCellX = columnNum * oneSpacing + columnNum * cellWidth;
                }
                int currentCellY = tempTop;
                cellView.layout(currentCellX, currentCellY, currentCellX + cellWidth, currentCellY + cellHeight);
            }

            tempTop = tempTop + oneSpacing + cellHeight;
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int specWidth = 0;
        childCount = getChildCount();

        if (childCount == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int padding = spacing;
        if (childCount == 1) {
            rowCount = 1;
            columnCount = 1;
            // The single cell takes two thirds of the width minus two spacings; for example, a
            // width of 900 with spacing 15 gives 570.
            specWidth = width * 2 / 3 - (padding * 2);
            if (singleWidth == 0) {
                itemWidth = specWidth;
                itemHeight = specWidth;
            } else {
                setSingleImg(specWidth);
            }
        } else if (childCount == 2) {
            rowCount = 1;
            columnCount = 2;
            specWidth = width / columnCount - padding;
            itemWidth = specWidth;
            itemHeight = specWidth;
        } else if (childCount == 4) {
            rowCount = 2;
            columnCount = 2;
            specWidth = width / columnCount - padding;
            itemWidth = specWidth;
            itemHeight = specWidth;
        } else {
            columnCount = 3;
            // Rows are rounded up, so five items with width 900 and spacing 15 give two rows of
            // (900 - 30) / 3 = 290-pixel cells and a height of 2*290 + 3*15 = 625.
            if (childCount % columnCount == 0) {
                rowCount = childCount / columnCount;
            } else {
                rowCount = childCount / columnCount + 1;
            }
            specWidth = (width - (columnCount - 1) * padding) / columnCount;
            itemWidth = specWidth;
            itemHeight = specWidth;
        }

        // Both specs reuse the width's mode, so every visible child is measured to the cell size
        // and GONE children keep their old measurement.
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

        setMeasuredDimension(width, (int) ((double) itemHeight * rowCount + (rowCount + 1) * padding));
    }

    public void setImgItemClick(OnImgItemClick itemClick) {
        itemClickListener = itemClick;
    }

    public void setLocation(int location) {
    }

    @SuppressLint("ResourceAsColor")
    public void setMediaData(List<DynamicMediaInfo> list) {
        // Stores the caller's list and discards all previous image views before building new ones.
        mediaList = list;
        this.removeAllViews();
        int size = list.size();
        if (size == 1) {
            singleWidth = DensityUtils.dpToPx(200.0F);
            singleHeight = DensityUtils.dpToPx(200.0F);
        }

        for (int i = 0; i < size; i++) {
            DynamicMediaInfo item = list.get(i);

            // Each image gets 6dp rounded corners.
            int radius = DensityUtils.dpToPxInContext(context, 6);
            SimpleDraweeView simpleDraweeView = new SimpleDraweeView(this.context);

            RoundingParams radiiRoundingParams = RoundingParams.fromCornersRadius(radius);
            simpleDraweeView.getHierarchy().setRoundingParams(radiiRoundingParams);
            String path = item.getFileUrl();
            // Any path containing "http" is loaded as a URL, and every other path as a local file
            // with no listener.
            if (path.contains("http") || path.contains("https")) {
                FrescoUtils.loadView(simpleDraweeView, path);
            } else {
                FrescoUtils.loadFileWithListener(path, simpleDraweeView, null);
            }

            // The tag is the index that onClick reports to the item click listener.
            simpleDraweeView.setTag(Integer.valueOf(i));
            simpleDraweeView.setOnClickListener(this);
            this.addView(simpleDraweeView);

        }
    }

    public interface OnImgItemClick {
        void onItemClick(int position, ArrayList<DynamicMediaInfo> list);
    }
}
