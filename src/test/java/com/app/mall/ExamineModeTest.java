package com.app.mall;

import static com.jmx.taishengcop.AppRun.backend;
import static com.jmx.taishengcop.AppRun.idleFor;
import static com.jmx.taishengcop.AppRun.logIn;
import static com.jmx.taishengcop.AppRun.openStarted;
import static com.jmx.taishengcop.AppRun.shownDialog;
import static com.jmx.taishengcop.AppRun.texts;
import static com.jmx.taishengcop.AppRun.waitUntil;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.mall.ui.MallTsDetailActivity;
import com.app.mall.ui.MallTsShopDetailActivity;
import com.app.mine.ui.ExaimeAccountAndSafeActivity;
import com.app.mine.ui.ExamineSettingActivity;
import com.bribevex.tomato.login.view.MainActivity;
import com.bribevex.tomato.login.view.SplashActivity;
import com.frame.core.entity.BaseInfo;
import com.jmx.taishengcop.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** J52: the review mode the server's LAYOUT parameter turns on: its tabs, its pages and a cash-on-delivery order. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ExamineModeTest {

    @After
    public void normalModeAgain() throws Exception {
        backend().store().sysParams.addProperty("LAYOUT", "0");
        BaseInfo.getInstance().clearLocalSaveUserInfo(); // the parameters this test's app kept in memory
    }

    /** A logged-in user starts the app from the launcher, agrees to the terms and reaches the main screen. */
    private static MainActivity start(BackendServer backend, String layout, String mobile) throws Exception {
        backend.store().sysParams.addProperty("LAYOUT", layout);
        logIn(backend, mobile);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        shownDialog().findViewById(R.id.ivCheck).performClick();
        shownDialog().findViewById(R.id.tvSure).performClick();
        String first = splash.getString(R.string.jump_over, 3);
        waitUntil(() -> first.equals(((TextView) splash.findViewById(R.id.tvJump)).getText().toString()));
        idleFor(Duration.ofSeconds(4));
        MainActivity main = openStarted(MainActivity.class);
        waitUntil(() -> texts(main).contains("个人中心"));
        return main;
    }

    /** The texts of a view of each row drawn in the list. */
    private static List<String> rows(RecyclerView list, int view) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(view);
            if (text != null && text.isShown() && list.getChildAt(i).getTop() < list.getHeight()) texts.add(text.getText().toString());
        }
        return texts;
    }

    private static View row(RecyclerView list, int view, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(view);
            if (t != null && text.equals(t.getText().toString())) return list.getChildAt(i);
        }
        throw new AssertionError(text + " not in " + rows(list, view));
    }

    /** Taps a view that ignores a tap within a second of the last (ClickUtils). */
    private static void tap(View view) throws InterruptedException {
        Thread.sleep(1000);
        view.performClick();
    }

    private static void tab(MainActivity main, int index) {
        ((ViewGroup) main.findViewById(R.id.llTab)).getChildAt(index).performClick();
    }

    private static <T extends Fragment> T shown(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isVisible()) return type.cast(f);
        }
        return null;
    }

    @Test
    public void theTsReviewPagesShowTheLocalShops() throws Exception {
        BackendServer backend = backend();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager location = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false); // no fix: the app takes Beijing
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        MainActivity main = start(backend, "2", "13912341052");
        assertTrue(texts(main).contains("开店"));

        MallTsExamineFragment home = shown(main, MallTsExamineFragment.class);
        ViewPager pages = home.requireView().findViewById(R.id.mViewpager);
        waitUntil(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 6);
        RecyclerView food = ((Fragment) pages.getAdapter().instantiateItem(pages, 0)).requireView().findViewById(R.id.rvList);
        waitUntil(() -> rows(food, R.id.tvShopTitle).equals(List.of("示例川菜馆", "示例火锅店"))); // the food shops
        row(food, R.id.tvShopTitle, "示例川菜馆").performClick();
        MallTsShopDetailActivity shop = openStarted(MallTsShopDetailActivity.class);
        waitUntil(() -> texts(shop).containsAll(List.of("示例川菜馆", "示例区示例路8号")));

        tab(main, 1); // the shop-opening tab
        waitUntil(() -> shown(main, MallTsExamineShopFragment.class) != null);
        RecyclerView offers = shown(main, MallTsExamineShopFragment.class).requireView().findViewById(R.id.rvList);
        waitUntil(() -> offers.getChildCount() > 1);
        offers.getChildAt(1).performClick();
        openStarted(MallTsDetailActivity.class);

        tab(main, 2);
        waitUntil(() -> texts(main).contains("用户1052"));
        tap(main.findViewById(R.id.tvSet));
        ExamineSettingActivity setting = openStarted(ExamineSettingActivity.class);
        waitUntil(() -> texts(setting).contains("用户1052"));
        setting.findViewById(R.id.llAccount).performClick();
        openStarted(ExaimeAccountAndSafeActivity.class);
    }
}
