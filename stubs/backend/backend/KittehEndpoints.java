/*
 * Endpoints of the app's KittehCoinApiService (com/app/module_kittehcoin/http/KittehCoinApiService.kt)
 * for the coin lucky draw, in the stand-in of the app's server (see BackendServer): its config and
 * its draws (stubs/backend/data/kitteh.json; KittehListEntity fields, status 1 running), listed in
 * the order of the asked sortType, one draw with the entries of its running issue, joining one and
 * the user's own entries. Joining takes count tickets of the running issue, within its maxTime per
 * user and the tickets left; each costs goldCount fen, paid from the user's coins ("goldAccount")
 * first and then the balance ("account"), refused when both together fall short. An entry
 * (KittehUserListEntity fields) is kept in the draw's goldIssueUsers, one lucky number a ticket.
 * No issue is drawn here, so the user's entries are all of the "not drawn yet" kind (status 1).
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

        // One page of the draws: sortType 1 as kept, 2 highest price first, 3 fewest tickets left first.
        server.on(path + "selectAppGoldSharingPage", call -> {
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
                user.addProperty("goldAccount", coins - fromCoins);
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
                return new Reply(BackendServer.OK, "参与成功", entry);
            }
        });

        // One page of the user's entries of the asked status: 1 not drawn yet (the running issue);
        // no issue is drawn here, so 2 drawing, 3 not won and 4 won hold none.
        server.on(path + "selectAppGoldIssueUserPage", call -> {
            List<JsonObject> mine = new ArrayList<>();
            synchronized (store) {
                for (JsonElement e : draws(store)) {
                    JsonObject draw = e.getAsJsonObject();
                    for (JsonObject entry : entries(draw, call.user())) {
                        boolean running = draw.get("status").getAsInt() == 1 && entry.get("issueNum").getAsLong() == draw.get("nowNum").getAsLong();
                        if (!running || !"1".equals(call.text("status"))) continue;
                        JsonObject row = entry.deepCopy();
                        for (String field : new String[]{"goldName", "detailImgs", "price", "total"}) row.add(field, draw.get(field));
                        row.add("nowUserNum", draw.get("nowTotal"));
                        mine.add(0, row);
                    }
                }
            }
            JsonObject page = new JsonObject();
            page.add("list", page(call, mine));
            return Reply.ok(page);
        });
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
