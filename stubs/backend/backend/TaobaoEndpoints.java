/*
 * Endpoints of the Taobao and Tmall goods feeds (MallApiService and CommonServerApi) in the stand-in
 * of the app's server (see BackendServer): the catalogue's Taobao goods (pltType TAOBAO in
 * goods.json), filtered by the category ("cid", HDK's numbering, which the review mode's and the HDK
 * channels' tabs fix; taobao.json maps DTK's numbering, which the history-low tabs fix, to it), by a channel the goods is placed in ("channels": tmcs Tmall market, tmjx
 * Tmall selection, jhs Juhuasuan, tqg Taoqianggou, xsqg flash sale, hdk best sellers, gy high
 * commission, pyby cheap goods, jxdj low price, jxdj9 9.9 with free post, jrzdm worth buying today,
 * lowest history-low, rank rankings, recommend guess-you-like, subsidy ten-billion subsidy), by its
 * brand ("brandId") or by a word of its title, sorted and paged as asked. Each goods carries the
 * fields of both feeds' entities (DTK's goodsId/title/actualPrice..., HDK's itemid/itemtitle/
 * itemendprice...), so one row serves every list. The categories, brands, banners and navigation of
 * the feeds are in taobao.json.
 */
package backend;

import backend.BackendServer.Reply;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

final class TaobaoEndpoints {
    private TaobaoEndpoints() {
    }

    static void register(BackendServer server, Store store) {
        String open = "/user/app/open/goods/";

        // DTK and HDK item list (type 1 DTK, 2 HDK, 3 the history-low goods, whose category is in
        // DTK's numbering): cids (or cid) the category, keyword, sort, minId the page (from 1),
        // pageSize; the next page's number comes back as min_id.
        server.on(open + "selectHDKItemList", call -> {
            boolean lowest = "3".equals(call.text("type"));
            String asked = call.text("cids") != null ? call.text("cids") : call.text("cid");
            JsonElement mapped = lowest && asked != null ? store.taobao.getAsJsonObject("hdkCategories").get(asked) : null;
            String cid = mapped != null ? mapped.getAsString() : asked;
            List<JsonObject> found = goods(store, g -> (!lowest || inChannel(g, "lowest"))
                    && (cid == null || cid.isEmpty() || "0".equals(cid) || cid.equals(text(g, "cid")))
                    && (call.text("keyword") == null || text(g, "title").contains(call.text("keyword"))));
            sort(found, call.text("sort"));
            int page = call.number("minId", call.number("pageId", 1));
            JsonObject data = new JsonObject();
            data.add("dataList", page(found, page, call.number("pageSize", 10)));
            data.addProperty("min_id", String.valueOf(page + 1));
            return Reply.ok(data);
        });

        // HDK's goods of the highest commission now, paged like the item list (back goods a page).
        server.on(open + "selectHDKCurrentCommission", call -> {
            List<JsonObject> found = goods(store, g -> true);
            found.sort(by("rate", true));
            int page = call.number("minId", 1);
            JsonObject data = new JsonObject();
            data.add("dataList", page(found, page, call.number("back", 10)));
            data.addProperty("min_id", String.valueOf(page + 1));
            return Reply.ok(data);
        });

        // DTK's own category list: the categories with their subcategories.
        server.on(open + "selectDtkCategoryDerailAppList", call -> Reply.ok(store.taobao.get("categories")));
        server.on("/user/app/home/goods/selectDtkCategoryDerailAppList", call -> Reply.ok(store.taobao.get("categories")));

        // DTK's search (the search screen's Taobao tab): keyWords, sort (total_sales_des/_asc,
        // price_des/_asc), pageId.
        server.on(open + "selectDtkListSuperGoods", call -> {
            String word = call.text("keyWords") != null ? call.text("keyWords") : call.text("keyword");
            if (word == null) return Reply.fail("请输入关键字");
            List<JsonObject> found = goods(store, g -> text(g, "title").contains(word.trim()));
            String sort = call.text("sort") == null ? "" : call.text("sort");
            if (sort.startsWith("total_sales")) found.sort(by("sales", sort.endsWith("des")));
            if (sort.startsWith("price")) found.sort(by("nowPrice", sort.endsWith("des")));
            SearchEndpoints.remember(store, call, word);
            return Reply.ok(total(page(found, call.number("pageId", 1), call.number("pageSize", 10)), found.size()));
        });

        // Image search: the picture at img (uploaded to the image host, see QiniuEndpoints) is
        // decoded and its mean colour compared with that of each goods' picture; the goods nearest
        // in colour come first, a page at a time (pageId, pageSize). A picture that can't be read
        // finds nothing.
        Map<String, int[]> colours = new HashMap<>();
        server.on(open + "selectWbItemSearchImg", call -> {
            int[] colour = meanColour(QiniuEndpoints.file(store, call.text("img")));
            if (colour == null) return Reply.ok(new JsonArray());
            List<JsonObject> found = goods(store, g -> colours.computeIfAbsent(text(g, "icon"), icon -> meanColour(QiniuEndpoints.file(store, icon))) != null);
            found.sort(Comparator.comparingInt(g -> distance(colour, colours.get(text(g, "icon")))));
            return Reply.ok(page(found, call.number("pageId", 1), call.number("pageSize", 10)));
        });

        // The channels of DTK lists (TotalEntity.list), paged by pageId (or pageIndex) from 1.
        channel(server, store, open + "selectTmcsGoodsData", "tmcs");
        channel(server, store, open + "selectTmjxGoodsData", "tmjx");
        channel(server, store, open + "selectJhsGoodsData", "jhs");
        channel(server, store, open + "selectTqgGoodsData", "tqg");
        channel(server, store, open + "selectHalfPriceDay", "jxdj9");
        channel(server, store, open + "selectExclusiveGoodsList", "gy");

        // Rankings (rankType: 1 real-time, 2 all-day, 3 hot pushes, ... 31 discount upon discount):
        // the ranked goods of the category cid, by sales (hot pushes by their hotPush), each with
        // its hotPush and its sales of a day (a 30th of the month's) and of two hours (a 12th of that).
        for (String path : new String[]{"getDtkBptjGoodsList", "getDtkZszGoodsList", "getDtkRankingList"}) {
            server.on(open + path, call -> {
                String cid = call.text("cid");
                List<JsonObject> found = goods(store, g -> inChannel(g, "rank") && (cid == null || "0".equals(cid) || cid.equals(text(g, "cid"))));
                found.sort(by("3".equals(call.text("rankType")) ? "hotPush" : "sales", true));
                boolean all = path.equals("getDtkRankingList");
                JsonArray rows = page(found, all ? 1 : call.number("pageId", 1), all ? found.size() : call.number("pageSize", 10));
                for (JsonElement row : rows) {
                    JsonObject r = row.getAsJsonObject();
                    long daily = daily(r);
                    r.addProperty("dailySales", String.valueOf(daily));
                    r.addProperty("twoHoursSales", String.valueOf(daily / 12));
                    r.addProperty("hotPush", text(Store.find(store.goods, "goodsId", text(r, "goodsId")), "hotPush"));
                }
                return all ? Reply.ok(rows) : Reply.ok(total(rows, found.size()));
            });
        }

        // HDK channels (a response inside the response, the goods in data.data), min_id the page.
        hdk(server, store, open + "getHdkGoodsList", "hdk");
        hdk(server, store, open + "getGyGoods", "gy");
        hdk(server, store, open + "getPybyGoodsList", "pyby");
        // 9.9 with free post (type 2) or low price with free post (type 1).
        server.on(open + "getJxdjbyGoodsList", call -> {
            String channel = "2".equals(call.text("type")) ? "jxdj9" : "jxdj";
            List<JsonObject> found = goods(store, g -> inChannel(g, channel));
            order(found, call.text("order"));
            return Reply.ok(inner(page(found, call.number("min_id", 1), call.number("pageSize", 10))));
        });

        // Worth buying today: the channel's goods, by sales, in item_info.
        server.on(open + "getJrzdmGoodsList", call -> {
            List<JsonObject> found = goods(store, g -> inChannel(g, "jrzdm"));
            found.sort(by("sales", true));
            JsonObject data = new JsonObject();
            data.add("item_info", page(found, 1, found.size()));
            return Reply.ok(data);
        });

        // History-low prices: the channel's goods of the category cid, paged by pageId.
        server.on(open + "getHistoryLowPrice", call -> {
            String cid = call.text("cid") != null ? call.text("cid") : call.text("cids");
            List<JsonObject> found = goods(store, g -> inChannel(g, "lowest") && (cid == null || "0".equals(cid) || cid.equals(text(g, "cid"))));
            return Reply.ok(total(page(found, call.number("pageId", call.number("pageIndex", 1)), call.number("pageSize", 10)), found.size()));
        });

        // Guess you like: the recommended goods in result_list.map_data, paged by pageIndex (size
        // pageSize or size); beside a goods (goodsId or id), the others, those of its category first.
        server.on(open + "selectTBOptimusMaterial", call -> {
            String id = call.text("goodsId") != null ? call.text("goodsId") : call.text("id");
            JsonObject beside = id == null ? null : Store.find(store.goods, "goodsId", id);
            List<JsonObject> found = goods(store, g -> inChannel(g, "recommend") && !text(g, "goodsId").equals(id));
            if (beside != null) found.sort(Comparator.comparing(g -> !text(g, "cid").equals(text(beside, "cid"))));
            JsonObject result = new JsonObject();
            result.add("map_data", page(found, call.number("pageIndex", 1), call.number("pageSize", call.number("size", 10))));
            JsonObject data = new JsonObject();
            data.add("result_list", result);
            return Reply.ok(data);
        });

        // The flash sale: today's rounds (status 1 the running one, 2 to come, 0 past) and the
        // goods of the asked round ("yyyy-MM-dd HH:mm:ss"; the running one when none is asked).
        // The channel's goods are dealt to the rounds in turn.
        server.on(open + "getDtkXsqgGoodsList", call -> {
            JsonArray hours = store.taobao.getAsJsonArray("flashSaleHours");
            LocalTime now = LocalTime.now();
            int running = 0;
            for (int i = 0; i < hours.size(); i++) {
                if (!now.isBefore(LocalTime.of(hours.get(i).getAsInt(), 0))) running = i;
            }
            JsonArray rounds = new JsonArray();
            int asked = running;
            for (int i = 0; i < hours.size(); i++) {
                String time = LocalDate.now() + " " + String.format("%02d:00:00", hours.get(i).getAsInt());
                JsonObject round = new JsonObject();
                round.addProperty("ddqTime", time);
                round.addProperty("status", i == running ? 1 : i > running ? 2 : 0);
                rounds.add(round);
                if (time.equals(call.text("roundTime"))) asked = i;
            }
            List<JsonObject> found = goods(store, g -> inChannel(g, "xsqg"));
            JsonArray list = new JsonArray();
            for (int i = 0; i < found.size(); i++) {
                if (i % hours.size() == asked) list.add(fields(found.get(i)));
            }
            JsonObject data = new JsonObject();
            data.add("roundsList", rounds);
            data.add("goodsList", list);
            data.addProperty("ddqTime", rounds.get(asked).getAsJsonObject().get("ddqTime").getAsString());
            data.addProperty("status", rounds.get(asked).getAsJsonObject().get("status").getAsInt());
            return Reply.ok(data);
        });

        // Brands (of the brand category brandcat, "" all), each with its first three goods (item); paged by min_id.
        server.on(open + "getBrandInfoList", call -> {
            String cat = call.text("brandcat");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : store.taobao.getAsJsonArray("brands")) {
                JsonObject brand = e.getAsJsonObject();
                if (cat == null || "0".equals(cat) || cat.equals(text(brand, "brandcat"))) found.add(brand);
            }
            int page = Math.max(1, call.number("min_id", 1)), size = call.number("pageSize", 10);
            JsonArray brands = new JsonArray();
            for (JsonObject e : found.subList(Math.min(found.size(), (page - 1) * size), Math.min(found.size(), page * size))) {
                JsonObject brand = e.deepCopy();
                List<JsonObject> own = goods(store, g -> text(brand, "id").equals(text(g, "brandId")));
                brand.add("item", page(own, 1, 3));
                brands.add(brand);
            }
            JsonObject data = new JsonObject();
            data.add("data", brands);
            data.addProperty("min_id", String.valueOf(page + 1));
            return Reply.ok(data);
        });
        // One brand (brandcat is its id) with its goods (items), inside an inner response.
        server.on(open + "getBrandGoodsList", call -> {
            JsonObject brand = Store.find(store.taobao.getAsJsonArray("brands"), "id", String.valueOf(call.text("brandcat")));
            if (brand == null) return Reply.fail("品牌不存在");
            JsonObject data = brand.deepCopy();
            List<JsonObject> own = goods(store, g -> text(brand, "id").equals(text(g, "brandId")));
            data.add("items", page(own, call.number("min_id", 1), call.number("pageSize", 10)));
            JsonObject inner = new JsonObject();
            inner.addProperty("code", BackendServer.OK);
            inner.add("data", data);
            return Reply.ok(inner);
        });

    }

    /** A DTK channel: its goods as TotalEntity.list, paged by pageId (or pageIndex) from 1. */
    private static void channel(BackendServer server, Store store, String path, String channel) {
        server.on(path, call -> {
            List<JsonObject> found = goods(store, g -> inChannel(g, channel));
            sort(found, call.text("sort"));
            int page = Math.max(call.number("pageId", 1), call.number("pageIndex", 1));
            return Reply.ok(total(page(found, page, call.number("pageSize", 10)), found.size()));
        });
    }

    /** An HDK channel: cat_id (HDK's numbering, 0 all), order, min_id the page. */
    private static void hdk(BackendServer server, Store store, String path, String channel) {
        server.on(path, call -> {
            String cat = call.text("cat_id");
            List<JsonObject> found = goods(store, g -> inChannel(g, channel) && (cat == null || "0".equals(cat) || cat.equals(text(g, "cid"))));
            order(found, call.text("order"));
            JsonArray rows = page(found, call.number("min_id", 1), call.number("pageSize", 10));
            // The video list's goods carry their video (data/files), as the video pager plays it.
            for (JsonElement row : rows) {
                JsonObject g = Store.find(store.goods, "goodsId", text(row.getAsJsonObject(), "itemid"));
                if (g.has("video")) row.getAsJsonObject().addProperty("dy_video_url", GoodsDetailEndpoints.picture(server, text(g, "video")));
            }
            return Reply.ok(inner(rows));
        });
    }

    /** The catalogue's Taobao goods that pass the test, in catalogue order. */
    static List<JsonObject> goods(Store store, Predicate<JsonObject> test) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.goods) {
            JsonObject g = e.getAsJsonObject();
            if ("TAOBAO".equals(text(g, "pltType")) && test.test(g)) found.add(g);
        }
        return found;
    }

    static boolean inChannel(JsonObject g, String channel) {
        JsonArray channels = g.getAsJsonArray("channels");
        if (channels == null) return false;
        for (JsonElement c : channels) {
            if (c.getAsString().equals(channel)) return true;
        }
        return false;
    }

    /** The goods of one page (from 1; 0 is the first too) as the feeds' rows. */
    static JsonArray page(List<JsonObject> found, int page, int size) {
        JsonArray rows = new JsonArray();
        page = Math.max(1, page);
        for (int i = Math.max(0, (page - 1) * size); i < Math.min(found.size(), page * size); i++) rows.add(fields(found.get(i)));
        return rows;
    }

    /** A goods row's sales of a day: a 30th of the month's. */
    static long daily(JsonObject row) {
        return row.get("monthSales").getAsLong() / 30;
    }

    static JsonObject total(JsonArray rows, int total) {
        JsonObject data = new JsonObject();
        data.add("list", rows);
        data.addProperty("total", String.valueOf(total));
        return data;
    }

    /** A response inside the response, as the HDK lists have it. */
    private static JsonObject inner(JsonArray rows) {
        JsonObject inner = new JsonObject();
        inner.addProperty("code", BackendServer.OK);
        inner.add("data", rows);
        return inner;
    }

    /** DTK's sort codes: 1 newest, 2 sales, 4 commission, 5 price high to low, 6 low to high; else as listed. */
    private static void sort(List<JsonObject> found, String sort) {
        switch (sort == null ? "" : sort) {
            case "1" -> found.sort(Comparator.comparing((JsonObject g) -> Integer.parseInt(text(g, "id"))).reversed());
            case "2" -> found.sort(by("sales", true));
            case "4" -> found.sort(by("rate", true));
            case "5" -> found.sort(by("nowPrice", true));
            case "6" -> found.sort(by("nowPrice", false));
            default -> { }
        }
    }

    /** HDK's orders: 2 sales, 3 price low to high, 4 price high to low; else as listed. */
    private static void order(List<JsonObject> found, String order) {
        switch (order == null ? "" : order) {
            case "2" -> found.sort(by("sales", true));
            case "3" -> found.sort(by("nowPrice", false));
            case "4" -> found.sort(by("nowPrice", true));
            default -> { }
        }
    }

    static Comparator<JsonObject> by(String field, boolean descending) {
        Comparator<JsonObject> order = Comparator.comparing(g -> new BigDecimal(text(g, field)));
        return descending ? order.reversed() : order;
    }

    static JsonArray byGenre(Store store, String kind, String genre) {
        JsonArray all = store.taobao.getAsJsonObject(kind).getAsJsonArray(genre == null ? "TAOBAO" : genre);
        return all == null ? new JsonArray() : all;
    }

    /**
     * The goods as a row of both feeds: DTK's fields (MallEndpoints.platformFields), HDK's
     * (rates in percent, sales, the commission in yuan) and the picture-search's.
     */
    static JsonObject fields(JsonObject g) {
        JsonObject d = MallEndpoints.platformFields(g);
        BigDecimal percent = new BigDecimal(text(g, "rate")).movePointLeft(2);
        d.addProperty("id", text(g, "goodsId"));
        d.addProperty("dtitle", text(g, "title"));
        d.addProperty("cid", text(g, "cid"));
        d.addProperty("itemid", text(g, "goodsId"));
        d.addProperty("itemtitle", text(g, "title"));
        d.addProperty("itemshorttitle", text(g, "title"));
        d.addProperty("itempic", text(g, "icon"));
        d.addProperty("itemprice", text(g, "price"));
        d.addProperty("itemendprice", text(g, "nowPrice"));
        d.addProperty("couponmoney", text(g, "couponPrice"));
        d.addProperty("itemsale", text(g, "sales"));
        d.addProperty("tkrates", percent.toPlainString());
        d.addProperty("tkmoney", new BigDecimal(text(g, "nowPrice")).multiply(percent).movePointLeft(2).setScale(2, RoundingMode.HALF_UP).toPlainString());
        d.addProperty("shopname", text(g, "shopName"));
        d.addProperty("num_iid", text(g, "goodsId"));
        d.addProperty("pic_url", text(g, "icon"));
        d.addProperty("promotion_price", text(g, "nowPrice"));
        return d;
    }

    /** The mean colour (red, green, blue) of a picture, or null when it is none that can be read. */
    private static int[] meanColour(byte[] picture) {
        try {
            BufferedImage image = picture == null ? null : ImageIO.read(new ByteArrayInputStream(picture));
            if (image == null) return null;
            long[] sum = new long[3];
            for (int y = 0; y < image.getHeight(); y++) {
                for (int x = 0; x < image.getWidth(); x++) {
                    int rgb = image.getRGB(x, y);
                    sum[0] += rgb >> 16 & 0xff;
                    sum[1] += rgb >> 8 & 0xff;
                    sum[2] += rgb & 0xff;
                }
            }
            long n = (long) image.getWidth() * image.getHeight();
            return new int[]{(int) (sum[0] / n), (int) (sum[1] / n), (int) (sum[2] / n)};
        } catch (IOException e) {
            return null;
        }
    }

    private static int distance(int[] a, int[] b) {
        int d = 0;
        for (int i = 0; i < 3; i++) d += (a[i] - b[i]) * (a[i] - b[i]);
        return d;
    }

    static String text(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
