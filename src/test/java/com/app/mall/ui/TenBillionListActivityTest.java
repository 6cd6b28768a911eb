package com.app.mall.ui;

import static com.jmx.taishengcop.AppRun.backend;
import static com.jmx.taishengcop.AppRun.idleFor;
import static com.jmx.taishengcop.AppRun.logIn;
import static com.jmx.taishengcop.AppRun.openRoute;
import static com.jmx.taishengcop.AppRun.rowWithText;
import static com.jmx.taishengcop.AppRun.shownDialog;
import static com.jmx.taishengcop.AppRun.texts;
import static com.jmx.taishengcop.AppRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.mall.R;
import com.google.gson.JsonObject;
import com.jmx.taishengcop.AppRun;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import backend.BackendServer;

/**
 * J23: the ten-billion subsidy hands a user its red packet and lists the subsidy goods; buying one
 * with the subsidy is kept and opens the goods' link, a second subsidy is refused, and the user's
 * subsidy orders list the first. The Tmall market coupons list the backend's coupons.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TenBillionListActivityTest {

    @Test
    public void subsidizesOneGoodsOnceAndListsTheCoupons() throws Exception {
        BackendServer backend = backend();
        String mobile = "13900007777";
        JsonObject user = backend.store().userOfMobile(mobile, "86");
        user.addProperty("userLead", "TS100001"); // invited and Taobao-authorized before
        user.addProperty("tbAuthorize", true);
        logIn(backend, mobile);
        ARouter.getInstance().build("/mall/TenBillionListActivity").withString("id", "1").navigation(RuntimeEnvironment.getApplication());
        TenBillionListActivity list = AppRun.openStarted(TenBillionListActivity.class);
        String goods = "碎花连衣裙 夏季 中长款";
        waitUntil(() -> user.has("subsidyRed") && rowWithText(list.getWindow().getDecorView(), goods) != null);
        assertEquals("1000", user.getAsJsonObject("subsidyRed").get("redMoney").getAsString());

        // its share sheet: the platforms under a dimmed page, closed by its cross
        list.findViewById(R.id.tvShare).performClick();
        waitUntil(() -> shownDialog() != null && shownDialog().findViewById(R.id.rcy_share_plats) != null);
        RecyclerView plats = shownDialog().findViewById(R.id.rcy_share_plats);
        waitUntil(() -> plats.getChildCount() == 4);
        AppRun.picture(list, "j23-share-sheet");
        shownDialog().findViewById(R.id.iv_close).performClick();
        waitUntil(() -> shownDialog() == null);

        rowWithText(list.getWindow().getDecorView(), goods).performClick();
        TenBillionDetailActivity detail = Robolectric.buildActivity(TenBillionDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        waitUntil(() -> backend.requests("/user/app/home/subsidy/selectAPPSubsidyActivity").size() >= 2);
        Thread.sleep(1000);
        detail.findViewById(R.id.tvBuy).performClick();
        waitUntil(() -> user.has("subsidies"));
        String link = user.getAsJsonArray("subsidies").get(0).getAsJsonObject().get("sendUrl").getAsString();
        waitUntil(() -> { // the buying tips stay up a moment before the link opens
            idleFor(Duration.ofMillis(100));
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
        Bundle web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getExtras();
        web.keySet();
        assertTrue(web.toString().contains(link));

        // a second subsidy in the same activity is refused (the first closed its detail)
        rowWithText(list.getWindow().getDecorView(), goods).performClick();
        TenBillionDetailActivity second = Robolectric.buildActivity(TenBillionDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        waitUntil(() -> backend.requests("/user/app/home/subsidy/selectAPPSubsidyActivity").size() >= 3);
        Thread.sleep(1000);
        second.findViewById(R.id.tvBuy).performClick();
        waitUntil(() -> texts(second).contains("您已使用过本次活动的补贴"));
        assertEquals(1, user.getAsJsonArray("subsidies").size());

        TenBillionHistoryActivity history = openRoute("/mall/TenBillionHistoryActivity", TenBillionHistoryActivity.class);
        waitUntil(() -> texts(history).stream().anyMatch(t -> t.strip().equals(goods)));

        TMallCouponActivity coupons = openRoute("/mall/TMallCouponActivity", TMallCouponActivity.class);
        waitUntil(() -> texts(coupons).contains("猫超满99减10"));
    }
}
