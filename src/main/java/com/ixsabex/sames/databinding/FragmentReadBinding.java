/*
 * Declares the typed references this binding exposes: an image, a divider line kept as a plain
 * View, a tab strip and a ViewPager2. All are final and set once in the constructor.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

abstract public class FragmentReadBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivMe;
    @androidx.annotation.NonNull
    public final android.view.View line;
    @androidx.annotation.NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @androidx.annotation.NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    public FragmentReadBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatImageView ivMe, android.view.View line, com.google.android.material.tabs.TabLayout tabLayout
        , androidx.viewpager2.widget.ViewPager2 viewPager
        ) {
        // Registers 0 observed fields, so changes to data objects never trigger a rebind here.
        super(_bindingComponent, _root, 0);
        this.ivMe = ivMe;
        this.line = line;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
