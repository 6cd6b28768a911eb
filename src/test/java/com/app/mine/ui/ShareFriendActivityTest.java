package com.app.mine.ui;

import static com.jmx.taishengcop.AppRun.backend;
import static com.jmx.taishengcop.AppRun.logIn;
import static com.jmx.taishengcop.AppRun.openRoute;
import static com.jmx.taishengcop.AppRun.picture;
import static com.jmx.taishengcop.AppRun.readsOn;
import static com.jmx.taishengcop.AppRun.shownDialog;
import static com.jmx.taishengcop.AppRun.startToMain;
import static com.jmx.taishengcop.AppRun.texts;
import static com.jmx.taishengcop.AppRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.frame.core.utils.ShapeUtils;
import com.google.gson.JsonObject;
import com.jmx.taishengcop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import backend.BackendServer;

/** The custom invite code set in its dialog, then the invite poster of the user, carrying that code, and its share text. */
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
        String code = "SHARE" + mobile.substring(8); // the user's own, 6 to 8 letters or digits

        ShapeUtils.INSTANCE.setColor(null); // the default theme: no home design has given one
        codeDialog("code-dialog");
        shownDialog().findViewById(R.id.imgClose).performClick();
        assertNull(shownDialog());
        startToMain(); // the home design gives the theme's colours
        waitUntil(ShapeUtils.INSTANCE::isNeedChange);
        ShareCodeActivity screen = codeDialog("code-dialog-themed");
        ((EditText) shownDialog().findViewById(R.id.etContent)).setText(code);
        shownDialog().findViewById(R.id.tvComplaints).performClick();
        TextView custom = screen.findViewById(R.id.tvUserInvitation);
        waitUntil(() -> code.equals(custom.getText().toString()) && custom.isShown()); // the user asked again
        assertEquals(code, backend.store().users.get(mobile).get("userInvitation").getAsString());

        ShareFriendActivity share = openRoute("/mine/ShareFriendActivity", ShareFriendActivity.class);
        TextView line = share.findViewById(R.id.tvInviteCode);
        assertEquals("我的邀请码：" + code, line.getText().toString());
        assertEquals(share.findViewById(R.id.flPoster), line.getParent()); // drawn into the poster that 分享 sends
        assertEquals(1, texts(share).stream().filter("邀请好友"::equals).count()); // one title bar

        ImageView qrCode = share.findViewById(R.id.imgQRCode);
        ImageView poster = share.findViewById(R.id.iv_poster);
        waitUntil(() -> qrCode.getDrawable() != null // drawn once the share setting is in, and its poster picture (the placeholder's is 24 px)
                && poster.getDrawable() != null && poster.getDrawable().getIntrinsicWidth() > 100);
        assertTrue(line.isShown() && line.getBottom() <= share.findViewById(R.id.flPoster).getHeight() && qrCode.getBottom() <= line.getTop());
        picture(share, "invite-poster");
        share.findViewById(R.id.tvCopyLink).performClick(); // the share text, its placeholders filled
        ClipboardManager clipboard = (ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE);
        String text = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(text, text.startsWith(user.get("nickName").getAsString() + "邀你") && text.contains(" " + code + " "));
    }

    /** The custom-code screen's 设置自定义邀请码 dialog, a card whose confirm word reads on its button, as pictured. */
    private static ShareCodeActivity codeDialog(String name) throws Exception {
        ShareCodeActivity screen = openRoute("/mine/ShareCodeActivity", ShareCodeActivity.class);
        TextView shown = screen.findViewById(R.id.tvInvitation);
        waitUntil(() -> shown.getText().length() > 0); // the user's codes are in
        screen.findViewById(R.id.tvSetting).performClick();
        waitUntil(() -> shownDialog() != null && shownDialog().getWindow().getDecorView().getHeight() > 0);
        picture(screen, name);
        TextView confirm = shownDialog().findViewById(R.id.tvComplaints);
        assertTrue("确定".equals(confirm.getText().toString()) && confirm.getWidth() > 0 && readsOn(confirm, confirm));
        assertTrue(shownDialog().findViewById(R.id.etContent).isShown() && shownDialog().findViewById(R.id.imgClose).isShown());
        return screen;
    }
}
