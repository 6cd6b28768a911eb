/*
 * Endpoints of the Vipshop channel (CommonServerApi and MallApiService under /vop/) in the stand-in
 * of the app's server (see BackendServer): the channel's tabs (channels.json), the catalogue's WPH
 * goods of a tab (its jxCode) or of a channel entry (its channelType), a page at a time, goods by
 * their ids, and a goods' rebate link carrying the user's promotion id. The goods come as
 * WphGoodsEntity: prices in yuan, discount the share of the market price that is paid, commission
 * in yuan; the lists and links come as JSON text, as the app parses them.
 */
package backend;

import backend.BackendServer.Reply;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;

final class VipEndpoints {
    private VipEndpoints() {
    }

    static void register(BackendServer server, Store store) {
        server.on("/user/app/open/vop/appSelectWphClassifyList", call -> Reply.ok(ChannelEndpoints.part(store, "WPH", "tabs", new JsonArray())));

        // sourceType 1: the goods of the tab jxCode; sourceType 0: those of the entry channelType.
        // page (from 1), pageSize: {"goodsInfoList": [...], "total": n} as text.
        server.on("/user/app/open/vop/vipGoodsList", call -> {
            boolean byTab = "1".equals(call.text("sourceType"));
            String field = byTab ? "jxCode" : "channelType";
            String value = call.text(field);
            if (value == null) return Reply.fail(byTab ? "请选择商品分类" : "请选择频道");
            int page = call.number("page", 1);
            int size = call.number("pageSize", 20);
            JsonArray list = new JsonArray();
            int total = 0;
            synchronized (store) {
                for (JsonElement e : store.goods) {
                    JsonObject g = e.getAsJsonObject();
                    if (!"WPH".equals(text(g, "pltType")) || !value.equals(text(g, field))) continue;
                    if (total++ / size == page - 1) list.add(entity(g));
                }
            }
            JsonObject data = new JsonObject();
            data.add("goodsInfoList", list);
            data.addProperty("total", total);
            return Reply.ok(data.toString());
        });

        // goodsIds: comma-separated; the goods found, in that order, as a JSON array text; each a footprint of the user.
        server.on("/user/app/open/vop/selectByGoodsIdsWithOauth", call -> {
            String ids = call.text("goodsIds");
            if (ids == null) return Reply.fail("商品不存在");
            JsonArray found = new JsonArray();
            synchronized (store) {
                for (String id : ids.split(",")) {
                    JsonObject g = goods(store, id.trim());
                    if (g == null) continue;
                    found.add(entity(g));
                    GoodsDetailEndpoints.footprint(store, call.user(), g, "WPH");
                }
            }
            return found.isEmpty() ? Reply.fail("商品已下架") : Reply.ok(found.toString());
        });

        // goodsId: its rebate links for the logged-in user (app scheme, web page, short link) as text.
        server.on("/user/app/home/vop/selectGenByGoodsIdWithOauth", call -> {
            String id = call.text("goodsId");
            JsonObject g;
            synchronized (store) {
                g = id == null ? null : goods(store, id);
            }
            if (g == null) return Reply.fail("商品已下架，转链失败");
            String pid = "ts_" + call.user().get("id").getAsString();
            JsonObject link = new JsonObject();
            link.addProperty("goodsId", id);
            link.addProperty("longUrl", "https://m.vip.com/product-" + id + ".html?chl_param=" + pid);
            link.addProperty("url", "https://t.vip.com/" + Integer.toString((id + pid).hashCode() & 0xfffffff, 36));
            link.addProperty("deeplinkUrl", "vipshop://showGoodsDetail?goodsId=" + id + "&chl_param=" + pid);
            // the links that open the web page without evoking the app, as the share text holds them
            link.addProperty("noEvokeUrl", link.get("url").getAsString());
            link.addProperty("noEvokeLongUrl", link.get("longUrl").getAsString());
            link.addProperty("traFrom", pid);
            return Reply.ok(link.toString());
        });
    }

    private static JsonObject goods(Store store, String id) {
        JsonObject g = Store.find(store.goods, "goodsId", id);
        return g != null && "WPH".equals(text(g, "pltType")) ? g : null;
    }

    /** The catalogue's goods as a WphGoodsEntity. */
    static JsonObject entity(JsonObject g) {
        BigDecimal market = new BigDecimal(text(g, "price"));
        BigDecimal vip = new BigDecimal(text(g, "nowPrice"));
        BigDecimal rate = new BigDecimal(text(g, "rate")).movePointLeft(4);
        JsonObject o = new JsonObject();
        o.addProperty("goodsId", text(g, "goodsId"));
        o.addProperty("goodsName", text(g, "title"));
        o.addProperty("goodsMainPicture", text(g, "icon"));
        o.addProperty("goodsThumbUrl", text(g, "icon"));
        JsonArray pictures = new JsonArray();
        pictures.add(text(g, "icon"));
        o.add("goodsCarouselPictures", pictures);
        o.add("goodsDetailPictures", pictures.deepCopy());
        o.addProperty("brandName", text(g, "brandName"));
        o.addProperty("brandLogoFull", text(g, "icon"));
        o.addProperty("marketPrice", market.toPlainString());
        o.addProperty("vipPrice", vip.toPlainString());
        o.addProperty("discount", vip.divide(market, 2, RoundingMode.HALF_UP).toPlainString());
        o.addProperty("commissionRate", rate.movePointRight(2).stripTrailingZeros().toPlainString());
        o.addProperty("commission", vip.multiply(rate).setScale(2, RoundingMode.DOWN).toPlainString());
        o.addProperty("status", "1");
        JsonObject shop = new JsonObject();
        shop.addProperty("storeId", "s" + text(g, "goodsId"));
        shop.addProperty("storeName", text(g, "shopName"));
        o.add("storeInfo", shop);
        return o;
    }

    private static String text(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
