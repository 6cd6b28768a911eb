/*
 * Endpoints of the review ("examine") mode's own pages, in the stand-in of the app's server (see
 * BackendServer). The app is in review mode when the system parameters say LAYOUT "1" (or "2" for
 * the Ts pages); see ExamineSwitch. Orders placed on its cash-on-delivery page (ExamineSureOrder
 * Presenter, MallApiService.appInsertOrder) are kept in the user's "iosOrders", and the orders page
 * (MyOrderListExaminePresenter, MineApiService.appInsertOrder) lists those of the asked type,
 * newest first, a page at a time. The Ts pages' shops and deals (MallApiService.appLocalLifeSec
 * SkillLists, stubs/backend/data/local-deals.json) are filtered by shop, keyword and category and
 * answered as the JSON text of LocalLifeSecResEntity.
 */
package backend;

import backend.BackendServer.Reply;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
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

        server.on("/user/app/open/mt/selectSearchDeals", call -> {
            List<String> shops = call.text("shopIds") == null ? null : Arrays.asList(call.text("shopIds").split(","));
            String word = call.text("keyWords") != null ? call.text("keyWords") : call.text("q");
            String category = call.text("cat0Id");
            int size = Math.max(1, call.number("pageSize", 40));
            int from = (Math.max(1, call.number("pageIndex", 1)) - 1) * size;
            JsonArray records = new JsonArray();
            int seen = 0;
            for (JsonElement e : store.localDeals) {
                JsonObject deal = e.getAsJsonObject();
                JsonObject shop = deal.getAsJsonObject("shopInfo");
                String title = deal.getAsJsonObject("dealBaseInfo").get("dealTitle").getAsString();
                if (shops != null && !shops.contains(shop.get("shopId").getAsString())) continue;
                if (word != null && !title.contains(word) && !shop.get("shopName").getAsString().contains(word)) continue;
                if (category != null && !category.equals(shop.get("cateId").getAsString())) continue;
                if (seen++ >= from && records.size() < size) records.add(deal);
            }
            JsonObject data = new JsonObject();
            data.add("records", records);
            return Reply.ok(data.toString());
        });
    }

    /** The user's review-mode orders, oldest first. */
    private static JsonArray orders(JsonObject user) {
        if (!user.has("iosOrders")) user.add("iosOrders", new JsonArray());
        return user.getAsJsonArray("iosOrders");
    }
}
