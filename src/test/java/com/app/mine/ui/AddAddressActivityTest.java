/*
 * Drives the address screens against a local backend: it logs a user in, opens the address list,
 * taps add, fills name, mobile and street, accepts the region picker, saves, and then checks both
 * the list's texts and the address the backend stored. The picker's confirm button has no id used
 * here, so the recursive withText search finds it by its text from the window's decor view.
 */
package com.app.mine.ui;

import static com.jmx.taishengcop.AppRun.picture;
import static com.jmx.taishengcop.AppRun.backend;
import static com.jmx.taishengcop.AppRun.logIn;
import static com.jmx.taishengcop.AppRun.openRoute;
import static com.jmx.taishengcop.AppRun.openStarted;
import static com.jmx.taishengcop.AppRun.texts;
import static com.jmx.taishengcop.AppRun.waitUntil;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jmx.taishengcop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import backend.BackendServer;

/** A logged-in user adds a shipping address, and the address list shows it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddAddressActivityTest {

    @Test
    public void addedAddressIsListed() throws Exception {
        BackendServer backend = backend();
        String mobile = "13955550050";
        logIn(backend, mobile);

        // The list stays open under the add screen, and the final wait reads its texts after the
        // add screen finishes.
        AddressListActivity list = openRoute("/mine/AddressListActivity", AddressListActivity.class);
        list.findViewById(R.id.tvAdd).performClick();
        AddAddressActivity add = openStarted(AddAddressActivity.class);
        ((EditText) add.findViewById(R.id.etName)).setText("李四");
        ((EditText) add.findViewById(R.id.etMobile)).setText("13800000000");
        ((EditText) add.findViewById(R.id.etAddress)).setText("长安街1号");
        // The picker opens asynchronously, so the confirm button is searched for on each poll
        // rather than once.
        add.findViewById(R.id.tvCity).performClick();
        waitUntil(() -> withText(add.getWindow().getDecorView(), "确定") != null); // the region picker
        withText(add.getWindow().getDecorView(), "确定").performClick();
        // Confirming without choosing takes the picker's initial selection, which this expects as
        // province, city and district joined with no separator.
        assertEquals("北京市北京市东城区", ((TextView) add.findViewById(R.id.tvCity)).getText().toString());
        add.findViewById(R.id.tvSave).performClick();

        // Both conditions are needed: the add screen must have finished, and the list must show
        // the region followed directly by the street, 北京市北京市东城区 plus 长安街1号.
        waitUntil(() -> add.isFinishing() && texts(list).contains("北京市北京市东城区长安街1号"));
        picture(list, "address-list");
        JsonObject user = backend.store().users.get(mobile);
        // The store keys users by mobile and addresses by the user's id; index 0 is this new
        // user's first address.
        JsonObject saved = backend.store().addresses.get(user.get("id").getAsString()).get(0).getAsJsonObject();
        assertEquals("李四", saved.get("name").getAsString());
        // No area was typed, so +86 is the value the form sends on its own.
        assertEquals("+86", saved.get("area").getAsString());
    }

    /**
     * Depth-first search that returns the first TextView, subclasses included, whose text equals
     * text char for char, or null when none matches.
     */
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
