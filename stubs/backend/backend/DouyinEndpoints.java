/*
 * Endpoints of the Douyin channel (CommonServerApi and MallApiService under /dy/) in the stand-in
 * of the app's server (see BackendServer): the channel's setting, categories and live rooms
 * (channels.json), each room with the goods it sells; the catalogue's DY goods of a category or with a word, a page ("minId") at a
 * time, ranked by sales (sortId 1) or by the commission they pay, one goods' detail, a live room's
 * goods (those with its buyinId), and the links into Douyin for a goods or a live room, carrying
 * the user's promotion id. A goods or room that does not exist gets no link.
 */
package backend;

import backend.BackendServer.Reply;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class DouyinEndpoints {
    /** Goods or rooms on one page; the goods lists name only the page. */
    static final int PAGE_SIZE = 10;

    private DouyinEndpoints() {
    }

    static void register(BackendServer server, Store store) {
        // {"type": the list's style, "data": DyListConfigResEntity as JSON text}.
        server.on("/user/app/open/dy/selectDYGoodsSetting", call -> {
            JsonElement setting = ChannelEndpoints.part(store, "DY", "setting", null);
            if (setting == null) return Reply.fail("抖音频道未开放");
            JsonObject data = new JsonObject();
            data.add("type", setting.getAsJsonObject().get("type"));
            data.addProperty("data", setting.getAsJsonObject().get("data").toString());
            return Reply.ok(data);
        });
        server.on("/user/app/open/dy/selectHDKCategoryList", call -> Reply.ok(total(ChannelEndpoints.part(store, "DY", "categories", new JsonArray()).getAsJsonArray(), 0)));
        server.on("/user/app/open/dy/selectHDKDyHotCategoryList", call -> Reply.ok(total(ChannelEndpoints.part(store, "DY", "hotCategories", new JsonArray()).getAsJsonArray(), 0)));

        // cateId ("0" every category), keyword, minId: the page (from 1); min_id names the next.
        server.on("/user/app/open/dy/selectHDKDouYinItemList", call -> {
            int page = Math.max(1, call.number("minId", 1));
            List<JsonObject> found = goods(store, call.text("cateId"), call.text("keyword"));
            JsonArray list = new JsonArray();
            for (JsonObject g : page(found, page)) list.add(item(g));
            return Reply.ok(total(list, page + 1));
        });

        // cateId, sortId (1 by sales, else by commission), minId: the page (from 1).
        server.on("/user/app/open/dy/selectDYRankitemList", call -> {
            int page = Math.max(1, call.number("minId", 1));
            List<JsonObject> found = goods(store, call.text("cateId"), null);
            Comparator<JsonObject> order = "1".equals(call.text("sortId"))
                    ? Comparator.comparing(g -> new BigDecimal(text(g, "sales")))
                    : Comparator.comparing(DouyinEndpoints::commission);
            found.sort(order.reversed());
            JsonArray list = new JsonArray();
            for (JsonObject g : page(found, page)) list.add(rankItem(g));
            return Reply.ok(total(list, page + 1));
        });

        // itemId: the goods' detail, in a list of one; the goods is a footprint of the user.
        server.on("/user/app/open/dy/selectHDKDouYinDetail", call -> {
            JsonObject g = find(store, call.text("itemId"));
            if (g == null) return Reply.fail("商品已下架");
            GoodsDetailEndpoints.footprint(store, call.user(), g, "DY");
            JsonArray list = new JsonArray();
            list.add(detail(g));
            return Reply.ok(total(list, 0));
        });

        // keyword (the author's name holds it), minId: the page (from 1).
        server.on("/user/app/open/dy/selectHDKDouYinLiveList", call -> {
            int page = Math.max(1, call.number("minId", 1));
            String word = call.text("keyword");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : ChannelEndpoints.part(store, "DY", "lives", new JsonArray()).getAsJsonArray()) {
                if (word == null || text(e.getAsJsonObject(), "author_name").contains(word.trim())) found.add(e.getAsJsonObject());
            }
            JsonArray list = new JsonArray();
            for (JsonObject live : page(found, page)) {
                JsonObject row = live.deepCopy();
                row.add("dyGoodsList", room(store, live));
                list.add(row);
            }
            return Reply.ok(total(list, page + 1));
        });

        // buyinId: the room and the goods it sells.
        server.on("/user/app/open/dy/selectHDKDouYinLiveItems", call -> {
            JsonObject live = live(store, call.text("buyinId"));
            if (live == null) return Reply.fail("直播间不存在");
            JsonObject data = new JsonObject();
            data.add("data", room(store, live));
            return Reply.ok(data);
        });

        // itemId: the goods' links into Douyin for the user.
        server.on("/user/app/home/dy/selectHDKDouYinItemLink", call -> {
            JsonObject g = find(store, call.text("itemId"));
            if (g == null) return Reply.fail("商品已下架，转链失败");
            String pid = "ts_" + call.user().get("id").getAsString();
            String id = text(g, "goodsId");
            JsonObject result = new JsonObject();
            result.addProperty("code", 0);
            result.add("data", links("snssdk1128://ec_goods_detail?promotion_id=" + id + "&pid=" + pid,
                    "https://haohuo.jinritemai.com/views/product/item2?id=" + id + "&pid=" + pid));
            return Reply.ok(result);
        });

        // buyinId: the live room's links into Douyin for the user.
        server.on("/user/app/home/dy/selectHDKDouYinLiveLink", call -> {
            JsonObject live = live(store, call.text("buyinId"));
            if (live == null) return Reply.fail("直播间不存在");
            String pid = "ts_" + call.user().get("id").getAsString();
            String room = text(live, "room_id");
            JsonObject result = new JsonObject();
            result.addProperty("status", 0);
            result.add("data", links("snssdk1128://live?room_id=" + room + "&pid=" + pid, "https://live.douyin.com/" + room + "?pid=" + pid));
            return Reply.ok(result);
        });
    }

    /** The live room and the goods it sells (those with its buyinId), as DyNewGoodsListEntity. */
    private static JsonObject room(Store store, JsonObject live) {
        JsonArray products = new JsonArray();
        synchronized (store) {
            for (JsonElement e : store.goods) {
                JsonObject g = e.getAsJsonObject();
                if ("DY".equals(text(g, "pltType")) && text(live, "buyin_id").equals(text(g, "buyinId"))) products.add(product(g));
            }
        }
        JsonObject room = new JsonObject();
        room.add("products", products);
        room.addProperty("product_count", String.valueOf(products.size()));
        room.addProperty("room_id", text(live, "room_id"));
        room.addProperty("author_nickname", text(live, "author_name"));
        room.addProperty("online_num", String.valueOf(live.get("fans_num").getAsInt() / 100));
        return room;
    }

    private static JsonObject links(String deepLink, String shareLink) {
        JsonObject qr = new JsonObject();
        qr.addProperty("url", shareLink + "&qr=1");
        qr.addProperty("width", 300);
        qr.addProperty("height", 300);
        JsonObject data = new JsonObject();
        data.addProperty("dy_deeplink", deepLink);
        data.addProperty("dy_password", "复制口令打开抖音 #" + Integer.toString(deepLink.hashCode() & 0xfffffff, 36) + "#");
        data.addProperty("share_link", shareLink);
        data.add("qr_code", qr);
        return data;
    }

    /** A TotalEntity: the list in "data", and the next page in "min_id". */
    private static JsonObject total(JsonArray list, int next) {
        JsonObject o = new JsonObject();
        o.add("data", list);
        o.addProperty("min_id", next);
        o.addProperty("total", String.valueOf(list.size()));
        return o;
    }

    private static <T> List<T> page(List<T> all, int page) {
        int from = Math.min(all.size(), (page - 1) * PAGE_SIZE);
        return all.subList(from, Math.min(all.size(), from + PAGE_SIZE));
    }

    private static List<JsonObject> goods(Store store, String cateId, String keyword) {
        List<JsonObject> found = new ArrayList<>();
        synchronized (store) {
            for (JsonElement e : store.goods) {
                JsonObject g = e.getAsJsonObject();
                if (!"DY".equals(text(g, "pltType"))) continue;
                if (cateId != null && !"0".equals(cateId) && !cateId.equals(text(g, "cateId"))) continue;
                if (keyword != null && !text(g, "title").contains(keyword.trim())) continue;
                found.add(g);
            }
        }
        return found;
    }

    private static JsonObject find(Store store, String id) {
        synchronized (store) {
            JsonObject g = id == null ? null : Store.find(store.goods, "goodsId", id);
            return g != null && "DY".equals(text(g, "pltType")) ? g : null;
        }
    }

    private static JsonObject live(Store store, String buyinId) {
        JsonArray lives = ChannelEndpoints.part(store, "DY", "lives", new JsonArray()).getAsJsonArray();
        return buyinId == null ? null : Store.find(lives, "buyin_id", buyinId);
    }

    /** What the goods pays: its price after coupon times its rate (ten-thousandths), in yuan. */
    private static BigDecimal commission(JsonObject g) {
        return new BigDecimal(text(g, "nowPrice")).multiply(new BigDecimal(text(g, "rate"))).movePointLeft(4).setScale(2, RoundingMode.DOWN);
    }

    private static String percent(JsonObject g) {
        return new BigDecimal(text(g, "rate")).movePointLeft(2).stripTrailingZeros().toPlainString();
    }

    /** The goods as a DYGoodsListEntity. */
    private static JsonObject item(JsonObject g) {
        JsonObject o = new JsonObject();
        o.addProperty("itemid", text(g, "goodsId"));
        o.addProperty("itemtitle", text(g, "title"));
        o.addProperty("item_pic", text(g, "icon"));
        o.addProperty("cate_id", text(g, "cateId"));
        o.addProperty("cate_name", "");
        o.addProperty("price", text(g, "price"));
        o.addProperty("max_price", text(g, "price"));
        o.addProperty("coupon_price", text(g, "couponPrice"));
        o.addProperty("end_price", text(g, "nowPrice"));
        o.addProperty("dyrates", percent(g));
        o.addProperty("dymoney", commission(g).toPlainString());
        o.addProperty("sales", text(g, "sales"));
        o.addProperty("month_sales", text(g, "sales"));
        o.addProperty("detail_url", "https://haohuo.jinritemai.com/views/product/item2?id=" + text(g, "goodsId"));
        o.addProperty("shop_id", "s" + text(g, "goodsId"));
        o.addProperty("shop_name", text(g, "shopName"));
        o.addProperty("shop_score", "4.8");
        return o;
    }

    /** The goods as a DYGoodsRankListEntity. */
    private static JsonObject rankItem(JsonObject g) {
        JsonObject o = new JsonObject();
        o.addProperty("product_id", text(g, "goodsId"));
        o.addProperty("itemtitle", text(g, "title"));
        o.addProperty("itemshorttitle", text(g, "title"));
        o.addProperty("itempic", text(g, "icon"));
        o.addProperty("itemprice", text(g, "price"));
        o.addProperty("itemendprice", text(g, "nowPrice"));
        o.addProperty("dyrates", percent(g));
        o.addProperty("tkrates", percent(g));
        o.addProperty("dymoney", commission(g).toPlainString());
        o.addProperty("tkmoney", commission(g).toPlainString());
        o.addProperty("sales", text(g, "sales"));
        o.addProperty("shop_id", "s" + text(g, "goodsId"));
        o.addProperty("shop_name", text(g, "shopName"));
        o.addProperty("shop_logo", text(g, "icon"));
        o.addProperty("shop_score", "4.8");
        o.addProperty("logistics_score", "4.8");
        return o;
    }

    /** The goods as a DYGoodsDetEntityNew. */
    static JsonObject detail(JsonObject g) {
        JsonObject o = item(g);
        o.remove("itemid");
        o.remove("itemtitle");
        o.addProperty("product_id", text(g, "goodsId"));
        o.addProperty("product_title", text(g, "title"));
        o.addProperty("shop_id", 0);
        JsonArray images = new JsonArray();
        images.add(text(g, "icon"));
        o.add("douyin_images", images);
        o.add("data", new JsonArray());
        o.addProperty("comment_num", 0);
        o.addProperty("comment_score", 0);
        o.addProperty("kol_num", 0);
        o.addProperty("order_num", Integer.parseInt(text(g, "sales")));
        o.addProperty("logistics_info", "包邮");
        o.addProperty("view_num", text(g, "sales"));
        return o;
    }

    /** The goods as a live room's DyGoodsEntity. */
    private static JsonObject product(JsonObject g) {
        JsonObject o = new JsonObject();
        o.addProperty("product_id", text(g, "goodsId"));
        o.addProperty("title", text(g, "title"));
        o.addProperty("cover", text(g, "icon"));
        o.addProperty("price", text(g, "price"));
        o.addProperty("live_room_price", text(g, "nowPrice"));
        o.addProperty("shareMoney", commission(g).toPlainString());
        JsonObject ratio = new JsonObject();
        ratio.addProperty("old_fans_ratio", text(g, "rate"));
        o.add("ads_promotion_ratio", ratio);
        return o;
    }

    private static String text(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
