/*
 * Endpoints of the app's KittehCoinApiService (com/app/module_kittehcoin/http/KittehCoinApiService.kt)
 * for the coin lucky draw, in the stand-in of the app's server (see BackendServer): its config and
 * its draws (stubs/backend/data/kitteh.json; KittehListEntity fields, status 1 running), listed in
 * the order of the asked sortType, one draw with the entries of its running issue, joining one and
 * the user's own entries. Joining takes count tickets of the running issue, within its maxTime per
 * user and the tickets left; each costs goldCount fen, paid from the user's coins ("goldAccount")
 * first and then the balance ("account"), refused when both together fall short. An entry
 * (KittehUserListEntity fields) is kept in the draw's goldIssueUsers, one lucky number a ticket.
 * An issue is drawn as its last ticket is taken: of the tickets its entries hold, in the order taken,
 * the one at the sum of their numbers modulo their count wins; the draw keeps the win in its "results"
 * and runs its next issue. A winner shares the win (text and pictures) once, kept in the draw's
 * "shares". The user's entries are then of three kinds: not drawn yet (status 1), not won (3) and
 * won (4); none stays drawing (2), as drawing takes no time here.
 */
package backend;

import backend.BackendServer.Call;
import backend.BackendServer.Reply;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

final class KittehEndpoints {
    private KittehEndpoints() {
    }

    static void register(BackendServer server, Store store) {
        AtomicLong lastId = new AtomicLong(5000);
        String path = "/user/app/home/goldMarket/";

        server.on("/user/app/open/goldMarket/selectGoldShaingConfig", call -> Reply.ok(store.kitteh.get("config")));

        // The running draws shown on the withdraw page (KittehCoinCashEntity), under the config's name.
        server.on("/user/app/open/goldMarket/selectAppGoldSharingCashShow", call -> {
            JsonObject show = new JsonObject();
            JsonArray running = new JsonArray();
            synchronized (store) {
                for (JsonElement e : draws(store)) {
                    if (e.getAsJsonObject().get("status").getAsInt() == 1) running.add(summary(e.getAsJsonObject()));
                }
            }
            show.add("data", running);
            show.add("name", store.kitteh.getAsJsonObject("config").get("name"));
            return Reply.ok(show);
        });

        // One page of the draws: sortType 1 as kept, 2 highest price first, 3 fewest tickets left first
        // (also open, for the mall pages' gold market without a login).
        for (String prefix : new String[]{path, "/user/app/open/goldMarket/"}) server.on(prefix + "selectAppGoldSharingPage", call -> {
            List<JsonObject> draws = new ArrayList<>();
            synchronized (store) {
                for (JsonElement e : draws(store)) draws.add(summary(e.getAsJsonObject()));
            }
            String sortType = call.text("sortType");
            if ("2".equals(sortType)) {
                draws.sort(Comparator.comparingLong((JsonObject d) -> d.get("price").getAsLong()).reversed());
            } else if ("3".equals(sortType)) {
                draws.removeIf(d -> d.get("status").getAsInt() != 1);
                draws.sort(Comparator.comparingLong(KittehEndpoints::left));
            }
            JsonObject page = new JsonObject();
            page.add("list", page(call, draws));
            return Reply.ok(page);
        });

        // One draw with the entries of its running issue.
        server.on(path + "selectGoldSharingById", call -> {
            synchronized (store) {
                JsonObject draw = Store.find(draws(store), "id", call.text("id"));
                if (draw == null) return Reply.fail("夺宝商品不存在");
                JsonObject copy = summary(draw);
                JsonArray users = new JsonArray();
                for (JsonElement e : draw.getAsJsonArray("goldIssueUsers")) {
                    if (e.getAsJsonObject().get("issueNum").getAsLong() == draw.get("nowNum").getAsLong()) users.add(e.deepCopy());
                }
                copy.add("goldIssueUsers", users);
                return Reply.ok(copy);
            }
        });

        // Joins the running issue of draw id with count tickets.
        server.on(path + "insertGoldIssueUser", call -> {
            int count;
            try {
                count = Integer.parseInt(call.text("count"));
            } catch (NumberFormatException e) {
                return Reply.fail("夺宝券的数量至少一张");
            }
            if (count < 1) return Reply.fail("夺宝券的数量至少一张");
            JsonObject user = call.user();
            synchronized (store) {
                JsonObject draw = Store.find(draws(store), "id", call.text("id"));
                if (draw == null) return Reply.fail("夺宝商品不存在");
                if (draw.get("status").getAsInt() != 1) return Reply.fail("活动已结束");
                long issue = draw.get("nowNum").getAsLong();
                int used = 0;
                for (JsonObject entry : entries(draw, user)) {
                    if (entry.get("issueNum").getAsLong() == issue) used += entry.getAsJsonArray("goldIssueUserNos").size();
                }
                if (used + count > draw.get("maxTime").getAsInt()) return Reply.fail("单期最大兑换" + draw.get("maxTime").getAsInt() + "张夺宝券");
                if (count > left(draw)) return Reply.fail("本期夺宝券仅剩" + left(draw) + "张");
                long cost = draw.get("goldCount").getAsLong() * count;
                long coins = user.has("goldAccount") ? user.get("goldAccount").getAsLong() : 0;
                long balance = user.has("account") ? Long.parseLong(user.get("account").getAsString()) : 0;
                if (coins + balance < cost) return Reply.fail("喵币和余额不足");
                long fromCoins = Math.min(coins, cost);
                if (fromCoins > 0) TaskEndpoints.change(store, user, "goldAccount", -fromCoins, "draw", "喵币夺宝", draw.get("goldName").getAsString() + " " + draw.get("issueStr").getAsString() + " x" + count);
                if (cost > fromCoins) user.addProperty("account", String.valueOf(balance - (cost - fromCoins)));

                String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
                JsonObject entry = new JsonObject();
                entry.addProperty("id", lastId.incrementAndGet());
                entry.add("goldId", draw.get("id"));
                entry.add("userId", user.get("userId"));
                entry.add("nickName", user.get("nickName"));
                entry.add("icon", user.get("icon"));
                entry.addProperty("issueNum", issue);
                entry.add("issueStr", draw.get("issueStr"));
                entry.addProperty("attrTime", now);
                entry.addProperty("createTime", now);
                JsonArray numbers = new JsonArray();
                long first = draw.get("nowTotal").getAsLong();
                for (int i = 1; i <= count; i++) {
                    JsonObject number = new JsonObject();
                    number.addProperty("id", lastId.incrementAndGet());
                    number.add("issueUserId", entry.get("id"));
                    number.add("userId", user.get("userId"));
                    number.addProperty("orderNo", String.valueOf(10000000 + first + i));
                    number.addProperty("createTime", now);
                    numbers.add(number);
                }
                entry.add("goldIssueUserNos", numbers);
                draw.getAsJsonArray("goldIssueUsers").add(entry);
                draw.addProperty("nowTotal", first + count);
                if (left(draw) == 0) drawIssue(draw, lastId.incrementAndGet(), now);
                return new Reply(BackendServer.OK, "参与成功", entry);
            }
        });

        // One page of the user's entries of the asked status: 1 not drawn yet (the running issue),
        // 3 not won (an entry of a drawn issue that another won), 4 won (the user's wins).
        server.on(path + "selectAppGoldIssueUserPage", call -> {
            List<JsonObject> mine = new ArrayList<>();
            String status = call.text("status");
            String me = call.user().get("userId").getAsString();
            synchronized (store) {
                for (JsonElement e : draws(store)) {
                    JsonObject draw = e.getAsJsonObject();
                    for (JsonObject entry : entries(draw, call.user())) {
                        boolean running = draw.get("status").getAsInt() == 1 && entry.get("issueNum").getAsLong() == draw.get("nowNum").getAsLong();
                        JsonObject win = result(draw, entry.get("issueNum").getAsLong());
                        if (running && "1".equals(status) || win != null && "3".equals(status) && !me.equals(win.get("userId").getAsString())) {
                            JsonObject row = entry.deepCopy();
                            for (String field : new String[]{"goldName", "detailImgs", "price", "total"}) row.add(field, draw.get(field));
                            row.add("nowUserNum", running ? draw.get("nowTotal") : draw.get("total"));
                            if (win != null) {
                                row.add("winOrderNo", win.get("winOrderNo"));
                                row.add("winUserNickName", win.get("nickName"));
                            }
                            mine.add(0, row);
                        }
                    }
                    if (!"4".equals(status)) continue;
                    for (JsonElement w : results(draw)) {
                        if (me.equals(w.getAsJsonObject().get("userId").getAsString())) mine.add(0, w.getAsJsonObject().deepCopy());
                    }
                }
            }
            JsonObject page = new JsonObject();
            page.add("list", page(call, mine));
            return Reply.ok(page);
        });

        // The past issues' results of draw id, the latest first.
        server.on(path + "selectGoldIssueResultPage", call -> {
            List<JsonObject> rows = new ArrayList<>();
            synchronized (store) {
                JsonObject draw = Store.find(draws(store), "id", call.text("id"));
                if (draw == null) return Reply.fail("夺宝商品不存在");
                for (JsonElement e : results(draw)) rows.add(0, e.getAsJsonObject().deepCopy());
            }
            JsonObject page = new JsonObject();
            page.add("list", page(call, rows));
            return Reply.ok(page);
        });

        // One issue of draw id with its entries and, once drawn, its winner.
        server.on(path + "selectGoldSharingDetailByIdAndIssue", call -> {
            synchronized (store) {
                JsonObject draw = Store.find(draws(store), "id", call.text("id"));
                if (draw == null) return Reply.fail("夺宝商品不存在");
                long issue = call.text("issueNum") == null ? draw.get("nowNum").getAsLong() : Long.parseLong(call.text("issueNum"));
                JsonObject copy = summary(draw);
                JsonArray users = new JsonArray();
                for (JsonElement e : draw.getAsJsonArray("goldIssueUsers")) {
                    if (e.getAsJsonObject().get("issueNum").getAsLong() == issue) users.add(e.deepCopy());
                }
                copy.add("goldIssueUsers", users);
                JsonObject win = result(draw, issue);
                copy.addProperty("nowNum", issue);
                copy.addProperty("issueStr", "第" + issue + "期");
                if (win != null) {
                    copy.add("nowTotal", draw.get("total"));
                    JsonObject goldIssue = new JsonObject();
                    goldIssue.addProperty("issueNum", issue);
                    goldIssue.add("issueStr", win.get("issueStr"));
                    goldIssue.add("createTime", win.get("createTime"));
                    goldIssue.add("total", draw.get("total"));
                    goldIssue.add("winUser", win);
                    goldIssue.add("userList", users);
                    copy.add("goldIssue", goldIssue);
                }
                return Reply.ok(copy);
            }
        });

        // A winner's share of the win issueUserId, once.
        server.on(path + "insertGoldIssueUserShare", call -> {
            JsonObject user = call.user();
            synchronized (store) {
                for (JsonElement e : draws(store)) {
                    JsonObject draw = e.getAsJsonObject();
                    for (JsonElement w : results(draw)) {
                        JsonObject win = w.getAsJsonObject();
                        if (!win.get("id").getAsString().equals(call.text("issueUserId"))) continue;
                        if (!win.get("userId").getAsString().equals(user.get("userId").getAsString())) return Reply.fail("只有中奖用户可以晒单");
                        if (win.get("isSharing").getAsInt() == 1) return Reply.fail("已晒过单");
                        if (call.text("content") == null) return Reply.fail("请输入晒单内容");
                        JsonObject share = new JsonObject();
                        share.addProperty("id", lastId.incrementAndGet());
                        share.add("goldId", draw.get("id"));
                        share.add("issueUserId", win.get("id"));
                        for (String field : new String[]{"goldName", "issueStr", "userId", "nickName", "icon", "orderNo"}) share.add(field, win.get(field));
                        share.addProperty("content", call.text("content"));
                        if (call.text("img") != null) share.addProperty("img", call.text("img"));
                        share.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
                        share.add("sendTime", share.get("createTime"));
                        if (!draw.has("shares")) draw.add("shares", new JsonArray());
                        draw.getAsJsonArray("shares").add(share);
                        win.addProperty("isSharing", 1); // shared: the app then shows the shares
                        return Reply.ok(null);
                    }
                }
                return Reply.fail("中奖记录不存在");
            }
        });

        // The shares of draw goldId (of every draw without it), and the user's own, the latest first.
        server.on(path + "selectGoldIssueUserSharePage", call -> shares(store, call, call.text("goldId"), null));
        server.on(path + "selectUserGoldIssueUserSharePage", call -> shares(store, call, call.text("goldId"), call.user().get("userId").getAsString()));
    }

    private static Reply shares(Store store, Call call, String goldId, String userId) {
        List<JsonObject> rows = new ArrayList<>();
        synchronized (store) {
            for (JsonElement e : draws(store)) {
                JsonObject draw = e.getAsJsonObject();
                if (!draw.has("shares") || goldId != null && !goldId.equals(draw.get("id").getAsString())) continue;
                for (JsonElement s : draw.getAsJsonArray("shares")) {
                    if (userId == null || userId.equals(s.getAsJsonObject().get("userId").getAsString())) rows.add(s.getAsJsonObject().deepCopy());
                }
            }
        }
        rows.sort(Comparator.comparing((JsonObject r) -> r.get("id").getAsLong()).reversed());
        JsonObject page = new JsonObject();
        page.add("list", page(call, rows));
        return Reply.ok(page);
    }

    /** Draws the running issue of the draw, all its tickets taken, and runs the next. */
    private static void drawIssue(JsonObject draw, long id, String now) {
        long issue = draw.get("nowNum").getAsLong();
        List<JsonObject> tickets = new ArrayList<>();
        List<JsonObject> holders = new ArrayList<>();
        long sum = 0;
        for (JsonElement e : draw.getAsJsonArray("goldIssueUsers")) {
            JsonObject entry = e.getAsJsonObject();
            if (entry.get("issueNum").getAsLong() != issue) continue;
            for (JsonElement n : entry.getAsJsonArray("goldIssueUserNos")) {
                tickets.add(n.getAsJsonObject());
                holders.add(entry);
                sum += Long.parseLong(n.getAsJsonObject().get("orderNo").getAsString());
            }
        }
        if (!tickets.isEmpty()) {
            int lucky = (int) (sum % tickets.size());
            JsonObject holder = holders.get(lucky);
            JsonObject win = new JsonObject();
            win.addProperty("id", id);
            win.addProperty("issueUserId", id);
            win.add("goldId", draw.get("id"));
            for (String field : new String[]{"goldName", "detailImgs", "price", "total"}) win.add(field, draw.get(field));
            for (String field : new String[]{"userId", "nickName", "icon", "issueNum", "issueStr", "goldIssueUserNos"}) win.add(field, holder.get(field));
            win.add("orderNo", tickets.get(lucky).get("orderNo"));
            win.add("winOrderNo", tickets.get(lucky).get("orderNo"));
            win.add("nowTotal", draw.get("total"));
            win.addProperty("nowUserNum", holder.getAsJsonArray("goldIssueUserNos").size());
            win.addProperty("status", 0);
            win.addProperty("sendStatus", 1); // to be claimed
            win.addProperty("goldType", 2);
            win.addProperty("isSharing", 2); // not shared yet: the app offers to share
            win.addProperty("createTime", now);
            win.addProperty("updateTime", now);
            if (!draw.has("results")) draw.add("results", new JsonArray());
            draw.getAsJsonArray("results").add(win);
        }
        draw.addProperty("nowNum", issue + 1);
        draw.addProperty("issueStr", "第" + (issue + 1) + "期");
        draw.addProperty("nowTotal", 0);
    }

    private static JsonArray results(JsonObject draw) {
        return draw.has("results") ? draw.getAsJsonArray("results") : new JsonArray();
    }

    private static JsonObject result(JsonObject draw, long issue) {
        for (JsonElement e : results(draw)) {
            if (e.getAsJsonObject().get("issueNum").getAsLong() == issue) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonArray draws(Store store) {
        return store.kitteh.getAsJsonArray("draws");
    }

    /** The draw without its entries. */
    private static JsonObject summary(JsonObject draw) {
        JsonObject copy = draw.deepCopy();
        copy.remove("goldIssueUsers");
        return copy;
    }

    private static long left(JsonObject draw) {
        return draw.get("total").getAsLong() - draw.get("nowTotal").getAsLong();
    }

    private static List<JsonObject> entries(JsonObject draw, JsonObject user) {
        List<JsonObject> entries = new ArrayList<>();
        for (JsonElement e : draw.getAsJsonArray("goldIssueUsers")) {
            if (e.getAsJsonObject().get("userId").getAsString().equals(user.get("userId").getAsString())) entries.add(e.getAsJsonObject());
        }
        return entries;
    }

    /** Page pageIndex (from 1) of pageSize rows. */
    private static JsonArray page(Call call, List<JsonObject> rows) {
        int index = call.text("pageIndex") == null ? 1 : Math.max(1, Integer.parseInt(call.text("pageIndex")));
        int size = call.text("pageSize") == null ? 10 : Math.max(1, Integer.parseInt(call.text("pageSize")));
        JsonArray page = new JsonArray();
        for (int i = (index - 1) * size; i < Math.min(rows.size(), index * size); i++) page.add(rows.get(i));
        return page;
    }
}
