/*
 * Endpoints of the app's MineApiService (com/app/mine/http/MineApiService.kt) for the order red
 * packets, in the stand-in of the app's server (see BackendServer), from data/red-packets.json and
 * the store: every valid order the user made in the campaign (kind 2), and every first-level fan
 * with a valid order (kind 3), earns the user a chance; the user claims them, and spends one on each red
 * packet received. A red packet is received once per user, while it has started and is not all
 * taken (redNum), and only with a chance left; the refusals of all taken and of no chance answer
 * the codes the app tells apart, and a second receipt is a plain failure that says so.
 * A cash packet (moneyType 100) is credited to the balance, any other to the coins.
 */
package backend;

import backend.BackendServer.Reply;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

final class RedPacketEndpoints {
    /** Refusals of a receipt: all taken, no chance left. */
    static final String TAKEN = "16000007";
    static final String NO_CHANCE = "16000008";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private RedPacketEndpoints() {
    }

    static void register(BackendServer server, Store store) {
        // The campaign (RedpacEntity), while it runs.
        server.on("/user/app/home/orderTask/selectOrderTaskOpen", call -> {
            JsonObject task = task(store);
            LocalDateTime now = LocalDateTime.now();
            if (now.isBefore(time(task, "taskBeginTime")) || now.isAfter(time(task, "taskEndTime"))) {
                return Reply.fail("没有开启的红包活动");
            }
            return Reply.ok(task);
        });

        // The chances the user has left.
        server.on("/user/app/home/orderTask/selectUserOrderRedPackTimes", call -> {
            synchronized (store) {
                return Reply.ok(left(store, call.user()));
            }
        });

        // The chances earned and not claimed yet, by kind (RedpacQualiEntity).
        server.on("/user/app/home/orderTask/selectOrderRedPackTimes", call -> {
            synchronized (store) {
                JsonArray list = new JsonArray();
                for (JsonElement e : store.redPackets.getAsJsonArray("kinds")) {
                    JsonObject kind = e.getAsJsonObject().deepCopy();
                    int times = earned(store, call.user(), kind.get("timesType").getAsInt()) - claimed(store, call.user(), kind.get("timesType").getAsInt());
                    if (times <= 0) continue;
                    kind.addProperty("times", times);
                    list.add(kind);
                }
                return Reply.ok(list);
            }
        });

        // Claims the chances of one kind (timesType), or of every kind when none is given.
        server.on("/user/app/home/orderTask/getOrderRedPackTimes", call -> {
            synchronized (store) {
                JsonObject user = call.user();
                int all = 0;
                for (JsonElement e : store.redPackets.getAsJsonArray("kinds")) {
                    JsonObject kind = e.getAsJsonObject();
                    int type = kind.get("timesType").getAsInt();
                    if (call.text("timesType") != null && call.number("timesType", 0) != type) continue;
                    int times = earned(store, user, type) - claimed(store, user, type);
                    if (times <= 0) continue;
                    chance(store, user, 1, type, Team.text(kind, "timesTypeName"), times);
                    all += times;
                }
                return all == 0 ? Reply.fail("暂无可领取的红包资格") : Reply.ok(all);
            }
        });

        // The campaign's red packets (RedpacListEntity), each with its state for now, pageIndex from 1.
        server.on("/user/app/home/orderTask/selectAppOrderRedPackListPage", call -> {
            synchronized (store) {
                List<JsonObject> packets = new ArrayList<>();
                for (JsonElement e : store.redPackets.getAsJsonArray("packets")) packets.add(shown(store, e.getAsJsonObject()));
                int size = call.number("pageSize", 10);
                int from = (call.number("pageIndex", 1) - 1) * size;
                JsonArray list = new JsonArray();
                for (int i = Math.max(0, from); i < Math.min(packets.size(), from + size); i++) list.add(packets.get(i));
                JsonObject data = new JsonObject();
                data.add("list", list);
                return Reply.ok(data);
            }
        });

        // Receives the red packet of that id (OrderRedEnlopRecordEntity), spending a chance.
        server.on("/user/app/home/orderTask/getOrderRedPack", call -> {
            synchronized (store) {
                JsonObject user = call.user();
                JsonObject packet = Store.find(store.redPackets.getAsJsonArray("packets"), "id", String.valueOf(call.text("id")));
                if (packet == null) return Reply.fail("红包不存在");
                String id = Team.text(packet, "id");
                if (LocalDateTime.now().isBefore(time(packet, "sendTime"))) return Reply.fail("红包还未开始");
                if (!receipts(store, r -> id.equals(Team.text(r, "orderRedPackId")) && Team.text(user, "userId").equals(Team.text(r, "userId"))).isEmpty()) {
                    return Reply.fail("您已领过这个红包");
                }
                if (left(store, user) <= 0) return new Reply(NO_CHANCE, "暂无领红包资格", null);
                if (receipts(store, r -> id.equals(Team.text(r, "orderRedPackId"))).size() >= packet.get("redNum").getAsInt()) {
                    return new Reply(TAKEN, "手慢了，红包派完了", null);
                }
                int money = packet.get("redMoney").getAsInt();
                int moneyType = packet.get("moneyType").getAsInt();
                JsonObject receipt = new JsonObject();
                receipt.addProperty("id", String.valueOf(store.redPacketReceipts.size() + 1));
                receipt.addProperty("orderRedPackId", id);
                for (String field : new String[]{"userId", "nickName", "icon", "mobile", "area"}) {
                    if (user.has(field)) receipt.add(field, user.get(field));
                }
                receipt.addProperty("money", money);
                receipt.addProperty("moneyType", moneyType);
                receipt.addProperty("taskName", Team.text(packet, "taskName"));
                receipt.addProperty("redPackContent", Team.text(packet, "content"));
                receipt.addProperty("createTime", Store.now());
                receipt.addProperty("updateTime", Store.now());
                store.redPacketReceipts.add(receipt);
                chance(store, user, 2, 0, "领取红包", 1);
                if (moneyType == 100) {
                    Team.credit(store, user, money, "redPack", "订单红包", Team.text(packet, "content"));
                } else {
                    TaskEndpoints.change(store, user, "goldAccount", money, "redPack", "订单红包", Team.text(packet, "content"));
                }
                return Reply.ok(receipt);
            }
        });

        // Who received the red packet of that id, newest first.
        server.on("/user/app/home/orderTask/selectOrderRedPackRecordList", call -> {
            synchronized (store) {
                String id = call.text("id");
                JsonArray list = new JsonArray();
                List<JsonObject> found = receipts(store, r -> id == null || id.equals(Team.text(r, "orderRedPackId")));
                for (int i = found.size() - 1; i >= 0; i--) list.add(found.get(i));
                return Reply.ok(list);
            }
        });

        // The user's chance records (RedRecordEntity), newest first, of one campaign (taskId) or all.
        server.on("/user/app/home/orderTask/selectAppOrderRedPackTimesRecordPage", call -> {
            synchronized (store) {
                List<JsonObject> mine = chances(store, call.user(), 0);
                mine.removeIf(c -> call.text("taskId") != null && !call.text("taskId").equals(Team.text(c, "orderTaskId")));
                int size = call.number("pageSize", 10);
                int from = (call.number("pageIndex", 1) - 1) * size;
                JsonArray list = new JsonArray();
                for (int i = mine.size() - 1 - Math.max(0, from); i >= 0 && list.size() < size; i--) list.add(mine.get(i));
                JsonObject data = new JsonObject();
                data.addProperty("total", mine.size());
                data.add("list", list);
                return Reply.ok(data);
            }
        });

        // The user's campaigns with their chances and what they paid out (OrderRedEvpRecordActEntity).
        server.on("/user/app/home/orderTask/selectOrderRedPackTimesHisPage", call -> {
            synchronized (store) {
                JsonObject user = call.user();
                JsonObject task = task(store);
                JsonArray list = new JsonArray();
                if (call.number("pageIndex", 1) == 1) {
                    int earned = 0;
                    int claimed = 0;
                    for (JsonElement e : store.redPackets.getAsJsonArray("kinds")) {
                        int type = e.getAsJsonObject().get("timesType").getAsInt();
                        earned += earned(store, user, type);
                        claimed += claimed(store, user, type);
                    }
                    List<JsonObject> mine = receipts(store, r -> Team.text(user, "userId").equals(Team.text(r, "userId")));
                    JsonObject row = new JsonObject();
                    row.add("id", task.get("id"));
                    row.add("orderTaskId", task.get("id"));
                    row.add("taskName", task.get("taskName"));
                    row.add("userId", user.get("userId"));
                    row.addProperty("totalTimes", claimed);
                    row.addProperty("getTimes", mine.size());
                    row.addProperty("unclaimedTimes", earned - claimed);
                    row.addProperty("userTimes", left(store, user));
                    row.addProperty("accountMoney", mine.stream().filter(r -> r.get("moneyType").getAsInt() == 100).mapToInt(r -> r.get("money").getAsInt()).sum());
                    row.addProperty("goldMoney", mine.stream().filter(r -> r.get("moneyType").getAsInt() != 100).mapToInt(r -> r.get("money").getAsInt()).sum());
                    row.add("createTime", task.get("taskBeginTime"));
                    list.add(row);
                }
                JsonObject data = new JsonObject();
                data.add("list", list);
                data.addProperty("total", "1");
                return Reply.ok(data);
            }
        });
    }

    private static JsonObject task(Store store) {
        return store.redPackets.getAsJsonObject("task");
    }

    /** The packet with its state now: 0 not started, 1 open, 2 ended with the campaign, 3 all taken. */
    private static JsonObject shown(Store store, JsonObject packet) {
        JsonObject shown = packet.deepCopy();
        String id = Team.text(packet, "id");
        int taken = receipts(store, r -> id.equals(Team.text(r, "orderRedPackId"))).size();
        LocalDateTime now = LocalDateTime.now();
        int state = now.isBefore(time(packet, "sendTime")) ? 0 : now.isAfter(time(task(store), "taskEndTime")) ? 2
                : taken >= packet.get("redNum").getAsInt() ? 3 : 1;
        shown.addProperty("getStatus", state);
        shown.addProperty("receiveNum", taken);
        shown.addProperty("surplusMoney", (packet.get("redNum").getAsInt() - taken) * packet.get("redMoney").getAsInt());
        shown.add("taskBeginTime", task(store).get("taskBeginTime"));
        shown.add("taskEndTime", task(store).get("taskEndTime"));
        shown.addProperty("serviceTimeLong", System.currentTimeMillis());
        return shown;
    }

    /**
     * The chances of that kind earned in the campaign: 2, one for each of the user's valid orders;
     * 3, one for each first-level fan with a valid order.
     */
    private static int earned(Store store, JsonObject user, int type) {
        LocalDateTime begin = time(task(store), "taskBeginTime");
        Predicate<JsonObject> counts = o -> Team.valid(o) && !LocalDateTime.parse(Team.text(o, "orderCreateTime"), TIME).isBefore(begin);
        if (type == 2) return (int) Team.orders(store, user).stream().filter(counts).count();
        if (type == 3) return (int) Team.fans(store, user, 1).stream().filter(f -> Team.orders(store, f).stream().anyMatch(counts)).count();
        return 0;
    }

    /** The chances of that kind the user claimed. */
    private static int claimed(Store store, JsonObject user, int type) {
        return chances(store, user, 1).stream().filter(c -> c.get("timesType").getAsInt() == type).mapToInt(c -> c.get("userTimes").getAsInt()).sum();
    }

    /** The chances claimed and not spent. */
    private static int left(Store store, JsonObject user) {
        int claimed = chances(store, user, 1).stream().mapToInt(c -> c.get("userTimes").getAsInt()).sum();
        return claimed - chances(store, user, 2).stream().mapToInt(c -> c.get("userTimes").getAsInt()).sum();
    }

    /** The user's chance records of that status (0: all), oldest first. */
    private static List<JsonObject> chances(Store store, JsonObject user, int status) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.redPacketChances) {
            JsonObject chance = e.getAsJsonObject();
            if (Team.text(user, "userId").equals(Team.text(chance, "userId")) && (status == 0 || chance.get("status").getAsInt() == status)) {
                found.add(chance);
            }
        }
        return found;
    }

    /** Keeps a chance record: status 1 claimed, 2 spent. */
    private static void chance(Store store, JsonObject user, int status, int type, String name, int times) {
        JsonObject chance = new JsonObject();
        chance.addProperty("id", store.redPacketChances.size() + 1);
        chance.add("userId", user.get("userId"));
        chance.add("orderTaskId", task(store).get("id"));
        chance.add("taskName", task(store).get("taskName"));
        chance.addProperty("status", status);
        chance.addProperty("timesType", type);
        chance.addProperty("timesTypeName", name);
        chance.addProperty("userTimes", times);
        chance.addProperty("remark", status == 1 ? "获得" + times + "次领红包机会" : "领取红包用掉1次机会");
        chance.addProperty("createTime", Store.now());
        chance.addProperty("updateTime", Store.now());
        store.redPacketChances.add(chance);
    }

    private static List<JsonObject> receipts(Store store, Predicate<JsonObject> filter) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.redPacketReceipts) {
            if (filter.test(e.getAsJsonObject())) found.add(e.getAsJsonObject());
        }
        return found;
    }

    private static LocalDateTime time(JsonObject o, String field) {
        return LocalDateTime.parse(Team.text(o, field), TIME);
    }
}
