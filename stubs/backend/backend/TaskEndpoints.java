/*
 * Endpoints of the app's MineApiService (com/app/mine/http/MineApiService.kt) for the coin task
 * center and its daily sign-in (TaskCenterPresenter), in the stand-in of the app's server (see
 * BackendServer): the task lists (stubs/backend/data/tasks.json) with the user's state, the days
 * signed in a row, and joining a task. Signing in is the task "newqdrw", a round of seven days
 * (its sub-tasks, day 1 to 7): it is kept as the user's "signDays" (dates), at most once a day, and
 * credits that day's reward where its rewardType says: 1 to the user's coins ("goldAccount", fen),
 * 2 to the pieces ("goldChip"); a missed day starts the round again. The cat's pieces (TaskGoldChipEntity config, task-center.json) are taken once a
 * day into the user's "goldChip" (its day kept as "goldChipDay"); the bubbles over the cat are the
 * daily tasks not yet done, beside the icon row and pendants of task-center.json. The cat food is
 * taken on three days in a row (a round; "foodDays" on the user, the grams added to "foodNum"),
 * once a day, beside the cat-food tasks of task-center.json. Every change of
 * the user's coins or pieces is kept in the ledger (Store.goldRecords, chipRecords; see change),
 * read back a page at a time. The 5-star review task ("hpyjrw", once per user) takes the uploaded
 * screenshot (its keys in the picture storage, see QiniuEndpoints): there is no reviewer here, so a
 * screenshot that is an uploaded picture passes at once, and its reward is then taken by joining.
 */
package backend;

import backend.BackendServer.Reply;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import javax.imageio.ImageIO;

final class TaskEndpoints {
    static final String SIGN_TASK = "newqdrw";
    static final String RATE_TASK = "hpyjrw";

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
                change(store, user, "goldChip", pieces, "chip", "喵币碎片", "每日领取喵币碎片");
            }
            return new Reply(BackendServer.OK, "领取成功", new JsonPrimitive(String.valueOf(pieces)));
        });

        // The cat-food sign-in (TaskGoldChipEntity): the food of each day of a round of three
        // (task-center.json's "food"), the days the user has taken in a row in this round and whether today's is taken.
        server.on("/user/app/home/change/selectUserFoodActive", call -> {
            JsonObject active = store.taskCenter.getAsJsonObject("food").deepCopy();
            synchronized (store) {
                active.addProperty("activeDays", foodDays(call.user()));
                active.addProperty("isActiveToday", takenToday(call.user(), "foodDays") ? 1 : 0);
            }
            return Reply.ok(active);
        });

        // Takes today's food, once a day, at most three days in a row: that day's grams go to the user's "foodNum".
        server.on("/user/app/home/change/updateFoodAcitve", call -> {
            JsonObject user = call.user();
            synchronized (store) {
                if (takenToday(user, "foodDays")) return Reply.fail("今天的猫粮已经领过了");
                int day = foodDays(user) + 1;
                if (!user.has("foodDays")) user.add("foodDays", new JsonArray());
                user.getAsJsonArray("foodDays").add(LocalDate.now().toString());
                int grams = store.taskCenter.getAsJsonObject("food").get("day" + day).getAsInt();
                user.addProperty("foodNum", String.valueOf(Integer.parseInt(text(user, "foodNum") == null ? "0" : text(user, "foodNum")) + grams));
                return new Reply(BackendServer.OK, "领取了" + grams + "克猫粮", null);
            }
        });

        // The tasks that earn cat food (task-center.json's "foodTasks", TaskEntity fields).
        server.on("/user/app/home/change/selectUserFoodTaskList", call -> Reply.ok(store.taskCenter.get("foodTasks")));

        // The user's ledger of coins and of pieces.
        server.on("/user/app/home/change/selectAppUserGoldRecordPage", call -> {
            synchronized (store) {
                return ledger(store.goldRecords, call);
            }
        });
        server.on("/user/app/home/change/selectAppUserGoldChipChangeRecordPage", call -> {
            synchronized (store) {
                return ledger(store.chipRecords, call);
            }
        });

        // img: the 5-star review's screenshots, uploaded to the picture storage.
        server.on("/user/app/home/task/insertTaskAppGoodImg", call -> {
            synchronized (store) {
                String refused = rateScreenshot(store, call.user(), call.text("img"));
                return refused == null ? new Reply(BackendServer.OK, "提交成功", null) : Reply.fail(refused);
            }
        });

        // The days signed in a row in this round, as text.
        server.on("/user/app/home/task/selectUserActiveByUserId", call -> {
            synchronized (store) {
                return Reply.ok(String.valueOf(signedInRow(call.user())));
            }
        });

        // Joins (completes) a task; only the sign-in can be done here, once a day, and the 5-star
        // review's reward be taken once its screenshot passed.
        server.on("/user/app/home/task/updateTaskJoin", call -> {
            JsonObject task = Store.find(store.tasks, "taskCode", call.text("taskCode"));
            if (task == null) return Reply.fail("任务不存在");
            if (RATE_TASK.equals(call.text("taskCode"))) return rateReward(store, call.user(), task);
            if (!SIGN_TASK.equals(call.text("taskCode"))) return Reply.fail("任务未完成");
            JsonObject user = call.user();
            JsonObject day;
            synchronized (store) {
                if (signedToday(user)) return Reply.fail("今天已经签到过了");
                day = task.getAsJsonArray("list").get(signedInRow(user)).getAsJsonObject();
                if (!user.has("signDays")) user.add("signDays", new JsonArray());
                user.getAsJsonArray("signDays").add(LocalDate.now().toString());
                change(store, user, day.get("rewardType").getAsInt() == 2 ? "goldChip" : "goldAccount", day.get("reward").getAsLong(), "sign", "签到奖励", task.get("taskName").getAsString() + " " + day.get("taskName").getAsString());
            }
            JsonObject reward = new JsonObject();
            reward.add("reward", day.get("reward"));
            reward.add("rewardType", day.get("rewardType"));
            reward.addProperty("status", 1);
            return new Reply(BackendServer.OK, "签到成功", reward);
        });
    }

    /** The ledger: coin changes (fen) or piece changes of the user, newest first, pageIndex from 1, pageSize. */
    private static Reply ledger(Map<String, JsonArray> records, BackendServer.Call call) {
        int size = call.number("pageSize", 10);
        int skip = (call.number("pageIndex", 1) - 1) * size;
        JsonArray list = new JsonArray();
        JsonArray mine = records.getOrDefault(text(call.user(), "userId"), new JsonArray());
        for (int i = mine.size() - 1 - Math.max(0, skip); i >= 0 && list.size() < size; i--) list.add(mine.get(i));
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("total", String.valueOf(mine.size()));
        return Reply.ok(page);
    }

    /**
     * Adds change to the user's coins ("goldAccount", fen) or pieces ("goldChip") and keeps it in the
     * user's ledger (CoinRecordEntity fields): code and name say what kind of change it is, remark what for.
     */
    static void change(Store store, JsonObject user, String field, long change, String code, String name, String remark) {
        long before = user.has(field) ? new BigDecimal(text(user, field)).longValue() : 0;
        JsonArray records = ("goldChip".equals(field) ? store.chipRecords : store.goldRecords).computeIfAbsent(text(user, "userId"), k -> new JsonArray());
        JsonObject record = new JsonObject();
        record.addProperty("id", text(user, "userId") + "-" + field + "-" + (records.size() + 1));
        record.add("userId", user.get("userId"));
        record.addProperty("beforeAccount", before);
        record.addProperty("afterAccount", before + change);
        record.addProperty("changeMoney", Math.abs(change));
        record.addProperty("changeType", change >= 0 ? 1 : 2);
        record.addProperty("goldChangeCode", code);
        record.addProperty("goldChangeCodeName", name);
        record.addProperty("remark", remark);
        record.addProperty("createTime", Store.now());
        user.addProperty(field, before + change);
        records.add(record);
    }

    /** Keeps img (the comma-joined keys of the uploaded screenshots) as the user's 5-star review; else why not. */
    private static String rateScreenshot(Store store, JsonObject user, String img) {
        if (img == null) return "请上传好评截图";
        if (user.has("rateImg")) return "好评截图已经提交过了";
        for (String key : img.split(",")) {
            byte[] file = store.uploads.get(key);
            try {
                if (file == null || ImageIO.read(new ByteArrayInputStream(file)) == null) return "好评截图不是上传的图片";
            } catch (IOException e) {
                return "好评截图不是上传的图片";
            }
        }
        user.addProperty("rateImg", img);
        return null;
    }

    /** The 5-star review's reward, once, after its screenshot passed. */
    private static Reply rateReward(Store store, JsonObject user, JsonObject task) {
        JsonObject sub = task.getAsJsonArray("list").get(0).getAsJsonObject();
        synchronized (store) {
            if (!user.has("rateImg")) return Reply.fail("请先上传好评截图");
            if (user.has("rateRewarded")) return Reply.fail("奖励已经领取过了");
            user.addProperty("rateRewarded", Store.now());
            change(store, user, "goldAccount", sub.get("reward").getAsLong(), "task", "任务奖励", task.get("taskName").getAsString());
        }
        JsonObject reward = new JsonObject();
        reward.add("reward", sub.get("reward"));
        reward.add("rewardType", sub.get("rewardType"));
        reward.addProperty("status", 1);
        return Reply.ok(reward);
    }

    /** A copy of the task with the user's state: today's day of the sign-in round, or a sub-task joined today, has userStatus 1. */
    private static JsonObject withState(JsonObject e, JsonObject user) {
        JsonObject task = e.deepCopy();
        if (task.get("taskCode").getAsString().equals(SIGN_TASK) && signedToday(user)) {
            JsonArray days = task.getAsJsonArray("list");
            days.get(signedInRow(user) - 1).getAsJsonObject().addProperty("userStatus", 1);
        }
        if (task.get("taskCode").getAsString().equals(RATE_TASK) && user != null && user.has("rateImg")) {
            task.getAsJsonArray("list").get(0).getAsJsonObject().addProperty("userStatus", user.has("rateRewarded") ? 1 : 2);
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

    private static boolean takenToday(JsonObject user, String days) {
        return user.has(days) && user.getAsJsonArray(days).contains(new JsonPrimitive(LocalDate.now().toString()));
    }

    /** The cat-food days taken in a row up to today (or yesterday, if not yet today), within the round of three. */
    private static int foodDays(JsonObject user) {
        boolean today = takenToday(user, "foodDays");
        LocalDate day = today ? LocalDate.now() : LocalDate.now().minusDays(1);
        int row = 0;
        while (user.has("foodDays") && user.getAsJsonArray("foodDays").contains(new JsonPrimitive(day.toString()))) {
            row++;
            day = day.minusDays(1);
        }
        return today ? (row - 1) % 3 + 1 : row % 3;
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
