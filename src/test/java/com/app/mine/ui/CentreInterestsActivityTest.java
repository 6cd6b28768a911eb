/*
 * Gives a new user one fan by making a second user whose inviteUser points at the first, opens the
 * level center, and checks the next level's header, its condition texts and three progress hints
 * read through the local text helper.
 */
package com.app.mine.ui;

import static com.jmx.taishengcop.AppRun.backend;
import static com.jmx.taishengcop.AppRun.logIn;
import static com.jmx.taishengcop.AppRun.openRoute;
import static com.jmx.taishengcop.AppRun.picture;
import static com.jmx.taishengcop.AppRun.texts;
import static com.jmx.taishengcop.AppRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jmx.taishengcop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import backend.BackendServer;
import backend.Store;

/** The level center shows the backend's levels and the user's progress towards the next one's conditions. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CentreInterestsActivityTest {

    @Test
    public void showsTheNextLevelsConditionsWithTheUsersProgress() throws Exception {
        BackendServer backend = backend();
        String mobile = "13912343901";
        logIn(backend, mobile);
        Store store = backend.store();
        JsonObject fan = store.userOfMobile("13912343902", null);
        JsonObject inviteUser = new JsonObject();
        inviteUser.add("userId", store.users.get(mobile).get("userId"));
        // Linking the fan through inviteUser.userId is what makes the first hint read 1/10.
        fan.add("inviteUser", inviteUser);

        CentreInterestsActivity centre = openRoute("/mine/CentreInterestsActivity", CentreInterestsActivity.class);
        TextView task = centre.findViewById(R.id.tvVipTask);
        waitUntil(() -> "V2升级途径".equals(task.getText().toString())); // a new user is at V1
        assertTrue(texts(centre).containsAll(List.of("V1", "V2", "满足以下任一种条件即可提升", "升级条件一", "邀请任意直属粉丝10人")));
        // With no orders seeded the money and order hints stay at zero; the three hints are
        // compared as one list so a mismatch shows all of them, and tvHint2 is not checked.
        assertEquals(List.of("1/10(人)", "0.00/100.00(元)", "0/10(笔)"), List.of(text(centre, R.id.tvHint1), text(centre, R.id.tvHint3),
                text(centre, R.id.tvHint4)));
        picture(centre, "level-centre");
    }

    /**
     * Throws if id is not a TextView in this activity.
     */
    private static String text(CentreInterestsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
