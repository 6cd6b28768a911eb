package com.app.mall.ui;

import static com.jmx.taishengcop.AppRun.backend;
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
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.mall.ui.fragment.JdShopGoodsListFragment;
import com.bribevex.tomato.login.view.MainActivity;
import com.frame.common.ui.fragment.SearchJdShopGoodsListFragment;
import com.frame.common.widget.GoodsDetailAdView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jmx.taishengcop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.BackendServer;

/**
 * The home's JD icon opens the JD channel, which lists the backend's JD goods by category; a
 * goods opens its detail (its price history, its coupon's time of use), and buying gets the user's
 * rebate link and hands it to JD's SDK (here: JD not installed).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class JdShopGoodsListActivityTest {

    @Test
    public void theChannelListsACategoryAndAGoodsIsBoughtThroughItsRebateLink() throws Exception {
        BackendServer backend = backend();
        logIn(backend, "13800000002");
        int pages = backend.requests("/user/app/open/goods/selectJdGoodsListPage").size();
        MainActivity main = startToMain();
        waitUntil(() -> texts(main).contains("京东"));
        Thread.sleep(1000); // the app takes one way in a second
        rowWithText(main.getWindow().getDecorView(), "京东").performClick(); // the home's JD icon
        JdShopGoodsListActivity channel = openStarted(JdShopGoodsListActivity.class);
        RecyclerView tabs = channel.findViewById(R.id.rvList);
        waitUntil(() -> tabs.getChildCount() == 2);
        assertEquals("数码", ((TextView) tabs.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        RecyclerView goods = list(channel, JdShopGoodsListFragment.class);
        waitUntil(() -> titles(goods).equals(List.of("无线蓝牙耳机 降噪", "移动电源 20000毫安 快充")));
        assertEquals("1", backend.requests("/user/app/open/goods/selectJdGoodsListPage").get(pages).json().get("cid1").getAsString());

        // the search box opens the search screen on its JD tab
        channel.findViewById(R.id.llSearch).performClick();
        SearchShopGoodsListActivity search = openStarted(SearchShopGoodsListActivity.class);
        assertEquals(3, ((ViewPager) search.findViewById(R.id.mViewpager)).getCurrentItem());
        ((EditText) search.findViewById(R.id.tvTopSearch)).setText("耳机");
        Thread.sleep(1100); // the app's one-second tap guard
        search.findViewById(R.id.tvSearch).performClick();
        View found = LocalLifeActivityTest.fragment(search, SearchJdShopGoodsListFragment.class).requireView();
        waitUntil(() -> titles(found.findViewById(R.id.rvList)).equals(List.of("无线蓝牙耳机 降噪")));
        picture(search, "jd-search");

        row(goods, "无线蓝牙耳机 降噪").performClick();
        JdShopGoodsDetailActivity detail = openStarted(JdShopGoodsDetailActivity.class);
        TextView title = detail.findViewById(R.id.tvTitle);
        waitUntil(() -> title.getText().toString().contains("无线蓝牙耳机"));
        // its price history (its paid order's price, then today's) and JD's capsule
        waitUntil(() -> detail.findViewById(R.id.cl_layout).isShown());
        GoodsDetailAdView capsules = detail.findViewById(R.id.gdaView);
        waitUntil(() -> capsules.isShown() && capsules.getAdapters2().getData().size() == 1);
        NestedScrollView scroll = detail.findViewById(R.id.scrollview);
        Rect at = new Rect();
        scroll.offsetDescendantRectToMyCoords(detail.findViewById(R.id.cl_layout), at);
        scroll.scrollTo(0, at.top - 400); // the user scrolls down to the history
        picture(detail, "detail-history");
        scroll.scrollTo(0, 0);
        // the coupon is taken from today, for 30 days
        DateTimeFormatter day = DateTimeFormatter.ofPattern("yyyy.MM.dd");
        assertEquals("使用时间:" + LocalDate.now().format(day) + "-" + LocalDate.now().plusDays(30).format(day),
                ((TextView) detail.findViewById(R.id.tvDetailCommon10)).getText().toString());
        picture(detail, "jd-detail");

        String path = "/user/app/home/goods/selectJdOutUrl";
        int asked = backend.requests(path).size();
        detail.findViewById(R.id.llToApp).performClick();
        waitUntil(() -> backend.requests(path).size() > asked);
        assertEquals("item.jd.com/jd2001.html", backend.requests(path).get(asked).json().get("materialId").getAsString());
        assertTrue(backend.requests(path).get(asked).json().get("couponUrl").getAsString().contains("jd2001"));
        idleFor(Duration.ofMillis(300)); // the link's loading dialog has come in; it stays 1.5 s after the answer
        picture(detail, "chain-loading");
        // the link goes to JD (not installed here) as the dialog closes
        waitUntil(() -> { idleFor(Duration.ofMillis(500)); return shownDialog() == null; });
    }

    @Test
    public void aGoodsWithoutPricesOrAPictureAddressStillShowsItsPicture() throws Exception {
        BackendServer backend = backend();
        logIn(backend, "13800000002");
        String path = "/user/app/open/goods/selectJdGoodsListPage";
        Map<String, BackendServer.Handler> handlers = ReflectionHelpers.getField(backend, "handlers");
        BackendServer.Handler goods = handlers.get(path);
        backend.on(path, call -> { // JD gives neither the coupon price nor the lowest price, and no address for the picture
            BackendServer.Reply reply = goods.handle(call);
            for (JsonElement g : ((JsonObject) reply.data()).getAsJsonArray("data")) {
                g.getAsJsonObject().getAsJsonObject("priceInfo").remove("lowestPrice");
                g.getAsJsonObject().getAsJsonObject("priceInfo").remove("lowestCouponPrice");
                g.getAsJsonObject().getAsJsonObject("imageInfo").getAsJsonArray("imageList").get(0).getAsJsonObject().remove("url");
            }
            return reply;
        });
        try {
            ARouter.getInstance().build("/mall/JdShopGoodsDetailActivity").withString("id", "jd2001").navigation();
            JdShopGoodsDetailActivity detail = openStarted(JdShopGoodsDetailActivity.class);
            ViewPager pictures = (ViewPager) ((ViewGroup) detail.findViewById(R.id.xBanner)).getChildAt(0);
            waitUntil(() -> pictures.getChildCount() == 1);
            assertNotNull(((ImageView) pictures.getChildAt(0)).getDrawable()); // the placeholder
        } finally {
            backend.on(path, goods);
        }
    }

    /** The titles of the goods rows a list shows. */
    static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tvTitle);
            if (title != null) titles.add(title.getText().toString());
        }
        return titles;
    }

    /** The goods row of a list with that title. */
    static android.view.View row(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView shown = list.getChildAt(i).findViewById(R.id.tvTitle);
            if (shown != null && shown.getText().toString().equals(title)) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + title);
    }

    /** The goods list of the channel's shown category (its first page). */
    static RecyclerView list(FragmentActivity channel, Class<? extends Fragment> type) throws Exception {
        waitUntil(() -> channel.getSupportFragmentManager().getFragments().stream().anyMatch(f -> type.isInstance(f) && f.getView() != null));
        Fragment page = channel.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get();
        return page.requireView().findViewById(R.id.rvList);
    }
}
