/*
 * Seeds two invitees of the logged-in user and one of another user, plus a settled order by the
 * first invitee, then checks the invite records list row by row. It then goes through the main
 * screen's personal center to the invite page, checks the ranking and figures, and opens the rules
 * page. A second test removes the invite task's colour and checks the figures still load,
 * restoring the colour after. invitee and rowTexts are shared helpers.
 */
package com.app.mine.ui;

import static com.jmx.taishengcop.AppRun.backend;
import static com.jmx.taishengcop.AppRun.logIn;
import static com.jmx.taishengcop.AppRun.openRoute;
import static com.jmx.taishengcop.AppRun.openStarted;
import static com.jmx.taishengcop.AppRun.picture;
import static com.jmx.taishengcop.AppRun.rowWithText;
import static com.jmx.taishengcop.AppRun.texts;
import static com.jmx.taishengcop.AppRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bribevex.tomato.login.view.MainActivity;
import com.frame.common.ui.WebviewLoadRichDataActivity;
import com.jmx.taishengcop.R;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import backend.BackendServer;
import backend.Store;

/** The invite records list the users whom the logged-in user invited, each with its own progress and reward; the invite page ranks the inviters. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InviteUserListActivityTest {

    /**
     * Makes a user for mobile whose inviteUser.userId is the inviter's, and returns its nickname,
     * which the tests use to find its row.
     */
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
        // Relies on the store already holding a user for 13800000001; this invitee belongs to that
        // user and must not be listed.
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
        // Added to the shared store before the list opens, so the first load includes it.
        store.orders.add(order);

        InviteUserListActivity list = openRoute("/mine/InviteUserListActivity", InviteUserListActivity.class);
        waitUntil(() -> texts(list).contains(first) && texts(list).contains(second));
        assertFalse(texts(list).contains(other));
        List<String> texts = texts(list);
        // texts keeps view order, so the four texts after a name are that row's status, reward and
        // payout state.
        assertEquals(List.of(first, "已结算", "2.00", "已发放"), texts.subList(texts.indexOf(first), texts.indexOf(first) + 4));
        assertEquals(List.of(second, "已注册", "0.00", "未达标"), texts.subList(texts.indexOf(second), texts.indexOf(second) + 4));
        picture(list, "invite-list");

        // 邀请新人 of the personal centre: the invite page with the ranking of the inviters by their rewards
        String name = store.users.get(mobile).get("nickName").getAsString();
        // The router starts MainActivity, and the activity is then built from that started intent.
        ARouter.getInstance().build("/app/MainActivity").navigation(RuntimeEnvironment.getApplication());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        waitUntil(() -> texts(main).contains("个人中心"));
        ((ViewGroup) main.findViewById(R.id.llTab)).getChildAt(1).performClick();
        waitUntil(() -> texts(main).contains("邀请新人"));
        rowWithText(main.findViewById(R.id.rvTask), "邀请新人").performClick();
        InviteUserActivityMine invite = openStarted(InviteUserActivityMine.class);
        RecyclerView rank = invite.findViewById(R.id.rvShareRank);
        waitUntil(() -> rowWithText(rank, name) != null);
        // rowTexts walks every view of the row, hidden ones included.
        assertTrue(rowTexts(rowWithText(rank, name)).contains("2.00"));
        // the figures: two invited, one of them ordered, 2.00 given and settled
        waitUntil(() -> "1".contentEquals(((TextView) invite.findViewById(R.id.tvNum2)).getText()));
        assertEquals("2", ((TextView) invite.findViewById(R.id.tvNum1)).getText().toString());
        assertEquals("2.00", ((TextView) invite.findViewById(R.id.tvNum4)).getText().toString());
        picture(invite, "invite-ranking");

        // 活动规则: the invite task's rules (invite-share.json's taskDesc) in the rules page
        invite.findViewById(R.id.tv_titles).performClick();
        WebviewLoadRichDataActivity rules = openStarted(WebviewLoadRichDataActivity.class);
        assertTrue(texts(rules).contains("活动规则"));
        // The web view's last loadDataWithBaseURL data must be the store's taskDesc text.
        assertEquals(store.inviteShare.get("taskDesc").getAsString(), shadowOf((WebView) rules.findViewById(R.id.wev_content)).getLastLoadDataWithBaseURL().data);
        picture(rules, "invite-rules");
    }

    /** An invite task that sets no background colour still shows the user's figures. */
    @Test
    public void anInviteTaskWithoutAColourShowsTheFigures() throws Exception {
        BackendServer backend = backend();
        String mobile = "13912346363";
        logIn(backend, mobile);
        Store store = backend.store();
        invitee(store, "13912341104", store.users.get(mobile));
        // remove gives back the old value for the finally block; had the key been absent, add
        // would put back a JsonNull rather than nothing.
        JsonElement colour = store.inviteShare.remove("imgColour");
        try {
            InviteUserActivityMine invite = openRoute("/mine/InviteUserActivity", InviteUserActivityMine.class);
            // 1 is the single invitee added above.
            waitUntil(() -> "1".contentEquals(((TextView) invite.findViewById(R.id.tvNum1)).getText()));
        } finally {
            store.inviteShare.add("imgColour", colour);
        }
    }

    /** The texts of a row, its hidden views' included. */
    private static List<String> rowTexts(View row) {
        // Depth-first, parents before children, so texts follow the row's view order.
        List<String> texts = new ArrayList<>();
        if (row instanceof TextView) texts.add(((TextView) row).getText().toString());
        if (row instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) row).getChildCount(); i++) texts.addAll(rowTexts(((ViewGroup) row).getChildAt(i)));
        return texts;
    }
}
