/*
 * Tests the red-packet list screen against the local test backend. The first test puts two valid
 * orders in the store for the logged-in user, so each order earns one chance. It claims both
 * chances from the dialog shown on opening, then opens the cash packet once, which shows the
 * receipt screen and credits the balance. A second try at that packet is refused. The last chance
 * goes on another packet, and once none are left the app shows a dialog instead of asking the
 * server. The helpers `open`, `packet` and `waitForReceipt` share the dialog and started-activity
 * state that the test steps rely on. The second test recreates the screen and checks that its list
 * fragment is not doubled.
 */
package com.app.mine.ui;

import static com.jmx.taishengcop.AppRun.backend;
import static com.jmx.taishengcop.AppRun.find;
import static com.jmx.taishengcop.AppRun.logIn;
import static com.jmx.taishengcop.AppRun.openRoute;
import static com.jmx.taishengcop.AppRun.openStarted;
import static com.jmx.taishengcop.AppRun.picture;
import static com.jmx.taishengcop.AppRun.readsOn;
import static com.jmx.taishengcop.AppRun.shownDialog;
import static com.jmx.taishengcop.AppRun.texts;
import static com.jmx.taishengcop.AppRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.mine.ui.fragment.RedEnvlopListFragment;
import com.google.gson.JsonObject;
import com.jmx.taishengcop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.FileInputStream;
import java.time.LocalDate;

import backend.BackendServer;

/** An order earns a red-packet chance, which the user claims and spends on a cash red packet, once. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RedEnvlopListActivityTest {

    @Test
    public void claimsTheOrdersChanceAndReceivesARedPacketOnce() throws Exception {
        BackendServer backend = backend();
        String mobile = "13912344101";
        logIn(backend, mobile);
        JsonObject user = backend.store().users.get(mobile);
        // The order needs `isValid` "1" and today's creation time to count toward a chance;
        // `goodsId` "tb1001" puts it on the 淘宝 platform used elsewhere.
        JsonObject order = new JsonObject();
        order.addProperty("id", "41001");
        order.add("userId", user.get("userId"));
        order.addProperty("goodsId", "tb1001");
        order.addProperty("payMoney", "4900");
        order.addProperty("orderStatus", "1");
        order.addProperty("isValid", "1");
        order.addProperty("status", "1");
        order.addProperty("orderCreateTime", LocalDate.now() + " 10:00:00");
        backend.store().orders.add(order);
        // A Gson deep copy, so giving it id 41002 leaves the first order's id unchanged; two
        // distinct orders give the count of 2 checked below.
        JsonObject second = order.deepCopy(); // a second order, a second chance
        second.addProperty("id", "41002");
        backend.store().orders.add(second);

        RedEnvlopListActivity list = openRoute("/mine/RedEnviopeActivity", RedEnvlopListActivity.class);
        // The claim dialog can appear before the list is filled, so the wait also needs both
        // packet texts.
        waitUntil(() -> shownDialog() != null && texts(list).contains("下单奖励") && texts(list).contains("下单现金红包"));
        // `tv_btn_all` claims every order's chance at once, which takes the count from 0 to 2.
        shownDialog().findViewById(R.id.tv_btn_all).performClick(); // claims the orders' chances
        waitUntil(() -> texts(list).contains("您有2次领红包机会"));
        assertTrue(texts(list).contains("2099-01-01 10:00")); // the packet not started yet shows when it starts
        View row = packet(list, "下单现金红包"); // a light card: its type label and description read on it
        assertTrue(readsOn(row.findViewById(R.id.tv_type), row) && readsOn(row.findViewById(R.id.tv_dest), row));
        picture(list, "red-envelopes");

        open(list, "下单现金红包");
        OrderRedEnvRexordActivityMine received = waitForReceipt();
        assertEquals("0.88", ((TextView) received.findViewById(R.id.tv_money)).getText().toString());
        // The stored `account` reads "88" while the receipt shows "0.88", so the two use different
        // units for the same amount.
        assertEquals("88", user.get("account").getAsString()); // the cash went to the balance
        waitUntil(() -> texts(received).contains("0.88元")); // who received it, listed under the band
        View band = received.findViewById(R.id.viewBac); // shows through the title bar, the title reading on it
        // `picture` returns the saved screenshot file, which is decoded so that its pixels can be
        // read.
        Bitmap shot = BitmapFactory.decodeStream(new FileInputStream(picture(received, "red-packet-received", null)));
        int[] at = new int[2];
        band.getLocationInWindow(at);
        // Two pixels inside the band's right edge. One pixel below the band's top is compared with
        // two above its bottom; equal colours mean the title bar paints nothing of its own over
        // the band.
        int x = at[0] + band.getWidth() - 2;
        assertTrue(shot.getPixel(x, at[1] + 1) == shot.getPixel(x, at[1] + band.getHeight() - 2)
                && readsOn(received.findViewById(R.id.tv_title), band));
        // Back on the list, the spent chance takes the count from 2 to 1.
        waitUntil(() -> texts(list).contains("您有1次领红包机会"));

        open(list, "下单现金红包"); // a second time: refused as received, the campaign running on
        waitUntil(() -> "您已领过这个红包".equals(ShadowToast.getTextOfLatestToast()) && !texts(list).contains("活动已结束"));
        open(list, "喵币红包");
        waitForReceipt();
        // Both chances are spent: the cash packet and the 喵币 packet.
        waitUntil(() -> texts(list).contains("暂无可领取红包资格"));

        packet(list, "下单现金红包").performClick(); // no chance left: the app says so and asks nothing
        waitUntil(() -> shownDialog() != null && texts(list).contains("您暂时没有红包领取次数"));
        // The three requests are the first cash-packet open, the refused second one and the 喵币
        // open; the tap with no chance left adds none.
        assertEquals(3, backend.requests("/user/app/home/orderTask/getOrderRedPack").size());

        list.findViewById(R.id.tv_titles).performClick();
        RedQualiRecordListActivity records = openStarted(RedQualiRecordListActivity.class);
        waitUntil(() -> texts(records).contains("下单奖励") && texts(records).contains("领取红包"));
    }

    private static OrderRedEnvRexordActivityMine waitForReceipt() throws Exception {
        // `peekNextStartedActivity` leaves the intent queued, so `openStarted` can still take it.
        waitUntil(() -> org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return openStarted(OrderRedEnvRexordActivityMine.class);
    }

    /** Taps the red packet and opens it in its dialog. */
    private static void open(RedEnvlopListActivity list, String packet) throws Exception {
        packet(list, packet).performClick();
        // The dialog exists before its open button is inflated, so the wait covers both.
        waitUntil(() -> shownDialog() != null && shownDialog().findViewById(R.id.img_open) != null);
        shownDialog().findViewById(R.id.img_open).performClick();
    }

    /** The row of the red packet: the view its adapter listens on. */
    private static View packet(RedEnvlopListActivity list, String content) {
        // Starts from the view showing the text and climbs to the row root, because the adapter's
        // click listener sits on that root, not on the text.
        View view = find(list.getWindow().getDecorView(), content);
        while (view.getId() != R.id.cty_root) view = (View) view.getParent();
        return view;
    }

    @Test
    public void aRecreatedScreenShowsOneList() throws Exception {
        logIn(backend(), "13912344102");
        ARouter.getInstance().build("/mine/RedEnviopeActivity").navigation();
        // ARouter starts the activity through the application; the test takes that intent and
        // builds its own controller so that it can recreate the screen.
        Intent intent = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<RedEnvlopListActivity> screen = Robolectric.buildActivity(RedEnvlopListActivity.class, intent).setup();
        waitUntil(() -> texts(screen.get()).contains("下单现金红包"));
        screen.recreate(); // as after a rotation
        RedEnvlopListActivity list = screen.get();
        waitUntil(() -> texts(list).contains("下单现金红包"));
        // Exactly one list fragment and one container child mean the recreated activity reused the
        // restored fragment and did not add another.
        assertEquals(1, list.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof RedEnvlopListFragment).count());
        assertEquals(1, ((ViewGroup) list.findViewById(R.id.frag_container)).getChildCount());
    }
}
