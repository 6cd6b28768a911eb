package com.app.mine.ui;

import static com.jmx.taishengcop.AppRun.backend;
import static com.jmx.taishengcop.AppRun.find;
import static com.jmx.taishengcop.AppRun.logIn;
import static com.jmx.taishengcop.AppRun.openRoute;
import static com.jmx.taishengcop.AppRun.openStarted;
import static com.jmx.taishengcop.AppRun.picture;
import static com.jmx.taishengcop.AppRun.readsOn;
import static com.jmx.taishengcop.AppRun.shownDialog;
import static com.jmx.taishengcop.AppRun.texts;
import static com.jmx.taishengcop.AppRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jmx.taishengcop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.LocalDate;

import backend.BackendServer;

/** J41: an order earns a red-packet chance, which the user claims and spends on a cash red packet, once. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RedEnvlopListActivityTest {

    @Test
    public void claimsTheOrdersChanceAndReceivesARedPacketOnce() throws Exception {
        BackendServer backend = backend();
        String mobile = "13912344101";
        logIn(backend, mobile);
        JsonObject user = backend.store().users.get(mobile);
        JsonObject order = new JsonObject();
        order.addProperty("id", "41001");
        order.add("userId", user.get("userId"));
        order.addProperty("goodsId", "tb1001");
        order.addProperty("payMoney", "4900");
        order.addProperty("orderStatus", "1");
        order.addProperty("isValid", "1");
        order.addProperty("status", "1");
        order.addProperty("orderCreateTime", LocalDate.now() + " 10:00:00");
        backend.store().orders.add(order);

        RedEnvlopListActivity list = openRoute("/mine/RedEnviopeActivity", RedEnvlopListActivity.class);
        waitUntil(() -> shownDialog() != null && texts(list).contains("下单奖励") && texts(list).contains("下单现金红包"));
        shownDialog().findViewById(R.id.tv_btn_all).performClick(); // claims the order's chance
        waitUntil(() -> texts(list).contains("您有1次领红包机会"));
        View row = cashPacket(list); // a light card: its type label and description read on it
        assertTrue(readsOn(row.findViewById(R.id.tv_type), row) && readsOn(row.findViewById(R.id.tv_dest), row));
        picture(list, "j41-red-envelopes");

        cashPacket(list).performClick();
        waitUntil(() -> shownDialog() != null && shownDialog().findViewById(R.id.img_open) != null);
        shownDialog().findViewById(R.id.img_open).performClick();
        OrderRedEnvRexordActivityMine received = waitForReceipt();
        assertEquals("0.88", ((TextView) received.findViewById(R.id.tv_money)).getText().toString());
        assertEquals("88", user.get("account").getAsString()); // the cash went to the balance
        waitUntil(() -> texts(list).contains("暂无可领取红包资格"));

        cashPacket(list).performClick(); // no chance left: the app says so and asks nothing
        waitUntil(() -> shownDialog() != null && texts(list).contains("您暂时没有红包领取次数"));
        assertEquals(1, backend.requests("/user/app/home/orderTask/getOrderRedPack").size());

        list.findViewById(R.id.tv_titles).performClick();
        RedQualiRecordListActivity records = openStarted(RedQualiRecordListActivity.class);
        waitUntil(() -> texts(records).contains("下单奖励") && texts(records).contains("领取红包"));
    }

    private static OrderRedEnvRexordActivityMine waitForReceipt() throws Exception {
        waitUntil(() -> org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return openStarted(OrderRedEnvRexordActivityMine.class);
    }

    /** The row of the cash red packet: the view its adapter listens on. */
    private static View cashPacket(RedEnvlopListActivity list) {
        View view = find(list.getWindow().getDecorView(), "下单现金红包");
        while (view.getId() != R.id.cty_root) view = (View) view.getParent();
        return view;
    }
}
