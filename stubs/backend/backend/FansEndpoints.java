/*
 * Endpoints of the app's MineApiService (com/app/mine/http/MineApiService.kt) for the user's fans
 * (team), in the stand-in of the app's server (see BackendServer): the counts of the user's fans of
 * the first and second level, valid (with a valid order) or potential, in all and registered today,
 * yesterday, in the last 7 and 30 days; and one level's fans a page at a time, filtered by keyword,
 * registration days, level and validity, each with its invites and the commission it earned the
 * user (see Team). The explanation of the terms is in data/personal-center.json ("teamExplain").
 */
package backend;

import backend.BackendServer.Call;
import backend.BackendServer.Reply;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;

final class FansEndpoints {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private FansEndpoints() {
    }

    static void register(BackendServer server, Store store) {
        server.on("/user/app/open/config/selectTeamExplain", call -> Reply.ok(store.personalCenter.get("teamExplain")));

        // The counts of the user's fans (FensEntity), in all and per time (today, yesterday, week, month).
        server.on("/user/app/home/user/selectFans", call -> {
            synchronized (store) {
                JsonObject user = call.user();
                List<JsonObject> one = Team.fans(store, user, 1);
                List<JsonObject> two = Team.fans(store, user, 2);
                LocalDate today = LocalDate.now();
                JsonObject data = counts(store, one, two, null, null);
                long valid = one.stream().filter(f -> Team.validFan(store, f)).count() + two.stream().filter(f -> Team.validFan(store, f)).count();
                data.addProperty("fans", String.valueOf(one.size() + two.size()));
                data.addProperty("validFans", String.valueOf(valid));
                data.addProperty("potentialFans", String.valueOf(one.size() + two.size() - valid));
                data.add("today", counts(store, one, two, today, today));
                data.add("yesterday", counts(store, one, two, today.minusDays(1), today.minusDays(1)));
                data.add("week", counts(store, one, two, today.minusDays(6), today));
                data.add("month", counts(store, one, two, today.minusDays(29), today));
                return Reply.ok(data);
            }
        });

        // The fans of one level (subordinate: 1, 2, 3 every level after the second), newest first, pageIndex from 1.
        server.on("/user/app/home/user/selectFansList", call -> {
            synchronized (store) {
                JsonObject user = call.user();
                int level = call.number("subordinate", 1);
                List<JsonObject> fans = level >= 3 ? Team.fansBeyond(store, user, 2) : Team.fans(store, user, level);
                fans.sort((a, b) -> Team.text(b, "createTime").compareTo(Team.text(a, "createTime")));
                List<JsonObject> shown = fans.stream().filter(f -> matches(store, call, f)).toList();
                int size = call.number("pageSize", 10);
                int from = (call.number("pageIndex", 1) - 1) * size;
                JsonArray list = new JsonArray();
                for (int i = Math.max(0, from); i < Math.min(shown.size(), from + size); i++) {
                    list.add(row(store, user, shown.get(i), level));
                }
                JsonObject page = new JsonObject();
                page.add("list", list);
                page.addProperty("total", String.valueOf(shown.size()));
                JsonObject data = new JsonObject();
                data.addProperty("fans", String.valueOf(fans.size()));
                data.addProperty("validFans", String.valueOf(fans.stream().filter(f -> Team.validFan(store, f)).count()));
                data.add("pageInfo", page);
                return Reply.ok(data);
            }
        });
    }

    /** The numbers of fans of both levels registered in [from, to] (all when null), and how many are valid. */
    private static JsonObject counts(Store store, List<JsonObject> one, List<JsonObject> two, LocalDate from, LocalDate to) {
        List<JsonObject> oneIn = one.stream().filter(f -> registered(f, from, to)).toList();
        List<JsonObject> twoIn = two.stream().filter(f -> registered(f, from, to)).toList();
        JsonObject counts = new JsonObject();
        counts.addProperty("oneFans", String.valueOf(oneIn.size()));
        counts.addProperty("validOneFans", String.valueOf(oneIn.stream().filter(f -> Team.validFan(store, f)).count()));
        counts.addProperty("twoFans", String.valueOf(twoIn.size()));
        counts.addProperty("validTwoFans", String.valueOf(twoIn.stream().filter(f -> Team.validFan(store, f)).count()));
        return counts;
    }

    private static boolean registered(JsonObject user, LocalDate from, LocalDate to) {
        LocalDate day = LocalDate.parse(Team.text(user, "createTime").substring(0, 10));
        return (from == null || !day.isBefore(from)) && (to == null || !day.isAfter(to));
    }

    /** Whether the fan passes the list's filters: keyword (name, mobile or code), registration days, level, valid (1) or potential (2). */
    private static boolean matches(Store store, Call call, JsonObject fan) {
        String keyword = call.text("keyword");
        if (keyword != null && !(String.valueOf(Team.text(fan, "nickName")).contains(keyword)
                || String.valueOf(Team.text(fan, "mobile")).contains(keyword) || keyword.equals(Team.text(fan, "invitation")))) {
            return false;
        }
        LocalDate from = call.text("registerBeginTime") == null ? null : LocalDate.parse(call.text("registerBeginTime").substring(0, 10));
        LocalDate to = call.text("registerEndTime") == null ? null : LocalDate.parse(call.text("registerEndTime").substring(0, 10));
        if (!registered(fan, from, to)) return false;
        if (call.text("userLvl") != null && !call.text("userLvl").equals(Team.text(fan, "userLvl"))) return false;
        String valid = call.text("valid");
        return valid == null || ("1".equals(valid) == Team.validFan(store, fan));
    }

    /** One fan as the list shows it (FensEntity): who, since when, its invites and what it earned the user. */
    private static JsonObject row(Store store, JsonObject user, JsonObject fan, int level) {
        LocalDate today = LocalDate.now();
        LocalDate month = today.withDayOfMonth(1);
        List<JsonObject> invited = Team.fans(store, fan, 1);
        JsonObject row = new JsonObject();
        for (String field : new String[]{"id", "userId", "nickName", "mobile", "icon", "invitation", "userLvl"}) {
            if (fan.has(field)) row.add(field, fan.get(field));
        }
        row.addProperty("userLvlName", Team.text(Team.level(store, fan), "name"));
        row.addProperty("createTime", String.valueOf(millis(Team.text(fan, "createTime"))));
        row.addProperty("lastLoginDate", String.valueOf(millis(Team.text(fan, "createTime"))));
        row.addProperty("inviteUserCount", String.valueOf(invited.size()));
        row.addProperty("todayInviteUserCount", String.valueOf(invited.stream().filter(f -> registered(f, today, today)).count()));
        row.addProperty("monthInviteUserCount", String.valueOf(invited.stream().filter(f -> registered(f, month, today)).count()));
        row.addProperty("totalCommission", String.valueOf(contributed(store, user, fan, level, null)));
        row.addProperty("todayUserCommission", String.valueOf(contributed(store, user, fan, level, today)));
        row.addProperty("monthUserCommission", String.valueOf(contributed(store, user, fan, level, month)));
        row.addProperty("relationStatus", Team.validFan(store, fan) ? "1" : "0");
        return row;
    }

    /** What the fan's valid orders since the day (all when null) earned the user (nothing beyond the second level). */
    private static long contributed(Store store, JsonObject user, JsonObject fan, int level, LocalDate since) {
        long sum = 0;
        if (level > 2) return sum;
        for (JsonObject order : Team.orders(store, fan)) {
            if (Team.valid(order) && (since == null || !Team.day(order).isBefore(since))) {
                sum += Team.earning(store, user, order, level);
            }
        }
        return sum;
    }

    private static long millis(String time) {
        return LocalDateTime.parse(time, TIME).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }
}
