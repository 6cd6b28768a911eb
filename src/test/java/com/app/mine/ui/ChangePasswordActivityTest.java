package com.app.mine.ui;

import static com.jmx.taishengcop.AppRun.backend;
import static com.jmx.taishengcop.AppRun.logIn;
import static com.jmx.taishengcop.AppRun.openRoute;
import static com.jmx.taishengcop.AppRun.openStarted;
import static com.jmx.taishengcop.AppRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.jmx.taishengcop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** J33: a new user sets a login and a funds password from the password menu, then changes both. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ChangePasswordActivityTest {

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Commits the screen's form and waits until the backend took it and the screen closed. */
    private static void commit(Activity screen) throws InterruptedException {
        screen.findViewById(R.id.mBtnCommit).performClick();
        waitUntil(screen::isFinishing);
    }

    @Test
    public void passwordsAreSetThenChanged() throws Exception {
        BackendServer backend = backend();
        String mobile = "13910100033";
        logIn(backend, mobile);
        JsonObject user = backend.store().users.get(mobile);
        ChangePasswordActivity menu = openRoute("/mine/ChangePasswordActivity", ChangePasswordActivity.class);

        menu.findViewById(R.id.llChangeLoginPassword).performClick(); // none yet: it is set
        SettingLoginPasswordActivity setLogin = openStarted(SettingLoginPasswordActivity.class);
        type(setLogin, R.id.mEtNewPassword, "abc123");
        type(setLogin, R.id.mEtNewPasswordAgain, "abc124");
        int sent = backend.requests().size();
        setLogin.findViewById(R.id.mBtnCommit).performClick();
        assertEquals("两次输入不一致", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, backend.requests().size());
        type(setLogin, R.id.mEtNewPasswordAgain, "abc123");
        commit(setLogin);
        assertEquals("1", user.get("password").getAsString());
        String loginPassword = user.get("enpd").getAsString();

        menu.findViewById(R.id.llChangeLoginPassword).performClick(); // now it is changed
        UpdateLoginPasswordActivity updateLogin = openStarted(UpdateLoginPasswordActivity.class);
        type(updateLogin, R.id.mEtOldPassword, "abc123");
        type(updateLogin, R.id.mEtNewPassword, "abc456");
        type(updateLogin, R.id.mEtNewPasswordAgain, "abc456");
        commit(updateLogin);
        assertNotEquals(loginPassword, user.get("enpd").getAsString());

        menu.findViewById(R.id.llChangePayPassword).performClick();
        SettingFundsPasswordActivity setFunds = openStarted(SettingFundsPasswordActivity.class);
        type(setFunds, R.id.mEtName, "张三");
        type(setFunds, R.id.mEtNewPassword, "135790");
        type(setFunds, R.id.mEtNewPasswordAgain, "135790");
        commit(setFunds);
        assertEquals("1", user.get("payPassword").getAsString()); // a withdrawal now asks for it
        assertEquals("张三", user.get("realName").getAsString());
        String fundsPassword = user.get("payEnpd").getAsString();

        menu.findViewById(R.id.llChangePayPassword).performClick();
        UpdateFundsPasswordActivity updateFunds = openStarted(UpdateFundsPasswordActivity.class);
        type(updateFunds, R.id.mEtOldPassword, "135790");
        type(updateFunds, R.id.mEtNewPassword, "246800");
        type(updateFunds, R.id.mEtNewPasswordAgain, "246800");
        commit(updateFunds);
        assertNotEquals(fundsPassword, user.get("payEnpd").getAsString());
        assertFalse(menu.isFinishing());
    }
}
