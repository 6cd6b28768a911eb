/*
 * Drives the app's review mode end to end under Robolectric. Each test sets the backend's LAYOUT
 * system parameter, logs a user in, launches the splash screen as the launcher would, and walks
 * the pages that follow, checking their texts and taking pictures. LAYOUT "2" gives the
 * local-shops variant. LAYOUT "1" gives the goods-and-orders variant, whose cash-on-delivery order
 * is checked both on screen and in the backend's stored user record. The helpers read RecyclerView
 * rows, click the bottom tab bar and find visible fragments. normalModeAgain runs after each test
 * so the next one starts in normal mode.
 */
package com.app.mall;

import static com.jmx.taishengcop.AppRun.backend;
import static com.jmx.taishengcop.AppRun.logIn;
import static com.jmx.taishengcop.AppRun.openStarted;
import static com.jmx.taishengcop.AppRun.shownDialog;
import static com.jmx.taishengcop.AppRun.texts;
import static com.jmx.taishengcop.AppRun.throughTheGuide;
import static com.jmx.taishengcop.AppRun.waitUntil;
import static com.jmx.taishengcop.AppRun.picture;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.mall.ui.ExamineCouponListActivity;
import com.app.mall.ui.ExamineOrderSuccessActivity;
import com.app.mall.ui.GoodsExamineGoodsDetailActivity;
import com.app.mall.ui.MallExamineSecondActivity;
import com.app.mall.ui.MallTsShopSearchListActivity;
import com.app.mall.ui.ExamineSureOrderActivity;
import com.app.mall.ui.MallTsDetailActivity;
import com.app.mall.ui.MallTsShopDetailActivity;
import com.app.mine.ui.ExaimeAccountAndSafeActivity;
import com.app.mine.ui.ExamineSettingActivity;
import com.app.mine.ui.ExamineTsSecondActivity;
import com.app.mine.ui.MyOrderExamineActivity;
import com.app.mine.ui.MyOrderExamineDetailActivity;
import com.bribevex.tomato.login.view.MainActivity;
import com.bribevex.tomato.login.view.SplashActivity;
import com.frame.core.entity.BaseInfo;
import com.jmx.taishengcop.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import backend.BackendServer;

/** The review mode the server's LAYOUT parameter turns on: its tabs, its pages and a cash-on-delivery order. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExamineModeTest {

    /**
     * Undoes both things start changes: the LAYOUT value in the backend store, and the app's
     * in-memory copy of the parameters it already fetched. Resetting only the store would leave
     * the cached review mode in place.
     */
    @After
    public void normalModeAgain() throws Exception {
        backend().store().sysParams.addProperty("LAYOUT", "0");
        BaseInfo.getInstance().clearLocalSaveUserInfo(); // the parameters this test's app kept in memory
    }

    /** A logged-in user starts the app from the launcher, agrees to the terms and leaves the guide for the main screen. */
    private static MainActivity start(BackendServer backend, String layout, String mobile) throws Exception {
        // Set before logIn and before the splash launch, so the parameters the app fetches while
        // starting up already carry the chosen mode.
        backend.store().sysParams.addProperty("LAYOUT", layout);
        logIn(backend, mobile);
        // Empties the queue of started activities, so openStarted only sees what this launch
        // starts and not a leftover from logIn or an earlier step.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The same action, category and component that a home-screen tap would hand to
        // SplashActivity.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // Ticks the agreement box before confirming; the confirm tap comes second so the dialog
        // sees the box already ticked.
        shownDialog().findViewById(R.id.ivCheck).performClick();
        shownDialog().findViewById(R.id.tvSure).performClick();
        throughTheGuide(splash);
        MainActivity main = openStarted(MainActivity.class);
        // start returns only once the personal-centre tab label is on screen, meaning the main
        // screen has built its tabs.
        waitUntil(() -> texts(main).contains("个人中心"));
        return main;
    }

    /** The texts of a view of each row drawn in the list. */
    private static List<String> rows(RecyclerView list, int view) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(view);
            // A row counts only if its view is shown and its top lies above the list's bottom
            // edge. For example, a child whose top is 1900 in a list 1800 high is laid out but
            // skipped, so off-screen rows never enter the comparisons.
            if (text != null && text.isShown() && list.getChildAt(i).getTop() < list.getHeight()) texts.add(text.getText().toString());
        }
        return texts;
    }

    /**
     * Returns the first child whose view text matches exactly. Unlike rows, it ignores visibility.
     * On no match it fails, and the message lists the texts that are visible.
     */
    private static View row(RecyclerView list, int view, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(view);
            if (t != null && text.equals(t.getText().toString())) return list.getChildAt(i);
        }
        throw new AssertionError(text + " not in " + rows(list, view));
    }

    /** Taps a view that ignores a tap within a second of the last (ClickUtils). */
    private static void tap(View view) throws InterruptedException {
        Thread.sleep(1000);
        view.performClick();
    }

    /**
     * Clicks the index-th child of the bottom bar. The order differs by mode: with LAYOUT 2, index
     * 1 is the shop-opening tab and index 2 the personal centre; with LAYOUT 1, index 1 is the
     * personal centre.
     */
    private static void tab(MainActivity main, int index) {
        ((ViewGroup) main.findViewById(R.id.llTab)).getChildAt(index).performClick();
    }

    /**
     * Searches only the activity's top-level fragments and returns the first visible one of the
     * type. It returns null while none is visible yet, which lets callers poll it inside
     * waitUntil.
     */
    private static <T extends Fragment> T shown(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isVisible()) return type.cast(f);
        }
        return null;
    }

    @Test
    public void theTsReviewPagesShowTheLocalShops() throws Exception {
        BackendServer backend = backend();
        // Permission is granted but both providers are off, so the app can ask for a location and
        // gets no fix, the case the comment below ties to the Beijing default.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager location = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false); // no fix: the app takes Beijing
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        // The personal pages later expect 用户1052, which matches the last four digits of this
        // number.
        MainActivity main = start(backend, "2", "13912341052");
        assertTrue(texts(main).contains("开店"));

        MallTsExamineFragment home = shown(main, MallTsExamineFragment.class);
        ViewPager pages = home.requireView().findViewById(R.id.mViewpager);
        // The pager's adapter may not be set yet when the fragment becomes visible. Waiting for
        // all six pages makes sure page 0 exists before instantiateItem reads it.
        waitUntil(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 6);
        RecyclerView food = ((Fragment) pages.getAdapter().instantiateItem(pages, 0)).requireView().findViewById(R.id.rvList);
        // the food shops of Beijing (no fix), nearest the default place first
        waitUntil(() -> rows(food, R.id.tvShopTitle).equals(List.of("鼎香火锅(中关村店)", "川味小馆(西单店)", "胡同烤鸭(前门店)", "四季涮肉(王府井店)")));
        picture(main, "ts-home");
        row(food, R.id.tvShopTitle, "川味小馆(西单店)").performClick();
        MallTsShopDetailActivity shop = openStarted(MallTsShopDetailActivity.class);
        waitUntil(() -> texts(shop).containsAll(List.of("川味小馆(西单店)", "北京市西城区西单北大街6号")));
        picture(shop, "ts-shop");

        // The search starts from the home fragment's search bar while the shop detail is still
        // open; only what each started activity shows is checked.
        home.requireView().findViewById(R.id.tv_search).performClick();
        MallTsShopSearchListActivity search = openStarted(MallTsShopSearchListActivity.class);
        ((EditText) search.findViewById(R.id.tvTopSearch)).setText("火锅");
        // tap instead of performClick, because tvSearch drops a click that comes within a second
        // of the previous one.
        tap(search.findViewById(R.id.tvSearch));
        RecyclerView found = search.findViewById(R.id.rvList);
        waitUntil(() -> rows(found, R.id.tvShopTitle).equals(List.of("鼎香火锅(中关村店)")));
        picture(search, "ts-search");

        tab(main, 1); // the shop-opening tab
        waitUntil(() -> shown(main, MallTsExamineShopFragment.class) != null);
        RecyclerView offers = shown(main, MallTsExamineShopFragment.class).requireView().findViewById(R.id.rvList);
        // Child 1, the second drawn row, is the one clicked, so at least two rows must be drawn
        // first.
        waitUntil(() -> offers.getChildCount() > 1);
        offers.getChildAt(1).performClick();
        picture(openStarted(MallTsDetailActivity.class), "ts-offer");

        tab(main, 2);
        waitUntil(() -> texts(main).contains("用户1052"));
        picture(main, "ts-mine");
        // tvPacket and tvSet belong to the main activity's personal tab, so they are found on main
        // even after other activities have been started.
        tap(main.findViewById(R.id.tvPacket));
        ExamineTsSecondActivity packets = openStarted(ExamineTsSecondActivity.class);
        assertTrue(texts(packets).contains("我的券包"));
        tap(main.findViewById(R.id.tvSet));
        ExamineSettingActivity setting = openStarted(ExamineSettingActivity.class);
        waitUntil(() -> texts(setting).contains("用户1052"));
        setting.findViewById(R.id.llAccount).performClick();
        picture(setting, "ts-setting");
        picture(openStarted(ExaimeAccountAndSafeActivity.class), "ts-account");
    }

    @Test
    public void aCashOnDeliveryOrderIsKeptAndListed() throws Exception {
        BackendServer backend = backend();
        String mobile = "13912341053";
        // The mobile number is kept because the backend's user record is looked up by it later,
        // both for the address and for the stored order.
        MainActivity main = start(backend, "1", mobile);
        RecyclerView goods = shown(main, MallExamineFragment.class).requireView().findViewById(R.id.rvList);
        waitUntil(() -> !rows(goods, R.id.tvTitle).isEmpty());
        picture(main, "examine-home");
        // Title of the first drawn goods row. The goods detail, the stored order, the order list
        // and the order detail are all checked against it.
        String title = rows(goods, R.id.tvTitle).get(0);
        // Cleared so openStarted picks up the category page started by the header tap.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tap(shown(main, MallExamineFragment.class).requireView().findViewById(R.id.tv2)); // the header's shoes (6)
        MallExamineSecondActivity category = openStarted(MallExamineSecondActivity.class);
        RecyclerView categoryGoods = category.findViewById(R.id.rvList);
        // the catalogue's shoes only (HDK's category numbering, as the header's categories)
        waitUntil(() -> rows(categoryGoods, R.id.tvTitle).stream().map(String::strip).collect(Collectors.toList())
                .equals(List.of("休闲板鞋 男 小白鞋", "夏季凉拖鞋 防滑 居家")));
        picture(category, "examine-category");
        // Cleared again so openStarted finds the detail page rather than the category page.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The click goes to the home list, which still lives in MainActivity behind the category
        // page.
        row(goods, R.id.tvTitle, title).performClick();
        GoodsExamineGoodsDetailActivity detail = openStarted(GoodsExamineGoodsDetailActivity.class);
        waitUntil(() -> texts(detail).contains(title));
        waitUntil(() -> detail.findViewById(R.id.cl_layout).isShown()); // the price trend from the goods' orders and today's price
        picture(detail, "examine-detail");
        detail.findViewById(R.id.llToApp).performClick(); // buy
        ExamineSureOrderActivity order = openStarted(ExamineSureOrderActivity.class);
        // tvNoAddress shows because the user has no stored address yet, so the first commit must
        // be refused.
        waitUntil(() -> order.findViewById(R.id.tvNoAddress).isShown());
        tap(order.findViewById(R.id.tvCommit)); // no address yet: the page asks for one and sends nothing
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        // The user record still has no iosOrders, which proves the refused commit sent no order.
        assertTrue(!backend.store().users.get(mobile).has("iosOrders"));

        // The address is written straight into the backend store under the user's id, so a newly
        // opened order page loads it. The page opened earlier keeps its no-address state, hence
        // the second click on llToApp.
        JsonObject user = backend.store().users.get(mobile);
        JsonObject address = new JsonObject();
        address.addProperty("id", 7001);
        address.addProperty("name", "张三");
        address.addProperty("mobile", mobile);
        address.addProperty("province", "北京市");
        address.addProperty("city", "北京市");
        address.addProperty("county", "东城区");
        address.addProperty("address", "示例路1号");
        // defaultStatus 1 marks this as the default address, the one the new order page is
        // expected to show.
        address.addProperty("defaultStatus", 1);
        JsonArray addresses = new JsonArray();
        addresses.add(address);
        backend.store().addresses.put(user.get("id").getAsString(), addresses);
        detail.findViewById(R.id.llToApp).performClick();
        ExamineSureOrderActivity again = openStarted(ExamineSureOrderActivity.class);
        // The page joins province, city, county and street with no separators, so 北京市 appears
        // twice.
        waitUntil(() -> texts(again).contains("北京市北京市东城区示例路1号"));
        picture(again, "sure-order");
        // One tap raises the quantity from 1 to 2. The stored order's content is later checked for
        // "num":"2".
        again.findViewById(R.id.iv_add).performClick(); // two of it, shown and sent
        assertEquals("2", ((EditText) again.findViewById(R.id.et_result)).getText().toString());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // Opens the coupon list; only its title is checked, and no coupon is chosen, so the order
        // goes out without one.
        tap(again.findViewById(R.id.clLayout2));
        assertTrue(texts(openStarted(ExamineCouponListActivity.class)).contains("选择优惠券"));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tap(again.findViewById(R.id.tvCommit));
        // The commit brings up a payment-choice dialog.
        shownDialog().findViewById(R.id.tv_sure).performClick(); // cash on delivery
        // Waiting for the order page to finish gives the order request time to reach the backend
        // before the stored record is read.
        waitUntil(again::isFinishing);
        ExamineOrderSuccessActivity success = openStarted(ExamineOrderSuccessActivity.class);
        picture(success, "order-success");
        // user is the same JsonObject held in the store, so the order the backend saved is visible
        // through it without another lookup.
        assertTrue(user.getAsJsonArray("iosOrders").get(0).getAsJsonObject().get("content").getAsString().contains(title));
        assertTrue(user.getAsJsonArray("iosOrders").get(0).getAsJsonObject().get("content").getAsString().contains("\"num\":\"2\""));
        tap(success.findViewById(R.id.tvDetail));
        MyOrderExamineActivity orders = openStarted(MyOrderExamineActivity.class);
        RecyclerView list = orders.findViewById(R.id.rvList);
        // Exactly one row, the ordered goods, because this user placed no other order.
        waitUntil(() -> rows(list, R.id.tvName).equals(List.of(title)));
        picture(orders, "orders");
        row(list, R.id.tvName, title).performClick();
        MyOrderExamineDetailActivity shown = openStarted(MyOrderExamineDetailActivity.class);
        assertTrue(texts(shown).containsAll(List.of(title, "张三", "北京市北京市东城区示例路1号")));
        picture(shown, "order-detail");

        tab(main, 1); // the review personal centre
        waitUntil(() -> texts(main).contains("用户1053"));
        picture(main, "examine-mine");
    }
}
