/*
 * Robolectric tests of the logged-in settings screen against the test backend. Each test goes
 * through `loggedInSettings`, which logs in, opens the screen by route and waits until the shown
 * nickname matches the store's, so the user fetch has finished before any tap. The tests cover
 * logout, then saving a new nickname, WeChat id and custom invite code, each checked in the
 * backend's store. The version test adds a newer entry to the store's popups and removes it again
 * in `finally`, since the store and the saved version info would otherwise carry into later tests.
 */
package com.app.mine.ui;

import static com.jmx.taishengcop.AppRun.backend;
import static com.jmx.taishengcop.AppRun.logIn;
import static com.jmx.taishengcop.AppRun.openRoute;
import static com.jmx.taishengcop.AppRun.openStarted;
import static com.jmx.taishengcop.AppRun.shownDialog;
import static com.jmx.taishengcop.AppRun.texts;
import static com.jmx.taishengcop.AppRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.bribevex.tomato.login.view.MainActivity;
import com.frame.common.entity.LoginInfo;
import com.frame.core.entity.BaseInfo;
import com.frame.core.utils.PackageUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jmx.taishengcop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** The settings screen of a logged-in user, its nickname and WeChat id editors and its logout; its custom invite code, set once and not another's. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /** Logs in on the login screen with the backend's SMS code, then opens the settings by their route. */
    private static SettingActivity loggedInSettings(BackendServer backend, String mobile) throws Exception {
        logIn(backend, mobile);
        SettingActivity settings = openRoute("/mine/SettingActivity", SettingActivity.class);
        String name = backend.store().users.get(mobile).get("nickName").getAsString();
        TextView shown = settings.findViewById(R.id.mTvNickName);
        // The nickname text is set only after the user fetch returns, so this wait orders the taps
        // after it.
        waitUntil(() -> name.equals(shown.getText().toString()));
        return settings;
    }

    @Test
    public void logoutEndsTheLoginAndOpensTheMainPage() throws Exception {
        BackendServer backend = backend();
        String mobile = "13912346046";
        SettingActivity settings = loggedInSettings(backend, mobile);
        assertTrue(LoginInfo.getInstance().isLogin());
        settings.findViewById(R.id.mTvLoginOut).performClick();
        // Logout asks for confirmation first; only `tv_confirm` in that dialog ends the login.
        shownDialog().findViewById(R.id.tv_confirm).performClick();

        waitUntil(() -> !LoginInfo.getInstance().isLogin());
        // The backend drops the user's `wyToken` on logout, so the server-side session is gone as
        // well as the local login.
        assertFalse(backend.store().users.get(mobile).has("wyToken")); // the session is over
        assertTrue(settings.isFinishing()); // every screen closes, the main page opens
        // `getNextStartedActivity` takes the intent from the queue, so only the activity started
        // last is checked.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void newNicknameIsSavedForTheUser() throws Exception {
        BackendServer backend = backend();
        String mobile = "13912346047";
        SettingActivity settings = loggedInSettings(backend, mobile);
        settings.findViewById(R.id.llEditNickName).performClick();
        EditUserInfoActivity edit = openStarted(EditUserInfoActivity.class);
        // The editor opens filled with the current nickname.
        assertEquals(((TextView) settings.findViewById(R.id.mTvNickName)).getText().toString(),
                ((EditText) edit.findViewById(R.id.clearEditText)).getText().toString()); // the name so far
        ((EditText) edit.findViewById(R.id.clearEditText)).setText("番茄");
        edit.findViewById(R.id.tv_title_right).performClick();

        waitUntil(edit::isFinishing); // once the saved user is fetched again
        assertEquals("番茄", backend.store().users.get(mobile).get("nickName").getAsString());

        settings.findViewById(R.id.llWeChat).performClick(); // the WeChat id the user shows
        WeChatSettingActivity weChat = openStarted(WeChatSettingActivity.class);
        ((EditText) weChat.findViewById(R.id.etWeChat)).setText("tomato_wx");
        weChat.findViewById(R.id.tv_title_right).performClick();
        waitUntil(weChat::isFinishing); // once the saved user is fetched again
        assertEquals("tomato_wx", backend.store().users.get(mobile).get("weixin").getAsString());
        // The local user cache (`BaseInfo`) holds the new id as well, not just the server.
        assertEquals("tomato_wx", BaseInfo.getInstance().getUserInfo().getWeixin());

        settings.findViewById(R.id.llAppSetting).performClick(); // 自定义邀请码
        ShareCodeActivity code = openStarted(ShareCodeActivity.class);
        WebView content = code.findViewById(R.id.tvContent);
        // The WebView's invite text loads asynchronously; the dialog is opened only after it has
        // loaded.
        waitUntil(() -> shadowOf(content).getLastLoadDataWithBaseURL() != null); // the invite text
        code.findViewById(R.id.tvSetting).performClick();
        waitUntil(() -> shownDialog() != null && shownDialog().findViewById(R.id.etContent) != null);
        ((EditText) shownDialog().findViewById(R.id.etContent)).setText("TS100001"); // another user's code
        shownDialog().findViewById(R.id.tvComplaints).performClick();
        // A code already held by another user is refused with a toast and nothing is saved.
        waitUntil(() -> "该邀请码已被使用".equals(ShadowToast.getTextOfLatestToast()));
        // Waits out the app's one-second guard against repeated taps, so the second `tvSetting`
        // tap registers.
        Thread.sleep(1000);
        code.findViewById(R.id.tvSetting).performClick();
        waitUntil(() -> shownDialog() != null && shownDialog().findViewById(R.id.etContent) != null);
        ((EditText) shownDialog().findViewById(R.id.etContent)).setText("TOMATO88");
        // Keeps the last loaded data object, so a comparison by reference below detects a new load
        // even if the text is unchanged.
        Object text = shadowOf(content).getLastLoadDataWithBaseURL();
        shownDialog().findViewById(R.id.tvComplaints).performClick();
        TextView custom = code.findViewById(R.id.tvUserInvitation);
        waitUntil(() -> "TOMATO88".equals(custom.getText().toString()) && custom.isShown()
                && shadowOf(content).getLastLoadDataWithBaseURL() != text); // the invite text, asked after the user, shown again
        assertEquals("TOMATO88", backend.store().users.get(mobile).get("userInvitation").getAsString());
        // Once a code is set, the setting button is hidden, so the code can be set only once.
        assertFalse(code.findViewById(R.id.tvSetting).isShown()); // set once
    }

    /** 1.6.0 is newer than the app's 1.5.605, though its digits (160) are fewer than 15605's. */
    @Test
    public void newerVersionWithShorterDigitsOffersTheUpdate() throws Exception {
        BackendServer backend = backend();
        JsonArray versions = backend.store().popups.getAsJsonArray("versions");
        // Copies the newest entry, so every other field is valid, then gives it a new id and the
        // version 1.6.0.
        JsonObject newest = versions.get(versions.size() - 1).getAsJsonObject().deepCopy();
        newest.addProperty("id", 13);
        newest.addProperty("versionNo", "1.6.0");
        versions.add(newest);
        try {
            SettingActivity settings = loggedInSettings(backend, "13912346048");
            settings.findViewById(R.id.llUpdate).performClick();
            // Waits for either the update dialog or the up-to-date toast, so a wrong comparison
            // fails the assertion below instead of timing out.
            waitUntil(() -> texts(settings).contains("新版本上线啦1.6.0") || "当前已经是最新版本".equals(ShadowToast.getTextOfLatestToast()));
            assertTrue(texts(settings).contains("新版本上线啦1.6.0"));
        } finally {
            // Removing the added entry restores the shared store's version list.
            versions.remove(newest);
            PackageUtils.saveLateseVerInfo(false, null); // no newer version known to later tests
        }
    }
}
