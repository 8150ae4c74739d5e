/*
 * A five-tab bottom navigation bar for the main screen. initViews inflates the layout, looks up
 * every tab container, icon, label and badge, and builds the binding by hand. It then fills five
 * parallel, index-aligned collections: icon views, label views, unselected icons, selected icons
 * and titles. Index 0 through 4 is the same tab in every one of them. Clicks on a tab container go
 * through onClick to selectTab, which swaps icon and text colour and notifies the listener. Two
 * badge views show a "me" dot and a message count.
 */
package com.ixsabex.sames.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.ixsabex.sames.R;
import com.ixsabex.sames.databinding.ViewMianBottomBarBinding;
import com.ixsabex.sames.utils.DensityUtils;
import com.ixsabex.sames.utils.UIUtil;

import java.util.ArrayList;

/**
 * 主界面底部菜单栏
 */
public class MainBottomBar extends FrameLayout implements View.OnClickListener {

    /**
     * Callback for tab changes; positions are 0-based tab indexes (0 through 4).
     */
    public interface OnTabSelectedListener {
        void onTabSelected(int position);

        void onTabUnselected(int position);
    }

    /**
     * Assigned only inside initViews; the constructor throws if any required view is missing, so
     * after construction it is non-null.
     */
    public ViewMianBottomBarBinding binding;

    //图标控件
    public ArrayList<ImageView> iconViews;
    //文字控件
    public ArrayList<AppCompatTextView> textViews;
    //当前的tab
    public int currentTab = -1;
    //未选中的图标
    public int[] unselectedIcons;
    //选中的图标
    public int[] selectedIcons;
    //tab名字
    public String[] tabTitles;

    /**
     * May stay null, in which case tab changes only update the visuals.
     */
    public OnTabSelectedListener tabSelectedListener;

    public MainBottomBar(@NonNull Context context) {
        this(context, null);
    }

    public MainBottomBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor funnels here, so the view hierarchy exists before any setter can be
     * called.
     */
    public MainBottomBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * The view is inflated without attaching, then added as the single child of this FrameLayout,
     * so the layout root must be a ConstraintLayout to satisfy the cast into the binding.
     */
    public final void initViews() {
        //初始化view
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_mian_bottom_bar, this, false);
        addView(view);
        //findviewById
        int id;
        // Each lookup stores its resource id in id before searching, so a break out of this
        // labeled block leaves the missing view's id for the exception at the end.
        findViews:
        {
            id = R.id.mbb_bar1;
            ConstraintLayout tab1 = ViewBindings.findChildViewById(view, id);
            if (tab1 == null) break findViews;
            id = R.id.mbb_bar2;
            ConstraintLayout tab2 = ViewBindings.findChildViewById(view, id);
            if (tab2 == null) break findViews;
            id = R.id.mbb_bar3;
            ConstraintLayout tab3 = ViewBindings.findChildViewById(view, id);
            if (tab3 == null) break findViews;
            id = R.id.mbb_bar4;
            ConstraintLayout tab4 = ViewBindings.findChildViewById(view, id);
            if (tab4 == null) break findViews;
            id = R.id.mbb_bar5;
            ConstraintLayout tab5 = ViewBindings.findChildViewById(view, id);
            if (tab5 == null) break findViews;
            id = R.id.mbb_barImg1;
            ImageView icon1 = ViewBindings.findChildViewById(view, id);
            if (icon1 == null) break findViews;
            id = R.id.mbb_barImg2;
            ImageView icon2 = ViewBindings.findChildViewById(view, id);
            if (icon2 == null) break findViews;
            id = R.id.mbb_barImg3;
            ImageView icon3 = ViewBindings.findChildViewById(view, id);
            if (icon3 == null) break findViews;
            id = R.id.mbb_barImg4;
            ImageView icon4 = ViewBindings.findChildViewById(view, id);
            if (icon4 == null) break findViews;
            id = R.id.mbb_barImg5;
            ImageView icon5 = ViewBindings.findChildViewById(view, id);
            if (icon5 == null) break findViews;
            id = R.id.mbb_barTv1;
            AppCompatTextView text1 = ViewBindings.findChildViewById(view, id);
            if (text1 == null) break findViews;
            id = R.id.mbb_barTv2;
            AppCompatTextView text2 = ViewBindings.findChildViewById(view, id);
            if (text2 == null) break findViews;
            id = R.id.mbb_barTv3;
            AppCompatTextView text3 = ViewBindings.findChildViewById(view, id);
            if (text3 == null) break findViews;
            id = R.id.mbb_barTv4;
            AppCompatTextView text4 = ViewBindings.findChildViewById(view, id);
            if (text4 == null) break findViews;
            id = R.id.mbb_barTv5;
            AppCompatTextView text5 = ViewBindings.findChildViewById(view, id);
            if (text5 == null) break findViews;
            id = R.id.mbb_meUnread;
            AppCompatTextView meUnread = ViewBindings.findChildViewById(view, id);
            if (meUnread == null) break findViews;
            id = R.id.mbb_messageUnread;
            AppCompatTextView messageUnread = ViewBindings.findChildViewById(view, id);
            if (messageUnread == null) break findViews;
            binding = new ViewMianBottomBarBinding((ConstraintLayout) view,
                    tab1, tab2, tab3, tab4, tab5,
                    icon1, icon2, icon3, icon4, icon5,
                    text1, text2, text3, text4, text5,
                    meUnread, messageUnread);
            //设置监听
            binding.tab1.setOnClickListener(this);
            // Every tab routes to this view's onClick, which maps the clicked id back to an index.
            binding.tab2.setOnClickListener(this);
            binding.tab3.setOnClickListener(this);
            binding.tab4.setOnClickListener(this);
            binding.tab5.setOnClickListener(this);
            //添加到集合
            iconViews = new ArrayList<ImageView>();
            // Insertion order fixes each tab's index, and the icon, title and text lists must keep
            // the same order.
            iconViews.add(binding.icon1);
            iconViews.add(binding.icon2);
            iconViews.add(binding.icon3);
            iconViews.add(binding.icon4);
            iconViews.add(binding.icon5);

            textViews = new ArrayList<AppCompatTextView>();
            textViews.add(binding.text1);
            textViews.add(binding.text2);
            textViews.add(binding.text3);
            textViews.add(binding.text4);
            textViews.add(binding.text5);
            //图片资源
            unselectedIcons = new int[]{
                    //首页
                    R.drawable.icon_main_tabbar_homepage_u,
                    //动态
                    R.drawable.icon_main_tabbar_dynamic_u,
                    //阅读
                    R.drawable.icon_main_tabbar_read_u,
                    //聊天
                    R.drawable.icon_main_tabbar_message_u,
                    //我的
                    R.drawable.icon_main_tabbar_me_u
            };

            selectedIcons = new int[]{
                    //首页
                    R.drawable.icon_main_tabbar_homepage,
                    //动态
                    R.drawable.icon_main_tabbar_dynamic,
                    //阅读
                    R.drawable.icon_main_tabbar_read,
                    //聊天
                    R.drawable.icon_main_tabbar_message,
                    //我的
                    R.drawable.icon_main_tabbar_me
            };

            tabTitles = new String[]{
                    //首页
                    getContext().getString(R.string.string_tab_home),
                    //动态
                    getContext().getString(R.string.string_tab_dynamic),
                    //阅读
                    getContext().getString(R.string.string_tab_read),
                    //聊天
                    getContext().getString(R.string.string_tab_message),
                    //我的
                    getContext().getString(R.string.string_tab_me)
            };

            //默认全部未选中
            final int count = iconViews.size();
            // The loop bound is the icon list size (5); both resource arrays and the title array
            // must hold at least that many entries.
            for (int i = 0; i < count; i++) {
                iconViews.get((i)).setImageResource(unselectedIcons[i]);
            }

            //设置默认文字
            for (int i = 0; i < count; i++) {
                AppCompatTextView textView = textViews.get(i);
                textView.setText(tabTitles[i]);
                // #666666 is the unselected label colour, and selectTab restores the same value
                // when a tab loses selection.
                textView.setTextColor(Color.parseColor("#666666"));
            }

            //新消息未读
            binding.meUnread.setBackgroundDrawable(UIUtil.createOvalDrawable(DensityUtils.dpToPx(18.0F)));
            // The two badges get oval backgrounds from UIUtil with different dp arguments
            // converted to pixels.
            binding.messageUnread.setBackgroundDrawable(UIUtil.createOvalDrawable(DensityUtils.dpToPx(7.0F)));
            // Normal exit; without this return the code would fall through into the missing-view
            // exception.
            return;
        }
        // Reached only through a break, and names the first view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * 选中
     */
    public final void selectTab(int tab) {
        //选中的没选中
        //不选中的选中
        int lastTab = currentTab;
        // Selecting the tab that is already current does nothing, and no callbacks fire. For
        // example, with currentTab 1, a call to selectTab(3) resets tab 1 to its unselected icon
        // and #666666, gives tab 3 its selected icon and #222222, and sets currentTab to 3.
        if (lastTab != tab) {
            // -1 means no tab has been selected yet, so nothing needs resetting on the first call.
            if (currentTab != -1) {
                //取消选中
                iconViews.get(lastTab).setImageResource(unselectedIcons[lastTab]);
                textViews.get(lastTab).setTextColor(Color.parseColor("#666666"));
            }
            //选中
            final ImageView view = iconViews.get(tab);
            // No bounds check: tab must be 0 to 4, or the list lookups throw.
            textViews.get(tab).setTextColor(Color.parseColor("#222222"));
            view.setImageResource(selectedIcons[tab]);
            currentTab = tab;
        }
        //防止重复点击
        if (tabSelectedListener != null && lastTab != tab) {
            // The new tab is reported before the old one, so listeners see onTabSelected(3) and
            // then onTabUnselected(1) for the example above.
            tabSelectedListener.onTabSelected(tab);
            if (lastTab != -1) {
                tabSelectedListener.onTabUnselected(lastTab);
            }
        }
    }

    @Override
    public final void onClick(View v) {
        final int id = v.getId();
        // Ids other than the five tab containers are ignored.
        if (id == R.id.mbb_bar1) {
            selectTab(0);
        } else if (id == R.id.mbb_bar2) {
            selectTab(1);
        } else if (id == R.id.mbb_bar3) {
            selectTab(2);
        } else if (id == R.id.mbb_bar4) {
            selectTab(3);
        } else if (id == R.id.mbb_bar5) {
            selectTab(4);
        }
    }

    public void setMeUnRead(boolean isSee) {
        final View meUnread = binding.meUnread;
        if (meUnread == null) {
            return;
        }
        // GONE rather than INVISIBLE, so the hidden badge takes no layout space.
        meUnread.setVisibility(isSee ? VISIBLE : GONE);
    }

    /**
     * 消息未读条数
     */
    public void setMessageUnCount(int count) {
        final View messageUnread = binding.messageUnread;
        if (messageUnread == null) {
            return;
        }
        // Zero or negative counts hide the badge. For example, 42 shows "42" and 150 shows "99+".
        if (count <= 0) {
            messageUnread.setVisibility(GONE);
        } else if (count > 99) {
            messageUnread.setVisibility(VISIBLE);
            binding.messageUnread.setText("99+");
        } else {
            messageUnread.setVisibility(VISIBLE);
            binding.messageUnread.setText(String.valueOf(count));
        }
    }

    public void setTabSelectedListener(OnTabSelectedListener tabSelectedListener) {
        // Replaces any previous listener; passing null stops the callbacks.
        this.tabSelectedListener = tabSelectedListener;
    }
}
