/*
 * Endpoints of the app's GroupApiService (com/app/group/http/GroupApiService.kt) for group buying,
 * in the stand-in of the app's server (see BackendServer): the group goods (group-goods.json), paged,
 * one of them by its id or its poolSn, placing a group order (to the user's address expressId), the user's orders by status and their
 * counts, one of them by its id, paying an unpaid one, the share setting (invite-share.json) and
 * the newest note (group-points.json), the group home's goods types, banners, help and sharing config
 * (group-home.json), the goods by type, the users ranked by this week's group red money, and the
 * user's red money exchanged to the balance. An order is kept unpaid (orderStatus 1) with the goods'
 * price: there is no payment channel here, so it carries no payment parameters; paid with the balance (payType 3, with
 * the funds password) its payMoney is taken from the user's balance and it is paid (orderStatus 2).
 * A paid order takes a place in its goods' running issue (nowIssue, its places taken so far in
 * beingOrderNum), and carries that issue. The issue is drawn when its total places are taken: win of
 * the places win, drawn at random (seeded by the goods and the issue, so a draw can be told again);
 * the orders at them wait to be sent (orderStatus 3), the others are not won (5): their payMoney goes
 * back to the balance and their redMoney to the user's group red money ("poolAccount"). Then the
 * next issue runs. The orders won are those of the app's tab 8 (sent or not: 3, 4, 6).
 * An ended group (status 3) takes no order.
 * The user collects goods (their ids kept on the user as poolCollects, shown as isCollect), receives
 * a shipped order (orderStatus 4 to 6) and reads its delivery data, and has a red-packet record
 * of the redMoney of each order not won (orderStatus 5).
 */
package backend;

import backend.BackendServer.Reply;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

final class GroupEndpoints {
    private GroupEndpoints() {
    }

    static void register(BackendServer server, Store store) {
        // pageIndex (from 1), pageSize: a TotalEntity {"list": [...], "total": n}.
        server.on("/user/app/open/pool/selectAppPoolSharingChiosePage", call -> {
            int index = call.text("pageIndex") == null ? 1 : Integer.parseInt(call.text("pageIndex"));
            int size = call.text("pageSize") == null ? 10 : Integer.parseInt(call.text("pageSize"));
            JsonArray list = new JsonArray();
            synchronized (store) {
                for (int i = (index - 1) * size; i < Math.min(index * size, store.groupGoods.size()); i++) {
                    list.add(withPlaces(store, store.groupGoods.get(i).getAsJsonObject()));
                }
                JsonObject page = new JsonObject();
                page.add("list", list);
                page.addProperty("total", String.valueOf(store.groupGoods.size()));
                return Reply.ok(page);
            }
        });

        server.on("/user/app/open/pool/selectPoolSharingById", call -> detail(store, call, "id", call.text("id")));
        server.on("/user/app/open/pool/selectPoolSharingBySn", call -> detail(store, call, "poolSn", call.text("poolSn")));

        // poolSn, payType (1 WeChat, 2 Alipay, 3 balance with the funds password in enpd, see
        // Passwords), expressId: a new unpaid order of the user, shipped to that address of the user.
        server.on("/user/app/home/pool/insertPoolOrder", call -> {
            if ("3".equals(call.text("payType")) && !Passwords.matches(call, call.user(), "fundsPassword", "enpd")) return Reply.fail("支付密码错误");
            synchronized (store) {
                JsonObject goods = Store.find(store.groupGoods, "poolSn", String.valueOf(call.text("poolSn")));
                if (goods == null) return Reply.fail("商品不存在");
                if (goods.get("status").getAsInt() == 3) return Reply.fail("该拼团已结束");
                JsonObject order = new JsonObject();
                int id = store.groupOrders.size() + 1;
                order.addProperty("id", String.valueOf(id));
                order.addProperty("orderSn", "PO" + (100000 + id));
                order.addProperty("userId", call.user().get("userId").getAsString());
                for (String field : new String[]{"poolSn", "poolName", "modelName", "bannerImgs", "price", "buyMoney", "redMoney", "total", "win"}) {
                    order.add(field, goods.get(field));
                }
                order.addProperty("payMoney", goods.get("buyMoney").getAsString());
                order.addProperty("payType", Integer.parseInt(call.text("payType")));
                order.addProperty("expressId", call.text("expressId"));
                JsonObject address = Store.find(store.addresses.getOrDefault(call.user().get("id").getAsString(), new JsonArray()), "id", String.valueOf(call.text("expressId")));
                for (String field : new String[]{"name", "mobile", "province", "city", "county", "address"}) {
                    if (address != null) order.add(field, address.get(field));
                }
                order.addProperty("orderStatus", 1);
                order.addProperty("status", 1);
                order.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
                String refused = "3".equals(call.text("payType")) ? payWithBalance(store, call.user(), order) : null;
                if (refused != null) return Reply.fail(refused);
                store.groupOrders.add(order);
                if (order.get("orderStatus").getAsInt() == 2) join(store, order);
                return Reply.ok(order.deepCopy());
            }
        });

        // The newest note shown on the group screens (group-points.json, status 1), or none.
        server.on("/user/app/open/pool/selectAppPoolSharingNewPoint", call -> {
            JsonObject newest = null;
            for (JsonElement e : store.groupPoints) {
                JsonObject point = e.getAsJsonObject();
                if (point.get("status").getAsInt() != 1) continue;
                if (newest == null || Team.text(point, "createTime").compareTo(Team.text(newest, "createTime")) > 0) newest = point;
            }
            return Reply.ok(newest);
        });

        // The share setting of the group screens: the invite poster and its text (invite-share.json).
        server.on("/user/app/home/pool/selectPoolShareSetting", call -> Reply.ok(store.inviteShare));

        // The user's orders, newest first, of one orderStatus (0 or none: all), pageIndex from 1, pageSize.
        server.on("/user/app/home/pool/selectUserPoolOrderPage", call -> {
            int status = call.number("orderStatus", 0);
            int size = call.number("pageSize", 10);
            int skip = (call.number("pageIndex", 1) - 1) * size;
            JsonArray list = new JsonArray();
            synchronized (store) {
                for (int i = store.groupOrders.size() - 1; i >= 0 && list.size() < size; i--) {
                    JsonObject order = store.groupOrders.get(i).getAsJsonObject();
                    if (!Team.text(order, "userId").equals(Team.text(call.user(), "userId"))) continue;
                    if (status != 0 && (status == 8 ? !won(order) : order.get("orderStatus").getAsInt() != status)) continue;
                    if (skip-- > 0) continue;
                    list.add(order.deepCopy());
                }
            }
            JsonObject page = new JsonObject();
            page.add("list", list);
            return Reply.ok(page);
        });

        // The counts beside the user's order tabs (GroupTotalEntity): all the user's orders, those won
        // (tab 8), not won (5) and unpaid (1).
        server.on("/user/app/home/pool/selectPoolOrderStatistics", call -> {
            int[] counts = new int[9];
            int all = 0;
            synchronized (store) {
                for (JsonElement e : store.groupOrders) {
                    JsonObject order = e.getAsJsonObject();
                    if (!Team.text(order, "userId").equals(Team.text(call.user(), "userId"))) continue;
                    all++;
                    counts[won(order) ? 8 : order.get("orderStatus").getAsInt()]++;
                }
            }
            JsonObject total = new JsonObject();
            total.addProperty("num", all);
            total.addProperty("theSpellNum", counts[8]);
            total.addProperty("noSpellNum", counts[5]);
            total.addProperty("noPayNum", counts[1]);
            return Reply.ok(total);
        });

        server.on("/user/app/home/pool/selectPoolOrderById", call -> {
            synchronized (store) {
                JsonObject order = order(store, call);
                if (order == null) return Reply.fail("订单不存在");
                JsonObject copy = order.deepCopy();
                // An unpaid order shows its goods' running issue, which it joins once paid.
                if (!copy.has("issueNum")) copy.add("issueNum", Store.find(store.groupGoods, "poolSn", Team.text(order, "poolSn")).get("nowIssue"));
                return Reply.ok(copy);
            }
        });

        // id (the user's unpaid order), payType and enpd as for a new order: pays it.
        server.on("/user/app/home/pool/updatePoolOrder", call -> {
            boolean balance = "3".equals(call.text("payType"));
            if (balance && !Passwords.matches(call, call.user(), "fundsPassword", "enpd")) return Reply.fail("支付密码错误");
            synchronized (store) {
                JsonObject order = order(store, call);
                if (order == null) return Reply.fail("订单不存在");
                if (order.get("orderStatus").getAsInt() != 1) return Reply.fail("该订单不是待支付订单");
                String refused = balance ? payWithBalance(store, call.user(), order) : null;
                if (refused != null) return Reply.fail(refused);
                order.addProperty("payType", call.number("payType", 3));
                if (order.get("orderStatus").getAsInt() == 2) join(store, order);
                return Reply.ok(order.deepCopy());
            }
        });

        // The group home's tabs, banners (heaviest first) and help list: those of group-home.json with status 1.
        server.on("/user/app/open/pool/selectGoodsTypeEnableList", call -> Reply.ok(shown(store, "types")));
        server.on("/user/app/open/pool/selectPoolBannerList", call -> {
            JsonArray banners = shown(store, "banners");
            List<JsonElement> sorted = new ArrayList<>();
            banners.forEach(sorted::add);
            sorted.sort(Comparator.comparingInt(e -> -e.getAsJsonObject().get("weight").getAsInt()));
            JsonArray list = new JsonArray();
            sorted.forEach(list::add);
            return Reply.ok(list);
        });
        // pageIndex (from 1), pageSize: a plain list, as the app takes it.
        server.on("/user/app/open/pool/selectPoolHelpList", call -> Reply.ok(page(shown(store, "help"),
                call.number("pageIndex", 1), call.number("pageSize", 10))));

        // The group goods of a goods type (goodsTypeId; none or 0: all) and with keyWord in their name,
        // paged: shown on the main screen as a plain list, and on the group home as {"list": [...]}.
        server.on("/user/app/open/pool/selectAPPHomeShowPoolSharing", call -> Reply.ok(goods(store, call)));
        server.on("/user/app/open/pool/selectAppPoolSharingPage", call -> {
            JsonObject page = new JsonObject();
            page.add("list", goods(store, call));
            return Reply.ok(page);
        });

        // The sharing config (group-home.json: the least red money changed, in fen, and the fee, in
        // hundredths of a percent, as the exchange screen states it) with the user's group red money.
        server.on("/user/app/home/pool/selectAppPoolShaingConfig", call -> {
            JsonObject config = store.groupHome.getAsJsonObject("config").deepCopy();
            config.addProperty("userPoolMoney", String.valueOf(poolAccount(call.user())));
            return Reply.ok(config);
        });

        // poolAccount (fen): that much of the user's group red money, at least the config's minMoney,
        // goes to the balance less the fee (rounded up to the fen, as the screen shows it), with a
        // 转出 record (changeType 2, poolChangeCode "2") kept on the user as poolChanges.
        server.on("/user/app/home/change/updatePoolAccount", call -> {
            JsonObject config = store.groupHome.getAsJsonObject("config");
            long money = Long.parseLong(call.text("poolAccount"));
            synchronized (store) {
                JsonObject user = call.user();
                long red = poolAccount(user);
                if (money < config.get("minMoney").getAsLong()) return Reply.fail("最低转出" + new BigDecimal(config.get("minMoney").getAsString()).movePointLeft(2) + "元");
                if (money > red) return Reply.fail("可兑换红包不足");
                long fee = BigDecimal.valueOf(money).multiply(new BigDecimal(config.get("fee").getAsString())).movePointLeft(4).setScale(0, RoundingMode.CEILING).longValue();
                user.addProperty("poolAccount", String.valueOf(red - money));
                Team.credit(store, user, money - fee, "poolChange", "拼团红包转出", "手续费" + BigDecimal.valueOf(fee).movePointLeft(2) + "元");
                JsonObject record = new JsonObject();
                record.add("userId", user.get("userId"));
                record.addProperty("beforeAccount", red);
                record.addProperty("afterAccount", red - money);
                record.addProperty("changeMoney", money);
                record.addProperty("changeType", 2);
                record.addProperty("poolChangeCode", "2");
                record.addProperty("desc", "转出");
                record.addProperty("remark", "转出到余额");
                record.addProperty("createTime", Store.now());
                if (!user.has("poolChanges")) user.add("poolChanges", new JsonArray());
                user.getAsJsonArray("poolChanges").add(record);
                return Reply.ok(null);
            }
        });

        // This week's ranking (本周): the users by the group red money of their orders not won since
        // Monday, most first (top 20), with the caller's money and place (0: none).
        server.on("/user/app/home/pool/selectPoolRankingList", call -> {
            List<Map.Entry<String, Long>> ranked = new ArrayList<>(redMoney(store, LocalDate.now().with(DayOfWeek.MONDAY).toString()).entrySet());
            ranked.sort(Map.Entry.<String, Long>comparingByValue().reversed());
            String me = Team.text(call.user(), "userId");
            JsonObject result = new JsonObject();
            JsonArray list = new JsonArray();
            result.addProperty("money", "0");
            for (int i = 0; i < ranked.size(); i++) {
                Map.Entry<String, Long> entry = ranked.get(i);
                if (entry.getKey().equals(me)) {
                    result.addProperty("money", String.valueOf(entry.getValue()));
                    result.addProperty("rank", i + 1);
                }
                if (i >= 20) continue;
                JsonObject user = null;
                for (JsonObject u : store.users.values()) if (entry.getKey().equals(Team.text(u, "userId"))) user = u;
                JsonObject row = new JsonObject();
                row.addProperty("id", entry.getKey());
                row.addProperty("userName", user == null ? entry.getKey() : Team.text(user, "nickName"));
                row.addProperty("icon", Team.text(user, "headImg"));
                row.addProperty("totalMoney", String.valueOf(entry.getValue()));
                row.addProperty("userType", 1);
                list.add(row);
            }
            result.add("list", list);
            return Reply.ok(result);
        });

        // The user's collected group goods (ids kept on the user as poolCollects): poolId, the goods' id.
        server.on("/user/app/home/pool/insertUserPoolCollect", call -> {
            synchronized (store) {
                JsonObject goods = Store.find(store.groupGoods, "id", String.valueOf(call.text("poolId")));
                if (goods == null) return Reply.fail("商品不存在");
                if (collects(call.user()).contains(goods.get("id"))) return Reply.fail("已收藏");
                collects(call.user()).add(goods.get("id"));
                return Reply.ok(null);
            }
        });
        server.on("/user/app/home/pool/deleteUserPoolCollect", call -> {
            synchronized (store) {
                JsonObject goods = Store.find(store.groupGoods, "id", String.valueOf(call.text("poolId")));
                return goods != null && collects(call.user()).remove(goods.get("id")) ? Reply.ok(null) : Reply.fail("未收藏该商品");
            }
        });
        // The collected goods, newest first, pageIndex from 1, pageSize: {"list": [...]}.
        server.on("/user/app/home/pool/selectUserPoolCollectList", call -> {
            int size = call.number("pageSize", 10);
            int skip = (call.number("pageIndex", 1) - 1) * size;
            JsonArray list = new JsonArray();
            synchronized (store) {
                JsonArray ids = collects(call.user());
                for (int i = ids.size() - 1 - skip; i >= 0 && list.size() < size; i--) {
                    JsonObject goods = Store.find(store.groupGoods, "id", ids.get(i).getAsString());
                    if (goods == null) continue;
                    JsonObject copy = withPlaces(store, goods);
                    copy.addProperty("isCollect", 1);
                    list.add(copy);
                }
            }
            JsonObject page = new JsonObject();
            page.add("list", list);
            return Reply.ok(page);
        });

        // Delivery data of the user's shipped order (orderStatus 4, or 6 once received): its send
        // entry, from the order's sendCodeName, sendNo and sendTime.
        server.on("/user/app/home/pool/selectSendDataById", call -> {
            synchronized (store) {
                JsonObject order = order(store, call);
                if (order == null) return Reply.fail("订单不存在");
                int status = order.get("orderStatus").getAsInt();
                if (status != 4 && status != 6) return Reply.fail("该订单尚未发货");
                JsonObject sent = new JsonObject();
                sent.addProperty("AcceptTime", Team.text(order, "sendTime"));
                sent.addProperty("AcceptStation", "[已发货]" + Team.text(order, "sendCodeName") + " " + Team.text(order, "sendNo"));
                JsonArray list = new JsonArray();
                list.add(sent);
                if (status == 6) {
                    JsonObject received = new JsonObject();
                    received.addProperty("AcceptTime", Team.text(order, "endTime"));
                    received.addProperty("AcceptStation", "[已签收]");
                    list.add(received);
                }
                return Reply.ok(list);
            }
        });

        // id: the user's shipped order (orderStatus 4) is received, and so done (6).
        server.on("/user/app/home/pool/updatePoolOrderEnd", call -> {
            synchronized (store) {
                JsonObject order = order(store, call);
                if (order == null) return Reply.fail("订单不存在");
                if (order.get("orderStatus").getAsInt() != 4) return Reply.fail("该订单不是待收货订单");
                order.addProperty("orderStatus", 6);
                order.addProperty("endTime", Store.now());
                return Reply.ok(null);
            }
        });

        // The user's red-packet records: one income (changeType 1, poolChangeCode "1") of redMoney
        // per order not won (orderStatus 5) and the 转出 records, newest first, of the poolChangeCode sent and between
        // createTimeBegin and createTimeEnd (dates, each end open when absent), with their totals.
        server.on("/user/app/home/pool/selectUserOwnerPoolRedChangeRecordPage", call -> {
            String code = call.text("poolChangeCode");
            String begin = call.text("createTimeBegin");
            String end = call.text("createTimeEnd");
            JsonArray list = new JsonArray();
            long in = 0;
            long out = 0;
            synchronized (store) {
                for (JsonElement e : redRecords(store, call.user())) {
                    JsonObject record = e.getAsJsonObject();
                    String time = Team.text(record, "createTime");
                    if (code != null && !code.equals(Team.text(record, "poolChangeCode"))) continue;
                    if (begin != null && time.compareTo(begin) < 0 || end != null && time.substring(0, Math.min(end.length(), time.length())).compareTo(end) > 0) continue;
                    if (record.get("changeType").getAsInt() == 1) in += record.get("changeMoney").getAsLong();
                    else out += record.get("changeMoney").getAsLong();
                    list.add(record);
                }
            }
            JsonObject page = new JsonObject();
            page.add("list", list);
            page.addProperty("in", String.valueOf(in));
            page.addProperty("out", String.valueOf(out));
            return Reply.ok(page);
        });
        // The kinds (poolChangeCode and desc) of the user's red-packet records.
        server.on("/user/app/home/pool/selectUserPoolChangeCode", call -> {
            JsonArray kinds = new JsonArray();
            synchronized (store) {
                for (JsonElement e : redRecords(store, call.user())) {
                    JsonObject kind = new JsonObject();
                    kind.add("poolChangeCode", e.getAsJsonObject().get("poolChangeCode"));
                    kind.add("code", e.getAsJsonObject().get("poolChangeCode"));
                    kind.add("desc", e.getAsJsonObject().get("desc"));
                    if (!kinds.contains(kind)) kinds.add(kind);
                }
            }
            return Reply.ok(kinds);
        });
    }

    /** The ids of the goods the user collected, kept on the user. */
    private static JsonArray collects(JsonObject user) {
        if (!user.has("poolCollects")) user.add("poolCollects", new JsonArray());
        return user.getAsJsonArray("poolCollects");
    }

    /** The user's red money not yet changed (fen). */
    private static long poolAccount(JsonObject user) {
        return user.has("poolAccount") ? new BigDecimal(Team.text(user, "poolAccount")).longValue() : 0;
    }

    /** The user's red-packet records, newest first: the redMoney of each order not won, and the 转出 records. */
    private static JsonArray redRecords(Store store, JsonObject user) {
        List<JsonObject> records = new ArrayList<>();
        for (int i = store.groupOrders.size() - 1; i >= 0; i--) {
            JsonObject order = store.groupOrders.get(i).getAsJsonObject();
            if (!Team.text(order, "userId").equals(Team.text(user, "userId")) || order.get("orderStatus").getAsInt() != 5) continue;
            JsonObject record = new JsonObject();
            record.add("userId", order.get("userId"));
            record.add("orderId", order.get("orderSn"));
            record.add("changeMoney", order.get("redMoney"));
            record.addProperty("changeType", 1);
            record.addProperty("poolChangeCode", "1");
            record.addProperty("desc", "未拼中红包");
            record.addProperty("remark", Team.text(order, "poolName"));
            record.add("createTime", order.has("endTime") ? order.get("endTime") : order.get("createTime"));
            records.add(record);
        }
        if (user.has("poolChanges")) user.getAsJsonArray("poolChanges").forEach(e -> records.add(e.getAsJsonObject()));
        records.sort(Comparator.comparing((JsonObject r) -> Team.text(r, "createTime")).reversed());
        JsonArray newestFirst = new JsonArray();
        records.forEach(newestFirst::add);
        return newestFirst;
    }

    /** The entries of group-home.json's list with status 1. */
    private static JsonArray shown(Store store, String name) {
        JsonArray shown = new JsonArray();
        for (JsonElement e : store.groupHome.getAsJsonArray(name)) {
            if ("1".equals(Team.text(e.getAsJsonObject(), "status"))) shown.add(e.deepCopy());
        }
        return shown;
    }

    private static JsonArray page(JsonArray all, int index, int size) {
        JsonArray page = new JsonArray();
        for (int i = (index - 1) * size; i >= 0 && i < Math.min(index * size, all.size()); i++) page.add(all.get(i));
        return page;
    }

    /** The group goods of the goodsTypeId's type and with the keyWord, one page of them. */
    private static JsonArray goods(Store store, BackendServer.Call call) {
        String type = null;
        for (JsonElement e : store.groupHome.getAsJsonArray("types")) {
            JsonObject t = e.getAsJsonObject();
            if (!"0".equals(Team.text(t, "id")) && Team.text(t, "id").equals(call.text("goodsTypeId"))) type = Team.text(t, "typeName");
        }
        String word = call.text("keyWord");
        JsonArray found = new JsonArray();
        synchronized (store) {
            for (JsonElement e : store.groupGoods) {
                JsonObject goods = e.getAsJsonObject();
                if (type != null && !type.equals(Team.text(goods, "goodsTypeName"))) continue;
                if (word != null && !Team.text(goods, "poolName").contains(word)) continue;
                found.add(withPlaces(store, goods));
            }
        }
        return page(found, call.number("pageIndex", 1), call.number("pageSize", 10));
    }

    /** Each user's group red money: the redMoney of their orders not won (orderStatus 5) since the date. */
    private static Map<String, Long> redMoney(Store store, String since) {
        Map<String, Long> money = new LinkedHashMap<>();
        synchronized (store) {
            for (JsonElement e : store.groupOrders) {
                JsonObject order = e.getAsJsonObject();
                if (order.get("orderStatus").getAsInt() != 5 || Team.text(order, "endTime").compareTo(since) < 0) continue;
                money.merge(Team.text(order, "userId"), order.get("redMoney").getAsLong(), Long::sum);
            }
        }
        return money;
    }

    /** The logged-in user's order of the id sent, or null. */
    private static JsonObject order(Store store, BackendServer.Call call) {
        JsonObject order = Store.find(store.groupOrders, "id", String.valueOf(call.text("id")));
        return order == null || !Team.text(order, "userId").equals(Team.text(call.user(), "userId")) ? null : order;
    }

    /** Whether the order was won in its draw (waiting to be sent, sent or received). */
    private static boolean won(JsonObject order) {
        int status = order.get("orderStatus").getAsInt();
        return status == 3 || status == 4 || status == 6;
    }

    /**
     * A copy of the goods with its running issue's places taken (iconList, as many as beingOrderNum),
     * each with the picture of the user whose order took it (none for the places taken before the store's orders).
     */
    private static JsonObject withPlaces(Store store, JsonObject goods) {
        JsonObject copy = goods.deepCopy();
        JsonArray places = new JsonArray();
        for (int i = 0; i < goods.get("beingOrderNum").getAsInt(); i++) {
            JsonObject place = new JsonObject();
            place.add("poolSn", goods.get("poolSn"));
            places.add(place);
        }
        for (JsonElement e : store.groupOrders) {
            JsonObject o = e.getAsJsonObject();
            if (!Team.text(o, "poolSn").equals(Team.text(goods, "poolSn")) || !o.has("issueNum") || o.get("issueNum").getAsInt() != goods.get("nowIssue").getAsInt()) continue;
            JsonObject place = places.get(o.get("place").getAsInt()).getAsJsonObject();
            place.add("id", o.get("userId"));
            place.add("icon", Team.user(store, Team.text(o, "userId")).get("headImg"));
            place.add("createTime", o.get("orderPayTime"));
        }
        copy.add("iconList", places);
        return copy;
    }

    /** The paid order takes the next place in its goods' running issue, which is drawn once full (see the top). */
    private static void join(Store store, JsonObject order) {
        JsonObject goods = Store.find(store.groupGoods, "poolSn", Team.text(order, "poolSn"));
        int issue = goods.get("nowIssue").getAsInt();
        int taken = goods.get("beingOrderNum").getAsInt() + 1;
        order.addProperty("issueNum", issue);
        order.addProperty("place", taken - 1);
        order.addProperty("orderPayTime", Store.now());
        goods.addProperty("beingOrderNum", taken);
        List<JsonObject> joined = new ArrayList<>();
        for (JsonElement e : store.groupOrders) {
            JsonObject o = e.getAsJsonObject();
            if (!Team.text(o, "poolSn").equals(Team.text(goods, "poolSn")) || !o.has("issueNum") || o.get("issueNum").getAsInt() != issue) continue;
            o.addProperty("userNum", taken);
            joined.add(o);
        }
        int total = goods.get("total").getAsInt();
        if (taken < total) return;
        List<Integer> places = new ArrayList<>();
        for (int i = 0; i < total; i++) places.add(i);
        Collections.shuffle(places, new Random(Objects.hash(Team.text(goods, "poolSn"), issue)));
        List<Integer> winning = places.subList(0, Math.min(total, goods.get("win").getAsInt()));
        for (JsonObject o : joined) {
            if (winning.contains(o.get("place").getAsInt())) {
                o.addProperty("orderStatus", 3);
                continue;
            }
            JsonObject user = Team.user(store, Team.text(o, "userId"));
            Team.credit(store, user, o.get("payMoney").getAsLong(), "poolBack", "拼团退款", Team.text(o, "poolName"));
            user.addProperty("poolAccount", String.valueOf(poolAccount(user) + o.get("redMoney").getAsLong()));
            o.addProperty("orderStatus", 5);
            o.addProperty("endTime", Store.now());
            // Its refund, begun and done at once (退款进度).
            o.add("beginBackTime", o.get("endTime"));
            o.add("backTime", o.get("endTime"));
        }
        goods.addProperty("nowIssue", issue + 1);
        goods.addProperty("beingOrderNum", 0);
    }

    /** Takes the order's payMoney from the user's balance and marks it paid; else why not. */
    private static String payWithBalance(Store store, JsonObject user, JsonObject order) {
        long money = order.get("payMoney").getAsLong();
        if (money > (user.has("account") ? new BigDecimal(Team.text(user, "account")).longValue() : 0)) return "余额不足";
        Team.credit(store, user, -money, "pool", "拼团支付", Team.text(order, "poolName"));
        order.addProperty("orderStatus", 2);
        return null;
    }

    private static Reply detail(Store store, BackendServer.Call call, String field, String value) {
        synchronized (store) {
            JsonObject goods = value == null ? null : Store.find(store.groupGoods, field, value);
            if (goods == null) return Reply.fail("商品不存在");
            JsonObject copy = withPlaces(store, goods);
            copy.addProperty("isCollect", call.user() != null && collects(call.user()).contains(goods.get("id")) ? 1 : 0);
            // Its detail pictures, as the rich text that the detail's 商品详情 renders.
            copy.addProperty("detailImgs", "<p><img src=\"" + Team.text(goods, "detailImgs").replace(",", "\"><img src=\"") + "\"></p>");
            return Reply.ok(copy);
        }
    }
}
