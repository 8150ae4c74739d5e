package com.ixsabex.sames.utils.download;

/**
 * Told on the download thread once the file is written; path is the file's absolute path.
 */
public interface DownloadListner {
    void onDownloadSuccess(String path);
}
