// Stand-in for SecVerify's CustomUIRegister (com.mob.secverify): the app's own views for the
// sign-in page, which never opens here (no SIM); they are only kept.
package com.mob.secverify;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class CustomUIRegister {
    private static final List<View> pageViews = new ArrayList<>();
    private static final List<View> titleBarViews = new ArrayList<>();

    public static void addCustomizedUi(List<View> views, Object listener) {
        pageViews.clear();
        if (views != null) pageViews.addAll(views);
    }

    public static void addTitleBarCustomizedUi(List<View> views, Object listener) {
        titleBarViews.clear();
        if (views != null) titleBarViews.addAll(views);
    }
}
