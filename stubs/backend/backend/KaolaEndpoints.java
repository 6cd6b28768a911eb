/*
 * Endpoints of the Kaola channel (MallApiService under /kl/) in the stand-in of the app's server
 * (see BackendServer): the channel's activities, tabs and recommended categories (channels.json),
 * the catalogue's KL goods of a tab (its pool, poolName) or of a recommended category
 * (categoryId), a page at a time, goods by their ids (share links carrying the user's promotion
 * id), and the conversion of a Kaola link into the user's rebate link. Goods come as
 * KlGoodsListDataEntity (commission rate a fraction, mallType 6: Kaola); a link that is not
 * Kaola's is refused.
 */
package backend;

import backend.BackendServer.Reply;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.net.URI;
import java.net.URISyntaxException;

final class KaolaEndpoints {
    /** Goods on one page; the request names only the page. */
    static final int PAGE_SIZE = 10;

    private KaolaEndpoints() {
    }

    static void register(BackendServer server, Store store) {
        server.on("/user/app/open/kl/selectAPPKlActivityList", call -> Reply.ok(ChannelEndpoints.part(store, "KL", "activities", new JsonArray())));
        server.on("/user/app/open/kl/appSelectKlClassifyList", call -> Reply.ok(ChannelEndpoints.part(store, "KL", "tabs", new JsonArray())));
        server.on("/user/app/open/kl/selectAPPKlClassifyOneList", call -> Reply.ok(ChannelEndpoints.part(store, "KL", "recommend", new JsonArray())));

        // poolName, pageIndex (from 1): {"goodsIdList": [...]}.
        server.on("/user/app/open/kl/querySelectedGoods", call -> {
            if (call.text("poolName") == null) return Reply.fail("请选择商品分类");
            JsonObject data = new JsonObject();
            data.add("goodsIdList", page(store, "poolName", call.text("poolName"), call.number("pageIndex", 1)));
            return Reply.ok(data);
        });

        // categoryId, pageIndex (from 1): the list itself.
        server.on("/user/app/open/kl/queryRecommendGoodsList", call -> {
            if (call.text("categoryId") == null) return Reply.fail("请选择商品分类");
            return Reply.ok(page(store, "categoryId", call.text("categoryId"), call.number("pageIndex", 1)));
        });

        // goodsIds: comma-separated; the goods found, in that order; each a footprint of the user.
        server.on("/user/app/open/kl/queryGoodsInfo", call -> {
            String ids = call.text("goodsIds");
            JsonArray found = new JsonArray();
            synchronized (store) {
                for (String id : ids == null ? new String[0] : ids.split(",")) {
                    JsonObject g = Store.find(store.goods, "goodsId", id.trim());
                    if (g == null || !"KL".equals(text(g, "pltType"))) continue;
                    found.add(entity(g, call.user()));
                    GoodsDetailEndpoints.footprint(store, call.user(), g, "KL");
                }
            }
            return found.isEmpty() ? Reply.fail("商品已下架") : Reply.ok(found);
        });

        // link: a Kaola page; the same page with the user's promotion id, and its short form.
        server.on("/user/app/home/kl/queryShareLink", call -> {
            String link = call.text("link");
            String host;
            try {
                host = link == null ? null : new URI(link.trim()).getHost();
            } catch (URISyntaxException e) {
                host = null;
            }
            if (host == null || !(host.equals("kaola.com") || host.endsWith(".kaola.com"))) return Reply.fail("不是考拉海购的链接");
            String pid = "ts_" + call.user().get("id").getAsString();
            String original = link.trim() + (link.contains("?") ? "&" : "?") + "unionId=" + pid;
            JsonObject data = new JsonObject();
            data.addProperty("originalLink", original);
            data.addProperty("shareLink", original);
            data.addProperty("shortLink", shortLink(original));
            return Reply.ok(data);
        });
    }

    private static JsonArray page(Store store, String field, String value, int index) {
        JsonArray list = new JsonArray();
        int n = 0;
        synchronized (store) {
            for (JsonElement e : store.goods) {
                JsonObject g = e.getAsJsonObject();
                if (!"KL".equals(text(g, "pltType")) || !value.equals(text(g, field))) continue;
                if (n++ / PAGE_SIZE == index - 1) list.add(entity(g));
            }
        }
        return list;
    }

    /** A Kaola link's short form. */
    private static String shortLink(String link) {
        return "https://u.kaola.com/" + Integer.toString(link.hashCode() & 0xfffffff, 36);
    }

    /** The catalogue's goods as a KlGoodsListDataEntity, linked to its page at Kaola. */
    static JsonObject entity(JsonObject g) {
        return entity(g, null);
    }

    /** The goods as above, its share links carrying the user's promotion id (none for a guest). */
    static JsonObject entity(JsonObject g, JsonObject user) {
        JsonArray images = new JsonArray();
        images.add(text(g, "icon"));
        JsonObject base = new JsonObject();
        base.addProperty("goodsTitle", text(g, "title"));
        base.addProperty("brandName", text(g, "brandName"));
        base.addProperty("store", text(g, "shopName"));
        base.add("imageList", images);
        base.add("detailImgList", images.deepCopy());
        JsonObject price = new JsonObject();
        price.addProperty("currentPrice", text(g, "nowPrice"));
        price.addProperty("marketPrice", text(g, "price"));
        JsonObject commission = new JsonObject();
        commission.addProperty("commissionRate", new BigDecimal(text(g, "rate")).movePointLeft(4).toPlainString());
        JsonObject activity = new JsonObject();
        activity.addProperty("activityLable", text(g, "label"));
        String page = "https://m.kaola.com/product/" + text(g, "goodsId") + ".html";
        JsonObject link = new JsonObject();
        String share = user == null ? page : page + "?unionId=ts_" + user.get("id").getAsString();
        link.addProperty("originalLink", page);
        link.addProperty("shareUrl", share);
        link.addProperty("shortShareUrl", shortLink(share));
        JsonObject o = new JsonObject();
        o.addProperty("goodsId", Long.parseLong(text(g, "goodsId")));
        o.addProperty("mallType", 6);
        o.add("baseInfo", base);
        o.add("priceInfo", price);
        o.add("commissionInfo", commission);
        o.add("activityInfo", activity);
        o.add("linkInfo", link);
        return o;
    }

    private static String text(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
