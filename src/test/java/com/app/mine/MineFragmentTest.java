/*
 * Drives the main screen under Robolectric against the in-process test backend, using the stored
 * user and order records that each test adds to the backend store before the screen loads. Each
 * test logs in, routes to MainActivity, builds it from the captured intent and taps the second tab
 * child to reach the personal center. It then taps tools and rows on that same MainActivity and
 * takes each activity they start with openStarted, checking texts the backend computed. The waits
 * poll until asynchronous replies reach the views, and a one-second sleep separates taps on main.
 */
package com.app.mine;

import static com.jmx.taishengcop.AppRun.backend;
import static com.jmx.taishengcop.AppRun.idleFor;
import static com.jmx.taishengcop.AppRun.loading;
import static com.jmx.taishengcop.AppRun.logIn;
import static com.jmx.taishengcop.AppRun.openStarted;
import static com.jmx.taishengcop.AppRun.picture;
import static com.jmx.taishengcop.AppRun.rowWithText;
import static com.jmx.taishengcop.AppRun.texts;
import static com.jmx.taishengcop.AppRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.mine.ui.FeedBackListActivity;
import com.app.mine.ui.HelpListActivity;
import com.app.mine.ui.MyEarningsActivity;
import com.app.mine.ui.MyFootprintsActivity;
import com.app.mine.ui.MyIncomeDetActivityMine;
import com.app.mine.ui.MyOrderActivity;
import com.app.mine.ui.PartnerActivityMine;
import com.app.mine.ui.SettingActivity;
import com.bribevex.tomato.login.view.MainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jmx.taishengcop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.time.LocalDate;
import java.util.List;

import backend.BackendServer;

/** The personal center tab shows the user, the earnings the backend computes, its tools; a tool opens its screen; its earnings summary; the header row opens the settings. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineFragmentTest {

    @Test
    public void showsTheUsersEarningsAndOpensATool() throws Exception {
        BackendServer backend = backend();
        String mobile = "13912341145";
        logIn(backend, mobile);
        JsonObject user = backend.store().users.get(mobile);
        // payMoney is in cents, so 4900 is 49.00; the 4.90 expected on the tab, the income screen
        // and the summary is 4900 × 20% = 980, halved to 490, shown with two decimals.
        JsonObject order = new JsonObject(); // today's order of a T-shirt (rate 20%): 9.80 of 49.00, of which a level-1 user earns half
        order.addProperty("id", "45001");
        order.addProperty("orderSn", "TB45001");
        // The userId is copied from the logged-in user's record so the backend counts the order as
        // this user's earnings.
        order.add("userId", user.get("userId"));
        order.addProperty("goodsId", "tb1001");
        order.addProperty("payMoney", "4900");
        order.addProperty("orderStatus", "1");
        order.addProperty("isValid", "1");
        order.addProperty("status", "1");
        // The creation time uses today's local date so the order falls within both the day and the
        // month the summary totals, which is why total and thisMonth can both read ¥4.90.
        order.addProperty("orderCreateTime", LocalDate.now() + " 10:00:00");
        backend.store().orders.add(order);

        // Navigating with the application context does not launch anything under Robolectric; it
        // only records the intent, which the next line reads back so the routed extras reach the
        // activity built from it.
        ARouter.getInstance().build("/app/MainActivity").navigation(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // setup() takes the activity through create, start and resume, so its views and first
        // requests exist before the wait.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        waitUntil(() -> texts(main).contains("个人中心"));
        ((ViewGroup) main.findViewById(R.id.llTab)).getChildAt(1).performClick();
        // The earnings arrive from a separate request, so the wait also requires "4.90" rather
        // than stopping once the user's name and invitation code are shown.
        waitUntil(() -> texts(main).containsAll(List.of(user.get("nickName").getAsString(), "邀请码:" + user.get("invitation").getAsString(),
                "我的收益", "红包", "订单查询")) && texts(main).contains("4.90"));

        assertTrue(texts(main).containsAll(List.of("我的收藏", "我的足迹", "意见反馈", "邀请新人")));
        // A plain logged-in user gets no partner entry; the second test checks that the partner
        // account does.
        assertFalse(texts(main).contains("合伙人")); // not a partner
        ((NestedScrollView) main.findViewById(R.id.scrollView)).fullScroll(View.FOCUS_DOWN); // down to the tools
        // The idle lets the scroll settle before the screenshot is taken.
        idleFor(Duration.ofMillis(500));
        picture(main, "personal-centre-tools");

        RecyclerView tabs = main.findViewById(R.id.rvTabs);
        // Index 0 relies on the tab list putting the earnings entry first; the order of rvTabs
        // decides which screen starts.
        tabs.getChildAt(0).performClick(); // 我的收益
        MyIncomeDetActivityMine income = openStarted(MyIncomeDetActivityMine.class);
        waitUntil(() -> texts(income).contains("淘宝"));
        assertTrue(texts(income).contains("4.90"));

        Thread.sleep(1000); // the app ignores a tap within a second of the last
        // The lookup goes to main, not to the income screen: main stays created behind each
        // started activity, so its views still accept taps.
        main.findViewById(R.id.tv_more).performClick(); // 收益明细: today's earnings by platform
        MyEarningsActivity summary = openStarted(MyEarningsActivity.class);
        TextView total = summary.findViewById(R.id.tvMoney);
        TextView thisMonth = summary.findViewById(R.id.thisMonth);
        waitUntil(() -> "¥4.90".equals(total.getText().toString()) && "¥4.90".equals(thisMonth.getText().toString())); // the card's month too
        // tvNum counts orders, and the one order added above gives "1".
        assertEquals("1", ((TextView) summary.findViewById(R.id.tvNum)).getText().toString());
        RecyclerView platforms = summary.findViewById(R.id.rvList);
        // The platform list lays out its rows after its data arrives, so the wait needs two
        // children before indexing them; only the first row carries the order's earnings.
        waitUntil(() -> platforms.getChildCount() >= 2);
        assertEquals("¥4.90", ((TextView) platforms.getChildAt(0).findViewById(R.id.tvMoney)).getText().toString()); // 淘
        assertEquals("¥0.00", ((TextView) platforms.getChildAt(1).findViewById(R.id.tvMoney)).getText().toString()); // 拼
        picture(summary, "earnings-summary");

        Thread.sleep(1000);
        // rowWithText finds the row of the tool list that shows the label, so the test does not
        // depend on the tool's position.
        rowWithText(main.findViewById(R.id.rvTools), "常见问题").performClick();
        HelpListActivity help = openStarted(HelpListActivity.class);
        waitUntil(() -> texts(help).containsAll(List.of("返利问题", "提现问题")));
        assertFalse(texts(help).contains("旧的问题")); // not shown any more
        picture(help, "help");

        Thread.sleep(1000);
        main.findViewById(R.id.rlt_user_login).performClick(); // the user's header row: the settings that edit it
        SettingActivity settings = openStarted(SettingActivity.class);
        TextView id = settings.findViewById(R.id.mTvUserId);
        // The id is filled from a user request, so the test waits for it to equal the stored
        // userId instead of reading it at once.
        waitUntil(() -> user.get("userId").getAsString().equals(id.getText().toString()));
        assertTrue(texts(settings).contains("用户ID"));
        picture(settings, "settings");
    }

    /** The partner of users.json sees the 合伙人 entry, which opens the partner centre, and the fans' orders tab; footprints and feedback open from the tools. */
    @Test
    public void aPartnerOpensThePartnerCentreAndTheFansOrders() throws Exception {
        BackendServer backend = backend();
        // This account is the partner in the backend's users.json, so the 合伙人 entry and the cash
        // marquee appear for it.
        logIn(backend, "13800000001");
        // outMoney is in cents: 5000 becomes the "50.00元" the marquee text must end with.
        JsonObject cash = new JsonObject(); // a user's withdrawal of 50.00, which the centre's marquee tells of
        cash.addProperty("outMoney", "5000");
        cash.addProperty("createTime", LocalDate.now() + " 09:00:00");
        JsonArray cashes = new JsonArray();
        cashes.add(cash);
        // The withdrawal is added to another user's record, not the logged-in one; the asserted
        // marquee text speaks of an invited user's withdrawal.
        backend.store().users.get("13800000003").add("cashes", cashes);
        ARouter.getInstance().build("/app/MainActivity").navigation(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        waitUntil(() -> texts(main).contains("个人中心"));
        ((ViewGroup) main.findViewById(R.id.llTab)).getChildAt(1).performClick();
        // The cash strip is shown only after its data loads, so isShown is part of the wait.
        waitUntil(() -> texts(main).contains("合伙人") && main.findViewById(R.id.llCash).isShown());
        assertTrue(((TextView) main.findViewById(R.id.viewFlipper).findViewById(R.id.tvTitle)).getText().toString().endsWith("已邀请用户 成功提现50.00元"));
        picture(main, "partner-centre");
        Thread.sleep(1000);
        rowWithText(main.findViewById(R.id.rvTabs), "合伙人").performClick();
        // The partner centre is only checked to start; the test does not wait for its content.
        openStarted(PartnerActivityMine.class);
        Thread.sleep(1000);
        rowWithText(main.findViewById(R.id.rvTabs), "我的订单").performClick();
        MyOrderActivity orders = openStarted(MyOrderActivity.class);
        assertTrue(texts(orders).containsAll(List.of("我的订单", "粉丝订单")));
        Thread.sleep(1000);
        rowWithText(main.findViewById(R.id.rvTools), "我的足迹").performClick();
        openStarted(MyFootprintsActivity.class);
        Thread.sleep(1000);
        rowWithText(main.findViewById(R.id.rvTools), "意见反馈").performClick();
        FeedBackListActivity feedback = openStarted(FeedBackListActivity.class);
        // loading is polled until false, meaning the feedback list's request has finished.
        waitUntil(() -> !loading(feedback)); // its list is in
    }
}
