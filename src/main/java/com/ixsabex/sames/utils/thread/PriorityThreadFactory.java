/*
 * Creates threads with numbered names that lower their own priority when they start and swallow
 * any throwable their task throws.
 */
package com.ixsabex.sames.utils.thread;

import android.os.Process;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class PriorityThreadFactory implements ThreadFactory{

    /**
     * Starts at zero, so the first thread is named PriorityThreadFactory-BackgroundExecutors-0.
     */
    public final AtomicInteger threadCounter = new AtomicInteger();
    public final String poolName;
    public final int threadPriority;

    public PriorityThreadFactory() {
        this.poolName = "BackgroundExecutors";
        // Ten is the value of Process.THREAD_PRIORITY_BACKGROUND.
        this.threadPriority = 10;
    }

    @Override
    public final Thread newThread(final Runnable r) {
        final int threadNumber = this.threadCounter.getAndIncrement();
        return new Thread(r, ("PriorityThreadFactory-" + this.poolName) + "-" + threadNumber) {
            @Override
            public final void run() {
                // Called from inside run, so the priority applies to the new thread itself rather
                // than to the thread that called newThread.
                Process.setThreadPriority(PriorityThreadFactory.this.threadPriority);
                try {
                    super.run();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        };
    }
}
