package com.star.common.utils.thread;

/**
 * Work for {@link ThreadsUtil#operate}: run off the main thread, its result goes to the callback.
 */
public abstract class ThreadRequest<T> {
    public abstract T run();
}
