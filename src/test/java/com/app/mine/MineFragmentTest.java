package com.app.mine;

import static com.jmx.taishengcop.AppRun.backend;
import static com.jmx.taishengcop.AppRun.logIn;
import static com.jmx.taishengcop.AppRun.openStarted;
import static com.jmx.taishengcop.AppRun.texts;
import static com.jmx.taishengcop.AppRun.waitUntil;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.mine.ui.MyIncomeDetActivityMine;
import com.bribevex.tomato.login.view.MainActivity;
import com.google.gson.JsonObject;
import com.jmx.taishengcop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.util.List;

import backend.BackendServer;

/** J45: the personal center tab shows the user, the earnings the backend computes, its tools; a tool opens its screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class MineFragmentTest {

    @Test
    public void showsTheUsersEarningsAndOpensATool() throws Exception {
        BackendServer backend = backend();
        String mobile = "13912341145";
        logIn(backend, mobile);
        JsonObject user = backend.store().users.get(mobile);
        JsonObject order = new JsonObject(); // today's order of a T-shirt (rate 20%): 9.80 of 49.00, of which a level-1 user earns half
        order.addProperty("id", "45001");
        order.addProperty("orderSn", "TB45001");
        order.add("userId", user.get("userId"));
        order.addProperty("goodsId", "tb1001");
        order.addProperty("payMoney", "4900");
        order.addProperty("orderStatus", "1");
        order.addProperty("isValid", "1");
        order.addProperty("status", "1");
        order.addProperty("orderCreateTime", LocalDate.now() + " 10:00:00");
        backend.store().orders.add(order);

        ARouter.getInstance().build("/app/MainActivity").navigation(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        waitUntil(() -> texts(main).contains("个人中心"));
        ((ViewGroup) main.findViewById(R.id.llTab)).getChildAt(1).performClick();
        waitUntil(() -> texts(main).containsAll(List.of(user.get("nickName").getAsString(), "邀请码:" + user.get("invitation").getAsString(),
                "我的收益", "红包", "订单查询")) && texts(main).contains("4.90"));

        RecyclerView tabs = main.findViewById(R.id.rvTabs);
        tabs.getChildAt(0).performClick(); // 我的收益
        MyIncomeDetActivityMine income = openStarted(MyIncomeDetActivityMine.class);
        waitUntil(() -> texts(income).contains("淘宝"));
        assertTrue(texts(income).contains("4.90"));
    }
}
