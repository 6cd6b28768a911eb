/*
 * Copies bundled asset folders into the local paths given by ResourcePaths, walking each asset
 * tree recursively and copying only files that are not already present. The model and beauty trees
 * are copied on the caller's thread before copyAllAssets returns. The other categories are copied
 * in order on a new background thread, so their files may not exist yet when the call returns.
 * Errors only reach DebugLogger, and a file whose copy fails is deleted.
 */
package app.sdk.core.util;

import android.content.Context;

import app.sdk.core.ResourcePaths;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class AssetCopier {

    public static void copyAllAssets(final Context context) {
        copyAssetRecursive(context, "model", ResourcePaths.getModelPath(context));
        copyAssetRecursive(context, "beauty", ResourcePaths.getBeautyPath(context));

        // The thread is started without being joined, so callers get no signal when these copies
        // finish.
        new Thread(new Runnable() {
            @Override
            public void run() {
                AssetCopier.copyAssetTree(context, "sticker", ResourcePaths.getStickerPath(context));
                AssetCopier.copyAssetTree(context, "gift", ResourcePaths.getGiftPath(context));
                AssetCopier.copyAssetTree(context, "interaction", ResourcePaths.getInteractionPath(context));
                AssetCopier.copyAssetTree(context, "mask", ResourcePaths.getMaskPath(context));
                AssetCopier.copyAssetTree(context, "filter", ResourcePaths.getFilterPath(context));
                AssetCopier.copyAssetTree(context, "greenscreen", ResourcePaths.getGreenScreenPath(context));
                AssetCopier.copyAssetTree(context, "watermark", ResourcePaths.getWatermarkPath(context));
                AssetCopier.copyAssetTree(context, "makeup", ResourcePaths.getMakeupPath(context));
                AssetCopier.copyAssetTree(context, "portrait", ResourcePaths.getPortraitPath(context));
                AssetCopier.copyAssetTree(context, "gesture", ResourcePaths.getGesturePath(context));
                AssetCopier.copyAssetTree(context, "ultra_beauty", ResourcePaths.getUltraBeautyPath(context));
            }
        }).start();
    }

    /**
     * This public entry copies a single asset tree on the calling thread.
     */
    public static void copyAssetTree(Context context, String assetsPath, String locPath) {
        copyAssetRecursive(context, assetsPath, locPath);
    }

    private static void copyAssetRecursive(Context context, String assetsPath, String locPath) {
        String[] str = new String[0];
        // Any path containing a dot is treated as a file and any other as a directory, so
        // "sticker" is listed while "sticker/a.png" is copied.
        if (!assetsPath.contains(".")) {
            new File(locPath).mkdirs();
            try {
                // If listing fails, str stays the empty array, so the directory is still created
                // but nothing below it is copied.
                str = context.getAssets().list(assetsPath);
            } catch (IOException e) {
                DebugLogger.logWarn("TiResource", "getAssets().list failed" + e);
            }
            for (String s : str) {
                // Asset and destination paths grow in step: for "gift" with child "x.png", the
                // file is copied to locPath/x.png.
                copyAssetRecursive(context, assetsPath + "/" + s, locPath + "/" + s);
            }
        } else {
            File file = new File(locPath);
            // Existing files are never overwritten, so an asset whose name is unchanged keeps its
            // earlier copy.
            if (file.exists()) {
                DebugLogger.logInfo("TiResource", "copy file is exist,path:" + locPath);
                return;
            }
            DebugLogger.logInfo("TiResource", "copy file to path,from:" + assetsPath + ",to:" + locPath);
            BufferedInputStream is = null;
            BufferedOutputStream fos = null;
            try {
                is = new BufferedInputStream(context.getAssets().open(assetsPath));
                fos = new BufferedOutputStream(new FileOutputStream(file));
                byte[] buffer = new byte[1024];
                int r;
                while ((r = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, r);
                }
                fos.flush();
            } catch (IOException e) {
                DebugLogger.logWarn("TiResource", "close,e:" + e);
                // Removing the partial file lets the exists check retry the copy on a later run.
                file.delete();
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        DebugLogger.logWarn("TiResource", "is close,e:" + e);
                    }
                }
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        DebugLogger.logWarn("TiResource", "fos close,e:" + e);
                        // A failed close may lose buffered bytes, so the file is removed here as
                        // well.
                        file.delete();
                    }
                }
            }
        }
    }
}
