/*
 * Opens the PictureSelector camera or gallery for image selection, shows a preview screen for
 * chosen images, and offers bottom-sheet dialogs that lead to those pickers. Every picker launch
 * here uses request code 188, so the calling Activity's onActivityResult must handle 188 to
 * receive the selection. The builders share one setup (multiple selection, at least one image,
 * three columns, PNG format, compression) and differ in source, camera tile, crop settings and
 * preselected images. The dialog overloads split by title type: a String title goes to
 * SelectImgDialog, and an int title builds a local bottom sheet.
 */
package com.frame.core.utils;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.frame.core.R;
import com.frame.core.base.PictureLargePreviewActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;

import java.io.Serializable;
import java.util.List;

import app.base.ui.dialog.SelectImgDialog;

public class PicturesSelectorUtil {
    //拍照
    public static void chooseTakePhoto(Activity context, int maxNubms) {
        // Opens the camera directly with crop off, so a captured image comes back without a crop
        // step.
        PictureSelector.create(context)
                .openCamera(PictureMimeType.ofImage())
                .theme(R.style.picture_white_style)
                .maxSelectNum(maxNubms)
                .minSelectNum(1)
                .imageSpanCount(3)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .previewVideo(true)
                .enablePreviewAudio(true)
                .isCamera(true)
                .imageFormat(".png")
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(true)
                .imageEngine(new GlideEngine(200, 200))
                .hideBottomControls(true)
                .isGif(true)
                .freeStyleCropEnabled(true)
                .showCropFrame(false)
                .showCropGrid(false)
                .openClickSound(false)
                .previewEggs(true)
                .minimumCompressSize(100)
                .synOrAsy(true)
                .rotateEnabled(true)
                .scaleEnabled(true)
                .isDragFrame(false)
                .forResult(188);

    }

    //多选图片
    public static void chooseMulctPhotos(Activity context, int maxNumbs) {
        //图片选择
        PictureSelector.create(context)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_white_style)
                .maxSelectNum(maxNumbs)
                .minSelectNum(1)
                .imageSpanCount(3)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .previewVideo(true)
                .enablePreviewAudio(true)
                .isCamera(false)
                .imageFormat(".png")
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(true)
                .imageEngine(new GlideEngine(200, 200))
                .hideBottomControls(true)
                .isGif(true)
                .freeStyleCropEnabled(true)
                .showCropFrame(false)
                .showCropGrid(false)
                .openClickSound(false)
                .previewEggs(true)
                .minimumCompressSize(100)
                .synOrAsy(true)
                .rotateEnabled(true)
                .scaleEnabled(true)
                .isDragFrame(false)
                .forResult(188);

    }

    //多选图片回显数据
    public static void chooseMulctPhotos(Activity context, int maxNumbs, List<LocalMedia> selectlist) {
        // Gallery with a camera tile that opens with selectlist already selected, so earlier
        // choices are kept when the picker is reopened; minimumCompressSize is 300 here, against
        // 100 in the other builders.
        PictureSelector.create(context)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_white_style)
                .maxSelectNum(maxNumbs)
                .minSelectNum(1)
                .imageSpanCount(3)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .previewVideo(true)
                .enablePreviewAudio(true)
                .isCamera(true)
                .imageFormat(".png")
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(true)
                .imageEngine(new GlideEngine(200, 200))
                .hideBottomControls(true)
                .isGif(true)
                .freeStyleCropEnabled(true)
                .showCropFrame(false)
                .showCropGrid(false)
                .openClickSound(false)
                .selectionMedia(selectlist)
                .previewEggs(true)
                .minimumCompressSize(300)
                .synOrAsy(true)
                .rotateEnabled(true)
                .scaleEnabled(true)
                .isDragFrame(false)
                .forResult(188);

    }


    //查看图片大图
    public static void lookMulctPhotos(Activity context, int position, List<LocalMedia> selectlist) {
        // Taps inside the double-click guard's window are ignored before anything else, so one tap
        // burst opens one preview screen.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }

        if (context == null) return;

        Intent intent = new Intent(context, PictureLargePreviewActivity.class);
        // The list is cast to Serializable to travel in the Intent, so a List implementation that
        // is not Serializable throws ClassCastException here.
        intent.putExtra("previewSelectList", (Serializable) selectlist);
        intent.putExtra("position", position);
        context.startActivity(intent);
        // Plays the a5 enter animation and no exit animation.
        context.overridePendingTransition(R.anim.a5, 0);
    }

    public static void chooseBottomSheetDialog(Activity context, int maxNubms, String title) {
        // Crop defaults to off for the String-title form.
        chooseBottomSheetDialog(context, maxNubms, false, title);
    }

    /**
     * Shown through SelectImgDialog, not the local BottomSheetDialog layout.
     */
    public static void chooseBottomSheetDialog(Activity context, int maxNubms, boolean enableCrop, String title) {
        SelectImgDialog helper = new SelectImgDialog(context);
        // Title, maximum count and crop flag are set through chained setters before show().
        helper.setTitleText(title)
                .setMaxNum(maxNubms)
                .setNeedCrop(enableCrop)
                .show();
    }

    /**
     * title is a string resource id given to setText(int); passing an int picks this overload
     * instead of the SelectImgDialog one.
     */
    public static void chooseBottomSheetDialog(Activity context, int maxNubms, int title) {
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        View view = View.inflate(context, R.layout.dialog_select_img, null);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
        // Each choice launches its picker first and then dismisses the sheet; the result still
        // returns to context with code 188, since the picker was started from that Activity.
        view.findViewById(R.id.tv_from_album).setOnClickListener(v -> {
            //去相册
            chooseMulctPhotos(context, maxNubms);
            dialog.dismiss();
        });
        view.findViewById(R.id.tv_take_photo).setOnClickListener(v -> {
            //照相
            chooseTakePhoto(context, maxNubms);
            dialog.dismiss();
        });
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * Same sheet with the title view hidden, so the title id is not used, and the crop flag is
     * forwarded to the crop-aware camera and gallery builders. The int-then-boolean argument order
     * separates it from the boolean-then-String overload.
     */
    public static void chooseBottomSheetDialog(Activity context, int maxNubms, int title, boolean enableCrop) {
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        View view = View.inflate(context, R.layout.dialog_select_img, null);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
        view.findViewById(R.id.tv_from_album).setOnClickListener(v -> {
            //去相册
            chooseMulctPhotos(context, maxNubms, enableCrop);
            dialog.dismiss();
        });
        view.findViewById(R.id.tv_take_photo).setOnClickListener(v -> {
            //照相
            chooseTakePhoto(context, maxNubms, enableCrop);
            dialog.dismiss();
        });
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setVisibility(View.GONE);
        dialog.setContentView(view);
        dialog.show();
    }

    //单选or多选
    public static void chooseTakePhoto(Activity context, int maxNubms, boolean enableCrop) {
        // Camera with cropping set by enableCrop, plus circleDimmedLayer, free-style crop allowed,
        // and the crop frame and grid hidden.
        PictureSelector.create(context)
                .openCamera(PictureMimeType.ofImage())
                .theme(R.style.picture_white_style)
                .maxSelectNum(maxNubms)
                .minSelectNum(1)
                .imageSpanCount(3)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .previewVideo(true)
                .enablePreviewAudio(true)
                .isCamera(true)
                .imageFormat(".png")
                .isZoomAnim(true)
                .enableCrop(enableCrop)
                .circleDimmedLayer(true)
                .compress(true)
                .imageEngine(new GlideEngine(200, 200))
                .hideBottomControls(true)
                .isGif(true)
                .freeStyleCropEnabled(true)
                .showCropFrame(false)
                .showCropGrid(false)
                .openClickSound(false)
                .previewEggs(true)
                .minimumCompressSize(100)
                .synOrAsy(true)
                .rotateEnabled(true)
                .scaleEnabled(true)
                .isDragFrame(false)
                .forResult(188);

    }

    /**
     * Gallery with optional crop, set up unlike the camera form: aspect ratio fixed at 1:1, crop
     * frame and grid shown, rotation off, frame draggable, and no free-style crop call. No camera
     * tile is offered.
     */
    public static void chooseMulctPhotos(Activity context, int maxNubms, boolean enableCrop) {
        //图片选择
        PictureSelector.create(context)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_white_style)
                .maxSelectNum(maxNubms)
                .minSelectNum(1)
                .imageSpanCount(3)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .previewVideo(true)
                .enablePreviewAudio(true)
                .isCamera(false)
                .imageFormat(".png")
                .isZoomAnim(true)
                .enableCrop(enableCrop)
                .circleDimmedLayer(true)
                .compress(true)
                .imageEngine(new GlideEngine(200, 200))
                .hideBottomControls(true)
                .isGif(true)
                .showCropFrame(true)
                .showCropGrid(true)
                .openClickSound(false)
                .previewEggs(true)
                .minimumCompressSize(100)
                .synOrAsy(true)
                .rotateEnabled(false)
                .scaleEnabled(true)
                .withAspectRatio(1, 1)
                .isDragFrame(true)
                .forResult(188);

    }

}
