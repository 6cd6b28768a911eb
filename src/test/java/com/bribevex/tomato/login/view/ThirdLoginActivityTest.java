package com.bribevex.tomato.login.view;

import static com.jmx.taishengcop.AppRun.backend;
import static com.jmx.taishengcop.AppRun.freshRouter;
import static com.jmx.taishengcop.AppRun.openRoute;
import static com.jmx.taishengcop.AppRun.shownDialog;
import static com.jmx.taishengcop.AppRun.waitUntil;
import static com.jmx.taishengcop.AppRun.weChatAuthorizes;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.CheckBox;

import com.frame.common.entity.LoginInfo;
import com.frame.core.entity.BaseInfo;
import com.google.gson.JsonObject;
import com.jmx.taishengcop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** J3: the login screen's ways: one-click, WeChat, QQ and Taobao have no app here; a WeChat code logs its user in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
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
        user.addProperty("wxOpenId", "oWX-J3-known");
        user.addProperty("weixinBinding", "1");
        // the user has let the app read the device id, which it asks after a login
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_NUMBERS);
        freshRouter();
        ThirdLoginActivity hub = openRoute("/app/ThirdLoginActivity", ThirdLoginActivity.class);
        weChatAuthorizes("WX-J3-known");

        String userId = user.get("userId").getAsString();
        waitUntil(() -> LoginInfo.getInstance().isLogin() && userId.equals(BaseInfo.getInstance().getUserInfo().getUserId()));
        assertTrue(user.has("wyToken")); // the backend found the code's user and made a session
    }
}
