/*
 * Endpoints of the app's message center (MineApiService's notice calls, and UserApi's unread count
 * that the main screen asks) in the stand-in of the app's server (see BackendServer). The notices
 * are Store.notices (seeded from notices.json): those without a "userId" are everyone's, the others
 * their user's only. What each user has read is kept in Store.noticeReads: the summary gives per
 * category its name and the number unread, a list is paged newest first with each
 * notice's readStatus, and reading one notice or a whole category marks it read for that user.
 * Each user's notice settings are kept in Store.noticeSettings (all on until changed).
 */
package backend;

import backend.BackendServer.Call;
import backend.BackendServer.Reply;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class MessageEndpoints {
    /** The summary's field and the name of each notice type (NoticeEntity: 2 today ... 9 coupon). */
    private static final Map<Integer, String[]> CATEGORIES = Map.of(2, new String[]{"today", "今日推荐"},
            3, new String[]{"official", "官方公告"}, 4, new String[]{"activity", "活动消息"},
            5, new String[]{"invite", "邀请消息"}, 6, new String[]{"system", "系统消息"},
            7, new String[]{"commission", "佣金通知"}, 8, new String[]{"pool", "拼库通知"},
            9, new String[]{"coupon", "优惠券通知"});
    private static final String[] SETTINGS = {"status", "systemStatus", "inviteStatus", "officialStatus",
            "activityStatus", "todayStatus", "poolStatus", "commissionStatus", "couponStatus"};

    private MessageEndpoints() {
    }

    static void register(BackendServer server, Store store) {
        String path = "/user/app/home/notice/";

        server.on(path + "selectEntityByPublishTime", call -> {
            JsonObject summary = new JsonObject();
            synchronized (store) {
                for (Map.Entry<Integer, String[]> category : CATEGORIES.entrySet()) {
                    JsonArray list = notices(store, call, String.valueOf(category.getKey()));
                    JsonObject entry = new JsonObject();
                    entry.addProperty("noticeType", category.getKey());
                    entry.addProperty("title", category.getValue()[1]);
                    if (!list.isEmpty()) entry.add("publishTime", list.get(0).getAsJsonObject().get("publishTime"));
                    entry.addProperty("num", unread(list));
                    summary.add(category.getValue()[0], entry);
                }
            }
            return Reply.ok(summary);
        });

        server.on(path + "selectNewsByPublishTime", call -> {
            JsonObject count = new JsonObject();
            synchronized (store) {
                count.addProperty("num", unread(notices(store, call, null)));
            }
            return Reply.ok(count);
        });

        server.on(path + "appSelectNoticeListPage", call -> {
            int pageIndex = Math.max(1, call.number("pageIndex", 1));
            int pageSize = Math.max(1, call.number("pageSize", 10));
            String poolStatus = call.text("poolStatus");
            JsonArray list = new JsonArray();
            synchronized (store) {
                for (JsonElement e : notices(store, call, call.text("noticeType"))) {
                    JsonElement status = e.getAsJsonObject().get("poolStatus");
                    if (poolStatus == null || status == null || poolStatus.equals(status.getAsString())) list.add(e);
                }
            }
            JsonArray page = new JsonArray();
            for (int i = (pageIndex - 1) * pageSize; i < Math.min(list.size(), pageIndex * pageSize); i++) page.add(list.get(i));
            JsonObject data = new JsonObject();
            data.add("list", page);
            data.addProperty("total", String.valueOf(list.size()));
            return Reply.ok(data);
        });

        server.on(path + "saveNoticeRead", call -> {
            if (call.text("noticeIds") == null) return Reply.fail("请选择消息");
            synchronized (store) {
                Set<String> read = reads(store, call);
                for (String id : call.text("noticeIds").split(",")) {
                    if (Store.find(notices(store, call, null), "id", id.trim()) != null) read.add(id.trim());
                }
            }
            return Reply.ok(null);
        });

        server.on(path + "saveBatchNoticeRead", call -> {
            synchronized (store) {
                Set<String> read = reads(store, call);
                for (JsonElement e : notices(store, call, call.text("noticeType"))) {
                    read.add(e.getAsJsonObject().get("id").getAsString());
                }
            }
            return new Reply(BackendServer.OK, "已全部标为已读", null);
        });

        server.on(path + "selectUserNoticeSetting", call -> {
            synchronized (store) {
                return Reply.ok(settings(store, call).deepCopy());
            }
        });

        server.on(path + "editUserNoticeSetting", call -> {
            synchronized (store) {
                JsonObject settings = settings(store, call);
                for (String field : SETTINGS) {
                    if (call.text(field) != null) settings.addProperty(field, call.number(field, 0) == 1 ? 1 : 0);
                }
                return Reply.ok(settings.deepCopy());
            }
        });
    }

    /** Copies of the user's notices of the type (all types if null), newest first, with their readStatus. */
    private static JsonArray notices(Store store, Call call, String type) {
        String userId = userId(call);
        Set<String> read = reads(store, call);
        List<JsonObject> list = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (JsonElement e : store.notices) {
            JsonObject notice = e.getAsJsonObject();
            if (notice.has("userId") && !notice.get("userId").getAsString().equals(userId)) continue;
            if (type != null && !notice.get("noticeType").getAsString().equals(type)) continue;
            JsonObject copy = notice.deepCopy();
            copy.remove("userId");
            copy.addProperty("readStatus", read.contains(notice.get("id").getAsString()) ? 1 : 0);
            copy.addProperty("serviceTimeLong", now);
            list.add(copy);
        }
        list.sort(Comparator.comparing((JsonObject n) -> n.get("publishTime").getAsString()).reversed());
        JsonArray newestFirst = new JsonArray();
        list.forEach(newestFirst::add);
        return newestFirst;
    }

    private static int unread(JsonArray list) {
        int num = 0;
        for (JsonElement e : list) if (e.getAsJsonObject().get("readStatus").getAsInt() == 0) num++;
        return num;
    }

    private static Set<String> reads(Store store, Call call) {
        return store.noticeReads.computeIfAbsent(userId(call), id -> new LinkedHashSet<>());
    }

    /** The user's settings (the store's own object); every switch is on until the user changes it. */
    private static JsonObject settings(Store store, Call call) {
        return store.noticeSettings.computeIfAbsent(userId(call), id -> {
            JsonObject settings = new JsonObject();
            settings.addProperty("id", id);
            for (String field : SETTINGS) settings.addProperty(field, 1);
            return settings;
        });
    }

    private static String userId(Call call) {
        return call.user().get("id").getAsString();
    }
}
