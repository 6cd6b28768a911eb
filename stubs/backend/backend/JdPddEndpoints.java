/*
 * Endpoints of the JD and PDD channel pages (CommonServerApi: JdShopGoodsListPresenter,
 * PddShopGoodsListPresenter and their search tabs; the channel heads by genre are
 * ChannelEndpoints') in the stand-in of the app's server (see BackendServer): the
 * categories of the catalogue's JD and PDD goods (their "category", numbered from 1 in the order
 * they first appear), and a page of the catalogue's JD or PDD goods filtered by category, keyword,
 * ids or coupon, sorted by price or sales as asked, each in the fields of its platform's API (a
 * searched word is kept as the user's search history). Its pictures are served by the stand-in
 * itself (under /files/).
 */
package backend;

import backend.BackendServer.Reply;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

final class JdPddEndpoints {
    private JdPddEndpoints() {
    }

    static void register(BackendServer server, Store store) {
        server.on("/user/app/open/goods/selectJdCategoryDerailAppList", call -> {
            JsonArray list = new JsonArray();
            List<String> names = categories(store, "JD");
            for (int i = 0; i < names.size(); i++) {
                JsonObject c = new JsonObject();
                c.addProperty("id", String.valueOf(i + 1));
                c.addProperty("name", names.get(i));
                list.add(c);
            }
            return Reply.ok(list);
        });

        server.on("/user/app/open/goods/selectPddCategoryDerailAppList", call -> {
            JsonArray list = new JsonArray();
            List<String> names = categories(store, "PDD");
            for (int i = 0; i < names.size(); i++) {
                JsonObject c = new JsonObject();
                c.addProperty("opt_id", String.valueOf(i + 1));
                c.addProperty("opt_name", names.get(i));
                list.add(c);
            }
            return Reply.ok(list);
        });

        // cid1, keyword, skuIds (comma separated), isCoupon "1"; sortName price or inOrderCount30Days, sort asc/desc.
        server.on("/user/app/open/goods/selectJdGoodsListPage", call -> {
            List<JsonObject> found = goods(store, "JD", call.text("cid1"), call.text("keyword"), call.text("skuIds"),
                    "1".equals(call.text("isCoupon")));
            SearchEndpoints.remember(store, call, call.text("keyword"));
            String field = "price".equals(call.text("sortName")) ? "nowPrice"
                    : "inOrderCount30Days".equals(call.text("sortName")) ? "sales" : null;
            sort(found, field, "desc".equals(call.text("sort")));
            JsonArray page = new JsonArray();
            for (JsonObject g : page(found, call)) page.add(jd(server, store, g));
            JsonObject data = new JsonObject();
            data.add("data", page);
            data.addProperty("total", String.valueOf(found.size()));
            return Reply.ok(data);
        });

        // cat_id, keyword, with_coupon; sort_type 3/4 price up/down, 5/6 sales up/down.
        server.on("/user/app/open/goods/selectPddGoodsListPage", call -> {
            boolean coupon = call.body().has("with_coupon") && call.body().get("with_coupon").getAsBoolean();
            List<JsonObject> found = goods(store, "PDD", call.text("cat_id"), call.text("keyword"), null, coupon);
            SearchEndpoints.remember(store, call, call.text("keyword"));
            int sortType = call.number("sort_type", 0);
            sort(found, sortType == 3 || sortType == 4 ? "nowPrice" : sortType == 5 || sortType == 6 ? "sales" : null,
                    sortType == 4 || sortType == 6);
            JsonArray page = new JsonArray();
            for (JsonObject g : page(found, call)) page.add(pdd(server, store, g));
            JsonObject search = new JsonObject();
            search.add("goods_list", page);
            search.addProperty("total_count", found.size());
            search.addProperty("list_id", "ts-" + (call.text("cat_id") == null ? "all" : call.text("cat_id")));
            JsonObject data = new JsonObject();
            data.add("goods_search_response", search);
            return Reply.ok(data);
        });
    }

    /** The categories of the platform's goods, in the order they first appear in the catalogue. */
    static List<String> categories(Store store, String platform) {
        List<String> names = new ArrayList<>();
        for (JsonElement e : store.goods) {
            JsonObject g = e.getAsJsonObject();
            String name = text(g, "category");
            if (platform.equals(text(g, "pltType")) && !name.isEmpty() && !names.contains(name)) names.add(name);
        }
        return names;
    }

    /** The platform's goods of the category (its number), with the keyword, among the ids, with a coupon. */
    private static List<JsonObject> goods(Store store, String platform, String category, String keyword, String ids, boolean coupon) {
        List<String> names = categories(store, platform);
        List<String> wanted = ids == null ? null : Arrays.asList(ids.split(","));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.goods) {
            JsonObject g = e.getAsJsonObject();
            if (!platform.equals(text(g, "pltType"))) continue;
            if (category != null && !category.equals(String.valueOf(names.indexOf(text(g, "category")) + 1))) continue;
            if (keyword != null && !text(g, "title").contains(keyword.trim())) continue;
            if (wanted != null && !wanted.contains(text(g, "goodsId"))) continue;
            if (coupon && new BigDecimal(text(g, "couponPrice")).signum() <= 0) continue;
            found.add(g);
        }
        return found;
    }

    private static void sort(List<JsonObject> found, String field, boolean descending) {
        if (field == null) return;
        Comparator<JsonObject> order = Comparator.comparing(g -> new BigDecimal(text(g, field)));
        found.sort(descending ? order.reversed() : order);
    }

    /** The request's page (pageIndex from 1, pageSize, 10 when not asked) of the goods. */
    private static List<JsonObject> page(List<JsonObject> found, BackendServer.Call call) {
        int size = Math.max(1, call.number("pageSize", 10));
        int from = (Math.max(1, call.number("pageIndex", 1)) - 1) * size;
        return from >= found.size() ? List.of() : found.subList(from, Math.min(found.size(), from + size));
    }

    /** A JD goods as JD's union API gives it, with its detail link, category and best coupon (its period in ms). */
    static JsonObject jd(BackendServer server, Store store, JsonObject g) {
        JsonObject d = MallEndpoints.platformFields(g);
        d.getAsJsonObject("imageInfo").getAsJsonArray("imageList").get(0).getAsJsonObject()
                .addProperty("url", GoodsDetailEndpoints.picture(server, text(g, "icon")));
        String id = text(g, "goodsId");
        d.addProperty("materialUrl", "item.jd.com/" + id + ".html");
        d.addProperty("inOrderCount", text(g, "sales"));
        JsonObject category = new JsonObject();
        category.addProperty("cid1", String.valueOf(categories(store, "JD").indexOf(text(g, "category")) + 1));
        category.addProperty("cid1Name", text(g, "category"));
        d.add("categoryInfo", category);
        JsonObject couponInfo = d.getAsJsonObject("couponInfo");
        if (new BigDecimal(text(g, "couponPrice")).signum() > 0) {
            JsonObject best = couponInfo.getAsJsonArray("couponList").get(0).getAsJsonObject();
            best.addProperty("link", "https://coupon.m.jd.com/coupons/show.action?key=" + id);
            best.addProperty("quota", text(g, "price"));
            LocalDate today = LocalDate.now(); // the coupon is taken from today, for 30 days
            best.addProperty("getStartTime", String.valueOf(today.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()));
            best.addProperty("getEndTime", String.valueOf(today.plusDays(30).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()));
        } else {
            d.remove("couponInfo");
        }
        return d;
    }

    /** A PDD goods as PDD's API gives it (prices in fen), with its gallery for the detail page. */
    static JsonObject pdd(BackendServer server, Store store, JsonObject g) {
        JsonObject d = MallEndpoints.platformFields(g);
        String picture = GoodsDetailEndpoints.picture(server, text(g, "icon"));
        d.addProperty("goods_id", text(g, "goodsId"));
        d.addProperty("goods_image_url", picture);
        d.addProperty("goods_thumbnail_url", picture);
        d.addProperty("min_normal_price", d.get("min_group_price").getAsString());
        boolean coupon = new BigDecimal(text(g, "couponPrice")).signum() > 0;
        d.addProperty("has_coupon", coupon);
        if (coupon) {
            long now = System.currentTimeMillis() / 1000;
            d.addProperty("coupon_min_order_amount", d.get("min_group_price").getAsString());
            d.addProperty("coupon_start_time", String.valueOf(now - now % 86400));
            d.addProperty("coupon_end_time", String.valueOf(now - now % 86400 + 30 * 86400));
        }
        d.addProperty("opt_id", String.valueOf(categories(store, "PDD").indexOf(text(g, "category")) + 1));
        d.addProperty("opt_name", text(g, "category"));
        // "0" for a goods that earns nothing at its low price
        d.addProperty("predict_promotion_rate", g.has("lowRate") ? text(g, "lowRate") : d.get("promotion_rate").getAsString());
        JsonArray gallery = new JsonArray();
        gallery.add(picture);
        d.add("goods_gallery_urls", gallery);
        return d;
    }

    static String text(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
