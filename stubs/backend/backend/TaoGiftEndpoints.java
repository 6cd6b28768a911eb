/*
 * Endpoints of the 0-yuan free order (Taobao gift money: FreeChargePresenter, the main screen's
 * gift popup in MainPresenter, the home page's gift row) in the stand-in of the app's server (see
 * BackendServer). The gifts are the catalogue's Taobao goods of the channel "free", each with
 * taobao.json's stock (giftNum) and gift money equal to its price after coupon, so it costs nothing.
 * Prices are in fen: the original price less the coupon (discountPrice) and the gift money
 * (packMoney) is what the buyer pays, nothing.
 * Each user has taobao.json's number of free orders (qualification); a claim is refused when the
 * user has none left (2500004), has claimed that goods already (2500005) or its stock is gone
 * (2500006), else it is kept on the user ("taoGifts") with the gift link and the time it lapses,
 * and the link is answered. The popup invites a user who has free orders left, once.
 */
package backend;

import backend.BackendServer.Reply;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class TaoGiftEndpoints {
    static final String NO_QUALIFICATION = "2500004";
    static final String CLAIMED = "2500005";
    static final String SOLD_OUT = "2500006";

    private TaoGiftEndpoints() {
    }

    static void register(BackendServer server, Store store) {
        JsonObject setting = store.taobao.getAsJsonObject("taoGift");

        server.on("/user/app/open/tao/selectAppTaoGiftConfig", call -> Reply.ok(setting.get("config")));

        server.on("/user/app/open/tao/selectTaoGiftGoodsList", call -> {
            JsonObject data = new JsonObject();
            data.add("goodsList", gifts(store, setting));
            data.addProperty("qualification", left(setting, call.user()));
            return Reply.ok(data);
        });
        server.on("/user/app/open/tao/selectAppTaoGiftGoodsList", call -> Reply.ok(gifts(store, setting)));

        // The user's latest claim that has not lapsed yet (none without a user).
        server.on("/user/app/open/tao/selectUserCountDownInPastTime", call -> {
            long now = System.currentTimeMillis();
            for (JsonElement e : claims(call.user())) {
                if (Long.parseLong(e.getAsJsonObject().get("pastTime").getAsString()) > now) return Reply.ok(e);
            }
            return Reply.ok(null);
        });

        server.on("/user/app/home/tao/selectAppGoodsGetRecordListPage", call -> {
            JsonArray all = claims(call.user());
            int page = call.number("pageIndex", 1), size = call.number("pageSize", 10);
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i >= 0 && i < Math.min(all.size(), page * size); i++) list.add(all.get(i));
            JsonObject data = new JsonObject();
            data.add("list", list);
            data.addProperty("qualification", left(setting, call.user()));
            return Reply.ok(data);
        });

        server.on("/user/app/home/tao/rushToPurchase", call -> {
            JsonObject gift = null;
            for (JsonElement e : gifts(store, setting)) {
                if (e.getAsJsonObject().get("id").getAsString().equals(call.text("id"))) gift = e.getAsJsonObject();
            }
            if (gift == null) return Reply.fail("该商品不存在");
            synchronized (store) {
                for (JsonElement e : claims(call.user())) {
                    if (e.getAsJsonObject().get("goodsId").getAsString().equals(gift.get("goodsId").getAsString())) {
                        return new Reply(CLAIMED, "您已领取过该商品，可在我的免单中查看", null);
                    }
                }
                if (gift.get("getNum").getAsInt() >= gift.get("giftNum").getAsInt()) return new Reply(SOLD_OUT, "该商品已被抢光", null);
                if (left(setting, call.user()) <= 0) return new Reply(NO_QUALIFICATION, "您当前暂无免单资格", null);
                long now = System.currentTimeMillis();
                JsonObject claim = gift.deepCopy();
                claim.addProperty("id", gift.get("id").getAsString() + "-" + call.user().get("userId").getAsString());
                claim.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(now)));
                claim.addProperty("pastTime", String.valueOf(now + setting.get("validityMinute").getAsLong() * 60_000));
                claim.addProperty("sendUrl", "https://uland.taobao.com/taolijin/edetail?vegasCode=" + claim.get("id").getAsString()
                        + "&itemId=" + gift.get("goodsId").getAsString());
                JsonArray claims = claims(call.user());
                JsonArray updated = new JsonArray();
                updated.add(claim);
                updated.addAll(claims);
                call.user().add("taoGifts", updated);
                return Reply.ok(claim.get("sendUrl").getAsString());
            }
        });

        // The main screen's popup: once, to a user who has free orders left.
        server.on("/user/app/open/tao/selectTaoGiftQualificationActivityByPop", call -> {
            JsonObject notice = setting.getAsJsonObject("notice").deepCopy();
            int left = left(setting, call.user());
            boolean pop = left > 0 && !call.user().has("taoGiftPopped");
            if (pop) call.user().addProperty("taoGiftPopped", true);
            notice.addProperty("isPop", pop ? 1 : 0);
            notice.addProperty("num", left);
            notice.addProperty("validityMinute", setting.get("validityMinute").getAsInt());
            return Reply.ok(notice);
        });
    }

    /** The gifts: the channel's goods, with their stock and how many were claimed by all users. */
    private static JsonArray gifts(Store store, JsonObject setting) {
        List<JsonObject> goods = TaobaoEndpoints.goods(store, g -> TaobaoEndpoints.inChannel(g, "free"));
        JsonArray gifts = new JsonArray();
        for (JsonObject g : goods) {
            String goodsId = g.get("goodsId").getAsString();
            int claimed = 0;
            synchronized (store) {
                for (JsonObject user : store.users.values()) {
                    for (JsonElement e : claims(user)) {
                        if (e.getAsJsonObject().get("goodsId").getAsString().equals(goodsId)) claimed++;
                    }
                }
            }
            JsonObject gift = new JsonObject();
            gift.addProperty("id", "g" + goodsId);
            gift.addProperty("goodsId", goodsId);
            gift.addProperty("goodsTitle", g.get("title").getAsString());
            gift.addProperty("taoGiftName", g.get("title").getAsString());
            gift.addProperty("img", g.get("icon").getAsString());
            gift.addProperty("originalPrice", fen(g.get("price").getAsString()));
            gift.addProperty("discountPrice", fen(g.get("couponPrice").getAsString()));
            gift.addProperty("packMoney", fen(g.get("nowPrice").getAsString()));
            gift.addProperty("giftNum", setting.get("giftNum").getAsInt());
            gift.addProperty("getNum", claimed);
            gift.addProperty("maxDraw", 1);
            gift.addProperty("status", 1);
            gift.addProperty("sendStatus", 1);
            gifts.add(gift);
        }
        return gifts;
    }

    /** Yuan in fen, as the gifts' prices are given. */
    private static String fen(String yuan) {
        return new BigDecimal(yuan).movePointRight(2).toBigInteger().toString();
    }

    /** The free orders the user has left (none without a user). */
    private static int left(JsonObject setting, JsonObject user) {
        return user == null ? 0 : Math.max(0, setting.get("qualification").getAsInt() - claims(user).size());
    }

    private static JsonArray claims(JsonObject user) {
        JsonArray claims = user == null ? null : user.getAsJsonArray("taoGifts");
        return claims == null ? new JsonArray() : claims;
    }
}
