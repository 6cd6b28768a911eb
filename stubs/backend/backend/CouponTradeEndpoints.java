/*
 * Endpoints of the app's MallApiService (com/app/mall/http/MallApiService.kt) for selling coupons,
 * in the stand-in of the app's server (see BackendServer): one of the user's coupons (the wallet,
 * see CouponEndpoints) shown for sale; putting it on sale, with a title and a price above nothing
 * and not above its face value, takes it out of the wallet (its status 3) into the user's records
 * on sale; a record on sale has its price or title changed, or is taken down, which puts the coupon
 * back in the wallet and the record among those taken down; the market lists everyone's records on
 * sale. A record on sale is bought with the balance (pay type 3, with the funds password): its price
 * goes from the buyer's balance to the seller's, less the service fee (the config's cost ratio of
 * the coupon's scope, in ten-thousandths), its coupon from the seller's wallet to the buyer's, and
 * it is sold, the buy order (of the record's id) reading it back; other pay types have no channel
 * here (see PayEndpoints). The records sold and bought (with the coupon's holder and state now),
 * and their sums as the tabs read them (what was paid and the face value; the fees and what the
 * seller got). The latest purchases are broadcast. The failed records stay empty.
 */
package backend;

import backend.BackendServer.Call;
import backend.BackendServer.Reply;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

final class CouponTradeEndpoints {
    static final int ON_SALE = 1;
    static final int SOLD = 2;
    static final int DOWN = 3;
    /** A wallet coupon's status while it is on sale. */
    static final int COUPON_ON_SALE = 3;

    private CouponTradeEndpoints() {
    }

    static void register(BackendServer server, Store store) {
        // One of the user's coupons (TeamCopItemEntity fields).
        server.on("/user/app/home/couponTask/selectCouponUserDetail", call -> {
            synchronized (store) {
                JsonObject coupon = coupon(call.user(), call.text("id"));
                if (coupon == null) return Reply.fail("补贴券不存在");
                JsonObject shown = coupon.deepCopy();
                shown.add("name", coupon.get("couponName"));
                return Reply.ok(shown);
            }
        });

        // Puts the coupon couponUserId on sale at saleMoney (fen) under title.
        server.on("/user/app/home/couponTask/insertCouponSaleRecord", call -> {
            synchronized (store) {
                JsonObject user = call.user();
                JsonObject coupon = coupon(user, call.text("couponUserId"));
                if (coupon == null || coupon.get("status").getAsInt() != 0
                        || LocalDate.now().toString().compareTo(Team.text(coupon, "useEndTime")) > 0) {
                    return Reply.fail("该补贴券不能出售");
                }
                if (call.text("title") == null) return Reply.fail("请输入商品标题");
                String refused = price(call, coupon);
                if (refused != null) return Reply.fail(refused);
                JsonObject record = new JsonObject();
                record.addProperty("id", store.couponSales.size() + 1);
                record.add("couponUserId", coupon.get("id"));
                record.add("couponTaskId", coupon.get("couponTaskId"));
                record.add("saleUserId", user.get("userId"));
                record.add("saleUserNick", user.get("nickName"));
                if (user.has("icon")) record.add("saleUserIcon", user.get("icon"));
                record.addProperty("title", call.text("title"));
                record.addProperty("saleMoney", call.text("saleMoney"));
                record.addProperty("status", ON_SALE);
                record.addProperty("createTime", Store.now());
                JsonObject task = new JsonObject();
                for (String field : new String[]{"couponMoney", "couponName", "useScopeType", "platform", "useCondition", "useBeginTime", "useEndTime"}) {
                    if (coupon.has(field)) {
                        task.add(field, coupon.get(field));
                        record.add(field, coupon.get(field));
                    }
                }
                task.add("name", coupon.get("couponName"));
                task.add("sourceName", coupon.get("lastSourceName"));
                record.add("couponTask", task);
                store.couponSales.add(record);
                coupon.addProperty("status", COUPON_ON_SALE);
                return new Reply(BackendServer.OK, "发布成功", null);
            }
        });

        // The user's records on sale, orderBy 9 newest first, 2 soonest to expire first.
        server.on("/user/app/home/couponTask/selectUserSalingCouponSaleRecordPage", call -> {
            synchronized (store) {
                Comparator<JsonObject> order = "2".equals(call.text("orderBy"))
                        ? Comparator.comparing((JsonObject r) -> Team.text(r, "useEndTime"))
                        : Comparator.comparing((JsonObject r) -> r.get("id").getAsInt()).reversed();
                return Reply.ok(page(call, records(store, r -> mine(call, r) && status(r) == ON_SALE), order));
            }
        });

        // The market: everyone's records on sale, of one useScopeType when sent, ordered as the user's own.
        server.on("/user/app/home/couponTask/selectSalingCouponSaleRecordPage", call -> {
            synchronized (store) {
                Comparator<JsonObject> order = "2".equals(call.text("orderBy"))
                        ? Comparator.comparing((JsonObject r) -> Team.text(r, "useEndTime"))
                        : Comparator.comparing((JsonObject r) -> r.get("id").getAsInt()).reversed();
                String scope = call.text("useScopeType");
                return Reply.ok(page(call, records(store, r -> status(r) == ON_SALE && (scope == null || scope.equals(Team.text(r, "useScopeType")))), order));
            }
        });

        // The user's records taken down, the latest first.
        server.on("/user/app/home/couponTask/selectUserFailCouponSaleRecordList", call -> {
            synchronized (store) {
                return Reply.ok(page(call, records(store, r -> mine(call, r) && status(r) == DOWN),
                        Comparator.comparing((JsonObject r) -> Team.text(r, "downTime")).reversed()));
            }
        });

        // Takes the record on sale down: its coupon goes back to the wallet.
        server.on("/user/app/home/couponTask/updateUserCouponSaleRecordDown", call -> onSale(store, call, (record, coupon) -> {
            record.addProperty("status", DOWN);
            record.addProperty("downTime", Store.now());
            record.addProperty("downType", 2); // by the user
            if (coupon != null) coupon.addProperty("status", 0);
            return null;
        }));

        // A new price (saleMoney, fen) for the record on sale.
        server.on("/user/app/home/couponTask/updateCouponSaleRecordMoney", call -> onSale(store, call, (record, coupon) -> {
            String refused = coupon == null ? null : price(call, coupon);
            if (refused == null) record.addProperty("saleMoney", call.text("saleMoney"));
            return refused;
        }));

        // A new title for the record on sale.
        server.on("/user/app/home/couponTask/updateUserCouponSaleRecord", call -> onSale(store, call, (record, coupon) -> {
            if (call.text("title") == null) return "请输入商品标题";
            record.addProperty("title", call.text("title"));
            return null;
        }));

        server.on("/user/app/home/couponTask/selectCouponSaleRecordDetailById", call -> {
            synchronized (store) {
                JsonObject record = Store.find(store.couponSales, "id", String.valueOf(call.text("id")));
                return record == null ? Reply.fail("记录不存在") : Reply.ok(record);
            }
        });

        // Sold and bought records with their sums (CashCouponNumEntity), and failed trades; a bought
        // record carries the coupon's holder and state now (nowUserId, nowStatus: 1 used, 2 expired,
        // 3 on sale again, 4 usable).
        server.on("/user/app/home/couponTask/selectUserSaleSucCouponSaleRecordList", call -> {
            synchronized (store) {
                return Reply.ok(page(call, records(store, r -> mine(call, r) && status(r) == SOLD), Comparator.comparing((JsonObject r) -> Team.text(r, "buyTime")).reversed()));
            }
        });
        server.on("/user/app/home/couponTask/selectUserBuySucCouponSaleRecordList", call -> {
            synchronized (store) {
                JsonObject page = page(call, records(store, r -> bought(call, r)), Comparator.comparing((JsonObject r) -> Team.text(r, "buyTime")).reversed());
                for (JsonElement e : page.getAsJsonArray("list")) {
                    JsonObject record = e.getAsJsonObject();
                    for (JsonObject holder : store.users.values()) {
                        JsonObject coupon = coupon(holder, Team.text(record, "couponUserId"));
                        if (coupon == null) continue;
                        int state = coupon.get("status").getAsInt();
                        record.add("nowUserId", holder.get("userId"));
                        record.addProperty("nowStatus", state == 1 ? 1 : state == COUPON_ON_SALE ? 3
                                : LocalDate.now().toString().compareTo(Team.text(coupon, "useEndTime")) > 0 ? 2 : 4);
                    }
                }
                return Reply.ok(page);
            }
        });
        server.on("/user/app/home/couponTask/selectUserSaleSucCouponSaleRecordStatic", call -> {
            synchronized (store) {
                return Reply.ok(sums(records(store, r -> mine(call, r) && status(r) == SOLD)));
            }
        });
        server.on("/user/app/home/couponTask/selectUserBuySucCouponSaleRecordStatic", call -> {
            synchronized (store) {
                return Reply.ok(sums(records(store, r -> bought(call, r))));
            }
        });
        // Buys the record saleRecordId with the balance (payType 3, the funds password in enpd).
        server.on("/user/app/home/couponTask/insertCouponBuyOrder", call -> {
            if (!"3".equals(call.text("payType"))) return Reply.fail("暂不支持该支付方式");
            JsonObject user = call.user();
            if (!Passwords.matches(call, user, "fundsPassword", "enpd")) return Reply.fail("支付密码错误");
            synchronized (store) {
                JsonObject record = Store.find(store.couponSales, "id", String.valueOf(call.text("saleRecordId")));
                if (record == null) return Reply.fail("记录不存在");
                if (status(record) != ON_SALE) return Reply.fail("该补贴券已不在出售中");
                long price = record.get("saleMoney").getAsLong();
                if (price > (user.has("account") ? new BigDecimal(Team.text(user, "account")).longValue() : 0)) return Reply.fail("余额不足");
                JsonObject seller = Team.user(store, Team.text(record, "saleUserId"));
                JsonObject config = store.coupons.getAsJsonObject("config");
                String scope = Team.text(record, "useScopeType");
                String ratio = Team.text(config, "1".equals(scope) ? "goodsCostRatio" : "2".equals(scope) ? "shopCostRatio" : "platformCostRatio");
                long fee = BigDecimal.valueOf(price).multiply(new BigDecimal(ratio == null ? "0" : ratio)).movePointLeft(4).setScale(0, RoundingMode.HALF_UP).longValue();
                Team.credit(store, user, -price, "couponBuy", "购买补贴券", Team.text(record, "title"));
                Team.credit(store, seller, price - fee, "couponSale", "出售补贴券", Team.text(record, "title"));
                JsonObject coupon = coupon(seller, Team.text(record, "couponUserId"));
                seller.getAsJsonArray("coupons").remove(coupon);
                coupon.add("userId", user.get("userId"));
                coupon.addProperty("status", 0);
                coupon.addProperty("lastSourceName", "现金交易");
                if (!user.has("coupons")) user.add("coupons", new JsonArray());
                user.getAsJsonArray("coupons").add(coupon);
                record.addProperty("status", SOLD);
                record.add("buyUserId", user.get("userId"));
                record.add("buyUserNick", user.get("nickName"));
                record.addProperty("buyTime", Store.now());
                record.addProperty("orderPayTime", Store.now());
                record.addProperty("updateTime", Store.now());
                record.addProperty("payType", 3);
                record.addProperty("outTradeNo", "CT" + LocalDate.now().toString().replace("-", "") + record.get("id").getAsString());
                record.addProperty("fee", String.valueOf(fee));
                record.addProperty("winMoney", String.valueOf(price - fee));
                JsonObject order = new JsonObject();
                order.add("id", record.get("id"));
                order.addProperty("payType", 3);
                return Reply.ok(order);
            }
        });

        // The buy order id (the record's) as the result page reads it: status 2 once bought, with the record.
        server.on("/user/app/home/couponTask/selectCouponBuyOrderByPayId", call -> {
            synchronized (store) {
                JsonObject record = Store.find(store.couponSales, "id", String.valueOf(call.text("id")));
                if (record == null || status(record) != SOLD) return Reply.fail("订单不存在");
                JsonObject order = new JsonObject();
                order.addProperty("status", 2);
                order.add("buyUserId", record.get("buyUserId"));
                order.add("couponSaleRecord", record);
                return Reply.ok(order);
            }
        });
        // The news of the latest purchases (CashMessageEntity), newest first, at most ten: who bought which coupon for how much, and when.
        server.on("/user/app/open/couponTask/selectCouponBroadcastList", call -> {
            synchronized (store) {
                List<JsonObject> sold = records(store, r -> status(r) == SOLD);
                sold.sort(Comparator.comparing((JsonObject r) -> Team.text(r, "buyTime")).reversed());
                JsonArray list = new JsonArray();
                for (JsonObject record : sold.subList(0, Math.min(10, sold.size()))) {
                    JsonObject buyer = Team.user(store, Team.text(record, "buyUserId"));
                    JsonObject news = new JsonObject();
                    news.add("name", buyer.get("nickName"));
                    if (buyer.has("icon")) news.add("icon", buyer.get("icon"));
                    news.add("money", record.get("saleMoney"));
                    news.addProperty("content", Team.text(buyer, "nickName") + " 购买了 " + Team.text(record, "title"));
                    news.addProperty("dateTime", String.valueOf(millis(Team.text(record, "buyTime"))));
                    news.addProperty("serviceTime", String.valueOf(System.currentTimeMillis()));
                    list.add(news);
                }
                return Reply.ok(list);
            }
        });
        server.on("/user/app/home/couponTask/selectUserErrorCouponSaleRecordList", call -> {
            JsonObject data = new JsonObject();
            data.add("list", new JsonArray());
            data.addProperty("total", 0);
            return Reply.ok(data);
        });
    }

    /** What a change of the user's record on sale (id) does: null when done, else why it is refused. */
    private interface Change {
        String apply(JsonObject record, JsonObject coupon);
    }

    private static Reply onSale(Store store, Call call, Change change) {
        synchronized (store) {
            JsonObject record = Store.find(store.couponSales, "id", String.valueOf(call.text("id")));
            if (record == null || !mine(call, record)) return Reply.fail("记录不存在");
            if (status(record) != ON_SALE) return Reply.fail("该补贴券已不在出售中");
            String refused = change.apply(record, coupon(call.user(), Team.text(record, "couponUserId")));
            return refused == null ? Reply.ok(null) : Reply.fail(refused);
        }
    }

    /** Why the price asked (saleMoney, fen) is refused for the coupon, or null. */
    private static String price(Call call, JsonObject coupon) {
        int price = call.number("saleMoney", 0);
        if (price <= 0) return "出售金额必须大于0";
        if (price > coupon.get("couponMoney").getAsInt()) return "出售金额不可高于券面额";
        return null;
    }

    private static JsonObject coupon(JsonObject user, String id) {
        if (id == null || !user.has("coupons")) return null;
        for (JsonElement e : user.getAsJsonArray("coupons")) {
            if (id.equals(Team.text(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        }
        return null;
    }

    private static boolean mine(Call call, JsonObject record) {
        return Team.text(call.user(), "userId").equals(Team.text(record, "saleUserId"));
    }

    private static boolean bought(Call call, JsonObject record) {
        return status(record) == SOLD && Team.text(call.user(), "userId").equals(Team.text(record, "buyUserId"));
    }

    private static long millis(String time) {
        return LocalDateTime.parse(time, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private static int status(JsonObject record) {
        return record.get("status").getAsInt();
    }

    private static List<JsonObject> records(Store store, Predicate<JsonObject> filter) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.couponSales) {
            if (filter.test(e.getAsJsonObject())) found.add(e.getAsJsonObject());
        }
        return found;
    }

    /** The page asked for (pageIndex from 1, pageSize) in that order, as {"list", "total"}. */
    private static JsonObject page(Call call, List<JsonObject> all, Comparator<JsonObject> order) {
        all.sort(order);
        int size = call.number("pageSize", 10);
        int from = (call.number("pageIndex", 1) - 1) * size;
        JsonArray list = new JsonArray();
        for (int i = Math.max(0, from); i < Math.min(all.size(), from + size); i++) list.add(all.get(i));
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("total", all.size());
        return data;
    }

    private static JsonObject sums(List<JsonObject> records) {
        JsonObject sums = new JsonObject();
        sums.addProperty("total", records.size());
        sums.addProperty("count", records.size());
        sums.addProperty("totalMoney", String.valueOf(records.stream().mapToLong(r -> r.get("saleMoney").getAsLong()).sum()));
        sums.addProperty("saleMoney", String.valueOf(records.stream().mapToLong(r -> r.get("saleMoney").getAsLong()).sum()));
        sums.addProperty("couponMoney", String.valueOf(records.stream().mapToLong(r -> r.get("couponMoney").getAsLong()).sum()));
        sums.addProperty("totalFeeMoney", String.valueOf(records.stream().mapToLong(r -> Long.parseLong(Team.text(r, "fee"))).sum()));
        sums.addProperty("totalUserMoney", String.valueOf(records.stream().mapToLong(r -> Long.parseLong(Team.text(r, "winMoney"))).sum()));
        return sums;
    }
}
