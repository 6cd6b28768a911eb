/*
 * Builds a small invite tree in the store: the logged-in user, two direct fans, a fan of one of
 * them, and one valid order by that fan. It then checks the fans screen's counts and layout twice,
 * first with no theme colour and then after the home design has set one, because
 * ShapeUtils.INSTANCE holds that colour for every screen opened afterwards. Afterwards it opens
 * the counts' explanation dialog, the fan list with its status and contribution, the list's filter
 * dialog, and one fan's detail.
 */
package com.app.mine.ui;

import static com.jmx.taishengcop.AppRun.shownDialog;
import static com.jmx.taishengcop.AppRun.picture;
import static com.jmx.taishengcop.AppRun.backend;
import static com.jmx.taishengcop.AppRun.find;
import static com.jmx.taishengcop.AppRun.logIn;
import static com.jmx.taishengcop.AppRun.openRoute;
import static com.jmx.taishengcop.AppRun.openStarted;
import static com.jmx.taishengcop.AppRun.readsOn;
import static com.jmx.taishengcop.AppRun.startToMain;
import static com.jmx.taishengcop.AppRun.texts;
import static com.jmx.taishengcop.AppRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.frame.core.utils.ShapeUtils;
import com.google.gson.JsonObject;
import com.jmx.taishengcop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.LocalDate;
import java.util.List;

import backend.BackendServer;
import backend.Store;

/** The fans screens count and list the users the user invited and whom they invited, valid once they ordered. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyFensActivityTest {

    /**
     * Creates the user for the mobile number and sets inviteUser.userId to the inviter's id; the
     * returned user can itself be passed as an inviter, which is how a second-level fan is made.
     */
    private static JsonObject fan(Store store, String mobile, JsonObject inviter) {
        JsonObject fan = store.userOfMobile(mobile, null);
        JsonObject inviteUser = new JsonObject();
        inviteUser.add("userId", inviter.get("userId"));
        fan.add("inviteUser", inviteUser);
        return fan;
    }

    @Test
    public void countsAndListsTheFansByLevel() throws Exception {
        BackendServer backend = backend();
        String mobile = "13912341137";
        logIn(backend, mobile);
        Store store = backend.store();
        // logIn has already put the user into the store's map keyed by mobile number.
        JsonObject me = store.users.get(mobile);
        // Only this fan gets an order below; the other direct fan stays without one.
        JsonObject ordering = fan(store, "13912341138", me);
        JsonObject idle = fan(store, "13912341139", me);
        // Invited by a direct fan rather than by the user, so it is a second-level fan of the
        // user.
        fan(store, "13912341140", ordering);
        JsonObject order = new JsonObject(); // 20% of 49.00 is 9.80, of which a level-1 inviter gets 10%: 0.98
        order.addProperty("id", "37001");
        order.add("userId", ordering.get("userId"));
        order.addProperty("goodsId", "tb1001");
        // Amounts are given in hundredths, so "4900" is the 49.00 used in the comment above.
        order.addProperty("payMoney", "4900");
        order.addProperty("orderStatus", "1");
        order.addProperty("isValid", "1");
        order.addProperty("status", "1");
        // Dated today so that the order falls inside any recent-days range.
        order.addProperty("orderCreateTime", LocalDate.now() + " 10:00:00");
        store.orders.add(order);

        ShapeUtils.INSTANCE.setColor(null); // the default theme: no home design has given one
        MyFensActivity plain = openRoute("/mine/MyFensActivity", MyFensActivity.class);
        // Three fans in all: two invited directly and one through a direct fan.
        waitUntil(() -> "3".equals(text(plain, R.id.tvFans)));
        assertTrue(readsOn(plain.findViewById(R.id.tvHint), plain.findViewById(R.id.tvHint))); // 说明 reads on the fans card
        picture(plain, "fans");

        startToMain(); // the home design gives the theme's colours
        // The themed screen must not open before ShapeUtils reports the change, or it would draw
        // with the default colours again.
        waitUntil(ShapeUtils.INSTANCE::isNeedChange);
        MyFensActivity fens = openRoute("/mine/MyFensActivity", MyFensActivity.class);
        waitUntil(() -> "3".equals(text(fens, R.id.tvFans)));
        assertTrue(readsOn(fens.findViewById(R.id.tvHint), fens.findViewById(R.id.tvHint))); // and on its gradient
        picture(fens, "fans-themed");
        // The six counts are compared as one list, so a failure shows all of them at once.
        assertEquals(List.of("1", "2", "1", "1", "0", "2"), List.of(text(fens, R.id.tvValidFans), text(fens, R.id.tvPotentialFans),
                text(fens, R.id.validOneFans), text(fens, R.id.twoFans), text(fens, R.id.validTwoFans), text(fens, R.id.tvNum1)));

        waitUntil(() -> { // 说明: what each count means, once its explanation has arrived
            // Clicks only while the explanation text is missing, so repeated polls do not open the
            // dialog again once its text has arrived.
            if (!texts(fens).contains("有效粉丝：有过一笔有效订单的粉丝")) fens.findViewById(R.id.tvHint).performClick();
            return shownDialog() != null && texts(fens).contains("有效粉丝：有过一笔有效订单的粉丝");
        });
        picture(fens, "fans-explained");
        // Closes the dialog so that later clicks reach the activity underneath.
        shownDialog().findViewById(R.id.imgClose).performClick();

        fens.findViewById(R.id.tvLook).performClick();
        FensListActivity list = openStarted(FensListActivity.class);
        String name = ordering.get("nickName").getAsString();
        // The nick names come from the store, so they are read from the seeded users rather than
        // written out.
        waitUntil(() -> texts(list).contains(name) && texts(list).contains(idle.get("nickName").getAsString()));
        List<String> texts = texts(list);
        // The status text is the second text after the fan's name in the list's visible order.
        assertEquals("有效", texts.get(texts.indexOf(name) + 2)); // after the name and the registration day
        assertTrue(texts.contains("0.98"));

        list.findViewById(R.id.tvCheck).performClick(); // 筛选: level, kind and registration day
        waitUntil(() -> shownDialog() != null && texts(list).containsAll(List.of("全部等级", "有效用户", "近7日")));
        picture(list, "fans-filter");
        shownDialog().findViewById(R.id.tv_title).performClick();

        // the contribution, in the theme's colour, reads on the theme's band
        assertTrue(readsOn(row(list, name).findViewById(R.id.tvUserCommission1), row(list, name).findViewById(R.id.llContainer)));
        row(list, name).performClick();
        FensListDetailActivity detail = openStarted(FensListDetailActivity.class);
        assertTrue(texts(detail).contains("邀请码：" + ordering.get("invitation").getAsString()));
    }

    /**
     * Assumes the view with that id is a TextView; any other view type fails the cast.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The list row that shows the text. */
    private static View row(Activity activity, String text) {
        // Climbs from the view showing the text to the child that sits directly in a RecyclerView,
        // so the text must be inside a list row.
        View view = find(activity.getWindow().getDecorView(), text);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }
}
