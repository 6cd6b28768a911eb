package com.app.mine.ui;

import static com.jmx.taishengcop.AppRun.backend;
import static com.jmx.taishengcop.AppRun.logIn;
import static com.jmx.taishengcop.AppRun.openRoute;
import static com.jmx.taishengcop.AppRun.picture;
import static com.jmx.taishengcop.AppRun.texts;
import static com.jmx.taishengcop.AppRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jmx.taishengcop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import backend.BackendServer;

/** J36: the invite poster of a logged-in user, with the user's invite code and share text. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareFriendActivityTest {

    @Test
    public void posterShowsTheUsersInviteCodeAndCopiesTheShareText() throws Exception {
        BackendServer backend = backend();
        String mobile = "13912346361";
        logIn(backend, mobile);
        JsonObject user = backend.store().users.get(mobile);
        String code = user.get("invitation").getAsString(); // every user has one from the start
        ShareFriendActivity share = openRoute("/mine/ShareFriendActivity", ShareFriendActivity.class);
        assertEquals("我的邀请码：" + code, ((TextView) share.findViewById(R.id.tvInviteCode)).getText().toString());
        assertEquals(1, texts(share).stream().filter("邀请好友"::equals).count()); // one title bar

        ImageView qrCode = share.findViewById(R.id.imgQRCode);
        waitUntil(() -> qrCode.getDrawable() != null); // drawn once the share setting is in
        picture(share, "J36-invite-poster");
        share.findViewById(R.id.tvCopyLink).performClick(); // the share text, its placeholders filled
        ClipboardManager clipboard = (ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE);
        String text = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(text, text.startsWith(user.get("nickName").getAsString() + "邀你") && text.contains(" " + code + " "));
    }
}
