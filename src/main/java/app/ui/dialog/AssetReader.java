/*
 * Reads a named file from the app's assets and returns it as one UTF-8 string. readAsset is static
 * and needs only a Context, so callers do not need the instance from getInstance. getInstance
 * creates that instance on its first call and returns the same one afterwards.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class AssetReader {
    private static AssetReader instance;

    private AssetReader() {
    }

    public static AssetReader getInstance() {
        if (instance == null) {
            instance = new AssetReader();
        }
        return instance;
    }

    /**
     * Line breaks are dropped between lines. On a missing or unreadable asset, the text read so
     * far is returned, possibly empty.
     */
    public static String  readAsset(Context context, String name) {
        // For example, an asset with the lines "a" and "b" yields "ab".
        StringBuilder asset = new StringBuilder();
        AssetManager am = context.getAssets();
        // try-with-resources closes the reader and the stream even when opening or reading throws.
        try (InputStream is = am.open(name);
             BufferedReader reader = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                asset.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return asset.toString();
    }

}
