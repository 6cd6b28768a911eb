/*
 * Adapts Glide to the picture picker's ImageEngine interface. Previews load at full size, while
 * folder covers and grid cells are decoded at the width and height fixed in the constructor. The
 * callback overload decodes to a Bitmap itself, so it can drive the picker's loading indicator and
 * choose between the normal ImageView and the subsampling long-image view.
 */
package com.frame.core.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * Loads the picture picker's images with Glide; album and grid thumbnails are decoded at the
 * given size.
 */
public class GlideEngine implements ImageEngine {

    /**
     * Target size in pixels for folder and grid thumbnails; decoding at this size keeps memory
     * down when many cells are on screen.
     */
    private final int overrideWidth;
    private final int overrideHeight;

    public GlideEngine(int overrideWidth, int overrideHeight) {
        this.overrideWidth = overrideWidth;
        this.overrideHeight = overrideHeight;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // Plain load at the view's size, with Glide tying the request to the context's lifecycle.
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // A long picture is shown in longImageView when the preview made that one visible.
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                // callback may be null. Hiding on both failure and success pairs with this show,
                // so the indicator is cleared whichever way the load ends.
                if (callback != null) {
                    callback.onShowLoading();
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (callback != null) {
                    callback.onHideLoading();
                }
                // The choice between views is made when the bitmap arrives, so it depends on which
                // view is visible at that moment.
                if (longImageView != null && longImageView.getVisibility() == View.VISIBLE) {
                    longImageView.setImage(ImageSource.cachedBitmap(resource));
                } else {
                    imageView.setImageBitmap(resource);
                }
            }

            // Nothing needs releasing, because the bitmap has already been handed to a view and
            // this target keeps no reference to it.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // override makes Glide decode at overrideWidth by overrideHeight rather than the view's
        // measured size; grid cells below use the same size.
        Glide.with(context).load(url).override(overrideWidth, overrideHeight).into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).override(overrideWidth, overrideHeight).into(imageView);
    }
}
