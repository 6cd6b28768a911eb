package com.app.mall.ui;

import static com.jmx.taishengcop.AppRun.backend;
import static com.jmx.taishengcop.AppRun.find;
import static com.jmx.taishengcop.AppRun.idleFor;
import static com.jmx.taishengcop.AppRun.logIn;
import static com.jmx.taishengcop.AppRun.openRoute;
import static com.jmx.taishengcop.AppRun.picture;
import static com.jmx.taishengcop.AppRun.readsOn;
import static com.jmx.taishengcop.AppRun.rowWithText;
import static com.jmx.taishengcop.AppRun.shownDialog;
import static com.jmx.taishengcop.AppRun.startToMain;
import static com.jmx.taishengcop.AppRun.texts;
import static com.jmx.taishengcop.AppRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.mall.R;
import com.bribevex.tomato.login.view.MainActivity;
import com.frame.common.widget.EditTextWithClear;
import com.frame.core.utils.ShapeUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jmx.taishengcop.AppRun;
import com.youth.banner.Banner;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import backend.BackendServer;
import backend.Store;

/**
 * The home icon 百亿补贴 lists HDK's subsidy goods, each tab those of its category. The
 * designed page 2's icon 补贴红包 opens the ten-billion subsidy, which hands a user its red
 * packet (its amount read under the list's banner, with its 搜索 entry, in the data's theme and the
 * default one) and lists the subsidy goods, each subsidized by the user's share of its commission;
 * its 搜索 lists the goods whose name holds the word, each row, as the list's, reading the goods' sales
 * of the day; one
 * whose subsidy exceeds the red packet is refused, from the list and from its search, buying one
 * with the subsidy (its detail shows the goods and its price after the subsidy) is kept and opens
 * the goods' link, a second subsidy is refused, and the user's subsidy orders list the first. The
 * Tmall market coupons list the backend's coupons. An ended activity (status 4) or none answered: its
 * page's tips say it has ended, and its search refuses a row with those words, as its list does.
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
        JsonObject vest = Store.find(backend.store().goods, "goodsId", "tb1001").deepCopy(); // a subsidy goods of 内衣 (the catalogue's 3)
        vest.addProperty("id", "901");
        vest.addProperty("goodsId", "tb1901");
        vest.addProperty("title", "纯棉背心 打底 2件装");
        vest.addProperty("cid", "3");
        vest.add("channels", JsonParser.parseString("[\"subsidy\"]"));
        backend.store().goods.add(vest);

        // the home icon 百亿补贴 lists HDK's subsidy goods, each with its activity tag and prices
        MainActivity main = startToMain();
        // the subsidy list in the default theme (as if the home design gave none): its head's words read under the banner
        waitUntil(ShapeUtils.INSTANCE::isNeedChange);
        String theme = ShapeUtils.INSTANCE.getColor();
        ShapeUtils.INSTANCE.setColor(null);
        ARouter.getInstance().build("/mall/TenBillionListActivity").withString("id", "1").navigation();
        TenBillionListActivity plain = AppRun.openStarted(TenBillionListActivity.class);
        ShapeUtils.INSTANCE.setColor(theme);
        waitUntil(() -> rowWithText(plain.getWindow().getDecorView(), "碎花连衣裙 夏季 中长款") != null);
        headReads(plain, "subsidy-head");
        waitUntil(() -> rowWithText(main.getWindow().getDecorView(), "百亿补贴") != null);
        rowWithText(main.getWindow().getDecorView(), "百亿补贴").performClick();
        HDKTenBillionApiActivity hdk = AppRun.openStarted(HDKTenBillionApiActivity.class);
        waitUntil(() -> find(hdk.getWindow().getDecorView(), "碎花连衣裙 夏季 中长款") != null);
        View hdkRow = rowWithText(hdk.getWindow().getDecorView(), "碎花连衣裙 夏季 中长款");
        assertEquals(1, ((ViewGroup) hdkRow.findViewById(R.id.lly_tags)).getChildCount());
        assertEquals("￥159.00", ((TextView) hdkRow.findViewById(R.id.tv_old_money)).getText().toString());
        String share = ((TextView) hdkRow.findViewById(R.id.tv_goods_share).findViewById(R.id.tvPrice)).getText().toString();
        assertEquals(new BigDecimal("119.00").subtract(new BigDecimal(share)).toPlainString(), // the price after the coupon, less the share
                ((TextView) hdkRow.findViewById(R.id.tv_goods_money).findViewById(R.id.tvPrice)).getText().toString());
        // its search box: the edit fills the box with its hint, a typed word shows the clear icon inside the box
        EditTextWithClear box = hdk.findViewById(R.id.et_search_content);
        assertEquals("搜索补贴商品", box.getEdConten().getHint().toString());
        picture(hdk, "hdk-subsidy");
        box.setText("碎花连衣裙");
        idleFor(Duration.ofMillis(100));
        Rect close = new Rect();
        box.getIvClear().getDrawingRect(close);
        box.offsetDescendantRectToMyCoords(box.getIvClear(), close);
        assertTrue(box.getIvClear().isShown() && new Rect(0, 0, box.getWidth(), box.getHeight()).contains(close));
        assertEquals(box.getWidth() - box.getPaddingStart(), box.getEdConten().getWidth() + close.width());
        picture(hdk, "hdk-search-typed");
        // its tab 美食 (the subsidy's own numbering: 1) lists the subsidy goods of that category
        ((ViewGroup) hdk.findViewById(R.id.rv_tags)).getChildAt(1).performClick();
        ViewPager tabs = hdk.findViewById(R.id.vp_container);
        Fragment food = (Fragment) tabs.getAdapter().instantiateItem(tabs, 1);
        waitUntil(() -> food.getView() != null && find(food.requireView(), "坚果大礼包 1kg 每日坚果") != null);
        assertNull(find(food.requireView(), "碎花连衣裙 夏季 中长款"));
        idleFor(Duration.ofSeconds(1)); // the pager's scroll to the tab
        picture(hdk, "hdk-subsidy-food");
        // its tab 内衣 (9) lists the 内衣 goods; 其他 (14, the last tab) does not
        tabs.setCurrentItem(9);
        Fragment underwear = (Fragment) tabs.getAdapter().instantiateItem(tabs, 9);
        waitUntil(() -> underwear.getView() != null && find(underwear.requireView(), "纯棉背心 打底 2件装") != null);
        idleFor(Duration.ofSeconds(1));
        picture(hdk, "hdk-subsidy-underwear");
        tabs.setCurrentItem(17);
        Fragment other = (Fragment) tabs.getAdapter().instantiateItem(tabs, 17);
        waitUntil(() -> backend.requests("/user/app/open/goods/selectHDKCashSubsidyGoods").stream().anyMatch(r -> r.json().get("categoryId").getAsInt() == 14));
        idleFor(Duration.ofSeconds(1));
        assertNull(find(other.requireView(), "纯棉背心 打底 2件装"));

        // the home banner's second picture opens the designed page 2, whose icon 补贴红包 opens the subsidy activity
        Banner<?, ?> banner = main.findViewById(R.id.banner);
        banner.setCurrentItem(2, false); // the second of the looping pictures
        RecyclerView pictures = (RecyclerView) banner.getViewPager2().getChildAt(0);
        waitUntil(() -> pictures.getLayoutManager().findViewByPosition(2) != null);
        Thread.sleep(1000); // the app takes one way in a second
        pictures.getLayoutManager().findViewByPosition(2).performClick();
        MallSecondPageActivity page = AppRun.openStarted(MallSecondPageActivity.class);
        waitUntil(() -> rowWithText(page.getWindow().getDecorView(), "补贴红包") != null);
        picture(page, "subsidy-way-in");
        Thread.sleep(1000);
        rowWithText(page.getWindow().getDecorView(), "补贴红包").performClick();
        TenBillionListActivity list = AppRun.openStarted(TenBillionListActivity.class);
        assertEquals("1", list.getIntent().getStringExtra("id"));
        String goods = "儿童保温水杯 带吸管";
        waitUntil(() -> user.has("subsidyRed") && rowWithText(list.getWindow().getDecorView(), "碎花连衣裙 夏季 中长款") != null);
        assertEquals("1000", user.getAsJsonObject("subsidyRed").get("redMoney").getAsString());
        // asked for once: the second list finds it, its popup shown, in the activity
        assertEquals(1, backend.requests("/user/app/home/subsidy/insertSubsidyActivityRedPack").size());
        // its head's words read under the banner in the data's theme too
        headReads(list, "subsidy-head-themed");
        // its 搜索 lists the subsidy goods whose name holds the word, under the box
        Thread.sleep(1000);
        list.findViewById(R.id.tv_titles).performClick();
        TenBillionSearchActivity search = AppRun.openStarted(TenBillionSearchActivity.class);
        ((EditText) search.findViewById(R.id.tvTopSearch)).setText("电");
        search.findViewById(R.id.tvSearch).performClick();
        View found = search.getWindow().getDecorView();
        waitUntil(() -> rowWithText(found, "移动电源 20000毫安") != null && rowWithText(found, "电动牙刷 声波 成人") != null);
        assertNull(rowWithText(found, "碎花连衣裙 夏季 中长款"));
        assertEquals("电", backend.requests("/user/app/open/subsidy/selectAPPSubsidyGoodsListPage").stream()
                .reduce((a, b) -> b).get().json().get("goodsName").getAsString());
        for (String name : List.of("移动电源 20000毫安", "电动牙刷 声波 成人")) {
            View result = rowWithText(found, name);
            Rect seen = new Rect();
            assertTrue(result.isShown() && result.getGlobalVisibleRect(seen) && seen.height() == result.getHeight()
                    && seen.top >= search.findViewById(R.id.tvTopSearch).getBottom());
            assertEquals(daySold(backend, name), ((TextView) result.findViewById(R.id.tvName2)).getText().toString());
        }
        picture(search, "subsidy-search");
        // a row of the search meets the list's checks, once the activity's answer is in: 电动牙刷's
        // subsidy (109.00 × 28% / 2) over the red packet is refused, 移动电源's (99.00 × 20% / 2) opens its detail
        waitUntil(() -> ReflectionHelpers.getField(search, "entity") != null);
        Thread.sleep(1000); // the app's one-second tap guard
        rowWithText(found, "电动牙刷 声波 成人").performClick();
        waitUntil(() -> texts(search).stream().anyMatch(t -> t.contains("您剩余的补贴红包不足15.26元")));
        picture(search, "subsidy-search-refused");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        shownDialog().findViewById(R.id.tvSure).performClick();
        Thread.sleep(1000);
        rowWithText(found, "移动电源 20000毫安").performClick();
        assertEquals(TenBillionDetailActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(backend.requests("/user/app/home/subsidy/getSubsidyUrl").isEmpty() && !user.has("subsidies"));
        Thread.sleep(1000);
        // a goods' subsidy is the user's share (level 1: half) of its commission: one over the red
        // packet's 10.00 (119.00 × 25% / 2) is refused
        rowWithText(list.getWindow().getDecorView(), "碎花连衣裙 夏季 中长款").performClick();
        waitUntil(() -> texts(list).stream().anyMatch(t -> t.contains("您剩余的补贴红包不足14.88元")));
        picture(list, "subsidy-refused");
        shownDialog().findViewById(R.id.tvSure).performClick();

        // the next category: 59.00 × 20% / 2 = 5.90, to pay 79.00 − 20.00 coupon − 5.90
        ((ViewGroup) list.findViewById(R.id.rvListTitle)).getChildAt(1).performClick();
        waitUntil(() -> rowWithText(list.getWindow().getDecorView(), goods) != null);
        View row = rowWithText(list.getWindow().getDecorView(), goods);
        assertTrue(find(row, "5.90") != null && find(row, "53.10") != null);
        assertEquals(daySold(backend, goods), ((TextView) row.findViewById(R.id.tvName2)).getText().toString());
        View category = ((ViewGroup) list.findViewById(R.id.rvListTitle)).getChildAt(1);
        assertTrue(category.findViewById(R.id.iv_image).getRight() < category.findViewById(R.id.tvName).getLeft()); // its icon beside its name
        idleFor(Duration.ofSeconds(1)); // the pager's scroll to the page
        picture(list, "subsidy-list");
        Thread.sleep(1100); // the app's one-second tap guard

        // its share sheet: the platforms under a dimmed page, closed by its cross
        list.findViewById(R.id.tvShare).performClick();
        waitUntil(() -> shownDialog() != null && shownDialog().findViewById(R.id.rcy_share_plats) != null);
        RecyclerView plats = shownDialog().findViewById(R.id.rcy_share_plats);
        waitUntil(() -> plats.getChildCount() == 4);
        AppRun.picture(list, "share-sheet");
        shownDialog().findViewById(R.id.iv_close).performClick();
        waitUntil(() -> shownDialog() == null);

        rowWithText(list.getWindow().getDecorView(), goods).performClick();
        TenBillionDetailActivity detail = Robolectric.buildActivity(TenBillionDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        waitUntil(() -> backend.requests("/user/app/home/subsidy/selectAPPSubsidyActivity").size() >= 2);
        // the list's head: the goods' name and its price after the subsidy
        waitUntil(() -> detail.findViewById(R.id.tvName) != null
                && ((TextView) detail.findViewById(R.id.tvName)).getText().toString().strip().equals(goods)
                && ((TextView) detail.findViewById(R.id.tvPinMoneyOld)).getText().length() > 0);
        assertEquals("53.10", ((TextView) detail.findViewById(R.id.tvPinMoney)).getText().toString()); // as its row
        picture(detail, "subsidy-detail");
        waitUntil(() -> ReflectionHelpers.getField(detail, "data") != null); // its activity's answer: the button does nothing before it
        Thread.sleep(1000);
        find(detail.getWindow().getDecorView(), "立即抢购").performClick();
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
        waitUntil(() -> ReflectionHelpers.getField(second, "data") != null); // its activity's answer: the button does nothing before it
        Thread.sleep(1000);
        find(second.getWindow().getDecorView(), "立即抢购").performClick();
        waitUntil(() -> texts(second).contains("您已使用过本次活动的补贴"));
        assertEquals(1, user.getAsJsonArray("subsidies").size());

        TenBillionHistoryActivity history = openRoute("/mall/TenBillionHistoryActivity", TenBillionHistoryActivity.class);
        waitUntil(() -> texts(history).stream().anyMatch(t -> t.strip().equals(goods)));
        assertTrue(find(history.getWindow().getDecorView(), "53.10") != null);

        TMallCouponActivity coupons = openRoute("/mall/TMallCouponActivity", TMallCouponActivity.class);
        waitUntil(() -> texts(coupons).contains("猫超满99减10"));

        // the activity's answer missing in the search (it was gone when the search opened): a row is refused as the list's page refuses it
        String ended = "很遗憾，您来晚了，百亿补贴活动已结束！";
        JsonObject subsidy = backend.store().taobao.getAsJsonObject("subsidy");
        int days = subsidy.get("days").getAsInt();
        try {
            subsidy.addProperty("id", "2");
            ARouter.getInstance().build("/mall/TenBillionSearchActivity").withString("activityId", "1").navigation();
            TenBillionSearchActivity missing = AppRun.openStarted(TenBillionSearchActivity.class);
            waitUntil(() -> ReflectionHelpers.<Boolean>getField(missing, "answered"));
            subsidy.addProperty("id", "1");
            refusedInSearch(missing, ended, "subsidy-search-missing");

            // the activity ended (status 4, its days past): its page says so in its tips, and its search refuses a row as its list does
            subsidy.addProperty("days", -1);
            ARouter.getInstance().build("/mall/TenBillionListActivity").withString("id", "1").navigation();
            TenBillionListActivity over = AppRun.openStarted(TenBillionListActivity.class);
            waitUntil(() -> texts(over).contains(ended));
            picture(over, "subsidy-ended");
            shownDialog().findViewById(R.id.tvSure2).performClick();
            Thread.sleep(1000);
            over.findViewById(R.id.tv_titles).performClick();
            TenBillionSearchActivity late = AppRun.openStarted(TenBillionSearchActivity.class);
            waitUntil(() -> ReflectionHelpers.getField(late, "entity") != null);
            refusedInSearch(late, ended, "subsidy-search-ended");
        } finally {
            subsidy.addProperty("id", "1");
            subsidy.addProperty("days", days);
        }
    }

    /** A row found by the search's 电, tapped, is refused with those words, and nothing opens. */
    private static void refusedInSearch(TenBillionSearchActivity search, String words, String name) throws Exception {
        ((EditText) search.findViewById(R.id.tvTopSearch)).setText("电");
        search.findViewById(R.id.tvSearch).performClick();
        waitUntil(() -> rowWithText(search.getWindow().getDecorView(), "移动电源 20000毫安") != null);
        Thread.sleep(1000); // the app's one-second tap guard
        rowWithText(search.getWindow().getDecorView(), "移动电源 20000毫安").performClick();
        waitUntil(() -> texts(search).contains(words));
        picture(search, name);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        shownDialog().findViewById(R.id.tvSure2).performClick();
    }

    /** 今日已抢N件, N the goods' sales of a day: a 30th of its month's in the store, and some. */
    private static String daySold(BackendServer backend, String title) {
        long sold = Store.find(backend.store().goods, "title", title).get("sales").getAsLong() / 30;
        assertTrue(sold > 0);
        return "今日已抢" + sold + "件";
    }

    /** The list's 搜索 entry and its red packet's words are whole on the screen, each reading on its band. */
    private static void headReads(TenBillionListActivity list, String name) throws Exception {
        TextView entry = list.findViewById(R.id.tv_titles), label = list.findViewById(R.id.tv1), money = list.findViewById(R.id.gmtMoney);
        waitUntil(() -> label.isShown() && money.getText().length() > 0);
        assertEquals(0, new BigDecimal("10").compareTo(new BigDecimal(money.getText().toString()))); // the red packet's 1000 fen
        for (TextView word : List.of(entry, label, money)) {
            Rect seen = new Rect();
            assertTrue(word.getGlobalVisibleRect(seen) && seen.width() == word.getWidth() && word.getWidth() > 0);
        }
        View head = list.findViewById(R.id.appBarLayout);
        assertTrue(readsOn(entry, entry) && readsOn(label, head) && readsOn(money, head));
        picture(list, name, null);
    }
}
