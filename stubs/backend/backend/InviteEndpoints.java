/*
 * Endpoints of the app's MineApiService (com/app/mine/http/MineApiService.kt) for inviting friends,
 * in the stand-in of the app's server (see BackendServer): the share setting of the invite poster
 * (data/invite-share.json), and the invite records of the logged-in user: the users whose
 * "inviteUser" is this user, each with its progress and the reward it earns the user (see award),
 * and the task center's invite-new task with the user's reward for one invitee, its sums and its rules; the
 * ranking of the users by the rewards their invitees earned them; the custom invite code
 * ("userInvitation"), set once and not to a code that another user holds, and the text about it
 * (invite-share.json's inviteContent). Every user has an invite code ("invitation", see
 * Store.userOfMobile).
 */
package backend;

import backend.BackendServer.Reply;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class InviteEndpoints {
    private InviteEndpoints() {
    }

    static void register(BackendServer server, Store store) {
        // Poster background and share text (InviteShareSettingEntity); the app fills its placeholders.
        server.on("/user/app/open/inviteShare/selectInviteShareSetting", call -> Reply.ok(store.inviteShare));

        // The invite-new task of the task center (InviteUserEntity): on (status 1), the reward for one
        // invitee at the user's level (firstMoney), how many the user invited, how many of them ordered,
        // the rewards given (a reward is given once settled), the page's colour and its rules (taskDesc).
        server.on("/user/app/home/inviteNew/selectAppInviteNewTask", call -> {
            synchronized (store) {
                JsonObject user = call.user();
                List<JsonObject> fans = Team.fans(store, user, 1);
                long given = 0;
                int ordering = 0;
                for (JsonObject fan : fans) {
                    JsonObject row = new JsonObject();
                    award(store, user, fan, row);
                    given += Long.parseLong(Team.text(row, "reward"));
                    if (row.get("orderNum").getAsInt() > 0) ordering++;
                }
                JsonObject data = new JsonObject();
                data.addProperty("status", 1);
                data.addProperty("firstMoney", store.inviteShare.getAsJsonObject("rewardByLevel").get(Team.text(Team.level(store, user), "id")).getAsString());
                data.addProperty("newNum", fans.size());
                data.addProperty("newMoney", given);
                data.addProperty("orderNum", ordering);
                data.addProperty("newSettleMoney", String.valueOf(given));
                data.add("imgColour", store.inviteShare.get("imgColour"));
                data.add("rankingOnOff", store.inviteShare.get("rankingOnOff"));
                data.add("taskDesc", store.inviteShare.get("taskDesc"));
                return Reply.ok(data);
            }
        });

        // The ranking (InviteUserEntity rows): the ten users whose invitees earned them the most
        // rewards (fen), then who invited the most.
        server.on("/user/app/home/inviteNew/selectRankingList", call -> {
            List<JsonObject> rows = new ArrayList<>();
            synchronized (store) {
                for (JsonObject user : store.users.values()) {
                    List<JsonObject> fans = Team.fans(store, user, 1);
                    if (fans.isEmpty()) continue;
                    long reward = 0;
                    for (JsonObject fan : fans) {
                        JsonObject award = new JsonObject();
                        award(store, user, fan, award);
                        reward += Long.parseLong(Team.text(award, "reward"));
                    }
                    JsonObject row = new JsonObject();
                    row.add("userName", user.get("nickName"));
                    row.addProperty("reward", String.valueOf(reward));
                    row.addProperty("newNum", fans.size());
                    rows.add(row);
                }
            }
            rows.sort(Comparator.comparing((JsonObject r) -> Long.parseLong(Team.text(r, "reward")))
                    .thenComparing(r -> r.get("newNum").getAsInt()).reversed());
            JsonArray list = new JsonArray();
            rows.stream().limit(10).forEach(list::add);
            return Reply.ok(list);
        });

        // The custom invite code (userInvitation, 6 to 8 letters or digits), set once.
        server.on("/user/app/home/user/updateUserInvitation", call -> {
            String code = call.text("userInvitation");
            if (code == null || !code.matches("[A-Za-z0-9]{6,8}")) return Reply.fail("请设置6-8位字母或数字的邀请码");
            synchronized (store) {
                JsonObject user = call.user();
                if (user.has("userInvitation")) return Reply.fail("邀请码只能设置一次");
                for (JsonObject other : store.users.values()) {
                    if (code.equalsIgnoreCase(Team.text(other, "invitation")) || code.equalsIgnoreCase(Team.text(other, "userInvitation"))) {
                        return Reply.fail("该邀请码已被使用");
                    }
                }
                user.addProperty("userInvitation", code);
                return new Reply(BackendServer.OK, "设置成功", null);
            }
        });

        // What the custom invite code page tells (UserInViteEntity).
        server.on("/user/app/home/config/selectUserInviteLvl", call -> {
            JsonObject data = new JsonObject();
            data.add("inviteContent", store.inviteShare.get("inviteContent"));
            return Reply.ok(data);
        });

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
                    award(store, call.user(), user, row);
                    rows.add(row);
                }
            }
            JsonObject data = new JsonObject();
            data.add("list", rows);
            return Reply.ok(data);
        });
    }

    /**
     * The invitee's progress and the inviter's reward, by the rule the invite screens show: status
     * 1 registered, 2 ordered, 3 settled; the reward (rewardByLevel, of the inviter's level) is
     * given (awardStatus 3) once one of the invitee's orders is settled, refused (4) when the
     * invitee's account is disabled, expired (5) when the invitee ordered nothing within
     * rewardDays of registering, and else not reached yet (1; toAwardShow 1 no order, 2 paid,
     * 3 received and waiting to be settled, 4 the orders turned invalid).
     */
    private static void award(Store store, JsonObject inviter, JsonObject invitee, JsonObject row) {
        List<JsonObject> orders = Team.orders(store, invitee);
        List<JsonObject> valid = orders.stream().filter(Team::valid).toList();
        boolean settled = valid.stream().anyMatch(Team::settled);
        int days = store.inviteShare.get("rewardDays").getAsInt();
        long reward = store.inviteShare.getAsJsonObject("rewardByLevel").get(Team.text(Team.level(store, inviter), "id")).getAsLong();
        row.addProperty("status", settled ? 3 : valid.isEmpty() ? 1 : 2);
        row.addProperty("orderNum", valid.size());
        row.addProperty("rewardCondition", days + "天");
        row.addProperty("reward", String.valueOf(settled ? reward : 0));
        int award;
        String show = null;
        if ("0".equals(Team.text(invitee, "enabled"))) {
            award = 4;
            row.addProperty("remark", "该用户账号已停用");
        } else if (settled) {
            award = 3;
        } else if (orders.isEmpty() && LocalDate.parse(Team.text(invitee, "createTime").substring(0, 10)).plusDays(days).isBefore(LocalDate.now())) {
            award = 5;
        } else {
            award = 1;
            show = orders.isEmpty() ? "1" : valid.isEmpty() ? "4" : valid.stream().anyMatch(o -> "2".equals(Team.text(o, "orderStatus"))) ? "3" : "2";
        }
        row.addProperty("awardStatus", award);
        row.addProperty("toAwardShow", show);
        row.addProperty("awardStatusName", award == 3 ? "已发放" : award == 4 ? "未通过" : award == 5 ? "已过期" : "未达标");
    }
}
