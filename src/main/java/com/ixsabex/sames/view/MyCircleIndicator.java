/*
 * A circle page indicator for a looping ViewPager whose adapter reports more pages than there are
 * real items. The real item count is passed to setViewPager, and every page position is reduced
 * modulo that count before a dot is drawn or animated. For example, with realCount 3 and current
 * item 7, dot 1 is shown. The data-set observer and page listener both read the shared viewPager
 * and realCount fields, so setViewPager must run first.
 */
package com.ixsabex.sames.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import me.relex.circleindicator.CircleIndicator;

/**
 * 实现无限循环轮播
 */
public class MyCircleIndicator extends CircleIndicator {
    public int realCount;

    public MyCircleIndicator(Context context) {
        super(context);
    }
    public MyCircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public MyCircleIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 更新指示器
     */
    private void refreshIndicator() {
        PagerAdapter adapter = viewPager.getAdapter();
        // A positive realCount takes priority over the adapter's count. When the count is 0 the
        // raw current item is passed, which avoids taking a modulo by zero here.
        int count = adapter == null ? 0 : realCount > 0 ? realCount : adapter.getCount();
        createIndicators(count, count > 0 ? viewPager.getCurrentItem() % count : viewPager.getCurrentItem());
    }



    public static void updateIndicator(MyCircleIndicator myCircleIndicator) {
        myCircleIndicator.refreshIndicator();
    }

    public final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            if (viewPager == null) {
                return;
            }
            // The dot count is compared with the current number of child dots; if they match, the
            // indicator is left alone.
            int newCount = viewPager.getAdapter() == null ? 0 : realCount;
            if (newCount == getChildCount()) {
                return;
            }
            // The inherited last position is remapped into the real range, or set to -1 when it
            // falls outside it.
            if (mLastPosition < newCount) {
                mLastPosition = viewPager.getCurrentItem()%realCount;
            } else {
                mLastPosition = -1;
            }
            updateIndicator(MyCircleIndicator.this);
        }
    };

    @Override
    public DataSetObserver getDataSetObserver() {
        return dataSetObserver;
    }

    public ViewPager viewPager;

    /**
     * 设置ViewPager和realCount
     *
     * @param viewPager    viewPager
     * @param realCount 实际轮播个数
     */
    public final void setViewPager(ViewPager viewPager, int realCount) {
        this.viewPager = viewPager;
        this.realCount = realCount;
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        mLastPosition = -1;
        refreshIndicator();
        // Removing before adding keeps the listener from being registered twice when setViewPager
        // is called again.
        viewPager.removeOnPageChangeListener(pageChangeListener);
        viewPager.addOnPageChangeListener(pageChangeListener);
        // Syncs the highlighted dot with the pager's current page immediately, without waiting for
        // a scroll.
        pageChangeListener.onPageSelected(viewPager.getCurrentItem());
    }

    public final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }
        @Override
        public void onPageScrollStateChanged(final int state) {
        }
        @Override
        public void onPageSelected(final int position) {
            if (viewPager.getAdapter() == null || viewPager.getAdapter().getCount() <= 0) {
                return;
            }
            animatePageSelected(position%realCount);
        }
    };

    @Override
    @Deprecated
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        if (viewPager == null) {
            // Requires setViewPager to have been called, since the listener is attached to the
            // stored pager.
            throw new NullPointerException("can not find Viewpager , setViewPager first");
        }
        viewPager.removeOnPageChangeListener(onPageChangeListener);
        viewPager.addOnPageChangeListener(onPageChangeListener);
    }
}
