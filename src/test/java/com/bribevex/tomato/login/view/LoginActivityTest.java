/*
 * Drives the login screen under Robolectric against the BackendServer returned by backend(),
 * checking what the app sends and what it stores. askCode is the shared step: it types a number,
 * taps for a code, waits until the backend's store holds that number's SMS code and the countdown
 * shows, then sleeps a second so the next tap isn't dropped. The first test reaches the screen
 * from the personal centre and picks +852 on the area-code screen before logging in. The other two
 * open it by route and check that a wrong code, or a frozen-account reply, leaves nobody logged
 * in. The frozen test swaps the login path's handler and puts it back in finally.
 */
package com.bribevex.tomato.login.view;

import static com.jmx.taishengcop.AppRun.backend;
import static com.jmx.taishengcop.AppRun.freshRouter;
import static com.jmx.taishengcop.AppRun.idleFor;
import static com.jmx.taishengcop.AppRun.openRoute;
import static com.jmx.taishengcop.AppRun.openStarted;
import static com.jmx.taishengcop.AppRun.picture;
import static com.jmx.taishengcop.AppRun.rowWithText;
import static com.jmx.taishengcop.AppRun.texts;
import static com.jmx.taishengcop.AppRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.frame.common.entity.LoginInfo;
import com.frame.core.entity.BaseInfo;
import com.frame.core.utils.SPUtils;
import com.jmx.taishengcop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Map;

import backend.BackendServer;

/** The personal centre's 登录, an area code, a phone number, its SMS code, the login, and the main page next. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginActivityTest {

    /** Opens the login screen by its route, enters the number and asks for its SMS code. */
    private static LoginActivity askCode(BackendServer backend, String mobile) throws Exception {
        freshRouter();
        // Delegates to the overload that takes an open screen, which lets the first test reuse the
        // same steps on a screen it reached by tapping.
        return askCode(backend, openRoute("/app/LoginActivity", LoginActivity.class), mobile);
    }

    /**
     * Precondition: login is already shown; the same instance is returned, so callers can go on to
     * type the code into it.
     */
    private static LoginActivity askCode(BackendServer backend, LoginActivity login, String mobile) throws Exception {
        ((EditText) login.findViewById(R.id.mEtMobile)).setText(mobile);
        login.findViewById(R.id.mTvGetCode).performClick();
        // Both halves are needed: a stored code shows the request reached the backend, and the
        // shown countdown shows the screen has taken the reply, so callers can read the code from
        // the store right away.
        waitUntil(() -> backend.store().smsCode(mobile) != null
                && login.findViewById(R.id.mTvTimeCode).isShown()); // the countdown replaces the button
        Thread.sleep(1000); // the app ignores a tap within a second of the last (ClickUtils), maybe another test's
        return login;
    }

    /** From the personal centre's 登录, with an area code searched and picked on the area-code screen. */
    @Test
    public void smsCodeLogsInAndOpensTheMainPage() throws Exception {
        BackendServer backend = backend();
        // Counts earlier login requests so that get(sent) at the end picks this test's one; with
        // two earlier logins, sent is 2 and index 2 is the new request.
        int sent = backend.requests("/user/app/open/login").size();
        String mobile = "13912345678";
        freshRouter();
        MainActivity main = openRoute("/app/MainActivity", MainActivity.class);
        // Waits for the personal-centre label so the tab row is built before its second child is
        // tapped.
        waitUntil(() -> texts(main).contains("个人中心"));
        ((ViewGroup) main.findViewById(R.id.llTab)).getChildAt(1).performClick();
        // Checks for null before isShown, since findViewById returns null until the personal
        // centre's page is in the view tree.
        waitUntil(() -> main.findViewById(R.id.tv_user_need_login) != null && main.findViewById(R.id.tv_user_need_login).isShown());
        main.findViewById(R.id.tv_user_need_login).performClick(); // nobody logged in
        LoginActivity login = openStarted(LoginActivity.class);
        login.findViewById(R.id.mTvCountry).performClick();
        CountryActivity codes = openStarted(CountryActivity.class);
        // rowShown asks that +86 be laid out inside the list's height, not merely bound to some
        // row.
        assertTrue(rowShown(codes.findViewById(R.id.mRecyclerView), "+86"));
        picture(codes, "area-codes");
        ((EditText) codes.findViewById(R.id.mEtSearch)).setText("香港");
        RecyclerView found = codes.findViewById(R.id.mSearchRecyclerView);
        idleFor(Duration.ofMillis(100)); // a frame to lay the results out
        assertTrue(rowShown(found, "+852"));
        picture(codes, "area-code-search");
        // Taps the first row of the search results; choosing it must finish the area-code screen.
        found.getChildAt(0).performClick();
        assertTrue(codes.isFinishing());
        // The area code reaches the login screen asynchronously, so it is polled rather than
        // asserted at once.
        waitUntil(() -> "+852".equals(((TextView) login.findViewById(R.id.mTvCountry)).getText().toString()));

        askCode(backend, login, mobile);
        // Checked before the code is entered, so the later isLogin check proves the btnCodeLogin
        // tap made the login.
        assertFalse(LoginInfo.getInstance().isLogin());
        ((EditText) login.findViewById(R.id.mEtCode)).setText(backend.store().smsCode(mobile));
        login.findViewById(R.id.btnCodeLogin).performClick();

        // peek leaves the started activity in the queue; getNextStartedActivity at the end takes
        // it to check it is the main page.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        BackendServer.Request request = backend.requests("/user/app/open/login").get(sent);
        // The request must carry the typed number, the area code picked on the search screen
        // rather than +86, and loginMode 1.
        assertEquals(mobile, request.json().get("mobile").getAsString());
        assertEquals("+852", request.json().get("area").getAsString());
        assertEquals("1", request.json().get("loginMode").getAsString());
        assertTrue(LoginInfo.getInstance().isLogin());
        // The saved account must equal the userId the backend's store holds for this number.
        assertEquals(backend.store().users.get(mobile).get("userId").getAsString(),
                SPUtils.getUserAccount());
        assertEquals(mobile, BaseInfo.getInstance().getUserInfo().getMobile()); // fetched with the login's session
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Whether a row drawn inside the list's height shows the text. */
    private static boolean rowShown(RecyclerView list, String text) {
        View row = rowWithText(list, text);
        // rowWithText may give null; a positive height and a bottom within the list count as
        // shown, so in a 1000px list a row whose bottom is at 1040 fails.
        return row != null && row.getHeight() > 0 && row.getBottom() <= list.getHeight();
    }

    @Test
    public void wrongCodeIsRefusedAndNobodyIsLoggedIn() throws Exception {
        BackendServer backend = backend();
        String mobile = "13912340000";
        LoginActivity login = askCode(backend, mobile);
        // Picks a code that differs from the sent one: if the backend sent 000000 it types 111111,
        // otherwise 000000.
        String wrong = backend.store().smsCode(mobile).equals("000000") ? "111111" : "000000";
        ((EditText) login.findViewById(R.id.mEtCode)).setText(wrong);
        login.findViewById(R.id.btnCodeLogin).performClick();
        // The refusal comes back asynchronously, so the latest toast is polled.
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(LoginInfo.getInstance().isLogin());
        // No started activity means the app stayed on the login screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The backend answers a frozen account (030026) with no data: the freeze notice shows. */
    @Test
    public void frozenAccountWithoutDataShowsTheNotice() throws Exception {
        BackendServer backend = backend();
        String path = "/user/app/open/login", mobile = "13912340001";
        // Reads the private handlers map by reflection to keep the original login handler, so the
        // override can fall back to it and finally can restore it.
        Map<String, BackendServer.Handler> handlers = ReflectionHelpers.getField(backend, "handlers");
        BackendServer.Handler login = handlers.get(path);
        // Only this test's number gets the 030026 reply with null data; a login with any other
        // number still goes to the original handler.
        backend.on(path, call -> mobile.equals(call.text("mobile")) ? new BackendServer.Reply("030026", "账号已冻结", null) : login.handle(call));
        try {
            LoginActivity screen = askCode(backend, mobile);
            ((EditText) screen.findViewById(R.id.mEtCode)).setText(backend.store().smsCode(mobile));
            screen.findViewById(R.id.btnCodeLogin).performClick();
            waitUntil(() -> texts(screen).contains("账号通知"));
            assertTrue(texts(screen).stream().anyMatch(text -> text.startsWith("您的账号已被系统冻结")));
            assertFalse(LoginInfo.getInstance().isLogin());
        } finally {
            // Runs even when an assertion fails, so later tests get the normal login handler back.
            backend.on(path, login);
        }
    }
}
