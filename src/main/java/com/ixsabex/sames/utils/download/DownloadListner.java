package com.ixsabex.sames.utils.download;

/**
 * Declares no callbacks.
 */
public interface DownloadListner {
}
