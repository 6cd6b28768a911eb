/*
 * What the stand-in of the app's server (see BackendServer) computes from its store for earnings,
 * fans and partners: a user's fans by level (the users whose "inviteUser" is the user, their own
 * fans, and so on), the commission of an order (its payment at its goods' rate, in ten-thousandths)
 * and a user's earnings over a time: the share of the user's level in the commission of the user's
 * own orders ("ratio") and of the orders of the user's fans ("userLvlRake": directLead of the
 * first-level fans', indirectLead of the second-level fans'), plus the rewards of the user's
 * account records. An order counts while
 * it is valid (isValid "1", status not "4"), and is settled once its orderStatus is "3".
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class Team {
    /** The platforms the app knows, by pltType. */
    static final Map<String, String> PLATFORMS = Map.of("TAOBAO", "淘宝", "JD", "京东", "PDD", "拼多多",
            "WPH", "唯品会", "SN", "苏宁", "DY", "抖音", "KL", "考拉");

    private Team() {
    }

    /** The id of the user's inviter, or null. */
    static String inviterId(JsonObject user) {
        JsonElement inviter = user.get("inviteUser");
        return inviter != null && inviter.isJsonObject() ? text(inviter.getAsJsonObject(), "userId") : null;
    }

    /** The user of that id, or null. */
    static JsonObject user(Store store, String userId) {
        for (JsonObject user : store.users.values()) {
            if (String.valueOf(userId).equals(text(user, "userId"))) return user;
        }
        return null;
    }

    /** The user's fans of one level: 1 the users the user invited, 2 the users they invited, and so on. */
    static List<JsonObject> fans(Store store, JsonObject user, int level) {
        List<JsonObject> found = new ArrayList<>();
        found.add(user);
        for (int i = 0; i < level; i++) {
            List<JsonObject> next = new ArrayList<>();
            for (JsonObject fan : store.users.values()) {
                for (JsonObject up : found) {
                    if (text(up, "userId").equals(inviterId(fan))) next.add(fan);
                }
            }
            found = next;
        }
        return found;
    }

    /** The fans from the second level on (every level below the first). */
    static List<JsonObject> fansBeyond(Store store, JsonObject user, int level) {
        List<JsonObject> all = new ArrayList<>();
        for (int i = level + 1; ; i++) {
            List<JsonObject> fans = fans(store, user, i);
            if (fans.isEmpty() || i > 20) return all;
            all.addAll(fans);
        }
    }

    /** The user's orders (orders.json and what later calls gave the user). */
    static List<JsonObject> orders(Store store, JsonObject user) {
        List<JsonObject> orders = new ArrayList<>();
        for (JsonElement e : store.orders) {
            if (text(user, "userId").equals(text(e.getAsJsonObject(), "userId"))) orders.add(e.getAsJsonObject());
        }
        return orders;
    }

    static boolean valid(JsonObject order) {
        return "1".equals(text(order, "isValid")) && !"4".equals(text(order, "status"));
    }

    static boolean settled(JsonObject order) {
        return valid(order) && "3".equals(text(order, "orderStatus"));
    }

    /** A fan is valid once one of the fan's orders is. */
    static boolean validFan(Store store, JsonObject user) {
        return orders(store, user).stream().anyMatch(Team::valid);
    }

    /** The day of the order (yyyy-MM-dd). */
    static LocalDate day(JsonObject order) {
        return LocalDate.parse(text(order, "orderCreateTime").substring(0, 10));
    }

    /** The goods' platform of the order. */
    static String platform(Store store, JsonObject order) {
        JsonObject goods = Store.find(store.goods, "goodsId", text(order, "goodsId"));
        return goods == null ? null : text(goods, "pltType");
    }

    /** The commission of the order in fen: its payment at its goods' rate. */
    static long commission(Store store, JsonObject order) {
        JsonObject goods = Store.find(store.goods, "goodsId", text(order, "goodsId"));
        if (goods == null) return 0;
        return new BigDecimal(text(order, "payMoney")).multiply(new BigDecimal(text(goods, "rate")))
                .movePointLeft(4).setScale(0, RoundingMode.HALF_UP).longValue();
    }

    /** The level (user-levels.json) of the user. */
    static JsonObject level(Store store, JsonObject user) {
        JsonObject level = Store.find(store.userLevels, "id", text(user, "userLvl"));
        return level == null ? store.userLevels.get(0).getAsJsonObject() : level;
    }

    /** The user's share, in ten-thousandths, of the orders of the fans of that level (1 or 2). */
    static long share(Store store, JsonObject user, int fanLevel) {
        JsonElement rake = level(store, user).get("userLvlRake");
        if (rake == null || !rake.isJsonObject()) return 0;
        JsonElement lead = rake.getAsJsonObject().get(fanLevel == 1 ? "directLead" : "indirectLead");
        return lead == null ? 0 : lead.getAsLong();
    }

    /** What the user earns on the order of a fan of that level, or (0) on the user's own order: the level's "ratio". */
    static long earning(Store store, JsonObject user, JsonObject order, int fanLevel) {
        long share = fanLevel == 0 ? level(store, user).get("ratio").getAsLong() : share(store, user, fanLevel);
        return BigDecimal.valueOf(commission(store, order) * share).movePointLeft(4).setScale(0, RoundingMode.HALF_UP).longValue();
    }

    /** The earnings of the user over [from, to] (days, both included), of the orders that pass. */
    static Sum sum(Store store, JsonObject user, LocalDate from, LocalDate to, Predicate<JsonObject> orders) {
        Sum sum = new Sum();
        for (int fanLevel = 0; fanLevel <= 2; fanLevel++) {
            List<JsonObject> owners = fanLevel == 0 ? List.of(user) : fans(store, user, fanLevel);
            for (JsonObject owner : owners) {
                for (JsonObject order : orders(store, owner)) {
                    LocalDate day = day(order);
                    if (!valid(order) || !orders.test(order) || (from != null && day.isBefore(from))
                            || (to != null && day.isAfter(to))) continue;
                    long earning = earning(store, user, order, fanLevel);
                    if (fanLevel == 0) {
                        sum.own += earning;
                        sum.orders++;
                    } else {
                        sum.team += earning;
                        sum.teamOrders++;
                    }
                    if (settled(order)) sum.settled += earning;
                }
            }
        }
        sum.reward = rewards(store, user, from, to);
        return sum;
    }

    static Sum sum(Store store, JsonObject user, LocalDate from, LocalDate to) {
        return sum(store, user, from, to, o -> true);
    }

    /** The rewards (account records of changeCode "reward") of the user over [from, to], in fen. */
    static long rewards(Store store, JsonObject user, LocalDate from, LocalDate to) {
        long sum = 0;
        for (JsonElement e : records(store, user)) {
            JsonObject record = e.getAsJsonObject();
            LocalDate day = LocalDate.parse(text(record, "createTime").substring(0, 10));
            if ("reward".equals(text(record, "changeCode")) && (from == null || !day.isBefore(from))
                    && (to == null || !day.isAfter(to))) {
                sum += record.get("changeMoney").getAsLong();
            }
        }
        return sum;
    }

    /** The user's account records (BalanceDetailEntity fields), oldest first. */
    static JsonArray records(Store store, JsonObject user) {
        return store.accountRecords.computeIfAbsent(text(user, "userId"), k -> new JsonArray());
    }

    /** Credits (or, negative, debits) the user's balance ("account", fen) and keeps the record. */
    static JsonObject credit(Store store, JsonObject user, long money, String changeCode, String name, String remark) {
        long before = user.has("account") ? new BigDecimal(text(user, "account")).longValue() : 0;
        JsonObject record = new JsonObject();
        record.addProperty("userId", text(user, "userId"));
        record.addProperty("beforeAccount", before);
        record.addProperty("afterAccount", before + money);
        record.addProperty("changeMoney", Math.abs(money));
        record.addProperty("changeType", money >= 0 ? 1 : 2);
        record.addProperty("changeCode", changeCode);
        record.addProperty("changeCodeName", name);
        record.addProperty("remark", remark);
        record.addProperty("createTime", Store.now());
        user.addProperty("account", String.valueOf(before + money));
        records(store, user).add(record);
        return record;
    }

    /**
     * The levels, each with the user's progress towards its upgrade condition ("map": first-level
     * fans, valid ones when the condition asks directUserLvl 1, second-level fans, settled earnings
     * and valid own orders, the last two over the condition's months when it gives them).
     */
    static JsonArray levelsWithProgress(Store store, JsonObject user) {
        JsonArray levels = store.userLevels.deepCopy();
        for (JsonElement e : levels) {
            JsonObject level = e.getAsJsonObject();
            JsonObject condition = level.has("userLvlCondition") ? level.getAsJsonObject("userLvlCondition") : new JsonObject();
            LocalDate today = LocalDate.now();
            JsonObject map = new JsonObject();
            map.addProperty("directUserNum", fans(store, user, 1).stream()
                    .filter(f -> condition.has("directUserLvl") && condition.get("directUserLvl").getAsInt() != 1 || validFan(store, f)).count());
            map.addProperty("indirectUserNum", fans(store, user, 2).stream()
                    .filter(f -> condition.has("indirectUserLvl") && condition.get("indirectUserLvl").getAsInt() != 1 || validFan(store, f)).count());
            LocalDate moneyFrom = months(condition, "moneyTime") == 0 ? null : today.minusMonths(months(condition, "moneyTime"));
            map.addProperty("moneyNum", sum(store, user, moneyFrom, today).settled);
            LocalDate orderFrom = months(condition, "orderTime") == 0 ? null : today.minusMonths(months(condition, "orderTime"));
            map.addProperty("orderNum", orders(store, user).stream().filter(o -> valid(o) && (orderFrom == null || !day(o).isBefore(orderFrom))).count());
            level.add("map", map);
        }
        return levels;
    }

    private static int months(JsonObject condition, String field) {
        return condition.has(field) ? condition.get(field).getAsInt() : 0;
    }

    /** Earnings over a time, in fen. */
    static final class Sum {
        long own;
        long team;
        long settled;
        long reward;
        int orders;
        int teamOrders;

        long total() {
            return own + team;
        }
    }

    static String text(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
