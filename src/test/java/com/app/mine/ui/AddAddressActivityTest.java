package com.app.mine.ui;

import static com.jmx.taishengcop.AppRun.backend;
import static com.jmx.taishengcop.AppRun.freshRouter;
import static com.jmx.taishengcop.AppRun.texts;
import static com.jmx.taishengcop.AppRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bribevex.tomato.login.view.LoginActivity;
import com.google.gson.JsonObject;
import com.jmx.taishengcop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import backend.BackendServer;

/** J50: a logged-in user adds a shipping address, and the address list shows it. */
@RunWith(RobolectricTestRunner.class)
public class AddAddressActivityTest {

    @Test
    public void addedAddressIsListed() throws Exception {
        BackendServer backend = backend();
        String mobile = "13955550050";
        freshRouter();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        ARouter.getInstance().build("/app/LoginActivity").navigation();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, app.getNextStartedActivity()).setup().get();
        ((EditText) login.findViewById(R.id.mEtMobile)).setText(mobile);
        login.findViewById(R.id.mTvGetCode).performClick();
        waitUntil(() -> backend.store().smsCode(mobile) != null);
        ((EditText) login.findViewById(R.id.mEtCode)).setText(backend.store().smsCode(mobile));
        login.findViewById(R.id.btnCodeLogin).performClick();
        waitUntil(() -> app.getNextStartedActivity() != null); // the main page, once logged in

        ARouter.getInstance().build("/mine/AddressListActivity").navigation();
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class,
                app.getNextStartedActivity()).setup().get();
        list.findViewById(R.id.tvAdd).performClick();
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class,
                app.getNextStartedActivity()).setup().get();
        ((EditText) add.findViewById(R.id.etName)).setText("李四");
        ((EditText) add.findViewById(R.id.etMobile)).setText("13800000000");
        ((EditText) add.findViewById(R.id.etAddress)).setText("长安街1号");
        add.findViewById(R.id.tvCity).performClick();
        waitUntil(() -> withText(add.getWindow().getDecorView(), "确定") != null); // the region picker
        withText(add.getWindow().getDecorView(), "确定").performClick();
        assertEquals("北京市北京市东城区", ((TextView) add.findViewById(R.id.tvCity)).getText().toString());
        add.findViewById(R.id.tvSave).performClick();

        waitUntil(() -> add.isFinishing() && texts(list).contains("北京市北京市东城区长安街1号"));
        JsonObject user = backend.store().users.get(mobile);
        JsonObject saved = backend.store().addresses.get(user.get("id").getAsString()).get(0).getAsJsonObject();
        assertEquals("李四", saved.get("name").getAsString());
        assertEquals("+86", saved.get("area").getAsString());
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
