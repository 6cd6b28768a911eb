/*
 * Endpoints of the ten-billion subsidy (TenBillionListPresenter, TenBillionDetailPresenter,
 * TenBillionSearchPresenter, the history list, the home page's subsidy row), of HDK's subsidy
 * goods (TenBillionApiPresenterImpl) and of the Tmall market coupons (TMallCouponPresenterImpl) in
 * the stand-in of the app's server (see BackendServer); a red packet's money is in fen. The subsidy activity is taobao.json's
 * "subsidy", running from yesterday for its days (ended, status 4, once they are past); its goods are the catalogue's Taobao goods of the
 * channel "subsidy", their price (before the coupon) and commission (on the price after it) in fen:
 * a goods' subsidy is the user's level's share ("ratio") of its commission, as the app computes it.
 * A user qualifies once per activity: the first visit hands the user a red packet of that money (its
 * popup shown once), and buying a goods with the subsidy uses it up and is kept in the user's
 * subsidy records ("subsidies", in fen). HDK's subsidy goods carry the activity's icon as their tag.
 */
package backend;

import backend.BackendServer.Reply;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.List;

final class SubsidyEndpoints {
    /** The code the app takes for an activity that is gone. */
    static final String NO_ACTIVITY = "3200017";

    private SubsidyEndpoints() {
    }

    static void register(BackendServer server, Store store) {
        JsonObject setting = store.taobao.getAsJsonObject("subsidy");
        String open = "/user/app/open/subsidy/", home = "/user/app/home/subsidy/";

        // The activity with the user's state: qualified (1 while its subsidy is unused), the red packet
        // (isPop 0 until its popup was shown).
        server.on(home + "selectAPPSubsidyActivity", call -> {
            JsonObject activity = activity(setting, call.text("id"));
            if (activity == null) return new Reply(NO_ACTIVITY, "活动已结束", null);
            activity.addProperty("qualified", used(call.user(), activity) ? 0 : 1);
            JsonObject red = red(call.user(), activity);
            if (red != null) activity.add("redPack", red);
            return Reply.ok(activity);
        });
        // The user's red packet of the activity, handed out on the first ask.
        server.on(home + "insertSubsidyActivityRedPack", call -> {
            JsonObject activity = activity(setting, call.text("activityId"));
            if (activity == null) return new Reply(NO_ACTIVITY, "活动已结束", null);
            synchronized (call.user()) {
                JsonObject red = red(call.user(), activity);
                if (red == null) {
                    red = new JsonObject();
                    red.addProperty("id", call.user().get("id").getAsLong());
                    red.addProperty("subsidyActivityId", activity.get("id").getAsString());
                    red.addProperty("title", activity.get("title").getAsString());
                    red.addProperty("startTime", activity.get("startTime").getAsString());
                    red.addProperty("endTime", activity.get("endTime").getAsString());
                    red.addProperty("redMoney", new BigDecimal(activity.get("money").getAsString()).movePointRight(2).toBigInteger().toString());
                    red.addProperty("subsidyType", activity.get("subsidyType").getAsInt());
                    red.addProperty("isPop", 0);
                    call.user().add("subsidyRed", red);
                }
                return Reply.ok(red);
            }
        });
        // The red packet's popup was shown (one red packet a user, its id the user's).
        server.on(home + "updateSubsidyActivityRedPackPop", call -> {
            JsonObject red = call.user().getAsJsonObject("subsidyRed");
            if (red == null || !red.get("id").getAsString().equals(call.text("id"))) return Reply.fail("红包不存在");
            red.addProperty("isPop", 1);
            return Reply.ok(null);
        });

        // The categories of the subsidy goods.
        server.on(open + "selectSubsidyGoodsClassifyList", call -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : store.taobao.getAsJsonArray("categories")) {
                String cid = e.getAsJsonObject().get("cid").getAsString();
                if (!TaobaoEndpoints.goods(store, g -> TaobaoEndpoints.inChannel(g, "subsidy") && cid.equals(TaobaoEndpoints.text(g, "cid"))).isEmpty()) {
                    JsonObject c = new JsonObject();
                    c.addProperty("cid", cid);
                    c.addProperty("title", e.getAsJsonObject().get("cname").getAsString());
                    c.addProperty("showTitle", e.getAsJsonObject().get("cname").getAsString());
                    list.add(c);
                }
            }
            return Reply.ok(list);
        });
        // The activity's goods of the category cId, or whose name holds goodsName, ten a page.
        server.on(open + "selectAPPSubsidyGoodsListPage", call -> {
            JsonObject activity = activity(setting, call.text("subsidyActivityId"));
            if (activity == null) return new Reply(NO_ACTIVITY, "活动已结束", null);
            String cid = call.text("cId"), name = call.text("goodsName");
            List<JsonObject> found = TaobaoEndpoints.goods(store, g -> TaobaoEndpoints.inChannel(g, "subsidy")
                    && (cid == null || "0".equals(cid) || cid.equals(TaobaoEndpoints.text(g, "cid")))
                    && (name == null || TaobaoEndpoints.text(g, "title").contains(name.trim())));
            int page = call.number("pageIndex", 1), size = call.number("pageSize", 10);
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i >= 0 && i < Math.min(found.size(), page * size); i++) list.add(goods(found.get(i), activity));
            JsonObject data = new JsonObject();
            data.add("list", list);
            return Reply.ok(data);
        });
        // The home page's subsidy row: the first goods of the activity.
        server.on(open + "selectAPPShowSubsidyGoodsList ", call -> {
            JsonObject activity = activity(setting, call.text("subsidyActivityId"));
            if (activity == null) return new Reply(NO_ACTIVITY, "活动已结束", null);
            JsonArray list = new JsonArray();
            for (JsonObject g : TaobaoEndpoints.goods(store, g -> TaobaoEndpoints.inChannel(g, "subsidy"))) {
                if (list.size() < 6) list.add(goods(g, activity));
            }
            return Reply.ok(list);
        });

        // Buying with the subsidy: once per activity, within its time; answers the goods' link.
        server.on(home + "getSubsidyUrl", call -> {
            JsonObject activity = activity(setting, call.text("activityId"));
            if (activity == null) return new Reply(NO_ACTIVITY, "活动已结束", null);
            JsonObject g = Store.find(store.goods, "id", String.valueOf(call.text("subsidyGoodsId")));
            if (g == null || !TaobaoEndpoints.inChannel(g, "subsidy")) return Reply.fail("该商品不参与补贴");
            synchronized (call.user()) {
                if (used(call.user(), activity)) return Reply.fail("您已使用过本次活动的补贴");
                // A subsidy order: its amounts in fen, its time in milliseconds.
                JsonObject record = goods(g, activity);
                record.addProperty("couponPrice", new BigDecimal(record.get("couponPrice").getAsString()).movePointRight(2).toBigInteger().toString());
                record.addProperty("money", new BigDecimal(record.get("commission").getAsString()).multiply(BigDecimal.valueOf(
                        Team.level(store, call.user()).get("ratio").getAsLong())).movePointLeft(4).setScale(0, RoundingMode.HALF_UP).toPlainString());
                record.addProperty("status", 1);
                record.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
                record.addProperty("sendUrl", "https://uland.taobao.com/coupon/edetail?itemId=" + g.get("goodsId").getAsString()
                        + "&relationId=" + call.user().get("userId").getAsString() + "&subsidy=" + activity.get("money").getAsString());
                JsonArray records = records(call.user());
                JsonArray updated = new JsonArray();
                updated.add(record);
                updated.addAll(records);
                call.user().add("subsidies", updated);
                return Reply.ok(record.get("sendUrl").getAsString());
            }
        });
        server.on(home + "selectAPPSubsidyActivityGetRecordListPage", call -> {
            JsonArray all = records(call.user());
            int page = call.number("pageIndex", 1), size = call.number("pageSize", 10);
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i >= 0 && i < Math.min(all.size(), page * size); i++) list.add(all.get(i));
            JsonObject data = new JsonObject();
            data.add("list", list);
            return Reply.ok(data);
        });

        // HDK's subsidy goods: categoryId (the subsidy's own tabs, 0 all), keyword, minId the page.
        server.on("/user/app/open/goods/selectHDKCashSubsidyGoods", call -> {
            String cat = call.text("categoryId"), word = call.text("keyword");
            List<JsonObject> found = TaobaoEndpoints.goods(store, g -> TaobaoEndpoints.inChannel(g, "subsidy")
                    && (cat == null || "0".equals(cat) || inTab(store, cat, TaobaoEndpoints.text(g, "cid")))
                    && (word == null || TaobaoEndpoints.text(g, "title").contains(word.trim())));
            int page = call.number("minId", 1), size = call.number("back", 10);
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i >= 0 && i < Math.min(found.size(), page * size); i++) {
                JsonObject g = found.get(i);
                JsonObject row = TaobaoEndpoints.fields(g);
                row.addProperty("item_id", g.get("goodsId").getAsString());
                row.addProperty("itemreserveprice", g.get("price").getAsString());
                row.addProperty("subsidy_money", g.get("couponPrice").getAsString());
                JsonArray tags = new JsonArray();
                tags.add(setting.get("outsideIcon").getAsString());
                row.add("activity_tag", tags);
                row.addProperty("commission_rate", TaobaoEndpoints.text(row, "tkrates"));
                list.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("data", list);
            data.addProperty("min_id", page + 1);
            return Reply.ok(data);
        });

        // Tmall market coupons.
        server.on("/user/app/open/goods/selectHDKMaochaoUniversalCoupon", call -> {
            JsonObject data = new JsonObject();
            data.add("data", store.taobao.get("tmallCoupons"));
            return Reply.ok(data);
        });
    }

    /**
     * Whether a catalogue category (HDK's numbering) is in the subsidy tab (1 美食 ... 17 宠物, as
     * taobao.json's subsidyCategories maps them); the tab 14 (其他) holds the categories no tab names.
     */
    private static boolean inTab(Store store, String tab, String cid) {
        JsonObject tabs = store.taobao.getAsJsonObject("subsidyCategories");
        if ("14".equals(tab)) return tabs.keySet().stream().noneMatch(t -> inTab(store, t, cid));
        return tabs.has(tab) && tabs.getAsJsonArray(tab).contains(new JsonPrimitive(cid));
    }

    /** The activity of that id (taobao.json's), running from yesterday for its days, ended (status 4) once they are past; null for another id. */
    private static JsonObject activity(JsonObject setting, String id) {
        if (id != null && !id.equals(setting.get("id").getAsString())) return null;
        JsonObject activity = setting.deepCopy();
        activity.addProperty("startTime", LocalDate.now().minusDays(1) + " 00:00:00");
        activity.addProperty("endTime", LocalDate.now().plusDays(setting.get("days").getAsInt()) + " 23:59:59");
        activity.addProperty("status", setting.get("days").getAsInt() < 0 ? 4 : 1);
        return activity;
    }

    /** The goods as a subsidy goods of the activity: its price and commission in fen, its coupon in yuan. */
    private static JsonObject goods(JsonObject g, JsonObject activity) {
        JsonObject row = new JsonObject();
        row.addProperty("id", g.get("id").getAsLong());
        row.addProperty("goodsId", g.get("goodsId").getAsString());
        row.addProperty("activityId", activity.get("id").getAsString());
        row.addProperty("activityName", activity.get("title").getAsString());
        row.addProperty("title", g.get("title").getAsString());
        row.addProperty("goodsName", g.get("title").getAsString());
        row.addProperty("goodsImg", g.get("icon").getAsString());
        row.addProperty("img", g.get("icon").getAsString());
        row.addProperty("originPrice", g.get("price").getAsString());
        row.addProperty("price", new BigDecimal(g.get("price").getAsString()).movePointRight(2).toBigInteger().toString());
        row.addProperty("couponPrice", g.get("couponPrice").getAsString());
        row.addProperty("couponmoney", g.get("couponPrice").getAsString());
        row.addProperty("isCoupon", 1);
        row.addProperty("commission", new BigDecimal(g.get("nowPrice").getAsString()).multiply(new BigDecimal(g.get("rate").getAsString()))
                .movePointLeft(2).setScale(0, RoundingMode.HALF_UP).toPlainString());
        row.addProperty("cid", TaobaoEndpoints.text(g, "cid"));
        row.addProperty("platform", 1);
        row.addProperty("shopType", 1);
        JsonObject info = TaobaoEndpoints.fields(g);
        String daily = String.valueOf(TaobaoEndpoints.daily(info));
        row.addProperty("dailySales", daily);
        info.addProperty("todaysale", daily); // the day's sales as HDK (todaysale) and DTK (dailySales) name them
        info.addProperty("dailySales", daily);
        row.addProperty("goodsInfo", info.toString());
        return row;
    }

    private static boolean used(JsonObject user, JsonObject activity) {
        for (JsonElement e : records(user)) {
            if (e.getAsJsonObject().get("activityId").getAsString().equals(activity.get("id").getAsString())) return true;
        }
        return false;
    }

    private static JsonObject red(JsonObject user, JsonObject activity) {
        JsonObject red = user == null ? null : user.getAsJsonObject("subsidyRed");
        return red != null && red.get("subsidyActivityId").getAsString().equals(activity.get("id").getAsString()) ? red : null;
    }

    private static JsonArray records(JsonObject user) {
        JsonArray records = user == null ? null : user.getAsJsonArray("subsidies");
        return records == null ? new JsonArray() : records;
    }
}
