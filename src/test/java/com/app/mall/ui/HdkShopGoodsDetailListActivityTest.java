package com.app.mall.ui;

import static com.jmx.taishengcop.AppRun.backend;
import static com.jmx.taishengcop.AppRun.freshRouter;
import static com.jmx.taishengcop.AppRun.idleFor;
import static com.jmx.taishengcop.AppRun.openRoute;
import static com.jmx.taishengcop.AppRun.openStarted;
import static com.jmx.taishengcop.AppRun.picture;
import static com.jmx.taishengcop.AppRun.rowWithText;
import static com.jmx.taishengcop.AppRun.texts;
import static com.jmx.taishengcop.AppRun.waitUntil;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jmx.taishengcop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/**
 * The video goods list (as the shake-coupon entries open it) hands its goods to the video
 * pager on a tap, and the pager shows the tapped goods with its coupon from the backend.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HdkShopGoodsDetailListActivityTest {
    private static final String DRESS = "碎花连衣裙 夏季 中长款"; // tb1003, second in the list

    @Test
    public void aTappedVideoGoodsOpensInThePager() throws Exception {
        backend();
        freshRouter();
        HdkShopGoodsListActivity list = openRoute("/mall/HdkShopGoodsListActivity", HdkShopGoodsListActivity.class);
        waitUntil(() -> rowWithText(list.getWindow().getDecorView(), DRESS) != null);
        rowWithText(list.getWindow().getDecorView(), DRESS).performClick();

        HdkShopGoodsDetailListActivity pager = openStarted(HdkShopGoodsDetailListActivity.class);
        RecyclerView pages = pager.findViewById(R.id.rvList);
        // the list hands its rows over a second after the tap
        waitUntil(() -> {
            idleFor(Duration.ofMillis(500));
            View shown = pages.findChildViewUnder(pages.getWidth() / 2f, pages.getHeight() / 2f);
            return shown != null && DRESS.equals(((TextView) shown.findViewById(R.id.tvTitle)).getText().toString());
        });
        assertTrue(texts(pager).toString(), texts(pager).contains("¥40.00")); // its coupon
        assertTrue(picture(pager, "video-goods-pager").exists());
    }
}
