/*
 * Endpoints of the app's MineApiService (com/app/mine/http/MineApiService.kt) for the personal
 * center tab and the user's earnings, in the stand-in of the app's server (see BackendServer): the
 * center's grids, float and slides (data/personal-center.json), and the user's earnings, computed
 * by Team from the orders of the user and of the user's fans and from the user's account records:
 * today, yesterday, this and last month, settled and in all, and over any days by platform; the
 * user's information and its sign-in reminder switch, the team's fans by how lately they were
 * active, and the task coins left today; the earnings still to be credited (the user's share of the
 * valid, unsettled orders of the user and of its fans) and their sum; the help centre's topics
 * (personal-center.json "help", status 1).
 */
package backend;

import backend.BackendServer.Call;
import backend.BackendServer.Reply;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class CenterEndpoints {
    private CenterEndpoints() {
    }

    static void register(BackendServer server, Store store) {
        // The grids of the center: its tabs, its tasks, its more tools; and its float (or none).
        server.on("/user/app/open/personal/selectIPersonalCenterList", call -> Reply.ok(store.personalCenter.get("tabs")));
        server.on("/user/app/open/personal/selectTaskPersonalCenterList", call -> Reply.ok(store.personalCenter.get("tasks")));
        server.on("/user/app/open/personal/selectDPersonalCenterList", call -> Reply.ok(store.personalCenter.get("tools")));
        server.on("/user/app/open/personal/selectFPersonalCenterList", call -> Reply.ok(store.personalCenter.get("float")));

        // The slides of one place (placeType) and part (centreType: 1 the banner, 2 the welfare list).
        server.on("/user/app/open/center/selectSlideshowList", call -> {
            JsonArray slides = new JsonArray();
            for (JsonElement e : store.personalCenter.getAsJsonArray("slides")) {
                JsonObject slide = e.getAsJsonObject();
                if (same(call, slide, "centreType") && same(call, slide, "placeType")) slides.add(slide);
            }
            return Reply.ok(slides);
        });

        // The center's earnings card (UserCommiExtraentity).
        server.on("/user/app/home/user/selectUserCenterSubComissionStatic", call -> {
            synchronized (store) {
                JsonObject user = call.user();
                LocalDate today = LocalDate.now();
                LocalDate month = today.withDayOfMonth(1);
                Team.Sum all = Team.sum(store, user, null, null);
                JsonObject data = new JsonObject();
                data.addProperty("thisDay", String.valueOf(Team.sum(store, user, today, today).total()));
                data.addProperty("thisMonth", String.valueOf(Team.sum(store, user, month, today).total()));
                data.addProperty("lastMoney", String.valueOf(Team.sum(store, user, month.minusMonths(1), month.minusDays(1)).settled));
                data.addProperty("allSettle", String.valueOf(all.settled));
                data.addProperty("commission", String.valueOf(all.total()));
                data.addProperty("reward", String.valueOf(all.reward));
                return Reply.ok(data);
            }
        });

        // Estimated earnings of today, yesterday, this and last month, and last month's settled (ComissionStaticEntity).
        server.on("/user/app/home/user/selectUserComissionStatic", call -> {
            synchronized (store) {
                JsonObject user = call.user();
                LocalDate today = LocalDate.now();
                LocalDate month = today.withDayOfMonth(1);
                Team.Sum lastMonth = Team.sum(store, user, month.minusMonths(1), month.minusDays(1));
                JsonObject data = new JsonObject();
                data.addProperty("today", Team.sum(store, user, today, today).total());
                data.addProperty("yesterday", Team.sum(store, user, today.minusDays(1), today.minusDays(1)).total());
                data.addProperty("thisMonth", Team.sum(store, user, month, today).total());
                data.addProperty("lastMonth", lastMonth.total());
                data.addProperty("lastMonthSettle", lastMonth.settled);
                return Reply.ok(data);
            }
        });

        // Earnings from beginTime to endTime (yyyy-MM-dd, both included) by platform (MyIncomeEntity).
        server.on("/user/app/home/user/selectUserSubCommissionStatic", call -> income(store, call));
        server.on("/user/app/home/user/selectLastMoneyUserSubCommissionStatic", call -> income(store, call));

        // The user's account records (BalanceDetailEntity), newest first, pageIndex from 1.
        server.on("/user/app/home/change/selectUserAppAccountRecordPage", call -> {
            synchronized (store) {
                JsonArray records = Team.records(store, call.user());
                int size = call.number("pageSize", 10);
                int from = (call.number("pageIndex", 1) - 1) * size;
                JsonArray list = new JsonArray();
                for (int i = records.size() - 1 - from; i >= 0 && list.size() < size; i--) list.add(records.get(i));
                JsonObject data = new JsonObject();
                data.add("list", list);
                data.addProperty("total", String.valueOf(records.size()));
                return Reply.ok(data);
            }
        });
        // The earnings not yet credited (ArresDetEntity), newest first, pageIndex from 1, and their sum (fen).
        server.on("/user/app/home/change/selectUserAccountDebtsRecordPage", call -> {
            synchronized (store) {
                List<JsonObject> records = pending(store, call.user());
                int size = call.number("pageSize", 10);
                int from = (call.number("pageIndex", 1) - 1) * size;
                JsonArray list = new JsonArray();
                for (int i = Math.max(0, from); i < Math.min(records.size(), from + size); i++) list.add(records.get(i));
                JsonObject data = new JsonObject();
                data.add("list", list);
                data.addProperty("total", String.valueOf(records.size()));
                return Reply.ok(data);
            }
        });
        server.on("/user/app/home/change/selectUserDebtsAccountRecordSum", call -> {
            synchronized (store) {
                return Reply.ok(pending(store, call.user()).stream().mapToLong(r -> r.get("changeMoney").getAsLong()).sum());
            }
        });

        // The help centre's topics (HelpEntity) with status 1, pageIndex from 1.
        server.on("/user/app/open/help/selectHelpList", call -> {
            JsonArray topics = new JsonArray();
            for (JsonElement e : store.personalCenter.getAsJsonArray("help")) {
                if ("1".equals(Team.text(e.getAsJsonObject(), "status"))) topics.add(e);
            }
            int size = call.number("pageSize", 10);
            int from = (call.number("pageIndex", 1) - 1) * size;
            JsonArray page = new JsonArray();
            for (int i = Math.max(0, from); i < Math.min(topics.size(), from + size); i++) page.add(topics.get(i));
            return Reply.ok(page);
        });

        // The user's information for the task center (TaskNotyStatusEntity): its sign-in reminder switch, 0 until set.
        server.on("/user/app/home/user/selectUserInformation", call -> {
            synchronized (store) {
                JsonObject user = call.user();
                JsonObject data = new JsonObject();
                for (String field : new String[]{"userId", "nickName", "icon", "userLvl"}) {
                    if (user.has(field)) data.add(field, user.get(field));
                }
                data.addProperty("signInSwitch", user.has("signInSwitch") ? user.get("signInSwitch").getAsInt() : 0);
                return Reply.ok(data);
            }
        });
        // The task center's sign-in reminder switch: 1 on, 0 off, kept on the user.
        server.on("/user/app/home/user/updateTaskSignInSwitch", call -> {
            synchronized (store) {
                int on = call.number("signInSwitch", -1);
                if (on != 0 && on != 1) return Reply.fail("signInSwitch is 0 or 1");
                call.user().addProperty("signInSwitch", on);
                return Reply.ok(null);
            }
        });

        // The team's activity levels (personal-center.json "teamLevels", TeamEntity), each with
        // speekNum, the user's first-level fans last active (their "livelyDay", else their sign-up)
        // within its activeDays and not within an earlier level's; activeDays 0 takes the rest.
        server.on("/user/app/home/userTeamLvl/selectUserTeamLvlList", call -> {
            synchronized (store) {
                JsonArray levels = store.personalCenter.getAsJsonArray("teamLevels").deepCopy();
                int[] counts = new int[levels.size()];
                for (JsonObject fan : Team.fans(store, call.user(), 1)) {
                    String last = fan.has("livelyDay") ? Team.text(fan, "livelyDay") : Team.text(fan, "createTime").substring(0, 10);
                    long idle = LocalDate.parse(last).until(LocalDate.now(), ChronoUnit.DAYS);
                    for (int i = 0; i < levels.size(); i++) {
                        int days = levels.get(i).getAsJsonObject().get("activeDays").getAsInt();
                        if (days == 0 || idle <= days) {
                            counts[i]++;
                            break;
                        }
                    }
                }
                for (int i = 0; i < levels.size(); i++) levels.get(i).getAsJsonObject().addProperty("speekNum", String.valueOf(counts[i]));
                return Reply.ok(levels);
            }
        });

        // The coins still to get today (TaskGoldChipEntity) from the daily tasks (taskType 1, rcrw)
        // and the newcomer tasks (taskType 2, xsrw): the sign-in's next day unless signed today, and
        // each other sub-task not joined today (the 5-star review's until its reward is taken).
        server.on("/user/app/home/change/selectUserTaskNoFinishReward", call -> {
            synchronized (store) {
                JsonObject user = call.user();
                long[] open = new long[3];
                for (JsonElement e : store.tasks) {
                    JsonObject task = e.getAsJsonObject();
                    int type = task.get("taskType").getAsInt();
                    if (type < 1 || type > 2 || task.get("status").getAsInt() != 1) continue;
                    JsonArray subs = task.getAsJsonArray("list");
                    if (TaskEndpoints.SIGN_TASK.equals(Team.text(task, "taskCode"))) {
                        if (!TaskEndpoints.signedToday(user)) open[type] += subs.get(TaskEndpoints.signedInRow(user)).getAsJsonObject().get("reward").getAsLong();
                        continue;
                    }
                    if (TaskEndpoints.RATE_TASK.equals(Team.text(task, "taskCode")) && user.has("rateRewarded")) continue;
                    for (JsonElement sub : subs) {
                        if (!BrowseEndpoints.joinedToday(user, Team.text(sub.getAsJsonObject(), "taskCode"))) open[type] += sub.getAsJsonObject().get("reward").getAsLong();
                    }
                }
                JsonObject data = new JsonObject();
                data.addProperty("rcrw", String.valueOf(open[1]));
                data.addProperty("xsrw", String.valueOf(open[2]));
                return Reply.ok(data);
            }
        });
    }

    private static Reply income(Store store, Call call) {
        LocalDate from = day(call.text("beginTime"));
        LocalDate to = day(call.text("endTime"));
        synchronized (store) {
            JsonObject user = call.user();
            Team.Sum sum = Team.sum(store, user, from, to);
            JsonObject map = new JsonObject();
            map.addProperty("userComission", sum.own);
            map.addProperty("teamComission", sum.team);
            map.addProperty("reward", sum.reward);
            map.addProperty("settleCommission", sum.settled);
            map.addProperty("comission", sum.total());
            JsonArray list = new JsonArray();
            for (JsonElement e : store.rotes) {
                String platform = Team.text(e.getAsJsonObject(), "type");
                Team.Sum part = Team.sum(store, user, from, to, o -> platform.equals(Team.platform(store, o)));
                JsonObject row = new JsonObject();
                row.addProperty("userId", Team.text(user, "userId"));
                row.addProperty("pltType", platform);
                row.addProperty("pltTypeName", Team.text(e.getAsJsonObject(), "typeDesc"));
                row.addProperty("buyNum", String.valueOf(part.orders + part.teamOrders));
                row.addProperty("commission", part.total());
                row.addProperty("reward", 0);
                list.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            data.add("map", map);
            return Reply.ok(data);
        }
    }

    /** The user's share of each valid, unsettled order of the user and of its fans, as account records to come, newest first. */
    private static List<JsonObject> pending(Store store, JsonObject user) {
        List<JsonObject> records = new ArrayList<>();
        for (int fanLevel = 0; fanLevel <= 2; fanLevel++) {
            for (JsonObject owner : fanLevel == 0 ? List.of(user) : Team.fans(store, user, fanLevel)) {
                for (JsonObject order : Team.orders(store, owner)) {
                    if (!Team.valid(order) || Team.settled(order)) continue;
                    JsonObject record = new JsonObject();
                    record.add("id", order.get("id"));
                    record.addProperty("userId", Team.text(user, "userId"));
                    record.add("orderId", order.get("id"));
                    record.add("orderSunSn", order.get("orderSn"));
                    record.addProperty("pltType", Team.platform(store, order));
                    record.addProperty("changeMoney", Team.earning(store, user, order, fanLevel));
                    record.addProperty("changeType", 1);
                    record.addProperty("changeCode", "order");
                    record.addProperty("changeCodeName", fanLevel == 0 ? "自购返利" : "粉丝订单返利");
                    record.addProperty("remark", fanLevel == 0 ? "自购订单待结算" : "粉丝" + Team.text(owner, "nickName") + "的订单待结算");
                    record.add("createTime", order.get("orderCreateTime"));
                    record.add("updateTime", order.get("orderCreateTime"));
                    for (String zero : new String[]{"beforeAccount", "afterAccount", "feeMoney", "reckon"}) record.addProperty(zero, 0);
                    records.add(record);
                }
            }
        }
        records.sort(Comparator.comparing((JsonObject r) -> Team.text(r, "createTime")).reversed());
        return records;
    }

    private static LocalDate day(String text) {
        return text == null ? null : LocalDate.parse(text.substring(0, 10));
    }

    private static boolean same(Call call, JsonObject o, String field) {
        return call.text(field) == null || call.text(field).equals(Team.text(o, field));
    }
}
