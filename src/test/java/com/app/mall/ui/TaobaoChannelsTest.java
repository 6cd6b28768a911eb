package com.app.mall.ui;

import static com.jmx.taishengcop.AppRun.backend;
import static com.jmx.taishengcop.AppRun.freshRouter;
import static com.jmx.taishengcop.AppRun.openRoute;
import static com.jmx.taishengcop.AppRun.openStarted;
import static com.jmx.taishengcop.AppRun.picture;
import static com.jmx.taishengcop.AppRun.readsOn;
import static com.jmx.taishengcop.AppRun.rowWithText;
import static com.jmx.taishengcop.AppRun.startToMain;
import static com.jmx.taishengcop.AppRun.texts;
import static com.jmx.taishengcop.AppRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.frame.core.utils.ShapeUtils;
import com.jmx.taishengcop.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import backend.Store;

/**
 * A Taobao channel lists the catalogue's goods placed in it and a goods opens its detail; the
 * history-low page lists the goods at their lowest; the brand selection lists the brands with their
 * goods and a brand opens its own goods; the flash sale's rows show the user's rebate.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TaobaoChannelsTest {

    @Test
    public void aChannelListsItsGoodsAndABrandItsOwn() throws Exception {
        BackendServer backend = backend();
        freshRouter();
        TMCSShopGoodsListActivity market = openRoute("/mall/TMCSShopGoodsListActivity", TMCSShopGoodsListActivity.class);
        List<JsonObject> tmcs = inChannel(backend, "tmcs");
        String first = tmcs.get(0).get("title").getAsString();
        waitUntil(() -> rowWithText(market.getWindow().getDecorView(), first) != null);
        assertTrue(shown(market).contains(tmcs.get(1).get("title").getAsString()));
        assertFalse(shown(market).contains("保温杯 不锈钢 500ml")); // a goods of other channels only
        picture(market, "tmall-market");
        rowWithText(market.getWindow().getDecorView(), first).performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.app.mall.ui.DtkShopGoodsDetailActivity", detail.getComponent().getClassName());
        assertEquals(tmcs.get(0).get("goodsId").getAsString(), detail.getStringExtra("id"));

        // the history-low page lists the goods at their lowest price only
        ComGoodsContainerActivityChat low = openRoute("/mall/ComGoodsContainerActivity", ComGoodsContainerActivityChat.class);
        String lowest = inChannel(backend, "lowest").get(0).get("title").getAsString();
        waitUntil(() -> rowWithText(low.getWindow().getDecorView(), lowest) != null);
        assertFalse(shown(low).contains(first)); // a Tmall market goods that never was at its lowest
        picture(low, "history-low");

        // the brand selection: each brand with its goods; a brand opens the list of its own goods
        PPJXShopGoodsListActivity brands = openRoute("/mall/PPJXShopGoodsListActivity", PPJXShopGoodsListActivity.class);
        waitUntil(() -> rowWithText(brands.getWindow().getDecorView(), "衣香女装") != null);
        rowWithText(brands.getWindow().getDecorView(), "衣香女装").performClick();
        Activity brand = open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        waitUntil(() -> shown(brand).contains("碎花连衣裙 夏季 中长款"));
        picture(brand, "brand-goods");
        assertEquals("1", backend.requests("/user/app/open/goods/getBrandGoodsList").get(0).json().get("brandcat").getAsString());

        // the cheap-goods, selection, high-commission and worth-buying channels list their goods
        picture(listing(backend, route("/mall/PYDQShopGoodsListActivity"), PYDQShopGoodsListActivity.class, "pyby"), "cheap-goods");
        JXDJShopGoodsListActivity selection = listing(backend, route("/mall/JXDJShopGoodsListActivity").withString("id", "1").withString("id1", "精选低价包邮"), JXDJShopGoodsListActivity.class, "jxdj");
        picture(selection, "selection");
        titled(selection, "精选低价包邮");
        GYZCShopGoodsListActivity high = listing(backend, route("/mall/GYZCShopGoodsListActivity"), GYZCShopGoodsListActivity.class, "gy");
        picture(high, "high-commission");
        titled(high, "高佣专场");
        picture(listing(backend, route("/mall/JRZDMShopGoodsListActivity"), JRZDMShopGoodsListActivity.class, "jrzdm"), "worth-buying");

        // the flash sale's rows show the user's rebate as 赚, its amount readable in the data's theme
        startToMain();
        waitUntil(ShapeUtils.INSTANCE::isNeedChange); // once the home design has given the theme's colours
        XSQGShopGoodsListActivity flash = listing(backend, route("/mall/XSQGShopGoodsListActivity"), XSQGShopGoodsListActivity.class, "xsqg");
        View sale = firstRow(backend, flash, "xsqg");
        assertEquals("赚", ((TextView) sale.findViewById(R.id.tv_commission).findViewById(R.id.tvTicket)).getText().toString());
        TextView earned = sale.findViewById(R.id.tv_commission).findViewById(R.id.tvTicketMoney);
        assertTrue(readsOn(earned, (View) earned.getParent()));
        // a guest's 赚: the goods' commission (nowPrice × rate, in fen) less Taobao's cut, at the first level's step
        JsonObject item = inChannel(backend, "xsqg").stream().filter(g -> rowWithText(flash.getWindow().getDecorView(), g.get("title").getAsString()) == sale).findFirst().get();
        JsonObject step = backend.store().userLevels.get(0).getAsJsonObject().getAsJsonArray("newList").get(0).getAsJsonObject().getAsJsonArray("list").get(0).getAsJsonObject();
        double fen = item.get("nowPrice").getAsDouble() * item.get("rate").getAsDouble() / 100
                * (10000 - Store.find(backend.store().rotes, "type", "TAOBAO").get("precent").getAsInt()) / 10000 * step.get("rakePrecent").getAsInt() / 10000;
        assertTrue(fen >= 1);
        assertEquals(String.format("¥%.2f", fen / 100), earned.getText().toString());
        assertEquals(String.format("购买立省%.2f元", fen / 100 + item.get("couponPrice").getAsDouble()), ((TextView) sale.findViewById(R.id.tv_discount)).getText().toString());
        picture(flash, "flash-sale", null); // without the main screen's notice
        // and after it the Tmall selection's coupon amounts still read on their bands
        TMJXShopGoodsListActivity tmall = listing(backend, route("/mall/TMJXShopGoodsListActivity"), TMJXShopGoodsListActivity.class, "tmjx");
        TextView coupon = firstRow(backend, tmall, "tmjx").findViewById(R.id.tv_couponmoney).findViewById(R.id.tvTicketMoney);
        assertTrue(coupon.getText().toString().startsWith("¥") && readsOn(coupon, (View) coupon.getParent()));
        picture(tmall, "tmall-selection");
    }

    /** The screen's title bar shows its title and the back icon, which closes the screen. */
    static void titled(Activity screen, String title) {
        TextView shown = screen.findViewById(R.id.tv_title);
        assertTrue(title.equals(shown.getText().toString()) && shown.isShown() && screen.findViewById(R.id.iv_back).isShown());
        screen.findViewById(R.id.iv_back).performClick();
        assertTrue(screen.isFinishing());
    }

    private static View firstRow(BackendServer backend, Activity screen, String channel) {
        return inChannel(backend, channel).stream().map(g -> rowWithText(screen.getWindow().getDecorView(), g.get("title").getAsString()))
                .filter(java.util.Objects::nonNull).findFirst().get();
    }

    private static Postcard route(String path) {
        return ARouter.getInstance().build(path);
    }

    private static <T extends Activity> T listing(BackendServer backend, Postcard route, Class<T> type, String channel) throws Exception {
        route.navigation();
        T screen = openStarted(type);
        List<JsonObject> goods = inChannel(backend, channel);
        waitUntil(() -> goods.stream().anyMatch(g -> rowWithText(screen.getWindow().getDecorView(), g.get("title").getAsString()) != null));
        return screen;
    }

    private static List<JsonObject> inChannel(BackendServer backend, String channel) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : backend.store().goods) {
            JsonObject g = e.getAsJsonObject();
            if (g.has("channels") && g.get("channels").toString().contains("\"" + channel + "\"")) found.add(g);
        }
        return found;
    }

    private static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return org.robolectric.Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The texts of the screen without the spaces some rows put before a title. */
    private static List<String> shown(android.app.Activity activity) {
        return texts(activity).stream().map(String::strip).toList();
    }
}
