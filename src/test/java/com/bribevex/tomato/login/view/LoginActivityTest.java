package com.bribevex.tomato.login.view;

import static com.jmx.taishengcop.AppRun.backend;
import static com.jmx.taishengcop.AppRun.freshRouter;
import static com.jmx.taishengcop.AppRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.frame.common.entity.LoginInfo;
import com.frame.core.entity.BaseInfo;
import com.frame.core.utils.SPUtils;
import com.jmx.taishengcop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** J4: a phone number, its SMS code, the login, and the main page next. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /** Opens the login screen by its route, enters the number and asks for its SMS code. */
    private static LoginActivity askCode(BackendServer backend, String mobile) throws Exception {
        freshRouter();
        ARouter.getInstance().build("/app/LoginActivity").navigation();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, open).setup().get();
        ((EditText) login.findViewById(R.id.mEtMobile)).setText(mobile);
        login.findViewById(R.id.mTvGetCode).performClick();
        waitUntil(() -> backend.store().smsCode(mobile) != null
                && login.findViewById(R.id.mTvTimeCode).isShown()); // the countdown replaces the button
        Thread.sleep(1000); // the app ignores a tap within a second of the last (ClickUtils), maybe another test's
        return login;
    }

    @Test
    public void smsCodeLogsInAndOpensTheMainPage() throws Exception {
        BackendServer backend = backend();
        int sent = backend.requests("/user/app/open/login").size();
        String mobile = "13912345678";
        LoginActivity login = askCode(backend, mobile);
        assertFalse(LoginInfo.getInstance().isLogin());
        ((EditText) login.findViewById(R.id.mEtCode)).setText(backend.store().smsCode(mobile));
        login.findViewById(R.id.btnCodeLogin).performClick();

        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        BackendServer.Request request = backend.requests("/user/app/open/login").get(sent);
        assertEquals(mobile, request.json().get("mobile").getAsString());
        assertEquals("1", request.json().get("loginMode").getAsString());
        assertTrue(LoginInfo.getInstance().isLogin());
        assertEquals(backend.store().users.get(mobile).get("userId").getAsString(),
                SPUtils.getUserAccount());
        assertEquals(mobile, BaseInfo.getInstance().getUserInfo().getMobile()); // fetched with the login's session
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void wrongCodeIsRefusedAndNobodyIsLoggedIn() throws Exception {
        BackendServer backend = backend();
        String mobile = "13912340000";
        LoginActivity login = askCode(backend, mobile);
        String wrong = backend.store().smsCode(mobile).equals("000000") ? "111111" : "000000";
        ((EditText) login.findViewById(R.id.mEtCode)).setText(wrong);
        login.findViewById(R.id.btnCodeLogin).performClick();
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(LoginInfo.getInstance().isLogin());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
