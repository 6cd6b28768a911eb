/*
 * Endpoints of the app's MineApiService (com/app/mine/http/MineApiService.kt) for inviting friends,
 * in the stand-in of the app's server (see BackendServer): the share setting of the invite poster
 * (data/invite-share.json), and the invite records of the logged-in user: the users whose
 * "inviteUser" is this user. Every user has an invite code ("invitation", see Store.userOfMobile).
 */
package backend;

import backend.BackendServer.Reply;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class InviteEndpoints {
    private InviteEndpoints() {
    }

    static void register(BackendServer server, Store store) {
        // Poster background and share text (InviteShareSettingEntity); the app fills its placeholders.
        server.on("/user/app/open/inviteShare/selectInviteShareSetting", call -> Reply.ok(store.inviteShare));

        // The users the logged-in user invited (InviteUserEntity rows), pageIndex from 1.
        server.on("/user/app/home/inviteNew/selectAppRecordListPage", call -> {
            int page = call.text("pageIndex") == null ? 1 : Integer.parseInt(call.text("pageIndex"));
            int size = call.text("pageSize") == null ? 10 : Integer.parseInt(call.text("pageSize"));
            String userId = call.user().get("userId").getAsString();
            JsonArray rows = new JsonArray();
            int skip = (page - 1) * size;
            synchronized (store) {
                for (JsonObject user : store.users.values()) {
                    JsonElement inviter = user.get("inviteUser");
                    if (inviter == null || !inviter.isJsonObject()
                            || !userId.equals(inviter.getAsJsonObject().get("userId").getAsString())) continue;
                    if (skip-- > 0) continue;
                    if (rows.size() == size) break;
                    JsonObject row = new JsonObject();
                    row.add("sourceUserName", user.get("nickName"));
                    row.add("userName", user.get("userName"));
                    row.addProperty("status", 1); // registered; the invitee has no orders here
                    row.addProperty("reward", "0");
                    row.addProperty("awardStatus", 1);
                    row.addProperty("toAwardShow", "1");
                    row.addProperty("awardStatusName", "未达标");
                    rows.add(row);
                }
            }
            JsonObject data = new JsonObject();
            data.add("list", rows);
            return Reply.ok(data);
        });
    }
}
