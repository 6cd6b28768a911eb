/*
 * Process-wide singleton that records the task being started and opens the screen for it.
 * dispatchTask copies the task code and, from the first list entry, the detail code, times and
 * browse id into public fields. It then matches the task code against fixed strings and calls the
 * matching router or shows a toast. Later screens can read these fields through the getters.
 */
package app.task.dispatch;

import android.content.Context;

import com.frame.common.entity.TaskEntity;
import com.frame.core.router.RouterManager;
import com.frame.core.utils.ToastUtil;

/**
 * 任务派发类
 */
public class TaskDispatcher {


    /**
     * Volatile so that the double-checked locking in getInstance never hands out a partly built
     * object.
     */
    public static volatile TaskDispatcher instance;


    public String taskCode;

    public String browTaskId;

    public String taskDetailCode;

    public int getTaskTimes() {
        return taskTimes;
    }

    public void setTaskTimes(int taskTimes) {
        this.taskTimes = taskTimes;
    }

    public int taskTimes;

    private TaskDispatcher() {
    }

    public static TaskDispatcher getInstance() {
        if (instance == null) {
            synchronized (TaskDispatcher.class) {
                if (instance == null) {
                    instance = new TaskDispatcher();
                }
            }
        }
        return instance;
    }

    /**
     * 任务派发具体体现
     *
     * @param context
     * @param taskEntity 任务类型
     */
    public void dispatchTask(Context context, TaskEntity taskEntity) {
        setTaskCode(taskEntity.getTaskCode());
        // Only the first list entry is read. If the list is null or empty, the detail fields keep
        // the values from an earlier dispatch.
        if (taskEntity.getList() != null && taskEntity.getList().size() > 0) {
            setTaskDetailCode(taskEntity.getList().get(0).getTaskCode());
            setTaskTimes(taskEntity.getList().get(0).getTimes());
            setBrowTaskId(String.valueOf(taskEntity.getList().get(0).getXzDesc()));
        }
        //分享商品
        if ("fxrw".equals(taskEntity.getTaskCode())) {
            RouterManager.Main.routerToMainAct(1);
        }
        //浏览时长
        if ("llrw".equals(taskEntity.getTaskCode())) {
            // Passes the browse id and times just set from the first list entry, or values from an
            // earlier call if the list was empty.
            RouterManager.Mall.routerToBrowGoodsList(getBrowTaskId(), getTaskTimes());
        }

        //阅读推送消息
        if ("tsrw".equals(taskEntity.getTaskCode())) {
            RouterManager.Main.routerToMessage();
        }

        //使用搜索功能
        if ("ssrw".equals(taskEntity.getTaskCode()) || "scssrw".equals(taskEntity.getTaskCode())) {
            // Two task codes open the same search screen.
            RouterManager.Mall.routerSeachGoods();
        }

        //邀请新好友
        if ("yqrw".equals(taskEntity.getTaskCode())) {
            RouterManager.Mine.routerToShareFriends();
        }

        //喜欢商品加入购物车
        if ("scgwrw".equals(taskEntity.getTaskCode())) {
            RouterManager.Main.routerToMainAct(1);
        }

        //填写微信号
        if ("txwxrw".equals(taskEntity.getTaskCode())) {
            RouterManager.Mine.routerWeChatSettingActivity();
        }

        //绑定手机号
        if ("bdsjrw".equals(taskEntity.getTaskCode())) {
            RouterManager.Main.routerLoginActivity("2");
        }

        // These two codes only show a toast and do not route anywhere. A code that matches no
        // branch does nothing beyond updating the fields.
        if ("allrw".equals(taskEntity.getTaskCode())) {
            ToastUtil.showShortToast(context, "请先完成任务");
        }
        //首页下滑任务
        if ("syxsrw".equals(taskEntity.getTaskCode())) {
            ToastUtil.showShortToast(context, "请先完成任务");
        }
    }


    public String getBrowTaskId() {

        return browTaskId;
    }

    public String getTaskCode() {

        return taskCode;
    }


    public String getTaskDetailCode() {
        return taskDetailCode;
    }

    public void setTaskCode(String taskCode) {
        this.taskCode = taskCode;
    }

    public void setBrowTaskId(String browTaskId) {
        this.browTaskId = browTaskId;
    }

    public void setTaskDetailCode(String taskDetailCode) {
        this.taskDetailCode = taskDetailCode;
    }
}
