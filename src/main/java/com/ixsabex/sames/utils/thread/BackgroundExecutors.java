package com.ixsabex.sames.utils.thread;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public abstract class BackgroundExecutors {

    /**
     * One low-priority background thread for scheduled work such as clearing the cache.
     */
    public static class BackgroundScheduledThreadPoolExecutor extends ScheduledThreadPoolExecutor {
        public BackgroundScheduledThreadPoolExecutor() {
            super(1, new PriorityThreadFactory());
        }
    }
}
