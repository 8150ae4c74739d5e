/*
 * Declares the typed references this binding exposes: a tab strip, a create label and a
 * ViewPager2. Each is final, marked @NonNull, and set once in the constructor.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

abstract public class FragmentMyReadingBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCreate;
    @androidx.annotation.NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    public FragmentMyReadingBinding(Object _bindingComponent, View _root
        , com.google.android.material.tabs.TabLayout tabLayout, androidx.appcompat.widget.AppCompatTextView tvCreate, androidx.viewpager2.widget.ViewPager2 viewPager
        ) {
        // Passing 0 tells ViewDataBinding that no observable fields are tracked by index.
        super(_bindingComponent, _root, 0);
        this.tabLayout = tabLayout;
        this.tvCreate = tvCreate;
        this.viewPager = viewPager;
    }

}
