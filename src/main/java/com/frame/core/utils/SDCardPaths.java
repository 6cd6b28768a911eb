/*
 * Resolves absolute directory paths for app file, image, APK and download storage. Finding or
 * creating each directory is delegated to FileComUtils, and each getter turns the resulting File
 * into a path string. Each getter returns null when no directory is obtained. getAbsFilePath and
 * getAbsImagesPath append the fixed suffix fields to the "tomato" cache and picture directories.
 */
package com.frame.core.utils;

import android.content.Context;

import com.frame.core.base.BaseApp;

import java.io.File;

public class SDCardPaths {
    /**
     * Public and not final, so reassigning these suffixes changes what getAbsFilePath and
     * getAbsImagesPath append for every later caller.
     */
    public static String fileCacheDir = "/file/";
    public static String imageFilesCacheDir = "/images";

    public static String getAbsFilePath(Context ctx) {
        // When getFilePath returns null, this returns null as well.
        String path = getFilePath(ctx);
        return path == null ? null : path + fileCacheDir;
    }

    public static String getAbsImagesPath(Context ctx) {
        String path = getImagesPath(ctx);
        // The two suffixes differ in form. A base path "/a" gives "/a/images" here, but "/a/file/"
        // with a trailing slash from getAbsFilePath.
        return path == null ? null : path + imageFilesCacheDir;
    }

    /**
     * Tries the app's external files directory "apkFile" first, using the BaseApp singleton rather
     * than the passed context. Only when that is null does it fall back to an "apk" folder under
     * the download directory.
     */
    public static String getFileApkPath(Context application) {
       File file = BaseApp.getInstance().getExternalFilesDir("apkFile");
        if(file==null){
            file =  FileComUtils.getOrCreateExternalDownloadFileDir(application,"apk");
        }
        return file == null ? null : file.getAbsolutePath();
    }

    public static String getFilePath(Context application) {
        File file = FileComUtils.getOrCreateExternalCacheDir(application, "tomato");
        return file == null ? null : file.getAbsolutePath();
    }

    public static String getImagesPath(Context application) {
        File file = FileComUtils.INSTANCE.getOrCreateExternalPictureFileDir(application, "tomato");
        return file == null ? null : file.getAbsolutePath();
    }

    public static String getCommonFilePath(Context application) {
        File file = FileComUtils.getOrCreateExternalFileDir(application);
        return file == null ? null : file.getAbsolutePath();
    }

    public static String getDownFilePath(Context application) {
        File file =  FileComUtils.getOrCreateExternalDownloadFileDir(application,"otherFile");
        return file == null ? null : file.getAbsolutePath();
    }
}
