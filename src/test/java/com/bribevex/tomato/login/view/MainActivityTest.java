package com.bribevex.tomato.login.view;

import static com.jmx.taishengcop.AppRun.backend;
import static com.jmx.taishengcop.AppRun.freshRouter;
import static com.jmx.taishengcop.AppRun.openStarted;
import static com.jmx.taishengcop.AppRun.texts;
import static com.jmx.taishengcop.AppRun.waitUntil;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.mall.MallFragment;
import com.app.mine.MineFragment;
import com.jmx.taishengcop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** J7: the main screen's bottom tabs come from the server; a tab shows its page; J3: the personal centre's 登录 opens the login. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void showsTheServerTabsAndSwitchesToThePersonalCenter() throws Exception {
        backend();
        freshRouter();
        ARouter.getInstance().build("/app/MainActivity").navigation(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();

        // the tabs of tabs.json, and the home tab's search bar from the home page's design
        waitUntil(() -> texts(main).containsAll(List.of("首页", "个人中心", "百亿补贴 大牌低价")));
        assertTrue(shown(main) instanceof MallFragment);

        ((ViewGroup) main.findViewById(R.id.llTab)).getChildAt(1).performClick();
        waitUntil(() -> shown(main) instanceof MineFragment);
        assertFalse(texts(main).contains("百亿补贴 大牌低价"));
        main.findViewById(R.id.tv_user_need_login).performClick(); // 登录, nobody logged in
        openStarted(LoginActivity.class);
    }

    /** The one visible fragment of the content frame. */
    private static Fragment shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible() && f.getId() == R.id.flContent) return f;
        }
        return null;
    }
}
