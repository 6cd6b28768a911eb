package com.app.mall.ui;

import static com.app.mall.ui.VphShopGoodsListActivityTest.invited;
import static com.app.mall.ui.VphShopGoodsListActivityTest.row;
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

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.mall.ui.fragment.KaolaIndexFragment;
import com.frame.common.ui.WebViewActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.jmx.taishengcop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Map;

import backend.BackendServer;

/**
 * The Kaola channel (activities, recommended and pooled goods), an activity opened through
 * the user's rebate link, and a goods' in-app detail whose "buy" leads to its Kaola detail and
 * from there to the Kaola page with the user's rebate link; the link it copies is the user's too.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KaolaIndexActivityTest {
    private static final String LINK = "/user/app/home/kl/queryShareLink";

    @Test
    public void listsTheKaolaGoodsAndOpensThemThroughTheRebateLink() throws Exception {
        BackendServer backend = backend();
        String mobile = "13912340017";
        invited(backend, mobile);
        logIn(backend, mobile);
        startToMain(); // the start's settings show the coupon band
        int pools = backend.requests("/user/app/open/kl/querySelectedGoods").size(), links = backend.requests(LINK).size(); // asked before
        KaolaIndexActivity channel = openRoute("/mall/KaolaIndexActivity", KaolaIndexActivity.class);
        waitUntil(() -> shows(channel, "婴儿纸尿裤 L码 54片") && texts(channel).contains("新品"));
        assertTrue(texts(channel).toString(), shows(channel, "氨基酸洁面乳 120g") && texts(channel).containsAll(java.util.List.of("推荐商品", "母婴", "美妆", "爆款", "去看看")));
        picture(channel, "kaola-channel");

        // a pool's tab lists the goods of that pool
        TabLayout tabs = channel.findViewById(R.id.tabLayout);
        tabs.getTabAt(1).select();
        waitUntil(() -> shows(channel, "儿童保温水壶 600ml"));
        assertEquals("601", backend.requests("/user/app/open/kl/querySelectedGoods").get(pools).json().get("poolName").getAsString());
        tabs.getTabAt(0).select();

        // an activity opens its Kaola page through the user's rebate link
        String userId = backend.store().users.get(mobile).get("id").getAsString();
        RecyclerView activities = channel.findViewById(R.id.rvListAct);
        activities.getChildAt(0).findViewById(R.id.tvGo).performClick();
        assertEquals(shortLink("https://m.kaola.com/activity/h5/10086.shtml?unionId=ts_" + userId), opened(backend, links));
        assertEquals("https://m.kaola.com/activity/h5/10086.shtml", backend.requests(LINK).get(links).json().get("link").getAsString());

        // a recommended goods: its in-app detail, its Kaola detail, and the Kaola page
        row(channel.getWindow().getDecorView(), "婴儿纸尿裤 L码 54片").performClick();
        KaolaGoodsDetailActivity detail = openStarted(KaolaGoodsDetailActivity.class);
        waitUntil(() -> ((TextView) detail.findViewById(R.id.tvTitle)).getText().toString().contains("婴儿纸尿裤"));
        assertTrue(texts(detail).toString(), texts(detail).containsAll(java.util.List.of("¥139.00", "跳转至考拉海购")));
        View band = detail.findViewById(R.id.clLayoutCoupon); // the coupon band holds the cash coupons' offer
        waitUntil(() -> band.isShown() && find(band, "领补贴券再下单可多赚0.5-28元") != null);
        assertTrue(readsOn(detail.findViewById(R.id.tvShare), detail.findViewById(R.id.llShare))); // its share button's rebate and 分享赚
        picture(detail, "kaola-detail");
        String rebate = shortLink("https://m.kaola.com/product/5120001.html?unionId=ts_" + userId);
        detail.findViewById(R.id.tvTitle).performLongClick(); // 复制链接 copies the share link: the sharer's, as the buy link
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_cpy_link).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(rebate, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        detail.findViewById(R.id.llToApp).performClick();
        KlhgShopGoodsDetailActivity shop = openStarted(KlhgShopGoodsDetailActivity.class);
        waitUntil(() -> ((TextView) shop.findViewById(R.id.tvTitle)).getText().toString().contains("婴儿纸尿裤"));
        picture(shop, "kaola-shop-detail");
        Thread.sleep(1000); // the app opens no second web page within a second of the last
        shop.findViewById(R.id.llToApp).performClick();
        assertEquals(rebate, opened(backend, links + 1));

        // a goods id Kaola doesn't know: the empty view, words and picture, stands over the whole detail and its bar
        ARouter.getInstance().build("/mall/KaolaGoodsDetailActivity").withString("id", "5129999").navigation();
        KaolaGoodsDetailActivity none = openStarted(KaolaGoodsDetailActivity.class);
        View empty = none.findViewById(R.id.emptyTopView), content = (View) none.findViewById(R.id.scrollview).getParent();
        waitUntil(() -> empty.isShown() && ((ImageView) empty.findViewById(R.id.iv_icon)).getDrawable().getIntrinsicWidth() > 100);
        assertTrue(find(empty, "暂无数据") != null && content.getParent() == empty.getParent());
        Rect over = new Rect(), under = new Rect();
        empty.getGlobalVisibleRect(over);
        content.getGlobalVisibleRect(under);
        assertEquals(under, over); // laid over the detail and its bar, which come first in their frame
        assertTrue(((ViewGroup) empty.getParent()).indexOfChild(empty) > ((ViewGroup) empty.getParent()).indexOfChild(content));
        picture(none, "kaola-detail-empty");
    }

    @Test
    public void aRecreatedChannelKeepsOneIndex() throws Exception {
        backend();
        ActivityController<KaolaIndexActivity> channel = Robolectric.buildActivity(KaolaIndexActivity.class).setup();
        waitUntil(() -> shows(channel.get(), "氨基酸洁面乳 120g")); // its answers in before the rotation
        channel.recreate(); // as after a rotation
        waitUntil(() -> shows(channel.get(), "氨基酸洁面乳 120g")); // the new index loads its goods
        assertEquals(1, channel.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof KaolaIndexFragment).count());
    }

    @Test
    public void anActivityWithoutAShortLinkCopiesItsRebateLink() throws Exception {
        BackendServer backend = backend();
        String mobile = "13912340117";
        invited(backend, mobile);
        logIn(backend, mobile);
        Map<String, BackendServer.Handler> handlers = ReflectionHelpers.getField(backend, "handlers");
        BackendServer.Handler converter = handlers.get(LINK);
        backend.on(LINK, call -> { // Kaola's converter gives no short form this time
            BackendServer.Reply reply = converter.handle(call);
            if (reply.data() instanceof JsonObject) ((JsonObject) reply.data()).remove("shortLink");
            return reply;
        });
        try {
            KaolaIndexActivity channel = openRoute("/mall/KaolaIndexActivity", KaolaIndexActivity.class);
            RecyclerView activities = channel.findViewById(R.id.rvListAct);
            waitUntil(() -> activities.getChildCount() > 0 && texts(channel).contains("去看看"));
            activities.getChildAt(0).findViewById(R.id.tvCopy).performClick();
            waitUntil(() -> "复制成功".equals(ShadowToast.getTextOfLatestToast()));
            ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
            String userId = backend.store().users.get(mobile).get("id").getAsString();
            assertEquals("https://m.kaola.com/activity/h5/10086.shtml?unionId=ts_" + userId,
                    clipboard.hasPrimaryClip() ? clipboard.getPrimaryClip().getItemAt(0).getText().toString() : null);
        } finally {
            backend.on(LINK, converter);
        }
    }

    /** Whether a text on the screen holds the words (goods titles come after a spacer). */
    private static boolean shows(android.app.Activity screen, String words) {
        return texts(screen).stream().anyMatch(t -> t.contains(words));
    }

    /** Waits for the web page the app opens with the answer of the link-th conversion; its address. */
    private static String opened(BackendServer backend, int link) throws Exception {
        waitUntil(() -> {
            idleFor(Duration.ofMillis(100)); // the page opens after the link's loading dialog
            return backend.requests(LINK).size() > link && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        return web.getStringExtra("URL_KEY");
    }

    /** The short form of a rebate link, as Kaola's converter (the backend stand-in) makes it. */
    private static String shortLink(String link) {
        return "https://u.kaola.com/" + Integer.toString(link.hashCode() & 0xfffffff, 36);
    }
}
