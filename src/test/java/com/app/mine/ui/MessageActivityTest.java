/*
 * Two tests of the message center against a local backend. The first waits for the unread marker
 * of system messages, visits notice settings, opens the system messages, marks them all read and
 * checks the batch-read request, then reopens the center to see that marker gone while another
 * stays. The second seeds a system notice published late on the day before yesterday and checks
 * the list shows its date.
 */
package com.app.mine.ui;

import static com.jmx.taishengcop.AppRun.backend;
import static com.jmx.taishengcop.AppRun.logIn;
import static com.jmx.taishengcop.AppRun.openRoute;
import static com.jmx.taishengcop.AppRun.openStarted;
import static com.jmx.taishengcop.AppRun.picture;
import static com.jmx.taishengcop.AppRun.texts;
import static com.jmx.taishengcop.AppRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;
import com.jmx.taishengcop.R;

import java.time.LocalDate;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import backend.BackendServer;

/** The message center shows the user's unread system messages; reading them all clears the marker. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MessageActivityTest {

    @Test
    public void systemMessagesAreListedAndReadAtTheBackend() throws Exception {
        BackendServer backend = backend();
        logIn(backend, "13955550048");

        MessageActivity center = openRoute("/mine/MessageActivity", MessageActivity.class);
        waitUntil(() -> center.findViewById(R.id.view_sys).getVisibility() == View.VISIBLE); // the rows' titles are there before the answer
        picture(center, "message-center");

        // the notice settings: each kind of message with its switch, all on for a new user
        center.findViewById(R.id.tv_title_right).performClick();
        // Opened from the center, which stays open for the later steps.
        MsgSettingActivityMine settings = openStarted(MsgSettingActivityMine.class);
        waitUntil(() -> texts(settings).containsAll(List.of("通知设置", "接收消息推送", "系统消息", "佣金通知", "优惠券通知")));
        picture(settings, "message-settings");

        center.findViewById(R.id.llSysMessage).performClick();
        InviteMessageActivity system = openStarted(InviteMessageActivity.class);
        waitUntil(() -> texts(system).contains("账户安全提醒") && texts(system).contains("全部已读"));
        assertTrue(texts(system).containsAll(List.of("系统消息", "系统升级通知")));
        picture(system, "system-messages");
        Thread.sleep(1000); // the app ignores a tap within a second of the last (ClickUtils)
        system.findViewById(R.id.tv_title_right).performClick();
        // Waits for both the button's disappearance and the backend's request, since either can
        // come first.
        waitUntil(() -> !texts(system).contains("全部已读") && !backend.requests("/user/app/home/notice/saveBatchNoticeRead").isEmpty());
        // Type 6 is the type the second test gives its seeded system notice.
        assertTrue(backend.requests("/user/app/home/notice/saveBatchNoticeRead").get(0).body().contains("\"noticeType\":\"6\""));

        MessageActivity again = openRoute("/mine/MessageActivity", MessageActivity.class);
        waitUntil(() -> again.findViewById(R.id.view2).getVisibility() == View.VISIBLE); // the official notice is still unread
        // Only the system marker is gone; view2 showing proves the center did load.
        assertEquals(View.GONE, again.findViewById(R.id.view_sys).getVisibility());
    }

    @Test
    public void aMessageFromTheDayBeforeYesterdayShowsItsDateNotYesterday() throws Exception {
        BackendServer backend = backend();
        String mobile = "13955550047";
        logIn(backend, mobile);
        // ISO form yyyy-MM-dd, the text the list is expected to show as is.
        String dayBefore = LocalDate.now().minusDays(2).toString();
        JsonObject notice = new JsonObject();
        notice.addProperty("id", 5101);
        notice.addProperty("noticeType", 6);
        notice.add("userId", backend.store().users.get(mobile).get("userId"));
        notice.addProperty("title", "登录密码已修改");
        notice.addProperty("content", "您的登录密码已修改。");
        notice.addProperty("publishTime", dayBefore + " 23:59:59"); // under 48 hours ago, yet not yesterday
        backend.store().notices.add(notice);

        MessageActivity center = openRoute("/mine/MessageActivity", MessageActivity.class);
        center.findViewById(R.id.llSysMessage).performClick();
        InviteMessageActivity system = openStarted(InviteMessageActivity.class);
        waitUntil(() -> texts(system).contains("登录密码已修改"));
        // The date itself, not a yesterday label, must be among the texts.
        assertTrue(texts(system).contains(dayBefore));
    }
}
