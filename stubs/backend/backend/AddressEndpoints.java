/*
 * Endpoints of the app's MineApiService (com/app/mine/http/MineApiService.kt) for the logged-in
 * user's shipping addresses and feedback, in the stand-in of the app's server (see BackendServer).
 * Addresses (AddressEntity fields) are kept per user in Store.addresses: they are added, listed,
 * changed, deleted, and one of them is the default (defaultStatus 1; the first one added is).
 * Feedback (FeedBackListEntity fields) goes into Store.questions and is listed ten to a page, the
 * user's own only, newest first; nobody replies here.
 */
package backend;

import backend.BackendServer.Call;
import backend.BackendServer.Reply;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.concurrent.atomic.AtomicLong;

final class AddressEndpoints {
    private static final String[] FIELDS = {"name", "mobile", "province", "city", "county", "area", "address"};

    private AddressEndpoints() {
    }

    static void register(BackendServer server, Store store) {
        AtomicLong lastId = new AtomicLong(1000);
        String path = "/user/app/home/expressAddress/";

        server.on(path + "saveUserExpressAddress", call -> {
            String missing = missing(call);
            if (missing != null) return Reply.fail(missing);
            JsonObject address = new JsonObject();
            address.addProperty("id", lastId.incrementAndGet());
            synchronized (store) {
                JsonArray list = addresses(store, call);
                copy(call, address);
                address.addProperty("defaultStatus", list.isEmpty() ? 1 : 0);
                list.add(address);
            }
            return new Reply(BackendServer.OK, "添加成功", address);
        });

        server.on(path + "updateUserExpressAddress", call -> {
            String missing = missing(call);
            if (missing != null) return Reply.fail(missing);
            synchronized (store) {
                JsonObject address = Store.find(addresses(store, call), "id", call.text("id"));
                if (address == null) return Reply.fail("地址不存在");
                copy(call, address);
                return Reply.ok(address);
            }
        });

        server.on(path + "updateDefaultStatus", call -> {
            synchronized (store) {
                JsonArray list = addresses(store, call);
                JsonObject chosen = Store.find(list, "id", call.text("id"));
                if (chosen == null) return Reply.fail("地址不存在");
                for (JsonElement e : list) e.getAsJsonObject().addProperty("defaultStatus", e == chosen ? 1 : 0);
                return Reply.ok(chosen);
            }
        });

        server.on(path + "deleteUserExpressAddress", call -> {
            synchronized (store) {
                JsonArray list = addresses(store, call);
                JsonObject address = Store.find(list, "id", call.text("id"));
                if (address == null) return Reply.fail("地址不存在");
                list.remove(address);
                return Reply.ok(address);
            }
        });

        server.on(path + "selectExpressAddressList", call -> {
            synchronized (store) {
                return Reply.ok(addresses(store, call).deepCopy());
            }
        });

        server.on("/user/app/home/question/insertQuestion", call -> {
            if (call.text("content") == null) return Reply.fail("请输入反馈内容");
            JsonObject question = new JsonObject();
            question.addProperty("id", lastId.incrementAndGet());
            question.addProperty("userId", userId(call));
            question.addProperty("nickName", call.user().get("nickName").getAsString());
            question.addProperty("content", call.text("content"));
            question.addProperty("imgUrls", call.text("imgUrls") == null ? "" : call.text("imgUrls"));
            question.addProperty("questionId", call.text("questionId") == null ? "0" : call.text("questionId"));
            question.addProperty("status", 2);
            question.addProperty("createTime", String.valueOf(System.currentTimeMillis())); // a timestamp, as the list reads it
            synchronized (store) {
                store.questions.add(question);
            }
            return Reply.ok(null);
        });

        server.on("/user/app/home/question/selectAPPQuestionListPage", call -> {
            int pageIndex = Math.max(1, call.number("pageIndex", 1));
            int pageSize = Math.max(1, call.number("pageSize", 10));
            JsonArray mine = new JsonArray();
            synchronized (store) {
                for (int i = store.questions.size() - 1; i >= 0; i--) {
                    JsonObject question = store.questions.get(i).getAsJsonObject();
                    if (question.get("userId").getAsString().equals(userId(call))) mine.add(question.deepCopy());
                }
            }
            JsonArray page = new JsonArray();
            for (int i = (pageIndex - 1) * pageSize; i < Math.min(mine.size(), pageIndex * pageSize); i++) page.add(mine.get(i));
            JsonObject data = new JsonObject();
            data.add("list", page);
            return Reply.ok(data);
        });
    }

    /** The first field a saved address lacks, as the message to show, or null. */
    private static String missing(Call call) {
        if (call.text("name") == null) return "请输入收货人";
        if (call.text("mobile") == null) return "请输入电话";
        if (call.text("province") == null || call.text("city") == null) return "请选择所在地";
        if (call.text("address") == null) return "请输入详细地址";
        return null;
    }

    private static void copy(Call call, JsonObject address) {
        for (String field : FIELDS) address.addProperty(field, call.text(field) == null ? "" : call.text(field));
    }

    /** The logged-in user's addresses (the store's own list). */
    private static JsonArray addresses(Store store, Call call) {
        return store.addresses.computeIfAbsent(userId(call), id -> new JsonArray());
    }

    private static String userId(Call call) {
        return call.user().get("id").getAsString();
    }
}
