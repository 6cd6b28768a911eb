package com.app.mall.ui;

import static com.jmx.taishengcop.AppRun.backend;
import static com.jmx.taishengcop.AppRun.idleFor;
import static com.jmx.taishengcop.AppRun.logIn;
import static com.jmx.taishengcop.AppRun.openRoute;
import static com.jmx.taishengcop.AppRun.openStarted;
import static com.jmx.taishengcop.AppRun.picture;
import static com.jmx.taishengcop.AppRun.readsOn;
import static com.jmx.taishengcop.AppRun.startToMain;
import static com.jmx.taishengcop.AppRun.texts;
import static com.jmx.taishengcop.AppRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import androidx.recyclerview.widget.RecyclerView;

import com.app.mine.ui.TaskCenterActivity;
import com.app.mine.ui.adapter.TaskListAdapterNew;
import com.frame.common.entity.TaskEntity;
import com.frame.core.router.RouterManager;
import com.jmx.taishengcop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.List;

import app.task.dispatch.TaskDispatcher;
import backend.BackendServer;

/** The task center's browse task opens its goods plate, counts down, and the backend credits its reward once. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TaskBrowGoodsListActivityTest {

    private static final String JOIN = "/user/app/home/task/updateTaskJoinTimes";

    @Test
    public void browsingForTheTasksSecondsCreditsItsRewardOnceADay() throws Exception {
        BackendServer backend = backend();
        String mobile = "13912340027";
        logIn(backend, mobile);
        startToMain(); // the home design gives the theme's colours
        TaskCenterActivity center = openRoute("/mine/TaskCenterActivity", TaskCenterActivity.class);
        TaskDispatcher.getInstance().dispatchTask(center, task(center, "llrw")); // what a tap on its "去完成" does

        long opened = SystemClock.uptimeMillis();
        TaskBrowGoodsListActivity browse = openStarted(TaskBrowGoodsListActivity.class);
        RecyclerView goods = browse.findViewById(R.id.rvList);
        waitUntil(() -> browse.getMAdapter() != null && browse.getMAdapter().getData().size() == 7 && goods.getChildCount() > 1);
        assertTrue(texts(browse).toString(), texts(browse).stream().anyMatch(t -> t.endsWith("纯棉短袖T恤 男款 白色")));
        // the rebate badge's amount, in the theme's colour, reads on the theme's band
        assertTrue(readsOn(goods.getChildAt(1).findViewById(R.id.tvMallMoney), goods.getChildAt(1).findViewById(R.id.llMallMoney)));
        picture(browse, "browse-goods");
        idleFor(Duration.ofMillis(opened + 9000 - SystemClock.uptimeMillis()));
        assertEquals(backend.requests(JOIN).toString(), 0, browsed(backend).size()); // still counting down
        waitUntil(() -> { idleFor(Duration.ofMillis(500)); return backend.store().users.get(mobile).has("goldAccount"); }); // the count's end reported
        assertEquals(20, backend.store().users.get(mobile).get("goldAccount").getAsInt());
        assertEquals("llrw01", browsed(backend).get(0).json().get("taskDetailCode").getAsString());

        // the task now shows as done; browsing again the same day credits nothing more
        TaskCenterActivity reopened = openRoute("/mine/TaskCenterActivity", TaskCenterActivity.class);
        assertEquals(1, task(reopened, "llrw").getTaskStatus());
        RouterManager.Mall.routerToBrowGoodsList("301", 1);
        openStarted(TaskBrowGoodsListActivity.class);
        waitUntil(() -> { idleFor(Duration.ofMillis(500)); return browsed(backend).size() == 2; });
        assertEquals(20, backend.store().users.get(mobile).get("goldAccount").getAsInt());
    }

    /** The browse task's reports; another test's app may still report its share task. */
    private static List<BackendServer.Request> browsed(BackendServer backend) {
        return backend.requests(JOIN).stream().filter(r -> "llrw".equals(r.json().get("taskCode").getAsString())).toList();
    }

    /** The task center's row of that task, once the task list is in. */
    private static TaskEntity task(TaskCenterActivity center, String code) throws InterruptedException {
        RecyclerView tasks = center.findViewById(R.id.rv_daily_task);
        TaskEntity[] found = new TaskEntity[1];
        waitUntil(() -> {
            if (tasks.getAdapter() instanceof TaskListAdapterNew) {
                for (TaskEntity task : ((TaskListAdapterNew) tasks.getAdapter()).getData()) {
                    if (code.equals(task.getTaskCode())) found[0] = task;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }
}
