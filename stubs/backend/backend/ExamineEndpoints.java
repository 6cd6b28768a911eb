/*
 * Endpoints of the review ("examine") mode's own pages, in the stand-in of the app's server (see
 * BackendServer). The app is in review mode when the system parameters say LAYOUT "1" (or "2" for
 * the Ts pages); see ExamineSwitch. Orders placed on its cash-on-delivery page (ExamineSureOrder
 * Presenter, MallApiService.appInsertOrder) are kept in the user's "iosOrders", and the orders page
 * (MyOrderListExaminePresenter, MineApiService.appInsertOrder) lists those of the asked type,
 * newest first, a page at a time. The Ts pages' shops and deals are local life's (see
 * LocalLifeEndpoints).
 */
package backend;

import backend.BackendServer.Reply;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

final class ExamineEndpoints {

    private ExamineEndpoints() {
    }

    static void register(BackendServer server, Store store) {
        AtomicLong lastId = new AtomicLong(5000);
        String path = "/user/app/home/iosOrder/";

        server.on(path + "insertIosOrder", call -> {
            String content = call.text("content");
            if (content == null) return Reply.fail("订单内容不能为空");
            JsonObject order = new JsonObject();
            order.addProperty("id", String.valueOf(lastId.incrementAndGet()));
            order.addProperty("type", call.text("type") == null ? "7" : call.text("type"));
            order.addProperty("content", content);
            order.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
            synchronized (store) {
                orders(call.user()).add(order);
            }
            return Reply.ok(null);
        });

        server.on(path + "selectIosOrderPage", call -> {
            String type = call.text("type") == null ? "7" : call.text("type");
            int size = Math.max(1, call.number("pageSize", 10));
            int from = (Math.max(1, call.number("pageIndex", 1)) - 1) * size;
            JsonArray list = new JsonArray();
            synchronized (store) {
                JsonArray mine = orders(call.user());
                int seen = 0;
                for (int i = mine.size() - 1; i >= 0 && list.size() < size; i--) {
                    JsonObject order = mine.get(i).getAsJsonObject();
                    if (!type.equals(order.get("type").getAsString())) continue;
                    if (seen++ >= from) list.add(order.deepCopy());
                }
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return Reply.ok(data);
        });
    }

    /** The user's review-mode orders, oldest first. */
    private static JsonArray orders(JsonObject user) {
        if (!user.has("iosOrders")) user.add("iosOrders", new JsonArray());
        return user.getAsJsonArray("iosOrders");
    }
}
