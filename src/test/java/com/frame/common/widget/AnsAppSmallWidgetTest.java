/*
 * Drives the home-screen widget and its tutorial through Robolectric against the test backend from
 * AppRun. Each test first logs a phone number in. It then either creates the widget through
 * ShadowAppWidgetManager or builds the main page itself. Each openStarted call pops the next
 * started activity, so the calls must follow the order in which the app starts screens. The
 * SPUtils add-widget flag is shared between tests: the first test checks that creating the widget
 * leaves it at 1, and the tutorial test sets it itself.
 */
package com.frame.common.widget;

import static com.jmx.taishengcop.AppRun.backend;
import static com.jmx.taishengcop.AppRun.freshRouter;
import static com.jmx.taishengcop.AppRun.logIn;
import static com.jmx.taishengcop.AppRun.openStarted;
import static com.jmx.taishengcop.AppRun.picture;
import static com.jmx.taishengcop.AppRun.texts;
import static com.jmx.taishengcop.AppRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.mall.ui.CashCouponCenterActivity;
import com.bribevex.tomato.login.view.MainActivity;
import com.frame.common.ui.AppWidgetVideoListActivity;
import com.frame.common.ui.AppWidgetVideoPlayActivity;
import com.frame.common.ui.GoodsDateDetailActivity;
import com.frame.common.ui.NotifyWidgetActivity;
import com.frame.common.utils.ad.TTAdManagerHolder;
import com.frame.core.utils.SPUtils;
import com.jmx.taishengcop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import backend.BackendServer;

/**
 * The home-screen widget shows the day's almanac and the backend's shortcuts, and its taps
 * open their pages through NotifyWidgetActivity; the personal center's widget tutorial lists the
 * backend's videos for the phone and plays the one picked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AnsAppSmallWidgetTest {

    /**
     * Reads a TextView of the inflated widget and fails with a cast or null error if the id is no
     * TextView or is absent.
     */
    private static String text(View widget, int id) {
        return ((TextView) widget.findViewById(id)).getText().toString();
    }

    /** Taps a view of the widget, and opens the main page that NotifyWidgetActivity hands the link to. */
    private static MainActivity tap(View widget, int id) {
        widget.findViewById(id).performClick();
        // The trampoline must be the first activity the click starts, and isFinishing shows that
        // it closed itself after handing on the link.
        NotifyWidgetActivity trampoline = openStarted(NotifyWidgetActivity.class);
        assertTrue(trampoline.isFinishing());
        // Setting up the main page lets it act on the link, so the caller's next openStarted
        // receives the page that was asked for.
        return openStarted(MainActivity.class);
    }

    @Test
    public void theWidgetShowsTheDayAndOpensItsShortcuts() throws Exception {
        BackendServer backend = backend();
        logIn(backend, "13912340051"); // the app runs
        freshRouter();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        // The views the widget sends fill in later, so nothing is read before the waitUntil below.
        int id = widgets.createWidget(AnsAppSmallWidget.class, R.layout.widget_ans_small_remote_view);
        View widget = widgets.getViewFor(id);

        LocalDate today = LocalDate.now();
        // Idles the main looper for up to a minute, until tvYi has text and the first shortcut
        // reads 领券中心; earlier reads would see the layout's own text.
        waitUntil(() -> !text(widget, R.id.tvYi).isEmpty() && "领券中心".equals(text(widget, R.id.tv)));
        // On day 5 of month 3, tvDate reads "5" and tvYearDate reads the year followed by 年3月,
        // with no zero padding, since both values are plain ints.
        assertEquals(String.valueOf(today.getDayOfMonth()), text(widget, R.id.tvDate));
        assertEquals(today.getYear() + "年" + today.getMonthValue() + "月", text(widget, R.id.tvYearDate));
        // The tutorial test depends on this flag: at 1, the personal center shows a toast instead
        // of the tutorial.
        assertEquals(1, SPUtils.getAddAppWidget());
        assertEquals("我的订单", text(widget, R.id.tv2));
        assertEquals("吉日查询", text(widget, R.id.tv4));
        assertEquals(View.GONE, widget.findViewById(R.id.ll5).getVisibility()); // four shortcuts

        // the date opens the day's almanac (kept by the widget's update)
        String yi = text(widget, R.id.tvYi);
        tap(widget, R.id.ll6);
        GoodsDateDetailActivity day = openStarted(GoodsDateDetailActivity.class);
        // Day 5 of month 3 must read as the year followed by 年3月5日.
        assertEquals(today.getYear() + "年" + today.getMonthValue() + "月" + today.getDayOfMonth() + "日",
                ((TextView) day.findViewById(R.id.tv1)).getText().toString());
        assertEquals(yi, ((TextView) day.findViewById(R.id.tv4)).getText().toString());
        // Saves the page as target/screens/almanac.png and asserts nothing.
        picture(day, "almanac");

        // the first shortcut: the coupon center
        Thread.sleep(1000); // the app opens one page a second at most
        tap(widget, R.id.ll);
        openStarted(CashCouponCenterActivity.class);
    }

    @Test
    public void theWidgetKeepsItsNameAndDateTapThroughTheNextUpdate() throws Exception {
        logIn(backend(), "13912340053");
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        int id = widgets.createWidget(AnsAppSmallWidget.class, R.layout.widget_ans_small_remote_view);
        // The first update's shortcuts must be in before the second update, so that it lands on a
        // filled widget.
        waitUntil(() -> "领券中心".equals(text(widgets.getViewFor(id), R.id.tv)));
        // A new provider instance receives the broadcast directly, carrying only this widget's id.
        new AnsAppSmallWidget().onReceive(RuntimeEnvironment.getApplication(), new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {id})); // the system's next update
        waitUntil(() -> { // a launcher shows the last views it was sent as a whole
            // Rebuilds the view from the views last sent alone, so any field the latest update
            // left out falls back to the layout default.
            widgets.reconstructWidgetViewAsIfPhoneWasRotated(id);
            return "领券中心".equals(text(widgets.getViewFor(id), R.id.tv));
        });
        View widget = widgets.getViewFor(id);
        assertEquals(TTAdManagerHolder.getAppName(RuntimeEnvironment.getApplication()), text(widget, R.id.tvName));
        // Both the app name and the date's click listener survive only if the later update set
        // them again.
        assertTrue(widget.findViewById(R.id.ll6).hasOnClickListeners());
    }

    @Test
    public void theTutorialListsThePhonesVideosAndPlaysThePickedOne() throws Exception {
        BackendServer backend = backend();
        logIn(backend, "13912340052");
        SPUtils.changeAddAppWidget(0); // no widget on the home screen yet
        // Built directly, because logIn consumed the main page's start intent while waiting for
        // it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        ViewGroup tabs = main.findViewById(R.id.llTab);
        // Tabs are added after setup, so index 1 exists only once there is more than one child.
        waitUntil(() -> tabs.getChildCount() > 1);
        tabs.getChildAt(1).performClick(); // the personal center
        waitUntil(() -> main.findViewById(R.id.llSaveMoney) != null);
        main.findViewById(R.id.llSaveMoney).performClick();

        AppWidgetVideoPlayActivity tutorial = openStarted(AppWidgetVideoPlayActivity.class);
        RecyclerView videos = tutorial.findViewById(R.id.rvList);
        // A RecyclerView binds holders only during layout, so position 1 gives null until its row
        // is laid out.
        waitUntil(() -> videos.getAdapter().getItemCount() == 2 && videos.findViewHolderForAdapterPosition(1) != null);
        // The first logged request for the list must carry videoType 其他 in its JSON body.
        assertEquals("其他", backend.requests("/user/app/open/helper/selectVideoHelperList").get(0).json().get("videoType").getAsString());
        assertTrue(texts(tutorial).containsAll(java.util.List.of("添加桌面小组件", "小组件一键领券")));
        videos.findViewHolderForAdapterPosition(1).itemView.performClick();

        AppWidgetVideoListActivity player = openStarted(AppWidgetVideoListActivity.class);
        RecyclerView pages = player.findViewById(R.id.rvList);
        // The player's list must bind its second item before its texts are read.
        waitUntil(() -> pages.findViewHolderForAdapterPosition(1) != null);
        assertTrue(texts(player).contains("小组件一键领券"));

        // once the widget is on the home screen, the tutorial is not opened again
        SPUtils.changeAddAppWidget(1);
        // The main page and entry view are the same as before; only the flag changed, so the entry
        // reads the flag on each tap.
        main.findViewById(R.id.llSaveMoney).performClick();
        assertEquals("您已添加过小部件了,请前往桌面查看！", ShadowToast.getTextOfLatestToast());
    }
}
