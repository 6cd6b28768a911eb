/*
 * Runs a full-screen camera screen that shows a live preview, takes a photo or accepts one picked
 * from the album, and passes the image file to the presenter for goods recognition. Two
 * SurfaceHolder callbacks drive the camera: the anonymous surfaceCallback opens and releases it as
 * the surface appears and disappears, while the activity's own callback methods keep surfaceReady
 * so onResume can reopen it through initCamera. A capture is rotated to match sensor and display,
 * re-encoded as JPEG, saved in the cache directory and uploaded while a looping scan-line
 * animation plays. onRecogResult then either routes to a result page and posts the data on the
 * RxBus, or offers a retry dialog.
 */
package com.frame.common.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.os.Build;
import android.os.Handler;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.frame.common.contract.ScanTBPicRecogGoodsContract;
import com.frame.common.entity.TBRecogGoodsEntity;
import com.frame.common.presenter.ScanTBRecogResultPresenterImpl;
import com.frame.common.widget.CommonMsgDialog;
import com.frame.core.R;
import com.frame.core.base.BaseActivity;
import com.frame.core.common.RxBus;
import com.frame.core.event.RxBusEvent;
import com.frame.core.router.RouterManager;
import com.frame.core.utils.DisplayUtils;
import com.frame.core.utils.FileUtil;
import com.frame.core.utils.GlideImageUtil;
import com.frame.core.utils.PicturesSelectorUtil;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.disposables.Disposable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Acts as the view for the recognition presenter and as a second surface callback beside
 * surfaceCallback, so both are notified about the same SurfaceView when both are registered.
 */
public class CaptureScanFileActivity extends BaseActivity<ScanTBPicRecogGoodsContract.TBRecogResultPresenter>
        implements SurfaceHolder.Callback, View.OnClickListener,
        ScanTBPicRecogGoodsContract.TBRecogResultView {
    private static final String tag = CaptureScanFileActivity.class.getSimpleName();
    private Disposable disposable;
    private SurfaceView previewView;
    private LinearLayout takePhotoLayout, bottomLayout;
    private SurfaceHolder surfaceHolder;
    private ImageView backButton, flashLightImage, scanImage, localFileImage;
    private LinearLayout flashLightLayout, albumLayout;
    private LinearLayout picLayout;
    private TextView errHintText;
    /**
     * Set true by this class's surfaceCreated and false by surfaceDestroyed and initUIView;
     * onResume uses it to choose between opening the camera now and registering this activity as a
     * callback to wait for the surface.
     */
    private boolean surfaceReady;
    private TranslateAnimation scanAnimation;

    /**
     * camera
     */
    public Camera camera;
    // 表示预览是否运行
    public boolean previewRunning = false;
    /**
     * Registered once in initView, so the preview starts the moment the SurfaceView's surface
     * exists and the camera is freed when it goes away, with previewRunning kept in step.
     */
    private final SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        public void surfaceCreated(SurfaceHolder holder) {
            // 第一次进入，快速显示预览界面
            startCameraPreviewFor(CaptureScanFileActivity.this);
            // 标记预览已运行
            previewRunning = true;
        }

        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        public void surfaceDestroyed(SurfaceHolder holder) {
            releaseCameraFor(CaptureScanFileActivity.this);
            // 标记预览已停止
            previewRunning = false;
        }
    };
    // current camera
    public int cameraId = 0;
    // 是否使用前置摄像头
    public boolean useFrontCamera = false;
    public String picturePath;
    /**
     * Gates the take-photo click: true once a preview is started, false right after takePicture is
     * issued and true again in the picture callback, so a second tap during a pending capture does
     * nothing.
     */
    private boolean canTakePhoto = false;

    /**
     * Only opens the camera when surfaceCallback has already marked the preview running and
     * nothing is open, so a call made before the surface exists has no effect.
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        if (surfaceHolder == null) {
            throw new IllegalStateException("No SurfaceHolder provided");
        }

        // A preview is started here only after surfaceCallback has marked the preview as running,
        // which means the surface already exists, and only while no camera is open.
        if (previewRunning && camera == null) {
            // 启动摄像头预览（快速显示）
            startCameraPreview();
        }
    }

    /**
     * Must run before any method that touches these view fields; it also wires every click target
     * to onClick.
     */
    private void initView() {
        previewView = (SurfaceView) findViewById(R.id.preview_view);
        takePhotoLayout = findViewById(R.id.iv_take_photo);
        picLayout = (LinearLayout) findViewById(R.id.llPic);
        bottomLayout = (LinearLayout) findViewById(R.id.lly_bottom);
        takePhotoLayout.setOnClickListener(this);

        surfaceHolder = previewView.getHolder();
        surfaceHolder.addCallback(surfaceCallback);
        backButton = findViewById(R.id.backIv);
        scanImage = findViewById(R.id.iv_scan);
        localFileImage = findViewById(R.id.iv_local_file);
        backButton.setOnClickListener(this);
        flashLightImage = findViewById(R.id.flashLightIv);
        errHintText = findViewById(R.id.tv_err_hint);

        flashLightLayout = findViewById(R.id.flashLightLayout);
        flashLightLayout.setOnClickListener(this);
        albumLayout = findViewById(R.id.albumLayout);
        albumLayout.setOnClickListener(this);

        findViewById(R.id.switch_camera).setOnClickListener(this);
        previewView.setOnClickListener(this);
    }

    /**
     * Walks the system feature list and returns true on the first FEATURE_CAMERA_FLASH entry; a
     * null manager, null list or no match gives false.
     */
    public static boolean isSupportCameraLedFlash(PackageManager pm) {
        if (pm != null) {
            FeatureInfo[] features = pm.getSystemAvailableFeatures();
            if (features != null) {
                for (FeatureInfo f : features) {
                    if (f != null && PackageManager.FEATURE_CAMERA_FLASH.equals(f.name)) {
                        // 判断设备是否支持闪光灯
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
     */
    private void switchVisibility(View view, boolean visibility) {
        if (visibility) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Returns at once when no camera is open, so the repeated calls from onPause, resetScanView
     * and onRecogResult do nothing after the first.
     */
    private void releaseCamera() {
        if (camera == null) {
            return;
        }
        // Surface will be destroyed when we return, so stop the preview.
        camera.stopPreview();

        // Important: Call release() to release the camera for use by other
        // applications. Applications should release the camera immediately
        // during onPause() and re-open() it during onResume()).
        camera.release();
        // Clearing the field lets initCamera and the take-photo click see that no camera is held.
        camera = null;
    }

    /**
     * These static helpers take the activity as an argument so the anonymous callbacks can reach
     * its private members.
     */
    public static ImageView getScanImage(CaptureScanFileActivity messageFragment) {
        return messageFragment.scanImage;
    }

    public static String saveCapturedPicture(CaptureScanFileActivity messageFragment, byte[] data) {
        return messageFragment.saveBytesToFile(data);
    }

    /**
     * The name carries the current time in milliseconds, e.g. a time of 1234 gives "<cache
     * dir>/file_1234.jpg"; the full path is returned for upload.
     */
    private String saveBytesToFile(byte[] data) {
        long timeStamps = System.currentTimeMillis();
        String fileName = getCacheDir().getPath() + "/file_" + timeStamps + ".jpg";
        FileUtil.saveFile(data, fileName);
        return fileName;
    }

    public static void startCameraPreviewFor(CaptureScanFileActivity messageFragment) {
        messageFragment.startCameraPreview();
    }

    /**
     * Returns the value it was given.
     */
    public static boolean setCanTakePhoto(CaptureScanFileActivity messageFragment, boolean canTakePhoto) {
        messageFragment.canTakePhoto = canTakePhoto;
        return canTakePhoto;
    }

    /**
     * 以请求码100启动拍照识别页面
     */
    public static void launch(Activity context) {
        Intent intent = new Intent();
        intent.setClass(context, CaptureScanFileActivity.class);
        context.startActivityForResult(intent, 100);
    }

    /**
     * Picks the first camera whose facing matches useFrontCamera, computes the display
     * orientation, opens it and starts the preview on surfaceHolder.
     */
    private void startCameraPreview() {
        // 寻找可用摄像头
        int numberOfCameras = android.hardware.Camera.getNumberOfCameras();
        for (int i = 0; i < numberOfCameras; i++) {
            android.hardware.Camera.CameraInfo cameraInfo = new android.hardware.Camera.CameraInfo();
            android.hardware.Camera.getCameraInfo(i, cameraInfo);
            if (useFrontCamera) {
                if (cameraInfo.facing == android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    // 使用前置摄像头
                    cameraId = i;
                    break;
                }
            } else {
                if (cameraInfo.facing == android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK) {
                    // 使用后置摄像头
                    cameraId = i;
                    break;
                }
            }
        }

        int orientation = 0;
        android.hardware.Camera.CameraInfo info =
                new android.hardware.Camera.CameraInfo();
        android.hardware.Camera.getCameraInfo(cameraId, info);
        int rotation = getWindowManager().getDefaultDisplay()
                .getRotation();
        int degrees = 0;
        // Maps the Surface rotation constant to degrees; any other value leaves 0.
        switch (rotation) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }

        if (info.facing == android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // Front cameras are mirrored, so the sum is inverted: sensor 270 with display 90 gives
            // (270+90)%360 = 0, then (360-0)%360 = 0.
            orientation = (info.orientation + degrees) % 360;
            orientation = (360 - orientation) % 360;
        } else if (info.facing == android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK) {
            // Adding 360 keeps the result non-negative: sensor 90 with display 270 gives
            // (90-270+360)%360 = 180.
            orientation = (info.orientation - degrees + 360) % 360;
        }

        // 打开摄像头
        camera = android.hardware.Camera.open(cameraId);
        // An IOException from setPreviewDisplay is only printed; the camera stays open.
        try {
            // 设置显示
            camera.setPreviewDisplay(surfaceHolder);
            // 设置显示方向
            camera.setDisplayOrientation(orientation);
            camera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Set even when the preview failed to start, since the exception above is swallowed.
        canTakePhoto = true;
    }

    public static void releaseCameraFor(CaptureScanFileActivity messageFragment) {
        messageFragment.releaseCamera();
    }

    @Override
    public void initUIView() {
        // Keeps the screen on, makes the status bar black on Lollipop and later, then binds the
        // views.
        super.initUIView();
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(Color.BLACK);
        }
        initView();
        // Reset so the first onResume registers this activity as a surface callback.
        surfaceReady = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 188 carries the album picker result; only the first item's compressed path
        // is used, and a null or empty list does nothing.
        switch (requestCode) {
            case 188:
                List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                if (localMedias == null || localMedias.size() < 1) {
                    break;
                }
                LocalMedia localMedia = localMedias.get(0);
                String path = localMedia.getCompressPath();
                // Shows the picked image under the scan line before the upload so the animation
                // runs while recognition is pending.
                scanImage.setVisibility(View.VISIBLE);
                picLayout.setVisibility(View.VISIBLE);
                startScanAnimation();
                GlideImageUtil.loadFitCenterImage(CaptureScanFileActivity.this, path, localFileImage, 0);
                mPresenter.uploadFile(this, path);
                break;
        }

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.flashLightLayout) {
            // 闪光灯按钮不做处理
        } else if (id == R.id.albumLayout) {
            PicturesSelectorUtil.chooseMulctPhotos(this, 1, false);
        } else if (id == R.id.switch_camera) {
            // The current camera is released before the other facing is opened, so only one camera
            // is held at a time.
            useFrontCamera = !useFrontCamera;
            releaseCamera();
            startCameraPreview();
        } else if (id == R.id.backIv) {
            this.finish();
        } else if (id == R.id.iv_take_photo && canTakePhoto && camera != null) {
            // The bottom controls stay hidden until onResume shows them again.
            bottomLayout.setVisibility(View.GONE);
            camera.takePicture(null, null, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] data, Camera camera) {
                    // Capture is re-enabled as soon as the JPEG arrives.
                    setCanTakePhoto(CaptureScanFileActivity.this, true);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                    Matrix matrix = new Matrix();
                    // The rotation follows the camera's sensor orientation, facing and the
                    // current display rotation.
                    android.hardware.Camera.CameraInfo info = new android.hardware.Camera.CameraInfo();
                    android.hardware.Camera.getCameraInfo(cameraId, info);
                    // getRotation returns 0 to 3 for ROTATION_0 to ROTATION_270, so times 90 gives
                    // degrees, e.g. ROTATION_90 gives 90.
                    int degrees = getWindowManager().getDefaultDisplay().getRotation() * 90;
                    // Unlike the display orientation there is no mirror step for the front camera:
                    // sensor 270 at display 0 gives 270; a back sensor at 90 gives 90.
                    int photoRotation = info.facing == android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT
                            ? (info.orientation + degrees) % 360
                            : (info.orientation - degrees + 360) % 360;
                    matrix.setRotate(photoRotation, bitmap.getWidth() / 2.0F, bitmap.getHeight() / 2.0F);
                    // Filtering is on; for 90 or 270 degrees the new bitmap has width and height
                    // swapped.
                    Bitmap rotateBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                    // Re-encoded at quality 100 and the rotated bytes replace the raw ones before
                    // saving.
                    rotateBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    data = outputStream.toByteArray();

                    // The saved path is kept in picturePath and passed to the presenter for
                    // upload.
                    picturePath = saveCapturedPicture(CaptureScanFileActivity.this, data);
                    getScanImage(CaptureScanFileActivity.this).setVisibility(View.VISIBLE);
                    startScanAnimation();
                    mPresenter.uploadFile(CaptureScanFileActivity.this, picturePath);
                }
            });
            // Runs right after takePicture is issued, before the callback sets the flag back to
            // true.
            canTakePhoto = false;
        }
    }

    public TranslateAnimation lineAnimation;

    @Override
    public void onDestroy() {
        // Disposes the subscription only when one was set.
        if (null != disposable) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Removes this activity's own callback under the same condition onResume used to add it,
        // then frees the camera for other apps.
        if (!surfaceReady) {
            surfaceHolder.removeCallback(this);
        }
        releaseCamera();
        super.onPause();
    }

    @Override
    public void onRecogResult(@NotNull List<TBRecogGoodsEntity> data, @Nullable String picPath) {
        resetScanView();
        releaseCamera();
        if (data.size() > 0) {
            //跳转到识别结果页
            RouterManager.Mall.routerToPicRecogResult(picPath);
            // The JSON is posted under event code 1324 after 1000 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    //延迟发送识别结果，供结果页接收
                    RxBus.getInstance().post(new RxBusEvent<>(1324,
                            new Gson().toJson(data)));
                }
            }, 1000);
        } else {
            CommonMsgDialog dialog = new CommonMsgDialog(this,
                    DisplayUtils.getScreenWidth(this));
            dialog.fillDatas(5,
                    "拍照识别失败，请重新尝试一下吧~", "搜索失败",
                    "手动搜索", "重新识别",
                    null)
                    .setOnChargeResultListener(new CommonMsgDialog.OnChargeResultListener() {
                        @Override
                        public void onSelectCash(@Nullable String id) {
                            // Choice "1" opens keyword search with no keyword; choice "2" reruns
                            // onResume so the camera reopens and the bottom controls reappear.
                            if ("1".equals(id)) {
                                //手动搜索
                                RouterManager.Mall.routerToSearchGoodsByKeywords(null);
                            } else if ("2".equals(id)) {
                                onResume();
                            }
                        }
                    }).show();
        }
        // Hidden in both branches, so the picked-image overlay never stays on screen after a
        // result.
        picLayout.setVisibility(View.GONE);
    }


    @Override
    public void onResume() {
        super.onResume();
        // When the surface already exists the camera is reopened through initCamera; otherwise
        // this activity waits for surfaceCreated.
        if (surfaceReady) {
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
        }
        bottomLayout.setVisibility(View.VISIBLE);
    }


    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Only the first creation after surfaceReady was cleared reaches initCamera.
        if (!surfaceReady) {
            surfaceReady = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only the flag is cleared here; the camera itself is released by surfaceCallback and
        // onPause.
        surfaceReady = false;
    }

    /**
     * View.GONE selects ic_open; any other value, VISIBLE included, selects ic_close.
     */
    public void switchFlashImg(int flashState) {
        if (flashState == View.GONE) {
            flashLightImage.setImageResource(R.drawable.ic_open);
        } else {
            flashLightImage.setImageResource(R.drawable.ic_close);
        }
    }

    @Override
    public int getActivityLayoutId() {
        return R.layout.activity_capture_new;
    }

    /**
     * Cancels the running scan animation, releases the camera and hides the scan line.
     */
    public void resetScanView() {
        if (null != scanAnimation) {
            scanAnimation.cancel();
            scanAnimation = null;
        }
        releaseCamera();
        scanImage.setVisibility(View.GONE);
    }

    @Override
    public ScanTBRecogResultPresenterImpl createPresenter() {
        return new ScanTBRecogResultPresenterImpl();
    }

    /**
     * Each call replaces scanAnimation, so resetScanView cancels only the latest one.
     */
    public void startScanAnimation() {
        //扫描线往返动画
        scanAnimation = (TranslateAnimation) AnimationUtils.loadAnimation(
                this, R.anim.anin_scan);
        // Each pass takes 2000 ms; REVERSE with a repeat count of -1 (Animation.INFINITE) moves
        // the line back and forth until cancelled.
        scanAnimation.setDuration(2000);
        scanAnimation.setRepeatMode(Animation.REVERSE);
        scanAnimation.setInterpolator(new LinearInterpolator());
        scanAnimation.setRepeatCount(-1);
        scanImage.startAnimation(scanAnimation);
    }
}
