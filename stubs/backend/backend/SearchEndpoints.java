/*
 * Endpoints of the search screen (SearchShopGoodsListActivity, ShopGoodsListPresenter, the shops'
 * search tabs) and of the clipboard search (BaseAppActivity, SearchClipbordContentDialog) in the
 * stand-in of the app's server (see BackendServer): suggestions are the catalogue's titles that hold
 * the word; the hot words are the words searched most, topped up from taobao.json's; the logged-in
 * user's searched words are kept (newest first) as the history, which the user may clear; the hot
 * list, the search banners and the instruction keywords are taobao.json's; the JD and PDD tabs are
 * the channels' goods pages (JdPddEndpoints), filtered by the word; the Suning and Vipshop tabs list
 * the catalogue's goods of that shop whose title holds the word; a pasted text that holds a
 * catalogue goods' title or id is answered with that goods (PDD's in its detail response), anything
 * else is refused.
 */
package backend;

import backend.BackendServer.Call;
import backend.BackendServer.Reply;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class SearchEndpoints {
    /** Words kept in a user's history. */
    static final int HISTORY = 20;

    private SearchEndpoints() {
    }

    static void register(BackendServer server, Store store) {
        // Suggestions while typing: the titles that hold the word, as kw.
        server.on("/user/app/open/goods/selectDtkSearchSuggestion", call -> {
            String word = call.text("keyWords");
            if (word == null) return Reply.fail("请输入关键字");
            JsonArray list = new JsonArray();
            for (JsonElement e : store.goods) {
                String title = e.getAsJsonObject().get("title").getAsString();
                if (title.contains(word.trim()) && list.size() < 10) {
                    JsonObject kw = new JsonObject();
                    kw.addProperty("kw", title);
                    list.add(kw);
                }
            }
            return Reply.ok(list);
        });

        // Hot words: the most searched first, then taobao.json's until there are ten.
        server.on("/user/app/open/goods/selectDtkTop", call -> {
            Set<String> words = new LinkedHashSet<>();
            synchronized (store.searchCounts) {
                store.searchCounts.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed())
                        .forEach(e -> words.add(e.getKey()));
            }
            for (JsonElement e : store.taobao.getAsJsonArray("hotWords")) words.add(e.getAsString());
            JsonArray hot = new JsonArray();
            words.stream().limit(10).forEach(hot::add);
            JsonObject data = new JsonObject();
            data.add("hotWords", hot);
            return Reply.ok(data);
        });

        // The user's history, newest first, paged; cleared on delete.
        server.on("/user/app/home/search/selectHistorySearchWordList", call -> {
            JsonArray words = history(call.user());
            JsonArray list = new JsonArray();
            int page = call.number("pageIndex", 1), size = call.number("pageSize", 10);
            for (int i = (page - 1) * size; i >= 0 && i < Math.min(words.size(), page * size); i++) {
                JsonObject word = new JsonObject();
                word.addProperty("searchWord", words.get(i).getAsString());
                list.add(word);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            data.addProperty("total", String.valueOf(words.size()));
            return Reply.ok(data);
        });
        server.on("/user/app/home/search/deleteSearchWord", call -> {
            if (history(call.user()).isEmpty()) return Reply.fail("暂无搜索历史");
            call.user().add("searchWords", new JsonArray());
            return new Reply(BackendServer.OK, "已清空搜索历史", null);
        });

        server.on("/user/app/open/search/selectAPPSearchHashtagsList", call -> Reply.ok(store.taobao.get("hashtags")));
        server.on("/user/app/open/search/selectSlideshowList", call -> Reply.ok(store.taobao.get("searchBanners")));
        server.on("/user/app/open/instruct/selectInstructSearchList", call -> Reply.ok(store.taobao.get("searchKeys")));

        // The JD and PDD tabs are the channels' goods pages (JdPddEndpoints), which keep the word.

        // The Suning tab: keyword, pageIndex, pageSize, coupon ("1": with a coupon only), sortType
        // (2 sales, 3 price down, 4 price up): the SN goods as querySearchcommodity.
        server.on("/user/app/open/suning/searchCommodityQuery", call -> {
            List<JsonObject> found = shop(store, "SN", call.text("keyword"));
            if ("1".equals(call.text("coupon"))) found.removeIf(g -> new java.math.BigDecimal(g.get("couponPrice").getAsString()).signum() <= 0);
            switch (call.text("sortType") == null ? "" : call.text("sortType")) {
                case "2" -> found.sort(TaobaoEndpoints.by("sales", true));
                case "3" -> found.sort(TaobaoEndpoints.by("nowPrice", true));
                case "4" -> found.sort(TaobaoEndpoints.by("nowPrice", false));
                default -> { }
            }
            remember(store, call, call.text("keyword"));
            JsonArray list = new JsonArray();
            int page = call.number("pageIndex", 1), size = call.number("pageSize", 10);
            for (int i = (page - 1) * size; i >= 0 && i < Math.min(found.size(), page * size); i++) list.add(SuningEndpoints.entity(found.get(i)));
            JsonObject data = new JsonObject();
            data.add("querySearchcommodity", list);
            return Reply.ok(data);
        });
        // The Vipshop tab: keyword, page, pageSize, fieldName (SALES or PRICE) and order (1 down,
        // 0 up): the WPH goods as goodsInfoList.
        server.on("/user/app/open/vop/queryWithOauth", call -> {
            List<JsonObject> found = shop(store, "WPH", call.text("keyword"));
            String field = "SALES".equals(call.text("fieldName")) ? "sales" : "PRICE".equals(call.text("fieldName")) ? "nowPrice" : null;
            if (field != null) found.sort(TaobaoEndpoints.by(field, "1".equals(call.text("order"))));
            remember(store, call, call.text("keyword"));
            JsonArray list = new JsonArray();
            int page = call.number("page", 1), size = call.number("pageSize", 20);
            for (int i = (page - 1) * size; i >= 0 && i < Math.min(found.size(), page * size); i++) list.add(VipEndpoints.entity(found.get(i)));
            JsonObject data = new JsonObject();
            data.add("goodsInfoList", list);
            data.addProperty("total", found.size());
            return Reply.ok(data);
        });

        // The clipboard: the catalogue goods whose title or id the pasted text holds. A refusal
        // still names the platform (the app reads it), Taobao's when the text names none.
        server.on("/user/app/open/goods/selectSearchUrl", call -> {
            String content = call.text("content");
            if (content != null) {
                for (JsonElement e : store.goods) {
                    JsonObject g = e.getAsJsonObject();
                    if (content.contains(g.get("title").getAsString()) || content.contains(g.get("goodsId").getAsString())) {
                        JsonObject data = new JsonObject();
                        data.addProperty("type", g.get("pltType").getAsString());
                        data.add("data", clipped(g));
                        return Reply.ok(data);
                    }
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("type", "TAOBAO");
            return new Reply(BackendServer.FAIL, "未找到该商品", data);
        });
    }

    /**
     * The found goods as the clipboard answer carries it: PDD's in its detail response, Suning's
     * under its own "data" (its sales beside its commodityInfo, where the card reads them),
     * Vipshop's and Kaola's as their shop's goods, Douyin's as its detail, the others' as they are.
     */
    private static JsonObject clipped(JsonObject g) {
        if ("WPH".equals(g.get("pltType").getAsString())) return VipEndpoints.entity(g);
        if ("KL".equals(g.get("pltType").getAsString())) return KaolaEndpoints.entity(g);
        if ("DY".equals(g.get("pltType").getAsString())) {
            JsonObject detail = DouyinEndpoints.detail(g);
            detail.remove("data"); // its share list: here "data" would be read as the goods
            return detail;
        }
        if ("SN".equals(g.get("pltType").getAsString())) {
            JsonObject data = new JsonObject();
            JsonObject goods = SuningEndpoints.entity(g);
            goods.addProperty("monthSales", g.get("sales").getAsLong());
            data.add("data", goods);
            return data;
        }
        JsonObject fields = MallEndpoints.platformFields(g);
        if (!"PDD".equals(g.get("pltType").getAsString())) return fields;
        JsonArray details = new JsonArray();
        details.add(fields);
        JsonObject response = new JsonObject();
        response.add("goods_details", details);
        JsonObject data = new JsonObject();
        data.add("goods_detail_response", response);
        return data;
    }

    /** Keeps the searched word: counted for the hot words, and first in the logged-in user's history. */
    static void remember(Store store, Call call, String word) {
        if (word == null || word.isBlank()) return;
        String w = word.trim();
        synchronized (store.searchCounts) {
            store.searchCounts.merge(w, 1, Integer::sum);
        }
        if (call.user() == null) return;
        synchronized (call.user()) {
            JsonArray words = new JsonArray();
            words.add(w);
            for (JsonElement e : history(call.user())) {
                if (!e.getAsString().equals(w) && words.size() < HISTORY) words.add(e);
            }
            call.user().add("searchWords", words);
        }
    }

    private static JsonArray history(JsonObject user) {
        JsonArray words = user == null ? null : user.getAsJsonArray("searchWords");
        return words == null ? new JsonArray() : words;
    }

    /** The catalogue goods of the shop whose title holds the word (all of them with no word). */
    private static List<JsonObject> shop(Store store, String pltType, String word) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.goods) {
            JsonObject g = e.getAsJsonObject();
            if (pltType.equals(g.get("pltType").getAsString()) && (word == null || g.get("title").getAsString().contains(word.trim()))) found.add(g);
        }
        return found;
    }
}
