/*
 * A grid of picked-media thumbnails with a trailing "add" button. setMediaData clears the children
 * and rebuilds them from the list: one inflated thumbnail per item, plus the add button while
 * fewer than maxCount items exist. onMeasure sizes every child as a square cell in three columns
 * separated by gap, and onLayout places the cells row by row. A tap on a thumbnail's delete icon
 * reads the stored index, removes that item from mediaList and rebuilds.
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

/**
 * 添加图片的集合
 */
public class PushImgLayout extends ViewGroup implements View.OnClickListener {

    // 表格之间的间隔
    public int gap = 5;
    // 一行的表格数
    public int columns = 3;
    // 孩子数量
    public int childCount = 0;
    // 行数
    public int rowCount;
    // view 宽高
    public int itemWidth;
    /**
     * Set equal to itemWidth in onMeasure, so cells are square.
     */
    public int itemHeight;
    //添加上传的图片最大数量
    public int maxCount = 3;

    // 已选择的媒体
    public List<DynamicMediaInfo> mediaList = new ArrayList<>();
    /**
     * Cached add button, reused across rebuilds until setPushBtnClick clears it.
     */
    public FrameLayout addButton;
    /**
     * Attached to the add button during setMediaData, so it takes effect on the next rebuild.
     */
    public OnClickListener pushBtnClickListener;

    //上下文
    public final Context context;

    public PushImgLayout(Context context) {
        this(context,null);
    }

    public PushImgLayout(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public PushImgLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * 计算单张图片的宽高
     */
    private void setSingleImg(int itemH) {
        float itemHeightF = itemH * 1.6f;
        float itemWidthF = (float) (itemHeightF / 3.0);

        float zero = 0;
        //当前比例
        float currentRadio = zero / (zero / itemHeightF);

        if ((currentRadio < itemWidthF)) {
            float newHeightF = itemHeightF / (currentRadio / itemWidthF);
            if (!(newHeightF > itemHeightF)) {
                itemHeightF = newHeightF;
            }
        } else {
            itemWidthF = currentRadio;
        }
        itemHeight = (int) itemHeightF;
        itemWidth = (int) itemWidthF;
    }


    public List<DynamicMediaInfo> getSelectFilePath() {
        // Returns the live list, which delete clicks modify in place.
        return mediaList;
    }

    @Override
    public final void onLayout(boolean isFirst, int left, int top, int right, int bottom) {
        // 孩子数量为0，不需要排版
        if (childCount == 0) return;
        // Rows start one gap below the top. The left edge is j*itemWidth+(j+1)*gap, so with
        // itemWidth 100 and gap 5 the third column starts at 215. The loop returns at the first
        // missing child, which ends a partial last row.
        int currentY = gap;
        for (int i = 0; i < rowCount; i++) {
            for (int j = 0; j < columns; j++) {
                int index = i * columns + j; // 获取控件索引
                View child = getChildAt(index);
                if (child == null) return;

                // 子控件排版
                int l = j * itemWidth + (j + 1) * gap;  // left
                int t = currentY;                       // top
                int r = l + itemWidth;                  // right
                int b = currentY + itemHeight;          // bottom
                child.layout(l, t, r, b);
            }
            currentY += itemHeight + gap;
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 获取自身的大小
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // 获取孩子的数量
        childCount = getChildCount();
        // 没有孩子需要排版了
        if (childCount == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // Forces three columns, whatever value the field held before.
        columns = 3;
        // Rounds up, so 4 children give 2 rows and 3 children give 1.
        rowCount = childCount % 3 != 0 ? childCount / 3 + 1 : childCount / 3;
        // 每个item的宽高
        itemWidth = (width - (columns + 1) * gap) / columns;
        itemHeight = itemWidth;
        // 设置测量的格式
        int childWidthSpec = MeasureSpec.makeMeasureSpec(itemWidth, MeasureSpec.getMode(widthMeasureSpec));
        // The height spec reuses the width's measure mode.
        int childHeightSpec = MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.getMode(widthMeasureSpec));
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                child.measure(childWidthSpec, childHeightSpec);
            }
        }
        // 设置自己的宽高
        setMeasuredDimension(width, itemHeight * rowCount + gap * (rowCount + 1));
    }

    public void setMaxCount(int maxCount) {
        // Only read by setMediaData, so it applies on the next rebuild.
        this.maxCount = maxCount;

    }

    /**
     * Keeps a reference to the given list rather than copying it, so later delete clicks change
     * the caller's list. A null list is replaced with a new empty one.
     */
    public void setMediaData(List<DynamicMediaInfo> list) {
        if (list == null) {
            list = new ArrayList<DynamicMediaInfo>();
        }
        this.mediaList = list;
        removeAllViews();
        int pictureSize = mediaList.size();
        // Adds one slot for the add button while the limit is not reached. With maxCount 3, two
        // items give three slots; three items give no add button.
        if (pictureSize < maxCount) {
            pictureSize++;
        }

        for (int i = 0; i < pictureSize; i++) {
            if (i < list.size()) {
                DynamicMediaInfo mediaInfo =  mediaList.get(i);
                String imgUrl = mediaInfo.getFileUrl();
                Context viewContext = getContext();
                if (viewContext == null) {
                    continue;
                }
                int width = DensityUtils.dpToPx(111.0F);
                int height = DensityUtils.dpToPx(111.0F);
                // This parent's onMeasure and onLayout size children from itemWidth and do not
                // read these 111dp params.
                FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(width, height); // 设置图片项的宽高
                View rootView = LayoutInflater.from(viewContext).inflate(R.layout.item_img_dy, null,false);
                int id;
                ImageView ivDel = ViewBindings.findChildViewById(rootView, id = R.id.iv_delete);
                if (ivDel != null) {
                    SimpleDraweeView sdvItemDy = ViewBindings.findChildViewById(rootView, id = R.id.sdv_item_dy);
                    if (sdvItemDy != null) {
                        FrameLayout itemView = (FrameLayout) rootView;
                        itemView.setLayoutParams(p);
                        RoundingParams roundingParams = RoundingParams.fromCornersRadius(DensityUtils.dpToPx(8.0F));
                        sdvItemDy.getHierarchy().setRoundingParams(roundingParams);
                        // Any path containing "http" is loaded as a remote image; anything else is
                        // treated as a local file.
                        if (imgUrl.indexOf("http") != -1) {
                            FrescoUtils.loadView(sdvItemDy, imgUrl);
                        } else {
                            FrescoUtils.loadFileWithListener(imgUrl, sdvItemDy, null);
                        }
                        itemView.setTag(i);
                        // The tag holds the item's index so onClick knows which entry to remove.
                        ivDel.setTag(i);
                        ivDel.setOnClickListener(this);
                        addView(itemView);
                        continue;
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            } else if (i == pictureSize-1) {
                if (addButton != null) {
                    addView(addButton);
                } else if (getContext() != null) {
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.item_btn_img_dy,null,false);
                    if (view != null) {
                        addButton = (FrameLayout) view;
                        addView(addButton);
                    }else  {
                        throw new NullPointerException("rootView");
                    }
                }
                if (pushBtnClickListener != null) {
                    addButton.setOnClickListener(pushBtnClickListener);
                }
            }
        }
    }

    public void setPushBtnClick(OnClickListener pushBtnClick) {
        this.addButton = null;
        // Drops the cached button so the next rebuild inflates a fresh one and attaches this
        // listener.
        this.pushBtnClickListener = pushBtnClick;
    }

    @Override
    public final void onClick(View v) {
        Integer position = (Integer) v.getTag();
        // The tags come from loop indexes, so they are never below 0. Removing an item rebuilds
        // all children, which re-tags the remaining items from 0 upward.
        if (position != -1) {
            mediaList.remove((int) position);
            setMediaData(mediaList);
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The gap is converted from 12dp in this view's context. The rebuild with null then starts
        // the grid with an empty list, showing only the add button, on every attach.
        gap = DensityUtils.dpToPxInContext(context, 12);
        setMediaData(null);
    }



}
