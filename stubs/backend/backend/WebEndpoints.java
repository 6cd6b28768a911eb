/*
 * The endpoints that the app's web pages reach through its JS bridge, in the stand-in of the app's
 * server (see BackendServer; the pages themselves are the files under stubs/backend/data/h5, served
 * under /h5/, see LifeServiceEndpoints). A page of a service (h5.json, by its serverID) asks
 * through the app for the user's details, signs a purchase of one of its goods (the price is the
 * service's, times the number), pays that order from the user's balance with the funds password
 * (refused beyond the balance; WeChat and Alipay answer that they are unavailable, so such an order
 * stays unpaid) and reads its orders' states back; a page's meal (h5.json's meals) is bought from
 * the balance in the same way, and the newest one is the user's month card for a month. The orders
 * are kept on the user ("thrOrders").
 */
package backend;

import backend.BackendServer.Call;
import backend.BackendServer.Reply;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

final class WebEndpoints {
    private WebEndpoints() {
    }

    static void register(BackendServer server, Store store) {
        AtomicLong lastOrder = new AtomicLong(80000);

        // serverID: the page's service. The page gets the user's details as a JSON text.
        server.on("/user/app/home/thr/selectAPPUserInfo", call -> {
            JsonObject service = service(store, call);
            if (service == null) return Reply.fail("服务不存在");
            JsonObject user = call.user();
            JsonObject info = new JsonObject();
            info.addProperty("serverID", service.get("serverID").getAsString());
            for (String field : new String[]{"userId", "nickName", "icon", "userLvl"}) {
                if (user.has(field)) info.add(field, user.get(field));
            }
            String mobile = text(user, "mobile");
            if (mobile != null && mobile.length() == 11) info.addProperty("mobile", mobile.substring(0, 3) + "****" + mobile.substring(7));
            return Reply.ok(info.toString());
        });

        // type 2: the page's purchase (data: its JSON with goodsId and nowNum) becomes an unpaid
        // order of the user, priced by the service; the answer is the signed order as a JSON text.
        server.on("/user/app/home/thr/disposeData", call -> {
            JsonObject service = service(store, call);
            if (service == null) return Reply.fail("服务不存在");
            if (!"2".equals(call.text("type"))) return Reply.fail("不支持的签名类型");
            JsonObject request;
            try {
                request = JsonParser.parseString(String.valueOf(call.text("data"))).getAsJsonObject();
            } catch (JsonParseException | IllegalStateException e) {
                return Reply.fail("参数有误");
            }
            JsonObject goods = Store.find(service.getAsJsonArray("goods"), "goodsId", text(request, "goodsId"));
            if (goods == null) return Reply.fail("商品不存在");
            int num;
            try {
                num = text(request, "nowNum") == null ? 1 : Integer.parseInt(text(request, "nowNum"));
            } catch (NumberFormatException e) {
                num = 0;
            }
            if (num < 1) return Reply.fail("购买数量有误");
            JsonObject order = new JsonObject();
            order.addProperty("orderId", String.valueOf(lastOrder.incrementAndGet()));
            order.addProperty("serverID", service.get("serverID").getAsString());
            order.addProperty("goodsId", goods.get("goodsId").getAsString());
            order.addProperty("goodsName", goods.get("goodsName").getAsString());
            order.addProperty("nowNum", String.valueOf(num));
            order.addProperty("goodsPrice", new BigDecimal(goods.get("price").getAsString()).multiply(BigDecimal.valueOf(num)).toPlainString());
            order.addProperty("status", "0");
            synchronized (store) {
                orders(call.user()).add(order);
            }
            return Reply.ok(order.toString());
        });

        // orderId, payType (3 balance with the funds password in enpd, 1 WeChat, 2 Alipay).
        server.on("/user/app/home/thr/payThrH5Order", call -> {
            JsonObject user = call.user();
            synchronized (store) {
                JsonObject order = Store.find(orders(user), "orderId", String.valueOf(call.text("orderId")));
                if (order == null) return Reply.fail("订单不存在");
                if (!"0".equals(text(order, "status"))) return Reply.fail("订单已支付");
                String wrongPayType = refusedPayType(call.text("payType"));
                if (wrongPayType != null) return Reply.fail(wrongPayType);
                String refused = payFromBalance(call, user, new BigDecimal(order.get("goodsPrice").getAsString()));
                if (refused != null) return Reply.fail(refused);
                order.addProperty("status", "1");
                JsonObject paid = new JsonObject();
                paid.addProperty("id", Long.parseLong(order.get("orderId").getAsString()));
                paid.addProperty("payType", 3);
                return Reply.ok(paid);
            }
        });

        // orderIds: the page's orders, comma separated; the answer lists their states as JSON text.
        server.on("/user/app/home/thr/selectAPPThrH5GoodsOrderList", call -> {
            List<String> ids = Arrays.asList(String.valueOf(call.text("orderIds")).split(","));
            JsonArray found = new JsonArray();
            synchronized (store) {
                for (JsonElement e : orders(call.user())) {
                    JsonObject order = e.getAsJsonObject();
                    if (ids.contains(order.get("orderId").getAsString())) found.add(order.deepCopy());
                }
            }
            return found.isEmpty() ? Reply.fail("订单不存在") : Reply.ok(found.toString());
        });

        // mealId (one of h5.json's meals), payType 3 with the funds password in enpd, and city and
        // province for a meal of mealType 3: the meal bought from the balance, a paid order of the user.
        server.on("/user/app/home/meal/insertMealOrder", call -> {
            JsonObject user = call.user();
            synchronized (store) {
                JsonObject meal = Store.find(store.h5.getAsJsonArray("meals"), "mealId", String.valueOf(call.text("mealId")));
                if (meal == null) return Reply.fail("套餐不存在");
                String wrongPayType = refusedPayType(call.text("payType"));
                if (wrongPayType != null) return Reply.fail(wrongPayType);
                String refused = payFromBalance(call, user, new BigDecimal(meal.get("price").getAsString()));
                if (refused != null) return Reply.fail(refused);
                JsonObject order = new JsonObject();
                order.addProperty("orderId", String.valueOf(lastOrder.incrementAndGet()));
                order.add("mealId", meal.get("mealId"));
                order.add("goodsName", meal.get("mealName"));
                order.add("goodsPrice", meal.get("price"));
                for (String field : new String[]{"city", "province"}) {
                    if (call.text(field) != null) order.addProperty(field, call.text(field));
                }
                order.addProperty("status", "1");
                order.addProperty("createTime", Store.now());
                orders(user).add(order);
                JsonObject paid = new JsonObject();
                paid.add("id", order.get("orderId"));
                paid.add("price", meal.get("price"));
                return Reply.ok(paid);
            }
        });

        // The user's month card (UserMealEntity) beside its display switches (h5.json's
        // welfareSetting): the newest meal bought, for a month from its day, with the user's own
        // and team's earnings over it so far; no userId without one in force.
        server.on("/user/app/home/meal/selectUserMealInfo", call -> {
            JsonObject user = call.user();
            synchronized (store) {
                JsonObject data = store.h5.getAsJsonObject("welfareSetting").deepCopy();
                data.addProperty("serviceTime", Store.now());
                data.addProperty("serviceTimeLong", String.valueOf(System.currentTimeMillis()));
                JsonArray orders = orders(user);
                for (int i = orders.size() - 1; i >= 0; i--) {
                    JsonObject order = orders.get(i).getAsJsonObject();
                    if (!order.has("mealId")) continue;
                    LocalDate begin = LocalDate.parse(text(order, "createTime").substring(0, 10));
                    LocalDate end = begin.plusMonths(1).minusDays(1);
                    if (end.isBefore(LocalDate.now())) break;
                    Team.Sum sum = Team.sum(store, user, begin, LocalDate.now());
                    data.add("id", order.get("orderId"));
                    data.add("userId", user.get("userId"));
                    data.addProperty("orderBeginTime", begin.toString());
                    data.addProperty("orderEndTime", end.toString());
                    data.addProperty("orderCommission", String.valueOf(sum.own));
                    data.addProperty("shareMoney", String.valueOf(sum.team));
                    break;
                }
                return Reply.ok(data);
            }
        });
    }

    /** Why a pay type other than the balance (3) is refused: WeChat and Alipay are those apps'. */
    private static String refusedPayType(String payType) {
        if ("1".equals(payType)) return "微信支付暂不可用";
        if ("2".equals(payType)) return "支付宝支付暂不可用";
        return "3".equals(payType) ? null : "不支持的支付方式";
    }

    /** Takes the price (fen) from the user's balance with the funds password (enpd); else why not. */
    private static String payFromBalance(Call call, JsonObject user, BigDecimal price) {
        String payPassword = text(user, "payPassword");
        if (payPassword == null || payPassword.equals("0")) return "请先设置支付密码";
        if (call.text("enpd") == null) return "请输入支付密码";
        if (!Passwords.matches(call, user, "fundsPassword", "enpd")) return "支付密码错误";
        BigDecimal balance = text(user, "account") == null ? BigDecimal.ZERO : new BigDecimal(text(user, "account"));
        if (price.compareTo(balance) > 0) return "余额不足";
        user.addProperty("account", balance.subtract(price).toPlainString());
        return null;
    }

    private static JsonObject service(Store store, Call call) {
        return Store.find(store.h5.getAsJsonArray("services"), "serverID", String.valueOf(call.text("serverID")));
    }

    private static JsonArray orders(JsonObject user) {
        if (!user.has("thrOrders")) user.add("thrOrders", new JsonArray());
        return user.getAsJsonArray("thrOrders");
    }

    private static String text(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
