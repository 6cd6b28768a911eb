/*
 * Endpoints of the app's MineApiService (com/app/mine/http/MineApiService.kt) for shop orders, in
 * the stand-in of the app's server (see BackendServer): the logged-in user's orders, filtered by the
 * fields the order screen sends (orderStatus, isValid, status, the goods' pltType, order number, tag, dates)
 * and paged; the orders of the user's first- and second-level fans, filtered and paged the same way,
 * each with its fan and the user's share of it (see Team); the lookup of an order nobody owns yet by
 * its number, and its retrieval, which makes it the user's; the order help (personal-center.json's
 * "orderExplains"). Orders come from the store (orders.json), their goods from the catalogue. An
 * invalid order earns nothing.
 */
package backend;

import backend.BackendServer.Reply;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

final class OrderEndpoints {
    private static final Map<String, String> PLATFORMS = Map.of("TAOBAO", "淘宝", "JD", "京东", "PDD", "拼多多");

    private OrderEndpoints() {
    }

    static void register(BackendServer server, Store store) {
        // pageIndex (from 1), pageSize; every filter that is sent must match.
        server.on("/user/app/home/order/selectGoodsOrderAppPage", call -> {
            String userId = text(call.user(), "userId");
            return Reply.ok(page(store, call, o -> userId.equals(text(o, "userId")) && matches(store, o, call), o -> shown(store, o)));
        });

        // The orders of the user's fans (FenOrderAdapter rows), filtered and paged as the user's own;
        // each carries its fan's name and picture and the user's share at that fan's level.
        server.on("/user/app/home/order/selectOtherGoodsOrderAppPage", call -> {
            JsonObject user = call.user();
            Map<String, JsonObject> fans = new HashMap<>();
            Map<String, Integer> levels = new HashMap<>();
            synchronized (store) {
                for (int level = 1; level <= 2; level++) {
                    for (JsonObject fan : Team.fans(store, user, level)) {
                        fans.put(text(fan, "userId"), fan);
                        levels.put(text(fan, "userId"), level);
                    }
                }
            }
            return Reply.ok(page(store, call, o -> fans.containsKey(text(o, "userId")) && matches(store, o, call), o -> {
                JsonObject fan = fans.get(text(o, "userId"));
                JsonObject shown = shown(store, o);
                shown.add("nickName", fan.get("nickName"));
                if (fan.has("icon")) shown.add("icon", fan.get("icon"));
                shown.add("statusDesc", shown.get("orderStatusDesc"));
                shown.addProperty("userOwnerCommission", String.valueOf(Team.valid(o) ? Team.earning(store, user, o, levels.get(text(o, "userId"))) : 0));
                return shown;
            }));
        });

        // The order help's questions and answers (OrderDescEntity).
        server.on("/user/app/home/explain/selectOrderExplainAll", call -> Reply.ok(store.personalCenter.get("orderExplains")));

        // The order of that number, if nobody owns it yet.
        server.on("/user/app/home/order/selectNoUserGoodsOrderPage", call -> {
            String orderSn = call.text("orderSn");
            if (orderSn == null) return Reply.fail("请输入订单编号");
            return Reply.ok(page(store, call, o -> text(o, "userId") == null && orderSn.trim().equals(text(o, "orderSn")), o -> shown(store, o)));
        });

        // id: the order to make the logged-in user's.
        server.on("/user/app/home/order/bindGoodsOrderApp", call -> {
            synchronized (store) {
                JsonObject order = Store.find(store.orders, "id", String.valueOf(call.text("id")));
                if (order == null) return Reply.fail("订单不存在");
                if (text(order, "userId") != null) return Reply.fail("订单已被找回");
                order.addProperty("userId", text(call.user(), "userId"));
                return Reply.ok(shown(store, order));
            }
        });
    }

    private static boolean matches(Store store, JsonObject o, BackendServer.Call call) {
        for (String field : new String[]{"orderStatus", "isValid", "status"}) {
            String wanted = call.text(field);
            if (wanted != null && !wanted.equals(text(o, field))) return false;
        }
        String pltType = call.text("pltType");
        if (pltType != null && !pltType.equals(Team.platform(store, o))) return false;
        String orderSn = call.text("orderSn");
        if (orderSn != null && !String.valueOf(text(o, "orderSn")).contains(orderSn.trim())) return false;
        String tag = call.text("tag");
        if (tag != null && !Arrays.asList(tag.split(",")).contains(text(o, "tag"))) return false;
        String day = String.valueOf(text(o, "orderCreateTime")).substring(0, 10);
        String begin = call.text("createTimeBegin");
        String end = call.text("createTimeEnd");
        return (begin == null || day.compareTo(begin) >= 0) && (end == null || day.compareTo(end) <= 0);
    }

    /** The page asked for (newest first) as a TotalEntity: {"list": [...], "total": n}. */
    private static JsonObject page(Store store, BackendServer.Call call, Predicate<JsonObject> filter, Function<JsonObject, JsonObject> shown) {
        int index = call.text("pageIndex") == null ? 1 : Integer.parseInt(call.text("pageIndex"));
        int size = call.text("pageSize") == null ? 10 : Integer.parseInt(call.text("pageSize"));
        JsonArray list = new JsonArray();
        int total = 0;
        synchronized (store) {
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement e : store.orders) all.add(e.getAsJsonObject());
            JsonObject[] found = all.stream().filter(filter).sorted((a, b) -> text(b, "orderCreateTime").compareTo(text(a, "orderCreateTime")))
                    .toArray(JsonObject[]::new);
            total = found.length;
            for (int i = Math.max(0, (index - 1) * size); i < Math.min(total, index * size); i++) {
                list.add(shown.apply(found[i]));
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("list", list);
        answer.addProperty("total", String.valueOf(total));
        return answer;
    }

    /** The order with its goods' fields and its owner's commission (fen, see Team; the whole commission while nobody owns it; none when invalid). */
    private static JsonObject shown(Store store, JsonObject order) {
        JsonObject o = order.deepCopy();
        JsonObject goods = Store.find(store.goods, "goodsId", text(order, "goodsId"));
        if (goods != null) {
            o.addProperty("goodsName", text(goods, "title"));
            o.addProperty("pltType", text(goods, "pltType"));
            o.addProperty("pltTypeName", PLATFORMS.get(text(goods, "pltType")));
            o.addProperty("itemIcon", text(goods, "icon"));
            JsonObject owner = Team.user(store, text(order, "userId"));
            o.addProperty("userOwnerCommission", String.valueOf(!Team.valid(order) ? 0 : owner == null ? Team.commission(store, order)
                    : Team.earning(store, owner, order, 0)));
        }
        o.addProperty("orderStatusDesc", "4".equals(text(order, "status")) ? "已失效"
                : "3".equals(text(order, "orderStatus")) ? "已结算" : "已付款");
        return o;
    }

    private static String text(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
