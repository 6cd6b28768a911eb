/*
 * Walks the forgotten-password flow under Robolectric. The route opens the code screen; the test
 * requests an SMS code, reads it from the backend store, ticks the agreement and submits, then
 * enters a new password twice on the screen that follows. It ends by checking the toast, that both
 * screens are finishing and that the stored user's loginPassword holds the new value. Each started
 * activity is taken from the application's shadow queue and built by hand, so the steps must run
 * in this order.
 */
package com.bribevex.tomato.login.view;

import static com.jmx.taishengcop.AppRun.backend;
import static com.jmx.taishengcop.AppRun.freshRouter;
import static com.jmx.taishengcop.AppRun.picture;
import static com.jmx.taishengcop.AppRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.jmx.taishengcop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** A forgotten password, reset with an SMS code to a registered number. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ForgetPassWordActivityTest {

    @Test
    public void smsCodeLetsTheUserSetANewPassword() throws Exception {
        BackendServer backend = backend();
        String mobile = "13800000001";
        // The test keeps this JsonObject and reads loginPassword from it at the end, so it expects
        // the backend to change this same record in place.
        JsonObject user = backend.store().users.get(mobile);
        Application app = RuntimeEnvironment.getApplication();
        freshRouter();
        ARouter.getInstance().build("/app/ForgetPassWordActivity").navigation();
        Intent intent = shadowOf(app).getNextStartedActivity();
        Activity forget = Robolectric.buildActivity(ForgetPassWordActivity.class, intent).setup().get();

        // the number above the code, the button waiting for both
        assertEquals("忘记密码", ((TextView) forget.findViewById(R.id.tv_title)).getText().toString());
        // Compares each field's y position on screen; the smaller value is the field higher up.
        assertTrue(top(forget.findViewById(R.id.mEtMobile)) < top(forget.findViewById(R.id.mEtCode)));
        assertFalse(forget.findViewById(R.id.btnCodeLogin).isEnabled());
        ((EditText) forget.findViewById(R.id.mEtMobile)).setText(mobile);
        forget.findViewById(R.id.mTvGetCode).performClick();
        waitUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) forget.findViewById(R.id.mEtCode)).setText(backend.store().smsCode(mobile));
        ((CheckBox) forget.findViewById(R.id.cb_user_agreement)).setChecked(true);
        picture(forget, "forget-password");
        forget.findViewById(R.id.btnCodeLogin).performClick();
        // peek leaves the intent in the queue, so that getNextStartedActivity can take it next.
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ForgetSetPassWordActivity.class.getName(), next.getComponent().getClassName());
        Activity set = Robolectric.buildActivity(ForgetSetPassWordActivity.class, next).setup().get();
        ((EditText) set.findViewById(R.id.mEtNewPassword)).setText("abc12345");
        ((EditText) set.findViewById(R.id.mEtNewPasswordAgain)).setText("abc12345");
        assertEquals("设置新密码", ((TextView) set.findViewById(R.id.tv_title)).getText().toString());
        picture(set, "set-password");
        set.findViewById(R.id.btnCodeLogin).performClick();
        waitUntil(set::isFinishing);

        assertEquals("新密码设置成功,请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals("abc12345", user.get("loginPassword").getAsString());
        // The code screen is also expected to be finishing once the new password has been set.
        assertTrue(forget.isFinishing());
    }

    /**
     * Returns the view's top edge in screen coordinates, taken from the y slot that
     * getLocationOnScreen fills.
     */
    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[1];
    }
}
