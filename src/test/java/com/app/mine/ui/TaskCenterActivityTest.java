package com.app.mine.ui;

import static com.jmx.taishengcop.AppRun.backend;
import static com.jmx.taishengcop.AppRun.logIn;
import static com.jmx.taishengcop.AppRun.openRoute;
import static com.jmx.taishengcop.AppRun.picture;
import static com.jmx.taishengcop.AppRun.shownDialog;
import static com.jmx.taishengcop.AppRun.texts;
import static com.jmx.taishengcop.AppRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.jmx.taishengcop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import backend.BackendServer;

/** J40: the task center of a logged-in user and its daily sign-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TaskCenterActivityTest {

    @Test
    public void signingInCreditsTheFirstDaysRewardOncePerDay() throws Exception {
        BackendServer backend = backend();
        String mobile = "13912340040";
        logIn(backend, mobile);
        TaskCenterActivity center = openRoute("/mine/TaskCenterActivity", TaskCenterActivity.class);
        TextView days = center.findViewById(R.id.tvSingDay);
        // not signed yet today: the sign-in dialog opens by itself
        waitUntil(() -> "已连续签到0天".equals(days.getText().toString()) && shownDialog() != null);
        shownDialog().findViewById(R.id.llSure).performClick();

        waitUntil(() -> "已连续签到1天".equals(days.getText().toString()));
        assertTrue(texts(center).contains("签到成功,喵币+0.1"));
        assertEquals(10, backend.store().users.get(mobile).get("goldAccount").getAsInt()); // day 1's reward, in fen

        // opened again the same day, it shows the day signed, and a tap on it signs no more
        String state = "/user/app/home/task/selectUserActiveByUserId"; // asked again once the task lists are in
        int asked = backend.requests(state).size();
        TaskCenterActivity reopened = openRoute("/mine/TaskCenterActivity", TaskCenterActivity.class);
        TextView again = reopened.findViewById(R.id.tvSingDay);
        waitUntil(() -> backend.requests(state).size() >= asked + 2 && "已连续签到1天".equals(again.getText().toString()));
        picture(reopened, "j40-task-center");
        again.performClick();
        Thread.sleep(500);
        assertEquals(1, backend.requests("/user/app/home/task/updateTaskJoin").size());
        assertEquals(10, backend.store().users.get(mobile).get("goldAccount").getAsInt());
    }
}
