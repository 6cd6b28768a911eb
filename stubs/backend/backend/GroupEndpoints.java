/*
 * Endpoints of the app's GroupApiService (com/app/group/http/GroupApiService.kt) for group buying,
 * in the stand-in of the app's server (see BackendServer): the group goods (group-goods.json), paged,
 * one of them by its id or its poolSn, and placing a group order. An order is kept unpaid (orderStatus
 * 1) with the goods' price: there is no payment channel here, so it carries no payment parameters.
 * An ended group (status 3) takes no order.
 */
package backend;

import backend.BackendServer.Reply;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

final class GroupEndpoints {
    private GroupEndpoints() {
    }

    static void register(BackendServer server, Store store) {
        // pageIndex (from 1), pageSize: a TotalEntity {"list": [...], "total": n}.
        server.on("/user/app/open/pool/selectAppPoolSharingChiosePage", call -> {
            int index = call.text("pageIndex") == null ? 1 : Integer.parseInt(call.text("pageIndex"));
            int size = call.text("pageSize") == null ? 10 : Integer.parseInt(call.text("pageSize"));
            JsonArray list = new JsonArray();
            synchronized (store) {
                for (int i = (index - 1) * size; i < Math.min(index * size, store.groupGoods.size()); i++) {
                    list.add(store.groupGoods.get(i).deepCopy());
                }
                JsonObject page = new JsonObject();
                page.add("list", list);
                page.addProperty("total", String.valueOf(store.groupGoods.size()));
                return Reply.ok(page);
            }
        });

        server.on("/user/app/open/pool/selectPoolSharingById", call -> detail(store, "id", call.text("id")));
        server.on("/user/app/open/pool/selectPoolSharingBySn", call -> detail(store, "poolSn", call.text("poolSn")));

        // poolSn, payType (1 WeChat, 2 Alipay, 3 balance with the funds password in enpd, see
        // Passwords), expressId: a new unpaid order of the user.
        server.on("/user/app/home/pool/insertPoolOrder", call -> {
            if ("3".equals(call.text("payType")) && !Passwords.matches(call, call.user(), "fundsPassword", "enpd")) return Reply.fail("支付密码错误");
            synchronized (store) {
                JsonObject goods = Store.find(store.groupGoods, "poolSn", String.valueOf(call.text("poolSn")));
                if (goods == null) return Reply.fail("商品不存在");
                if (goods.get("status").getAsInt() == 3) return Reply.fail("该拼团已结束");
                JsonObject order = new JsonObject();
                int id = store.groupOrders.size() + 1;
                order.addProperty("id", String.valueOf(id));
                order.addProperty("orderSn", "PO" + (100000 + id));
                order.addProperty("userId", call.user().get("userId").getAsString());
                for (String field : new String[]{"poolSn", "poolName", "modelName", "bannerImgs", "price", "buyMoney", "redMoney", "total", "win"}) {
                    order.add(field, goods.get(field));
                }
                order.addProperty("payMoney", goods.get("buyMoney").getAsString());
                order.addProperty("payType", Integer.parseInt(call.text("payType")));
                order.addProperty("expressId", call.text("expressId"));
                order.addProperty("orderStatus", 1);
                order.addProperty("status", 1);
                order.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
                store.groupOrders.add(order);
                return Reply.ok(order.deepCopy());
            }
        });
    }

    private static Reply detail(Store store, String field, String value) {
        synchronized (store) {
            JsonObject goods = value == null ? null : Store.find(store.groupGoods, field, value);
            return goods == null ? Reply.fail("商品不存在") : Reply.ok(goods.deepCopy());
        }
    }
}
