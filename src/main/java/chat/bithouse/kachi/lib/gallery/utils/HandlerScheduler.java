/*
 * Wraps a single main-looper Handler as an RxJava Scheduler; mainThread returns that same instance
 * on every call.
 */
package chat.bithouse.kachi.lib.gallery.utils;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * An RxJava 2 scheduler that runs work on the main thread.
 */
public final class HandlerScheduler {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Used as the Executor, MAIN::post queues each task on the main thread's message loop.
     */
    private static final Scheduler MAIN_THREAD = Schedulers.from(MAIN::post);

    private HandlerScheduler() {
    }

    public static Scheduler mainThread() {
        return MAIN_THREAD;
    }
}
