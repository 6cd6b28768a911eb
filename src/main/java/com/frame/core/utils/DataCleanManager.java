package com.frame.core.utils;

import android.content.Context;

import java.io.File;

/**
 * 缓存大小与清除缓存
 */
public class DataCleanManager {

    /**
     * Size of the internal and external cache folders, e.g. "1.50MB".
     */
    public static String getTotalCacheSize(Context context) {
        long cacheSize = FileComUtils.getFileSize(context.getCacheDir());
        cacheSize += FileComUtils.getFileSize(context.getExternalCacheDir());
        return FileComUtils.formatFileSize(cacheSize);
    }

    /**
     * Empties the internal and external cache folders and then each given folder.
     */
    public static void cleanApplicationData(Context context, String... filepath) {
        FileComUtils.deleteSubFile(context.getCacheDir());
        FileComUtils.deleteSubFile(context.getExternalCacheDir());
        if (filepath == null) {
            return;
        }
        for (String path : filepath) {
            if (path != null) {
                FileComUtils.deleteSubFile(new File(path));
            }
        }
    }
}
