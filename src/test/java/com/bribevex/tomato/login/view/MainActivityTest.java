package com.bribevex.tomato.login.view;

import static com.app.mine.ui.SuperChainActivityTest.homeDialog;
import static com.jmx.taishengcop.AppRun.backend;
import static com.jmx.taishengcop.AppRun.idleFor;
import static com.jmx.taishengcop.AppRun.logIn;
import static com.jmx.taishengcop.AppRun.openRoute;
import static com.jmx.taishengcop.AppRun.picture;
import static com.jmx.taishengcop.AppRun.readsOn;
import static com.jmx.taishengcop.AppRun.startToMain;
import static com.jmx.taishengcop.AppRun.texts;
import static com.jmx.taishengcop.AppRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.mall.MallFragment;
import com.app.mall.ui.FQBShopGoodsListActivity;
import com.app.mall.ui.fragment.FQBShopGoodsListAllFragment;
import com.app.mall.ui.dialog.AdvitisingDialogFragment;
import com.app.mine.MineFragment;
import com.frame.common.base.CommonApp;
import com.frame.common.widget.UpdaterDialogFragment;
import com.frame.core.utils.AppComUtils;
import com.frame.core.widget.AppAdDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jmx.taishengcop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import backend.BackendServer;

/**
 * From the start, the main screen shows a new user the 0-yuan gift's card, offers a newer version
 * of the app, then the popup configured for its entry, and the home page shows its ad; the bottom tabs come from the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    private static final String ENDLESS = "2099-12-31 23:59:59";

    @Test
    public void showsTheServerTabsAndSwitchesToThePersonalCenter() throws Exception {
        BackendServer backend = backend();
        JsonArray versions = backend.store().popups.getAsJsonArray("versions");
        JsonObject newer = versions.get(versions.size() - 1).getAsJsonObject().deepCopy();
        newer.addProperty("versionNo", "1.5.610"); // the app is 1.5.605
        JsonObject pop = backend.store().popups.getAsJsonArray("pops").get(0).getAsJsonObject();
        JsonObject ad = backend.store().popups.getAsJsonArray("adverts").get(0).getAsJsonObject();
        String popEnd = pop.get("popEndDate").getAsString(), adEnd = ad.get("endTime").getAsString();
        JsonObject rankings = new JsonObject(); // a third bottom tab, the rankings page
        rankings.addProperty("id", 3);
        rankings.addProperty("name", "排行榜");
        rankings.addProperty("sort", 3);
        rankings.addProperty("turnUrl", "{\"parent\": \"Primordial\", \"android\": \"14\", \"name\": \"排行榜\"}");
        backend.store().tabs.getAsJsonArray("3").add(rankings);
        versions.add(newer);
        pop.addProperty("popEndDate", ENDLESS); // both running now, not just in the data's past
        ad.addProperty("endTime", ENDLESS);
        try {
            logIn(backend, "13955550070");
            CommonApp.getInstance().setNeedUpdateChecked(true); // as a new process: one check, one round of popups
            CommonApp.getInstance().setAppIn(false);
            AppComUtils.INSTANCE.setLoadOneTime("1");
            MainActivity main = startToMain();

            // the 0-yuan gift's card, a new user having free orders: the main screen shows around it
            waitUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.findViewById(R.id.iv_tao_gift) != null));
            Dialog gift = ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.iv_tao_gift) != null).findFirst().get();
            waitUntil(() -> gift.findViewById(R.id.iv_tao_gift).getHeight() > 200); // once its picture is in
            assertTrue(gift.getWindow().getDecorView().getHeight() < main.getWindow().getDecorView().getHeight());
            picture(main, "tao-gift", gift);
            gift.findViewById(R.id.cl_layout).performClick();
            idleFor(Duration.ofSeconds(1)); // the screen checks its popups half a second after a dialog of its own shows

            waitUntil(() -> dialog(main, UpdaterDialogFragment.class) != null);
            Dialog update = dialog(main, UpdaterDialogFragment.class);
            assertEquals("新版本上线啦1.5.610", ((TextView) update.findViewById(R.id.tv_title)).getText().toString());
            picture(main, "update", update);
            update.findViewById(R.id.tv_next).performClick();

            waitUntil(() -> dialog(main, AppAdDialog.class) != null); // after the update dialog
            Dialog popup = dialog(main, AppAdDialog.class);
            waitUntil(() -> popup.findViewById(R.id.img).isShown()); // once its picture is in
            picture(main, "popup", popup);
            popup.findViewById(R.id.imgClose).performClick();
            waitUntil(() -> backend.requests("/user/app/home/pop/addPopTimes").stream().anyMatch(r -> "31".equals(r.json().get("popId").getAsString())));

            Dialog advert = homeDialog(main, AdvitisingDialogFragment.class);
            assertTrue(advert != null);
            picture(main, "home-ad", advert);
            advert.findViewById(R.id.imgClose).performClick();

            // the tabs of tabs.json, and the home tab's search bar from the home page's design
            waitUntil(() -> texts(main).containsAll(List.of("首页", "个人中心", "百亿补贴 大牌低价")));
            assertTrue(shown(main) instanceof MallFragment);

            ((ViewGroup) main.findViewById(R.id.llTab)).getChildAt(1).performClick();
            waitUntil(() -> shown(main) instanceof MineFragment);
            assertFalse(texts(main).contains("百亿补贴 大牌低价"));

            // 排行榜: its four tabs side by side on its band, each word readable; a tap switches the page
            ((ViewGroup) main.findViewById(R.id.llTab)).getChildAt(2).performClick();
            waitUntil(() -> shown(main) instanceof FQBShopGoodsListAllFragment);
            View page = shown(main).requireView();
            RecyclerView strip = page.findViewById(R.id.rvTabs);
            waitUntil(() -> strip.getChildCount() == 4);
            for (int i = 0; i < 4; i++) {
                View tab = strip.getChildAt(i);
                assertTrue(tab.getRight() <= strip.getWidth() && (i == 0 || tab.getLeft() >= strip.getChildAt(i - 1).getRight()));
                assertTrue(tab.findViewById(R.id.line).getTop() > tab.findViewById(R.id.tv_name).getTop()); // the underline below the word
                assertTrue(readsOn(tab.findViewById(R.id.tv_name), strip));
            }
            strip.getChildAt(3).performClick();
            assertEquals(3, ((ViewPager) page.findViewById(R.id.mViewpager)).getCurrentItem());
            waitUntil(() -> texts(main).contains("热推值")); // the page asks for its rows only once selected
            idleFor(Duration.ofSeconds(1)); // the pager's and the strip's scrolls, for the picture
            assertTrue(texts(main).contains("热推值") && texts(main).stream().noneMatch(t -> t.contains("null"))); // each row its sales or hot-push value
            picture(main, "rankings");

            // the same page as its own screen (link 14): its tab words read on its band too
            FQBShopGoodsListActivity list = openRoute("/mall/FQBShopGoodsListActivity", FQBShopGoodsListActivity.class);
            RecyclerView tabs = list.findViewById(R.id.rvTabs);
            waitUntil(() -> tabs.getChildCount() == 4);
            for (int i = 0; i < 4; i++) assertTrue(readsOn(tabs.getChildAt(i).findViewById(R.id.tv_name), tabs));
            idleFor(Duration.ofSeconds(1));
            assertTrue(texts(list).stream().noneMatch(t -> t.contains("null")));
            picture(list, "rankings-link14");
        } finally {
            backend.store().tabs.getAsJsonArray("3").remove(rankings);
            versions.remove(newer);
            pop.addProperty("popEndDate", popEnd);
            ad.addProperty("endTime", adEnd);
        }
    }

    @Test
    public void theTabsComeWhenTheTaskConfigIsRefused() throws Exception {
        BackendServer backend = backend();
        String path = "/user/app/home/task/selectTaskBasicShare";
        Map<String, BackendServer.Handler> handlers = ReflectionHelpers.getField(backend, "handlers");
        BackendServer.Handler config = handlers.get(path);
        backend.on(path, call -> BackendServer.Reply.fail("系统繁忙"));
        try {
            MainActivity main = startToMain();
            waitUntil(() -> ((ViewGroup) main.findViewById(R.id.llTab)).getChildCount() > 0);
        } finally {
            backend.on(path, config);
        }
    }

    /** The one visible fragment of the content frame. */
    private static Fragment shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible() && f.getId() == R.id.flContent) return f;
        }
        return null;
    }

    /** The shown dialog of that type over the main screen. */
    private static Dialog dialog(MainActivity main, Class<? extends DialogFragment> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            Dialog dialog = type.isInstance(f) ? ((DialogFragment) f).getDialog() : null;
            if (dialog != null && dialog.isShowing()) return dialog;
        }
        return null;
    }
}
