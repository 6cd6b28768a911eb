package com.app.mine.ui;

import static com.jmx.taishengcop.AppRun.backend;
import static com.jmx.taishengcop.AppRun.find;
import static com.jmx.taishengcop.AppRun.idleFor;
import static com.jmx.taishengcop.AppRun.logIn;
import static com.jmx.taishengcop.AppRun.openRoute;
import static com.jmx.taishengcop.AppRun.openStarted;
import static com.jmx.taishengcop.AppRun.picture;
import static com.jmx.taishengcop.AppRun.readsOn;
import static com.jmx.taishengcop.AppRun.shownDialog;
import static com.jmx.taishengcop.AppRun.startToMain;
import static com.jmx.taishengcop.AppRun.texts;
import static com.jmx.taishengcop.AppRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.mall.ui.CashCouponCenterActivity;
import com.frame.core.utils.ShapeUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jmx.taishengcop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.BackendServer;

/** A coupon of the exchange shop costs the user's coins at the backend, which refuses when they are short, as the app does first. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExchangeShopIndexActivityTest {

    @Test
    public void exchangesCoinsForACouponAndIsRefusedWhenShort() throws Exception {
        BackendServer backend = backend();
        String mobile = "13912344201";
        logIn(backend, mobile);
        JsonObject user = backend.store().users.get(mobile);
        user.addProperty("goldAccount", 400);
        startToMain();
        waitUntil(ShapeUtils.INSTANCE::isNeedChange); // once the home design has given the theme's colours

        ExchangeShopIndexActivity shop = openRoute("/mine/ExchangeShopIndexActivity", ExchangeShopIndexActivity.class);
        waitUntil(() -> texts(shop).contains("全平台3元无门槛补贴券") && texts(shop).contains("4.00"));
        // the coins, in the theme's colour, and their label read on the head's band
        TextView coins = shop.findViewById(R.id.tvUseGold);
        View band = (View) coins.getParent().getParent();
        assertTrue(readsOn(coins, band) && readsOn((TextView) find(band, "我的喵币"), band));
        picture(shop, "exchange-shop");
        row(shop, "全平台3元无门槛补贴券").performClick();
        ExchangeShopDetailActivity detail = openStarted(ExchangeShopDetailActivity.class);
        TextView exchange = detail.findViewById(R.id.tvSure);
        waitUntil(() -> "3喵币兑换".equals(exchange.getText().toString()));
        exchange.performClick();
        ExchangeShopSureActivity sure = openStarted(ExchangeShopSureActivity.class);
        waitUntil(() -> texts(sure).contains("3个"));

        user.addProperty("goldAccount", 200); // spent elsewhere meanwhile: the backend refuses
        Thread.sleep(1000); // the app ignores a tap within a second of the last
        sure.findViewById(R.id.tvSure).performClick();
        waitUntil(() -> "喵币不足".equals(ShadowToast.getTextOfLatestToast())); // the app tells of the refusal
        assertEquals(200, user.get("goldAccount").getAsInt());
        assertFalse(user.has("coupons"));

        user.addProperty("goldAccount", 400);
        Thread.sleep(1000);
        sure.findViewById(R.id.tvSure).performClick();
        waitUntil(() -> "兑换成功".equals(ShadowToast.getTextOfLatestToast())); // the app has heard of the exchange
        assertEquals(CashCouponCenterActivity.class.getName(), // and opens the coupon wallet
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertEquals(100, user.get("goldAccount").getAsInt());
        assertEquals("全平台3元无门槛补贴券", user.getAsJsonArray("coupons").get(0).getAsJsonObject().get("couponName").getAsString());
        JsonArray ledger = backend.store().goldRecords.get(user.get("userId").getAsString());
        assertEquals("兑换 全平台3元无门槛补贴券", ledger.get(ledger.size() - 1).getAsJsonObject().get("remark").getAsString());

        // a Taobao coupon of 5 coins, with 1 left: the app refuses at once, in the coin dialog's words
        ExchangeShopIndexActivity again = openRoute("/mine/ExchangeShopIndexActivity", ExchangeShopIndexActivity.class);
        waitUntil(() -> texts(again).contains("淘宝满30减5补贴券"));
        row(again, "淘宝满30减5补贴券").performClick();
        ExchangeShopDetailActivity taobao = openStarted(ExchangeShopDetailActivity.class);
        waitUntil(() -> "5喵币兑换".equals(((TextView) taobao.findViewById(R.id.tvSure)).getText().toString()) && texts(taobao).contains("淘宝"));
        Thread.sleep(1000);
        taobao.findViewById(R.id.tvSure).performClick();
        waitUntil(() -> shownDialog() != null && texts(taobao).contains("喵币不足"));
        idleFor(Duration.ofSeconds(1)); // the dialog's opening animation
        picture(taobao, "exchange-short");
        assertEquals(2, backend.requests("/user/app/home/store/exchangeGoldStore").size());
    }

    /** The list row that shows the text. */
    private static View row(ExchangeShopIndexActivity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }
}
