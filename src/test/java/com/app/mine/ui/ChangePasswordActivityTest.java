/*
 * Walks settings, account and security and the password menu, then runs four forms in order: set
 * the login password, update it (first with a wrong old one), set the funds password with a real
 * name, update it, and finally logs in with the new login password. The order matters because the
 * same menu row opens a setting screen or an update screen depending on whether a password is
 * already set, so each update needs its set step first. type and commit carry the steps every form
 * shares.
 */
package com.app.mine.ui;

import static com.jmx.taishengcop.AppRun.backend;
import static com.jmx.taishengcop.AppRun.logIn;
import static com.jmx.taishengcop.AppRun.openRoute;
import static com.jmx.taishengcop.AppRun.openStarted;
import static com.jmx.taishengcop.AppRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.bribevex.tomato.login.view.LoginActivity;
import com.bribevex.tomato.login.view.MainActivity;
import com.google.gson.JsonObject;
import com.jmx.taishengcop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/**
 * A new user sets a login and a funds password from account and security's password menu,
 * changes both with the old one (a wrong old one is refused), then logs in with the new password.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ChangePasswordActivityTest {

    /**
     * Throws if id is missing or not an EditText on this screen.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Commits the screen's form and waits until the backend took it and the screen closed. */
    private static void commit(Activity screen) throws InterruptedException {
        // Only for forms expected to succeed: a refused form never finishes, so the wrong-password
        // case below clicks directly instead.
        screen.findViewById(R.id.mBtnCommit).performClick();
        waitUntil(screen::isFinishing);
    }

    @Test
    public void passwordsAreSetThenChanged() throws Exception {
        BackendServer backend = backend();
        String mobile = "13910100033";
        logIn(backend, mobile);
        // The store's own record, so each commit's change can be read from it.
        JsonObject user = backend.store().users.get(mobile);
        SettingActivity settings = openRoute("/mine/SettingActivity", SettingActivity.class);
        settings.findViewById(R.id.llAccount).performClick();
        openStarted(AccountAndSafeActivity.class).findViewById(R.id.llUpdatePayPassword).performClick();
        ChangePasswordActivity menu = openStarted(ChangePasswordActivity.class);

        menu.findViewById(R.id.llChangeLoginPassword).performClick(); // none yet: it is set
        SettingLoginPasswordActivity setLogin = openStarted(SettingLoginPasswordActivity.class);
        type(setLogin, R.id.mEtNewPassword, "abc123");
        type(setLogin, R.id.mEtNewPasswordAgain, "abc123");
        commit(setLogin);
        // The store holds "1" under password, not the typed text, so only that a password was set
        // is checked.
        assertEquals("1", user.get("password").getAsString());

        menu.findViewById(R.id.llChangeLoginPassword).performClick(); // now it is changed
        UpdateLoginPasswordActivity updateLogin = openStarted(UpdateLoginPasswordActivity.class);
        // abc000 is not the abc123 set above, so the backend refuses and the screen stays open.
        type(updateLogin, R.id.mEtOldPassword, "abc000");
        type(updateLogin, R.id.mEtNewPassword, "abc456");
        type(updateLogin, R.id.mEtNewPasswordAgain, "abc456");
        updateLogin.findViewById(R.id.mBtnCommit).performClick();
        waitUntil(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(updateLogin.isFinishing());
        // Only the old password is retyped; the new fields still hold abc456.
        type(updateLogin, R.id.mEtOldPassword, "abc123");
        commit(updateLogin);

        menu.findViewById(R.id.llChangePayPassword).performClick();
        SettingFundsPasswordActivity setFunds = openStarted(SettingFundsPasswordActivity.class);
        type(setFunds, R.id.mEtName, "张三");
        type(setFunds, R.id.mEtNewPassword, "135790");
        type(setFunds, R.id.mEtNewPasswordAgain, "135790");
        commit(setFunds);
        assertEquals("1", user.get("payPassword").getAsString()); // a withdrawal now asks for it
        assertEquals("张三", user.get("realName").getAsString());

        menu.findViewById(R.id.llChangePayPassword).performClick();
        UpdateFundsPasswordActivity updateFunds = openStarted(UpdateFundsPasswordActivity.class);
        type(updateFunds, R.id.mEtOldPassword, "135790");
        type(updateFunds, R.id.mEtNewPassword, "246800");
        type(updateFunds, R.id.mEtNewPasswordAgain, "246800");
        commit(updateFunds);
        // Unlike payPassword, fundsPassword holds the typed text itself, so the new value can be
        // compared.
        assertEquals("246800", user.get("fundsPassword").getAsString()); // what a withdrawal now asks for
        // The menu is still open after its four sub-screens finished.
        assertFalse(menu.isFinishing());

        LoginActivity login = openRoute("/app/LoginActivity", LoginActivity.class);
        Thread.sleep(1000); // the app ignores a tap within a second of the last (ClickUtils)
        login.findViewById(R.id.tvPasswordLogin).performClick();
        type(login, R.id.mEtMobile, mobile);
        // The password from the update, not the first one.
        type(login, R.id.etPassword, "abc456");
        Thread.sleep(1000);
        login.findViewById(R.id.btnPasswordLogin).performClick();
        // Peeking does not remove the intent, so the wait does not consume what the next line
        // takes.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // A successful password login starts MainActivity.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
