package com.frame.core.utils;

import android.graphics.Bitmap;

import com.frame.core.base.BaseApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片与文件保存
 */
public class FileUtil {

    /**
     * Saves the bitmap as a JPEG in the app's picture folder and returns the file, or null when
     * writing fails.
     */
    public static File saveBitmap(Bitmap bitmap) {
        File dir = new File(SDCardPaths.getAbsImagesPath(BaseApp.getInstance()));
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Writes the bytes to the given path, replacing any file there.
     */
    public static void saveFile(byte[] data, String fileName) {
        File file = new File(fileName);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (FileOutputStream fos = new FileOutputStream(file)) {
            fos.write(data);
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static long getFileSize(File file) {
        return FileComUtils.getFileSize(file);
    }
}
