/*
 * The first test writes orders straight into the backend store through order(): two for this
 * month, one from the user and one from a first-level fan, and one settled last month. It then
 * checks the earnings screen's own and team amounts, its per-platform rows and its last-month
 * view, followed by the summary screen's totals. The second test installs a paged handler for the
 * invite-record path that serves 25 records. It keeps scrolling the reward list's first tab until
 * all 25 are loaded, then removes the handler through reflection.
 */
package com.app.mine.ui;

import static com.jmx.taishengcop.AppRun.backend;
import static com.jmx.taishengcop.AppRun.logIn;
import static com.jmx.taishengcop.AppRun.openRoute;
import static com.jmx.taishengcop.AppRun.texts;
import static com.jmx.taishengcop.AppRun.waitUntil;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.mine.ui.fragment.RewardDetailFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jmx.taishengcop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import backend.BackendServer;
import backend.Store;

/** The earnings screens sum the user's own orders, the first-level fans' orders at the level's share, by period and platform. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class MyIncomeDetActivityMineTest {

    /**
     * The id and order number take the store's order count before the add, so with n orders
     * already present they are "31"+n and "SN31"+n, and each call gets new ones; status always
     * copies orderStatus.
     */
    static JsonObject order(Store store, JsonObject owner, String goodsId, String payMoney, String orderStatus, LocalDate day) {
        JsonObject order = new JsonObject();
        order.addProperty("id", "31" + store.orders.size());
        order.addProperty("orderSn", "SN31" + store.orders.size());
        order.add("userId", owner.get("userId"));
        order.addProperty("goodsId", goodsId);
        order.addProperty("payMoney", payMoney);
        order.addProperty("orderStatus", orderStatus);
        order.addProperty("isValid", "1");
        order.addProperty("status", orderStatus);
        order.addProperty("orderCreateTime", day + " 09:00:00");
        store.orders.add(order);
        return order;
    }

    @Test
    public void sumsOwnAndTeamOrdersByPeriodAndPlatform() throws Exception {
        BackendServer backend = backend();
        String mobile = "13912341131";
        logIn(backend, mobile);
        Store store = backend.store();
        JsonObject user = store.users.get(mobile);
        JsonObject fan = store.userOfMobile("13912341132", null);
        JsonObject inviter = new JsonObject();
        inviter.add("userId", user.get("userId"));
        // Makes the user this fan's inviter, so the fan's order counts as a first-level team
        // order.
        fan.add("inviteUser", inviter);
        LocalDate today = LocalDate.now();
        order(store, user, "tb1001", "4900", "1", today); // own: 20% of 49.00 = 9.80, a level-1 user's share 50% = 4.90
        order(store, fan, "jd2001", "16900", "1", today); // the fan's: 8% of 169.00 = 13.52, a level-1 user's share 10% = 1.35
        // The first day of last month, e.g. 2026-03-15 gives 2026-02-01, so the order is in the
        // previous month whatever today is.
        order(store, user, "tb1002", "6900", "3", today.withDayOfMonth(1).minusMonths(1)); // settled last month: 15% of 69.00 = 10.35, half of it 5.18

        MyIncomeDetActivityMine income = openRoute("/mine/MyEarningsActivity", MyIncomeDetActivityMine.class);
        TextView own = income.findViewById(R.id.tv_self_buy_back_fee);
        // The own amount is awaited first; once it shows, the team amount and the platform rows
        // are read without waiting.
        waitUntil(() -> "4.90".equals(own.getText().toString()));
        assertEquals("1.35", ((TextView) income.findViewById(R.id.tv_group_pre_back_fee)).getText().toString());
        // Reads the eight texts starting at the first platform label: for each of the two
        // platforms, its label, order count, this month's amount and a zero amount.
        assertEquals(List.of("淘宝", "1", "4.90", "0.00", "京东", "1", "1.35", "0.00"), texts(income).subList(
                texts(income).indexOf("淘宝"), texts(income).indexOf("淘宝") + 8));

        income.findViewById(R.id.rb_type_last_month).performClick();
        // After switching to last month, only the settled order remains: 5.18.
        waitUntil(() -> "5.18".equals(own.getText().toString()));
        assertEquals("上月结算收益(元)", ((TextView) income.findViewById(R.id.tv_lable_1)).getText().toString());

        MyEarningsActivity summary = openRoute("/mine/IncomeActivity", MyEarningsActivity.class);
        TextView thisMonth = summary.findViewById(R.id.thisMonth);
        // This month's total is the two amounts of today's orders: 4.90 + 1.35 = 6.25.
        waitUntil(() -> "¥6.25".equals(thisMonth.getText().toString()));
        assertEquals("¥5.18", ((TextView) summary.findViewById(R.id.lastMonthSettle)).getText().toString());
    }

    /** The invite records of a campaign come ten a page: the end of the list asks for the next page, up to the total. */
    @Test
    public void rewardDetailsLoadTheNextPages() throws Exception {
        BackendServer backend = backend();
        String path = "/user/app/home/lachineTask/selectAppInviteRecordPage";
        backend.on(path, call -> { // 25 records
            JsonArray list = new JsonArray();
            // The page index defaults to 1; page p serves records (p-1)*10 up to but not including
            // min(25, p*10), so page 1 gives 0–9, page 2 gives 10–19 and page 3 gives 20–24.
            for (int i = (call.number("pageIndex", 1) - 1) * 10; i < Math.min(25, call.number("pageIndex", 1) * 10); i++) {
                JsonObject row = new JsonObject();
                row.addProperty("sourceUserName", "invitee " + i);
                row.addProperty("createTime", "2026-12-01 10:00:00");
                list.add(row);
            }
            JsonObject data = new JsonObject();
            // The total of 25 is what lets the list tell that the last page has been reached.
            data.addProperty("total", 25);
            data.add("list", list);
            return BackendServer.Reply.ok(data);
        });
        // The finally block removes the handler from the backend's handler map even when the wait
        // fails, so the paged fake does not stay registered.
        try {
            logIn(backend, "13912341133");
            RewardDetailActivityMine detail = openRoute("/mine/RewardDetailActivity", RewardDetailActivityMine.class);
            // The screen holds several reward fragments; the one whose "type" argument is 1 owns
            // the list under test.
            RecyclerView rows = ((RewardDetailFragment) detail.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof RewardDetailFragment && f.getArguments().getInt("type") == 1).findFirst().get()).mRvList;
            waitUntil(() -> {
                // Each poll scrolls to the last loaded row, which makes the list ask for the next
                // page, until three pages, 25 rows, have arrived.
                rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
                return ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 25;
            });
        } finally {
            ((Map<?, ?>) ReflectionHelpers.getField(backend, "handlers")).remove(path);
        }
    }
}
