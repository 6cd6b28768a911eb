/*
 * Drives the coupon center end to end under Robolectric against the in-process backend stub: each
 * test logs a user in with its own mobile number, opens screens by route or directly, taps views,
 * and checks both rendered texts and the stub's stored JSON. The first test follows one coupon
 * from the pick-up tab to the wallet, its use dialog, the sort and history screens and the rules
 * page. It edits the store under its lock to seed history rows before opening the history. The
 * second seeds ten wallet coupons and checks the chosen count on the choose screen. Private
 * helpers find nested fragments, scroll to and tap rows, and fetch a row's grab button.
 */
package com.app.mall.ui;

import static com.jmx.taishengcop.AppRun.backend;
import static com.jmx.taishengcop.AppRun.find;
import static com.jmx.taishengcop.AppRun.idleFor;
import static com.jmx.taishengcop.AppRun.logIn;
import static com.jmx.taishengcop.AppRun.openRoute;
import static com.jmx.taishengcop.AppRun.openStarted;
import static com.jmx.taishengcop.AppRun.picture;
import static com.jmx.taishengcop.AppRun.readsOn;
import static com.jmx.taishengcop.AppRun.shownDialog;
import static com.jmx.taishengcop.AppRun.texts;
import static com.jmx.taishengcop.AppRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.mall.ui.fragment.CashCouponCenterChooseListFragment;
import com.app.mall.ui.fragment.CashCouponCenterMyFragment;
import com.app.mall.ui.fragment.CashCouponCenterMyListFragment;
import com.app.mall.ui.fragment.CouponGetCenterFragment;
import com.bribevex.tomato.login.view.MainActivity;
import com.frame.common.ui.CashCouponRulesActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jmx.taishengcop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.BackendServer;

/**
 * The subsidy-coupon center of a logged-in user: its slide, an offer's detail; grabbing a coupon on offer
 * puts it in the wallet, where using it explains where it applies; the history of used and expired coupons; the rules.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class CashCouponCenterActivityTest {

    @Test
    public void aGrabbedCouponIsListedInTheWallet() throws Exception {
        // The stub whose store and request log the assertions below read directly.
        BackendServer backend = backend();
        String mobile = "13912340029";
        logIn(backend, mobile);
        CashCouponCenterActivity center = openRoute("/mall/CashCouponCenterActivity", CashCouponCenterActivity.class);
        TabLayout tabs = center.findViewById(R.id.tabLayout);
        // Tabs arrive with an asynchronous load; before there are three, getTabAt(1) returns null
        // and the select call would throw.
        waitUntil(() -> tabs.getTabCount() == 3);
        tabs.getTabAt(1).select(); // the coupon pick-up tab
        // Searched through child fragment managers as well, so it is found however deeply the
        // pager nests it.
        CouponGetCenterFragment grab = fragment(center.getSupportFragmentManager(), CouponGetCenterFragment.class);
        RecyclerView offers = grab.rvList;
        // Needs at least two laid-out rows, because button() reads view holders that exist only
        // for laid-out rows.
        waitUntil(() -> grab.mAdapter.getData().size() == 3 && offers.getChildCount() > 1);
        // Row 0 can still be grabbed and row 1 is sold out, so the two rows exercise different
        // button states.
        assertEquals("立即抢", button(offers, 0).getText().toString());
        assertEquals("已抢完", button(offers, 1).getText().toString());
        assertTrue(grab.requireView().findViewById(R.id.xBanner).isShown()); // the centre's slide

        // an offer's detail: the sold-out one, as its row shows it
        offers.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Takes the activity that the row click started.
        CashCouponDetailActivity offer302 = openStarted(CashCouponDetailActivity.class);
        // The detail title is matched with three leading ideographic spaces before the coupon
        // name.
        waitUntil(() -> texts(offer302).contains("已抢完") && texts(offer302).contains("　　　淘宝满50减10补贴券"));
        picture(offer302, "centre-offer");
        // its 分享 to a WeChat friend: the offer is no listing of the user's, and the page stays
        waitUntil(() -> !((String) com.frame.core.utils.SPUtils.get("CASH_COUPON_CONFIG", "")).isEmpty());
        // Registers a package with the shadow package manager so the app finds the share target
        // installed.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        offer302.findViewById(R.id.tv_cc_share).performClick();
        waitUntil(() -> shownDialog() != null && shownDialog().findViewById(R.id.rcy_share_plats) != null);
        ((RecyclerView) shownDialog().findViewById(R.id.rcy_share_plats)).getChildAt(0).performClick(); // 微信
        // Sharing an offer that is not one of the user's own listings leaves the detail page open.
        assertFalse(offer302.isFinishing());

        // Grabs the first offer in the pick-up list.
        button(offers, 0).performClick();
        waitUntil(() -> shownDialog() != null && "已领取".equals(button(offers, 0).getText().toString()));
        // The stub lowers the grabbed offer's stock to 36 and adds exactly one coupon to the user.
        JsonObject offer = backend.store().coupons.getAsJsonArray("centre").get(0).getAsJsonObject();
        assertEquals(36, offer.get("surplusNum").getAsInt());
        assertEquals(1, backend.store().users.get(mobile).getAsJsonArray("coupons").size());

        assertTrue(texts(center).containsAll(java.util.List.of("领取成功", "补贴券已放入您的券包", "去查看")));
        picture(center, "coupon-grabbed");

        // to the wallet, filtered by the coupon center as the source
        shownDialog().findViewById(R.id.tv_sure).performClick();
        ViewPager pages = center.findViewById(R.id.mViewpager);
        RecyclerView wallet = fragment(center.getSupportFragmentManager(), CashCouponCenterMyListFragment.class).rvList;
        // Waits for the page switch and for a wallet row with its name view, since the list loads
        // after the switch.
        waitUntil(() -> pages.getCurrentItem() == 2 && wallet.getChildCount() > 0 && wallet.getChildAt(0).findViewById(R.id.tvName) != null);
        TextView name = wallet.getChildAt(0).findViewById(R.id.tvName);
        // Checks the name is actually rendered, not just present in the hierarchy.
        assertTrue(name.isShown() && name.getHeight() > 0);
        assertEquals("全平台5元无门槛补贴券", name.getText().toString().strip()); // the row indents the name with ideographic spaces
        // Covers both category strips, the activity's own and the one inside the wallet fragment.
        for (RecyclerView strip : new RecyclerView[] {center.findViewById(R.id.rvListCate),
                fragment(center.getSupportFragmentManager(), CashCouponCenterMyFragment.class).requireView().findViewById(R.id.rvList)}) {
            // The second child starting at or after the first child's right edge shows that the
            // strip runs horizontally.
            assertTrue(strip.getChildCount() > 2 && strip.getChildAt(1).getLeft() >= strip.getChildAt(0).getRight()); // tabs side by side
        }
        picture(center, "wallet");
        String list = "/user/app/home/couponTask/selectNoUseCouponUserPage";
        // The last wallet-list request carries lastSource "8", the filter the center sends for
        // coupons from itself.
        assertEquals("8", backend.requests(list).get(backend.requests(list).size() - 1).json().get("lastSource").getAsString());

        // 立即使用: the coupon of every platform and no threshold explains itself, then goes shopping
        wallet.getChildAt(0).findViewById(R.id.tvUse).performClick();
        // The use button opens a dialog whose remind text explains where the coupon applies.
        waitUntil(() -> shownDialog() != null && shownDialog().findViewById(R.id.tvRemind) != null);
        TextView remind = shownDialog().findViewById(R.id.tvRemind);
        assertTrue(remind.getText().toString(), remind.getText().toString().contains("订单计佣金额大于0元"));
        picture(center, "coupon-use");
        Thread.sleep(1000); // the app ignores a tap within a second of the last
        shownDialog().findViewById(R.id.tvSure).performClick();
        // Confirming closes the dialog and starts the main activity to go shopping.
        assertNull(shownDialog());
        assertEquals(MainActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // the wallet's 排序 opens the coupons' use order
        Thread.sleep(1000);
        center.findViewById(R.id.tvSort).performClick();
        picture(openStarted(CashCouponSortActivity.class), "coupon-sort");

        // the history: a coupon used on the user's order, and one expired
        JsonObject user = backend.store().users.get(mobile);
        // Holds the store's lock while adding, so these writes do not interleave with the stub's
        // own access to the lists.
        synchronized (backend.store()) {
            // The order the used coupon points to through orderId 29001; its orderSn and
            // orderPlayTime are what the history row shows.
            backend.store().orders.add(JsonParser.parseString("{\"id\": \"29001\", \"orderSn\": \"TB20261201029\", \"userId\": \"" + user.get("userId").getAsString()
                    + "\", \"goodsId\": \"tb1001\", \"payMoney\": \"4900\", \"orderStatus\": \"1\", \"isValid\": \"1\", \"status\": \"1\", \"orderCreateTime\": \"2026-12-01 09:59:00\", \"orderPlayTime\": \"2026-12-01 10:00:00\"}"));
            // Status 1 with an orderId marks this coupon as used on that order.
            user.getAsJsonArray("coupons").add(JsonParser.parseString("{\"id\": 29002, \"couponTaskId\": 301, \"couponName\": \"用过的券\", \"useScopeType\": 1, \"couponMoney\": \"500\", "
                    + "\"useEndTime\": \"2099-12-31\", \"lastSourceName\": \"领券中心\", \"status\": 1, \"orderId\": \"29001\"}"));
            // Status 0 with an end time already past shows this coupon on the expired side.
            user.getAsJsonArray("coupons").add(JsonParser.parseString("{\"id\": 29003, \"couponTaskId\": 301, \"couponName\": \"过期的券\", \"couponMoney\": \"500\", "
                    + "\"useEndTime\": \"2025-01-31\", \"lastSourceName\": \"领券中心\", \"status\": 0}"));
        }
        Thread.sleep(1000);
        center.findViewById(R.id.tvHis).performClick();
        CashCouponCenterHisActivity history = openStarted(CashCouponCenterHisActivity.class);
        // The used row reads its order number from orderSn, and the expired row reads its date
        // from useEndTime.
        waitUntil(() -> texts(history).contains("使用的订单编号：TB20261201029") && texts(history).contains("2025-01-31 已过期"));
        // The used time comes from the linked order's orderPlayTime, so the order lookup must
        // succeed.
        assertTrue(texts(history).contains("2026-12-01 10:00:00已使用"));
        // A missing order would print the time as "null", so this guards the order join.
        assertFalse(texts(history).contains("null已使用"));
        TextView tag = (TextView) find(history.getWindow().getDecorView(), "商品券"); // the grey tag names the used coupon's scope
        TextView condition = (TextView) find(history.getWindow().getDecorView(), "无门槛"); // on the row's grey amount panel
        // The tag is checked against its own background, and the condition text against its parent
        // panel.
        assertTrue(tag != null && readsOn(tag, tag) && readsOn(condition, (android.view.View) condition.getParent()));
        picture(history, "history-used");
        ((TabLayout) history.findViewById(R.id.tabLayout)).getTabAt(1).select();
        idleFor(Duration.ofSeconds(1)); // the page slides over
        picture(history, "history-expired");

        // the matching rules
        CashCouponRulesActivity.Companion.actionStart(center);
        CashCouponRulesActivity rules = openStarted(CashCouponRulesActivity.class);
        assertTrue(texts(rules).stream().anyMatch(t -> t.contains("每笔订单只能使用一张补贴券")));
        picture(rules, "coupon-rules");
    }

    @Test
    public void withTenCouponsChosenAChosenOneCanBeDeselected() throws Exception {
        // A separate mobile number keeps this user apart from the first test's user.
        BackendServer backend = backend();
        String mobile = "13912340129";
        logIn(backend, mobile);
        JsonArray coupons = new JsonArray();
        // Ten coupons with ids 29101 to 29110, all unused and of the same task.
        for (int i = 1; i <= 10; i++) {
            coupons.add(JsonParser.parseString("{\"id\": " + (29100 + i) + ", \"couponTaskId\": 301, \"couponName\": \"券" + i + "\", \"useScopeType\": 3, \"platform\": \"0\", "
                    + "\"couponMoney\": \"500\", \"useCondition\": \"0\", \"useEndTime\": \"2099-12-31\", \"lastSource\": 8, \"lastSourceName\": \"领券中心\", \"status\": 0}"));
        }
        synchronized (backend.store()) {
            // Gson's add replaces any existing coupons array on the user with these ten.
            backend.store().users.get(mobile).add("coupons", coupons);
        }
        // Built directly with Robolectric, so it is started without any intent extras.
        CashCouponChooseActivity choose = Robolectric.buildActivity(CashCouponChooseActivity.class).setup().get();
        RecyclerView list = fragment(choose.getSupportFragmentManager(), CashCouponCenterChooseListFragment.class).rvList;
        // Waits for all ten items to be in the adapter and for at least one row to be laid out.
        waitUntil(() -> list.getAdapter().getItemCount() >= 10 && list.getChildCount() > 0);
        TextView chosen = choose.findViewById(R.id.tvNum);
        // Chooses every row in turn; tap scrolls first because off-screen rows have no view
        // holder.
        for (int row = 0; row < 10; row++) tap(list, row);
        assertEquals("已选10张", chosen.getText().toString());

        // Tapping a chosen row again deselects it, so the count drops from 10 to 9.
        tap(list, 0); // the first chosen coupon again: taken out of the ten
        assertEquals("已选9张", chosen.getText().toString());
        // Deselecting must not trigger the at-most-ten toast, which would mean the tap was counted
        // as an eleventh choice.
        assertFalse("最多只可排序10张补贴券".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Scrolls the list to the row and taps it. */
    private static void tap(RecyclerView list, int row) throws InterruptedException {
        list.scrollToPosition(row);
        // Waits for layout after the scroll, because the view holder is null until the row is
        // bound.
        waitUntil(() -> list.findViewHolderForAdapterPosition(row) != null);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
    }

    private static TextView button(RecyclerView list, int row) {
        // Callers must wait until the row is laid out first, otherwise the holder is null and this
        // throws.
        return list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv_get_coupon);
    }

    /** The first fragment of that type, among the manager's and their children. */
    private static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        // Searches depth-first: a fragment is checked before its children, and the first match in
        // manager order wins.
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T child = fragment(f.getChildFragmentManager(), type);
            if (child != null) return child;
        }
        // Returns null when no fragment of the type is attached anywhere in the tree.
        return null;
    }
}
