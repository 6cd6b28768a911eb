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
import static com.jmx.taishengcop.AppRun.texts;
import static com.jmx.taishengcop.AppRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.frame.common.ui.WebViewActivity;
import com.jmx.taishengcop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.List;

import backend.BackendServer;

/** The Suning channel, one of its entries, a goods' detail (its price and rebate as the list shows them) and its rebate link for buying. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SunNingShopGoodsListActivityTest {

    @Test
    public void listsTheSuningGoodsAndBuysOneThroughItsRebateLink() throws Exception {
        BackendServer backend = backend();
        String mobile = "13912340016";
        invited(backend, mobile);
        logIn(backend, mobile);
        int asked = backend.requests("/user/app/open/suning/commoditydetailQuery").size(); // other tests may have asked before
        SunNingShopGoodsListActivity channel = openRoute("/mall/SunNingShopGoodsListActivity", SunNingShopGoodsListActivity.class);
        waitUntil(() -> texts(channel).contains("变频滚筒洗衣机 10公斤") && texts(channel).contains("手机")
                && texts(channel).contains("去苏宁易购逛逛,下单领返利")); // the rules come in their own answer
        assertTrue(texts(channel).toString(), texts(channel).containsAll(List.of("数码家电", "日用百货", "5G智能手机 8+256G", "去苏宁易购逛逛,下单领返利")));
        picture(channel, "suning-channel");

        // an entry of the grid opens the goods of its selection
        row((RecyclerView) channel.findViewById(R.id.rvListTitle), "手机").performClick();
        SnOtherShopGoodsListActivity other = openStarted(SnOtherShopGoodsListActivity.class);
        waitUntil(() -> texts(other).contains("5G智能手机 8+256G"));
        picture(other, "suning-entry");
        TaobaoChannelsTest.titled(other, "手机");
        assertTrue(!texts(other).contains("变频滚筒洗衣机 10公斤"));

        // a goods of the list: its detail, then "buy" gets its rebate link, opened on the web
        RecyclerView goods = channel.findViewById(R.id.mViewpager).findViewById(R.id.rvList);
        View listed = row(goods, "变频滚筒洗衣机 10公斤");
        String price = ((TextView) listed.findViewById(R.id.gmtMoney).findViewById(R.id.tvPrice)).getText().toString();
        String rebate = ((TextView) listed.findViewById(R.id.tv_commission).findViewById(R.id.tvPrice)).getText().toString();
        listed.performClick();
        SnShopGoodsDetailActivity detail = openStarted(SnShopGoodsDetailActivity.class);
        waitUntil(() -> ((TextView) detail.findViewById(R.id.tvShopName)).getText().toString().equals("苏宁自营"));
        // the detail computes the price and rebate as the list does: the price after the coupon, less the rebate
        assertEquals(price, ((TextView) detail.findViewById(R.id.gmtMoney).findViewById(R.id.tvPrice)).getText().toString());
        assertEquals("¥" + rebate, ((TextView) detail.findViewById(R.id.tvCommission)).getText().toString());
        assertEquals("200.00元券", ((TextView) detail.findViewById(R.id.tvTicketMoney)).getText().toString());
        assertEquals("¥2499.00", ((TextView) detail.findViewById(R.id.tvOldPrice)).getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.tvResCommon).getVisibility()); // no discount tag: a Suning goods has no discount
        assertEquals("12100201-0070091234", backend.requests("/user/app/open/suning/commoditydetailQuery").get(asked).json().get("commodityStr").getAsString());
        // under the coupon band the marquee, the month card's entry and the ads are loaded: shown with their content or gone
        waitUntil(() -> backend.requests("/user/app/open/center/selectNewPltTypeSlideshowList").stream().anyMatch(r -> "SN".equals(r.json().get("pltType").getAsString()))
                && detail.findViewById(R.id.marquee).getVisibility() == View.GONE // no lamp of the goods details in the data
                && ((ImageView) detail.findViewById(R.id.goodMealView).findViewById(R.id.ivCommonMonthBac)).getDrawable() != null);
        assertEquals(View.GONE, detail.findViewById(R.id.gdaView).getVisibility()); // no Suning ads in the data
        assertTrue(readsOn(detail.findViewById(R.id.tvShare), detail.findViewById(R.id.llShare)) && find(detail.findViewById(R.id.llShare), "分享") != null);
        picture(detail, "suning-detail");
        Thread.sleep(1000); // the app ignores a tap within a second of the last (ClickUtils)
        detail.findViewById(R.id.llToApp).performClick();
        waitUntil(() -> {
            idleFor(Duration.ofMillis(100)); // the link opens a moment after it arrives
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        String userId = backend.store().users.get(mobile).get("id").getAsString();
        assertEquals("https://m.suning.com/product/0070091234/12100201.html?utm_source=union&sub_user=ts_" + userId, web.getStringExtra("URL_KEY"));
    }
}
