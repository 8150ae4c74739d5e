// Stand-in for ARouter (com.alibaba.android.arouter): its init scans the APK's dex files for route
// tables, which don't exist on the JVM. The app declares no routes, so init only records the app.
package com.alibaba.android.arouter.launcher;

import android.app.Application;

public final class ARouter {
    private static Application application;

    public static void init(Application app) {
        application = app;
    }
}
