/*
 * Drives the scan flow from the main screen's personal center to the photo scan screen, then
 * through its album button to the picture picker. The picker's result is faked with a copy of a
 * goods picture from the backend's files. The test then waits for the recognition screen that the
 * scan screen starts, and builds it from that intent. It checks that the recognition screen lists
 * the goods with that picture first, and that the photo and the first goods image both load.
 */
package com.frame.common.ui;

import static com.jmx.taishengcop.AppRun.backend;
import static com.jmx.taishengcop.AppRun.logIn;
import static com.jmx.taishengcop.AppRun.openStarted;
import static com.jmx.taishengcop.AppRun.picture;
import static com.jmx.taishengcop.AppRun.startToMain;
import static com.jmx.taishengcop.AppRun.texts;
import static com.jmx.taishengcop.AppRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.mall.ui.TBPicRecogGoodsActivity;
import com.bribevex.tomato.login.view.MainActivity;
import com.google.gson.JsonObject;
import com.jmx.taishengcop.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import backend.Store;

/**
 * The personal center's scan icon opens the photo scan screen (the camera is a device's part
 * and shows nothing here); its album opens the picture picker, and a picked photo is shown while
 * it is uploaded to the picture storage and recognized: the result screen lists the goods whose
 * picture it is first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CaptureScanFileActivityTest {

    @Test
    public void aPickedPhotoOfAGoodsListsThatGoodsFirst() throws Exception {
        BackendServer backend = backend();
        logIn(backend, "13900001010");
        // Granted before any screen starts, so the camera preview and album reading do not stop at
        // a permission request; the shadow application answers permission checks from this list.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = startToMain();
        waitUntil(() -> texts(main).contains("个人中心"));
        ((ViewGroup) main.findViewById(R.id.llTab)).getChildAt(1).performClick();
        // The personal center fills in after the tab click, so the scan icon is polled for rather
        // than clicked at once.
        waitUntil(() -> main.findViewById(R.id.imgQCode) != null && main.findViewById(R.id.imgQCode).isShown());
        Thread.sleep(1100); // the app's one-second tap guard
        main.findViewById(R.id.imgQCode).performClick();

        CaptureScanFileActivity scan = openStarted(CaptureScanFileActivity.class);
        picture(scan, "capture-scan");
        assertTrue(scan.findViewById(R.id.lly_bottom).getHeight() > 0);
        scan.findViewById(R.id.albumLayout).performClick();
        // The picker intent is kept because receiveResult needs it to route the faked result back
        // to the scan screen's request.
        Intent picker = shadowOf(scan).getNextStartedActivityForResult().intent;
        assertEquals("com.luck.picture.lib.PictureSelectorActivity", picker.getComponent().getClassName());

        // the photo is a copy of the cup's picture
        JsonObject cup = Store.find(backend.store().goods, "goodsId", "tb1002");
        // The cup's icon ends with the same file copied below, so the picked photo and the goods
        // picture are the same bytes.
        assertTrue(cup.get("icon").getAsString().endsWith("goods/cup.jpg"));
        File photo = new File(scan.getCacheDir(), "cup.jpg");
        // The relative resource name resolves against BackendServer's package.
        try (InputStream in = BackendServer.class.getResourceAsStream("files/goods/cup.jpg")) {
            Files.copy(in, photo.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        LocalMedia picked = new LocalMedia();
        // Path and compress path name the same file, so whichever the scan screen reads, it finds
        // the photo.
        picked.setPath(photo.getPath());
        picked.setCompressPath(photo.getPath());
        shadowOf(scan).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(picked))));
        // The preview and scan line are checked at once after the result, while the upload and
        // recognition are still running.
        assertTrue(scan.findViewById(R.id.llPic).isShown() && scan.findViewById(R.id.iv_scan).isShown());
        Intent[] started = new Intent[1];
        // The one-element array lets the lambda keep the intent it matched; each poll consumes one
        // started intent, so intents for other screens are passed over.
        waitUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && started[0].getComponent().getClassName().equals(TBPicRecogGoodsActivity.class.getName()));
        // Built from the captured intent so the recognition screen gets the extras the scan screen
        // put in it.
        TBPicRecogGoodsActivity result = Robolectric.buildActivity(TBPicRecogGoodsActivity.class, started[0]).setup().get();
        RecyclerView goods = result.findViewById(R.id.rvGoods);
        // More than one row must be bound before row 0 is read as the first of a list.
        waitUntil(() -> goods.getChildCount() > 1);
        assertEquals(cup.get("title").getAsString(), ((TextView) goods.getChildAt(0).findViewById(R.id.tvGoodsTitle)).getText().toString());
        // the uploaded photo is served by the image host, as the goods' pictures are (not the 24 dp placeholder)
        ImageView uploaded = result.findViewById(R.id.ivPic);
        ImageView first = goods.getChildAt(0).findViewById(R.id.ivGoods);
        // At xxhdpi a 24 dp placeholder is 24 × 3 = 72 px wide, so a width above 100 means a real
        // picture has loaded.
        waitUntil(() -> uploaded.getDrawable().getIntrinsicWidth() > 100 && first.getDrawable().getIntrinsicWidth() > 100);
        picture(result, "pic-recog-goods");
    }
}
