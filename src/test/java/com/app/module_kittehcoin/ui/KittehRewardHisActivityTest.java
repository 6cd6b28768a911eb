/*
 * Drives the lucky-draw result screens under Robolectric against an in-process backend. One test
 * buys every ticket left in draw 302's current issue so that the backend draws it. It then follows
 * the winner through the past results, the won page of the mine tab, the drawn issue and its share
 * detail, and on to posting a review and finding it in the draw's share list. The other test makes
 * the share page's request fail and waits for the empty view. Both tests work on a backend store
 * that earlier tests also change, so counts are read from it before acting and compared
 * afterwards, never assumed to start at zero.
 */
package com.app.module_kittehcoin.ui;

import static com.jmx.taishengcop.AppRun.backend;
import static com.jmx.taishengcop.AppRun.find;
import static com.jmx.taishengcop.AppRun.idleFor;
import static com.jmx.taishengcop.AppRun.logIn;
import static com.jmx.taishengcop.AppRun.openRoute;
import static com.jmx.taishengcop.AppRun.openStarted;
import static com.jmx.taishengcop.AppRun.picture;
import static com.jmx.taishengcop.AppRun.readsOn;
import static com.jmx.taishengcop.AppRun.shownDialog;
import static com.jmx.taishengcop.AppRun.texts;
import static com.jmx.taishengcop.AppRun.waitUntil;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.module_kittehcoin.fragment.KittehShareIndexFragment;
import com.app.module_kittehcoin.fragment.KittehShareListFragment;
import com.google.gson.JsonObject;
import com.jmx.taishengcop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Map;

import backend.BackendServer;
import backend.Store;

/** A lucky draw's results: the last tickets of an issue draw it; its winner shows in the past results and the won list, and shares the win. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KittehRewardHisActivityTest {

    @Test
    public void takingTheLastTicketsDrawsTheIssueForItsWinner() throws Exception {
        BackendServer backend = backend();
        String mobile = "13912340243";
        logIn(backend, mobile);
        JsonObject user = backend.store().users.get(mobile);
        // Gives the user enough coins that the balance does not block the join; the check that
        // matters below is on the ticket count.
        user.addProperty("goldAccount", 1000);
        String issue;
        long left;
        // The three fields are read together inside one block on the store's monitor, and left is
        // total minus nowTotal; for example, a total of 30 and a nowTotal of 28 give a left of 2.
        synchronized (backend.store()) { // read before acting: other tests may have joined draw 302
            JsonObject draw = Store.find(backend.store().kitteh.getAsJsonArray("draws"), "id", "302");
            issue = draw.get("issueStr").getAsString();
            left = draw.get("total").getAsLong() - draw.get("nowTotal").getAsLong();
        }
        // A left of zero means the issue is already full, and more than three cannot all be taken
        // in one join, so in either case the draw this test relies on could not happen.
        assertTrue(left >= 1 && left <= 3); // within the user's most tickets an issue

        ARouter.getInstance().build("/Kitteh/KittehCoinDetailActivity").withString("id", "302").navigation();
        KittehCoinDetailActivity detail = openStarted(KittehCoinDetailActivity.class);
        // configEntity is a private field, read by reflection; the test taps only once both the
        // join label and that field are ready.
        waitUntil(() -> "立即参与".equals(((TextView) detail.findViewById(R.id.tv_goods_rules)).getText().toString())
                && org.robolectric.util.ReflectionHelpers.getField(detail, "configEntity") != null); // the user's coins are in
        detail.findViewById(R.id.tv_goods_rules).performClick();
        waitUntil(() -> shownDialog() != null);
        ((EditText) shownDialog().findViewById(R.id.et_result)).setText(String.valueOf(left));
        // Counts the detail fetches made before the join, because the request log also holds other
        // tests' fetches; the wait below then looks for a new fetch rather than any fetch.
        int shown = backend.requests("/user/app/home/goldMarket/selectGoldSharingById").size();
        shownDialog().findViewById(R.id.tv_sure).performClick(); // all that is left: the issue is drawn, its one holder wins
        waitUntil(() -> backend.requests("/user/app/home/goldMarket/selectGoldSharingById").size() > shown); // shown again after joining

        Thread.sleep(1000); // the app ignores a tap within a second of the last
        detail.findViewById(R.id.tvHis).performClick();
        KittehRewardHisActivity results = openStarted(KittehRewardHisActivity.class);
        String nickName = user.get("nickName").getAsString();
        // Both the issue string and the nickname come from the backend store, so a match means
        // this issue is listed with this user as its winner.
        waitUntil(() -> texts(results).contains(issue) && texts(results).contains(nickName));
        picture(results, "past-results");

        // Opens a second index screen by route; its bottom bar is filled in after start, so the
        // test waits for all three tabs before tapping the third one.
        KittehCoinIndexActivity mine = openRoute("/Kitteh/KittehCoinIndexActivity", KittehCoinIndexActivity.class);
        waitUntil(() -> ((ViewGroup) mine.findViewById(R.id.tab_bottom)).getChildCount() == 3);
        ((ViewGroup) mine.findViewById(R.id.tab_bottom)).getChildAt(2).performClick();
        // The 已中奖 label may appear only after the mine page loads; row() then climbs from that
        // label to the list item that takes the click.
        waitUntil(() -> find(mine.getWindow().getDecorView(), "已中奖") != null);
        row(find(mine.getWindow().getDecorView(), "已中奖")).performClick(); // the won page
        waitUntil(() -> texts(mine).contains("中奖期号：" + issue) && texts(mine).contains("我要晒单"));
        idleFor(Duration.ofSeconds(1)); // the pages slide over
        TextView won = row(find(mine.getWindow().getDecorView(), "我要晒单")).findViewById(R.id.tvKittehState);
        assertTrue(readsOn(won, won)); // its 已中奖 tag over the picture sits on its pill in the default theme
        picture(mine, "won");
        row(find(mine.getWindow().getDecorView(), "我要晒单")).performClick(); // the drawn issue, with its winner
        KittehCoinDetailMyActivity drawn = openStarted(KittehCoinDetailMyActivity.class);
        waitUntil(() -> texts(drawn).contains("已中奖"));
        picture(drawn, "drawn");
        // Reuses the drawn screen's own extras on the share-detail route, so both screens show the
        // same issue.
        ARouter.getInstance().build("/Kitteh/KittehCoinShareDetailMyActivity").with(drawn.getIntent().getExtras()).navigation();
        KittehCoinShareDetailMyActivity drawnShare = openStarted(KittehCoinShareDetailMyActivity.class);
        waitUntil(() -> texts(drawnShare).contains("已中奖"));
        picture(drawnShare, "drawn-share");

        // Waits out the app's one-second tap guard again, this time before the review button on
        // the mine screen, which is still open.
        Thread.sleep(1000);
        find(mine.getWindow().getDecorView(), "我要晒单").performClick();
        KittehMyShareActivity share = openStarted(KittehMyShareActivity.class);
        ((EditText) share.findViewById(R.id.mEtMobile)).setText("充电很快，感谢夺宝");
        picture(share, "review");
        // Another pause, so that the submit tap is not dropped by the same guard.
        Thread.sleep(1000);
        share.findViewById(R.id.tvSubmit).performClick();
        // Opens the share list only after the review screen has finished, so the new review is
        // already on the backend by then.
        waitUntil(() -> share.isFinishing());
        ARouter.getInstance().build("/Kitteh/KittehRewardShareActivity").withString("id", "302").navigation();
        KittehRewardShareActivity shares = openStarted(KittehRewardShareActivity.class);
        // The review is matched as a substring because the row's text may hold more than the
        // review itself.
        waitUntil(() -> texts(shares).stream().anyMatch(t -> t.contains("充电很快，感谢夺宝")));
        picture(shares, "shares");
    }

    @Test
    public void aRefusedShareListShowsItsEmptyView() throws Exception {
        BackendServer backend = backend();
        logIn(backend, "13912340343");
        String path = "/user/app/home/goldMarket/selectGoldIssueUserSharePage";
        // handlers is a private map on the server, read by reflection so that its original handler
        // can be put back afterwards.
        Map<String, BackendServer.Handler> handlers = ReflectionHelpers.getField(backend, "handlers");
        BackendServer.Handler shares = handlers.get(path);
        // From here on, every share-page request gets a failure reply.
        backend.on(path, call -> BackendServer.Reply.fail("系统繁忙"));
        try {
            ARouter.getInstance().build("/Kitteh/KittehCoinIndexActivity").withInt("type", 2).navigation(); // the share tab
            KittehCoinIndexActivity index = openStarted(KittehCoinIndexActivity.class);
            waitUntil(() -> {
                Fragment square = squareOf(index); // 晒单广场, everyone's shares
                return square != null && square.getView() != null && find(square.getView(), "暂无数据") != null;
            });
        } finally {
            // Restores the original handler even if the wait fails, so later tests on this backend
            // get real replies.
            backend.on(path, shares);
        }
    }

    /** The share tab's first page, everyone's shares. */
    private static Fragment squareOf(KittehCoinIndexActivity index) {
        // Walks from the activity's fragments to the share tab and then to its child pages,
        // returning the page built with id 1; it returns null until both exist, and the caller's
        // wait allows for that.
        for (Fragment tab : index.getSupportFragmentManager().getFragments()) {
            if (!(tab instanceof KittehShareIndexFragment)) continue;
            for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                if (page instanceof KittehShareListFragment && page.requireArguments().getInt("id") == 1) return page;
            }
        }
        return null;
    }

    /** The list row that holds the view. */
    private static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        // Climbs up through the parents until it reaches the view directly under a RecyclerView;
        // for a view that is not in a list, the cast would fail once the climb passes the root.
        return view;
    }
}
