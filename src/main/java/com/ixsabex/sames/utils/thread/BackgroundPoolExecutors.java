/*
 * Shares one scheduled background executor through a volatile static field, visible across
 * threads.
 */
package com.ixsabex.sames.utils.thread;

public abstract class BackgroundPoolExecutors {

    public static volatile BackgroundExecutors.BackgroundScheduledThreadPoolExecutor scheduledExecutor;

}
