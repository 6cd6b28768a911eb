/*
 * Endpoints of the app's MallApiService (com/app/mall/http/MallApiService.kt) for the browse-goods
 * task (TaskBrowGoodsPresenter), in the stand-in of the app's server (see BackendServer): a goods
 * plate's style and its goods (stubs/backend/data/plates.json: each plate lists catalogue goods of
 * one platform, its type, e.g. "DTK" for Taobao, given in that platform's fields), and the join of
 * a task. The task center's browse task ("llrw") names its plate in xzDesc and its seconds
 * in times. Joining a task's sub-task completes it for the day and credits its reward (fen) to the
 * user's coins ("goldAccount") once a day; a second join that day is refused. The task list shows a
 * sub-task joined today with userStatus 1 (see joinedToday).
 */
package backend;

import backend.BackendServer.Reply;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;

final class BrowseEndpoints {
    /** Goods on one plate page; the request names only the page. */
    static final int PAGE_SIZE = 10;

    private BrowseEndpoints() {
    }

    static void register(BackendServer server, Store store) {
        // id: the plate; its display style (1 two columns, 2 one).
        server.on("/user/app/open/plate/selectGoodsPlate", call -> {
            JsonObject plate = Store.find(store.plates, "id", call.text("id"));
            if (plate == null) return Reply.fail("专场不存在");
            JsonObject answer = new JsonObject();
            answer.add("id", plate.get("id"));
            answer.add("title", plate.get("title"));
            answer.add("style", plate.get("style"));
            return Reply.ok(answer);
        });

        // id, pageIndex (from 1): a page of the plate's goods. The answer is read both as goods of
        // one type with their list in data, and as a response wrapping that list (theme pages).
        server.on("/user/app/open/plate/appSelectGoodsPlate", call -> {
            JsonObject plate = Store.find(store.plates, "id", call.text("id"));
            if (plate == null) return Reply.fail("专场不存在");
            int page = call.number("pageIndex", 1);
            JsonArray goodsIds = plate.getAsJsonArray("goodsIds");
            JsonArray rows = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < Math.min(goodsIds.size(), page * PAGE_SIZE); i++) {
                JsonObject goods = Store.find(store.goods, "goodsId", goodsIds.get(i).getAsString());
                if (goods != null) rows.add(MallEndpoints.platformFields(goods));
            }
            JsonObject list = new JsonObject();
            list.add("list", rows);
            list.addProperty("total", goodsIds.size());
            JsonObject answer = new JsonObject();
            answer.addProperty("code", BackendServer.OK);
            answer.addProperty("message", "操作成功");
            answer.add("type", plate.get("type"));
            answer.add("data", list);
            return Reply.ok(answer);
        });

        // taskCode, taskDetailCode: the user did the sub-task; its reward is credited once a day.
        server.on("/user/app/home/task/updateTaskJoinTimes", call -> {
            JsonObject task = Store.find(store.tasks, "taskCode", call.text("taskCode"));
            JsonObject sub = task == null ? null : Store.find(task.getAsJsonArray("list"), "taskCode", call.text("taskDetailCode"));
            if (sub == null) return Reply.fail("任务不存在");
            JsonObject user = call.user();
            synchronized (store) {
                if (joinedToday(user, sub.get("taskCode").getAsString())) return Reply.fail("今天已经完成过了");
                if (!user.has("taskJoins")) user.add("taskJoins", new JsonObject());
                user.getAsJsonObject("taskJoins").addProperty(sub.get("taskCode").getAsString(), LocalDate.now().toString());
                int coins = user.has("goldAccount") ? user.get("goldAccount").getAsInt() : 0;
                user.addProperty("goldAccount", coins + sub.get("reward").getAsInt());
            }
            return Reply.ok(null);
        });
    }

    /** Whether the user joined the sub-task of that code today. */
    static boolean joinedToday(JsonObject user, String subTaskCode) {
        JsonElement day = user == null || !user.has("taskJoins") ? null : user.getAsJsonObject("taskJoins").get(subTaskCode);
        return day != null && day.getAsString().equals(LocalDate.now().toString());
    }
}
