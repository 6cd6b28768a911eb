package com.app.mall.ui;

import static com.jmx.taishengcop.AppRun.backend;
import static com.jmx.taishengcop.AppRun.freshRouter;
import static com.jmx.taishengcop.AppRun.rowWithText;
import static com.jmx.taishengcop.AppRun.texts;
import static com.jmx.taishengcop.AppRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.mall.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jmx.taishengcop.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import backend.BackendServer;

/**
 * A theme page (its goods from several shops) and a commodity plate (a channel's goods), opened
 * with the extras the home design's links give; a goods opens its shop's detail.
 */
@RunWith(RobolectricTestRunner.class)
public class ThemeActivityTest {

    @Test
    public void themeAndPlateListTheirGoods() throws Exception {
        BackendServer backend = backend();
        freshRouter();
        ARouter.getInstance().build("/mall/ThemeActivity").withString("id", "1").withString("id1", "夏日专场").navigation(RuntimeEnvironment.getApplication());
        ThemeActivity theme = AppRun.openStarted(ThemeActivity.class);
        // the theme's goods of mall-pages.json: Taobao, JD and PDD goods of the catalogue
        waitUntil(() -> shown(theme).containsAll(List.of("夏日专场", "冰丝防晒衣 女 薄款", "纯牛奶 250ml*24盒")));
        rowWithText(theme.getWindow().getDecorView(), "纯牛奶 250ml*24盒").findViewById(R.id.llItem).performClick();
        Intent jd = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.app.mall.ui.JdShopGoodsDetailActivity", jd.getComponent().getClassName());
        assertEquals("jd2002", jd.getStringExtra("id"));

        ARouter.getInstance().build("/mall/ShopCommodityActivity").withString("id", "1").withString("id1", "好物专区").navigation(RuntimeEnvironment.getApplication());
        ShopCommodityActivity plate = AppRun.openStarted(ShopCommodityActivity.class);
        // the plate's channel "recommend"
        waitUntil(() -> shown(plate).contains("纯棉短袖T恤 男款 白色"));
        assertTrue(backend.requests("/user/app/open/plate/appSelectGoodsPlate").get(0).json().get("id").getAsString().equals("1"));

        // a self-operated plate in one column: its rows take the one-column style (the coupon slot kept)
        JsonObject own = JsonParser.parseString("{\"id\":\"9\",\"name\":\"自营专区\",\"posterImg\":\"plate/goods1.jpg\",\"style\":2,\"type\":\"ZT\",\"channel\":\"recommend\"}").getAsJsonObject();
        backend.store().mallPages.getAsJsonArray("plates").add(own);
        ARouter.getInstance().build("/mall/ShopCommodityActivity").withString("id", "9").withString("id1", "自营专区").navigation(RuntimeEnvironment.getApplication());
        ShopCommodityActivity single = AppRun.openStarted(ShopCommodityActivity.class);
        waitUntil(() -> shown(single).contains("纯棉短袖T恤 男款 白色"));
        assertEquals(View.INVISIBLE, rowWithText(single.getWindow().getDecorView(), "纯棉短袖T恤 男款 白色").findViewById(R.id.tv_couponmoney_bt).getVisibility());
    }

    /** The texts of the screen without the spaces some rows put before a title. */
    private static List<String> shown(android.app.Activity activity) {
        return texts(activity).stream().map(String::strip).toList();
    }
}
