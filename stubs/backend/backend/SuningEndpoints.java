/*
 * Endpoints of the Suning channel (CommonServerApi and MallApiService under /suning/) in the
 * stand-in of the app's server (see BackendServer): the channel's tabs (channels.json), the
 * catalogue's SN goods of a tab (categoryId) or of a grid entry (eliteId), a page at a time, one
 * goods by its "commodityCode-supplierCode", and its rebate link carrying the user's promotion id.
 * Goods come as SnGoodsEntity (commodityInfo, couponInfo; rate in percent), the lists and the
 * link as JSON text, as the app parses them.
 */
package backend;

import backend.BackendServer.Reply;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

final class SuningEndpoints {
    private SuningEndpoints() {
    }

    static void register(BackendServer server, Store store) {
        server.on("/user/app/open/suning/appSelectSnClassifyList", call -> Reply.ok(ChannelEndpoints.part(store, "SN", "tabs", new JsonArray())));
        server.on("/user/app/open/suning/inverstmentCommodityQuery", call -> page(store, call, "categoryId"));
        server.on("/user/app/open/suning/selectRecommendCommodityQuery", call -> page(store, call, "eliteId"));

        // commodityStr: "commodityCode-supplierCode"; the goods is a footprint of the user.
        server.on("/user/app/open/suning/commoditydetailQuery", call -> {
            JsonObject g = goods(store, call.text("commodityStr"));
            if (g != null) GoodsDetailEndpoints.footprint(store, call.user(), g, "SN");
            return g == null ? Reply.fail("商品已下架") : Reply.ok(entity(g));
        });

        // commCode (the commodity) and mertCode (the supplier): the user's link, URL-encoded, as text.
        server.on("/user/app/home/suning/storepromotionurlQuery", call -> {
            String commodity = call.text("commCode");
            String supplier = call.text("mertCode");
            JsonObject g = commodity == null || supplier == null ? null : goods(store, commodity + "-" + supplier);
            if (g == null) return Reply.fail("商品已下架，转链失败");
            String pid = "ts_" + call.user().get("id").getAsString();
            String wap = "https://m.suning.com/product/" + supplier + "/" + commodity + ".html?utm_source=union&sub_user=" + pid;
            JsonObject link = new JsonObject();
            link.addProperty("wapExtendUrl", URLEncoder.encode(wap, StandardCharsets.UTF_8));
            link.addProperty("extendUrl", URLEncoder.encode(wap.replace("//m.", "//product."), StandardCharsets.UTF_8));
            return Reply.ok(link.toString());
        });
    }

    /** One page (pageIndex from 1, pageSize) of the SN goods whose field is the request's, as JSON text. */
    private static Reply page(Store store, BackendServer.Call call, String field) {
        String value = call.text(field);
        if (value == null) return Reply.fail("请选择商品分类");
        int index = call.number("pageIndex", 1);
        int size = call.number("pageSize", 10);
        JsonArray list = new JsonArray();
        int n = 0;
        synchronized (store) {
            for (JsonElement e : store.goods) {
                JsonObject g = e.getAsJsonObject();
                if (!"SN".equals(text(g, "pltType")) || !value.equals(text(g, field))) continue;
                if (n++ / size == index - 1) list.add(entity(g));
            }
        }
        return Reply.ok(list.toString());
    }

    private static JsonObject goods(Store store, String goodsId) {
        synchronized (store) {
            JsonObject g = goodsId == null ? null : Store.find(store.goods, "goodsId", goodsId);
            return g != null && "SN".equals(text(g, "pltType")) ? g : null;
        }
    }

    /** The catalogue's goods as a SnGoodsEntity. */
    static JsonObject entity(JsonObject g) {
        String[] codes = text(g, "goodsId").split("-");
        JsonObject info = new JsonObject();
        info.addProperty("commodityCode", codes[0]);
        info.addProperty("supplierCode", codes[1]);
        info.addProperty("commodityName", text(g, "title"));
        info.addProperty("supplierName", text(g, "shopName"));
        info.addProperty("commodityPrice", text(g, "price"));
        info.addProperty("snPrice", text(g, "price"));
        info.addProperty("monthSales", text(g, "sales"));
        String rate = new BigDecimal(text(g, "rate")).movePointLeft(2).stripTrailingZeros().toPlainString();
        info.addProperty("rate", rate);
        info.addProperty("commissionRate", rate);
        info.addProperty("baoyou", "1");
        JsonObject picture = new JsonObject();
        picture.addProperty("locationId", "1");
        picture.addProperty("picUrl", text(g, "icon"));
        JsonArray pictures = new JsonArray();
        pictures.add(picture);
        info.add("pictureUrl", pictures);
        JsonObject coupon = new JsonObject();
        coupon.addProperty("couponUrl", ""); // none: the favorites' and footprints' rows read it
        if (new BigDecimal(text(g, "couponPrice")).signum() > 0) {
            coupon.addProperty("couponUrl", "https://quan.suning.com/getCoupon.do?commodityCode=" + codes[0] + "&supplierCode=" + codes[1]);
            coupon.addProperty("couponValue", text(g, "couponPrice"));
            coupon.addProperty("afterCouponPrice", text(g, "nowPrice"));
        }
        JsonObject o = new JsonObject();
        o.add("commodityInfo", info);
        o.add("couponInfo", coupon);
        return o;
    }

    private static String text(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
