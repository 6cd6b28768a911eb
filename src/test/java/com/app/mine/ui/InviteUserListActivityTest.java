package com.app.mine.ui;

import static com.jmx.taishengcop.AppRun.backend;
import static com.jmx.taishengcop.AppRun.logIn;
import static com.jmx.taishengcop.AppRun.openRoute;
import static com.jmx.taishengcop.AppRun.texts;
import static com.jmx.taishengcop.AppRun.waitUntil;
import static org.junit.Assert.assertFalse;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import backend.Store;

/** J36: the invite records list the users whom the logged-in user invited. */
@RunWith(RobolectricTestRunner.class)
public class InviteUserListActivityTest {

    private static String invitee(Store store, String mobile, JsonObject inviter) {
        JsonObject user = store.userOfMobile(mobile, null);
        JsonObject inviteUser = new JsonObject();
        inviteUser.add("userId", inviter.get("userId"));
        user.add("inviteUser", inviteUser);
        return user.get("nickName").getAsString();
    }

    @Test
    public void listsTheUsersInvitedByTheUser() throws Exception {
        BackendServer backend = backend();
        String mobile = "13912346362";
        logIn(backend, mobile);
        Store store = backend.store();
        String first = invitee(store, "13912341101", store.users.get(mobile));
        String second = invitee(store, "13912341102", store.users.get(mobile));
        String other = invitee(store, "13912341103", store.users.get("13800000001"));

        InviteUserListActivity list = openRoute("/mine/InviteUserListActivity", InviteUserListActivity.class);
        waitUntil(() -> texts(list).contains(first) && texts(list).contains(second));
        assertFalse(texts(list).contains(other));
    }
}
