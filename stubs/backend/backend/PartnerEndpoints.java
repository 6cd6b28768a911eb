/*
 * Endpoints of the app's MineApiService (com/app/mine/http/MineApiService.kt) for the partner
 * program, in the stand-in of the app's server (see BackendServer), computed by Team from the
 * store: the partner's team (every fan, of every level) and its members; the month's bill (the
 * commission of the team's valid orders, what the order owners get of it, and what is left to the
 * partner, entered once the month is over and all its orders settled) and data (members, orders,
 * sales by platform); the reward records of the month (account records of changeCode "reward");
 * and the two reward campaigns of data/personal-center.json ("orderWeekReward" and "pltReward"):
 * a reward for each order of a first-level fan (lowerRewardValue) or second-level fan
 * (twoLowerRewardValue), settled with its order, voided when its order turns invalid.
 */
package backend;

import backend.BackendServer.Call;
import backend.BackendServer.Reply;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class PartnerEndpoints {
    private PartnerEndpoints() {
    }

    static void register(BackendServer server, Store store) {
        // The team's size and its members new this month (PartnerTeamEntity).
        server.on("/user/app/home/partnerReport/selectPartnerTeam", call -> {
            synchronized (store) {
                JsonObject user = call.user();
                LocalDate today = LocalDate.now();
                List<JsonObject> team = Team.fansBeyond(store, user, 0);
                Team.Sum month = Team.sum(store, user, today.withDayOfMonth(1), today);
                JsonObject data = new JsonObject();
                data.addProperty("num", team.size());
                data.addProperty("monthUser", team.stream().filter(f -> registeredSince(f, today.withDayOfMonth(1))).count());
                data.addProperty("money", String.valueOf(month.team));
                data.addProperty("pltReward", String.valueOf(month.reward));
                data.addProperty("totalMoney", String.valueOf(month.total()));
                return Reply.ok(data);
            }
        });

        // Team members (PartnerEntity), type 1 new in the last 30 days, 2 ordering in the last 30 days, 3 all; pageIndex from 1.
        server.on("/user/app/home/partnerReport/selectPartnerTeamDetail", call -> {
            synchronized (store) {
                JsonObject user = call.user();
                LocalDate since = LocalDate.now().minusDays(29);
                int type = call.number("type", 3);
                List<JsonObject> team = new ArrayList<>(Team.fansBeyond(store, user, 0));
                team.removeIf(f -> type == 1 && !registeredSince(f, since)
                        || type == 2 && Team.orders(store, f).stream().noneMatch(o -> Team.valid(o) && !Team.day(o).isBefore(since)));
                team.sort(Comparator.comparing((JsonObject f) -> Team.text(f, "createTime")).reversed());
                int size = call.number("pageSize", 10);
                int from = (call.number("pageIndex", 1) - 1) * size;
                JsonArray list = new JsonArray();
                for (int i = Math.max(0, from); i < Math.min(team.size(), from + size); i++) list.add(member(store, user, team.get(i)));
                JsonObject data = new JsonObject();
                data.add("list", list);
                return Reply.ok(data);
            }
        });

        // The bill of the month (yyyy-MM) and its parts by platform (PartnerBillEntity).
        server.on("/user/app/home/partnerReport/selectHisPartnerReportPage", call -> {
            synchronized (store) {
                JsonObject bill = bill(store, call.user(), teamOrders(store, call.user(), month(call), null));
                YearMonth month = month(call);
                boolean entered = month.isBefore(YearMonth.now()) && teamOrders(store, call.user(), month, null).stream().allMatch(Team::settled);
                bill.addProperty("status", entered ? 2 : 1);
                return Reply.ok(bill);
            }
        });
        server.on("/user/app/home/partnerReport/selectPartnerReportDetailList", call -> byPlatform(store, call, true));

        // The team's data of the month and its orders by platform.
        server.on("/user/app/home/partnerReport/selectDataByMonthForApp", call -> {
            synchronized (store) {
                JsonObject user = call.user();
                YearMonth month = month(call);
                List<JsonObject> team = Team.fansBeyond(store, user, 0);
                List<JsonObject> orders = teamOrders(store, user, month, null);
                long valid = team.stream().filter(f -> Team.validFan(store, f)).count();
                JsonObject data = new JsonObject();
                data.addProperty("monthUser", String.valueOf(team.stream().filter(f -> YearMonth.from(registered(f)).equals(month)).count()));
                data.addProperty("userNum", String.valueOf(orders.stream().map(o -> Team.text(o, "userId")).distinct().count()));
                data.addProperty("activateNum", String.valueOf(valid));
                data.addProperty("deaNum", String.valueOf(team.size() - valid));
                data.addProperty("totalUser", String.valueOf(team.size()));
                data.addProperty("orderNum", String.valueOf(orders.size()));
                data.addProperty("userCommission", String.valueOf(orders.stream().mapToLong(o -> ownerEarning(store, o)).sum()));
                data.addProperty("settleMoney", String.valueOf(orders.stream().filter(Team::settled).mapToLong(o -> Team.commission(store, o)).sum()));
                data.addProperty("orderMoney", String.valueOf(orders.stream().mapToLong(o -> Long.parseLong(Team.text(o, "payMoney"))).sum()));
                return Reply.ok(data);
            }
        });
        server.on("/user/app/home/partnerReport/selectPartnerDataReportDetailByMonth", call -> byPlatform(store, call, false));

        // The user's rewards of the month (PartnerBillEntity rows of the account records).
        server.on("/user/app/home/partnerReport/selectPltRewardRecordPage", call -> {
            synchronized (store) {
                YearMonth month = month(call);
                JsonArray list = new JsonArray();
                JsonArray records = Team.records(store, call.user());
                for (int i = records.size() - 1; i >= 0; i--) {
                    JsonObject record = records.get(i).getAsJsonObject();
                    if ("reward".equals(Team.text(record, "changeCode"))
                            && YearMonth.from(LocalDate.parse(Team.text(record, "createTime").substring(0, 10))).equals(month)) {
                        list.add(record);
                    }
                }
                return Reply.ok(list);
            }
        });

        campaign(server, store, "orderWeekReward", "/user/app/home/partnerReport/selectOrderWeekReward",
                "/user/app/home/partnerReport/selectOrderWeekRewardStatic", "/user/app/home/partnerReport/selectOrderWeekRewardRank",
                "/user/app/home/partnerReport/selectOrderWeekRewardStaticByPlt");
        campaign(server, store, "pltReward", "/user/app/home/partnerReport/selectPltReward",
                "/user/app/home/partnerReport/selectPltRewardStatic", "/user/app/home/partnerReport/selectPltRewardRank",
                "/user/app/home/partnerReport/selectPltRewardStaticByPlt");

        // The first campaign's rewards week by week from beginDate to endDate, newest first (UserPartDataAnlyListEntity).
        server.on("/user/app/home/partnerReport/selectAppOrderWeekRewardStaticPage", call -> {
            synchronized (store) {
                JsonObject user = call.user();
                LocalDate from = call.text("beginDate") == null ? LocalDate.now() : LocalDate.parse(call.text("beginDate"));
                LocalDate to = call.text("endDate") == null ? LocalDate.now() : LocalDate.parse(call.text("endDate"));
                JsonObject config = store.personalCenter.getAsJsonObject("orderWeekReward");
                JsonArray list = new JsonArray();
                for (LocalDate week = to.with(DayOfWeek.MONDAY); !week.plusDays(6).isBefore(from); week = week.minusWeeks(1)) {
                    List<JsonObject> one = fanOrders(store, user, 1, week, week.plusDays(6));
                    List<JsonObject> two = fanOrders(store, user, 2, week, week.plusDays(6));
                    JsonObject row = rewards(store, config, one, two);
                    row.addProperty("beginDate", week.toString());
                    row.addProperty("endDate", week.plusDays(6).toString());
                    row.addProperty("date", week + "~" + week.plusDays(6));
                    list.add(row);
                }
                JsonObject data = new JsonObject();
                data.add("list", list);
                data.addProperty("total", String.valueOf(list.size()));
                return Reply.ok(data);
            }
        });

        // The first campaign's voided rewards: orders of the fans that turned invalid, pageIndex from 1.
        server.on("/user/app/home/partnerReport/selectDisableOrderWeekRewardPage", call -> {
            synchronized (store) {
                JsonObject user = call.user();
                JsonObject config = store.personalCenter.getAsJsonObject("orderWeekReward");
                List<JsonObject> rows = new ArrayList<>();
                for (int level = 1; level <= 2; level++) {
                    for (JsonObject fan : Team.fans(store, user, level)) {
                        for (JsonObject order : Team.orders(store, fan)) {
                            if (Team.valid(order)) continue;
                            JsonObject row = new JsonObject();
                            row.addProperty("id", Team.text(order, "id"));
                            row.addProperty("orderId", Team.text(order, "id"));
                            row.addProperty("orderSn", Team.text(order, "orderSn"));
                            row.addProperty("orderNickName", Team.text(fan, "nickName"));
                            row.addProperty("nickName", Team.text(fan, "nickName"));
                            int reward = config.get(level == 1 ? "lowerRewardValue" : "twoLowerRewardValue").getAsInt();
                            for (String field : new String[]{"leadReward", "settleReward", "reward"}) row.addProperty(field, reward);
                            for (String field : new String[]{"orderSettleTime", "settleTime", "disableTime"}) {
                                row.addProperty(field, Team.text(order, "orderCreateTime"));
                            }
                            rows.add(row);
                        }
                    }
                }
                int size = call.number("pageSize", 10);
                int from = (call.number("pageIndex", 1) - 1) * size;
                JsonArray list = new JsonArray();
                for (int i = Math.max(0, from); i < Math.min(rows.size(), from + size); i++) list.add(rows.get(i));
                JsonObject data = new JsonObject();
                data.add("list", list);
                data.addProperty("total", String.valueOf(rows.size()));
                return Reply.ok(data);
            }
        });
    }

    /** One campaign: its settings, this week's figures, its ranking of first-level fans, its orders by platform over days. */
    private static void campaign(BackendServer server, Store store, String name, String settings, String figures, String rank, String byPlatform) {
        server.on(settings, call -> Reply.ok(store.personalCenter.get(name)));
        server.on(figures, call -> {
            synchronized (store) {
                JsonObject user = call.user();
                LocalDate week = LocalDate.now().with(DayOfWeek.MONDAY);
                return Reply.ok(rewards(store, store.personalCenter.getAsJsonObject(name),
                        fanOrders(store, user, 1, week, week.plusDays(6)), fanOrders(store, user, 2, week, week.plusDays(6))));
            }
        });
        server.on(rank, call -> {
            synchronized (store) {
                JsonObject user = call.user();
                JsonObject config = store.personalCenter.getAsJsonObject(name);
                LocalDate week = LocalDate.now().with(DayOfWeek.MONDAY);
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject fan : Team.fans(store, user, 1)) {
                    List<JsonObject> orders = Team.orders(store, fan).stream()
                            .filter(o -> Team.valid(o) && !Team.day(o).isBefore(week)).toList();
                    if (orders.isEmpty()) continue;
                    JsonObject row = new JsonObject();
                    row.addProperty("nickName", Team.text(fan, "nickName"));
                    row.addProperty("orderNum", orders.size());
                    row.addProperty("reward", orders.size() * config.get("lowerRewardValue").getAsInt());
                    row.add("totalMoney", row.get("reward"));
                    rows.add(row);
                }
                rows.sort(Comparator.comparingInt((JsonObject r) -> r.get("orderNum").getAsInt()).reversed());
                JsonArray list = new JsonArray();
                rows.forEach(list::add);
                return Reply.ok(list);
            }
        });
        server.on(byPlatform, call -> {
            synchronized (store) {
                JsonObject user = call.user();
                JsonObject config = store.personalCenter.getAsJsonObject(name);
                LocalDate from = call.text("beginDate") == null ? null : LocalDate.parse(call.text("beginDate"));
                LocalDate to = call.text("endDate") == null ? null : LocalDate.parse(call.text("endDate"));
                List<JsonObject> one = fanOrders(store, user, 1, from, to);
                List<JsonObject> two = fanOrders(store, user, 2, from, to);
                JsonObject total = rewards(store, config, one, two); // the chosen dates' valid orders, both levels, and their reward
                JsonObject data = new JsonObject();
                data.add("list", platforms(store, config, one, two));
                data.add("orderNum", total.get("orderNum"));
                data.add("orderMoney", total.get("reward"));
                data.add("leadList", platforms(store, config, one, List.of()));
                data.add("twoLeadList", platforms(store, config, List.of(), two));
                return Reply.ok(data);
            }
        });
    }

    /** A campaign's figures over the orders of the first- and second-level fans (UserPartDataAnlyEntity and list row fields). */
    private static JsonObject rewards(Store store, JsonObject config, List<JsonObject> one, List<JsonObject> two) {
        long settled = 0;
        long unsettled = 0;
        long voided = 0;
        long pay = 0;
        int valid = 0;
        for (int level = 1; level <= 2; level++) {
            int each = config.get(level == 1 ? "lowerRewardValue" : "twoLowerRewardValue").getAsInt();
            for (JsonObject order : level == 1 ? one : two) {
                if (!Team.valid(order)) {
                    voided += each;
                    continue;
                }
                valid++;
                pay += Long.parseLong(Team.text(order, "payMoney"));
                if (Team.settled(order)) settled += each;
                else unsettled += each;
            }
        }
        JsonObject figures = new JsonObject();
        figures.addProperty("orderNum", valid);
        figures.addProperty("lowerOrderNum", one.stream().filter(Team::valid).count());
        figures.addProperty("twoLowerOrderNum", two.stream().filter(Team::valid).count());
        figures.addProperty("money", unsettled);
        figures.addProperty("settleMoney", settled);
        figures.addProperty("settleReward", settled);
        figures.addProperty("backMoney", voided);
        figures.addProperty("backReward", voided);
        figures.addProperty("disableSettleReward", voided);
        figures.addProperty("reward", settled + unsettled);
        figures.addProperty("totalReward", settled + unsettled);
        figures.addProperty("totalMoney", pay);
        return figures;
    }

    /** The orders of the user's fans of that level made in [from, to] (all days when null), valid or not. */
    private static List<JsonObject> fanOrders(Store store, JsonObject user, int level, LocalDate from, LocalDate to) {
        List<JsonObject> orders = new ArrayList<>();
        for (JsonObject fan : Team.fans(store, user, level)) {
            for (JsonObject order : Team.orders(store, fan)) {
                LocalDate day = Team.day(order);
                if ((from == null || !day.isBefore(from)) && (to == null || !day.isAfter(to))) orders.add(order);
            }
        }
        return orders;
    }

    /** Valid orders of the first- and second-level fans by platform: pltType, its name, orderNum, orderMoney (their reward, fen). */
    private static JsonArray platforms(Store store, JsonObject config, List<JsonObject> one, List<JsonObject> two) {
        JsonArray list = new JsonArray();
        for (JsonElement e : store.rotes) {
            String platform = Team.text(e.getAsJsonObject(), "type");
            List<JsonObject> mineOne = one.stream().filter(o -> Team.valid(o) && platform.equals(Team.platform(store, o))).toList();
            List<JsonObject> mineTwo = two.stream().filter(o -> Team.valid(o) && platform.equals(Team.platform(store, o))).toList();
            if (mineOne.isEmpty() && mineTwo.isEmpty()) continue;
            JsonObject row = new JsonObject();
            row.addProperty("pltType", platform);
            row.addProperty("pltTypeName", Team.text(e.getAsJsonObject(), "typeDesc"));
            row.addProperty("orderNum", mineOne.size() + mineTwo.size());
            row.add("orderMoney", rewards(store, config, mineOne, mineTwo).get("reward"));
            list.add(row);
        }
        return list;
    }

    /** The month's bill (or its bill data, data) by platform. */
    private static Reply byPlatform(Store store, Call call, boolean billOnly) {
        synchronized (store) {
            JsonArray list = new JsonArray();
            for (JsonElement e : store.rotes) {
                String platform = Team.text(e.getAsJsonObject(), "type");
                List<JsonObject> orders = teamOrders(store, call.user(), month(call), platform);
                if (orders.isEmpty()) continue;
                JsonObject row = bill(store, call.user(), orders);
                row.addProperty("pltType", platform);
                row.addProperty("pltTypeName", Team.text(e.getAsJsonObject(), "typeDesc"));
                list.add(row);
            }
            return Reply.ok(list);
        }
    }

    /** A bill of the orders: their number, sales, commission, the owners' part of it and the partner's rest (PartnerBillEntity). */
    private static JsonObject bill(Store store, JsonObject partner, List<JsonObject> orders) {
        long commission = orders.stream().mapToLong(o -> Team.commission(store, o)).sum();
        long owners = orders.stream().mapToLong(o -> ownerEarning(store, o)).sum();
        JsonObject bill = new JsonObject();
        bill.addProperty("num", orders.size());
        bill.addProperty("orderMoney", String.valueOf(orders.stream().mapToLong(o -> Long.parseLong(Team.text(o, "payMoney"))).sum()));
        bill.addProperty("realCommission", String.valueOf(commission));
        bill.addProperty("userRealCommision", String.valueOf(owners));
        bill.addProperty("userCommission", String.valueOf(owners));
        bill.addProperty("enterMoney", String.valueOf(commission - owners));
        bill.addProperty("settleMoney", String.valueOf(orders.stream().filter(Team::settled).mapToLong(o -> Team.commission(store, o)).sum()));
        for (String cost : new String[]{"flowCost", "otherCost", "serverPrice", "pltMoney", "cost"}) bill.addProperty(cost, "0");
        return bill;
    }

    /** The valid orders of the partner's team (every level) of the month, of one platform or all. */
    private static List<JsonObject> teamOrders(Store store, JsonObject partner, YearMonth month, String platform) {
        List<JsonObject> orders = new ArrayList<>();
        for (JsonObject member : Team.fansBeyond(store, partner, 0)) {
            for (JsonObject order : Team.orders(store, member)) {
                if (Team.valid(order) && YearMonth.from(Team.day(order)).equals(month)
                        && (platform == null || platform.equals(Team.platform(store, order)))) orders.add(order);
            }
        }
        return orders;
    }

    /** What the owner of the order gets of it. */
    private static long ownerEarning(Store store, JsonObject order) {
        JsonObject owner = Team.user(store, Team.text(order, "userId"));
        return owner == null ? 0 : Team.earning(store, owner, order, 0);
    }

    /** A team member as the partner's lists show it (PartnerEntity). */
    private static JsonObject member(Store store, JsonObject partner, JsonObject member) {
        LocalDate month = LocalDate.now().withDayOfMonth(1);
        List<JsonObject> orders = Team.orders(store, member).stream().filter(Team::valid).toList();
        JsonObject row = new JsonObject();
        for (String field : new String[]{"userId", "nickName", "icon", "createTime"}) {
            if (member.has(field)) row.add(field, member.get(field));
        }
        row.addProperty("userLvlName", Team.text(Team.level(store, member), "name"));
        row.addProperty("inviteUserCount", Team.fans(store, member, 1).size());
        row.addProperty("orderNum", orders.size());
        row.addProperty("buyNum", orders.size());
        row.addProperty("monthBuyNum", orders.stream().filter(o -> !Team.day(o).isBefore(month)).count());
        row.addProperty("isOrder", orders.isEmpty() ? 0 : 1);
        row.addProperty("userCommission", String.valueOf(orders.stream().mapToLong(o -> Team.earning(store, member, o, 0)).sum()));
        row.addProperty("totalCommission", String.valueOf(orders.stream().mapToLong(o -> Team.commission(store, o)).sum()));
        row.addProperty("monthUserCommission", String.valueOf(orders.stream().filter(o -> !Team.day(o).isBefore(month))
                .mapToLong(o -> Team.commission(store, o)).sum()));
        return row;
    }

    private static YearMonth month(Call call) {
        String month = call.text("month");
        return month == null ? YearMonth.now() : YearMonth.parse(month.substring(0, 7));
    }

    private static LocalDate registered(JsonObject user) {
        return LocalDate.parse(Team.text(user, "createTime").substring(0, 10));
    }

    private static boolean registeredSince(JsonObject user, LocalDate day) {
        return !registered(user).isBefore(day);
    }
}
