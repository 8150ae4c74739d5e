/*
 * Holds a Handler bound to the main looper, for posting work to the UI thread, and one shared
 * instance created when the class loads.
 */
package com.ixsabex.sames.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;

public class MainThreadExecutor {

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static final MainThreadExecutor instance = new MainThreadExecutor();

    public MainThreadExecutor() {
        new HashMap<>();
        new ArrayList<>();
    }

}
