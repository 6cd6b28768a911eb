/*
 * Endpoints of the goods detail, buying and sharing pages of Taobao, JD and PDD (MallApiService and
 * CommonServerApi: HdkShopGoodsDetailContractPresenterImpl, DtkShopGoodsDetailPresenter,
 * JdShopGoodsDetailPresenter, PddShopGoodsDetailPresenter and the trade helper ApiHelper) in the
 * stand-in of the app's server (see BackendServer). A goods of the catalogue is shown in the fields
 * of its platform's API. The rebate link of a goods carries the user's promotion id (ts_<user id>).
 * Buying asks first for the user's inviter (AccountEndpoints), then for the Taobao authorisation
 * (tbAuthorize) or the PDD filing (pddRecords) on the user: a user without them is refused, and is
 * given the authorisation page or the filing link instead; nothing here grants them (that happens
 * at Taobao or PDD), so only users seeded with them (users.json) get a Taobao or PDD link. Pictures
 * are served by the stand-in itself (under /files/). A logged-in user's view of a detail is kept as
 * the user's footprint of that goods (FavoriteEndpoints lists them).
 */
package backend;

import static backend.JdPddEndpoints.text;

import backend.BackendServer.Page;
import backend.BackendServer.Reply;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLConnection;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class GoodsDetailEndpoints {
    private static final Pattern JD_SKU = Pattern.compile("item\\.jd\\.com/(\\w+)\\.html");

    /** Where the pictures of the catalogue are served (a GET), as a picture host would. */
    private static final String FILES = "/files/";

    /** The times of the orders (orders.json). */
    private static final SimpleDateFormat TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    private GoodsDetailEndpoints() {
    }

    static void register(BackendServer server, Store store) {
        server.page(FILES, uri -> {
            String name = uri.getPath().substring(FILES.length());
            byte[] uploaded = store.uploads.get(name); // a picture the app uploaded (QiniuEndpoints)
            if (uploaded != null) return new Page(200, "application/octet-stream", uploaded, null);
            try (InputStream in = name.contains("..") ? null : Store.class.getResourceAsStream("files/" + name)) {
                if (in == null) return null;
                String type = URLConnection.guessContentTypeFromName(name);
                return new Page(200, type == null ? "application/octet-stream" : type, in.readAllBytes(), null);
            } catch (IOException e) {
                return null;
            }
        });

        // Taobao: the detail (in a "data" wrapper; "guess you like" is TaobaoEndpoints'), the rebate link.
        server.on("/user/app/open/goods/selectHDKGoodsDetail", call -> {
            JsonObject g = goods(store, "TAOBAO", call.text("itemid"));
            if (g == null) return Reply.fail("商品不存在或已下架");
            footprint(store, call.user(), g, "HDK");
            JsonObject data = new JsonObject();
            data.add("data", hdk(server, g));
            return Reply.ok(data);
        });
        server.on("/user/app/open/goods/selectDtkGoodsDetails", call -> {
            JsonObject g = goods(store, "TAOBAO", call.text("goodsId"));
            if (g == null) return Reply.fail("商品不存在或已下架");
            footprint(store, call.user(), g, "TAOBAO");
            return Reply.ok(dtk(server, g));
        });
        server.on("/user/app/home/goods/selectDtkPrivilegeLink", call -> {
            JsonObject g = goods(store, "TAOBAO", call.text("goodsId"));
            if (g == null) return Reply.fail("商品不存在或已下架");
            String id = text(g, "goodsId");
            String pid = pid(call.user());
            String click = "https://uland.taobao.com/coupon/edetail?itemId=" + id + "&pid=" + pid;
            JsonObject d = new JsonObject();
            d.addProperty("goodsId", id);
            d.addProperty("itemUrl", "https://item.taobao.com/item.htm?id=" + id);
            d.addProperty("couponClickUrl", click);
            d.addProperty("shortUrl", "https://s.click.taobao.com/" + code(click));
            d.addProperty("longTpwd", "￥" + code(click) + "￥ " + text(g, "title"));
            String rate = new BigDecimal(text(g, "rate")).movePointLeft(2).toPlainString();
            d.addProperty("maxCommissionRate", rate);
            // a goods with a low-price rate earns only that when bought at its lowest price
            d.addProperty("minCommissionRate", g.has("lowRate") ? new BigDecimal(text(g, "lowRate")).movePointLeft(2).toPlainString() : rate);
            return Reply.ok(d);
        });
        // A platform's low-price rule (type TAOBAO or PDD), kept among the agreements.
        server.on("/user/app/open/protocol/selectAppRegulation", call -> {
            JsonObject rule = Store.find(store.agreements, "type", String.valueOf(call.text("type")));
            return rule == null ? Reply.fail("没有该规则") : Reply.ok(rule);
        });
        server.on("/user/app/home/goods/checkTbAuthorize", call ->
                flag(call.user(), "tbAuthorize") ? Reply.ok(null) : Reply.fail("请先完成淘宝授权"));
        // The Taobao authorisation page of this user (its state names the user).
        server.on("/user/app/home/selectVeAuthorizeUrl", call -> Reply.ok(
                "https://oauth.taobao.com/authorize?response_type=code&client_id=ts&view=wap&state=" + text(call.user(), "userId")));

        // JD: the detail images, the rebate link of a goods link (materialId).
        server.on("/user/app/open/goods/selectJdGoodsInfo", call -> {
            JsonObject g = goods(store, "JD", call.text("skuIds"));
            if (g == null) return Reply.fail("商品不存在或已下架");
            footprint(store, call.user(), g, "JD");
            JsonObject d = new JsonObject();
            d.addProperty("skuId", text(g, "goodsId"));
            d.addProperty("detailImages", picture(server, text(g, "icon")));
            JsonArray list = new JsonArray();
            list.add(d);
            return Reply.ok(inner(list));
        });
        server.on("/user/app/home/goods/selectJdOutUrl", call -> {
            Matcher m = JD_SKU.matcher(call.text("materialId") == null ? "" : call.text("materialId"));
            JsonObject g = m.find() ? goods(store, "JD", m.group(1)) : null;
            if (g == null) return Reply.fail("商品链接有误");
            String click = "https://union-click.jd.com/jdc?sku=" + text(g, "goodsId") + "&pid=" + pid(call.user())
                    + (call.text("couponUrl") == null ? "" : "&coupon=" + call.text("couponUrl"));
            JsonObject d = new JsonObject();
            d.addProperty("clickURL", click);
            d.addProperty("shortURL", "https://u.jd.com/" + code(click));
            return Reply.ok(inner(d));
        });
        // A JD goods' price records (skuId; JdShopGoodsDetailActivity's chart reads priceList's
        // date, a day, and price): the same points as the trend below.
        server.on("/user/app/open/goods/selectDTKHistoryPriceRecords", call -> {
            JsonObject g = Store.find(store.goods, "goodsId", String.valueOf(call.text("skuId")));
            if (g == null) return Reply.fail("商品不存在或已下架");
            JsonArray list = trend(store, g), records = new JsonArray();
            for (JsonElement p : list) {
                JsonObject record = new JsonObject();
                record.addProperty("date", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(p.getAsJsonObject().get("date").getAsLong())));
                record.add("price", p.getAsJsonObject().get("actualPrice"));
                records.add(record);
            }
            JsonObject d = new JsonObject();
            d.add("historicalPrice", list);
            d.add("priceList", records);
            return Reply.ok(d);
        });

        // A goods' price trend (GoodsExamineGoodsDetailActivity's chart).
        server.on("/user/app/open/goods/selectDTKPriceTrend", call -> {
            JsonObject g = Store.find(store.goods, "goodsId", String.valueOf(call.text("goodsId")));
            if (g == null) return Reply.fail("商品不存在或已下架");
            JsonObject d = new JsonObject();
            d.add("historicalPrice", trend(store, g));
            return Reply.ok(d);
        });
        // The month card's switches on the goods detail (GoodsMealView) and the personal centre
        // (UserMealEntity's goodsDetailStatus, goodsDetailImg, showStatus, showImg): h5.json's welfareSetting.
        server.on("/user/app/open/welfare/selectWelfareOtherSetting", call -> Reply.ok(store.h5.get("welfareSetting")));

        // PDD: the detail, the rebate link (for a filed user), the filing state and link.
        server.on("/user/app/open/goods/selectPddGoodsDetail", call -> {
            JsonObject g = goods(store, "PDD", call.text("goodsSign"));
            if (g == null) return Reply.fail("商品不存在或已下架");
            footprint(store, call.user(), g, "PDD");
            JsonArray details = new JsonArray();
            details.add(JdPddEndpoints.pdd(server, store, g));
            JsonObject response = new JsonObject();
            response.add("goods_details", details);
            JsonObject data = new JsonObject();
            data.add("goods_detail_response", response);
            return Reply.ok(data);
        });
        server.on("/user/app/home/goods/selectPddOutUrl", call -> {
            JsonObject g = goods(store, "PDD", call.text("goods_sign_list"));
            if (g == null) return Reply.fail("商品不存在或已下架");
            if (!flag(call.user(), "pddRecords")) return Reply.fail("请先完成拼多多备案");
            String landing = "duo_coupon_landing.html?goods_sign=" + text(g, "goodsId") + "&pid=" + pid(call.user());
            JsonObject url = new JsonObject();
            url.addProperty("schema_url", "pinduoduo://com.xunmeng.pinduoduo/" + landing);
            url.addProperty("mobile_url", "https://mobile.yangkeduo.com/" + landing);
            url.addProperty("mobile_short_url", "https://p.pinduoduo.com/" + code(landing));
            url.addProperty("we_app_web_view_url", "https://mobile.yangkeduo.com/" + landing + "&launch_wx=1");
            JsonArray urls = new JsonArray();
            urls.add(url);
            JsonObject response = new JsonObject();
            response.add("goods_promotion_url_list", urls);
            JsonObject data = new JsonObject();
            data.add("goods_promotion_url_generate_response", response);
            return Reply.ok(data);
        });
        server.on("/user/app/home/authority/selectPddOauthMemberAuthority", call -> Reply.ok(flag(call.user(), "pddRecords")));
        server.on("/user/app/home/authority/addPddGenerateRecords", call -> {
            JsonObject url = new JsonObject();
            url.addProperty("mobile_url", "https://mobile.yangkeduo.com/duo_authority.html?pid=" + pid(call.user()));
            JsonArray urls = new JsonArray();
            urls.add(url);
            JsonObject response = new JsonObject();
            response.add("url_list", urls);
            JsonObject data = new JsonObject();
            data.add("rp_promotion_url_generate_response", response);
            return Reply.ok(data);
        });

        // The goods detail's capsules of the platform pltType (mall-pages.json's "capsules"), by
        // their sort, each one's "data" as a JSON text (GoodsDetailAdBean).
        server.on("/user/app/open/center/selectNewPltTypeSlideshowList", call -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : store.mallPages.getAsJsonArray("capsules")) {
                if (!e.getAsJsonObject().get("pltType").getAsString().equals(call.text("pltType"))) continue;
                JsonObject capsule = e.getAsJsonObject().deepCopy();
                capsule.addProperty("data", capsule.get("data").toString());
                found.add(capsule);
            }
            found.sort(Comparator.comparingInt(c -> c.get("sort").getAsInt()));
            JsonArray list = new JsonArray();
            found.forEach(list::add);
            return Reply.ok(list);
        });
    }

    /** A goods' paid orders' prices (payMoney in fen) at their pay times, oldest first, then today's price. */
    private static JsonArray trend(Store store, JsonObject g) {
        List<JsonObject> points = new ArrayList<>();
        synchronized (store) {
            for (JsonElement e : store.orders) {
                JsonObject o = e.getAsJsonObject();
                if (!text(g, "goodsId").equals(text(o, "goodsId")) || text(o, "orderPlayTime").isEmpty()) continue;
                long time = TIME.parse(text(o, "orderPlayTime"), new ParsePosition(0)).getTime();
                points.add(point(time, new BigDecimal(text(o, "payMoney")).movePointLeft(2).toPlainString()));
            }
        }
        points.sort(Comparator.comparingLong(p -> p.get("date").getAsLong()));
        points.add(point(System.currentTimeMillis(), text(g, "nowPrice")));
        JsonArray list = new JsonArray();
        points.forEach(list::add);
        return list;
    }

    /** The address of a catalogue picture (data/files/name), as the stand-in serves it; addresses stay. */
    static String picture(BackendServer server, String name) {
        return name.startsWith("http") ? name : server.baseUrl() + FILES.substring(1) + name;
    }

    /** The catalogue's goods of the platform with that id, or null. */
    private static JsonObject goods(Store store, String platform, String id) {
        JsonObject g = id == null ? null : Store.find(store.goods, "goodsId", id);
        return g != null && platform.equals(text(g, "pltType")) ? g : null;
    }

    /** Keeps a logged-in user's view of the goods as a footprint (moduleType "2"): one per goods, the latest first. */
    static void footprint(Store store, JsonObject user, JsonObject g, String merchantType) {
        if (user == null) return;
        synchronized (store) {
            store.collects(user).removeIf(r -> "2".equals(text(r, "moduleType")) && text(g, "goodsId").equals(text(r, "goodsId")));
            store.collect(user, "2", text(g, "goodsId"), merchantType);
        }
    }

    /** A Taobao goods as the HDK API gives it (times in seconds; tkmoney the commission in yuan). */
    static JsonObject hdk(BackendServer server, JsonObject g) {
        JsonObject d = new JsonObject();
        String picture = picture(server, text(g, "icon"));
        String id = text(g, "goodsId");
        d.addProperty("itemid", id);
        d.addProperty("itemtitle", text(g, "title"));
        d.addProperty("itemshorttitle", text(g, "title"));
        d.addProperty("itemprice", text(g, "price"));
        d.addProperty("itemendprice", text(g, "nowPrice"));
        d.addProperty("itemsale", text(g, "sales"));
        d.addProperty("todaysale", text(g, "sales"));
        d.addProperty("itempic", picture);
        d.addProperty("taobao_image", picture);
        d.addProperty("shopname", text(g, "shopName"));
        d.addProperty("seller_name", text(g, "shopName"));
        d.addProperty("shoptype", "C");
        d.addProperty("is_shipping", "1");
        BigDecimal rate = new BigDecimal(text(g, "rate"));
        d.addProperty("tkrates", rate.movePointLeft(2).toPlainString());
        d.addProperty("tkmoney", new BigDecimal(text(g, "nowPrice")).multiply(rate).movePointLeft(4)
                .setScale(2, RoundingMode.HALF_UP).toPlainString());
        if (new BigDecimal(text(g, "couponPrice")).signum() > 0) {
            long day = System.currentTimeMillis() / 1000 / 86400 * 86400;
            d.addProperty("couponmoney", text(g, "couponPrice"));
            d.addProperty("couponurl", "https://uland.taobao.com/quan/detail?itemId=" + id);
            d.addProperty("couponstarttime", String.valueOf(day));
            d.addProperty("couponendtime", String.valueOf(day + 30 * 86400));
        }
        return d;
    }

    /** A Taobao goods as the DTK API gives it. */
    private static JsonObject dtk(BackendServer server, JsonObject g) {
        JsonObject d = MallEndpoints.platformFields(g);
        String picture = picture(server, text(g, "icon"));
        d.addProperty("dtitle", text(g, "title"));
        d.addProperty("mainPic", picture);
        d.addProperty("imgs", picture);
        d.addProperty("detailPics", "");
        d.addProperty("marketingMainPic", picture);
        d.addProperty("itemLink", "https://item.taobao.com/item.htm?id=" + text(g, "goodsId"));
        return d;
    }

    /** A point of a price trend: the time in milliseconds and the price in yuan. */
    private static JsonObject point(long time, String price) {
        JsonObject p = new JsonObject();
        p.addProperty("date", String.valueOf(time));
        p.addProperty("actualPrice", price);
        return p;
    }

    private static boolean flag(JsonObject user, String field) {
        return user.has(field) && user.get(field).getAsBoolean();
    }

    /** The user's promotion id in rebate links. */
    private static String pid(JsonObject user) {
        return "ts_" + text(user, "userId");
    }

    /** A short code of a link, as a link shortener gives it. */
    private static String code(String link) {
        return Integer.toString(link.hashCode() & 0x7fffffff, 36);
    }

    /** A second {code, message, data} inside the data, as JD's answers come. */
    private static JsonObject inner(Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", BackendServer.OK);
        o.addProperty("message", "操作成功");
        o.add("data", data instanceof JsonObject ? (JsonObject) data : (JsonArray) data);
        return o;
    }
}
