package com.bribevex.tomato.login.view;

import static com.jmx.taishengcop.AppRun.backend;
import static com.jmx.taishengcop.AppRun.find;
import static com.jmx.taishengcop.AppRun.freshBus;
import static com.jmx.taishengcop.AppRun.freshRouter;
import static com.jmx.taishengcop.AppRun.loading;
import static com.jmx.taishengcop.AppRun.openRoute;
import static com.jmx.taishengcop.AppRun.openStarted;
import static com.jmx.taishengcop.AppRun.picture;
import static com.jmx.taishengcop.AppRun.shownDialog;
import static com.jmx.taishengcop.AppRun.startToMain;
import static com.jmx.taishengcop.AppRun.texts;
import static com.jmx.taishengcop.AppRun.waitUntil;
import static com.jmx.taishengcop.AppRun.weChatAuthorizes;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.frame.common.entity.LoginInfo;
import com.frame.core.entity.BaseInfo;
import com.google.gson.JsonObject;
import com.jmx.taishengcop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/**
 * The login screen's ways: one-click, WeChat, QQ and Taobao have no app here; a WeChat code
 * logs its user in; where sign-up binds a phone number, a new WeChat user binds one first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThirdLoginActivityTest {

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void waysWithoutTheirAppFallBackToThePhoneOrSaySo() throws Exception {
        backend();
        freshRouter();
        ThirdLoginActivity hub = openRoute("/app/ThirdLoginActivity", ThirdLoginActivity.class);
        hub.findViewById(R.id.tvOneLogin).performClick();
        assertEquals("请阅读并勾选用户协议和隐私协议", ShadowToast.getTextOfLatestToast()); // not before the agreement
        assertNull(nextStarted());

        ((CheckBox) hub.findViewById(R.id.cb_user_agreement)).setChecked(true);
        Thread.sleep(1000); // the button ignores a second tap within a second
        hub.findViewById(R.id.tvOneLogin).performClick(); // no number auth here: the phone login opens
        assertEquals("当前一键登录不可用，请使用其他方式", ShadowToast.getTextOfLatestToast());
        Intent phone = nextStarted();
        assertEquals(LoginActivity.class.getName(), phone.getComponent().getClassName());
        assertEquals("1", phone.getStringExtra("type"));

        hub.findViewById(R.id.llyLoginByWX).performClick(); // WeChat's own app signs in
        assertEquals("请安装微信", ShadowToast.getTextOfLatestToast());
        hub.findViewById(R.id.crbQQ).performClick();
        assertEquals("请先安装QQ", ShadowToast.getTextOfLatestToast());

        hub.findViewById(R.id.tvChoseOtherLogin).performClick();
        ((CheckBox) shownDialog().findViewById(R.id.cb_user_agreement)).setChecked(true);
        shownDialog().findViewById(R.id.iv_login_by_tb).performClick();
        waitUntil(() -> "Taobao login is not available on this device".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(nextStarted());
    }

    @Test
    public void weChatCodeLogsItsUserIn() throws Exception {
        BackendServer backend = backend();
        JsonObject user = backend.store().userOfMobile("13910100003", "86");
        user.addProperty("wxOpenId", "oWX-login-known");
        user.addProperty("weixinBinding", "1");
        // the user has let the app read the device id, which it asks after a login
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_NUMBERS);
        freshRouter();
        ThirdLoginActivity hub = openRoute("/app/ThirdLoginActivity", ThirdLoginActivity.class);
        weChatAuthorizes("WX-login-known");

        String userId = user.get("userId").getAsString();
        waitUntil(() -> LoginInfo.getInstance().isLogin() && userId.equals(BaseInfo.getInstance().getUserInfo().getUserId())
                && !loading(hub)); // the login ends once the device id is reported too
        assertTrue(user.has("wyToken")); // the backend found the code's user and made a session
    }

    /**
     * From the start, with sign-up binding a phone number (registerBindingMobile 1): a WeChat
     * account nobody has comes to the bind-phone screen, which sends the number and its SMS code.
     */
    private static LoginActivity bindPhone(BackendServer backend, String weChatCode, String mobile) throws Exception {
        freshBus(); // the login screens of earlier tests, still open, would get the code too and open theirs
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_NUMBERS);
        startToMain();
        openRoute("/app/ThirdLoginActivity", ThirdLoginActivity.class);
        weChatAuthorizes(weChatCode);
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        shadowOf(Looper.getMainLooper()).idle();
        LoginActivity bind = openStarted(LoginActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        assertEquals("绑定手机号", ((TextView) bind.findViewById(R.id.tvTitle)).getText().toString());
        return bindNumber(backend, bind, mobile);
    }

    /** The bind-phone screen sends the number and its SMS code. */
    private static LoginActivity bindNumber(BackendServer backend, LoginActivity bind, String mobile) throws Exception {
        ((EditText) bind.findViewById(R.id.mEtMobile)).setText(mobile);
        bind.findViewById(R.id.mTvGetCode).performClick();
        waitUntil(() -> backend.store().smsCode(mobile) != null);
        ((EditText) bind.findViewById(R.id.mEtCode)).setText(backend.store().smsCode(mobile));
        Thread.sleep(1000); // the app ignores a tap within a second of the last
        bind.findViewById(R.id.btnCodeLogin).performClick(); // 绑定
        return bind;
    }

    @Test
    public void newWeChatUserSignsUpWithTheBoundNumber() throws Exception {
        BackendServer backend = backend();
        backend.store().sysParams.addProperty("registerBindingMobile", 1);
        try {
            String mobile = "13910100041";
            bindPhone(backend, "WX-bind-new", mobile);
            waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            InvitationCodeActivity invite = openStarted(InvitationCodeActivity.class); // sign-up asks for an inviter
            ((EditText) invite.findViewById(R.id.mEtInvitationCode)).setText("TS100001");
            invite.findViewById(R.id.btnBind).performClick();
            waitUntil(() -> shownDialog() != null && shownDialog().findViewById(R.id.tvSure) != null);
            shownDialog().findViewById(R.id.tvSure).performClick();

            waitUntil(() -> LoginInfo.getInstance().isLogin() && BaseInfo.getInstance().getUserInfo() != null
                    && mobile.equals(BaseInfo.getInstance().getUserInfo().getMobile()) && invite.isFinishing());
            JsonObject user = backend.store().users.get(mobile);
            assertEquals("oWX-bind-new", user.get("wxOpenId").getAsString());
            assertEquals("TS100001", user.get("userLead").getAsString());
        } finally {
            backend.store().sysParams.addProperty("registerBindingMobile", 0);
        }
    }

    @Test
    public void newWeChatAccountIsBoundToTheNumbersUserWhomItLaterLogsIn() throws Exception {
        BackendServer backend = backend();
        String mobile = "13910100042";
        backend.store().userOfMobile(mobile, "86");
        JsonObject user = backend.store().userOfMobile("13910100043", "86");
        backend.store().sysParams.addProperty("registerBindingMobile", 1);
        try {
            bindPhone(backend, "WX-bind-known", mobile);
            waitUntil(() -> shownDialog() != null && find(shownDialog().getWindow().getDecorView(), "取消") != null);
            find(shownDialog().getWindow().getDecorView(), "取消").performClick(); // another number, on the bind screen again
            LoginActivity bind = bindNumber(backend, openStarted(LoginActivity.class), "13910100043");
            waitUntil(() -> shownDialog() != null && find(shownDialog().getWindow().getDecorView(), "确认") != null);
            assertTrue(texts(bind).contains("该手机号已注册，是否将微信绑定到该账号？"));
            Rect shown = new Rect(); // the 取消/确认 row is whole in the dialog
            View sure = find(shownDialog().getWindow().getDecorView(), "确认");
            assertTrue(sure.getLocalVisibleRect(shown) && shown.height() == sure.getHeight());
            picture(bind, "bind-phone-known-number");
            find(shownDialog().getWindow().getDecorView(), "确认").performClick();

            String userId = user.get("userId").getAsString();
            waitUntil(() -> LoginInfo.getInstance().isLogin() && BaseInfo.getInstance().getUserInfo() != null
                    && userId.equals(BaseInfo.getInstance().getUserInfo().getUserId()));
            assertEquals("oWX-bind-known", user.get("wxOpenId").getAsString());

            LoginInfo.getInstance().clear(); // the WeChat account later logs in to that user
            freshRouter();
            ThirdLoginActivity hub = openRoute("/app/ThirdLoginActivity", ThirdLoginActivity.class);
            String session = user.get("wyToken").getAsString();
            weChatAuthorizes("WX-bind-known");
            waitUntil(() -> LoginInfo.getInstance().isLogin() && !loading(hub)); // the login ends once the device id is reported too
            assertNotEquals(session, user.get("wyToken").getAsString());
        } finally {
            backend.store().sysParams.addProperty("registerBindingMobile", 0);
        }
    }
}
