/*
 * Lifecycle observer that relays create, start and stop events to every registered
 * AppBackgroundListener, in list order. One shared instance comes from a lazy holder class. It
 * gets events once it is registered with a Lifecycle.
 */
package com.ixsabex.sames.utils.framework;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.concurrent.CopyOnWriteArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AppLifecycleMonitor implements LifecycleObserver {
    public static final Logger logger = LoggerFactory.getLogger("AppBackgroundMonitor");
    // 管理观察者
    public final CopyOnWriteArrayList<AppBackgroundListener> listeners;
    public boolean background;

    public AppLifecycleMonitor() {
        background = false;
        listeners = new CopyOnWriteArrayList<>();
    }

    public static AppLifecycleMonitor getInstance() {
        return AppLifecycleMonitorLazyHolder.INSTANCE;
    }

    /**
     * 应用进入前台,可能已经创建了,也可能从后台切到前台
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onAppForeground() {
        logger.debug("onAppForeground");
        // The copy-on-write list iterates over a snapshot, so adding or removing a listener during
        // a callback throws no ConcurrentModificationException and doesn't change this pass.
        for (AppBackgroundListener listener : listeners) {
            listener.onAppForeground();
        }
    }

    /**
     * 监听应用退出到后台
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onAppBackground() {
        logger.debug("onAppBackground");
        for (AppBackgroundListener listener : listeners) {
            listener.onAppBackground();
        }
    }

    /**
     * 监听应用创建
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onAppCreate() {
        logger.debug("onAppCreate");
        for (AppBackgroundListener listener : listeners) {
            listener.onAppCreate();
        }
    }

    /**
     * INSTANCE is built when this holder is first touched, which getInstance causes; class
     * initialization makes that happen once across threads.
     */
    public abstract static class AppLifecycleMonitorLazyHolder {
        public static final AppLifecycleMonitor INSTANCE = new AppLifecycleMonitor();
    }
}
