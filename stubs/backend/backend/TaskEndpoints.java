/*
 * Endpoints of the app's MineApiService (com/app/mine/http/MineApiService.kt) for the coin task
 * center and its daily sign-in (TaskCenterPresenter), in the stand-in of the app's server (see
 * BackendServer): the task lists (stubs/backend/data/tasks.json) with the user's state, the days
 * signed in a row, and joining a task. Signing in is the task "newqdrw", a round of seven days
 * (its sub-tasks, day 1 to 7): it is kept as the user's "signDays" (dates), at most once a day, and
 * credits that day's reward (fen) to the user's coins ("goldAccount"); a missed day starts the
 * round again.
 */
package backend;

import backend.BackendServer.Reply;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;

final class TaskEndpoints {
    static final String SIGN_TASK = "newqdrw";

    private TaskEndpoints() {
    }

    static void register(BackendServer server, Store store) {
        // The tasks of the asked taskType; today's day of the sign-in round has userStatus 1 once signed.
        server.on("/user/app/home/task/selectTaskList", call -> {
            JsonArray list = new JsonArray();
            synchronized (store) {
                for (JsonElement e : store.tasks) {
                    JsonObject task = e.getAsJsonObject().deepCopy();
                    if (!task.get("taskType").getAsString().equals(call.text("taskType"))) continue;
                    if (task.get("taskCode").getAsString().equals(SIGN_TASK) && signedToday(call.user())) {
                        JsonArray days = task.getAsJsonArray("list");
                        days.get(signedInRow(call.user()) - 1).getAsJsonObject().addProperty("userStatus", 1);
                    }
                    for (JsonElement sub : task.getAsJsonArray("list")) {
                        if (BrowseEndpoints.joinedToday(call.user(), sub.getAsJsonObject().get("taskCode").getAsString())) sub.getAsJsonObject().addProperty("userStatus", 1);
                    }
                    list.add(task);
                }
            }
            return Reply.ok(list);
        });

        // The days signed in a row in this round, as text.
        server.on("/user/app/home/task/selectUserActiveByUserId", call -> {
            synchronized (store) {
                return Reply.ok(String.valueOf(signedInRow(call.user())));
            }
        });

        // Joins (completes) a task; only the sign-in can be done here, once a day.
        server.on("/user/app/home/task/updateTaskJoin", call -> {
            JsonObject task = Store.find(store.tasks, "taskCode", call.text("taskCode"));
            if (task == null) return Reply.fail("任务不存在");
            if (!SIGN_TASK.equals(call.text("taskCode"))) return Reply.fail("任务未完成");
            JsonObject user = call.user();
            JsonObject day;
            synchronized (store) {
                if (signedToday(user)) return Reply.fail("今天已经签到过了");
                day = task.getAsJsonArray("list").get(signedInRow(user)).getAsJsonObject();
                if (!user.has("signDays")) user.add("signDays", new JsonArray());
                user.getAsJsonArray("signDays").add(LocalDate.now().toString());
                int coins = user.has("goldAccount") ? user.get("goldAccount").getAsInt() : 0;
                user.addProperty("goldAccount", coins + day.get("reward").getAsInt());
            }
            JsonObject reward = new JsonObject();
            reward.add("reward", day.get("reward"));
            reward.add("rewardType", day.get("rewardType"));
            reward.addProperty("status", 1);
            return new Reply(BackendServer.OK, "签到成功", reward);
        });
    }

    static boolean signedToday(JsonObject user) {
        return user.has("signDays") && user.getAsJsonArray("signDays").contains(new JsonPrimitive(LocalDate.now().toString()));
    }

    /** Days signed in a row up to today (or yesterday, if not yet today), counted within the round of seven. */
    static int signedInRow(JsonObject user) {
        if (!user.has("signDays")) return 0;
        JsonArray signed = user.getAsJsonArray("signDays");
        boolean today = signedToday(user);
        LocalDate day = today ? LocalDate.now() : LocalDate.now().minusDays(1);
        int row = 0;
        while (signed.contains(new JsonPrimitive(day.toString()))) {
            row++;
            day = day.minusDays(1);
        }
        return today ? (row - 1) % 7 + 1 : row % 7;
    }
}
