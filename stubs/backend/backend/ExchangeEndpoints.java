/*
 * Endpoints of the app's MineApiService (com/app/mine/http/MineApiService.kt) for the coin exchange
 * shop, in the stand-in of the app's server (see BackendServer): its goods (data/exchange-shop.json)
 * a page at a time and one by id, and exchanging one, which takes its goldCount from the user's
 * coins ("goldAccount", fen) and is refused when they are short. A coupon (goodsType 1) goes into
 * the user's coupon wallet ("coupons", see CouponEndpoints) for its useDay days; cash (goodsType 2)
 * goes to the balance (see Team.credit).
 */
package backend;

import backend.BackendServer.Reply;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;

final class ExchangeEndpoints {
    /** The exchange shop, as a coupon's source ("lastSource") in the wallet. */
    static final int SHOP_SOURCE = 5;

    private ExchangeEndpoints() {
    }

    static void register(BackendServer server, Store store) {
        // The goods, pageIndex from 1.
        server.on("/user/app/home/store/selectAPPGoldStoreListPage", call -> {
            int size = call.number("pageSize", 10);
            int from = (call.number("pageIndex", 1) - 1) * size;
            JsonArray list = new JsonArray();
            for (int i = Math.max(0, from); i < Math.min(store.exchangeGoods.size(), from + size); i++) list.add(store.exchangeGoods.get(i));
            JsonObject data = new JsonObject();
            data.add("list", list);
            data.addProperty("total", String.valueOf(store.exchangeGoods.size()));
            return Reply.ok(data);
        });

        server.on("/user/app/home/store/selectGoldStoreDetails", call -> {
            JsonObject goods = Store.find(store.exchangeGoods, "id", String.valueOf(call.text("id")));
            return goods == null ? Reply.fail("兑换商品不存在") : Reply.ok(goods);
        });

        // Exchanges the goods of that id for coins.
        server.on("/user/app/home/store/exchangeGoldStore", call -> {
            synchronized (store) {
                JsonObject user = call.user();
                JsonObject goods = Store.find(store.exchangeGoods, "id", String.valueOf(call.text("id")));
                if (goods == null) return Reply.fail("兑换商品不存在");
                long coins = user.has("goldAccount") ? user.get("goldAccount").getAsLong() : 0;
                long price = goods.get("goldCount").getAsLong();
                if (coins < price) return Reply.fail("喵币不足");
                TaskEndpoints.change(store, user, "goldAccount", -price, "exchange", "兑换商品", "兑换 " + Team.text(goods, "name"));
                JsonObject task = goods.getAsJsonObject("couponTask");
                if (goods.get("goodsType").getAsInt() == 2) {
                    Team.credit(store, user, task.get("couponMoney").getAsLong(), "exchange", "喵币兑换", Team.text(goods, "name"));
                    return Reply.ok(null);
                }
                if (!user.has("coupons")) user.add("coupons", new JsonArray());
                JsonArray coupons = user.getAsJsonArray("coupons");
                JsonObject coupon = new JsonObject();
                coupon.addProperty("id", Long.parseLong(Team.text(user, "userId")) * 1000 + coupons.size() + 1);
                coupon.add("couponTaskId", goods.get("couponTaskId"));
                coupon.add("userId", user.get("userId"));
                for (String field : new String[]{"couponMoney", "useCondition", "useScopeType", "platform"}) coupon.add(field, task.get(field));
                coupon.add("couponName", goods.get("name"));
                LocalDate today = LocalDate.now();
                coupon.addProperty("useBeginTime", today.toString());
                coupon.addProperty("useEndTime", today.plusDays(Math.max(0, task.get("useDay").getAsInt() - 1)).toString());
                coupon.addProperty("lastSource", SHOP_SOURCE);
                coupon.addProperty("lastSourceName", "兑换商店");
                coupon.addProperty("status", 0);
                coupon.addProperty("createTime", Store.now());
                coupons.add(coupon);
                return Reply.ok(null);
            }
        });
    }
}
