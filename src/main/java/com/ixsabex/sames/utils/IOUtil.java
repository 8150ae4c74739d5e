/*
 * Returns a "temp" subdirectory of the external cache when external storage is mounted, otherwise
 * of the internal cache, and creates it if it does not exist.
 */
package com.ixsabex.sames.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public abstract class IOUtil {

    public static File getTempDir(Context context) {
        File cacheDir;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            cacheDir = context.getExternalCacheDir();
        } else {
            cacheDir = context.getCacheDir();
        }
        // The leading separator is resolved against the parent, so the result is cacheDir/temp.
        File tempDir = new File(cacheDir, File.separator + "temp");
        if (!tempDir.exists()) {
            tempDir.mkdirs();
        }
        return tempDir;
    }
}
