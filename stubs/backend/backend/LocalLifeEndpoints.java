/*
 * Endpoints of local life (LocalLifePresenter and the search and review-mode pages that ask the
 * same), in the stand-in of the app's server (see BackendServer). The shops and their deals are
 * stubs/backend/data/local-deals.json (prices in fen, places as latitude and longitude); the
 * categories, districts, flash-kill sessions and takeaway shops are local-life.json. The deals are
 * kept to the asked shops, city, category, district or area, radius around the asked place, deal
 * kind and word, and come nearest first (sortType 10: best rated first), each shop's deals
 * together, with the distance from the asked place. A flash-kill session runs daily at its hours:
 * its run that has not ended yet is served (today's, or tomorrow's once today's is over).
 * The takeaway shops of a material and city come nearest first, paged by page_result_key. The Meituan
 * answers are JSON text, as the app reads them.
 */
package backend;

import backend.BackendServer.Call;
import backend.BackendServer.Reply;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class LocalLifeEndpoints {
    /** The material the takeaway search asks: every takeaway shop. */
    static final String SEARCH_MATERIAL = "40786";
    /** Flash-kill shops on one page. */
    static final int PAGE_SIZE = 10;

    private LocalLifeEndpoints() {
    }

    static void register(BackendServer server, Store store) {
        // cat0Id: the second-level categories of a first-level one.
        server.on("/user/app/open/mt/selectCityCategories", call -> {
            JsonElement found = store.localLife.getAsJsonObject("categories").get(String.valueOf(call.text("cat0Id")));
            return Reply.ok((found == null ? new JsonArray() : found).toString());
        });

        // cityName: its districts with their areas.
        server.on("/user/app/open/mt/selectMtRegions", call -> {
            JsonElement found = store.localLife.getAsJsonObject("regions").get(String.valueOf(call.text("cityName")));
            return Reply.ok((found == null ? new JsonArray() : found).toString());
        });

        // The deals (records), filtered, sorted and paged (pageIndex from 1, pageSize records).
        server.on("/user/app/open/mt/selectSearchDeals", call -> {
            List<String> shopIds = list(call.text("shopIds"));
            List<String> cat1Ids = list(call.text("cat1Ids"));
            String word = call.text("keyWords") != null ? call.text("keyWords") : call.text("q");
            double[] place = place(call, "lat", "lng");
            List<JsonObject> shops = new ArrayList<>();
            for (JsonElement e : store.localDeals) {
                JsonObject shop = e.getAsJsonObject();
                if (shopIds != null && !shopIds.contains(text(shop, "shopId"))) continue;
                if (shopIds == null && call.text("cityName") != null && !call.text("cityName").equals(text(shop, "cityName"))) continue;
                if (call.text("cat0Id") != null && !call.text("cat0Id").equals(text(shop, "cat0Id"))) continue;
                if (cat1Ids != null && !cat1Ids.contains(text(shop, "cat1Id"))) continue;
                if (call.text("districtId") != null && !call.text("districtId").equals(text(shop, "districtId"))) continue;
                if (call.text("regionId") != null && !call.text("regionId").equals(text(shop, "regionId"))) continue;
                if (call.text("radii") != null && place != null && distance(place, shop) > call.number("radii", 0)) continue;
                if (word != null && !text(shop, "shopName").contains(word.trim()) && !dealTitled(shop, word.trim())) continue;
                shops.add(shop);
            }
            if ("10".equals(call.text("sortType"))) {
                shops.sort(Comparator.comparing((JsonObject s) -> s.get("shopPower").getAsInt()).reversed());
            } else if (place != null) {
                shops.sort(Comparator.comparing(s -> distance(place, s)));
            }
            JsonArray records = new JsonArray();
            for (JsonObject shop : shops) {
                for (JsonElement d : shop.getAsJsonArray("deals")) {
                    JsonObject deal = d.getAsJsonObject();
                    if (call.text("dealType") != null && !call.text("dealType").equals(text(deal, "dealType"))) continue;
                    records.add(record(store, shop, deal, place));
                }
            }
            int size = Math.max(1, call.number("pageSize", 40));
            int from = (Math.max(1, call.number("pageIndex", 1)) - 1) * size;
            JsonArray page = new JsonArray();
            for (int i = from; i < Math.min(records.size(), from + size); i++) page.add(records.get(i));
            JsonObject answer = new JsonObject();
            answer.add("records", page);
            return Reply.ok(answer.toString());
        });

        // cityName: the flash-kill sessions that sell something in the city, each in its run that
        // has not ended, the soonest first (the app counts down to the first one's start or end).
        server.on("/user/app/open/mt/selectSeckillShowinfo", call -> {
            List<JsonObject> shows = new ArrayList<>();
            for (JsonElement e : store.localLife.getAsJsonArray("seckill")) {
                JsonObject show = e.getAsJsonObject();
                if (sold(store, show, call.text("cityName")).isEmpty()) continue;
                LocalDate day = at(LocalDate.now(), text(show, "end")) > System.currentTimeMillis() ? LocalDate.now() : LocalDate.now().plusDays(1);
                JsonObject answer = new JsonObject();
                answer.add("showId", show.get("showId"));
                answer.add("title", show.get("begin"));
                answer.addProperty("startTime", at(day, text(show, "begin")));
                answer.addProperty("endTime", at(day, text(show, "end")));
                shows.add(answer);
            }
            shows.sort(Comparator.comparing(show -> show.get("startTime").getAsLong()));
            return Reply.ok(shows.toString());
        });

        // showId, cityName, lat, lng, pageIndex: the session's deals in the city, nearest first.
        server.on("/user/app/open/mt/selectSeckillList", call -> {
            JsonObject show = Store.find(store.localLife.getAsJsonArray("seckill"), "showId", String.valueOf(call.text("showId")));
            if (show == null) return Reply.fail("场次不存在");
            double[] place = place(call, "lat", "lng");
            List<JsonObject[]> sold = sold(store, show, call.text("cityName"));
            if (place != null) sold.sort(Comparator.comparing(s -> distance(place, s[0])));
            JsonArray poiList = new JsonArray();
            int from = (Math.max(1, call.number("pageIndex", 1)) - 1) * PAGE_SIZE;
            for (int i = from; i < Math.min(sold.size(), from + PAGE_SIZE); i++) {
                JsonObject shop = sold.get(i)[0];
                JsonObject deal = sold.get(i)[1];
                JsonObject offer = sold.get(i)[2];
                JsonObject item = new JsonObject();
                item.addProperty("dealId", text(deal, "dealId"));
                item.addProperty("title", text(deal, "dealTitle"));
                item.addProperty("imgUrl", picture(store, shop));
                item.add("finalPrice", offer.get("seckillPrice"));
                item.add("marketPrice", deal.get("marketPrice"));
                item.addProperty("campaignStock", offer.get("stock").getAsString());
                item.add("campaignConsume", offer.get("sold"));
                item.addProperty("soldPercent", offer.get("sold").getAsInt() * 100 / offer.get("stock").getAsInt());
                item.addProperty("couponPageUrl", dealPage(store, deal));
                JsonArray dealList = new JsonArray();
                dealList.add(item);
                JsonObject vo = new JsonObject();
                vo.add("shopId", shop.get("shopId"));
                vo.add("shopName", shop.get("shopName"));
                vo.add("cateName", shop.get("cateName"));
                vo.addProperty("avgScore", shop.get("shopPower").getAsInt() / 10.0);
                if (place != null) vo.addProperty("distance", String.valueOf(Math.round(distance(place, shop))));
                vo.add("dealList", dealList);
                JsonObject poi = new JsonObject();
                poi.add("seckillShopDealInfoVO", vo);
                poi.add("apiCouponInfoVO", coupon(store, shop, deal));
                poiList.add(poi);
            }
            JsonObject answer = new JsonObject();
            answer.add("poiList", poiList);
            answer.add("showId", show.get("showId"));
            return Reply.ok(answer.toString());
        });

        // materialId, cityName, latitude, longitude, pageResultKey (the next page), pageSize, q: the city's takeaway shops.
        server.on("/user/app/open/goods/selectTBKMaterialOptional", call -> {
            double[] place = place(call, "latitude", "longitude");
            String word = call.text("q");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : store.localLife.getAsJsonArray("takeaway")) {
                JsonObject shop = e.getAsJsonObject();
                String material = call.text("materialId");
                if (material != null && !material.equals(SEARCH_MATERIAL) && !shop.getAsJsonArray("materials").contains(new JsonPrimitive(material))) continue;
                if (call.text("cityName") != null && !call.text("cityName").equals(text(shop, "cityName"))) continue;
                if (word != null && !text(shop, "shop").contains(word.trim())) continue;
                found.add(shop);
            }
            if (place != null) found.sort(Comparator.comparing(s -> distance(place, s)));
            int size = Math.max(1, call.number("pageSize", 40));
            int pageIndex = call.number("pageResultKey", 1);
            JsonArray items = new JsonArray();
            for (int i = (pageIndex - 1) * size; i < Math.min(found.size(), pageIndex * size); i++) {
                JsonObject shop = found.get(i);
                JsonObject extend = new JsonObject();
                extend.add("delivery_fee", shop.get("deliveryFee"));
                extend.add("delivery_min_price", shop.get("minPrice"));
                extend.add("order_lead_time", shop.get("leadTime"));
                extend.add("user_rating", shop.get("rating"));
                JsonObject tags = new JsonObject();
                tags.add("string", shop.get("tags"));
                extend.add("sale_tags", tags);
                JsonObject item = new JsonObject();
                item.add("title", shop.get("shop"));
                item.add("usable_shop_name", shop.get("shop"));
                item.addProperty("pict_url", text(store.sysParams, "QINIUYUN") + text(shop, "pic"));
                item.add("volume", shop.get("volume"));
                item.addProperty("commission_rate", "500");
                item.addProperty("url", text(store.sysParams, "H5") + "elmActivity/index.html?shopId=" + text(shop, "id"));
                if (place != null) item.addProperty("distance", String.valueOf(Math.round(distance(place, shop))));
                item.add("localization_extend", extend);
                items.add(item);
            }
            JsonObject result = new JsonObject();
            result.add("map_data", items);
            JsonObject answer = new JsonObject();
            answer.add("result_list", result);
            answer.addProperty("page_result_key", pageIndex * size < found.size() ? String.valueOf(pageIndex + 1) : "");
            return Reply.ok(answer);
        });
    }

    /** One deal of a shop as the app reads it (LocalLifeSecEntity). */
    private static JsonObject record(Store store, JsonObject shop, JsonObject deal, double[] place) {
        JsonObject shopInfo = new JsonObject();
        for (String field : new String[]{"shopId", "shopName", "cateName", "regionName", "address", "shopPower"}) shopInfo.add(field, shop.get(field));
        shopInfo.addProperty("cateId", text(shop, "cat0Id"));
        shopInfo.addProperty("avgScore", String.valueOf(shop.get("shopPower").getAsInt() / 10.0));
        if (place != null) {
            double metres = distance(place, shop);
            shopInfo.addProperty("distance", String.valueOf(Math.round(metres)));
            shopInfo.addProperty("distanceToShow", metres < 1000 ? Math.round(metres) + "m" : String.format(Locale.ROOT, "%.1fkm", metres / 1000));
        }
        JsonObject dealInfo = deal.deepCopy();
        dealInfo.addProperty("defaultPic", picture(store, shop));
        JsonObject record = new JsonObject();
        record.add("shopInfo", shopInfo);
        record.add("dealBaseInfo", dealInfo);
        record.add("couponInfo", coupon(store, shop, deal));
        return record;
    }

    /** The deal's commission rate and coupon, with its page. */
    private static JsonObject coupon(Store store, JsonObject shop, JsonObject deal) {
        JsonObject coupon = new JsonObject();
        coupon.add("commissionRatio", shop.get("commissionRatio"));
        coupon.add("discountPrice", shop.get("discountPrice"));
        coupon.addProperty("couponPageUrl", dealPage(store, deal));
        return coupon;
    }

    /** The shop's picture on the image host. */
    private static String picture(Store store, JsonObject shop) {
        return text(store.sysParams, "QINIUYUN") + text(shop, "defaultPic");
    }

    /** The deal's page: the Meituan page of the H5 host. */
    private static String dealPage(Store store, JsonObject deal) {
        return text(store.sysParams, "H5") + "jtk/meituan.html?deal=" + text(deal, "dealId");
    }

    /** The session's offers in the city: each shop, deal and offer. */
    private static List<JsonObject[]> sold(Store store, JsonObject show, String city) {
        List<JsonObject[]> sold = new ArrayList<>();
        for (JsonElement e : show.getAsJsonArray("deals")) {
            JsonObject offer = e.getAsJsonObject();
            for (JsonElement s : store.localDeals) {
                JsonObject shop = s.getAsJsonObject();
                JsonObject deal = Store.find(shop.getAsJsonArray("deals"), "dealId", text(offer, "dealId"));
                if (deal != null && (city == null || city.equals(text(shop, "cityName")))) sold.add(new JsonObject[]{shop, deal, offer});
            }
        }
        return sold;
    }

    private static boolean dealTitled(JsonObject shop, String word) {
        for (JsonElement d : shop.getAsJsonArray("deals")) {
            if (text(d.getAsJsonObject(), "dealTitle").contains(word)) return true;
        }
        return false;
    }

    /** The day's time of day, in milliseconds. */
    private static long at(LocalDate day, String time) {
        return day.atTime(LocalTime.parse(time)).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** The asked place (latitude, longitude), or null when not sent. */
    private static double[] place(Call call, String lat, String lng) {
        try {
            return call.text(lat) == null || call.text(lng) == null ? null
                    : new double[]{Double.parseDouble(call.text(lat)), Double.parseDouble(call.text(lng))};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Metres from the place to the shop, on the earth's great circle. */
    private static double distance(double[] place, JsonObject shop) {
        double lat1 = Math.toRadians(place[0]);
        double lat2 = Math.toRadians(shop.get("lat").getAsDouble());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(shop.get("lng").getAsDouble() - place[1]);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6_371_000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static List<String> list(String commaSeparated) {
        return commaSeparated == null ? null : Arrays.asList(commaSeparated.split(","));
    }

    private static String text(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
