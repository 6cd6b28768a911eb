/*
 * Builds absolute folder paths for effect resources under one root inside the application's
 * private files directory. Each getter calls getBaseDir and appends the platform separator and a
 * fixed folder name, so all results share that root and are recomputed on every call.
 */
package app.sdk.core;

import android.content.Context;

import java.io.File;

public class ResourcePaths {
    public static boolean debugEnabled = true;
    public static String basePath = "";

    /**
     * With a root R, this returns R, the separator, then sticker; the sibling getters below differ
     * only in the final folder name.
     */
    public static String getStickerPath(Context context) {
        return getBaseDir(context) + File.separator + "sticker";
    }

    public static String getUltraBeautyPath(Context context) {
        return getBaseDir(context) + File.separator + "ultra_beauty";
    }

    public static String getBeautyPath(Context context) {
        return getBaseDir(context) + File.separator + "beauty";
    }

    public static String getInteractionPath(Context context) {
        return getBaseDir(context) + File.separator + "interaction";
    }

    public static String getPortraitPath(Context context) {
        return getBaseDir(context) + File.separator + "portrait";
    }

    public static String getFilterPath(Context context) {
        return getBaseDir(context) + File.separator + "filter";
    }

    public static String getWatermarkPath(Context context) {
        return getBaseDir(context) + File.separator + "watermark";
    }

    public static String getGiftPath(Context context) {
        return getBaseDir(context) + File.separator + "gift";
    }

    public static String getGreenScreenPath(Context context) {
        return getBaseDir(context) + File.separator + "greenscreen";
    }

    public static String getMaskPath(Context context) {
        return getBaseDir(context) + File.separator + "mask";
    }

    public static String getMakeupPath(Context context) {
        return getBaseDir(context) + File.separator + "makeup";
    }

    public static String getGesturePath(Context context) {
        return getBaseDir(context) + File.separator + "gesture";
    }

    /**
     * Resolves the root as the files directory plus a fixed subfolder; for example, a files
     * directory of /data/app/files gives /data/app/files, the separator, then that subfolder name.
     * Returns null when getFilesDir returns null.
     */
    public static String getBaseDir(Context context) {
        // Going through the application context makes the result independent of which Activity or
        // Service context is passed in.
        File file = context.getApplicationContext().getFilesDir();
        return file != null ? file.getAbsolutePath() + File.separator + "tillusory" : null;
    }

    public static String getModelPath(Context context) {
        return getBaseDir(context) + File.separator + "model";
    }

}
