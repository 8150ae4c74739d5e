package com.ixsabex.sames.utils.framework;

/**
 * Told by AppLifecycleMonitor when the app process is created, comes to the front or goes to the
 * background.
 */
public interface AppBackgroundListener {
    void onAppForeground();

    void onAppBackground();

    void onAppCreate();
}
