package ui.htmltext.span;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Loads the images of rendered HTML text. getDefaultDrawable is shown while loading,
 * getErrorDrawable after a failure; with fitWidth images are scaled to getMaxWidth.
 */
public interface HtmlImageLoader {

    void loadImage(String url, LoadCallback callback);

    Drawable getDefaultDrawable();

    Drawable getErrorDrawable();

    int getMaxWidth();

    boolean fitWidth();

    interface LoadCallback {
        void onSuccess(Bitmap bitmap);

        void onFailed();
    }
}
