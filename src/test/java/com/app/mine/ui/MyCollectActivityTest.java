package com.app.mine.ui;

import static com.jmx.taishengcop.AppRun.backend;
import static com.jmx.taishengcop.AppRun.logIn;
import static com.jmx.taishengcop.AppRun.idleFor;
import static com.jmx.taishengcop.AppRun.openStarted;
import static com.jmx.taishengcop.AppRun.picture;
import static com.jmx.taishengcop.AppRun.rowWithText;
import static com.jmx.taishengcop.AppRun.texts;
import static com.jmx.taishengcop.AppRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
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

/** J49: My Favorites, opened from the personal centre, shows the user's favorite goods kept at the backend, and removes one there. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyCollectActivityTest {
    private static final String DELETE = "/user/app/home/goodsCollect/deleteGoodsCollect";

    private static boolean shows(MyCollectActivity screen, String title) {
        return texts(screen).stream().anyMatch(t -> t.contains(title));
    }

    @Test
    public void favoritesAreShownAndOneIsRemoved() throws Exception {
        BackendServer backend = backend();
        String mobile = "13955550049";
        JsonObject user = backend.store().userOfMobile(mobile, "86");
        backend.store().collect(user, "1", "jd2001", "JD");
        JsonObject cup = backend.store().collect(user, "1", "tb1002", "TAOBAO"); // the newest, first

        logIn(backend, mobile);
        ARouter.getInstance().build("/app/MainActivity").navigation(RuntimeEnvironment.getApplication());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        waitUntil(() -> texts(main).contains("个人中心"));
        ((ViewGroup) main.findViewById(R.id.llTab)).getChildAt(1).performClick(); // the personal centre
        waitUntil(() -> texts(main).contains("我的收藏"));
        rowWithText(main.findViewById(R.id.rvTools), "我的收藏").performClick();
        MyCollectActivity screen = openStarted(MyCollectActivity.class);
        waitUntil(() -> shows(screen, "保温杯 不锈钢 500ml") && shows(screen, "无线蓝牙耳机 降噪"));

        screen.findViewById(R.id.tv_title_right).performClick(); // edit: rows get their check boxes
        RecyclerView rows = screen.findViewById(R.id.rvList);
        waitUntil(() -> rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_check).isShown());
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_check).performClick();
        int sent = backend.requests(DELETE).size();
        screen.findViewById(R.id.tvDel).performClick();

        waitUntil(() -> !shows(screen, "保温杯 不锈钢 500ml"));
        assertEquals(cup.get("id").getAsString(), backend.requests(DELETE).get(sent).json().get("ids").getAsString());
        List<JsonObject> kept = backend.store().collects(user);
        assertEquals(1, kept.size());
        assertEquals("jd2001", kept.get(0).get("goodsId").getAsString());
        waitUntil(() -> shows(screen, "无线蓝牙耳机 降噪")); // the list, asked again, still holds it
        idleFor(Duration.ofSeconds(2));
        assertEquals(1, texts(screen).stream().filter(t -> t.contains("无线蓝牙耳机 降噪")).count()); // once
        picture(screen, "j49-favourite-removed");
    }
}
