/*
 * Two Robolectric tests drive the search screen against the in-process backend and check what it
 * shows against the backend's own store and request log. Each test counts a path's requests before
 * acting, so later checks read only the requests its own taps caused, even when earlier tests used
 * the same backend. The first builds the activity from the intent the router started. The second
 * goes through the home page's clipboard dialog and its rolling search box, then a router call
 * with a name. Every check on an answer waits with waitUntil, because answers arrive in later
 * main-looper messages.
 */
package com.app.mall.ui;

import static com.app.mall.ui.ClipboardSearchTest.copy;
import static com.app.mine.ui.SuperChainActivityTest.homeDialog;
import static com.jmx.taishengcop.AppRun.backend;
import static com.jmx.taishengcop.AppRun.idleFor;
import static com.jmx.taishengcop.AppRun.freshRouter;
import static com.jmx.taishengcop.AppRun.logIn;
import static com.jmx.taishengcop.AppRun.openStarted;
import static com.jmx.taishengcop.AppRun.picture;
import static com.jmx.taishengcop.AppRun.startToMain;
import static com.jmx.taishengcop.AppRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.mall.R;
import com.app.mall.ui.dialog.SearchShopDialogFragment;
import com.bribevex.tomato.login.view.MainActivity;
import com.frame.common.ui.fragment.SearchAllShopGoodsListFragment;
import com.frame.core.entity.ToActivityEntity;
import com.frame.core.router.RouterManager;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * A word typed on the search screen, and the catalogue's goods with that word in the
 * all-platforms tab, with the backend's ad row among them; a copied word that the home page offers for a shop's search, and the home
 * search box, open the search screen with their word.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchShopGoodsListActivityTest {

    @Test
    public void searchListsTheCatalogueGoodsWithTheWord() throws Exception {
        BackendServer backend = backend();
        String path = "/user/app/open/goods/selectCutPriceComparison";
        int asked = backend.requests(path).size();
        freshRouter();
        ARouter.getInstance().build("/mall/SearchShopGoodsListActivity").withInt("id", 0).navigation();
        // Navigation without a context only records the intent; building the activity from it
        // gives the screen the route's extras, here id 0.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        SearchShopGoodsListActivity search = Robolectric.buildActivity(SearchShopGoodsListActivity.class, open)
                .setup().get();
        String word = "纯";
        ((EditText) search.findViewById(R.id.tvTopSearch)).setText(word);
        search.findViewById(R.id.tvSearch).performClick();

        // The all-platforms fragment is picked by type; get() throws if no such fragment exists,
        // which fails the test there.
        Fragment all = search.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SearchAllShopGoodsListFragment).findFirst().get();
        RecyclerView list = all.requireView().findViewById(R.id.rvList);
        // Both counts are needed: the adapter can hold data before the list has laid out any rows.
        waitUntil(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        // Index asked is the first request after the count was taken, so it is this search's
        // request.
        assertEquals(word, backend.requests(path).get(asked).json().get("keyword").getAsString());
        // Expected titles keep the store's order, and assertEquals on lists compares order too, so
        // the rows must show in catalogue order.
        List<String> expected = new ArrayList<>();
        for (JsonElement goods : backend.store().goods) {
            String title = goods.getAsJsonObject().get("title").getAsString();
            if (title.contains(word)) expected.add(title);
        }
        List<String> shown = new ArrayList<>();
        // Only laid-out children are read, so every matching goods must fit on the 640dp screen
        // for the lists to be equal.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tvTitle); // goods rows, not the list's footer
            if (title != null) shown.add(title.getText().toString().trim());
        }
        assertEquals(expected, shown);
        // the search results' ad row (type 2 of the backend's), at its place after the first goods
        assertTrue(backend.requests("/user/app/open/recommend/selectRecommendList").stream().anyMatch(r -> r.json().get("type").getAsInt() == 2));
        // Child 1 is the second row: the ad sits right after the first goods.
        assertNotNull(list.getChildAt(1).findViewById(R.id.csy_ad_root));
        picture(search, "search-ad");
    }

    @Test
    public void theHomePagesWordsComeToTheSearchScreen() throws Exception {
        BackendServer backend = backend();
        logIn(backend, "13955550093");
        copy("纯棉T恤 男"); // no goods link: the home page offers it for a shop's search
        MainActivity main = startToMain();
        waitUntil(() -> homeDialog(main, SearchShopDialogFragment.class) != null);
        Dialog offered = homeDialog(main, SearchShopDialogFragment.class);
        assertEquals("纯棉T恤 男", ((TextView) offered.findViewById(R.id.tvContent)).getText().toString());
        // The dialog is already shown; this short idle only lets its layout settle before the
        // picture is taken.
        idleFor(Duration.ofMillis(100)); // a frame to lay the dialog out
        picture(main, "home-search-word", offered);
        offered.findViewById(R.id.tvNum5).performClick(); // 淘宝
        SearchShopGoodsListActivity search = openStarted(SearchShopGoodsListActivity.class);
        assertEquals("纯棉T恤 男", ((EditText) search.findViewById(R.id.tvTopSearch)).getText().toString());
        // Tab index 1 of the pager is the shop chosen in the dialog.
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) search.findViewById(R.id.mViewpager)).getCurrentItem()); // the Taobao tab

        TextSwitcher box = main.findViewById(R.id.vt_scroll_search); // the home search box and its word
        List<String> slogans = new ArrayList<>();
        // The slogans are read from the same store data the app's home answer is built from.
        for (JsonElement key : backend.store().taobao.getAsJsonArray("searchKeys")) slogans.add(key.getAsJsonObject().get("showSlogan").getAsString());
        waitUntil(() -> slogans.contains(((TextView) box.getCurrentView()).getText().toString())); // its words come after the home design's answers
        String shown = ((TextView) box.getCurrentView()).getText().toString();
        box.performClick();
        SearchShopGoodsListActivity boxed = openStarted(SearchShopGoodsListActivity.class);
        // Shown was awaited to be one of the slogans, so the loop always finds its keyword.
        String keyword = null;
        for (JsonElement key : backend.store().taobao.getAsJsonArray("searchKeys")) {
            if (shown.equals(key.getAsJsonObject().get("showSlogan").getAsString())) keyword = key.getAsJsonObject().get("keyword").getAsString();
        }
        // The box shows the slogan, but the search screen's hint carries the matching keyword,
        // which differs from it.
        assertEquals(keyword, ((EditText) boxed.findViewById(R.id.tvTopSearch)).getHint().toString());

        // a search with the box left empty searches the word its hint shows
        ToActivityEntity dress = new ToActivityEntity();
        dress.setName("连衣裙");
        // The name is passed as the search screen's hint, and its text box stays empty.
        RouterManager.Mall.routerToNewSearchGoodsByKeywords(dress);
        SearchShopGoodsListActivity hinted = openStarted(SearchShopGoodsListActivity.class);
        String path = "/user/app/open/goods/selectCutPriceComparison";
        // Counted after the screen opens, so only requests from the tap below are checked.
        int asked = backend.requests(path).size();
        hinted.findViewById(R.id.tvSearch).performClick();
        // skip(asked) leaves out every earlier request, so a match proves that the tap searched
        // the hinted word.
        waitUntil(() -> backend.requests(path).stream().skip(asked).anyMatch(r -> "连衣裙".equals(r.json().get("keyword").getAsString())));
    }
}
