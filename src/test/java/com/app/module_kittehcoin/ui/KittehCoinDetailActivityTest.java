package com.app.module_kittehcoin.ui;

import static com.jmx.taishengcop.AppRun.backend;
import static com.jmx.taishengcop.AppRun.find;
import static com.jmx.taishengcop.AppRun.idleFor;
import static com.jmx.taishengcop.AppRun.loading;
import static com.jmx.taishengcop.AppRun.logIn;
import static com.jmx.taishengcop.AppRun.openRoute;
import static com.jmx.taishengcop.AppRun.openStarted;
import static com.jmx.taishengcop.AppRun.picture;
import static com.jmx.taishengcop.AppRun.readsOn;
import static com.jmx.taishengcop.AppRun.shownDialog;
import static com.jmx.taishengcop.AppRun.texts;
import static com.jmx.taishengcop.AppRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.frame.common.entity.LoginInfo;
import com.google.gson.JsonArray;
import com.jmx.taishengcop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.List;

import backend.BackendServer;

/** A logged-in user joins a coin lucky draw from its list and finds it among "my draws". */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KittehCoinDetailActivityTest {

    @Test
    public void joiningADrawSpendsCoinsAndListsItAsMine() throws Exception {
        BackendServer backend = backend();
        String mobile = "13912340043";
        logIn(backend, mobile);
        backend.store().users.get(mobile).addProperty("goldAccount", 300); // coins earned before, in fen

        KittehCoinIndexActivity index = openRoute("/Kitteh/KittehCoinIndexActivity", KittehCoinIndexActivity.class);
        waitUntil(() -> texts(index).contains("无线蓝牙耳机"));
        assertTrue(tabsRead(index, "推荐排序", "价值最高"));
        TextView ended = (TextView) find(index.getWindow().getDecorView(), "活动结束"); // the ended draw's label
        assertTrue(readsOn(ended, ended));
        picture(index, "kitteh-list");
        row(index, "无线蓝牙耳机").performClick();
        KittehCoinDetailActivity detail = openStarted(KittehCoinDetailActivity.class);
        TextView state = detail.findViewById(R.id.tvState);
        waitUntil(() -> "您还没有参加本期夺宝哦~".equals(state.getText().toString())
                && org.robolectric.util.ReflectionHelpers.getField(detail, "configEntity") != null); // the user's coins are in
        waitUntil(() -> shows(detail.findViewById(R.id.xBanner))); // its pictures, served under /files/
        picture(detail, "kitteh-detail");
        // in the default theme its 进行中 tag wraps its word too, not a red box with the word at its top
        TextView open = detail.findViewById(R.id.tvActivityState);
        waitUntil(() -> "进行中".equals(open.getText().toString()) && !open.isLayoutRequested());
        assertTrue(wraps(open) && readsOn(open, open));
        picture(detail, "kitteh-open");

        detail.findViewById(R.id.tv_goods_rules).performClick();
        waitUntil(() -> shownDialog() != null);
        ((EditText) shownDialog().findViewById(R.id.et_result)).setText("2");
        waitUntil(() -> shownDialog().getWindow().getDecorView().getHeight() > 0); // laid out
        picture(detail, "kitteh-tickets");
        shownDialog().findViewById(R.id.tv_sure).performClick();
        waitUntil(() -> state.getText().toString().startsWith("本期您已使用2张夺宝券"));
        // its 幸运号码 link reads on the card, as do the words before it
        TextView link = new TextView(detail);
        link.setTextColor(((Spanned) state.getText()).getSpans(0, state.length(), ForegroundColorSpan.class)[0].getForegroundColor());
        assertTrue(readsOn(state, state) && readsOn(link, state));
        picture(detail, "kitteh-joined");
        assertEquals(100, backend.store().users.get(mobile).get("goldAccount").getAsInt()); // two tickets of 100
        JsonArray ledger = backend.store().goldRecords.get(backend.store().users.get(mobile).get("userId").getAsString());
        assertEquals("无线蓝牙耳机 第12期 x2", ledger.get(ledger.size() - 1).getAsJsonObject().get("remark").getAsString());

        KittehCoinIndexActivity mine = openRoute("/Kitteh/KittehCoinIndexActivity", KittehCoinIndexActivity.class);
        waitUntil(() -> ((ViewGroup) mine.findViewById(R.id.tab_bottom)).getChildCount() == 3);
        ((ViewGroup) mine.findViewById(R.id.tab_bottom)).getChildAt(2).performClick();
        // the mine tab, on its "not drawn yet" page, in place of the draw list
        waitUntil(() -> texts(mine).contains("未开奖") && !texts(mine).contains("推荐排序") && texts(mine).contains("本期期号:第12期"));
        assertTrue(texts(mine).containsAll(List.of("无线蓝牙耳机", "还差28张夺宝券即可开奖")));
        assertTrue(tabsRead(mine, "未开奖", "开奖中"));
        TextView joinedTag = (TextView) find(mine.getWindow().getDecorView(), "已参与"); // the row's tag wraps its word
        waitUntil(() -> !joinedTag.isLayoutRequested());
        assertTrue(wraps(joinedTag) && readsOn(joinedTag, joinedTag));
        picture(mine, "kitteh-mine");

        // the joined draw's share detail: its 开奖中 tag wraps its word and stands beside the title, not over it
        ARouter.getInstance().build("/Kitteh/KittehCoinShareDetailMyActivity").withString("id", "301").withString("id2", "12").withString("FROM", "第12期").navigation();
        KittehCoinShareDetailMyActivity share = openStarted(KittehCoinShareDetailMyActivity.class);
        TextView drawing = share.findViewById(R.id.tvActivityState), title = share.findViewById(R.id.tvName);
        waitUntil(() -> "开奖中".equals(drawing.getText().toString()) && "无线蓝牙耳机".equals(title.getText().toString())
                && !drawing.isLayoutRequested() && !title.isLayoutRequested());
        assertTrue(wraps(drawing) && readsOn(drawing, drawing) && clearOf(title, drawing));
        picture(share, "kitteh-share-detail");

        // an ended draw's detail: its 已结束 tag wraps its word, not a box with the word at its top
        ARouter.getInstance().build("/Kitteh/KittehCoinDetailActivity").withString("id", "303").navigation();
        KittehCoinDetailActivity over = openStarted(KittehCoinDetailActivity.class);
        TextView tag = over.findViewById(R.id.tvActivityState);
        waitUntil(() -> "已结束".equals(tag.getText().toString()) && !tag.isLayoutRequested());
        assertTrue(wraps(tag) && readsOn(tag, tag));
        picture(over, "kitteh-ended");
    }

    @Test
    public void coinsShortOfATicketJoinNothing() throws Exception {
        BackendServer backend = backend();
        String mobile = "13912340143";
        logIn(backend, mobile);
        backend.store().users.get(mobile).addProperty("goldAccount", 30); // a ticket of draw 302 is 50
        int joined = backend.requests("/user/app/home/goldMarket/insertGoldIssueUser").size(); // other tests' joins

        ARouter.getInstance().build("/Kitteh/KittehCoinDetailActivity").withString("id", "302").navigation();
        KittehCoinDetailActivity detail = openStarted(KittehCoinDetailActivity.class);
        waitUntil(() -> "立即参与".equals(((TextView) detail.findViewById(R.id.tv_goods_rules)).getText().toString())
                && org.robolectric.util.ReflectionHelpers.getField(detail, "configEntity") != null); // the user's coins are in
        detail.findViewById(R.id.tv_goods_rules).performClick();
        waitUntil(() -> shownDialog() != null);
        ((EditText) shownDialog().findViewById(R.id.et_result)).setText("1");
        TextView sure = shownDialog().findViewById(R.id.tv_sure);
        assertEquals("喵币和余额不足", sure.getText().toString());
        sure.performClick();
        Thread.sleep(500);
        assertTrue(backend.requests("/user/app/home/goldMarket/insertGoldIssueUser").stream().skip(joined)
                .noneMatch(r -> "302".equals(r.json().get("id").getAsString())));
        assertEquals(30, backend.store().users.get(mobile).get("goldAccount").getAsInt());
    }

    @Test
    public void joiningOnceLoggedOutLeavesNoLoadingUp() throws Exception {
        BackendServer backend = backend();
        String mobile = "13912340243";
        logIn(backend, mobile);
        backend.store().users.get(mobile).addProperty("goldAccount", 300);

        ARouter.getInstance().build("/Kitteh/KittehCoinDetailActivity").withString("id", "302").navigation();
        KittehCoinDetailActivity detail = openStarted(KittehCoinDetailActivity.class);
        waitUntil(() -> "立即参与".equals(((TextView) detail.findViewById(R.id.tv_goods_rules)).getText().toString())
                && org.robolectric.util.ReflectionHelpers.getField(detail, "configEntity") != null && !loading(detail));
        LoginInfo.getInstance().clear(); // the session ended while the screen was open
        detail.findViewById(R.id.tv_goods_rules).performClick();
        waitUntil(() -> shownDialog() != null);
        ((EditText) shownDialog().findViewById(R.id.et_result)).setText("1");
        shownDialog().findViewById(R.id.tv_sure).performClick();
        idleFor(Duration.ofSeconds(1));
        assertFalse(loading(detail));
    }

    /** Whether the tag is no taller than its word. */
    private static boolean wraps(TextView tag) {
        return tag.getHeight() <= tag.getLayout().getHeight() + tag.getPaddingTop() + tag.getPaddingBottom();
    }

    /** Whether the title's first word starts right of the tag or below it, not under it. */
    private static boolean clearOf(TextView title, View tag) {
        int[] t = new int[2], n = new int[2];
        tag.getLocationInWindow(t);
        title.getLocationInWindow(n);
        return n[0] + title.getTotalPaddingLeft() + title.getLayout().getPrimaryHorizontal(0) >= t[0] + tag.getWidth()
                || n[1] + title.getTotalPaddingTop() >= t[1] + tag.getHeight();
    }

    /** Whether the view holds a picture larger than a placeholder icon. */
    private static boolean shows(View view) {
        if (view instanceof ImageView) return ((ImageView) view).getDrawable() != null && ((ImageView) view).getDrawable().getIntrinsicWidth() > 100;
        if (!(view instanceof ViewGroup)) return false;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shows(((ViewGroup) view).getChildAt(i))) return true;
        return false;
    }

    /** Whether the tabs (the chosen one first) read on their strip, once the config has painted it. */
    private static boolean tabsRead(Activity activity, String... tabs) throws Exception {
        View strip = (View) find(activity.getWindow().getDecorView(), tabs[0]).getParent().getParent();
        waitUntil(() -> strip.getBackground() != null);
        for (String tab : tabs) if (!readsOn((TextView) find(activity.getWindow().getDecorView(), tab), strip)) return false;
        return true;
    }

    /** The list row that shows the text. */
    private static View row(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }
}
