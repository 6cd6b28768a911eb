package com.app.mall;

import static com.jmx.taishengcop.AppRun.backend;
import static com.jmx.taishengcop.AppRun.find;
import static com.jmx.taishengcop.AppRun.idleFor;
import static com.jmx.taishengcop.AppRun.logIn;
import static com.jmx.taishengcop.AppRun.openStarted;
import static com.jmx.taishengcop.AppRun.picture;
import static com.jmx.taishengcop.AppRun.rowWithText;
import static com.jmx.taishengcop.AppRun.shownDialog;
import static com.jmx.taishengcop.AppRun.startToMain;
import static com.jmx.taishengcop.AppRun.texts;
import static com.jmx.taishengcop.AppRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.mall.ui.MallSecondPageActivity;
import com.app.mall.ui.fragment.DtkShopGoodsListFragment;
import com.bribevex.tomato.login.view.MainActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.frame.core.utils.SPUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonElement;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * The home tab is built from the backend's home design (category tabs, icon grid, icon rows), over its feed
 * with the backend's ad row;
 * a category tab lists the catalogue's goods of its category (价格 by price), an icon opens its channel, and an icon with a
 * second level (更多频道) the dialog of its channels; the banner opens its designed page, with its category card, its brand
 * block with the brand's goods, its goods and its Tmall market coupons.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MallFragmentTest {

    @Test
    public void homeShowsTheDesignListsACategoryAndOpensItsWaysIn() throws Exception {
        BackendServer backend = backend();
        logIn(backend, "13912341801"); // Kaola asks for a login
        MainActivity main = startToMain();
        // the tabs, the icon grid and the icon rows of home-pages.json and mall-pages.json
        waitUntil(() -> texts(main).containsAll(List.of("精选", "女装", "天猫超市", "百亿补贴", "本地生活", "热门频道", "今日值得买")));
        picture(main, "home");
        // the home feed under the design, with the backend's ad row (type 1) at its place, the third
        AppBarLayout design = main.findViewById(R.id.app_bar_layout);
        design.setExpanded(false, false);
        RecyclerView feed = ((ViewGroup) main.findViewById(R.id.vp_goods_container)).getChildAt(0).findViewById(R.id.rvList);
        waitUntil(() -> feed.getAdapter().getItemCount() > 3 && feed.getChildCount() > 3);
        assertEquals(2, ((BaseQuickAdapter<?, ?>) feed.getAdapter()).getItemViewType(2));
        assertNotNull(feed.getChildAt(2).findViewById(R.id.csy_ad_root));
        idleFor(Duration.ofMillis(500));
        picture(main, "home-feed-ad");
        design.setExpanded(true, false);

        // each icon opens its channel
        String[][] icons = {{"天猫超市", "TMCSShopGoodsListActivity"}, {"京东", "JdShopGoodsListActivity"}, {"拼多多", "PddShopGoodsListActivity"},
                {"唯品会", "VphShopGoodsListActivity"}, {"苏宁易购", "SunNingShopGoodsListActivity"}, {"网易考拉", "KaolaIndexActivity"},
                {"抖音好物", "DYListActivity"}, {"本地生活", "LocalLifeActivity"}};
        for (String[] icon : icons) {
            Thread.sleep(1000); // the app takes one way in a second
            rowWithText(main.getWindow().getDecorView(), icon[0]).performClick();
            Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(icon[0], "com.app.mall.ui." + icon[1], opened.getComponent().getClassName());
        }
        Thread.sleep(1000);
        rowWithText(main.getWindow().getDecorView(), "拼团").performClick(); // link code 40: the group home
        assertEquals("com.app.group.ui.GroupIndexActivity", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // 更多频道 (an icon with a second level) opens the dialog of its channels, one of which opens
        ((View) find(main.getWindow().getDecorView(), "更多频道").getParent()).performClick();
        waitUntil(() -> shownDialog() != null && texts(main).containsAll(List.of("品牌精选", "好单库爆款", "淘抢购", "聚划算")));
        picture(main, "more-channels");
        Thread.sleep(1000); // the app opens one channel a second at most
        rowWithText(shownDialog().getWindow().getDecorView(), "聚划算").performClick();
        assertNull(shownDialog());
        assertEquals("com.app.mall.ui.JHSShopGoodsListActivity", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // the banner's second picture opens the designed page 2: its icon row, its goods, the Tmall market coupons of the backend
        Banner<?, ?> banner = main.findViewById(R.id.banner);
        banner.setCurrentItem(2, false); // the second of the looping pictures
        RecyclerView pictures = (RecyclerView) banner.getViewPager2().getChildAt(0);
        waitUntil(() -> pictures.getLayoutManager().findViewByPosition(2) != null);
        Thread.sleep(1000);
        pictures.getLayoutManager().findViewByPosition(2).performClick();
        MallSecondPageActivity page = openStarted(MallSecondPageActivity.class);
        JsonElement first = null;
        for (JsonElement e : backend.store().goods) if (first == null && "TAOBAO".equals(text(e, "pltType"))) first = e;
        String firstGoods = text(first, "title");
        // the design's category card, and its brand block with the brand's goods from the backend
        waitUntil(() -> texts(page).containsAll(List.of("百亿补贴", "品牌精选", "分类会场", "女装", "夏日新款", "衣香", "衣香女装 品牌直降", "碎花连衣裙 夏季 中长款")));
        picture(page, "designed-page-2");
        waitUntil(() -> texts(page).containsAll(List.of("天猫超市券", "猫超满99减10"))
                && find(page.getWindow().getDecorView(), "猫超满99减10").getHeight() > 0);
        View coupons = find(page.getWindow().getDecorView(), "天猫超市券");
        while (!(coupons.getParent() instanceof RecyclerView)) coupons = (View) coupons.getParent();
        ((RecyclerView) coupons.getParent()).scrollBy(0, coupons.getTop() - page.findViewById(R.id.fly_container).getHeight()); // to the coupons' row, under the title bar, as a user scrolls
        idleFor(Duration.ofMillis(100));
        waitUntil(() -> texts(page).contains(firstGoods) && find(page.getWindow().getDecorView(), firstGoods).getGlobalVisibleRect(new Rect())); // the goods on the screen below
        picture(page, "design-page-coupons");
        assertNotNull(find(rowWithText(page.getWindow().getDecorView(), firstGoods), "¥" + text(first, "couponPrice"))); // its coupon's amount

        // the tab 女装 (category 1) lists the catalogue's Taobao goods of that category
        ((ViewGroup) main.findViewById(R.id.rvList)).getChildAt(1).performClick();
        ViewPager pager = main.findViewById(R.id.mViewpager);
        assertEquals(1, pager.getCurrentItem());
        Fragment tab = (Fragment) pager.getAdapter().instantiateItem(pager, 1);
        assertTrue(tab instanceof DtkShopGoodsListFragment);
        RecyclerView list = tab.requireView().findViewById(R.id.rvList);
        List<String> expected = new ArrayList<>();
        for (JsonElement e : backend.store().goods) {
            if ("1".equals(text(e, "cid")) && "TAOBAO".equals(text(e, "pltType"))) expected.add(text(e, "title"));
        }
        waitUntil(() -> !titles(list).isEmpty());
        List<String> shown = titles(list);
        assertEquals(expected.subList(0, shown.size()), shown);
        assertTrue(texts(main).containsAll(List.of("综合", "销量", "价格"))); // the tab's sort bar
        ((View) find(tab.requireView(), "价格").getParent()).performClick(); // by price, low to high first
        List<String> byPrice = List.of("冰丝防晒衣 女 薄款", "针织开衫 女 短款", "高腰阔腿牛仔裤 女", "碎花连衣裙 夏季 中长款");
        waitUntil(() -> !titles(list).isEmpty() && titles(list).equals(byPrice.subList(0, titles(list).size())));
        idleFor(Duration.ofSeconds(1)); // the pager's scroll to the tab
        picture(main, "home-category");
        assertTrue(backend.requests("/user/app/open/goods/selectHDKItemList").stream()
                .anyMatch(r -> r.json().has("cids") && "1".equals(r.json().get("cids").getAsString())));
    }

    @Test
    public void aClosedMarqueeOfAnotherTypeLeavesTheHomeMarquee() throws Exception {
        SPUtils.put("SHOP_MARQUE_CONFIG", "11,"); // the marquee of lamp type 11 closed on an earlier start
        MainActivity main = startToMain();
        waitUntil(() -> texts(main).contains("新人下单立享免单，邀请好友再得奖励")); // the home's, lamp type 1
    }

    private static String text(JsonElement goods, String field) {
        JsonElement e = goods.getAsJsonObject().get(field);
        return e == null ? null : e.getAsString();
    }

    /** The goods titles shown in the list's rows. */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tvTitle);
            if (title != null) titles.add(title.getText().toString().strip());
        }
        return titles;
    }
}
