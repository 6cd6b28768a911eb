/*
 * In-memory data of the stand-in of the app's server (see BackendServer), seeded from the JSON
 * files in stubs/backend/data/ (class-path resources under backend/). Tests may read and change it.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

public class Store {
    /** System parameters (SysEntity), by field name. */
    public final JsonObject sysParams;
    /** Agreement texts, each with its "type": 1 user, 2 privacy, 3 platform and transaction. */
    public final JsonArray agreements;
    public final JsonArray userLevels;
    /** Platform share rates (RoteEntity): "type" is the platform, "precent" in ten-thousandths. */
    public final JsonArray rotes;
    /** App settings (AppSettingEntity: splash guide, ad, default pictures), by "type". */
    public final JsonArray appSettings;
    /** Bottom tabs (AppTabConfigEntity lists), by the useOs of the request. */
    public final JsonObject tabs;
    /** Home page designs (ShopUIEntity lists: background, theme colour, search bar...), by useOs. */
    public final JsonObject homePages;
    /** Goods catalogue (com.frame.core.entity.Goods fields). */
    public final JsonArray goods;
    /** Withdrawal rule (WithdrawEntity: fee in %, min/max in yuan, restrict: the amounts offered, fixedCash in fen). */
    public final JsonObject withdrawRule;
    /** Invite poster share setting (InviteShareSettingEntity: background, share text with placeholders). */
    public final JsonObject inviteShare;
    /** Shop orders (OrderEntity fields): "userId" is the owner, none for an order nobody has claimed yet. */
    public final JsonArray orders;
    /** Coin tasks (TaskEntity with its SubTaskEntity list), each of its "taskType": 1 daily, 2 for new users. */
    public final JsonArray tasks;
    /** Notices (NoticeEntity fields, "noticeType" their category); one with a "userId" is that user's only. */
    public final JsonArray notices;
    /** Group-buying goods (GroupGoodsListEntity fields: poolSn, prices in fen, status 3 ended). */
    public final JsonArray groupGoods;
    /** The group screens' notes (GroupPointEntity: title, rich-text content, status 1 shown, 2 withdrawn). */
    public final JsonArray groupPoints;
    /** The group home's goods types, banners, help and sharing config (status 1 shown). */
    public final JsonObject groupHome;
    /** Group-buying orders (GroupOrderEntity fields, "userId" their owner, status 0 unpaid). */
    public final JsonArray groupOrders = new JsonArray();
    /** The coin lucky draw: its "config" (KittehCoinConfigEntity) and "draws" (KittehListEntity, with their entries). */
    public final JsonObject kitteh;
    /** The coupon center: its settings ("config", CouponConfigEntity) and the coupons on offer ("centre", TeamCopItemEntity). */
    public final JsonObject coupons;
    /** The services of the web pages (h5.json), see WebEndpoints. */
    public final JsonObject h5;
    /** The home-screen widget's shortcuts, almanac and tutorial videos (widget.json). */
    public final JsonObject widget;
    /** The personal center's grids ("tabs", "tasks", "tools": PersonDecorateBean), its "float", its "slides" (BannerListEntity), the team explanation and the partners' reward campaigns. */
    public final JsonObject personalCenter;
    /** The order red-packet campaign: its "task", the "kinds" of chances its orders give, its "packets" (red-packets.json). */
    public final JsonObject redPackets;
    /** Red-packet chances claimed (status 1) and used (status 2), RedRecordEntity.ListEntity fields with the userId, oldest first. */
    public final JsonArray redPacketChances = new JsonArray();
    /** Red packets received (OrderRedEnlopRecordEntity fields), oldest first. */
    public final JsonArray redPacketReceipts = new JsonArray();
    /** The coin exchange shop's goods (TeamCopItemEntity: goodsType 1 a coupon, 2 cash; goldCount in fen of coins). */
    public final JsonArray exchangeGoods;
    /** Coupons put on sale (CashCopListItem fields): status 1 on sale, 2 sold, 3 taken down; oldest first. */
    public final JsonArray couponSales = new JsonArray();
    /** The Taobao feeds' categories, brands, banners, search settings, free order and subsidy (taobao.json). */
    public final JsonObject taobao;
    /** The home tab's icon rows, second pages, themes, plates and marquee (mall-pages.json). */
    public final JsonObject mallPages;
    /** How often each word was searched, by everyone. */
    public final Map<String, Integer> searchCounts = new LinkedHashMap<>();
    /** The local shops with their deals (local-deals.json), of local life and the review mode's Ts pages. */
    public final JsonArray localDeals;
    /** Buying cat coins ("exchange", ExchargeConfigEntity) and the merchant ids that pay orders name. */
    public final JsonObject pay;
    /** Pay orders (orderSn, userId, amount in fen, payType 1 Alipay 2 WeChat), all unpaid. */
    public final JsonArray payOrders = new JsonArray();
    /** The life services (life-services.json): the JuTuiKe services, DiDi's and Meituan's. */
    public final JsonObject lifeServices;
    /** Each shop channel's head by its genre (WPH, SN...): "slides", "navigation" (the grid), "rules", "tabs". */
    public final JsonObject channels;
    /** Local life's categories, districts, flash-kill sessions and takeaway shops (local-life.json). */
    public final JsonObject localLife;
    /** The task centre's cat-coin pieces ("goldChip", TaskGoldChipEntity), its icon row ("icons") and pendants (task-center.json). */
    public final JsonObject taskCenter;
    /** The app's versions ("versions", UpdateEntity), the configured popups ("pops", AppDialogConfigEntity) and the home page's ads ("adverts", AdvertiEntity), the lists' ad rows ("recommends", AdEntity) (popups.json). */
    public final JsonObject popups;
    /** Users by mobile number (one who signed up by WeChat alone: by "wx:" and the WeChat openid). */
    public final Map<String, JsonObject> users = new LinkedHashMap<>();
    /** Shipping addresses (AddressEntity fields) by the id of their user. */
    public final Map<String, JsonArray> addresses = new LinkedHashMap<>();
    /** Feedback sent by users (FeedBackListEntity fields, with the userId), oldest first. */
    public final JsonArray questions = new JsonArray();
    /** The ids of the notices each user has read, by the id of the user. */
    public final Map<String, Set<String>> noticeReads = new LinkedHashMap<>();
    /** Each user's notice settings (UserMsgSettingEntity fields), by the id of the user. */
    public final Map<String, JsonObject> noticeSettings = new LinkedHashMap<>();
    /** The WeChat openid of each sign-up code a WeChat login handed out (see AccountEndpoints). */
    public final Map<String, String> wxSignUps = new LinkedHashMap<>();
    /** The mobile number whose SMS code the bind-phone step of a sign-up code checked (see AccountEndpoints). */
    public final Map<String, String> wxSignUpMobiles = new LinkedHashMap<>();
    /** The last SMS code sent to each mobile number. */
    public final Map<String, String> smsCodes = new LinkedHashMap<>();
    /** Each user's favorite goods (moduleType "1") and footprints ("2"), by userId, newest first. */
    public final Map<String, List<JsonObject>> collects = new LinkedHashMap<>();
    /** Each user's account records (balance changes: rewards, red packets; see Team), by userId. */
    public final Map<String, JsonArray> accountRecords = new LinkedHashMap<>();
    /** Each user's cat-coin changes ("goldAccount", fen) and coin-piece changes ("goldChip"), CoinRecordEntity fields, oldest first, by userId (see TaskEndpoints.change). */
    public final Map<String, JsonArray> goldRecords = new LinkedHashMap<>();
    public final Map<String, JsonArray> chipRecords = new LinkedHashMap<>();
    /** The files uploaded to the picture storage (see QiniuEndpoints), by key; served under /files/. */
    public final Map<String, byte[]> uploads = new LinkedHashMap<>();
    private final Random random = new Random();
    private int lastUserId = 100000;
    private int lastCollectId = 0;

    private Store() {
        sysParams = read("sys-params.json").getAsJsonObject();
        agreements = read("agreements.json").getAsJsonArray();
        userLevels = read("user-levels.json").getAsJsonArray();
        rotes = read("rotes.json").getAsJsonArray();
        appSettings = read("app-settings.json").getAsJsonArray();
        tabs = read("tabs.json").getAsJsonObject();
        homePages = read("home-pages.json").getAsJsonObject();
        goods = read("goods.json").getAsJsonArray();
        withdrawRule = read("withdraw-rule.json").getAsJsonObject();
        inviteShare = read("invite-share.json").getAsJsonObject();
        orders = read("orders.json").getAsJsonArray();
        tasks = read("tasks.json").getAsJsonArray();
        notices = read("notices.json").getAsJsonArray();
        groupGoods = read("group-goods.json").getAsJsonArray();
        groupPoints = read("group-points.json").getAsJsonArray();
        groupHome = read("group-home.json").getAsJsonObject();
        kitteh = read("kitteh.json").getAsJsonObject();
        coupons = read("coupons.json").getAsJsonObject();
        h5 = read("h5.json").getAsJsonObject();
        widget = read("widget.json").getAsJsonObject();
        personalCenter = read("personal-center.json").getAsJsonObject();
        redPackets = read("red-packets.json").getAsJsonObject();
        exchangeGoods = read("exchange-shop.json").getAsJsonArray();
        taobao = read("taobao.json").getAsJsonObject();
        mallPages = read("mall-pages.json").getAsJsonObject();
        localDeals = read("local-deals.json").getAsJsonArray();
        pay = read("pay.json").getAsJsonObject();
        lifeServices = read("life-services.json").getAsJsonObject();
        channels = read("channels.json").getAsJsonObject();
        localLife = read("local-life.json").getAsJsonObject();
        taskCenter = read("task-center.json").getAsJsonObject();
        popups = read("popups.json").getAsJsonObject();
        for (JsonElement e : read("users.json").getAsJsonArray()) {
            JsonObject user = e.getAsJsonObject();
            users.put(user.get("mobile").getAsString(), user);
            lastUserId = Math.max(lastUserId, user.get("id").getAsInt());
        }
    }

    static Store load() {
        return new Store();
    }

    /**
     * Gives each picture that the data names by a relative file name (such as goods/cup.jpg) as its
     * address under host (the stand-in's /files/); addresses stay. The names that are put behind the
     * image host QINIUYUN (the app settings' pictures, local life, life services) stay relative.
     */
    void hostPictures(String host) {
        for (JsonElement data : new JsonElement[]{tabs, homePages, goods, inviteShare, orders, tasks,
                notices, groupGoods, kitteh, coupons, h5, widget, personalCenter, redPackets, exchangeGoods, taobao,
                mallPages, pay, channels, taskCenter, withdrawRule, popups}) {
            hostPictures(data, host);
        }
        for (JsonObject user : users.values()) hostPictures(user, host);
        hostPictures(groupHome, host);
    }

    private static void hostPictures(JsonElement data, String host) {
        if (data.isJsonArray()) {
            JsonArray array = data.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                if (isPicture(array.get(i))) array.set(i, hosted(array.get(i), host));
                else hostPictures(array.get(i), host);
            }
        } else if (data.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : data.getAsJsonObject().entrySet()) {
                if (isPicture(e.getValue())) e.setValue(hosted(e.getValue(), host));
                else hostPictures(e.getValue(), host);
            }
        }
    }

    /** A picture name, or several joined by commas. */
    private static boolean isPicture(JsonElement e) {
        String name = "[\\w/.-]+\\.(png|jpg|jpeg|gif|webp)";
        return e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()
                && e.getAsString().matches(name + "(," + name + ")*");
    }

    private static JsonPrimitive hosted(JsonElement names, String host) {
        return new JsonPrimitive(host + names.getAsString().replace(",", "," + host));
    }

    private static JsonElement read(String name) {
        try (InputStream in = Store.class.getResourceAsStream(name)) {
            if (in == null) throw new IllegalStateException("missing data file backend/" + name);
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The first element of the array whose field equals value, or null. */
    public static JsonObject find(JsonArray array, String field, String value) {
        for (JsonElement e : array) {
            JsonElement v = e.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    /** A new six-digit code for the mobile number; it replaces the one sent before. */
    public synchronized String newSmsCode(String mobile) {
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        smsCodes.put(mobile, code);
        return code;
    }

    /** The last SMS code sent to the mobile number, or null. */
    public synchronized String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** Whether code is the last one sent to the mobile number; a right code is used up. */
    public synchronized boolean useSmsCode(String mobile, String code) {
        if (code == null || !code.equals(smsCodes.get(mobile))) return false;
        smsCodes.remove(mobile);
        return true;
    }

    /** The user of the mobile number, made at the lowest level when there is none yet. */
    public synchronized JsonObject userOfMobile(String mobile, String area) {
        JsonObject user = users.get(mobile);
        if (user != null) return user;
        int id = ++lastUserId;
        user = new JsonObject();
        user.addProperty("id", id);
        user.addProperty("userId", String.valueOf(id));
        user.addProperty("mobile", mobile);
        user.addProperty("area", area == null ? "86" : area);
        user.addProperty("userName", mobile);
        user.addProperty("nickName", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)));
        user.addProperty("invitation", "TS" + id);
        user.addProperty("userLvl", userLevels.get(0).getAsJsonObject().get("id").getAsInt());
        user.addProperty("account", "0");
        user.addProperty("totalEarning", "0");
        user.addProperty("todayEarning", "0");
        user.addProperty("status", "1");
        user.addProperty("enabled", 1);
        user.addProperty("password", "0"); // no login password set yet
        user.addProperty("payPassword", "0"); // no funds password set yet
        user.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
        users.put(mobile, user);
        return user;
    }

    /** Starts a new session for the user and returns its token (kept as the user's wyToken). */
    public synchronized String newSession(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        user.addProperty("wyToken", token);
        return token;
    }

    /** The user whose session token this is, or null. */
    public synchronized JsonObject userByToken(String token) {
        if (token == null || token.isEmpty()) return null;
        for (JsonObject user : users.values()) {
            if (token.equals(text(user, "wyToken"))) return user;
        }
        return null;
    }

    /** The user's favorites and footprints (see collects), kept on when changed. */
    public synchronized List<JsonObject> collects(JsonObject user) {
        return collects.computeIfAbsent(text(user, "userId"), k -> new ArrayList<>());
    }

    /** Keeps the goods of the catalogue as the user's favorite (moduleType "1") or footprint ("2"). */
    public synchronized JsonObject collect(JsonObject user, String moduleType, String goodsId, String merchantType) {
        JsonObject row = new JsonObject();
        row.addProperty("id", String.valueOf(++lastCollectId));
        row.addProperty("moduleType", moduleType);
        row.addProperty("goodsId", goodsId);
        row.addProperty("merchantType", merchantType);
        row.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
        collects(user).add(0, row);
        return row;
    }

    /** The time now, as the app's entities carry it. */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    private static String text(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
