/*
 * Claims on the 0-yuan page run under Robolectric against the in-process backend, and each step
 * polls with waitUntil because the answers arrive asynchronously. The first test reads results
 * back from the user record it seeded in the backend's store, and from the activity the app
 * starts. The second rebuilds the page and counts the fragments left in its container.
 */
package com.app.mall.ui;

import static com.jmx.taishengcop.AppRun.backend;
import static com.jmx.taishengcop.AppRun.logIn;
import static com.jmx.taishengcop.AppRun.openRoute;
import static com.jmx.taishengcop.AppRun.rowWithText;
import static com.jmx.taishengcop.AppRun.shownDialog;
import static com.jmx.taishengcop.AppRun.texts;
import static com.jmx.taishengcop.AppRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;

import com.app.mall.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;

/**
 * A user with one free order claims a gift of the 0-yuan page; the backend keeps the claim
 * and answers its gift link, which opens (here in the web page, Taobao's app being absent); the
 * user's free orders list it, and a second claim is refused for want of free orders.
 */
@RunWith(RobolectricTestRunner.class)
public class FreeChargeIndexActivityTest {

    @Test
    public void claimsOneGiftAndIsRefusedASecond() throws Exception {
        BackendServer backend = backend();
        String mobile = "13900006666";
        // The test keeps this store record, so the claims the backend later writes into it can be
        // read straight from the object.
        JsonObject user = backend.store().userOfMobile(mobile, "86");
        user.addProperty("userLead", "TS100001"); // invited and Taobao-authorized before
        user.addProperty("tbAuthorize", true);
        logIn(backend, mobile);
        FreeChargeIndexActivity page = openRoute("/mall/FreeChargeIndexActivity", FreeChargeIndexActivity.class);
        // One remaining free order is the precondition: it makes the first claim succeed and the
        // second one fail.
        waitUntil(() -> texts(page).contains("您剩余领取资格:1次") && rowWithText(page.getWindow().getDecorView(), "碎花连衣裙 夏季 中长款") != null);

        rowWithText(page.getWindow().getDecorView(), "碎花连衣裙 夏季 中长款").findViewById(R.id.viewPurse).performClick();
        waitUntil(() -> shownDialog() != null && texts(page).contains("免单资格一经确认则不能取消"));
        // Only the dialog's confirm button sends the claim, so nothing reaches the backend before
        // this tap.
        shownDialog().findViewById(R.id.tvSure).performClick();
        waitUntil(() -> user.has("taoGifts"));
        JsonArray claims = user.getAsJsonArray("taoGifts");
        assertEquals("tb1003", claims.get(0).getAsJsonObject().get("goodsId").getAsString());
        String link = claims.get(0).getAsJsonObject().get("sendUrl").getAsString();
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Bundle web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getExtras();
        // keySet() unparcels the extras, so toString lists their values and not only a parcel
        // size.
        web.keySet();
        assertTrue(web.toString().contains(link));

        // a second gift: the backend finds no free order left
        rowWithText(page.getWindow().getDecorView(), "针织开衫 女 短款").findViewById(R.id.viewPurse).performClick();
        waitUntil(() -> shownDialog() != null);
        // The dialog shown may be the confirmation or already the refusal, so confirm is tapped
        // only when the confirmation text is on screen.
        if (texts(page).contains("免单资格一经确认则不能取消")) shownDialog().findViewById(R.id.tvSure).performClick();
        waitUntil(() -> texts(page).contains("您当前暂无免单资格"));
        // The refused claim adds no entry, so the user still holds only the first gift.
        assertEquals(1, user.getAsJsonArray("taoGifts").size());

        FreeChargeHistoryActivity history = openRoute("/mall/FreeChargeHistoryActivity", FreeChargeHistoryActivity.class);
        waitUntil(() -> texts(history).contains("碎花连衣裙 夏季 中长款"));
        // At least two purchase requests means the second claim reached the backend and was
        // refused there.
        assertTrue(backend.requests("/user/app/home/tao/rushToPurchase").size() >= 2);
    }

    @Test
    public void aRecreatedPageKeepsOneGiftList() throws Exception {
        backend();
        ActivityController<FreeChargeIndexActivity> controller = Robolectric.buildActivity(FreeChargeIndexActivity.class).setup();
        // The list is loaded before recreation, so the rebuilt page restores a filled page.
        waitUntil(() -> rowWithText(controller.get().getWindow().getDecorView(), "碎花连衣裙 夏季 中长款") != null); // its answers in, before and after
        FreeChargeIndexActivity page = controller.recreate().get();
        waitUntil(() -> rowWithText(page.getWindow().getDecorView(), "碎花连衣裙 夏季 中长款") != null);
        // Exactly one fragment may sit in the container, since adding one again on restore would
        // stack a second gift list.
        assertEquals(1, page.getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == R.id.fragment_container).count());
    }
}
