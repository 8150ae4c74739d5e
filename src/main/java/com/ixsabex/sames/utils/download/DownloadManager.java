/*
 * Starts downloads for registered DownloadTask entries by id. It holds each task's lock while
 * checking and setting its downloading flag, so a task is enqueued at most once until the flag is
 * cleared.
 */
package com.ixsabex.sames.utils.download;

import android.text.TextUtils;

import java.io.IOException;
import java.util.HashMap;

public class DownloadManager {

    public final HashMap<String, DownloadTask> tasks = new HashMap<>();
    public static DownloadManager downloadManager;
    public String baseUrl;


    /**
     * Ids not in tasks are skipped; a duplicate id in the same call finds the task already
     * downloading and does nothing.
     */
    public final void startTasks(String... id) {
        for (String i : id) {
            if (tasks.containsKey(i)) {
                DownloadTask task = tasks.get(i);
                synchronized (task) {
                    try {
                        // Without a URL the task is asked to retry later via message 5
                        if (TextUtils.isEmpty(task.getFilePoint().getUrl())) {
                            // The delay is half the task's retry delay, e.g. 4000 ms gives 2000
                            // ms.
                            task.sendEmptyMessageDelayed(5, task.getRetryDelay() / 2);
                        } else if (!task.getDownloading()) {
                            // The flag is set before enqueueDownload, so an IOException is undone
                            // in the catch, which also sends message 5 at once.
                            task.setDownloading(true);
                            task.getDownloadUtil().enqueueDownload(task.getFilePoint().getUrl(), new DownloadTaskCallback(task));
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        e.getMessage();
                        task.sendEmptyMessage(5);
                        task.setDownloading(false);
                    }
                }
            }
        }
    }
}
