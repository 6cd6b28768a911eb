/*
 * Drives the favorites and footprint screens in Robolectric against a local backend. The first
 * test seeds two favorites in the backend store, reaches the favorites list through the main
 * screen's tab and a tool row, deletes one, and checks the delete request and the store. The two
 * footprint tests open goods detail activities through ARouter in a set order and wait for each
 * one to load. They then open the footprints screen and check which titles it shows, in what order
 * and how many times. The last test also checks that each row reopens its detail.
 */
package com.app.mine.ui;

import static com.jmx.taishengcop.AppRun.backend;
import static com.jmx.taishengcop.AppRun.logIn;
import static com.jmx.taishengcop.AppRun.idleFor;
import static com.jmx.taishengcop.AppRun.openStarted;
import static com.jmx.taishengcop.AppRun.picture;
import static com.jmx.taishengcop.AppRun.rowWithText;
import static com.jmx.taishengcop.AppRun.texts;
import static com.jmx.taishengcop.AppRun.waitUntil;
import static com.jmx.taishengcop.AppRun.openRoute;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.mall.ui.DYGoodsDetailActivity;
import com.app.mall.ui.DtkShopGoodsDetailActivity;
import com.app.mall.ui.KaolaGoodsDetailActivity;
import com.app.mall.ui.SnShopGoodsDetailActivity;
import com.app.mall.ui.WphShopGoodsDetailActivity;
import com.bribevex.tomato.login.view.MainActivity;
import com.google.gson.JsonObject;
import com.jmx.taishengcop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.List;

import backend.BackendServer;

/**
 * My Favorites, opened from the personal centre, shows the user's favorite goods kept at the backend, and removes one there;
 * My Footprints lists the goods whose details the user viewed, the latest first, those of Vipshop, Suning, Kaola and Douyin
 * too, each row opening its detail again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyCollectActivityTest {
    /**
     * Path of the delete call; the first test counts the requests already recorded here before
     * clicking delete, so it reads only the one that click sent.
     */
    private static final String DELETE = "/user/app/home/goodsCollect/deleteGoodsCollect";

    /**
     * True when any visible text contains the title as a substring, so a title embedded in a
     * longer label also counts.
     */
    private static boolean shows(Activity screen, String title) {
        return texts(screen).stream().anyMatch(t -> t.contains(title));
    }

    @Test
    public void favoritesAreShownAndOneIsRemoved() throws Exception {
        BackendServer backend = backend();
        String mobile = "13955550049";
        JsonObject user = backend.store().userOfMobile(mobile, "86");
        // Both favorites belong to the same user; only the second one's returned object is kept,
        // because its id is what the delete request must carry.
        backend.store().collect(user, "1", "jd2001", "JD");
        JsonObject cup = backend.store().collect(user, "1", "tb1002", "HDK"); // the newest, first; as the Taobao detail collects it

        logIn(backend, mobile);
        // Under Robolectric this navigation only records the start intent; the next line takes
        // that intent and builds the activity from it, with setup() running it through create,
        // start and resume.
        ARouter.getInstance().build("/app/MainActivity").navigation(RuntimeEnvironment.getApplication());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // The personal centre tab's label must be present before the tab at child index 1 is
        // clicked.
        waitUntil(() -> texts(main).contains("个人中心"));
        ((ViewGroup) main.findViewById(R.id.llTab)).getChildAt(1).performClick(); // the personal centre
        waitUntil(() -> texts(main).contains("我的收藏"));
        rowWithText(main.findViewById(R.id.rvTools), "我的收藏").performClick();
        // Takes the activity started by the row click, not one started by the test itself.
        MyCollectActivity screen = openStarted(MyCollectActivity.class);
        waitUntil(() -> shows(screen, "保温杯 不锈钢 500ml") && shows(screen, "无线蓝牙耳机 降噪"));
        assertTrue(texts(screen).contains("¥20.00")); // the cup's coupon
        picture(screen, "favourites");

        screen.findViewById(R.id.tv_title_right).performClick(); // edit: rows get their check boxes
        RecyclerView rows = screen.findViewById(R.id.rvList);
        // The check boxes appear only after edit mode has rebound the rows, so the first row's box
        // is awaited before it is clicked.
        waitUntil(() -> rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_check).isShown());
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_check).performClick();
        // With n delete requests already recorded, get(n) below is the first request sent by this
        // delete click.
        int sent = backend.requests(DELETE).size();
        screen.findViewById(R.id.tvDel).performClick();

        waitUntil(() -> !shows(screen, "保温杯 不锈钢 500ml"));
        // The first row is the newest favorite, so the ids sent must be the cup's id alone.
        assertEquals(cup.get("id").getAsString(), backend.requests(DELETE).get(sent).json().get("ids").getAsString());
        List<JsonObject> kept = backend.store().collects(user);
        assertEquals(1, kept.size());
        assertEquals("jd2001", kept.get(0).get("goodsId").getAsString());
        waitUntil(() -> shows(screen, "无线蓝牙耳机 降噪")); // the list, asked again, still holds it
        // Leaves time for any later reload of the list to finish, so that a duplicated row would
        // show up in the count below.
        idleFor(Duration.ofSeconds(2));
        assertEquals(1, texts(screen).stream().filter(t -> t.contains("无线蓝牙耳机 降噪")).count()); // once
        picture(screen, "favourite-removed");
    }

    @Test
    public void viewedGoodsAreTheFootprintsLatestFirst() throws Exception {
        BackendServer backend = backend();
        logIn(backend, "13955550149");
        // The first id is viewed again last, so it must show up once and ahead of the second id's
        // goods.
        for (String id : List.of("tb1001", "tb1002", "tb1001")) { // the T-shirt seen again: listed once, first
            ARouter.getInstance().build("/mall/DtkShopGoodsDetailActivity").withString("id", id).navigation();
            DtkShopGoodsDetailActivity detail = openStarted(DtkShopGoodsDetailActivity.class);
            // Each detail must finish loading its title before the next one opens; otherwise the
            // order of the views, and so of the footprints, is not fixed.
            waitUntil(() -> ((TextView) detail.findViewById(R.id.tvTitle)).getText().length() > 0);
        }
        MyFootprintsActivity footprints = openRoute("/mine/MyFootprintsActivity", MyFootprintsActivity.class);
        waitUntil(() -> shows(footprints, "保温杯 不锈钢 500ml") && shows(footprints, "纯棉短袖T恤 男款 白色"));
        List<String> texts = texts(footprints);
        assertEquals(1, texts.stream().filter(t -> t.contains("纯棉短袖T恤 男款 白色")).count());
        // Both titles are present once the wait above ends, so index never returns -1 here.
        assertTrue(index(texts, "纯棉短袖T恤 男款 白色") < index(texts, "保温杯 不锈钢 500ml"));
        picture(footprints, "footprints");
    }

    @Test
    public void theOtherShopsDetailsAreFootprintsThatOpenThem() throws Exception {
        BackendServer backend = backend();
        logIn(backend, "13955550249");
        List<Class<? extends Activity>> details = List.of(WphShopGoodsDetailActivity.class, SnShopGoodsDetailActivity.class,
                KaolaGoodsDetailActivity.class, DYGoodsDetailActivity.class);
        // The second id holds two codes joined by a hyphen; the others split into a single code,
        // so for them id1 is null.
        List<String> ids = List.of("6919000101", "12100201-0070091234", "5120002", "3580000001");
        List<String> titles = List.of("特润修护精华露 50ml", "变频滚筒洗衣机 10公斤", "氨基酸洁面乳 120g", "手撕牛肉干 250g 麻辣味");
        for (int i = 0; i < details.size(); i++) { // Vipshop, Suning, Kaola, Douyin
            String[] codes = ids.get(i).split("-"); // Suning's: commodity and supplier
            // The route is "/mall/" followed by the activity's simple class name, so it depends on
            // each detail activity being registered under its own class name.
            ARouter.getInstance().build("/mall/" + details.get(i).getSimpleName()).withString("id", codes[0])
                    .withString("id1", codes.length > 1 ? codes[1] : null).navigation();
            Activity detail = openStarted(details.get(i));
            String title = titles.get(i);
            waitUntil(() -> shows(detail, title));
        }
        MyFootprintsActivity footprints = openRoute("/mine/MyFootprintsActivity", MyFootprintsActivity.class);
        // All four detail views must appear in the footprints before any row is clicked.
        waitUntil(() -> titles.stream().allMatch(t -> shows(footprints, t)));
        picture(footprints, "footprints-shops");
        for (int i = 0; i < details.size(); i++) { // each row opens its goods' detail
            // The search covers the whole window, since the rows sit inside the footprints list.
            rowWithText(footprints.getWindow().getDecorView(), titles.get(i)).performClick();
            Activity detail = openStarted(details.get(i));
            String title = titles.get(i);
            waitUntil(() -> shows(detail, title));
        }
    }

    /**
     * Returns the position of the first text containing the title, or -1 when no text does.
     */
    private static int index(List<String> texts, String title) {
        for (int i = 0; i < texts.size(); i++) if (texts.get(i).contains(title)) return i;
        return -1;
    }
}
