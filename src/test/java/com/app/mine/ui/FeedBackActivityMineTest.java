/*
 * Opens the feedback list through the router as the settings screen does, writes a feedback from
 * the list's title button, and after returning to the list checks that the entry is shown and that
 * the last insertQuestion request carried the same content.
 */
package com.app.mine.ui;

import static com.jmx.taishengcop.AppRun.backend;
import static com.jmx.taishengcop.AppRun.logIn;
import static com.jmx.taishengcop.AppRun.openStarted;
import static com.jmx.taishengcop.AppRun.texts;
import static com.jmx.taishengcop.AppRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jmx.taishengcop.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** Feedback written by a logged-in user reaches the backend and is listed as the user's own. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityMineTest {

    @Test
    public void sentFeedbackIsListed() throws Exception {
        BackendServer backend = backend();
        String mobile = "13955550051";
        logIn(backend, mobile);

        // The settings screen opens it so.
        ARouter.getInstance().build("/mine/FeedBackListActivity").withString("title", "意见反馈").navigation();
        // Built from the intent the router started, so the title extra reaches the list; the
        // controller is kept to pause and resume it later.
        ActivityController<FeedBackListActivity> list = Robolectric.buildActivity(FeedBackListActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        list.get().findViewById(R.id.tv_title_right).performClick();
        FeedBackActivityMine feedback = openStarted(FeedBackActivityMine.class);
        ((EditText) feedback.findViewById(R.id.etContent)).setText("商品详情页打不开");
        feedback.findViewById(R.id.tvSubmit).performClick();
        // The form closes only after the backend took the submission, so the toast is read after
        // this.
        waitUntil(feedback::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        // Pausing and resuming stands for coming back from the form; the list is expected to
        // reload then.
        list.pause().resume(); // back on the list
        waitUntil(() -> texts(list.get()).contains("商品详情页打不开"));
        List<BackendServer.Request> sent = backend.requests("/user/app/home/question/insertQuestion");
        // The last request to that path is taken, so earlier ones in the same backend don't
        // matter.
        assertEquals("商品详情页打不开", sent.get(sent.size() - 1).json().get("content").getAsString());
    }
}
