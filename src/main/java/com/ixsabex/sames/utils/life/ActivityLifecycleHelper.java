/*
 * A singleton callback that adds each activity to a shared list when it is created and removes it
 * when it is destroyed; the other lifecycle callbacks do nothing. It only sees activities after it
 * is registered with the Application, so anything created earlier is missing from the list.
 */
package com.ixsabex.sames.utils.life;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the live activities in the order they were created, so the last one is the top one.
 */
public class ActivityLifecycleHelper implements Application.ActivityLifecycleCallbacks {
    private static final ActivityLifecycleHelper INSTANCE = new ActivityLifecycleHelper();

    /**
     * Copy-on-write, so callers can iterate while lifecycle callbacks add or remove entries; each
     * iterator sees a snapshot.
     */
    public final List<Activity> activities = new CopyOnWriteArrayList<>();

    public static ActivityLifecycleHelper getInstance() {
        return INSTANCE;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Removes this instance, so later activities keep their order.
        activities.remove(activity);
    }
}
