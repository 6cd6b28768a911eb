/*
 * Checks the clipboard search popup. Each step copies text into the app's clipboard manager and
 * gives the screen window focus. It then waits until the stub logs one more request to the search
 * endpoint, and reads the dialog that is shown. Request counts taken at the start let each step
 * wait for its own request even if other tests used the endpoint. The dialog design is switched
 * through setAppDialogType and reset to 0 once the dialog is obtained. The second test walks three
 * catalogue goods, checking price, coupon badge, earnings label and the detail screen each opens.
 */
package com.app.mall.ui;

import static com.jmx.taishengcop.AppRun.backend;
import static com.jmx.taishengcop.AppRun.freshRouter;
import static com.jmx.taishengcop.AppRun.idleFor;
import static com.jmx.taishengcop.AppRun.openRoute;
import static com.jmx.taishengcop.AppRun.picture;
import static com.jmx.taishengcop.AppRun.shownDialog;
import static com.jmx.taishengcop.AppRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.app.mall.R;
import com.frame.core.utils.AppComUtils;
import com.frame.core.utils.CopyClipbordHelper;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.math.BigDecimal;
import java.time.Duration;

import backend.BackendServer;

/**
 * A copied goods title is searched when a screen comes to the front and the dialog shows the
 * catalogue's goods (a Suning, Kaola or Douyin one with its price, coupon and 赚, opening its
 * shop's detail); a copied text that names no goods is refused and offered as a search word.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClipboardSearchTest {

    @Test
    public void aCopiedTitleShowsItsGoodsAndOtherTextIsOfferedAsAWord() throws Exception {
        BackendServer backend = backend();
        String path = "/user/app/open/goods/selectSearchUrl";
        // The baseline count; each later step waits for one request beyond its own index.
        int asked = backend.requests(path).size();
        freshRouter();
        copy("快来看看 抽纸 3层 20包 超划算");
        TMJXShopGoodsListActivity screen = openRoute("/mall/TMJXShopGoodsListActivity", TMJXShopGoodsListActivity.class);
        // Calling the focus callback directly stands in for the screen coming to the front, which
        // starts the clipboard read.
        screen.onWindowFocusChanged(true);
        Dialog found = dialogAfter(backend, path, asked);
        // The first new request carries the copied text exactly as content.
        assertEquals("快来看看 抽纸 3层 20包 超划算", backend.requests(path).get(asked).json().get("content").getAsString());
        waitUntil(() -> ((TextView) found.findViewById(R.id.tv_goods_title)).getText().toString().contains("抽纸 3层 20包"));
        assertTrue(found.findViewById(R.id.lly_goods_search_success_container).isShown());
        picture(screen, "clipboard-goods");

        // Closes the dialog before the next copy, so the next one shown belongs to the next
        // search.
        found.findViewById(R.id.imgClose).performClick();
        copy("随便看看吧");
        screen.onWindowFocusChanged(true);
        // asked + 1 waits for the second search request.
        Dialog refused = dialogAfter(backend, path, asked + 1);
        waitUntil(() -> refused.findViewById(R.id.lly_goods_search_fail_container).isShown());
        assertEquals("随便看看吧", ((TextView) refused.findViewById(R.id.tvContent)).getText().toString());
        picture(screen, "clipboard-word");

        // a design whose clipboard card puts the goods' picture on top (its popUpType 1)
        refused.findViewById(R.id.imgClose).performClick();
        // Set before the focus change so the dialog is built in design 1, then reset so later
        // steps use design 0.
        AppComUtils.INSTANCE.setAppDialogType(1);
        copy("纯棉短袖T恤 男款 白色");
        screen.onWindowFocusChanged(true);
        Dialog card = dialogAfter(backend, path, asked + 2);
        AppComUtils.INSTANCE.setAppDialogType(0);
        waitUntil(() -> ((TextView) card.findViewById(R.id.tv_goods_title)).getText().toString().contains("纯棉短袖T恤"));
        assertTrue(card.findViewById(R.id.llToApp).isShown());
        picture(screen, "clipboard-goods-card");

        // a design whose not-found card offers the search as a wide button over the other shops (its popUpType 2)
        card.findViewById(R.id.imgClose).performClick();
        AppComUtils.INSTANCE.setAppDialogType(2);
        copy("看看别的吧");
        screen.onWindowFocusChanged(true);
        Dialog other = dialogAfter(backend, path, asked + 3);
        AppComUtils.INSTANCE.setAppDialogType(0);
        waitUntil(() -> other.findViewById(R.id.lly_goods_search_fail_container).isShown());
        // The wide button in design 2 offers a search in the other shop.
        assertEquals("搜索拼多多", ((TextView) other.findViewById(R.id.tvNum5)).getText().toString());
        picture(screen, "clipboard-word-card");

        // a Vipshop goods: its card shows the user's rebate as 赚
        other.findViewById(R.id.imgClose).performClick();
        copy("特润修护精华露 50ml");
        screen.onWindowFocusChanged(true);
        Dialog vip = dialogAfter(backend, path, asked + 4);
        waitUntil(() -> ((TextView) vip.findViewById(R.id.tv_goods_title)).getText().toString().contains("特润修护精华露"));
        assertEquals("赚", ((TextView) vip.findViewById(R.id.qtvTicket2).findViewById(R.id.tvTicket)).getText().toString());
        picture(screen, "clipboard-vipshop");
    }

    @Test
    public void aCopiedSuningKaolaOrDouyinTitleShowsItsGoodsAndOpensItsShopsDetail() throws Exception {
        BackendServer backend = backend();
        String path = "/user/app/open/goods/selectSearchUrl";
        int asked = backend.requests(path).size();
        freshRouter();
        TMJXShopGoodsListActivity screen = openRoute("/mall/TMJXShopGoodsListActivity", TMJXShopGoodsListActivity.class);
        // Each pair is a title prefix from the stub's catalogue and the simple name of the detail
        // screen it should open.
        String[][] shops = {{"洗衣凝珠 52颗", "SnShopGoodsDetailActivity"}, {"氨基酸洁面乳 120g", "KaolaGoodsDetailActivity"}, {"手撕牛肉干 250g", "DYGoodsDetailActivity"}};
        for (String[] shop : shops) {
            JsonObject goods = null;
            // Keeps the last goods whose title starts with the prefix; with no match, goods stays
            // null and the copy below fails.
            for (JsonElement e : backend.store().goods) {
                if (e.getAsJsonObject().get("title").getAsString().startsWith(shop[0])) goods = e.getAsJsonObject();
            }
            copy("好物分享 " + goods.get("title").getAsString());
            screen.onWindowFocusChanged(true);
            // Post-increment: waits for the request at the current count, then moves the baseline
            // on for the next goods.
            Dialog found = dialogAfter(backend, path, asked++);
            waitUntil(() -> ((TextView) found.findViewById(R.id.tv_goods_title)).getText().toString().contains(shop[0]));
            assertEquals("¥" + goods.get("price").getAsString(), ((TextView) found.findViewById(R.id.tvOldPrice)).getText().toString());
            // signum handles zero values such as "0.00", so the coupon badge is expected only for
            // a positive coupon price.
            boolean coupon = new BigDecimal(goods.get("couponPrice").getAsString()).signum() > 0;
            assertEquals(coupon, found.findViewById(R.id.qtvTicket).isShown());
            assertEquals("赚", ((TextView) found.findViewById(R.id.qtvTicket2).findViewById(R.id.tvTicket)).getText().toString());
            // Only the first shop's card shows the sales count.
            if (shop[1].startsWith("Sn")) assertEquals("已售:" + goods.get("sales").getAsString(), ((TextView) found.findViewById(R.id.tvCommonShopSales)).getText().toString());
            picture(screen, "clipboard-" + shop[1]);

            found.findViewById(R.id.llToApp).performClick(); // its shop's detail of the goods
            Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Strips the package so only the simple class name is compared.
            assertEquals(shop[1], detail.getComponent().getShortClassName().replaceAll(".*\\.", ""));
            // The detail receives the goodsId part before the first hyphen as its id extra.
            assertEquals(goods.get("goodsId").getAsString().split("-")[0], detail.getStringExtra("id"));
        }
    }

    public static void copy(String text) {
        // the app's clipboard helper keeps the manager of the first Application it saw (one per process)
        CopyClipbordHelper.Companion.getInstanceCall();
        // Uses the helper's manager rather than the context's, because the app reads the clipboard
        // through it.
        ClipboardManager clipboard = CopyClipbordHelper.Companion.getClipbordManager();
        clipboard.setPrimaryClip(ClipData.newPlainText("copied", text));
    }

    /** The dialog shown once the backend has answered one more clipboard search. */
    private static Dialog dialogAfter(BackendServer backend, String path, int asked) throws Exception {
        waitUntil(() -> {
            // Each poll idles 150 ms, giving the delayed clipboard read time to send its request.
            idleFor(Duration.ofMillis(150)); // the app reads the clipboard a moment after it comes to the front
            return backend.requests(path).size() > asked;
        });
        // Waits for a dialog whose layout has the content view.
        waitUntil(() -> shownDialog() != null && shownDialog().findViewById(R.id.tvContent) != null);
        return shownDialog();
    }
}
