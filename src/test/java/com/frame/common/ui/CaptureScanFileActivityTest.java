package com.frame.common.ui;

import static com.jmx.taishengcop.AppRun.backend;
import static com.jmx.taishengcop.AppRun.logIn;
import static com.jmx.taishengcop.AppRun.openStarted;
import static com.jmx.taishengcop.AppRun.picture;
import static com.jmx.taishengcop.AppRun.texts;
import static com.jmx.taishengcop.AppRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bribevex.tomato.login.view.MainActivity;
import com.jmx.taishengcop.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * J10: the personal center's scan icon opens the photo scan screen (the camera is a device's part
 * and shows nothing here); its album opens the picture picker, and a picked photo is shown while
 * it is being recognized, its upload refused for want of the image host.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CaptureScanFileActivityTest {

    @Test
    public void theScanIconOpensTheScreenAndItsAlbumThePicker() throws Exception {
        logIn(backend(), "13900001010");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ARouter.getInstance().build("/app/MainActivity").navigation(RuntimeEnvironment.getApplication());
        MainActivity main = openStarted(MainActivity.class);
        waitUntil(() -> texts(main).contains("个人中心"));
        ((ViewGroup) main.findViewById(R.id.llTab)).getChildAt(1).performClick();
        waitUntil(() -> main.findViewById(R.id.imgQCode) != null && main.findViewById(R.id.imgQCode).isShown());
        Thread.sleep(1100); // the app's one-second tap guard
        main.findViewById(R.id.imgQCode).performClick();

        CaptureScanFileActivity scan = openStarted(CaptureScanFileActivity.class);
        picture(scan, "capture-scan");
        assertTrue(scan.findViewById(R.id.lly_bottom).getHeight() > 0);
        scan.findViewById(R.id.albumLayout).performClick();
        Intent picker = shadowOf(scan).getNextStartedActivityForResult().intent;
        assertEquals("com.luck.picture.lib.PictureSelectorActivity", picker.getComponent().getClassName());

        LocalMedia photo = new LocalMedia();
        photo.setPath("/sdcard/DCIM/photo.jpg");
        photo.setCompressPath("/sdcard/DCIM/photo.jpg");
        shadowOf(scan).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(photo))));
        assertTrue(scan.findViewById(R.id.llPic).isShown() && scan.findViewById(R.id.iv_scan).isShown());
        // the photo's upload needs Qiniu's storage, which the backend stand-in can't hand out
        waitUntil(() -> "图片上传服务暂不可用".equals(ShadowToast.getTextOfLatestToast()));
    }
}
