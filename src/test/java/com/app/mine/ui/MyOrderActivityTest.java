package com.app.mine.ui;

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

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;
import com.jmx.taishengcop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import backend.Store;

/** A user's orders by status tab (an invalid one earns nothing), their search by number, a partner's fans' orders with the partner's share, the filter by platform, and the retrieval of a lost order by its number. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyOrderActivityTest {

    /** The view of a pager's page (its fragment). */
    private static View page(View pager, int page) {
        return ((Fragment) ((ViewPager) pager).getAdapter().instantiateItem((ViewPager) pager, page)).requireView();
    }

    /** The goods titles of the order rows drawn on a pager's page, top to bottom. */
    private static List<String> titles(View pager, int page) {
        RecyclerView list = page(pager, page).findViewById(R.id.rvList);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tv_title); // rows only, not the list's footer
            if (title != null && title.isShown() && list.getChildAt(i).getTop() < list.getHeight()) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }

    @Test
    public void myOrdersListTheUsersOrdersOfEachStatus() throws Exception {
        BackendServer backend = backend();
        logIn(backend, "13800000001"); // the partner who owns three orders of orders.json
        JsonObject fanOrder = new JsonObject(); // an order of the partner's fan (users.json), to be settled
        fanOrder.addProperty("id", "34001");
        fanOrder.addProperty("orderSn", "TB34001");
        fanOrder.addProperty("userId", "100002");
        fanOrder.addProperty("goodsId", "tb1002");
        fanOrder.addProperty("payMoney", "6900");
        fanOrder.addProperty("orderStatus", "1");
        fanOrder.addProperty("isValid", "1");
        fanOrder.addProperty("status", "1");
        fanOrder.addProperty("orderCreateTime", "2026-11-20 10:00:00");
        fanOrder.addProperty("orderPlayTime", "2026-11-20 10:01:00");
        backend.store().orders.add(fanOrder);
        MyOrderActivity orders = openRoute("/mine/MyOrderActivity", MyOrderActivity.class);
        View tabs = page(orders.findViewById(R.id.mViewpager), 0).findViewById(R.id.mViewpager); // my orders' status tabs
        waitUntil(() -> titles(tabs, 0).size() == 3 && titles(tabs, 3).size() == 1
                && titles(tabs, 1).size() == 1 && titles(tabs, 2).size() == 1); // each tab's list has its own answer

        assertEquals(List.of("纯棉短袖T恤 男款 白色", "无线蓝牙耳机 降噪", "抽纸 3层 20包"), titles(tabs, 0)); // newest first
        assertEquals(List.of("纯棉短袖T恤 男款 白色"), titles(tabs, 1)); // to be settled
        assertEquals(List.of("无线蓝牙耳机 降噪"), titles(tabs, 2)); // settled
        assertEquals(List.of("抽纸 3层 20包"), titles(tabs, 3)); // void
        for (int page : new int[] {2, 3}) { // the settled and the void orders' tags wrap their words, on fills they read on
            TextView tag = ((RecyclerView) page(tabs, page).findViewById(R.id.rvList)).getChildAt(0).findViewById(R.id.tv_status);
            waitUntil(() -> !tag.isLayoutRequested());
            assertEquals(page == 2 ? "已结算" : "已失效", tag.getText().toString());
            assertTrue(tag.getHeight() <= tag.getLayout().getHeight() + tag.getPaddingTop() + tag.getPaddingBottom() && readsOn(tag, tag));
        }
        RecyclerView mine = page(tabs, 0).findViewById(R.id.rvList);
        mine.getChildAt(0).findViewById(R.id.tv_pre_reward).performClick(); // the newest order's earnings, opened
        waitUntil(() -> mine.getChildAt(0).findViewById(R.id.lly_extra).isShown());
        picture(orders, "my-orders");

        // the search by order number lists the matching order, and keeps the number in its history
        orders.findViewById(R.id.tv_btn_search).performClick();
        SearchOrderActivityMine search = openStarted(SearchOrderActivityMine.class);
        EditText number = search.findViewById(R.id.et_search);
        number.setText("JD2026");
        search.findViewById(R.id.tv_btn_search).performClick();
        RecyclerView found = search.findViewById(R.id.frag_container).findViewById(R.id.rvList);
        waitUntil(() -> found.getChildCount() > 0 && found.getChildAt(0).findViewById(R.id.tv_title) != null);
        assertEquals("无线蓝牙耳机 降噪", ((TextView) found.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        picture(search, "order-search");
        number.setText("");
        assertTrue(search.findViewById(R.id.csy_search_history).isShown());
        waitUntil(() -> texts(search).contains("JD2026"));
        picture(search, "order-search-history");

        RecyclerView voided = page(tabs, 3).findViewById(R.id.rvList);
        assertEquals("¥0.00", ((TextView) voided.getChildAt(0).findViewById(R.id.tv_commission)).getText().toString()); // no rebate

        View fans = page(orders.findViewById(R.id.mViewpager), 1).findViewById(R.id.mViewpager); // the fans' orders' status tabs
        waitUntil(() -> titles(fans, 0).size() == 1 && titles(fans, 1).size() == 1);
        assertEquals(List.of("保温杯 不锈钢 500ml"), titles(fans, 0));
        assertEquals(0, titles(fans, 2).size()); // none settled
        RecyclerView fanRows = page(fans, 0).findViewById(R.id.rvList);
        assertEquals("已授权用户", ((TextView) fanRows.getChildAt(0).findViewById(R.id.tv_user_nick_name)).getText().toString());
        assertEquals("¥2.07", ((TextView) fanRows.getChildAt(0).findViewById(R.id.tv_commission)).getText().toString()); // 20% of 15% of 69.00
        ((ViewPager) orders.findViewById(R.id.mViewpager)).setCurrentItem(1, false);
        idleFor(Duration.ofSeconds(1));
        picture(orders, "fans-orders");

        // the filter by platform (京东, the orders since 2026-01-01) keeps the JD orders, the user's and the fans'
        ((ViewPager) orders.findViewById(R.id.mViewpager)).setCurrentItem(0, false);
        orders.findViewById(R.id.iv_filter).performClick();
        assertTrue(texts(orders).containsAll(List.of("反向任务", "活动", "奖励"))); // each activity type has its word
        RecyclerView platforms = orders.findViewById(R.id.rcy_plat_s);
        waitUntil(() -> platforms.findViewHolderForAdapterPosition(2) != null);
        platforms.findViewHolderForAdapterPosition(2).itemView.performClick();
        ((TextView) orders.findViewById(R.id.tv_date_start)).setText("2026-01-01");
        picture(orders, "orders-filter");
        orders.findViewById(R.id.tv_btn_sure).performClick();
        waitUntil(() -> titles(tabs, 0).equals(List.of("无线蓝牙耳机 降噪")) && titles(fans, 0).isEmpty());
        assertEquals(List.of("无线蓝牙耳机 降噪"), titles(tabs, 2));
        picture(orders, "orders-jd");

        orders.findViewById(R.id.iv_show_desc).performClick(); // the order help
        OrderDescHelperListActivityMine help = openStarted(OrderDescHelperListActivityMine.class);
        waitUntil(() -> texts(help).containsAll(List.of("为什么订单没有返利", "订单为什么失效", "找不到订单怎么办")));
        picture(help, "order-help");
    }

    @Test
    public void aLostOrderFoundByItsNumberBecomesTheUsers() throws Exception {
        BackendServer backend = backend();
        String mobile = "13912346034";
        logIn(backend, mobile);
        OrderSearchActivity search = openRoute("/mine/OrderSearchActivity", OrderSearchActivity.class);
        View retrieve = page(search.findViewById(R.id.mViewpager), 1); // the retrieval tab
        ((EditText) retrieve.findViewById(R.id.tvTopSearch)).setText("TB20261108101");
        retrieve.findViewById(R.id.tvSearch).performClick();

        OrderFindResultActivity found = openStarted(OrderFindResultActivity.class);
        RecyclerView list = found.findViewById(R.id.rvList);
        waitUntil(() -> list.getChildCount() == 1);
        assertEquals("订单编号:TB20261108101", ((TextView) list.getChildAt(0).findViewById(R.id.tv_order)).getText().toString());
        list.getChildAt(0).findViewById(R.id.tv_check).performClick();

        JsonObject order = Store.find(backend.store().orders, "orderSn", "TB20261108101");
        waitUntil(() -> "找回成功".equals(ShadowToast.getTextOfLatestToast())); // the app has heard the order is bound
        assertEquals(backend.store().users.get(mobile).get("userId"), order.get("userId"));
    }

    /** The date picker shown last over the screen (the panel of wheels at the bottom of its content). */
    private static ViewGroup picker(MyOrderActivity orders) {
        ViewGroup content = orders.findViewById(android.R.id.content);
        return (ViewGroup) content.getChildAt(content.getChildCount() - 1);
    }

    @Test
    public void anEndDateBeforeTheStartIsRefused() throws Exception {
        logIn(backend(), "13912346035");
        MyOrderActivity orders = openRoute("/mine/MyOrderActivity", MyOrderActivity.class);
        orders.findViewById(R.id.iv_filter).performClick();
        orders.findViewById(R.id.tv_date_start).performClick(); // today, as the picker starts
        find(picker(orders), "确定").performClick();
        String today = LocalDate.now().toString();
        assertEquals(today, ((TextView) orders.findViewById(R.id.tv_date_start)).getText().toString());
        orders.findViewById(R.id.tv_date_end).performClick();
        WheelView year = (WheelView) ((ViewGroup) ((ViewGroup) picker(orders).getChildAt(0)).getChildAt(1)).getChildAt(0);
        year.setCurrentItem(year.getCurrentItem() - 1); // a year before the start
        find(picker(orders), "确定").performClick();
        assertEquals("结束时间不能小于开始时间", ShadowToast.getTextOfLatestToast());
        assertEquals(today, ((TextView) orders.findViewById(R.id.tv_date_end)).getText().toString());
    }
}
