/*
 * Endpoints of the app's MallApiService (com/app/mall/http/MallApiService.kt) for the subsidy-coupon
 * center (CashCouponCenterPresenter, CouponGetPresenterImpl, CashCouponCenterMyPresenter), in the
 * stand-in of the app's server (see BackendServer): the center's settings, its slides, the
 * coupons on offer (stubs/backend/data/coupons.json) with the user's state, one of them, grabbing one, and the
 * user's coupon wallet with its counts. A coupon on offer is grabbed once per user, within its days
 * (beginDate..endDate) and daily hours (beginTime..endTime), while stock (surplusNum) lasts; the
 * grabbed coupon is kept in the user's "coupons", from the source 8 (coupon center); the wallet is
 * listed by state (usable, used, expired) and the usable coupons that fit one purchase. Buying
 * coupons is not answered (billing stays unpaid).
 */
package backend;

import backend.BackendServer.Reply;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

final class CouponEndpoints {
    /** The coupon center, as a coupon's source ("lastSource") in the wallet. */
    static final int CENTRE_SOURCE = 8;
    /** The code the app takes for a coupon that has run out. */
    static final String SOLD_OUT = "17000023";
    /** A coupon usable for fewer days than this is about to expire ("overDay"). */
    static final int SOON_DAYS = 3;

    private CouponEndpoints() {
    }

    static void register(BackendServer server, Store store) {
        AtomicLong lastId = new AtomicLong(1000);

        server.on("/user/app/home/coupon/selectAPPCouponDealControl", call -> Reply.ok(store.coupons.get("config")));

        // The slides (BannerListEntity) of the slideshowType asked for.
        server.on("/user/app/home/coupon/selectAPPSlideshowList", call -> {
            JsonArray slides = new JsonArray();
            for (JsonElement e : store.coupons.getAsJsonArray("slides")) {
                if (text(e.getAsJsonObject(), "slideshowType").equals(call.text("slideshowType"))) slides.add(e);
            }
            return Reply.ok(slides);
        });

        // The coupons on offer, paged, each with status (1 not yet, 2 running, 3 over) and the
        // user's cuStatus while running (5 can grab, 4 not yet today, 3 grabbed, 2 sold out, 6 over today).
        server.on("/user/app/home/centre/selectAPPCouponGetCentreListPage", call -> {
            List<JsonObject> shown = new ArrayList<>();
            synchronized (store) {
                for (JsonElement e : store.coupons.getAsJsonArray("centre")) shown.add(entry(e.getAsJsonObject(), call.user()));
            }
            return Reply.ok(page(call, shown));
        });

        // id: one coupon on offer, as the list shows it, with its coupon (couponTask) for the detail.
        server.on("/user/app/home/centre/selectCouponGetCentre", call -> {
            synchronized (store) {
                JsonObject offer = Store.find(store.coupons.getAsJsonArray("centre"), "id", String.valueOf(call.text("id")));
                if (offer == null) return Reply.fail("补贴券不存在");
                JsonObject shown = entry(offer, call.user());
                shown.add("couponTaskId", offer.get("id"));
                shown.add("couponTask", offer.deepCopy());
                return Reply.ok(shown);
            }
        });

        // id: the coupon on offer to grab.
        server.on("/user/app/home/centre/getCentreCouponUser", call -> {
            JsonObject user = call.user();
            synchronized (store) {
                JsonObject offer = Store.find(store.coupons.getAsJsonArray("centre"), "id", String.valueOf(call.text("id")));
                if (offer == null) return Reply.fail("补贴券不存在");
                int state = status(offer) == 2 ? cuStatus(offer, user) : status(offer);
                if (state == 1 || state == 4) return Reply.fail("活动还未开始");
                if (state == 3 && status(offer) == 2) return Reply.fail("您已领取过了");
                if (state == 2) return new Reply(SOLD_OUT, "补贴券已被抢光", null);
                if (state != 5) return Reply.fail("活动时间已结束");
                offer.addProperty("surplusNum", offer.get("surplusNum").getAsInt() - 1);
                JsonObject coupon = new JsonObject();
                coupon.addProperty("id", lastId.incrementAndGet());
                coupon.addProperty("couponTaskId", offer.get("id").getAsLong());
                coupon.addProperty("userId", text(user, "userId"));
                for (String field : new String[]{"couponMoney", "useCondition", "useScopeType", "platform", "useBeginTime", "useEndTime"}) {
                    coupon.add(field, offer.get(field));
                }
                coupon.add("couponName", offer.get("name"));
                coupon.add("taskName", offer.get("name"));
                coupon.addProperty("lastSource", CENTRE_SOURCE);
                coupon.addProperty("lastSourceName", "领券中心");
                coupon.addProperty("tname", "领券中心");
                coupon.add("tid", offer.get("id"));
                coupon.addProperty("status", 0);
                coupon.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
                if (!user.has("coupons")) user.add("coupons", new JsonArray());
                user.getAsJsonArray("coupons").add(coupon);
                return Reply.ok(null);
            }
        });

        // The user's usable coupons by kind: all, about to expire, and by useScopeType under "1" goods, "2" shop, "3" platform.
        server.on("/user/app/home/couponTask/selectUseScopeTypeStatic", call -> {
            JsonObject counts = new JsonObject();
            int total = 0;
            int soon = 0;
            int[] kinds = new int[4];
            synchronized (store) {
                for (JsonObject c : usable(call.user())) {
                    total++;
                    if (expiresSoon(c)) soon++;
                    int kind = c.get("useScopeType").getAsInt();
                    if (kind >= 1 && kind <= 3) kinds[kind]++;
                }
            }
            counts.addProperty("total", total);
            counts.addProperty("overDay", soon);
            for (int kind = 1; kind <= 3; kind++) counts.addProperty(String.valueOf(kind), kinds[kind]);
            return Reply.ok(counts);
        });

        // The user's usable coupons, newest first, paged; useScopeType and lastSource filter when
        // sent, overDay "1" keeps those about to expire.
        server.on("/user/app/home/couponTask/selectNoUseCouponUserPage", call -> {
            List<JsonObject> shown = new ArrayList<>();
            synchronized (store) {
                for (JsonObject c : usable(call.user())) {
                    String scope = call.text("useScopeType");
                    String source = call.text("lastSource");
                    if (scope != null && !scope.equals(text(c, "useScopeType"))) continue;
                    if (source != null && !source.equals(text(c, "lastSource"))) continue;
                    if ("1".equals(call.text("overDay")) && !expiresSoon(c)) continue;
                    shown.add(0, c.deepCopy());
                }
            }
            return Reply.ok(page(call, shown));
        });

        // The user's used (status 1) and expired (not used, past its useEndTime) coupons, newest first, paged;
        // isUse 1 used, 2 expired; a used coupon carries its order's number and pay time (useTime).
        server.on("/user/app/home/couponTask/selectUseCouponUserPage", call -> mine(store, call, c -> c.get("status").getAsInt() == 1));
        server.on("/user/app/home/couponTask/selectOverCouponUserPage", call -> mine(store, call,
                c -> c.get("status").getAsInt() == 0 && LocalDate.now().toString().compareTo(text(c, "useEndTime")) > 0));

        // The user's usable coupons for one purchase, the biggest first: of every platform ("0") or of
        // the rotes' platform of pltType (named by its id or its type), needing no more than realPayMoney (fen; any when not sent),
        // and of the goods (useScopeType 1, goodsId) or shop (2, shopId) when so limited.
        server.on("/user/app/home/couponTask/selectCanUseCouponUser", call -> {
            JsonObject rote = Store.find(store.rotes, "type", String.valueOf(call.text("pltType")));
            String pay = call.text("realPayMoney");
            List<JsonObject> fit = new ArrayList<>();
            synchronized (store) {
                for (JsonObject c : usable(call.user())) {
                    String platform = text(c, "platform");
                    if (!"0".equals(platform) && (rote == null || !platform.equals(text(rote, "id")) && !platform.equals(text(rote, "type")))) continue;
                    if (pay != null && pay.matches("[0-9.]+") && new BigDecimal(text(c, "useCondition")).compareTo(new BigDecimal(pay)) > 0) continue;
                    int scope = c.get("useScopeType").getAsInt();
                    if (scope == 1 && !String.valueOf(text(c, "goodsId")).equals(call.text("goodsId"))) continue;
                    if (scope == 2 && !String.valueOf(text(c, "shopId")).equals(call.text("shopId"))) continue;
                    fit.add(c.deepCopy());
                }
            }
            fit.sort(Comparator.comparing((JsonObject c) -> new BigDecimal(text(c, "couponMoney"))).reversed());
            JsonArray list = new JsonArray();
            fit.forEach(list::add);
            return Reply.ok(list);
        });
    }

    private static Reply mine(Store store, BackendServer.Call call, Predicate<JsonObject> state) {
        List<JsonObject> shown = new ArrayList<>();
        synchronized (store) {
            for (JsonObject c : coupons(call.user())) {
                if (!state.test(c)) continue;
                JsonObject row = c.deepCopy();
                row.addProperty("isUse", c.get("status").getAsInt() == 1 ? 1 : 2);
                JsonObject order = Store.find(store.orders, "id", text(c, "orderId"));
                if (order != null) {
                    row.add("orderSn", order.get("orderSn"));
                    row.add("useTime", order.get("orderPlayTime"));
                }
                shown.add(0, row);
            }
        }
        return Reply.ok(page(call, shown));
    }

    /** The offer with its status, the user's cuStatus while running, and the server's time. */
    private static JsonObject entry(JsonObject offer, JsonObject user) {
        JsonObject shown = offer.deepCopy();
        shown.addProperty("status", status(offer));
        if (status(offer) == 2) shown.addProperty("cuStatus", cuStatus(offer, user));
        shown.addProperty("serviceTime", String.valueOf(System.currentTimeMillis()));
        return shown;
    }

    /** 1 before its first day, 3 after its last, else 2. */
    private static int status(JsonObject offer) {
        String today = LocalDate.now().toString();
        if (today.compareTo(text(offer, "beginDate")) < 0) return 1;
        if (today.compareTo(text(offer, "endDate")) > 0) return 3;
        return 2;
    }

    /** The user's state of a running offer. */
    private static int cuStatus(JsonObject offer, JsonObject user) {
        for (JsonObject c : coupons(user)) {
            if (c.get("couponTaskId").getAsLong() == offer.get("id").getAsLong()) return 3;
        }
        if (offer.get("surplusNum").getAsInt() <= 0) return 2;
        String now = LocalTime.now().withNano(0).toString();
        if (now.compareTo(text(offer, "beginTime")) < 0) return 4;
        if (now.compareTo(text(offer, "endTime")) > 0) return 6;
        return 5;
    }

    private static List<JsonObject> coupons(JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        if (user.has("coupons")) {
            for (JsonElement e : user.getAsJsonArray("coupons")) list.add(e.getAsJsonObject());
        }
        return list;
    }

    /** The user's coupons not used and not expired, oldest first. */
    private static List<JsonObject> usable(JsonObject user) {
        String today = LocalDate.now().toString();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : coupons(user)) {
            if (c.get("status").getAsInt() == 0 && today.compareTo(text(c, "useEndTime")) <= 0) list.add(c);
        }
        return list;
    }

    private static boolean expiresSoon(JsonObject coupon) {
        return LocalDate.now().plusDays(SOON_DAYS).toString().compareTo(text(coupon, "useEndTime")) > 0;
    }

    /** The page asked for (pageIndex from 1, pageSize) as a TotalEntity: {"list": [...], "total": n}. */
    private static JsonObject page(BackendServer.Call call, List<JsonObject> all) {
        int index = call.text("pageIndex") == null ? 1 : Integer.parseInt(call.text("pageIndex"));
        int size = call.text("pageSize") == null ? 10 : Integer.parseInt(call.text("pageSize"));
        JsonArray list = new JsonArray();
        for (int i = Math.max(0, (index - 1) * size); i < Math.min(all.size(), index * size); i++) list.add(all.get(i));
        JsonObject answer = new JsonObject();
        answer.add("list", list);
        answer.addProperty("total", String.valueOf(all.size()));
        return answer;
    }

    private static String text(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
