package com.app.mall.ui;

import static com.jmx.taishengcop.AppRun.backend;
import static com.jmx.taishengcop.AppRun.find;
import static com.jmx.taishengcop.AppRun.idleFor;
import static com.jmx.taishengcop.AppRun.logIn;
import static com.jmx.taishengcop.AppRun.openRoute;
import static com.jmx.taishengcop.AppRun.openStarted;
import static com.jmx.taishengcop.AppRun.picture;
import static com.jmx.taishengcop.AppRun.readsOn;
import static com.jmx.taishengcop.AppRun.startToMain;
import static com.jmx.taishengcop.AppRun.texts;
import static com.jmx.taishengcop.AppRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.frame.common.ui.WebViewActivity;
import com.frame.common.widget.QuanTextView;
import com.frame.core.utils.ShapeUtils;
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

/** The Vipshop channel (its rows' rebates), one of its entries, a goods' detail (its discount band, its share) and its rebate link for buying. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VphShopGoodsListActivityTest {

    @Test
    public void listsTheVipshopGoodsAndBuysOneThroughItsRebateLink() throws Exception {
        BackendServer backend = backend();
        String mobile = "13912340015";
        invited(backend, mobile);
        logIn(backend, mobile);
        startToMain();
        waitUntil(ShapeUtils.INSTANCE::isNeedChange); // once the home design has given the theme's colours
        long asked = backend.requests("/user/app/open/vop/vipGoodsList").size(); // other tests may have asked before
        VphShopGoodsListActivity channel = openRoute("/mall/VphShopGoodsListActivity", VphShopGoodsListActivity.class);
        waitUntil(() -> texts(channel).contains("特润修护精华露 50ml") && texts(channel).contains("运动户外"));
        assertTrue(texts(channel).toString(), texts(channel).containsAll(java.util.List.of("精选", "服饰", "家居", "男子运动卫衣 连帽", "去唯品会逛逛,下单领返利")));
        picture(channel, "vipshop-channel");
        QuanTextView earns = row(channel.findViewById(R.id.mViewpager), "特润修护精华露 50ml").findViewById(R.id.tv_commission);
        assertEquals("赚", ((TextView) earns.findViewById(R.id.tvTicket)).getText().toString()); // the rebate, not a coupon

        // an entry of the grid opens the goods of its channel
        row((RecyclerView) channel.findViewById(R.id.rvListTitle), "女装").performClick();
        VphOtherShopGoodsListActivity other = openStarted(VphOtherShopGoodsListActivity.class);
        waitUntil(() -> texts(other).contains("女士羊毛大衣 中长款"));
        picture(other, "vipshop-entry");
        assertEquals("2", backend.requests("/user/app/open/vop/vipGoodsList").stream().skip(asked)
                .filter(r -> "0".equals(r.json().get("sourceType").getAsString())).findFirst().get().json().get("channelType").getAsString());

        // a goods of the list: its detail, then "buy" gets its rebate link, opened on the web without the Vipshop app
        RecyclerView goods = channel.findViewById(R.id.mViewpager).findViewById(R.id.rvList);
        row(goods, "特润修护精华露 50ml").performClick();
        WphShopGoodsDetailActivity detail = openStarted(WphShopGoodsDetailActivity.class);
        waitUntil(() -> ((TextView) detail.findViewById(R.id.tvShopName)).getText().toString().equals("唯品会美妆自营"));
        picture(detail, "vipshop-detail");
        assertTrue(texts(detail).toString(), texts(detail).containsAll(java.util.List.of("　 特润修护精华露 50ml", "7.8折", "¥760.00", "跳转至唯品会")));
        // the discount on the coupon band, in the theme's colour
        TextView discount = detail.findViewById(R.id.tvTicketMoney);
        assertTrue(discount.getText().toString().startsWith("7.8折(优惠¥") && readsOn(discount, detail.findViewById(R.id.clLayoutCoupon)));
        assertTrue(readsOn(detail.findViewById(R.id.tvShare), detail.findViewById(R.id.llShare)));
        // the share button says 分享 beside the rebate sharing earns
        assertTrue(find(detail.findViewById(R.id.llShare), "分享") != null && ((TextView) detail.findViewById(R.id.tvShare)).getText().toString().startsWith("¥"));
        // sharing opens the goods' share screen with its rebate link
        detail.findViewById(R.id.llShare).performClick();
        WPHShopGoodsDetailShareActivity share = openStarted(WPHShopGoodsDetailShareActivity.class);
        TextView shared = share.findViewById(R.id.tv_share_content);
        waitUntil(() -> shared.getText().toString().contains("https://t.vip.com/"));
        picture(share, "vipshop-share");
        detail.findViewById(R.id.llToApp).performClick();
        waitUntil(() -> {
            idleFor(Duration.ofMillis(100)); // the link opens a moment after it arrives
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        String userId = backend.store().users.get(mobile).get("id").getAsString();
        assertEquals("https://m.vip.com/product-6919000101.html?chl_param=ts_" + userId, web.getStringExtra("URL_KEY"));

        // a goods the backend no longer has: the detail says so
        ARouter.getInstance().build("/mall/WphShopGoodsDetailActivity").withString("id", "6919009999").navigation();
        openStarted(WphShopGoodsDetailActivity.class);
        waitUntil(() -> "商品已下架".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The user of the number, made as a first login does, with an inviter: buying asks for one. */
    static void invited(BackendServer backend, String mobile) {
        JsonObject user = backend.store().userOfMobile(mobile, "86");
        JsonObject inviter = new JsonObject();
        inviter.addProperty("userId", "100001");
        inviter.addProperty("invitation", "TS100001");
        user.add("inviteUser", inviter);
        user.addProperty("userLead", "TS100001");
    }

    /** The row of a list under the view (a list, a screen) that shows the text. */
    static View row(View root, String text) {
        View shown = shown(root, text);
        if (shown == null) throw new AssertionError("nothing shows " + text);
        while (!(shown.getParent() instanceof RecyclerView)) shown = (View) shown.getParent();
        return shown;
    }

    private static View shown(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().strip())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
