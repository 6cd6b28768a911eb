/*
 * Endpoints of the app's goods favorites and footprints (MallApiService and MineApiService, under
 * /user/app/home/goodsCollect/), in the stand-in of the app's server (see BackendServer). They are
 * kept per user in the Store (Store.collects): rows of goods of the catalogue, moduleType "1" for a
 * favorite and "2" for a footprint. A listed row carries the goods as the platform's own entity in
 * dataOne (DtkGoodsDetailEntity for TAOBAO, HdkGoodsEntity for HDK, JdGoodsEntity for JD,
 * PddGoodsEntity for PDD; for WPH, SN, KL and DY as their channels give it), made from the catalogue,
 * as the lists parse it. The goods details keep the footprints (GoodsDetailEndpoints, and the
 * channels' details of Vipshop, Suning, Kaola and Douyin).
 */
package backend;

import backend.BackendServer.Reply;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.List;

final class FavoriteEndpoints {
    private FavoriteEndpoints() {
    }

    static void register(BackendServer server, Store store) {
        // Collecting a goods that is already a favorite takes it out again (the detail pages send
        // the same call for both); a footprint moves to the front.
        server.on("/user/app/home/goodsCollect/insertGoodsCollectNew", call -> {
            String goodsId = call.text("goodsId");
            JsonObject goods = goodsId == null ? null : Store.find(store.goods, "goodsId", goodsId);
            if (goods == null) return Reply.fail("商品不存在");
            String module = call.text("moduleType") == null ? "1" : call.text("moduleType");
            String merchantType = call.text("merchantType") == null ? text(goods, "pltType") : call.text("merchantType");
            synchronized (store) {
                List<JsonObject> rows = store.collects(call.user());
                boolean had = rows.removeIf(r -> module.equals(text(r, "moduleType")) && goodsId.equals(text(r, "goodsId")));
                if (had && module.equals("1")) return new Reply(BackendServer.OK, "已取消收藏", null);
                store.collect(call.user(), module, goodsId, merchantType);
            }
            return new Reply(BackendServer.OK, module.equals("1") ? "收藏成功" : "操作成功", null);
        });

        // "1" when the goods is one of the user's favorites.
        server.on("/user/app/home/goodsCollect/selectWhetherCollect", call -> {
            String goodsId = call.text("goodsId");
            synchronized (store) {
                for (JsonObject row : store.collects(call.user())) {
                    if ("1".equals(text(row, "moduleType")) && text(row, "goodsId").equals(goodsId)) return Reply.ok("1");
                }
            }
            return Reply.ok("0");
        });

        // One page (pageIndex from 1, pageSize) of the user's rows of moduleType, newest first.
        server.on("/user/app/home/goodsCollect/selectGoodsCollectList", call -> {
            String module = call.text("moduleType") == null ? "1" : call.text("moduleType");
            int index = number(call.text("pageIndex"), 1);
            int size = number(call.text("pageSize"), 10);
            JsonArray list = new JsonArray();
            int total = 0;
            synchronized (store) {
                for (JsonObject row : store.collects(call.user())) {
                    if (!module.equals(text(row, "moduleType"))) continue;
                    if (total++ / size != index - 1) continue;
                    JsonObject goods = Store.find(store.goods, "goodsId", text(row, "goodsId"));
                    JsonObject item = row.deepCopy();
                    item.addProperty("date", text(row, "createTime").substring(0, 10));
                    if (goods != null) {
                        item.addProperty("title", text(goods, "title"));
                        item.addProperty("mainPic", text(goods, "icon"));
                        item.addProperty("dataOne", dataOne(server, text(row, "merchantType"), goods).toString());
                    }
                    list.add(item);
                }
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            data.addProperty("total", String.valueOf(total));
            return Reply.ok(data);
        });

        // Takes out the rows of the comma-separated ids; clean "1" (the footprints' "clear all",
        // its only sender) takes out all the footprints.
        server.on("/user/app/home/goodsCollect/deleteGoodsCollect", call -> {
            String ids = call.text("ids");
            boolean clean = "1".equals(call.text("clean"));
            if (ids == null && !clean) return Reply.fail("请选择要删除的商品");
            List<String> gone = ids == null ? List.of() : Arrays.asList(ids.split(","));
            synchronized (store) {
                store.collects(call.user()).removeIf(r -> gone.contains(text(r, "id"))
                        || clean && "2".equals(text(r, "moduleType")));
            }
            return new Reply(BackendServer.OK, "删除成功", null);
        });
    }

    /** The catalogue's goods as the entity of its platform; the rate is in ten-thousandths. */
    private static JsonObject dataOne(BackendServer server, String merchantType, JsonObject goods) {
        BigDecimal rate = new BigDecimal(text(goods, "rate")).movePointLeft(4);
        JsonObject o = new JsonObject();
        switch (merchantType) {
            case "JD" -> {
                o.addProperty("skuId", text(goods, "goodsId"));
                o.addProperty("skuName", text(goods, "title"));
                o.addProperty("shopName", text(goods, "shopName"));
                o.addProperty("inOrderCount30Days", text(goods, "sales"));
                JsonObject image = new JsonObject();
                image.addProperty("url", text(goods, "icon"));
                JsonObject images = new JsonObject();
                images.add("imageList", array(image));
                o.add("imageInfo", images);
                JsonObject price = new JsonObject();
                price.addProperty("price", text(goods, "price"));
                price.addProperty("lowestPrice", text(goods, "price"));
                price.addProperty("lowestCouponPrice", text(goods, "nowPrice"));
                o.add("priceInfo", price);
                JsonObject coupon = new JsonObject();
                coupon.addProperty("discount", text(goods, "couponPrice"));
                coupon.addProperty("isBest", "1");
                JsonObject coupons = new JsonObject();
                coupons.add("couponList", array(coupon));
                o.add("couponInfo", coupons);
                String commission = new BigDecimal(text(goods, "nowPrice")).multiply(rate).setScale(2, RoundingMode.DOWN).toPlainString();
                JsonObject share = new JsonObject();
                share.addProperty("commission", commission);
                share.addProperty("couponCommission", commission);
                share.addProperty("commissionShare", rate.movePointRight(2).toPlainString());
                o.add("commissionInfo", share);
            }
            case "HDK" -> o = GoodsDetailEndpoints.hdk(server, goods);
            case "WPH" -> o = VipEndpoints.entity(goods);
            case "SN" -> o = SuningEndpoints.entity(goods);
            case "KL" -> o = KaolaEndpoints.entity(goods);
            case "DY" -> o = DouyinEndpoints.detail(goods);
            case "PDD" -> {
                o.addProperty("goods_id", text(goods, "goodsId"));
                o.addProperty("goods_name", text(goods, "title"));
                o.addProperty("goods_image_url", text(goods, "icon"));
                o.addProperty("mall_name", text(goods, "shopName"));
                o.addProperty("sales_tip", text(goods, "sales"));
                o.addProperty("min_group_price", new BigDecimal(text(goods, "price")).movePointRight(2).intValue() + "");
                o.addProperty("coupon_discount", new BigDecimal(text(goods, "couponPrice")).movePointRight(2).intValue() + "");
                o.addProperty("promotion_rate", rate.movePointRight(3).intValue() + "");
            }
            default -> {
                o.addProperty("goodsId", text(goods, "goodsId"));
                o.addProperty("title", text(goods, "title"));
                o.addProperty("mainPic", text(goods, "icon"));
                o.addProperty("shopName", text(goods, "shopName"));
                o.addProperty("monthSales", text(goods, "sales"));
                o.addProperty("originalPrice", text(goods, "price"));
                o.addProperty("couponPrice", text(goods, "couponPrice"));
                o.addProperty("actualPrice", text(goods, "nowPrice"));
                o.addProperty("commissionRate", rate.movePointRight(2).toPlainString());
            }
        }
        return o;
    }

    private static JsonArray array(JsonObject element) {
        JsonArray array = new JsonArray();
        array.add(element);
        return array;
    }

    private static int number(String text, int otherwise) {
        try {
            return text == null ? otherwise : Math.max(1, Integer.parseInt(text));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static String text(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
