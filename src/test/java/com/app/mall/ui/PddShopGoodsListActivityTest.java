package com.app.mall.ui;

import static com.jmx.taishengcop.AppRun.backend;
import static com.jmx.taishengcop.AppRun.idleFor;
import static com.jmx.taishengcop.AppRun.logIn;
import static com.jmx.taishengcop.AppRun.openRoute;
import static com.jmx.taishengcop.AppRun.openStarted;
import static com.jmx.taishengcop.AppRun.picture;
import static com.jmx.taishengcop.AppRun.shownDialog;
import static com.jmx.taishengcop.AppRun.startToMain;
import static com.jmx.taishengcop.AppRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.mall.ui.fragment.PddShopGoodsListFragment;
import com.frame.common.ui.WebViewActivity;
import com.jmx.taishengcop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import backend.BackendServer;

/**
 * The PDD channel lists the backend's PDD goods by category and opens a goods' detail; a user
 * who has not filed with PDD is shown the filing dialog instead of a link, a filed user gets the
 * rebate link, opened as a web page on a phone without PDD.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PddShopGoodsListActivityTest {

    @Test
    public void aUserNotFiledWithPddIsShownTheFilingDialog() throws Exception {
        BackendServer backend = backend();
        logIn(backend, "13800000003"); // has an inviter, has not filed with PDD
        PddShopGoodsListActivity channel = openRoute("/mall/PddShopGoodsListActivity", PddShopGoodsListActivity.class);
        RecyclerView tabs = channel.findViewById(R.id.rvList);
        waitUntil(() -> tabs.getChildCount() == 2);
        assertEquals("百货", ((TextView) tabs.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        RecyclerView goods = JdShopGoodsListActivityTest.list(channel, PddShopGoodsListFragment.class);
        waitUntil(() -> JdShopGoodsListActivityTest.titles(goods).equals(List.of("抽纸 3层 20包", "厨房收纳架 多层 置物架")));

        JdShopGoodsListActivityTest.row(goods, "抽纸 3层 20包").performClick();
        PddShopGoodsDetailActivity detail = openStarted(PddShopGoodsDetailActivity.class);
        TextView title = detail.findViewById(R.id.tvTitle);
        waitUntil(() -> title.getText().toString().contains("抽纸"));
        waitUntil(() -> detail.findViewById(R.id.lly_low_price_tips).isShown()); // it earns nothing at its low price
        assertEquals("拼多多新规：百亿补贴等低价商品不计返利", ((TextView) detail.findViewById(R.id.tv_lowprice_tips)).getText().toString());
        int filings = backend.requests("/user/app/home/authority/addPddGenerateRecords").size();
        detail.findViewById(R.id.llToApp).performClick();
        waitUntil(() -> shownDialog() != null && shownDialog().findViewById(R.id.ivClose) != null
                && ShadowToast.showedToast("请拼多多备案")); // the toast comes in a later main-looper message than the dialog
        assertTrue(ShadowToast.showedToast("请拼多多备案"));
        assertEquals(filings + 1, backend.requests("/user/app/home/authority/addPddGenerateRecords").size());

        shownDialog().findViewById(R.id.tv_cancle).performClick(); // files on PDD's web page
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("URL_KEY").endsWith("duo_authority.html?pid=ts_100003"));
    }

    @Test
    public void aFiledUserBuysThroughTheRebateLink() throws Exception {
        BackendServer backend = backend();
        logIn(backend, "13800000002"); // filed with PDD
        startToMain(); // the start's rates of the shops give the rebate
        ARouter.getInstance().build("/mall/PddShopGoodsDetailActivity").withString("id", "pdd3002").navigation();
        PddShopGoodsDetailActivity detail = openStarted(PddShopGoodsDetailActivity.class);
        TextView title = detail.findViewById(R.id.tvTitle);
        waitUntil(() -> title.getText().toString().contains("男士运动鞋"));
        // the discount: what the user pays (109.00 after the coupon, less the rebate) over the group price of 129.00
        assertEquals("7.77折", ((TextView) detail.findViewById(R.id.tvResCommon)).getText().toString());
        picture(detail, "pdd-detail");

        String path = "/user/app/home/goods/selectPddOutUrl";
        int asked = backend.requests(path).size();
        detail.findViewById(R.id.llToApp).performClick();
        waitUntil(() -> backend.requests(path).size() > asked);
        assertEquals("pdd3002", backend.requests(path).get(asked).json().get("goods_sign_list").getAsString());
        // the link is opened two seconds after the answer; PDD is not installed
        Intent[] started = new Intent[1];
        waitUntil(() -> {
            idleFor(Duration.ofMillis(500));
            started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return started[0] != null && WebViewActivity.class.getName().equals(started[0].getComponent().getClassName());
        });
        Intent web = started[0];
        assertTrue(web.getStringExtra("URL_KEY").contains("goods_sign=pdd3002&pid=ts_100002"));
    }
}
