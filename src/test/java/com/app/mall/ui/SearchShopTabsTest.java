package com.app.mall.ui;

import static com.jmx.taishengcop.AppRun.backend;
import static com.jmx.taishengcop.AppRun.freshRouter;
import static com.jmx.taishengcop.AppRun.idleFor;
import static com.jmx.taishengcop.AppRun.picture;
import static com.jmx.taishengcop.AppRun.rowWithText;
import static com.jmx.taishengcop.AppRun.texts;
import static com.jmx.taishengcop.AppRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.mall.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.frame.common.entity.GoodsEntityWithAd;
import com.frame.common.ui.fragment.SearchAllShopGoodsListFragment;
import com.frame.common.ui.fragment.SearchSnShopGoodsListFragment;
import com.frame.common.ui.fragment.SearchWphShopGoodsListFragment;
import com.frame.core.entity.Goods;
import com.jmx.taishengcop.AppRun;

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

/** The all-platforms tab shows each goods once, a PDD goods' coupon in yuan, and Vipshop's and Suning's goods with their titles and prices (Suning's with the rebate its shop's tab shows); the Suning and Vipshop tabs of the search screen list that shop's catalogue goods with the word (Vipshop's with the user's rebate as 赚). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchShopTabsTest {

    @Test
    public void theSuningAndVipshopTabsListTheirShopsGoods() throws Exception {
        BackendServer backend = backend();
        freshRouter();
        ARouter.getInstance().build("/mall/SearchShopGoodsListActivity").withInt("id", 0).navigation(RuntimeEnvironment.getApplication());
        SearchShopGoodsListActivity search = AppRun.openStarted(SearchShopGoodsListActivity.class);

        search(search, "运动鞋", 0); // 全部: the PDD goods' coupon, in yuan
        View all = LocalLifeActivityTest.fragment(search, SearchAllShopGoodsListFragment.class).requireView();
        waitUntil(() -> rowWithText(all, "¥20.00") != null);
        View pdd = rowWithText(all, "¥20.00");
        assertTrue(((TextView) pdd.findViewById(R.id.tvTitle)).getText().toString().contains("男士运动鞋 透气 跑步鞋"));
        eachOnce(all);
        picture(search, "search-all-pdd");

        search(search, "四件套", 0); // 全部: a Vipshop goods, and a Suning one below, in their shop's fields
        waitUntil(() -> rowWithText(all, "¥459.00") != null);
        assertTrue(((TextView) rowWithText(all, "¥459.00").findViewById(R.id.tvTitle)).getText().toString().contains("四件套床品 全棉磨毛"));
        eachOnce(all);
        picture(search, "search-all-vipshop");
        search(search, "洗衣", 0);
        waitUntil(() -> rowWithText(all, "¥2499.00") != null);
        assertTrue(((TextView) rowWithText(all, "¥2499.00").findViewById(R.id.tvTitle)).getText().toString().contains("变频滚筒洗衣机 10公斤"));
        eachOnce(all);
        String rebate = rebate(rowWithText(all, "¥2499.00")); // the Suning goods' rebate, as its shop's tab shows it
        assertNotEquals("0.00", rebate);
        picture(search, "search-all-suning");

        search(search, "洗衣", 5); // 苏宁
        waitUntil(() -> texts(search).contains("洗衣凝珠 52颗 家庭装") && texts(search).contains("变频滚筒洗衣机 10公斤"));
        assertTrue(backend.requests("/user/app/open/suning/searchCommodityQuery").stream().anyMatch(r -> "洗衣".equals(r.json().get("keyword").getAsString())));
        assertFalse(texts(search).contains("5G智能手机 8+256G"));
        idleFor(Duration.ofSeconds(1)); // the pager's scroll to the tab
        assertTrue(rowWithText(search.getWindow().getDecorView(), "洗衣凝珠 52颗 家庭装").isShown());
        assertEquals(rebate, rebate(rowWithText(LocalLifeActivityTest.fragment(search, SearchSnShopGoodsListFragment.class).requireView(), "变频滚筒洗衣机 10公斤")));
        picture(search, "search-suning");

        search(search, "大衣", 4); // 唯品会
        waitUntil(() -> texts(search).contains("女士羊毛大衣 中长款"));
        assertFalse(texts(search).contains("男子运动卫衣 连帽"));
        idleFor(Duration.ofSeconds(1));
        assertTrue(rowWithText(search.getWindow().getDecorView(), "女士羊毛大衣 中长款").isShown());
        View vip = LocalLifeActivityTest.fragment(search, SearchWphShopGoodsListFragment.class).requireView();
        assertEquals("赚", ((TextView) rowWithText(vip, "女士羊毛大衣 中长款").findViewById(R.id.tv_commission).findViewById(R.id.tvTicket)).getText().toString());
        picture(search, "search-vipshop");
    }

    private static void search(SearchShopGoodsListActivity search, String word, int tab) throws Exception {
        ((EditText) search.findViewById(R.id.tvTopSearch)).setText(word);
        Thread.sleep(1100); // the app's one-second tap guard
        search.findViewById(R.id.tvSearch).performClick();
        long pause = System.currentTimeMillis() + 1100;
        waitUntil(() -> System.currentTimeMillis() > pause); // the user looks at the answers, then goes to the shop's tab if not on it
        if (((ViewPager) search.findViewById(R.id.mViewpager)).getCurrentItem() != tab) ((ViewGroup) search.findViewById(R.id.rvList)).getChildAt(tab).performClick();
    }

    private static String rebate(View row) {
        return ((TextView) row.findViewById(R.id.tv_commission).findViewById(R.id.tvPrice)).getText().toString();
    }

    /** The all-platforms tab lists each goods once. */
    private static void eachOnce(View all) {
        List<String> titles = new ArrayList<>();
        for (Object row : ((BaseQuickAdapter<?, ?>) ((RecyclerView) all.findViewById(R.id.rvList)).getAdapter()).getData()) {
            Goods goods = (Goods) ((GoodsEntityWithAd<?>) row).getGoodsData();
            if (goods != null) titles.add(goods.getTitle());
        }
        assertEquals(titles.stream().distinct().toList(), titles);
    }
}
