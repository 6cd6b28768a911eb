package com.app.mine.ui;

import static com.jmx.taishengcop.AppRun.backend;
import static com.jmx.taishengcop.AppRun.logIn;
import static com.jmx.taishengcop.AppRun.openRoute;
import static com.jmx.taishengcop.AppRun.texts;
import static com.jmx.taishengcop.AppRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import backend.Store;

/** J36: the invite records list the users whom the logged-in user invited, each with its own progress and reward. */
@RunWith(RobolectricTestRunner.class)
public class InviteUserListActivityTest {

    private static String invitee(Store store, String mobile, JsonObject inviter) {
        JsonObject user = store.userOfMobile(mobile, null);
        JsonObject inviteUser = new JsonObject();
        inviteUser.add("userId", inviter.get("userId"));
        user.add("inviteUser", inviteUser);
        return user.get("nickName").getAsString();
    }

    @Test
    public void listsTheUsersInvitedByTheUser() throws Exception {
        BackendServer backend = backend();
        String mobile = "13912346362";
        logIn(backend, mobile);
        Store store = backend.store();
        String first = invitee(store, "13912341101", store.users.get(mobile));
        String second = invitee(store, "13912341102", store.users.get(mobile));
        String other = invitee(store, "13912341103", store.users.get("13800000001"));
        JsonObject order = new JsonObject(); // the first invitee's settled order earns the (level-1) inviter 2.00
        order.addProperty("id", "36001");
        order.add("userId", store.users.get("13912341101").get("userId"));
        order.addProperty("goodsId", "tb1001");
        order.addProperty("payMoney", "4900");
        order.addProperty("orderStatus", "3");
        order.addProperty("isValid", "1");
        order.addProperty("status", "3");
        order.addProperty("orderCreateTime", "2026-12-01 10:00:00");
        store.orders.add(order);

        InviteUserListActivity list = openRoute("/mine/InviteUserListActivity", InviteUserListActivity.class);
        waitUntil(() -> texts(list).contains(first) && texts(list).contains(second));
        assertFalse(texts(list).contains(other));
        List<String> texts = texts(list);
        assertEquals(List.of(first, "已结算", "2.00", "已发放"), texts.subList(texts.indexOf(first), texts.indexOf(first) + 4));
        assertEquals(List.of(second, "已注册", "0.00", "未达标"), texts.subList(texts.indexOf(second), texts.indexOf(second) + 4));
    }
}
