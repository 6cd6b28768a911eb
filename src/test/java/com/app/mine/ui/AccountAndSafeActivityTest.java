/*
 * Exercises the account and security screens of the settings against the in-process test backend,
 * checking both what the screens show and the user records the backend store keeps. accountAndSafe
 * logs in, routes to the settings and opens the account screen, returning once it shows the phone
 * number; the binding and cancellation tests start from it. Each test uses its own number so the
 * store's records for one test do not affect another. Assertions read the stored user JsonObject
 * directly, since the backend edits that object in place when it binds, unbinds or cancels.
 */
package com.app.mine.ui;

import static com.jmx.taishengcop.AppRun.backend;
import static com.jmx.taishengcop.AppRun.freshRouter;
import static com.jmx.taishengcop.AppRun.logIn;
import static com.jmx.taishengcop.AppRun.openRoute;
import static com.jmx.taishengcop.AppRun.openStarted;
import static com.jmx.taishengcop.AppRun.shownDialog;
import static com.jmx.taishengcop.AppRun.waitUntil;
import static com.jmx.taishengcop.AppRun.weChatAuthorizes;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.bribevex.tomato.login.view.LoginActivity;
import com.bribevex.tomato.login.view.MainActivity;
import com.frame.common.entity.LoginInfo;
import com.google.gson.JsonObject;
import com.jmx.taishengcop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Locale;
import java.util.Map;

import backend.BackendServer;

/** Account and security: the phone number and WeChat are bound at the backend, QQ and Taobao have no app, an account is cancelled. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AccountAndSafeActivityTest {

    /**
     * The view must be a TextView; a wrong id fails with a cast or null error rather than a failed
     * assertion.
     */
    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The settings' "account and security" row of a logged-in user. */
    private static AccountAndSafeActivity accountAndSafe(BackendServer backend, String mobile) throws Exception {
        logIn(backend, mobile);
        SettingActivity settings = openRoute("/mine/SettingActivity", SettingActivity.class);
        settings.findViewById(R.id.llAccount).performClick();
        AccountAndSafeActivity safe = openStarted(AccountAndSafeActivity.class);
        // The number appears only once the user's data has loaded, so returning after this wait
        // means the rows below hold backend values.
        waitUntil(() -> mobile.equals(text(safe, R.id.tvMobile)));
        return safe;
    }

    @Test
    public void phoneAndWeChatAreBoundQqAndTaobaoHaveNoApp() throws Exception {
        BackendServer backend = backend();
        String mobile = "13910100047";
        AccountAndSafeActivity safe = accountAndSafe(backend, mobile);
        JsonObject user = backend.store().users.get(mobile);
        // A fresh user has no WeChat binding, which the bind steps below rely on.
        assertEquals("未绑定", text(safe, R.id.tvWeChat));

        safe.findViewById(R.id.llMobile).performClick();
        BindMobileActivity bind = openStarted(BindMobileActivity.class);
        String newMobile = "13910100147";
        ((EditText) bind.findViewById(R.id.mEtMobile)).setText(newMobile);
        bind.findViewById(R.id.mTvGetCode).performClick();
        // The countdown shows only after the send succeeds, so the backend holds a code for the
        // new number when the wait ends.
        waitUntil(() -> bind.findViewById(R.id.mTvTimeCode).getVisibility() == android.view.View.VISIBLE); // the code is sent
        String code = backend.store().smsCode(newMobile);
        ((EditText) bind.findViewById(R.id.mEtCode)).setText(String.format(Locale.ROOT, "%06d", (Integer.parseInt(code) + 1) % 1_000_000));
        bind.findViewById(R.id.btnCodeLogin).performClick();
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) bind.findViewById(R.id.mEtCode)).setText(code);
        bind.findViewById(R.id.btnCodeLogin).performClick();
        waitUntil(bind::isFinishing);
        // assertSame shows the backend moved the same record under the new number; the next line
        // shows the old key was removed, not copied.
        assertSame(user, backend.store().users.get(newMobile));
        assertNull(backend.store().users.get(mobile));

        safe.findViewById(R.id.llWeChat).performClick();
        BindAccountActivity weChat = openStarted(BindAccountActivity.class);
        waitUntil(() -> "立即绑定".equals(text(weChat, R.id.tvBind)));
        weChat.findViewById(R.id.tvBind).performClick();
        // No WeChat app is present under Robolectric, so the toast is shown at once and needs no
        // wait.
        assertEquals("请安装微信", ShadowToast.getTextOfLatestToast());
        // The stored openid is the handed-back code with "o" in front, as the assertion below
        // shows.
        weChatAuthorizes("WX-bound"); // the code WeChat hands back binds it
        waitUntil(() -> "已绑定".equals(text(weChat, R.id.tvAccount)));
        assertEquals("oWX-bound", user.get("wxOpenId").getAsString());
        weChat.findViewById(R.id.tvBind).performClick(); // unbinds, once confirmed
        shownDialog().findViewById(R.id.tv_confirm).performClick();
        waitUntil(() -> "未绑定".equals(text(weChat, R.id.tvAccount)));
        // Unbinding removes the key rather than blanking it.
        assertFalse(user.has("wxOpenId"));

        safe.findViewById(R.id.llQQ).performClick();
        BindAccountActivity qq = openStarted(BindAccountActivity.class);
        qq.findViewById(R.id.tvBind).performClick();
        assertEquals("请先安装QQ", ShadowToast.getTextOfLatestToast());
        safe.findViewById(R.id.llTaoBao).performClick();
        BindAccountActivity taobao = openStarted(BindAccountActivity.class);
        taobao.findViewById(R.id.tvBind).performClick();
        // This toast comes after an asynchronous step, unlike the QQ one, so the test waits for
        // it.
        waitUntil(() -> "Taobao login is not available on this device".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void alipayIsChangedWithTheSmsCodeOfThePhone() throws Exception {
        BackendServer backend = backend();
        String mobile = "13910100049";
        // The record is made before login so the Alipay fields exist when the screen loads; logIn
        // then uses this same user.
        JsonObject user = backend.store().userOfMobile(mobile, "86");
        user.addProperty("alipay", "old" + mobile + "@example.com");
        user.addProperty("realName", "李四");
        logIn(backend, mobile);
        EditBindAliPayActivity edit = openRoute("/mine/EditBindAliPayActivity", EditBindAliPayActivity.class);
        ((EditText) edit.findViewById(R.id.etAliPay)).setText("new" + mobile + "@example.com");
        edit.findViewById(R.id.tvBind).performClick();
        SMSVerificationActivity sms = openStarted(SMSVerificationActivity.class);
        assertEquals(mobile, text(sms, R.id.tvMobile));
        sms.findViewById(R.id.tvBind).performClick();
        // An empty code is refused on the device before any request is sent.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        sms.findViewById(R.id.mTvGetCode).performClick();
        // Both the stored code and the countdown are awaited so the code field gets a code the
        // backend will accept.
        waitUntil(() -> backend.store().smsCode(mobile) != null && sms.findViewById(R.id.mTvTimeCode).isShown());
        ((EditText) sms.findViewById(R.id.edCode)).setText(backend.store().smsCode(mobile));
        sms.findViewById(R.id.tvBind).performClick();
        waitUntil(sms::isFinishing);
        assertEquals("new" + mobile + "@example.com", user.get("alipay").getAsString());
        // The Alipay name is taken from the record's realName, which the screen never asked for.
        assertEquals("李四", user.get("alipayName").getAsString());
    }

    @Test
    public void cancelledAccountCanNoLongerLogIn() throws Exception {
        BackendServer backend = backend();
        String mobile = "13910100048";
        AccountAndSafeActivity safe = accountAndSafe(backend, mobile);
        safe.findViewById(R.id.llAccountCancellation).performClick();
        AccountCancellationActivity cancel = openStarted(AccountCancellationActivity.class);
        cancel.findViewById(R.id.tvSure).performClick();
        shownDialog().findViewById(R.id.tv_confirm).performClick();
        // Cancelling logs out first; the intent read next is the MainActivity it starts
        // afterwards.
        waitUntil(() -> !LoginInfo.getInstance().isLogin());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The backend keeps the record and marks it with "cancelled"; that flag is what refuses
        // the later login.
        assertTrue(backend.store().users.get(mobile).has("cancelled"));

        freshRouter(); // logging in with its number again is refused
        LoginActivity login = openRoute("/app/LoginActivity", LoginActivity.class);
        ((EditText) login.findViewById(R.id.mEtMobile)).setText(mobile);
        login.findViewById(R.id.mTvGetCode).performClick();
        waitUntil(() -> backend.store().smsCode(mobile) != null);
        ((EditText) login.findViewById(R.id.mEtCode)).setText(backend.store().smsCode(mobile));
        Thread.sleep(1000); // the app ignores a tap within a second of the last
        login.findViewById(R.id.btnCodeLogin).performClick();
        waitUntil(() -> "该账号已注销".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(LoginInfo.getInstance().isLogin());
    }

    @Test
    public void aRefusedCancellationKeepsTheUserLoggedIn() throws Exception {
        BackendServer backend = backend();
        String mobile = "13910100050";
        AccountAndSafeActivity safe = accountAndSafe(backend, mobile);
        String path = "/user/app/home/user/closeAnAccount";
        // The handlers map is private, so it is read by reflection to keep the real handler for
        // restoring later.
        Map<String, BackendServer.Handler> handlers = ReflectionHelpers.getField(backend, "handlers");
        BackendServer.Handler close = handlers.get(path);
        // The replaced handler answers the cancellation with a failure reply carrying the toast
        // text asserted below.
        backend.on(path, call -> BackendServer.Reply.fail("系统繁忙"));
        try {
            safe.findViewById(R.id.llAccountCancellation).performClick();
            AccountCancellationActivity cancel = openStarted(AccountCancellationActivity.class);
            cancel.findViewById(R.id.tvSure).performClick();
            shownDialog().findViewById(R.id.tv_confirm).performClick();
            // The wait also ends on a logout, so an unwanted logout fails the assertion below
            // instead of running out the wait.
            waitUntil(() -> "系统繁忙".equals(ShadowToast.getTextOfLatestToast()) || !LoginInfo.getInstance().isLogin());
            assertTrue(LoginInfo.getInstance().isLogin()); // the saved token stays
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()); // and nothing restarts
        } finally {
            // The real handler is put back in finally, even when an assertion fails, so the
            // failing reply does not outlive this test on the backend object.
            backend.on(path, close);
        }
    }
}
