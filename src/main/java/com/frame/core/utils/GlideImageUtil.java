/*
 * Loads images into Android ImageViews with Glide, choosing the source string, the placeholder and
 * error drawables, and a chain of fallback requests for each call. Most loaders first pass the
 * input through LocalStringUtils.converGoodsImagePath. They then read a path head
 * (AppComUtils.INSTANCE.getQiniu(), or the saved "QI_NIU_YUN_TOKEN" preference when that is empty)
 * and a preview picture or default head picture from the BaseInfo app settings. The path is sorted
 * as empty, naming "com.bribevex.tomato" or the application id, a "/storage" path, containing
 * "http", or relative, and each class gets its own URL and fallbacks. Options come from
 * configOptions or getDefaultOption. The fit-width and fit-height variants resize the view's
 * layout params inside a RequestListener and report sizes through an RxJava Consumer, and the two
 * nested classes adapt other callback shapes onto that Consumer form.
 */
package com.frame.core.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.frame.core.R;
import com.frame.core.entity.BaseInfo;

import io.reactivex.functions.Consumer;

/**
 * 加载图片
 */
public class GlideImageUtil {

    /**
     * 配置添加占位图等一些属性
     */
    private static RequestOptions configOptions(BitmapTransformation transform, int place, int fail) {
        // Maps the transform argument onto the matching RequestOptions call; only CenterCrop,
        // FitCenter, CenterInside and CircleCrop are recognised, any other BitmapTransformation is
        // ignored, and null adds no transform. Each builder call's result is assigned back so the
        // options carry every setting.
        RequestOptions options = new RequestOptions();
        if (transform != null) {
            if (transform instanceof CenterCrop) {
                options = options.centerCrop();
            }
            if (transform instanceof FitCenter) {
                options = options.fitCenter();
            }
            if (transform instanceof CenterInside) {
                options = options.centerInside();
            }
            if (transform instanceof CircleCrop) {
                // The optional variant applies the circle crop only to resource types that support
                // it, instead of failing the request for the others.
                options = options.optionalCircleCrop();
            }
        }
        // place and fail are drawable resource ids; every caller here passes ic_empty,
        // ic_guid_holder, a caller-supplied id, or 0 from loadFitCenterImageNoPlacer.
        options = options.placeholder(place);
        options = options.error(fail);
        options = options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);//缓存解码变换后的图片
        return options;
    }


    /**
     * 获取默认的属性配置
     */
    private static RequestOptions getDefaultOption() {
        // Gives the same result as configOptions(new CenterCrop(), R.mipmap.ic_empty,
        // R.mipmap.ic_empty); the center-crop loaders, the head loaders and the res/Uri overloads
        // use it.
        RequestOptions options = new RequestOptions();
        options = options.centerCrop();
        options = options.placeholder(R.mipmap.ic_empty);
        options = options.error(R.mipmap.ic_empty);
        // RESOURCE keeps only the transformed result on disk, so a later request for the same
        // source with a different transform decodes it again.
        options = options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        return options;
    }

    /**
     * 通过后台图片的路径，生成在七牛云的路径
     */
    public static String getNewImagePath(String imgPath) {
        // The getQiniu value wins when it is not empty; otherwise the stored preference is read
        // with an empty-string default, so the head may be empty and the result is then a bare
        // relative path.
        String пPathHead = LocalStringUtils.isEmpty(AppComUtils.INSTANCE.getQiniu()) ?
                (String) SPUtils.get("QI_NIU_YUN_TOKEN", "")
                : AppComUtils.INSTANCE.getQiniu();
        // The preview picture is appended to the head whenever the input is empty or refers to the
        // app package; BaseInfo and its app setting info must be available when this runs.
        String previewPic = BaseInfo.getInstance().getAppSettingInfo().getPreviewPic();
        // Classification uses the converted path, but the relative case below appends the original
        // imgPath. Example: "" gives head + preview, "/storage/emulated/0/a.jpg" is returned
        // unchanged, and "goods/1.jpg" gives head + "goods/1.jpg".
        String path = LocalStringUtils.converGoodsImagePath(imgPath);
        // Order of checks: empty input first, then paths containing "com.bribevex.tomato" or the
        // application id, then local "/storage" paths, then anything containing "http". An input
        // that matches two rules takes the earlier one.
        if (LocalStringUtils.isEmpty(path)) {
            path = пPathHead + previewPic;
        } else if (path.contains("com.bribevex.tomato") || path.contains(BuildConfigParmsHelper.INSTANCE.getApplicatinId())) {
            // A path naming the app package is replaced outright, so the result never points at
            // it.
            path = пPathHead + previewPic;
        } else {
            if (!path.startsWith("/storage")) {
                // A path containing "http" keeps its converted form untouched; the empty block is
                // the pass-through case.
                if (path.contains("http")) {

                } else {
                    // Only a path that is neither local nor a network address reaches this
                    // prefixing step.
                    path = пPathHead + imgPath;
                }
            }
        }
        return path;
    }

    /**
     * 加载滚动图片，图片需要完全展开，并且支持播放gif动态图片
     */
    public static void loadBannerImages(Context mContext, String photoPath, ImageView imageView) {
        // Banners reuse the center-crop loader with ic_empty as both placeholder and error
        // drawable.
        loadCenterCropImages(mContext, photoPath, imageView, R.mipmap.ic_empty);
    }

    /**
     * 加载高斯模糊
     */
    public static void loadBlurImage(Context mContext, String photoPath, ImageView imageView, int blurValue, int sampling) {
        // A null view returns before any settings or preferences are read.
        if (imageView == null)
            return;
        String mPhotoPath = LocalStringUtils.converGoodsImagePath(photoPath);
        String пPathHead = LocalStringUtils.isEmpty(AppComUtils.INSTANCE.getQiniu()) ?
                (String) SPUtils.get("QI_NIU_YUN_TOKEN", "")
                : AppComUtils.INSTANCE.getQiniu();
        String previewPic = BaseInfo.getInstance().getAppSettingInfo().getPreviewPic();
        if (LocalStringUtils.isEmpty(mPhotoPath)) {
            // With no path the blurred preview picture is shown; blurValue and sampling are passed
            // unchanged to BlurTransformations.
            Glide.with(mContext).load(пPathHead + previewPic)
                    .apply(RequestOptions.bitmapTransform(new BlurTransformations(mContext, blurValue, sampling))).into(imageView);
        } else if (mPhotoPath.contains("com.bribevex.tomato") || mPhotoPath.contains(BuildConfigParmsHelper.INSTANCE.getApplicatinId())) {
            // The raw photoPath is tried first, then head + photoPath, then head + preview
            // picture; the fallback requests are built without the blur options, so a fallback
            // image shows unblurred.
            Glide.with(mContext).load(photoPath)
                    .apply(RequestOptions.bitmapTransform(new BlurTransformations(mContext, blurValue, sampling))).
                    error(Glide.with(mContext).load(пPathHead + photoPath).error(Glide.with(mContext).load(пPathHead + previewPic))).into(imageView);
        } else {
            // Local storage paths load from the raw argument, with the preview picture as the only
            // fallback.
            if (mPhotoPath.startsWith("/storage")) {
                Glide.with(mContext).load(photoPath)
                        .apply(RequestOptions.bitmapTransform(new BlurTransformations(mContext, blurValue, sampling))).
                        error(Glide.with(mContext).load(пPathHead + previewPic)).into(imageView);
            } else {
                if (mPhotoPath.contains("http")) {
                    // The URL is trimmed so surrounding whitespace does not become part of the
                    // request.
                    Glide.with(mContext).load(mPhotoPath.trim()).apply(RequestOptions.bitmapTransform(new BlurTransformations(mContext, blurValue, sampling))).
                            error(Glide.with(mContext).load(пPathHead + previewPic)).into(imageView);
                } else {
                    // A relative path is joined to the head using the raw argument, not the
                    // converted one.
                    Glide.with(mContext).load(пPathHead + photoPath).apply(RequestOptions.bitmapTransform(new BlurTransformations(mContext, blurValue, sampling))).
                            error(Glide.with(mContext).load(пPathHead + previewPic)).into(imageView);
                }
            }
        }
    }

    /**
     * 加载图片，图片需要进行裁剪填充，并且支持播放gif动态图片
     */
    public static void loadCenterCropImage(Context mContext, String photoPath, ImageView imageView) {
        // Returns before any work when there is no view to load into.
        if (imageView == null) {
            return;
        }
        String mPhotoPath = LocalStringUtils.converGoodsImagePath(photoPath);
        String пPathHead = LocalStringUtils.isEmpty(AppComUtils.INSTANCE.getQiniu()) ?
                (String) SPUtils.get("QI_NIU_YUN_TOKEN", "")
                : AppComUtils.INSTANCE.getQiniu();
        String previewPic = BaseInfo.getInstance().getAppSettingInfo().getPreviewPic();
        // Center crop with ic_empty as placeholder and error drawable applies to the primary
        // request in every branch.
        RequestOptions options = getDefaultOption();
        if (LocalStringUtils.isEmpty(mPhotoPath)) {
            Glide.with(mContext).load(пPathHead + previewPic).apply(options).into(imageView);
        } else if (mPhotoPath.contains("com.bribevex.tomato") || mPhotoPath.contains(BuildConfigParmsHelper.INSTANCE.getApplicatinId())) {
            // Three-step chain for app-package paths: raw photoPath, then head + photoPath, then
            // head + preview picture.
            Glide.with(mContext).load(photoPath).apply(options).
                    error(Glide.
                            with(mContext).
                            load(пPathHead + photoPath).
                            error(Glide.
                                    with(mContext).load(пPathHead + previewPic).
                                    apply(new RequestOptions().centerCrop()))).into(imageView);
        } else {
            if (mPhotoPath.startsWith("/storage")) { //本地sdcard上的图片
                // The fallback for a local file is the preview picture, not the same file with a
                // head.
                Glide.with(mContext).load(photoPath).apply(options).
                        error(Glide.with(mContext).load(пPathHead + previewPic)).into(imageView);
            } else {
                if (mPhotoPath.contains("http")) {
                    // Network addresses load trimmed, falling back to the preview picture from the
                    // head.
                    Glide.with(mContext).load(mPhotoPath.trim()).apply(options).
                            error(Glide.with(mContext).load(пPathHead + previewPic)).into(imageView);
                } else {
                    Glide.with(mContext).load(пPathHead + photoPath).apply(options).
                            error(Glide.with(mContext).load(пPathHead + previewPic)).into(imageView);
                }
            }
        }
    }

    /**
     * 加载图片，图片需要进行裁剪填充，并且支持播放gif动态图片
     */
    public static void loadCenterCropImages(Context mContext, String photoPath, ImageView imageView, int placeholder) {
        // Unlike the three-argument loadCenterCropImage, there is no null check on the view here.
        String mPhotoPath = LocalStringUtils.converGoodsImagePath(photoPath);
        String pathHead = LocalStringUtils.isEmpty(AppComUtils.INSTANCE.getQiniu()) ?
                (String) SPUtils.get("QI_NIU_YUN_TOKEN", "")
                : AppComUtils.INSTANCE.getQiniu();
        String previewPic = BaseInfo.getInstance().getAppSettingInfo().getPreviewPic();
        // The caller's placeholder id doubles as the error drawable for the primary request.
        RequestOptions options = configOptions(new CenterCrop(), placeholder, placeholder);
        if (LocalStringUtils.isEmpty(mPhotoPath)) {
            Glide.with(mContext).load(pathHead + previewPic).apply(options).into(imageView);
        } else if (mPhotoPath.contains("com.bribevex.tomato") || mPhotoPath.contains(BuildConfigParmsHelper.INSTANCE.getApplicatinId())) {
            // The raw path is tried first, then head + raw path, then the preview picture with a
            // plain center crop.
            Glide.with(mContext).load(photoPath).apply(options)
                    .error(Glide.with(mContext).load(pathHead + photoPath)
                            .error(Glide.with(mContext).load(pathHead + previewPic).apply(new RequestOptions().centerCrop())))
                    .into(imageView);
        } else {
            if (mPhotoPath.startsWith("/storage")) { //本地sdcard上的图片
                // Local storage files load as given, with the preview picture as fallback.
                Glide.with(mContext).load(photoPath).apply(options).error(Glide.with(mContext).load(pathHead + previewPic)).into(imageView);
            } else {
                if (mPhotoPath.contains("http")) {
                    // Network addresses load trimmed, with the same preview fallback.
                    Glide.with(mContext).load(mPhotoPath.trim()).apply(options).error(Glide.with(mContext).load(pathHead + previewPic)).into(imageView);
                } else {
                    // A relative path gets the head; the preview picture is the fallback.
                    Glide.with(mContext).load(pathHead + photoPath).apply(options).error(Glide.with(mContext).load(pathHead + previewPic)).into(imageView);
                }
            }
        }
    }

    /**
     * 加载图片，缩放后的图片要完全填充到imageview中，注意：这里不需要裁剪填充，因此没有加圆角等一些其他的，需要的话再加，这里主要是支持播放gif动态图片
     */
    public static void loadFitCenterImage(Context mContext, String photoPath, ImageView imageView) {
        // Clearing first cancels any request still bound to the view and removes its image, so a
        // stale load cannot land on the view after this one starts.
        Glide.with(mContext).clear(imageView);
        String mPhotoPath = LocalStringUtils.converGoodsImagePath(photoPath);
        String pathHead = LocalStringUtils.isEmpty(AppComUtils.INSTANCE.getQiniu()) ?
                (String) SPUtils.get("QI_NIU_YUN_TOKEN", "")
                : AppComUtils.INSTANCE.getQiniu();
        String previewPic = BaseInfo.getInstance().getAppSettingInfo().getPreviewPic();
        // FitCenter with ic_empty for placeholder and error.
        RequestOptions options = configOptions(new FitCenter(), R.mipmap.ic_empty, R.mipmap.ic_empty);
        if (LocalStringUtils.isEmpty(mPhotoPath)) {
            Glide.with(mContext).load(pathHead + previewPic).apply(options).into(imageView);
        } else if (mPhotoPath.contains("com.bribevex.tomato") || mPhotoPath.contains(BuildConfigParmsHelper.INSTANCE.getApplicatinId())) {
            // For app-package paths the converted path is loaded as is, with fallback requests to
            // head + path and to the preview picture.
            Glide.with(mContext).load(mPhotoPath)
                    .error(Glide.with(mContext).load(pathHead + mPhotoPath)
                            .apply(options)).error(Glide.with(mContext).load(pathHead + previewPic).
                            apply(options)).apply(options).into(imageView);
        } else {
            // The network check here uses contains("http") alone, with no "/storage" branch. A
            // local path therefore gets the prefix first, then the unprefixed path is tried, and
            // the preview picture is the last fallback.
            if (!mPhotoPath.contains("http")) {
                Glide.with(mContext).load(pathHead + mPhotoPath).
                        error(Glide.with(mContext).load(mPhotoPath).apply(options).
                                error(Glide.with(mContext).load(pathHead + previewPic).apply(options))).
                        apply(options).into(imageView);
            } else {
                // Network addresses get no fallback request; on failure the ic_empty error
                // drawable from options is shown.
                Glide.with(mContext).load(mPhotoPath).apply(options).into(imageView);
            }
        }
    }

    /**
     * 加载图片，缩放后的图片要完全填充到imageview中，注意：这里不需要裁剪填充，因此没有加圆角等一些其他的，需要的话再加，这里主要是支持播放gif动态图片
     */
    @SuppressLint("CheckResult")
    public static void loadFitCenterImage(Context mContext, String photoPath, ImageView imageView, int placer) {
        // Same flow as the three-argument overload, but without clearing the view first and with
        // placer as both placeholder and error drawable.
        String mPhotoPath = LocalStringUtils.converGoodsImagePath(photoPath);
        String pathHead = LocalStringUtils.isEmpty(AppComUtils.INSTANCE.getQiniu()) ?
                (String) SPUtils.get("QI_NIU_YUN_TOKEN", "")
                : AppComUtils.INSTANCE.getQiniu();
        String previewPic = BaseInfo.getInstance().getAppSettingInfo().getPreviewPic();
        RequestOptions options = configOptions(new FitCenter(), placer, placer);
        if (LocalStringUtils.isEmpty(mPhotoPath)) {
            Glide.with(mContext).load(pathHead + previewPic).apply(options).into(imageView);
        } else if (mPhotoPath.contains("com.bribevex.tomato") || mPhotoPath.contains(BuildConfigParmsHelper.INSTANCE.getApplicatinId())) {
            Glide.with(mContext).load(mPhotoPath)
                    .error(Glide.with(mContext).load(pathHead + mPhotoPath)
                            .apply(options)).error(Glide.with(mContext).load(pathHead + previewPic).
                            apply(options)).apply(options).into(imageView);
        } else {
            // As in the three-argument form, anything without "http" is tried with the head first,
            // then as given, then as the preview picture.
            if (!mPhotoPath.contains("http")) {
                Glide.with(mContext).load(pathHead + mPhotoPath).
                        error(Glide.with(mContext).load(mPhotoPath).apply(options).
                                error(Glide.with(mContext).load(pathHead + previewPic).apply(options))).
                        apply(options).into(imageView);
            } else {
                // No fallback request here; a failed network load shows placer.
                Glide.with(mContext).load(mPhotoPath).apply(options).into(imageView);
            }
        }
    }

    /**
     * 加载图片，缩放后的图片要完全填充到imageview中，注意：这里不需要裁剪填充，因此没有加圆角等一些其他的，需要的话再加，这里主要是支持播放gif动态图片
     */
    public static void loadFitCenterImageCallback(Context mContext, String photoPath,
                                                  ImageView imageView, Consumer<Boolean> success) {
        // Clears the view so an earlier request cannot finish on it after this call.
        Glide.with(mContext).clear(imageView);
        String mPhotoPath = LocalStringUtils.converGoodsImagePath(photoPath);
        String pathHead = LocalStringUtils.isEmpty(AppComUtils.INSTANCE.getQiniu()) ?
                (String) SPUtils.get("QI_NIU_YUN_TOKEN", "")
                : AppComUtils.INSTANCE.getQiniu();
        String previewPic = BaseInfo.getInstance().getAppSettingInfo().getPreviewPic();
        RequestOptions options = configOptions(new FitCenter(), R.mipmap.ic_empty, R.mipmap.ic_empty);
        // Only two cases are told apart here: empty becomes head + preview picture, and any path
        // without "http" gets the head, including local and app-package paths.
        if (LocalStringUtils.isEmpty(mPhotoPath)) {
            mPhotoPath = pathHead + previewPic;
        } else if (!mPhotoPath.contains("http")) {
            mPhotoPath = pathHead + mPhotoPath;
        }
        // Every path gets the preview picture as its fallback request; the listener is attached to
        // the primary request.
        Glide.with(mContext).load(mPhotoPath).error(Glide.with(mContext).load(pathHead + previewPic).apply(options))
                .apply(options).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                Target<Drawable> target,
                                                boolean isFirstResource) {
                        // Exceptions from the consumer are printed and swallowed so they never
                        // propagate into Glide's callback.
                        try {
                            success.accept(false);
                        } catch (Exception exp) {
                            exp.printStackTrace();
                        }
                        // Returning false lets Glide carry on with its normal failure handling,
                        // such as showing the error drawable or starting the fallback.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        try {
                            // Reports true once a drawable is ready for the primary request.
                            success.accept(true);
                        } catch (Exception exp) {
                            exp.printStackTrace();
                        }

                        // Returning false leaves it to Glide to set the drawable on the view.
                        return false;
                    }
                }).into(imageView);
    }

    /**
     * 加载图片，缩放后的图片要完全填充到imageview中，注意：这里不需要裁剪填充，因此没有加圆角等一些其他的，需要的话再加，这里主要是支持播放gif动态图片
     */
    public static void loadFitCenterImageNoPlacer(Context mContext, String photoPath, ImageView imageView) {
        // The path is loaded exactly as given, with no conversion or head, and 0 is passed for
        // both placeholder and error drawable.
        RequestOptions options = configOptions(new FitCenter(), 0, 0);
        Glide.with(mContext).load(photoPath).apply(options).into(imageView);
    }

    /**
     * 按原始尺寸加载图片，使用RGB_565格式解码
     */
    public static void loadFitCenterImageOverride(Context mContext, String photoPath, ImageView imageView) {
        // Clears the view before starting so an older request does not overwrite the new one.
        Glide.with(mContext).clear(imageView);
        String mPhotoPath = LocalStringUtils.converGoodsImagePath(photoPath);
        String pathHead = LocalStringUtils.isEmpty(AppComUtils.INSTANCE.getQiniu()) ?
                (String) SPUtils.get("QI_NIU_YUN_TOKEN", "")
                : AppComUtils.INSTANCE.getQiniu();
        String previewPic = BaseInfo.getInstance().getAppSettingInfo().getPreviewPic();
        RequestOptions options = configOptions(new FitCenter(), R.mipmap.ic_empty, R.mipmap.ic_empty);
        // SIZE_ORIGINAL decodes at the source's own pixel size instead of downsampling to the
        // view's size.
        options = options.override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
        // RGB_565 uses 2 bytes per pixel instead of 4, so a 1000x2000 image needs about 4,000,000
        // bytes rather than 8,000,000; transparency is lost, and Glide treats the format as a
        // preference it may decline.
        options = options.format(DecodeFormat.PREFER_RGB_565);
        if (LocalStringUtils.isEmpty(mPhotoPath)) {
            Glide.with(mContext).load(pathHead + previewPic).apply(options).into(imageView);
        } else if (mPhotoPath.contains("com.bribevex.tomato") || mPhotoPath.contains(BuildConfigParmsHelper.INSTANCE.getApplicatinId())) {
            Glide.with(mContext).load(mPhotoPath)
                    .error(Glide.with(mContext).load(pathHead + mPhotoPath)
                            .apply(options)).error(Glide.with(mContext).load(pathHead + previewPic).
                            apply(options)).apply(options).into(imageView);
        } else {
            // Non-network paths try head + path, then the path as given, then the preview picture,
            // all with the original-size RGB_565 options.
            if (!mPhotoPath.contains("http")) {
                Glide.with(mContext).load(pathHead + mPhotoPath).
                        error(Glide.with(mContext).load(mPhotoPath).apply(options).
                                error(Glide.with(mContext).load(pathHead + previewPic).apply(options))).
                        apply(options).into(imageView);
            } else {
                // Network addresses have no fallback request; the ic_empty error drawable covers
                // failure.
                Glide.with(mContext).load(mPhotoPath).apply(options).into(imageView);
            }
        }
    }

    /**
     * 加载图片，缩放后的图片要完全填充到imageview中，注意：这里不需要裁剪填充，因此没有加圆角等一些其他的，需要的话再加，这里主要是支持播放gif动态图片
     */
    public static void loadFitCenterImages(Context mContext, String photoPath, ImageView imageView) {
        // Loads the given path directly with FitCenter and ic_empty; there is no path resolution
        // or fallback.
        RequestOptions options = configOptions(new FitCenter(), R.mipmap.ic_empty, R.mipmap.ic_empty);
        Glide.with(mContext).load(photoPath).apply(options).into(imageView);
    }

    /**
     * 等比例缩小  指定宽度，等比高度
     */
    public static void loadFitWidthImage(Context mContext, String photoPath, int reduceSize, ImageView imageView) {
        // The cast picks the Consumer overload, since a bare null would match the three
        // five-argument overloads equally.
        loadFitWidthImageWithCallback(mContext, photoPath, reduceSize, imageView, (Consumer<Integer[]>) null);
    }

    public static void loadFitWidthImage(Context mContext, String photoPath, int reduceSize, ImageView imageView, int defaultImg) {
        // defaultImg becomes both the placeholder and the error drawable of the primary request.
        loadFitWidthImageWithCallback(mContext, photoPath, reduceSize, imageView, defaultImg, null);
    }

    /**
     * 等比例缩小  指定宽度，等比高度,调用自己的方法确认加载成功还是失败
     */
    public static void loadFitWidthImageWithCallback(Context mContext, String photoPath, int reduceSize,
                                                     ImageView imageView, Consumer<Integer[]> callback) {
        // Fills in ic_empty as the placeholder id for callers that do not pass one.
        loadFitWidthImageWithCallback(mContext, photoPath, reduceSize, imageView, R.mipmap.ic_empty, callback);
    }

    /**
     * 等比例缩小  指定宽度，等比高度；图片显示到 ImageView 之后回调 callback，失败时回调的是占位图
     */
    public static void loadFitWidthImageWithCallback(Context mContext, String photoPath, int reduceSize,
                                                     ImageView imageView, ZkViewTargetLoadResCallBack<Drawable> callback) {
        // The reported sizes are ignored; the callback receives whatever drawable the view holds
        // after the post, which on failure is ic_empty.
        loadFitWidthImageWithCallback(mContext, photoPath, reduceSize, imageView, (Consumer<Integer[]>) sizes -> {
            // Posted, so the callback runs once the drawable has been set on the view.
            imageView.post(() -> callback.OnViewTargetLoadResourceReady(imageView.getDrawable()));
        });
    }

    /**
     * 等比例缩小  指定宽度，等比高度；回调图片的宽高（outWidth、outHeight），失败时为 200x200
     */
    public static void loadFitWidthImageWithCallback(Context mContext, String photoPath, int reduceSize,
                                                     ImageView imageView, GlideSetBitmapCallback callback) {
        // Copies the reported width and height into outWidth and outHeight of a fresh
        // BitmapFactory.Options; after a failed load these are 200 and 200.
        loadFitWidthImageWithCallback(mContext, photoPath, reduceSize, imageView, (Consumer<Integer[]>) sizes -> {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.outWidth = sizes[0];
            options.outHeight = sizes[1];
            // Any exception thrown here reaches the try blocks around callback.accept in the main
            // overload and is printed there.
            callback.consumer.accept(options);
        });
    }

    /**
     * 等比例缩小  指定宽度，等比高度,调用自己的方法确认加载成功还是失败
     */
    @SuppressLint("CheckResult")
    public static void loadFitWidthImageWithCallback(Context mContext, String photoPath, int reduceSize,
                                                     ImageView imageView, int placeImg, Consumer<Integer[]> callback) {
        // The common implementation for the loadFitWidthImage and loadFitWidthImageWithCallback
        // overloads above.
        String mPhotoPath = LocalStringUtils.converGoodsImagePath(photoPath);
        String pathHead = LocalStringUtils.isEmpty(AppComUtils.INSTANCE.getQiniu()) ?
                (String) SPUtils.get("QI_NIU_YUN_TOKEN", "")
                : AppComUtils.INSTANCE.getQiniu();
        String previewPic = BaseInfo.getInstance().getAppSettingInfo().getPreviewPic();
        // placeImg is both placeholder and error drawable; the listener below still shows ic_empty
        // on failure.
        RequestOptions options = configOptions(new FitCenter(), placeImg, placeImg);
        if (LocalStringUtils.isEmpty(mPhotoPath)) {
            mPhotoPath = pathHead + previewPic;
        } else if (mPhotoPath.startsWith("/storage") || mPhotoPath.startsWith("/data")) {
            //本地文件路径，直接加载
        } else {
            // App-package paths are replaced by the preview picture; other non-network paths get
            // the head prepended to the raw argument.
            if (mPhotoPath.contains("com.bribevex.tomato") || mPhotoPath.contains(BuildConfigParmsHelper.INSTANCE.getApplicatinId())) {
                mPhotoPath = pathHead + previewPic;
            } else if (!mPhotoPath.contains("http")) {
                mPhotoPath = pathHead + photoPath;
            }
        }
        // The fallback request to the preview picture carries none of the options, so it has no
        // FitCenter or placeholder of its own.
        Glide.with(mContext).load(mPhotoPath).apply(options).error(Glide.with(mContext).load(pathHead + previewPic))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (callback != null) {
                            // Reports the drawable's intrinsic size, not the size laid out below.
                            Integer[] sizes = {resource.getIntrinsicWidth(), resource.getIntrinsicHeight()};
                            try {
                                callback.accept(sizes);
                            } catch (Exception exp) {
                                exp.printStackTrace();
                            }
                        }
                        // The view's current layout params are reused and changed in place, so the
                        // view must already be attached with params.
                        ViewGroup.LayoutParams viewGroupParams = imageView.getLayoutParams();
                        ScreenUtil screenUtil = new ScreenUtil(mContext);
                        // The target width is the screen width minus reduceSize; ScreenUtil is
                        // asked for the "width" value.
                        int screenWidth = screenUtil.getScreenSize("width") - reduceSize;
                        int imageHeight = resource.getIntrinsicHeight();
                        int imageWidth = resource.getIntrinsicWidth();
                        // Multiplying before dividing keeps the ratio in integer math. Example:
                        // screen 1080, reduceSize 80, image 500x750 gives width 1000 and height
                        // 750 * 1000 / 500 = 1500.
                        int layoutHeight = (imageHeight * screenWidth) / imageWidth;
                        viewGroupParams.width = screenWidth;
                        viewGroupParams.height = layoutHeight;
                        imageView.setLayoutParams(viewGroupParams);
                        // The drawable is set here as well as by Glide after the false return, so
                        // it is shown with the new params.
                        imageView.setImageDrawable(resource);
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        try {
                            // Failure reports a fixed 200x200 and shows ic_empty regardless of
                            // placeImg.
                            Integer[] sizes = {200, 200};
                            imageView.setImageResource(R.mipmap.ic_empty);
                            callback.accept(sizes);
                        } catch (Exception exp) {
                            exp.printStackTrace();
                        }
                        return false;
                    }
                }).
                into(imageView);
    }

    public static void loadFitWidthImageWithCallbackAndFail(Context mContext, String photoPath, int reduceSize,
                                                            ImageView imageView, int placer) {
        // Passes a null callback, so only the view resizing and failure drawable apply.
        loadFitWidthImageWithCallbackAndFail(mContext, photoPath, reduceSize, imageView, placer, null);
    }

    /**
     * 等比例缩小  指定宽度，等比高度,调用自己的方法确认加载成功还是失败
     */
    @SuppressLint("CheckResult")
    public static void loadFitWidthImageWithCallbackAndFail(Context mContext, String photoPath, int reduceSize,
                                                            ImageView imageView, int placer, Consumer<Integer[]> callback) {
        // Same resizing as loadFitWidthImageWithCallback, but the failure drawable and reported
        // size depend on placer.
        String mPhotoPath = LocalStringUtils.converGoodsImagePath(photoPath);
        String pathHead = LocalStringUtils.isEmpty(AppComUtils.INSTANCE.getQiniu()) ?
                (String) SPUtils.get("QI_NIU_YUN_TOKEN", "")
                : AppComUtils.INSTANCE.getQiniu();
        String previewPic = BaseInfo.getInstance().getAppSettingInfo().getPreviewPic();
        // The primary request uses ic_empty for placeholder and error; placer only matters in
        // onLoadFailed.
        RequestOptions options = configOptions(new FitCenter(), R.mipmap.ic_empty, R.mipmap.ic_empty);
        if (LocalStringUtils.isEmpty(mPhotoPath)) {
            mPhotoPath = pathHead + previewPic;
        } else if (mPhotoPath.contains("com.bribevex.tomato") || mPhotoPath.contains(BuildConfigParmsHelper.INSTANCE.getApplicatinId())) {
            mPhotoPath = pathHead + previewPic;
        } else if (!mPhotoPath.startsWith("/storage") && !mPhotoPath.contains("http")) {
            mPhotoPath = pathHead + photoPath;
        }
        // mPhotoPath is reassigned above, so the value is copied into a variable assigned once
        // before the request is built.
        String finalMPhotoPath = mPhotoPath;
        Glide.with(mContext).load(finalMPhotoPath).apply(options).error(Glide.with(mContext).load(pathHead + previewPic))
                .listener(new RequestListener<Drawable>() {

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (callback != null) {
                            Integer[] sizes = {resource.getIntrinsicWidth(), resource.getIntrinsicHeight()};
                            try {
                                callback.accept(sizes);
                            } catch (Exception exp) {
                                exp.printStackTrace();
                            }
                        }
                        ViewGroup.LayoutParams viewGroupParams = imageView.getLayoutParams();
                        ScreenUtil screenUtil = new ScreenUtil(mContext);
                        // Width is the screen width minus reduceSize, and height keeps the image's
                        // aspect ratio, as in the other fit-width loader.
                        int screenWidth = screenUtil.getScreenSize("width") - reduceSize;
                        int imageHeight = resource.getIntrinsicHeight();
                        int imageWidth = resource.getIntrinsicWidth();
                        // Example: width 1000 and an image of 400x300 give a height of 300 * 1000
                        // / 400 = 750.
                        int layoutHeight = (imageHeight * screenWidth) / imageWidth;
                        viewGroupParams.width = screenWidth;
                        viewGroupParams.height = layoutHeight;
                        imageView.setLayoutParams(viewGroupParams);
                        imageView.setImageDrawable(resource);
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                Target<Drawable> target, boolean isFirstResource) {
                        try {
                            Integer[] sizes = new Integer[2];
                            // With a positive placer the view's measured size is reported and
                            // placer is shown; a view not yet measured reports 0x0.
                            if (placer > 0) {
                                sizes[0] = imageView.getMeasuredWidth();
                                sizes[1] = imageView.getMeasuredHeight();
                                imageView.setImageResource(placer);
                            } else {
                                // With placer 0 or below the fixed 200x200 and ic_empty are used
                                // instead.
                                sizes[0] = 200;
                                sizes[1] = 200;
                                imageView.setImageResource(R.mipmap.ic_empty);
                            }
                            callback.accept(sizes);
                        } catch (Exception exp) {
                            exp.printStackTrace();
                        }
                        return false;
                    }
                }).into(imageView);
    }

    /**
     * 等比例缩小  指定宽度，等比高度，按原始尺寸加载，失败时显示占位图
     */
    @SuppressLint("CheckResult")
    public static void loadFitWidthImageWithOverride(Context mContext, String photoPath, int reduceSize,
                                                     ImageView imageView, int placer) {
        // Same path rules and resizing as loadFitWidthImageWithCallbackAndFail, but with no
        // callback and the image decoded at original size.
        String mPhotoPath = LocalStringUtils.converGoodsImagePath(photoPath);
        String pathHead = LocalStringUtils.isEmpty(AppComUtils.INSTANCE.getQiniu()) ?
                (String) SPUtils.get("QI_NIU_YUN_TOKEN", "")
                : AppComUtils.INSTANCE.getQiniu();
        String previewPic = BaseInfo.getInstance().getAppSettingInfo().getPreviewPic();
        // ic_empty is both placeholder and error drawable of the primary request; placer only
        // matters in onLoadFailed.
        RequestOptions options = configOptions(new FitCenter(), R.mipmap.ic_empty, R.mipmap.ic_empty);
        if (LocalStringUtils.isEmpty(mPhotoPath)) {
            mPhotoPath = pathHead + previewPic;
        } else if (mPhotoPath.contains("com.bribevex.tomato") || mPhotoPath.contains(BuildConfigParmsHelper.INSTANCE.getApplicatinId())) {
            mPhotoPath = pathHead + previewPic;
        } else if (!mPhotoPath.startsWith("/storage") && !mPhotoPath.contains("http")) {
            mPhotoPath = pathHead + photoPath;
        }
        String finalMPhotoPath = mPhotoPath;
        // Original-size decoding and RGB_565 are added after path resolution and apply to the
        // primary request only.
        options = options.override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
        options = options.format(DecodeFormat.PREFER_RGB_565);
        Glide.with(mContext).load(finalMPhotoPath).apply(options).error(Glide.with(mContext).load(pathHead + previewPic))
                .listener(new RequestListener<Drawable>() {

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        ViewGroup.LayoutParams viewGroupParams = imageView.getLayoutParams();
                        ScreenUtil screenUtil = new ScreenUtil(mContext);
                        // Target width is the screen width minus reduceSize; height follows the
                        // image's aspect ratio.
                        int screenWidth = screenUtil.getScreenSize("width") - reduceSize;
                        int imageHeight = resource.getIntrinsicHeight();
                        int imageWidth = resource.getIntrinsicWidth();
                        int layoutHeight = (imageHeight * screenWidth) / imageWidth;
                        viewGroupParams.width = screenWidth;
                        viewGroupParams.height = layoutHeight;
                        imageView.setLayoutParams(viewGroupParams);
                        imageView.setImageDrawable(resource);
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                Target<Drawable> target, boolean isFirstResource) {
                        try {
                            // A positive placer is shown on failure; otherwise ic_empty.
                            if (placer > 0) {
                                imageView.getMeasuredWidth();
                                imageView.getMeasuredHeight();
                                imageView.setImageResource(placer);
                            } else {
                                imageView.setImageResource(R.mipmap.ic_empty);
                            }
                        } catch (Exception exp) {
                            exp.printStackTrace();
                        }
                        return false;
                    }
                }).into(imageView);
    }

    /**
     * 加载图片，不做额外的缩放配置
     */
    public static void loadImage(Context mContext, String photoPath, ImageView imageView) {
        // A null view returns before anything is resolved.
        if (imageView == null) {
            return;
        }
        // No RequestOptions are applied, so there is no placeholder, transform or error drawable;
        // failures rely only on the fallback requests.
        String mPhotoPath = LocalStringUtils.converGoodsImagePath(photoPath);
        String pathHead = LocalStringUtils.isEmpty(AppComUtils.INSTANCE.getQiniu()) ?
                (String) SPUtils.get("QI_NIU_YUN_TOKEN", "")
                : AppComUtils.INSTANCE.getQiniu();
        String previewPic = BaseInfo.getInstance().getAppSettingInfo().getPreviewPic();
        if (LocalStringUtils.isEmpty(mPhotoPath)) {
            Glide.with(mContext).load(pathHead + previewPic).into(imageView);
        } else if (mPhotoPath.contains("com.bribevex.tomato") || mPhotoPath.contains(BuildConfigParmsHelper.INSTANCE.getApplicatinId())) {
            // The raw argument is tried first, then with the head, then the preview picture.
            Glide.with(mContext).load(photoPath)
                    .error(Glide.with(mContext).load(pathHead + photoPath)
                            .error(Glide.with(mContext).load(pathHead + previewPic)))
                    .into(imageView);
        } else {
            if (mPhotoPath.startsWith("/storage")) {
                // Local storage files use the raw argument, falling back to the preview picture.
                Glide.with(mContext).load(photoPath).error(Glide.with(mContext).load(pathHead + previewPic)).into(imageView);
            } else {
                if (mPhotoPath.contains("http")) {
                    // Network addresses are trimmed before loading.
                    Glide.with(mContext).load(mPhotoPath.trim()).error(Glide.with(mContext).load(pathHead + previewPic)).into(imageView);
                } else {
                    Glide.with(mContext).load(pathHead + photoPath).error(Glide.with(mContext).load(pathHead + previewPic)).into(imageView);
                }
            }
        }
    }

    /**
     * 加载图片，图片需要进行裁剪填充，路径为空或加载失败时显示默认头像
     */
    @SuppressLint("CheckResult")
    public static void loadCenterCropImage(final Context mContext, String photoPath, final ImageView imageView, String teamId) {
        // Unlike the other center-crop loaders, the fallback image is the default head picture,
        // and only empty and network paths are told apart.
        String mPhotoPath = LocalStringUtils.converGoodsImagePath(photoPath);
        String pathHead = LocalStringUtils.isEmpty(AppComUtils.INSTANCE.getQiniu()) ?
                (String) SPUtils.get("QI_NIU_YUN_TOKEN", "")
                : AppComUtils.INSTANCE.getQiniu();
        // The default head picture from the app settings replaces the preview picture used
        // elsewhere.
        String defaultHeadPic = BaseInfo.getInstance().getAppSettingInfo().getDefaultHeadPic();
        RequestOptions options = getDefaultOption();
        if (LocalStringUtils.isEmpty(mPhotoPath)) {
            Glide.with(mContext).load(pathHead + defaultHeadPic).apply(options).into(imageView);
        } else {
            if (!mPhotoPath.contains("http")) {
                // Any path without "http", local paths included, gets the head; the default head
                // picture is the fallback.
                Glide.with(mContext).load(pathHead + mPhotoPath).
                        error(Glide.with(mContext).load(pathHead + defaultHeadPic).apply(options)).apply(options).
                        into(imageView);
            } else {
                // Network addresses have no fallback request; failure shows the ic_empty error
                // drawable from the default options.
                Glide.with(mContext).load(mPhotoPath).
                        apply(options).
                        into(imageView);
            }

        }
    }

    /**
     * 加载用户头像（需要处理加载失败的图片占位问题）
     */
    @SuppressLint("CheckResult")
    public static void loadUserHead(final Context mContext, String photoPath, final ImageView imageView, String teamId, String userName) {
        // Empty paths show the default head picture; paths without "http" get the head and fall
        // back to the default head picture; network addresses load with center crop and ic_empty
        // on failure.
        String mPhotoPath = LocalStringUtils.converGoodsImagePath(photoPath);
        String pathHead = LocalStringUtils.isEmpty(AppComUtils.INSTANCE.getQiniu()) ?
                (String) SPUtils.get("QI_NIU_YUN_TOKEN", "")
                : AppComUtils.INSTANCE.getQiniu();
        String defaultHeadPic = BaseInfo.getInstance().getAppSettingInfo().getDefaultHeadPic();
        RequestOptions options = getDefaultOption();
        if (LocalStringUtils.isEmpty(mPhotoPath)) {
            Glide.with(mContext).load(pathHead + defaultHeadPic).apply(options).into(imageView);
        } else {
            if (!mPhotoPath.contains("http")) {
                Glide.with(mContext).load(pathHead + mPhotoPath).
                        error(Glide.with(mContext).load(pathHead + defaultHeadPic).apply(options)).apply(options).
                        into(imageView);
            } else {
                Glide.with(mContext).load(mPhotoPath).
                        apply(options).
                        into(imageView);
            }
        }
    }

    /**
     * 加载用户头像
     */
    @SuppressLint("CheckResult")
    public static void loadUserHead(Context mContext, String photoPath, ImageView imageView) {
        // Passes empty strings for the two extra arguments.
        loadUserHead(mContext, photoPath, imageView, "", "");
    }

    /**
     * 加载应用的新手引导图片
     */
    @SuppressLint("CheckResult")
    public static void loadStartGuidImage(Context mContext, String imagePath, final ImageView imageView) {
        // A null view returns before any work.
        if (imageView == null)
            return;
        // imagePath is classified as given, without converGoodsImagePath, and there is no fallback
        // request.
        String pathHead = LocalStringUtils.isEmpty(AppComUtils.INSTANCE.getQiniu()) ?
                (String) SPUtils.get("QI_NIU_YUN_TOKEN", "")
                : AppComUtils.INSTANCE.getQiniu();
        String previewPic = BaseInfo.getInstance().getAppSettingInfo().getPreviewPic();
        // No transform is applied; ic_guid_holder is both placeholder and error drawable.
        RequestOptions options = configOptions(null, R.mipmap.ic_guid_holder, R.mipmap.ic_guid_holder);
        if (LocalStringUtils.isEmpty(imagePath)) {
            // Empty or app-package paths become the preview picture; local and network paths stay;
            // others get the head.
            imagePath = pathHead + previewPic;
        } else if (imagePath.contains("com.bribevex.tomato") || imagePath.contains(BuildConfigParmsHelper.INSTANCE.getApplicatinId())) {
            imagePath = pathHead + previewPic;
        } else {
            if (!imagePath.startsWith("/storage")) {
                if (imagePath.contains("http")) {

                } else {
                    imagePath = pathHead + imagePath;
                }
            }
        }
        Glide.with(mContext).load(imagePath).apply(options).into(imageView);
    }

    /**
     * 加载图片并设置到imageView，成功时回调图片原始宽高
     */
    @SuppressLint("CheckResult")
    public static void loadFitHeightImageWithCallback(Context mContext, String photoPath,
                                                      final ImageView imageView, Consumer<Integer[]> callback) {
        // Clears the view so an earlier request does not replace this one's result.
        Glide.with(mContext).clear(imageView);
        String mPhotoPath = LocalStringUtils.converGoodsImagePath(photoPath);
        String pathHead = LocalStringUtils.isEmpty(AppComUtils.INSTANCE.getQiniu()) ?
                (String) SPUtils.get("QI_NIU_YUN_TOKEN", "")
                : AppComUtils.INSTANCE.getQiniu();
        String previewPic = BaseInfo.getInstance().getAppSettingInfo().getPreviewPic();
        // No transform; ic_empty as placeholder and error drawable.
        RequestOptions options = configOptions(null, R.mipmap.ic_empty, R.mipmap.ic_empty);
        // The preview picture is the fallback request for every path.
        String failPath = pathHead + previewPic;
        if (LocalStringUtils.isEmpty(mPhotoPath)) {
            mPhotoPath = pathHead + previewPic;
        } else if (mPhotoPath.contains("com.bribevex.tomato") || mPhotoPath.contains(BuildConfigParmsHelper.INSTANCE.getApplicatinId())) {
            mPhotoPath = pathHead + previewPic;
        } else {
            if (!mPhotoPath.startsWith("/storage")) {
                if (mPhotoPath.contains("http")) {

                } else {
                    // A relative path is joined to the head using the raw argument.
                    mPhotoPath = pathHead + photoPath;
                }
            }
        }
        Glide.with(mContext).load(mPhotoPath).apply(options).error(Glide.with(mContext).load(failPath)).listener(new RequestListener<Drawable>() {

            @Override
            public boolean onResourceReady(Drawable resource,
                                           Object model, Target<Drawable> target,
                                           DataSource dataSource, boolean isFirstResource) {
                if (callback != null) {
                    // Reports the drawable's intrinsic width and height before showing it.
                    Integer[] sizes = {resource.getIntrinsicWidth(), resource.getIntrinsicHeight()};
                    try {
                        callback.accept(sizes);
                    } catch (Exception exp) {
                        exp.printStackTrace();
                    }
                }
                // Sets the drawable without touching the layout params; Glide also sets it after
                // the false return.
                imageView.setImageDrawable(resource);
                return false;
            }

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // On failure there is no callback; Glide shows the error drawable or starts the
                // fallback.
                return false;
            }
        })
                .into(imageView);
    }

    /**
     * 等比例缩放，宽度不超过屏幕宽度减去reduceSize，高度按比例计算；失败时显示默认图并回调默认尺寸
     */
    public static void loadFitImageOrWidthWithCallback(Context mContext, String photoPath, int reduceSize,
                                                       final ImageView imageView, Consumer<Integer[]> callback) {
        // Like the fit-width loaders, but the width is capped by the image's own width, so small
        // images are not scaled up.
        String mPhotoPath = LocalStringUtils.converGoodsImagePath(photoPath);
        String pathHead = LocalStringUtils.isEmpty(AppComUtils.INSTANCE.getQiniu()) ?
                (String) SPUtils.get("QI_NIU_YUN_TOKEN", "")
                : AppComUtils.INSTANCE.getQiniu();
        String previewPic = BaseInfo.getInstance().getAppSettingInfo().getPreviewPic();
        RequestOptions options = configOptions(new FitCenter(), R.mipmap.ic_empty, R.mipmap.ic_empty);
        // The preview picture is the fallback request for every path.
        String failPath = pathHead + previewPic;
        if (LocalStringUtils.isEmpty(mPhotoPath)) {
            mPhotoPath = pathHead + previewPic;
        } else if (mPhotoPath.contains("com.bribevex.tomato") || mPhotoPath.contains(BuildConfigParmsHelper.INSTANCE.getApplicatinId())) {
            mPhotoPath = pathHead + previewPic;
        } else if (!mPhotoPath.startsWith("/storage") && !mPhotoPath.contains("http")) {
            mPhotoPath = pathHead + photoPath;
        }
        Glide.with(mContext).load(mPhotoPath).apply(options).error(Glide.with(mContext).load(failPath))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                Target<Drawable> target, boolean isFirstResource) {
                        try {
                            // Failure reports a fixed 200x200 and shows ic_empty.
                            Integer[] sizes = {200, 200};
                            imageView.setImageResource(R.mipmap.ic_empty);
                            callback.accept(sizes);
                        } catch (Exception exp) {
                            exp.printStackTrace();
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        int imageWidth = resource.getIntrinsicWidth();
                        int imageHeight = resource.getIntrinsicHeight();
                        ViewGroup.LayoutParams viewGroupParams = imageView.getLayoutParams();
                        // Available width is the screen width minus reduceSize.
                        int layoutWidth = new ScreenUtil(mContext).getScreenSize("width") - reduceSize;
                        //图片比可用宽度小时按图片原宽显示
                        if (imageWidth < layoutWidth) {
                            layoutWidth = imageWidth;
                        }
                        // Example: with 1040 available, a 600x900 image stays 600x900, and a
                        // 2080x1040 image becomes 1040x520.
                        int layoutHeight = (imageHeight * layoutWidth) / imageWidth;
                        viewGroupParams.width = layoutWidth;
                        viewGroupParams.height = layoutHeight;
                        imageView.setLayoutParams(viewGroupParams);
                        imageView.setImageDrawable(resource);
                        if (callback != null) {
                            // Reports the laid-out size, where the other loaders report the
                            // intrinsic size.
                            Integer[] sizes = {layoutWidth, layoutHeight};
                            try {
                                callback.accept(sizes);
                            } catch (Exception exp) {
                                exp.printStackTrace();
                            }
                        }
                        return false;
                    }
                }).into(imageView);
    }

    /**
     * 保持LinearLayout中的高度不变，按图片比例计算宽度，并设置右边距
     */
    @SuppressLint("CheckResult")
    public static void loadLinearFitHeightImageWithCallback(Context mContext, String photoPath, int rightMargin,
                                                            final ImageView imageView, Consumer<Integer[]> callback) {
        // Clears the view first so an older request cannot finish on it.
        Glide.with(mContext).clear(imageView);
        String mPhotoPath = LocalStringUtils.converGoodsImagePath(photoPath);
        String pathHead = LocalStringUtils.isEmpty(AppComUtils.INSTANCE.getQiniu()) ?
                (String) SPUtils.get("QI_NIU_YUN_TOKEN", "")
                : AppComUtils.INSTANCE.getQiniu();
        String previewPic = BaseInfo.getInstance().getAppSettingInfo().getPreviewPic();
        // No transform; ic_empty as placeholder and error drawable; the preview picture is the
        // fallback request.
        RequestOptions options = configOptions(null, R.mipmap.ic_empty, R.mipmap.ic_empty);
        String failPath = pathHead + previewPic;
        if (LocalStringUtils.isEmpty(mPhotoPath)) {
            mPhotoPath = pathHead + previewPic;
        } else if (mPhotoPath.contains("com.bribevex.tomato") || mPhotoPath.contains(BuildConfigParmsHelper.INSTANCE.getApplicatinId())) {
            mPhotoPath = pathHead + previewPic;
        } else {
            if (!mPhotoPath.startsWith("/storage")) {
                if (mPhotoPath.contains("http")) {

                } else {
                    mPhotoPath = pathHead + photoPath;
                }
            }
        }
        Glide.with(mContext).load(mPhotoPath).apply(options).error(Glide.with(mContext).load(failPath)).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onResourceReady(Drawable resource,
                                           Object model, Target<Drawable> target,
                                           DataSource dataSource, boolean isFirstResource) {
                if (callback != null) {
                    // Reports the intrinsic size before resizing the view.
                    Integer[] sizes = {resource.getIntrinsicWidth(), resource.getIntrinsicHeight()};
                    try {
                        callback.accept(sizes);
                    } catch (Exception exp) {
                        exp.printStackTrace();
                    }
                }
                // The cast requires the view's parent to be a LinearLayout, otherwise a
                // ClassCastException is thrown.
                LinearLayout.LayoutParams layoutParam = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                // The current height must be an exact pixel value, since it is kept and the width
                // is derived from it.
                int maxHeight = layoutParam.height;
                // Example: height 300 and an image of 800x400 give a width of 800 * 300 / 400 =
                // 600.
                int currentWidth = (resource.getIntrinsicWidth() * maxHeight) / resource.getIntrinsicHeight();
                layoutParam.width = currentWidth;
                layoutParam.height = maxHeight;
                // rightMargin sets the spacing after the view in the row.
                layoutParam.rightMargin = rightMargin;
                imageView.setLayoutParams(layoutParam);
                imageView.setImageDrawable(resource);
                return false;
            }

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Failure makes no change to the layout and invokes no callback.
                return false;
            }
        })
                .into(imageView);
    }

    /**
     * 跑马灯的背景图
     */
    @SuppressLint("CheckResult")
    public static void loadFitMarqueeCenterImage(Context mContext, String photoPath, ImageView imageView, int holder) {
        // Fit-center loader whose placeholder is the caller's holder while the error drawable
        // stays ic_empty.
        String mPhotoPath = LocalStringUtils.converGoodsImagePath(photoPath);
        String pathHead = LocalStringUtils.isEmpty(AppComUtils.INSTANCE.getQiniu()) ?
                (String) SPUtils.get("QI_NIU_YUN_TOKEN", "")
                : AppComUtils.INSTANCE.getQiniu();
        String previewPic = BaseInfo.getInstance().getAppSettingInfo().getPreviewPic();
        RequestOptions options = configOptions(new FitCenter(), holder, R.mipmap.ic_empty);
        if (LocalStringUtils.isEmpty(mPhotoPath)) {
            // An empty path loads the literal string "empty" instead of the preview picture; the
            // holder shows while it is pending.
            Glide.with(mContext).load("empty").apply(options).into(imageView);
        } else if (mPhotoPath.contains("com.bribevex.tomato") || mPhotoPath.contains(BuildConfigParmsHelper.INSTANCE.getApplicatinId())) {
            // App-package paths are tried as given, with fallbacks to head + path and to the
            // preview picture.
            Glide.with(mContext).load(mPhotoPath)
                    .error(Glide.with(mContext).load(pathHead + mPhotoPath)
                    .apply(options)).error(Glide.with(mContext).load(pathHead + previewPic).apply(options)).
                            apply(options).into(imageView);
        } else {
            if (!mPhotoPath.contains("http")) {
                // Non-network paths try head + path, then the path as given, then the preview
                // picture.
                Glide.with(mContext).load(pathHead + mPhotoPath).error(Glide.with(mContext).load(mPhotoPath).apply(options).
                        error(Glide.with(mContext).load(pathHead + previewPic).apply(options))).apply(options).into(imageView);
            } else {
                // Network addresses have no fallback request; ic_empty covers failure.
                Glide.with(mContext).load(mPhotoPath).apply(options).into(imageView);
            }
        }
    }

    /**
     * 加载圆角图片
     */
    public static void loadRoundImage(Context mContext, String photoPath, ImageView imageView) {
        // Uses a corner radius of 30 pixels.
        loadRoundImage(mContext, photoPath, 30, imageView);
    }

    /**
     * 加载圆角图片
     */
    @SuppressLint("CheckResult")
    public static void loadRoundImage(Context mContext, String photoPath, int roundPix, ImageView imageView) {
        String mPhotoPath = LocalStringUtils.converGoodsImagePath(photoPath);
        // With a null transform configOptions adds no crop, so the rounded corners set next are
        // the only transform.
        RequestOptions options = configOptions(null, R.mipmap.ic_empty, R.mipmap.ic_empty);
        // transforms replaces any transform already in the options with RoundedCorners of roundPix
        // pixels.
        options = options.transforms(new RoundedCorners(roundPix));
        String pathHead = LocalStringUtils.isEmpty(AppComUtils.INSTANCE.getQiniu()) ?
                (String) SPUtils.get("QI_NIU_YUN_TOKEN", "")
                : AppComUtils.INSTANCE.getQiniu();
        String previewPic = BaseInfo.getInstance().getAppSettingInfo().getPreviewPic();
        if (LocalStringUtils.isEmpty(mPhotoPath)) {
            Glide.with(mContext).load(pathHead + previewPic).apply(options).into(imageView);
        } else if (mPhotoPath.contains("com.bribevex.tomato") || mPhotoPath.contains(BuildConfigParmsHelper.INSTANCE.getApplicatinId())) {
            // App-package paths are tried as given, then with the head, then as the preview
            // picture.
            Glide.with(mContext).load(mPhotoPath)
                    .error(Glide.with(mContext).load(pathHead + mPhotoPath)
                            .apply(options)).error(Glide.with(mContext).load(pathHead + previewPic)
                            .apply(options)).apply(options).into(imageView);
        } else {
            if (!mPhotoPath.contains("http")) {
                // Non-network paths try the head first, then the path as given, then the preview
                // picture.
                Glide.with(mContext).load(pathHead + mPhotoPath)
                        .error(Glide.with(mContext).load(mPhotoPath).apply(options)
                                .error(Glide.with(mContext).load(pathHead + previewPic).apply(options))).apply(options).into(imageView);
            } else {
                // Network addresses have no fallback request; ic_empty is the error drawable.
                Glide.with(mContext).load(mPhotoPath)
                        .apply(options).into(imageView);
            }
        }
    }

    /**
     * 加载图片，图片需要进行裁剪填充
     */
    @SuppressLint("CheckResult")
    public static void loadCenterCropImage(Context mContext, int res, ImageView imageView) {
        // res is a drawable resource id, loaded with the default center-crop options.
        RequestOptions options = getDefaultOption();
        Glide.with(mContext).load(res).
                apply(options).into(imageView);
    }

    /**
     * 加载图片，图片需要进行裁剪填充
     */
    @SuppressLint("CheckResult")
    public static void loadCenterCropImage(Context mContext, Uri uri, ImageView imageView) {
        // The Uri is loaded directly with the default center-crop options.
        RequestOptions options = getDefaultOption();
        Glide.with(mContext).load(uri).
                apply(options).into(imageView);
    }

    /**
     * 加载图片，图片需要进行裁剪填充
     */
    @SuppressLint("CheckResult")
    public static void loadCenterCropImage(final Context mContext, String photoPath, final ImageView imageView, int defaultRes) {
        // The path follows the getNewImagePath rules, with no fallback request, and defaultRes is
        // both placeholder and error drawable.
        String mPhotoPath = getNewImagePath(photoPath);
        // The caller's defaultRes is used for both placeholder and error drawable.
        RequestOptions options = configOptions(new CenterCrop(), defaultRes, defaultRes);
        Glide.with(mContext).load(mPhotoPath).
                apply(options).into(imageView);
    }

    /**
     * 图片显示到 ImageView 之后的回调
     */
    public abstract static class ZkViewTargetLoadResCallBack<T> {
        /**
         * Called by the fit-width adapter overload with the view's drawable after the posted
         * runnable runs.
         */
        public abstract void OnViewTargetLoadResourceReady(T resource);
    }

    /**
     * 图片加载后回调其宽高（BitmapFactory.Options 的 outWidth、outHeight）
     */
    public static class GlideSetBitmapCallback {
        /**
         * Read directly by the fit-width adapter overload, which passes it the reported width and
         * height.
         */
        private final Consumer<BitmapFactory.Options> consumer;

        /**
         * Stores the consumer that receives the sizes.
         */
        public GlideSetBitmapCallback(Consumer<BitmapFactory.Options> consumer) {
            this.consumer = consumer;
        }
    }
}
