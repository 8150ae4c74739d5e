/*
 * Measures and clears the app's internal and external cache directories. The external directory is
 * used only when external storage reports mounted. getTotalCacheSize sums getDirSize over both
 * trees and formats the byte count with a unit suffix. clearAllCache removes both trees, cache
 * roots included, through the depth-first deleteRecursive.
 */
package com.ixsabex.sames.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

public abstract class DataCleanManager {

    /**
     * 获取应用程序缓存文件夹的大小
     *
     * @param file 应用程序目录
     * @return long
     */
    public static long getDirSize(File file) {
        // Sums file lengths recursively. Any exception, such as listFiles returning null for an
        // unreadable directory or a null file, is caught, and the sum so far is returned.
        long size = 0;
        try {
            File[] flist = file.listFiles();
            for (int i = 0; i < flist.length; i++) {
                if (flist[i].isDirectory()) {
                    size = size + getDirSize(flist[i]);
                } else {
                    size = size + flist[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    // 调用这个方法获取缓存
    public static String getTotalCacheSize(Context context) {
        long cacheSize = getDirSize(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cacheSize += getDirSize(context.getExternalCacheDir());
        }
        // Each variable is one unit below the suffix it feeds: value is kilobytes and KB is
        // megabytes. For example, 1,572,864 bytes gives value 1536 and KB 1.5, which prints
        // "1.50M". Anything under 1024 bytes prints "0B".
        double value = (double) cacheSize / 1024;
        String total;
        if (value < 1) {
            total = "0B";
        } else {
            double KB = value / 1024;
            if (KB < 1) {
                // Converting through Double.toString rounds the double's short decimal form
                // HALF_UP to two places, so 1.005 shows as "1.01".
                BigDecimal bigDecimal = new BigDecimal(Double.toString(value));
                total = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "K";
            } else {
                double MB = KB / 1024;
                if (MB < 1) {
                    BigDecimal bigDecimal = new BigDecimal(Double.toString(KB));
                    total = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "M";
                } else {
                    double GB = MB / 1024;
                    if (GB < 1) {
                        BigDecimal bigDecimal = new BigDecimal(Double.toString(MB));
                        total = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
                    } else {
                        BigDecimal bigDecimal = new BigDecimal(GB);
                        total = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
                    }
                }
            }
        }
        return total;
    }

    // 清除内部和外部缓存目录
    public static void clearAllCache(Context context) {
        // The result of deleteRecursive is ignored, so a partial deletion goes unreported.
        deleteRecursive(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteRecursive(context.getExternalCacheDir());
        }
    }

    // 删除指定路径下面的文件
    public static boolean deleteRecursive(File dir) {
        // A null or missing path returns false, so clearAllCache with no external cache directory
        // does nothing for that part.
        if (dir == null || !dir.exists()) {
            return false;
        }

        if (dir.isDirectory()) {
            String[] children = dir.list();
            // A null listing, returned on an I/O error, reports success without deleting the
            // directory itself.
            if (children == null) return true;
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteRecursive(new File(dir, children[i]));
                // Stops at the first child that cannot be deleted, leaving later siblings and this
                // directory in place.
                if (!success) {
                    return false;
                }
            }
        }
        // The directory is deleted last because File.delete fails on a directory that still has
        // entries.
        return dir.delete();
    }


    /**
     * 数据清理监听器
     */
    public interface IClearCacheListener {
    }
}
