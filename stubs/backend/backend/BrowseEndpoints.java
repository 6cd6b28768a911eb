/*
 * The join of a coin task (MallApiService.updateTaskTimes, e.g. TaskBrowGoodsPresenter when the
 * browse-goods task's countdown ends), in the stand-in of the app's server (see BackendServer). The
 * task center's browse task ("llrw", stubs/backend/data/tasks.json) names its goods plate in xzDesc
 * and its seconds in times. Joining a task's sub-task completes it for the day and credits its
 * reward (fen) to the user's coins ("goldAccount") once a day; a second join that day is refused.
 * The task list shows a sub-task joined today with userStatus 1 (see joinedToday).
 */
package backend;

import backend.BackendServer.Reply;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;

final class BrowseEndpoints {
    private BrowseEndpoints() {
    }

    static void register(BackendServer server, Store store) {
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
                TaskEndpoints.change(store, user, "goldAccount", sub.get("reward").getAsLong(), "task", "任务奖励", task.get("taskName").getAsString());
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
