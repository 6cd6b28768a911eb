/*
 * Endpoints of the app's MineApiService (com/app/mine/http/MineApiService.kt) for the coin task
 * center and its daily sign-in (TaskCenterPresenter), in the stand-in of the app's server (see
 * BackendServer): the task lists (stubs/backend/data/tasks.json) with the user's state, the days
 * signed in a row, and joining a task. Signing in is the task "newqdrw", a round of seven days
 * (its sub-tasks, day 1 to 7): it is kept as the user's "signDays" (dates), at most once a day, and
 * credits that day's reward (fen) to the user's coins ("goldAccount"); a missed day starts the
 * round again. The cat's pieces (TaskGoldChipEntity config, task-center.json) are taken once a
 * day into the user's "goldChip" (its day kept as "goldChipDay"); the bubbles over the cat are the
 * daily tasks not yet done, beside the icon row and pendants of task-center.json.
 */
package backend;

import backend.BackendServer.Reply;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.concurrent.ThreadLocalRandom;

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
                    if (e.getAsJsonObject().get("taskType").getAsString().equals(call.text("taskType"))) list.add(withState(e.getAsJsonObject(), call.user()));
                }
            }
            return Reply.ok(list);
        });

        // The bubbles (TaskPopEntity, taskType 1) over the cat: the daily tasks other than the sign-in not yet done today.
        server.on("/user/app/home/change/selectAppPapawTaskSettingListToTwo", call -> {
            JsonArray bubbles = new JsonArray();
            synchronized (store) {
                for (JsonElement e : store.tasks) {
                    JsonObject task = withState(e.getAsJsonObject(), call.user());
                    if (!"1".equals(task.get("taskType").getAsString()) || task.get("taskCode").getAsString().equals(SIGN_TASK)) continue;
                    if (task.getAsJsonArray("list").get(0).getAsJsonObject().get("userStatus").getAsInt() == 1) continue;
                    JsonObject bubble = new JsonObject();
                    bubble.add("id", task.get("taskCode"));
                    bubble.addProperty("taskType", 1);
                    bubble.add("papawName", task.get("taskName"));
                    bubble.add("weight", task.get("weight"));
                    bubble.add("task", task);
                    bubbles.add(bubble);
                }
            }
            return Reply.ok(bubbles);
        });

        // The icon row at the top (TaskEntity.SubTaskEntity) and the link pendants (TaskPopEntity), from task-center.json.
        server.on("/user/app/home/task/selectAPPTaskBasicIconList", call -> Reply.ok(store.taskCenter.get("icons")));
        server.on("/user/app/home/pendant/selectTaskPendantList", call -> Reply.ok(store.taskCenter.get("pendants")));

        // The pieces' config (TaskGoldChipEntity): "change" pieces make a coin.
        server.on("/user/app/home/change/selectGoldChip", call -> Reply.ok(store.taskCenter.get("goldChip")));

        // Seconds until the user may take pieces again: 0 until taken today, then until midnight.
        server.on("/user/app/home/change/selectUserGoldChipTimes", call -> {
            synchronized (store) {
                if (!LocalDate.now().toString().equals(text(call.user(), "goldChipDay"))) return Reply.ok(0L);
            }
            return Reply.ok(Duration.between(LocalDateTime.now(), LocalDate.now().plusDays(1).atStartOfDay()).getSeconds());
        });

        // Takes today's pieces, once a day: minChip1 to maxChip1 of them go to the user's "goldChip"; answers their count.
        server.on("/user/app/home/change/updateGoldChipAcitve", call -> {
            JsonObject user = call.user();
            JsonObject config = store.taskCenter.getAsJsonObject("goldChip");
            int pieces = ThreadLocalRandom.current().nextInt(config.get("minChip1").getAsInt(), config.get("maxChip1").getAsInt() + 1);
            synchronized (store) {
                if (LocalDate.now().toString().equals(text(user, "goldChipDay"))) return Reply.fail("今天的喵币碎片已经领过了");
                user.addProperty("goldChipDay", LocalDate.now().toString());
                String had = text(user, "goldChip");
                user.addProperty("goldChip", String.valueOf((had == null ? 0 : Long.parseLong(had)) + pieces));
            }
            return new Reply(BackendServer.OK, "领取成功", new JsonPrimitive(String.valueOf(pieces)));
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

    /** A copy of the task with the user's state: today's day of the sign-in round, or a sub-task joined today, has userStatus 1. */
    private static JsonObject withState(JsonObject e, JsonObject user) {
        JsonObject task = e.deepCopy();
        if (task.get("taskCode").getAsString().equals(SIGN_TASK) && signedToday(user)) {
            JsonArray days = task.getAsJsonArray("list");
            days.get(signedInRow(user) - 1).getAsJsonObject().addProperty("userStatus", 1);
        }
        for (JsonElement sub : task.getAsJsonArray("list")) {
            if (BrowseEndpoints.joinedToday(user, sub.getAsJsonObject().get("taskCode").getAsString())) sub.getAsJsonObject().addProperty("userStatus", 1);
        }
        return task;
    }

    private static String text(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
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
