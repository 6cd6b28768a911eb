/*
 * Endpoints of the goods search (CommonServerApi.appCutPriceComparison, the "all platforms" tab of
 * the search screen) in the stand-in of the app's server (see BackendServer): the catalogue's goods
 * whose title holds the keyword, sorted and paged as asked, each as a SearchClipbordResultEntity
 * ({"type": platform, "data": that platform's own fields, as the app's row builder of that platform reads them}).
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

final class MallEndpoints {
    /** Goods on one page; the request names only the page. */
    static final int PAGE_SIZE = 10;

    private MallEndpoints() {
    }

    static void register(BackendServer server, Store store) {
        // keyword, pageIndex (from 1); sortName 1 price, 2 sales; sort 1 ascending, 2 descending.
        server.on("/user/app/open/goods/selectCutPriceComparison", call -> {
            String keyword = call.text("keyword");
            if (keyword == null) return Reply.fail("请输入关键字");
            SearchEndpoints.remember(store, call, keyword);
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : store.goods) {
                if (text(e.getAsJsonObject(), "title").contains(keyword.trim())) found.add(e.getAsJsonObject());
            }
            String field = "1".equals(call.text("sortName")) ? "nowPrice" : "2".equals(call.text("sortName")) ? "sales" : null;
            if (field != null) {
                Comparator<JsonObject> order = Comparator.comparing(g -> new BigDecimal(text(g, field)));
                found.sort("2".equals(call.text("sort")) ? order.reversed() : order);
            }
            int page = call.text("pageIndex") == null ? 1 : Integer.parseInt(call.text("pageIndex"));
            JsonArray answer = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < Math.min(found.size(), page * PAGE_SIZE); i++) {
                JsonObject item = new JsonObject();
                item.addProperty("type", text(found.get(i), "pltType"));
                item.add("data", row(found.get(i)));
                answer.add(item);
            }
            return Reply.ok(answer);
        });
    }

    /** The goods as a comparison row: Vipshop's as its goods, Suning's flat (its commodity's fields beside its coupon and commodity), the others in their platform's fields. */
    private static JsonObject row(JsonObject g) {
        return switch (text(g, "pltType")) {
            case "WPH" -> VipEndpoints.entity(g);
            case "SN" -> {
                JsonObject sn = SuningEndpoints.entity(g);
                JsonObject d = sn.getAsJsonObject("commodityInfo").deepCopy();
                d.add("couponInfo", sn.get("couponInfo"));
                d.add("commodityInfo", sn.get("commodityInfo"));
                yield d;
            }
            default -> platformFields(g);
        };
    }

    /** The goods in the fields its platform's API gives (rate in ten-thousandths; PDD prices in fen). */
    static JsonObject platformFields(JsonObject g) {
        JsonObject d = new JsonObject();
        BigDecimal rate = new BigDecimal(text(g, "rate"));
        switch (text(g, "pltType")) {
            case "JD" -> {
                d.addProperty("skuId", text(g, "goodsId"));
                d.addProperty("skuName", text(g, "title"));
                JsonObject image = new JsonObject();
                image.addProperty("url", text(g, "icon"));
                JsonArray images = new JsonArray();
                images.add(image);
                JsonObject imageInfo = new JsonObject();
                imageInfo.add("imageList", images);
                d.add("imageInfo", imageInfo);
                JsonObject priceInfo = new JsonObject();
                priceInfo.addProperty("lowestPrice", text(g, "price"));
                priceInfo.addProperty("lowestCouponPrice", text(g, "nowPrice"));
                d.add("priceInfo", priceInfo);
                JsonObject coupon = new JsonObject();
                coupon.addProperty("discount", text(g, "couponPrice"));
                coupon.addProperty("isBest", "1");
                JsonArray coupons = new JsonArray();
                coupons.add(coupon);
                JsonObject couponInfo = new JsonObject();
                couponInfo.add("couponList", coupons);
                d.add("couponInfo", couponInfo);
                JsonObject commission = new JsonObject();
                commission.addProperty("commissionShare", rate.movePointLeft(2).toPlainString());
                commission.addProperty("commission", yuan(text(g, "price"), rate));
                commission.addProperty("couponCommission", yuan(text(g, "nowPrice"), rate));
                d.add("commissionInfo", commission);
                d.addProperty("inOrderCount30Days", text(g, "sales"));
                JsonObject shop = new JsonObject();
                shop.addProperty("shopName", text(g, "shopName"));
                d.add("shopInfo", shop);
            }
            case "PDD" -> {
                d.addProperty("goods_sign", text(g, "goodsId"));
                d.addProperty("goods_name", text(g, "title"));
                d.addProperty("goods_image_url", text(g, "icon"));
                d.addProperty("min_group_price", new BigDecimal(text(g, "price")).movePointRight(2).toBigInteger().toString());
                d.addProperty("coupon_discount", new BigDecimal(text(g, "couponPrice")).movePointRight(2).toBigInteger().toString());
                d.addProperty("promotion_rate", rate.movePointLeft(1).toPlainString());
                d.addProperty("sales_tip", text(g, "sales"));
                d.addProperty("mall_name", text(g, "shopName"));
            }
            default -> {
                d.addProperty("goodsId", text(g, "goodsId"));
                d.addProperty("title", text(g, "title"));
                d.addProperty("mainPic", text(g, "icon"));
                d.addProperty("originalPrice", text(g, "price"));
                d.addProperty("actualPrice", text(g, "nowPrice"));
                d.addProperty("couponPrice", text(g, "couponPrice"));
                // the coupons the goods carries: the catalogue gives a goods one, of couponPrice, or none
                d.addProperty("couponTotalNum", new BigDecimal(text(g, "couponPrice")).signum() > 0 ? "1" : "0");
                d.addProperty("commissionRate", rate.movePointLeft(2).toPlainString());
                d.addProperty("monthSales", Long.parseLong(text(g, "sales")));
                d.addProperty("shopName", text(g, "shopName"));
            }
        }
        return d;
    }

    private static String yuan(String price, BigDecimal rate) {
        return new BigDecimal(price).multiply(rate).movePointLeft(4).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String text(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
