/*
 * Covers sign-up and profile screens under Robolectric against the shared backend. The first test
 * sends a WeChat login for an unknown account to the invitation screen, tries the scanner, an
 * unknown code and then a known one. It checks the new user's stored inviter and binding, and that
 * a second login with the same account reaches that user with a new session token. The other two
 * tests log in by number: one picks a role and gender and checks what is stored, the other drags
 * and taps the year ruler. Two helpers pull started intents from the application's shadow queue,
 * and every pull removes the intent it returns.
 */
package com.bribevex.tomato.login.view;

import static com.jmx.taishengcop.AppRun.backend;
import static com.jmx.taishengcop.AppRun.freshBus;
import static com.jmx.taishengcop.AppRun.freshRouter;
import static com.jmx.taishengcop.AppRun.loading;
import static com.jmx.taishengcop.AppRun.logIn;
import static com.jmx.taishengcop.AppRun.openRoute;
import static com.jmx.taishengcop.AppRun.openStarted;
import static com.jmx.taishengcop.AppRun.picture;
import static com.jmx.taishengcop.AppRun.shownDialog;
import static com.jmx.taishengcop.AppRun.texts;
import static com.jmx.taishengcop.AppRun.waitUntil;
import static com.jmx.taishengcop.AppRun.weChatAuthorizes;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.frame.common.entity.LoginInfo;
import com.frame.core.entity.BaseInfo;
import com.frame.core.zxing.android.CaptureActivity;
import com.google.gson.JsonObject;
import com.jmx.taishengcop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** A new WeChat user signs up with an inviter's code; a user tells their role, birth year and gender. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class InvitationCodeActivityTest {

    /**
     * Removes and returns the next started intent, or null when the queue is empty.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Each poll removes one intent, so intents for other screens are thrown away until one for the
     * given class turns up.
     */
    private static void waitForStarted(Class<? extends Activity> type) throws InterruptedException {
        waitUntil(() -> {
            Intent next = nextStarted();
            return next != null && next.getComponent().getClassName().equals(type.getName());
        });
    }

    @Test
    public void newWeChatUserSignsUpWithAnInvitersCode() throws Exception {
        BackendServer backend = backend();
        // the user has let the app read the device id (asked after a login) and use the camera
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_NUMBERS, Manifest.permission.CAMERA);
        freshBus(); // earlier tests' login screens, still open, would get the code too and open theirs
        freshRouter();
        openRoute("/app/ThirdLoginActivity", ThirdLoginActivity.class);
        weChatAuthorizes("WX-invitee"); // a WeChat account nobody has: sign-up asks for an inviter
        // Uses peek so that openStarted can still take the same intent.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        InvitationCodeActivity invite = openStarted(InvitationCodeActivity.class);

        invite.findViewById(R.id.imgStartScan).performClick(); // the camera's scanner (no camera here)
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // Only the intent is checked; the capture screen itself is never built.
        assertEquals(CaptureActivity.class.getName(), nextStarted().getComponent().getClassName());

        EditText code = invite.findViewById(R.id.mEtInvitationCode);
        code.setText("TS999999");
        invite.findViewById(R.id.btnBind).performClick();
        waitUntil(() -> "邀请码不存在".equals(ShadowToast.getTextOfLatestToast())); // the backend knows no such code

        code.setText("TS100001");
        invite.findViewById(R.id.btnBind).performClick();
        // The dialog can exist before its content is set, so the wait also needs tvName before the
        // text is read.
        waitUntil(() -> shownDialog() != null && shownDialog().findViewById(R.id.tvName) != null);
        assertEquals("老用户", ((TextView) shownDialog().findViewById(R.id.tvName)).getText().toString()); // the inviter
        shownDialog().findViewById(R.id.tvSure).performClick();

        waitForStarted(MainActivity.class);
        // The store keys WeChat users by "wx:o" followed by the account id given to
        // weChatAuthorizes, so "WX-invitee" becomes "wx:oWX-invitee".
        JsonObject user = backend.store().users.get("wx:oWX-invitee");
        assertEquals("TS100001", user.get("userLead").getAsString());
        // userLead keeps the code as typed, while inviteUser holds the inviter's record, whose id
        // here matches the digits of that code.
        assertEquals("100001", user.getAsJsonObject("inviteUser").get("userId").getAsString());
        assertEquals("1", user.get("weixinBinding").getAsString());

        LoginInfo.getInstance().clear(); // the same WeChat account later logs in to that user
        freshRouter();
        ThirdLoginActivity hub = openRoute("/app/ThirdLoginActivity", ThirdLoginActivity.class);
        // Reads the token before the second login, so the token issued afterwards can be shown to
        // differ from it.
        String session = user.get("wyToken").getAsString();
        weChatAuthorizes("WX-invitee");
        String userId = user.get("userId").getAsString();
        waitUntil(() -> LoginInfo.getInstance().isLogin() && userId.equals(BaseInfo.getInstance().getUserInfo().getUserId())
                && !loading(hub)); // the login ends once the device id is reported too
        assertNotEquals(session, user.get("wyToken").getAsString());
    }

    @Test
    public void roleBirthAndGenderAreKeptOnTheUser() throws Exception {
        BackendServer backend = backend();
        String mobile = "13910100005";
        logIn(backend, mobile);
        RoleInfoActivity role = openRoute("/app/RoleInfoActivity", RoleInfoActivity.class);
        RecyclerView roles = role.findViewById(R.id.mRecyclerView);
        // Waits until the third role row is bound before clicking it; the text check confirms that
        // 学生 is among the options.
        waitUntil(() -> roles.findViewHolderForAdapterPosition(2) != null);
        assertTrue(texts(role).contains("学生"));
        roles.findViewHolderForAdapterPosition(2).itemView.performClick();
        role.findViewById(R.id.cirImgSexBoy).performClick();
        role.findViewById(R.id.tvComplete).performClick();

        waitForStarted(MainActivity.class);
        JsonObject user = backend.store().users.get(mobile);
        assertEquals("学生", user.get("role").getAsString());
        assertEquals("1", user.get("gender").getAsString());
        // The birth year is whatever the ruler shows, so it is compared with tvYear rather than a
        // fixed year.
        assertEquals(((TextView) role.findViewById(R.id.tvYear)).getText().toString(), user.get("birth").getAsString());
    }

    @Test
    public void theYearRulerGoesOneYearOnForAShortDragLeftOrATap() throws Exception {
        logIn(backend(), "13910100006");
        RoleInfoActivity role = openRoute("/app/RoleInfoActivity", RoleInfoActivity.class);
        View ruler = role.findViewById(R.id.scrollView);
        TextView year = role.findViewById(R.id.tvYear);
        // Tick size comes from the ruler's width, so the ruler must be laid out first.
        waitUntil(() -> ruler.getWidth() > 0);
        picture(role, "role-info"); // drawn, as the ruler lays out its ticks
        // One tick is a fiftieth of the ruler's width; the drag below starts at ten ticks and ends
        // at nine.
        float tick = ruler.getWidth() / 50f;
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) // one tick left, less than a step (two)
            ruler.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, action == MotionEvent.ACTION_DOWN ? 10 * tick : 9 * tick, 10, 0));
        // Even that short drag moves the year on by one step, from 2000 to 2001.
        assertEquals("2001", year.getText().toString());
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) // a tap
            ruler.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10 * tick, 10, 0));
        // A tap with no move also moves the year on by one, from 2001 to 2002.
        assertEquals("2002", year.getText().toString());
    }
}
