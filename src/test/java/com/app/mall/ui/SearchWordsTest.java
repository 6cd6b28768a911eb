package com.app.mall.ui;

import static com.jmx.taishengcop.AppRun.backend;
import static com.jmx.taishengcop.AppRun.logIn;
import static com.jmx.taishengcop.AppRun.shownDialog;
import static com.jmx.taishengcop.AppRun.texts;
import static com.jmx.taishengcop.AppRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.mall.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.jmx.taishengcop.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Map;

import backend.BackendServer;

/**
 * The search screen's hot words, its suggestions from the catalogue's titles as the word
 * changes, a shop's own tab, and the logged-in user's history, which the user clears.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchWordsTest {

    @Test
    public void suggestsHotWordsAndKeepsTheHistoryUntilCleared() throws Exception {
        BackendServer backend = backend();
        String mobile = "13900005555";
        logIn(backend, mobile);
        SearchShopGoodsListActivity search = open();
        waitUntil(() -> texts(search).contains("面膜")); // a hot word of taobao.json

        ((EditText) search.findViewById(R.id.tvTopSearch)).setText("纸");
        waitUntil(() -> texts(search).contains("抽纸 3层 20包")); // the catalogue title that holds the word
        assertEquals("纸", backend.requests("/user/app/open/goods/selectDtkSearchSuggestion").get(0).json().get("keyWords").getAsString());

        search.findViewById(R.id.tvSearch).performClick();
        // the PDD tab lists the catalogue's PDD goods with the word
        ((ViewGroup) search.findViewById(R.id.rvList)).getChildAt(2).performClick();
        waitUntil(() -> backend.requests("/user/app/open/goods/selectPddGoodsListPage").stream()
                .anyMatch(r -> "纸".equals(r.json().get("keyword").getAsString())));
        waitUntil(() -> { // the backend logs a request before its handler keeps the word
            JsonArray history = backend.store().users.get(mobile).getAsJsonArray("searchWords");
            return history != null && !history.isEmpty() && "纸".equals(history.get(0).getAsString());
        });

        // a new search screen shows the word as history; clearing it empties the user's history
        SearchShopGoodsListActivity again = open();
        waitUntil(() -> again.findViewById(R.id.llHistory).isShown() && texts(again).contains("纸"));
        String asked = "/user/app/home/search/selectHistorySearchWordList";
        int before = backend.requests(asked).size();
        again.findViewById(R.id.tvDel).performClick();
        shownDialog().findViewById(R.id.tv_confirm).performClick();
        waitUntil(() -> !again.findViewById(R.id.llHistory).isShown() && backend.requests(asked).size() > before);
        Thread.sleep(300); // the history asked again after the delete: its empty answer shows nothing new
        AppRun.idleFor(Duration.ZERO);
        assertTrue(backend.store().users.get(mobile).getAsJsonArray("searchWords").isEmpty());
        assertTrue(backend.requests("/user/app/home/search/deleteSearchWord").size() > 0);
    }

    @Test
    public void anAnswerWithoutAListHidesTheHistoryShownBefore() throws Exception {
        BackendServer backend = backend();
        String mobile = "13900005556";
        logIn(backend, mobile);
        JsonArray words = new JsonArray();
        words.add("纸");
        backend.store().users.get(mobile).add("searchWords", words);
        ARouter.getInstance().build("/mall/SearchShopGoodsListActivity").withInt("id", 0).navigation(RuntimeEnvironment.getApplication());
        ActivityController<SearchShopGoodsListActivity> search = Robolectric.buildActivity(SearchShopGoodsListActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        waitUntil(() -> search.get().findViewById(R.id.llHistory).isShown());
        String path = "/user/app/home/search/selectHistorySearchWordList";
        Map<String, BackendServer.Handler> handlers = ReflectionHelpers.getField(backend, "handlers");
        BackendServer.Handler history = handlers.get(path);
        backend.on(path, call -> BackendServer.Reply.ok(JsonParser.parseString("{\"total\":\"0\"}"))); // no list this time
        try {
            search.pause().resume(); // the user comes back to the screen
            waitUntil(() -> !search.get().findViewById(R.id.llHistory).isShown());
        } finally {
            backend.on(path, history);
        }
    }

    private static SearchShopGoodsListActivity open() {
        ARouter.getInstance().build("/mall/SearchShopGoodsListActivity").withInt("id", 0).navigation(RuntimeEnvironment.getApplication());
        return AppRun.openStarted(SearchShopGoodsListActivity.class);
    }
}
