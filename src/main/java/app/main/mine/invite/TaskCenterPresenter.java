/*
 * Runs a coin task screen: each public method sends one request through the app service with
 * startTask and passes the outcome to the attached TaskView, usually falling back to an empty,
 * null or zero value on failure so the view is still updated. refreshTasks starts a chain: the
 * reward totals response loads the fresh list ("2"), that response loads the daily list ("1"), and
 * that one loads invite data, which finally hands the assembled dailyTaskList to the view.
 * dailyTaskList, its header indices, the reward totals and the cached user and exchange config are
 * state shared across these callbacks. The presenter also drives frame and alpha animations on
 * image views, which release or releaseAnimations must stop. attachView has to come first, since
 * several callbacks call the view without a null check.
 */
package app.main.mine.invite;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.res.TypedArray;
import android.view.View;
import android.widget.ImageView;

import com.app.mine.MineApp;
import com.app.mine.R;
import com.app.mine.entity.CatFoodParams;
import com.app.mine.entity.ExchangeGoldParm;
import com.app.mine.entity.ExchangeShopEntity;
import com.app.mine.entity.ExchargeConfigEntity;
import com.app.mine.entity.ExchargeParam;
import com.app.mine.entity.InviteUserEntity;
import com.app.mine.entity.ReceiveTaskCoinEntity;
import com.app.mine.entity.SelectTaskListRequestParams;
import com.app.mine.entity.TaskAdParams;
import com.app.mine.entity.TaskNotyStatusEntity;
import com.app.mine.entity.UpdateTaskJoinRequestParams;
import com.frame.common.entity.DtkGoodsEntity;
import com.frame.common.entity.TaskEntity;
import com.frame.common.entity.TaskGoldChipEntity;
import com.frame.common.entity.TaskParm;
import com.frame.common.entity.TaskPopEntity;
import com.frame.core.base.BaseApp;
import com.frame.core.entity.BaseInfo;
import com.frame.core.entity.RequestListParm;
import com.frame.core.entity.RequestParams;
import com.frame.core.entity.SingParmWithId;
import com.frame.core.entity.UserInfo;
import com.frame.core.http.bean.BaseResponse;
import com.frame.core.utils.CollectionUtils;
import com.frame.core.utils.DateUtils;
import com.frame.core.utils.GsonUtils;
import com.frame.core.utils.LocalStringUtils;
import com.frame.core.utils.LogUtils;
import com.frame.core.utils.SPUtils;
import com.google.gson.Gson;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.Nullable;

import app.main.mine.contract.CoinTaskContract;
import app.dialog.FrameAnimator;
import app.base.main.presenter.BasePresenter;

import static com.frame.core.utils.LocalStringUtils.moneyFenToyuan;
import static com.frame.core.utils.LocalStringUtils.moneyFenToyuanWOP;
import static com.frame.core.utils.LocalStringUtils.moneyWOP;

public class TaskCenterPresenter extends BasePresenter implements CoinTaskContract.TaskPresenter {

    /**
     * Latest user record from appSelectUser, also copied into BaseInfo; null until the first
     * successful load.
     */
    private UserInfo userInfo;
    /**
     * Set by attachView and read by every callback. Most request methods assume it is already set.
     */
    private CoinTaskContract.TaskView taskView;

    /**
     * Reward totals in fen, taken from the updateTaskUsetReward response and converted with
     * moneyFenToyuanWOP when written onto the fresh and daily header rows. Both start at "0" so
     * headers built before the first response still show a value.
     */
    private String freshTaskGold = "0";
    private String dailyTaskGold = "0";

    @Override
    public void attachView(CoinTaskContract.TaskView view) {
        taskView = view;
    }


    /**
     * Sends the requested sign-in reminder switch value. On a rejected response or an error, the
     * view gets the opposite value instead, so the toggle snaps back: Math.abs(anInt - 1) turns 1
     * into 0 and 0 into 1.
     */
    @Override
    public void selectTab(int anInt) {
        taskView.showLoading();
        SingParmWithId parm = new SingParmWithId();
        parm.setSignInSwitch(String.valueOf(anInt));
        startTask(MineApp.getInstance().getService().toggleTaskSignStaus(parm), (Consumer<BaseResponse<Object>>) objectBaseResponse -> {
            taskView.hideLoading();
            if (!objectBaseResponse.isOk()) {
                taskView.showToast(objectBaseResponse.getMessage());
                taskView.onSiginNotifyStatus(Math.abs(anInt - 1));
                return;
            }
            taskView.onSiginNotifyStatus(anInt);
        }, throwable -> {
            taskView.hideLoading();
            taskView.onSiginNotifyStatus(Math.abs(anInt - 1));
            taskView.showToast(throwable.getMessage());
        });
    }


    /**
     * Guard for updateTimesThenLoad. While true, further calls send no second updateTaskTimes
     * request. Every task list response resets it to false.
     */
    private boolean timesUpdating = false;
    /**
     * Set by processTaskList when the follow task's first sub-task has user status 3. It is
     * cleared again at the start of each task list response.
     */
    public boolean followRewardPending = false;

    /**
     * Loads the sign-in day count as a string. A rejected response, unparseable data or an error
     * all show 0 days.
     */
    public void loadTaskState() {
        startTask(MineApp.getInstance().getService().selectTaskState(new RequestParams()), (Consumer<BaseResponse<String>>) this::onSignDayLoaded, throwable -> onSignDayError(throwable));
    }

    private void onSignDayError(Throwable throwable) throws Exception {
        taskView.showSignDay(0);
    }

    private void onSignDayLoaded(BaseResponse<String> listBaseResponse) throws Exception {
        if (listBaseResponse.isOk()) {
            try {
                // For example "5" shows 5. Null or non-numeric data makes parseInt throw, which
                // falls back to 0.
                taskView.showSignDay(Integer.parseInt(listBaseResponse.getData()));
            } catch (Exception e) {
                taskView.showSignDay(0);
            }
        } else {
            taskView.showSignDay(0);
        }
    }

    /**
     * Both getters return the same dailyTaskList reference, so callers see rows appended later by
     * the load chain. refreshTasks swaps in a new list, so a reference taken before a refresh
     * keeps the old rows.
     */
    @Override
    public List<TaskEntity> getTaskList() {
        return dailyTaskList;
    }

    @Override
    public List<TaskEntity> getDailyTaskList() {
        return dailyTaskList;
    }

    /**
     * Returns popTaskList, which refreshTasks replaces with a new empty list.
     */
    public List<TaskEntity> getPopTaskList() {
        return popTaskList;
    }


    /**
     * Exchanges the given amount. The server message is toasted on both outcomes. Only success
     * refreshes the user info, which in turn reloads the exchange config.
     */
    public void exchangeGold(String num) {
        ExchangeGoldParm parm = new ExchangeGoldParm();
        parm.setAccountGold(num);
        startTask(MineApp.getInstance().getService().selectGoldExchange(parm), (Consumer<BaseResponse<Object>>) this::onGoldExchangeResult, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (taskView != null) {
                    taskView.showToast(throwable.getMessage());
                }
            }
        });
    }

    private void onGoldExchangeResult(BaseResponse<Object> listBaseResponse) throws Exception {
        if (listBaseResponse.isOk()) {
            taskView.showToast(listBaseResponse.getMessage());
            getUserInfo();
        } else {
            taskView.showToast(listBaseResponse.getMessage());
        }

    }


    /**
     * Task codes as they arrive in TaskEntity.getTaskCode. processTaskList, buildTaskItem,
     * getTaskDetailCode and onTaskJoinResult branch on several of them, and TIMES_TASK is also
     * sent in the times update request.
     */
    public static final String BIND_TASK = "bdsjrw";
    public static final String INVITE_TASK = "invite_task";
    public static final String HUBBLE_TASK = "HUBBLE";
    public static final String TRIAL_TASK = "syxsrw";
    public static final String NEW_SIGN_TASK = "newqdrw";
    public static final String SHARE_TASK = "fxrw";
    public static final String SHOP_TASK = "scgwrw";
    public static final String EVALUATE_TASK = "pgrw";
    public static final String TIPS_TASK = "tsrw";
    public static final String WATCH_VIDEO_TASK = "wmrw";
    public static final String FOLLOW_TASK = "gzrw";
    public static final String TIME_SLOT_TASK = "scrw";
    public static final String SIGN_IN = "SIGNIN";

    public static final String TIMES_TASK = "tjzmkj";
    public static final String SEARCH_TASK = "ssrw";
    public static final String GOLD_CHIP_TASK = "GOLDCHIP";
    public static final String DAILY_TASK = "dsrw";
    public static final String ALL_TASK = "allrw";
    public static final String WATCH_TIME_TASK = "llrw";
    public static final String RATE_TASK = "hpyjrw";
    public static final String INVITE_REWARD_TASK = "yqrw";
    public static final String WECHAT_TASK = "txwxrw";
    public static final String STORE_TASK = "scssrw";

    /**
     * Starts a full rebuild. It does not load task lists directly: the loadTaskReward response
     * does that while autoLoadTaskList is true, and the three requests here run independently of
     * each other.
     */
    @Override
    public void refreshTasks() {
        taskView.showLoading(true);
        // New list objects rather than clear(), so every row the chain appends starts from an
        // empty list and freshTaskIndex 0 lands on the first row.
        dailyTaskList = new ArrayList<>();
        popTaskList = new ArrayList<>();
        loadAdConfig();
        loadTaskReward();
        getUserInfo();
    }

    /**
     * One-shot switch read by both loadTaskReward outcomes. When it is true, the reward response
     * continues into loadTaskList("2"). refreshAfterReward sets it false so the next reward
     * response skips the list load and sets it back to true.
     */
    private boolean autoLoadTaskList = true;

    /**
     * Sends two independent requests: the user record and the sign reminder switch. A successful
     * user load then fetches the exchange config, while a user load error is ignored. BaseInfo
     * must already hold a user, because its id is read here without a check.
     */
    @Override
    public void getUserInfo() {
        UserInfo.Parm parm = new UserInfo.Parm();
        parm.setId(BaseInfo.getInstance().getUserInfo().getUserId());
        startTask(MineApp.getInstance().getService().appSelectUser(parm), (Consumer<BaseResponse<UserInfo>>) this::onUserInfoLoaded, throwable -> {
        });
        startTask(MineApp.getInstance().getService().appSignStaus(new RequestParams()), (Consumer<BaseResponse<TaskNotyStatusEntity>>) this::onSignNotifyLoaded, throwable -> {
            taskView.onSiginNotifyStatus(0);
        });
    }

    /**
     * A rejected response or missing data reports the switch as 0.
     */
    private void onSignNotifyLoaded(BaseResponse<TaskNotyStatusEntity> userInfoBaseResponse) throws Exception {
        if (userInfoBaseResponse.isOk() && userInfoBaseResponse.getData() != null) {
            taskView.onSiginNotifyStatus(userInfoBaseResponse.getData().getSignInSwitch());
        } else {
            taskView.onSiginNotifyStatus(0);
        }
    }

    /**
     * Stores the user both here and in BaseInfo; feedCat later reads the food count from BaseInfo.
     * The config reload follows only on success.
     */
    private void onUserInfoLoaded(BaseResponse<UserInfo> userInfoBaseResponse) throws Exception {
        if (userInfoBaseResponse.isOk()) {
            userInfo = userInfoBaseResponse.getData();
            if (BaseInfo.getInstance() != null) {
                BaseInfo.getInstance().setUserInfo(userInfo);
            }
            getExchargeConfig();
        }
    }

    public UserInfo getCurrentUserInfo() {
        return userInfo;
    }

    @Override
    public void getExchargeConfig() {
        startTask(MineApp.getInstance().getService().getExchargeConfig(new RequestParams()), (Consumer<BaseResponse<ExchargeConfigEntity>>) this::onExchargeConfigLoaded, throwable -> onExchargeConfigError(throwable));
    }

    private void onExchargeConfigError(Throwable throwable) throws Exception {
        if (taskView != null) {
            taskView.showToast(throwable.getMessage());
        }
    }

    /**
     * Last successfully loaded exchange config. It is null until the first success, and failures
     * leave the previous value in place.
     */
    private ExchargeConfigEntity exchangeConfig;

    /**
     * Ignored when no view is attached. Only a successful response with non-null data replaces the
     * cache and updates the view.
     */
    private void onExchargeConfigLoaded(BaseResponse<ExchargeConfigEntity> objectBaseResponse) throws Exception {
        if (taskView == null) {
            return;
        }
        if (objectBaseResponse.isOk()) {
            if (objectBaseResponse.getData() != null) {
                exchangeConfig = objectBaseResponse.getData();
                taskView.updateExchargeConfig(exchangeConfig);
            }
        }
    }

    public ExchargeConfigEntity getCachedExchargeConfig() {
        return exchangeConfig;
    }

    /**
     * 获取任务图标列表
     */
    public void loadTaskIcons() {
        // Any error gives the view an empty list, so it always receives a list.
        startTask(MineApp.getInstance().getService().updateTaskIconList(new RequestParams()), this::onTaskIconsLoaded, throwable -> {
            if (taskView != null) {
                taskView.taskIconList(new ArrayList<>());
            }
        });
    }

    /**
     * Raw response type: on success the data is cast to ArrayList, so the service has to deliver a
     * list here. A rejected response yields an empty list.
     */
    private void onTaskIconsLoaded(BaseResponse response) throws Exception {
        if (response.isOk()) {
            ArrayList list = (ArrayList) response.getData();
            if (taskView != null) {
                taskView.taskIconList(list);
            }
        } else {
            if (taskView != null) {
                taskView.taskIconList(new ArrayList<>());
            }
        }
    }

    /**
     * 加载任务广告配置
     */
    public void loadAdConfig() {
        // Same pattern as the icon list: failures hand the view an empty list.
        startTask(MineApp.getInstance().getService().updateTaskAdConfig(new TaskAdParams()), this::onAdConfigLoaded, throwable -> {
            if (taskView != null) {
                taskView.showAdConfig(new ArrayList<>());
            }
        });
    }

    /**
     * On success the raw data is cast to ArrayList and passed on unchanged.
     */
    private void onAdConfigLoaded(BaseResponse response) throws Exception {
        if (response.isOk()) {
            ArrayList list = (ArrayList) response.getData();
            if (taskView != null) {
                taskView.showAdConfig(list);
            }
        } else {
            if (taskView != null) {
                taskView.showAdConfig(new ArrayList<>());
            }
        }
    }


    /**
     * 领取任务奖励
     */
    public void claimTaskGold(String taskCode, TaskEntity reward) {
        // The task code goes into the id field of the join params. The reward entity is not sent;
        // it is only shown in the dialog on success. Errors are only printed.
        UpdateTaskJoinRequestParams taskJoin = new UpdateTaskJoinRequestParams();
        taskJoin.setId(taskCode);
        startTask(MineApp.getInstance().getService().updateTaskGold(taskJoin), (Consumer<BaseResponse<ReceiveTaskCoinEntity>>) response -> onTaskRewardResult(reward, response), throwable -> {
            throwable.printStackTrace();
        });
    }

    /**
     * Same request shape as claimTaskGold but on the un-got endpoint. A rejected response is
     * toasted, and only success refreshes.
     */
    public void claimUnGetTask(String taskCode) {
        UpdateTaskJoinRequestParams taskJoin = new UpdateTaskJoinRequestParams();
        taskJoin.setId(taskCode);
        startTask(MineApp.getInstance().getService().updateTaskGoldUnGet(taskJoin), (Consumer<BaseResponse<Object>>) response -> onUnGetTaskResult(response), throwable -> {
            throwable.printStackTrace();
        });
    }

    private void onUnGetTaskResult(BaseResponse<Object> response) throws Exception {
        if (!response.isOk()) {
            taskView.showToast(response.getMessage());
            return;
        }
        refreshAfterReward();
    }

    /**
     * Success shows sign dialog type 1 with the passed entity. Both success and rejection end in
     * refreshAfterReward, so balances and lists are reloaded either way.
     */
    private void onTaskRewardResult(TaskEntity reward, BaseResponse<ReceiveTaskCoinEntity> response) throws Exception {
        if (response.isOk()) {
            if (taskView != null) {
                taskView.showSignDialog(1, reward);
            }
            refreshAfterReward();
            return;
        }

        if (taskView != null) {
            taskView.showToast(response.getMessage());
        }
        refreshAfterReward();

    }

    /**
     * Reloads balances and pendants without rebuilding the task list. autoLoadTaskList is cleared
     * first because dailyTaskList is not reset here, and a list load would append a second copy of
     * every row. The flag must be cleared before loadTaskReward, or its response could arrive
     * while the flag is still true.
     */
    public void refreshAfterReward() {
        autoLoadTaskList = false;
        getUserInfo();
        loadTaskReward();
        loadPopTasks();
    }

    /**
     * Even on error the chain respects autoLoadTaskList, so a failed totals request still loads
     * the fresh list during a full refresh.
     */
    private void loadTaskReward() {
        startTask(MineApp.getInstance().getService().updateTaskUsetReward(new RequestParams()), (Consumer<BaseResponse<TaskGoldChipEntity>>) this::onUserRewardLoaded, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

                if (autoLoadTaskList) {
                    loadTaskList("2");
                } else {
                    autoLoadTaskList = true;
                }

            }
        });
    }

    /**
     * rcrw is stored as the daily total and xsrw as the fresh total. The view receives the data
     * even when it is null. The list load then follows under the same autoLoadTaskList rule as the
     * error path.
     */
    private void onUserRewardLoaded(BaseResponse<TaskGoldChipEntity> response) throws Exception {
        if (response.isOk()) {
            if (response.getData() != null) {
                dailyTaskGold = response.getData().getRcrw();
                freshTaskGold = response.getData().getXsrw();
            }
            taskView.getUserReward(response.getData());
        }
        if (autoLoadTaskList){
            loadTaskList("2");
        }else {
            autoLoadTaskList = true;
        }
    }


    /**
     * Flattened rows for the task screen: fresh header, then fresh rows (parent type "2"), then
     * daily header and daily rows ("1"), then up to two invite rows. With three fresh tasks and
     * two daily tasks, and no times update pending, the list holds headers at 0 and 4, tasks at
     * 1-3 and 5-6, and invite rows at 7-8.
     */
    private List<TaskEntity> dailyTaskList = new ArrayList<>();

    private List<TaskEntity> popTaskList = new ArrayList<>();

    public boolean needChangeTab = false;

    /**
     * The fresh (type "2") rows of dailyTaskList, headers included.
     */
    public List<TaskEntity> getNoviceTaskList() {
        // Returns a new list on each call, but the rows are the same objects as in dailyTaskList,
        // so edits to them show in both.
        List<TaskEntity> noviceTaskList = new ArrayList<>();
        for (TaskEntity task : dailyTaskList) {
            if ("2".equals(task.getTaskParentType())) {
                noviceTaskList.add(task);
            }
        }
        return noviceTaskList;
    }

    /**
     * Puts the latest reward totals on the fresh and daily header rows.
     */
    public void freshTaskGold() {
        // Each write checks that the index is in range and that the row still has the expected
        // parent type. If the fresh list was empty, freshTaskIndex and dailyTaskIndex are both 0
        // and point at the daily header ("1"). The first check then fails and only the daily total
        // is written.
        if (freshTaskIndex < dailyTaskList.size() && "2".equals(dailyTaskList.get(freshTaskIndex).getTaskParentType())) {
            dailyTaskList.get(freshTaskIndex).setGoldNum(moneyFenToyuanWOP(freshTaskGold));
        }
        if (dailyTaskIndex < dailyTaskList.size() && "1".equals(dailyTaskList.get(dailyTaskIndex).getTaskParentType())) {
            dailyTaskList.get(dailyTaskIndex).setGoldNum(moneyFenToyuanWOP(dailyTaskGold));
        }
    }

    /**
     * Positions in dailyTaskList of the daily header, the fresh header and the first invite row,
     * set while the load chain appends rows.
     */
    public int dailyTaskIndex = 0;
    public int freshTaskIndex = 0;
    public int inviteTaskIndex = 0;

    /**
     * taskType "2" requests the fresh list and "1" the daily list. The response handlers decide
     * what to load next, so one call with "2" drives the rest of the chain.
     */
    private void loadTaskList(String taskType) {
        SelectTaskListRequestParams param = new SelectTaskListRequestParams();
        param.taskType = taskType;
        startTask(MineApp.getInstance().getService().selectTaskList(param), (Consumer<BaseResponse<List<TaskEntity>>>) response -> onTaskListLoaded(taskType, response), throwable -> {
            onTaskListError(taskType, throwable);
        });
    }

    /**
     * Failures do not break the chain: a failed fresh list still loads the daily list, and a
     * failed daily list still goes on to invite data, whose handler always hands dailyTaskList to
     * the view.
     */
    private void onTaskListError(String taskType, Throwable throwable) throws Exception {
        taskView.hideLoading();
        //新手任务加载失败时继续加载日常任务
        if ("2".equals(taskType)) {
            loadTaskList("1");
        }
        if ("1".equals(taskType)) {
            inviteTaskIndex = dailyTaskList.size();
            getInviteUser();
        }
    }

    /**
     * Appends a header row and then the task rows for one list type, and continues the chain in
     * every case: "2" triggers "1", and "1" triggers invite data. loadTaskState runs after each
     * response, so it is fetched twice per full refresh.
     */
    private void onTaskListLoaded(String taskType, BaseResponse<List<TaskEntity>> listBaseResponse) throws Exception {
        taskView.hideLoading();
        followRewardPending = false;
        timesUpdating = false;

        if (listBaseResponse.isOk()) {
            List<TaskEntity> dailyTaskData = listBaseResponse.getData();
            if (!CollectionUtils.isEmpty(dailyTaskData)) {

                //增加 日常赚喵币
                if ("1".equals(taskType)) {
                    // The daily header goes at the current end, so dailyTaskIndex equals the
                    // number of fresh rows, or 0 when the fresh list was empty.
                    dailyTaskIndex = dailyTaskList.size();
                    TaskEntity dailyTask = new TaskEntity("日常赚喵币", "边省边赚，积少成多小金库", R.drawable.bg_task_2, R.color.c_1d8cfa);
                    dailyTask.setTaskParentType(taskType);
                    dailyTask.setGoldNum(moneyFenToyuanWOP(dailyTaskGold));
                    dailyTaskList.add(dailyTask);
                } else {//增加新手赚喵币
                    // The fresh list is always loaded first into a freshly emptied list, so its
                    // header lands at index 0.
                    freshTaskIndex = 0;
                    TaskEntity freshTask = new TaskEntity("新手赚喵币", "新手专属，显示翻倍赚喵币", R.drawable.bg_task_1, R.color.c_ff6f1a);
                    freshTask.setTaskParentType(taskType);
                    freshTask.setGoldNum(moneyFenToyuanWOP(freshTaskGold));
                    dailyTaskList.add(freshTask);
                    // Reset here and set properly when the daily header is appended. Until then
                    // freshTaskGold's type check keeps index 0 from being treated as the daily
                    // header.
                    dailyTaskIndex = 0;
                }


                // Row building is deferred when the add-widget setting is 1 and the times task's
                // first sub-task has user status 3. In that case processTaskList runs from the
                // updateTaskTimes callback instead of here. The loop does not stop at a match, but
                // timesUpdating blocks a second request.
                boolean isWaitForTime = false;
                for (TaskEntity taskData : dailyTaskData) {

                    if ("tjzmkj".equals(taskData.getTaskCode())) {
                        List<TaskEntity.SubTaskEntity> subList = taskData.getList();
                        if (subList != null && subList.size() > 0) {
                            if (SPUtils.getAddAppWidget() == 1 && subList.get(0).getUserStatus() == 3) {
                                isWaitForTime = true;
                                updateTimesThenLoad(dailyTaskData, taskType);

                            }
                        }
                    }
                }

                //无需先更新次数时直接处理任务列表
                if (!isWaitForTime) {
                    // Status 1 means no sub-task status is rewritten.
                    processTaskList(dailyTaskData, taskType, 1);
                }
            }
        }

        //新手任务加载后继续加载日常任务
        if ("2".equals(taskType)) {
            // Runs after this list is handled. When rows were deferred, this happens before they
            // are appended.
            loadTaskList("1");
        }

        loadTaskState();

        // inviteTaskIndex is the list size at this moment, so it points at the first invite row
        // that onInviteUserLoaded appends.
        if ("1".equals(taskType)) {
            inviteTaskIndex = dailyTaskList.size();
            getInviteUser();
        }
    }


    /**
     * Appends one row per server task whose status is 1, in server order. The new-user sign task
     * is not added; it is kept in newSignTask for getNewSignTask. aimStatus 2 is passed only after
     * a successful times update.
     */
    private void processTaskList(List<TaskEntity> dailyTaskData, String taskType, int aimStatus) {
        if (dailyTaskData.size() > 0) {
            for (TaskEntity taskData : dailyTaskData) {
                if (taskData.getStatus() != 1) {//状态不为1的任务不处理
                    continue;
                }
                if (NEW_SIGN_TASK.equals(taskData.getTaskCode())) {
                    newSignTask = buildTaskItem(taskData, taskType);
                } else {//如果不是新用户签到任务就添加

                    // Status 3 on the follow task's first sub-task sets followRewardPending.
                    if ("gzrw".equals(taskData.getTaskCode())) {//关注任务
                        List<TaskEntity.SubTaskEntity> subList = taskData.getList();
                        if (subList != null && subList.size() > 0) {
                            if (subList.get(0).getUserStatus() == 3) {
                                followRewardPending = true;
                            }
                        }
                    }
                    // After a successful times update, status 3 on the times task's first sub-task
                    // becomes 2, which is the status getTaskDetailCode looks for when picking the
                    // sub-task to submit. The change is made in place on the server entity, which
                    // the built row also references.
                    if ("tjzmkj".equals(taskData.getTaskCode()) && aimStatus == 2) {
                        List<TaskEntity.SubTaskEntity> subList = taskData.getList();
                        if (subList != null && subList.size() > 0) {

                            if (subList.get(0).getUserStatus() == 3) {
                                subList.get(0).setUserStatus(2);
                            }
                        }
                    }
                    dailyTaskList.add(buildTaskItem(taskData, taskType));
                }
            }
        }
    }

    /**
     * 先更新添加桌面快捷图标任务的次数，再处理任务列表
     *
     * @param dailyTaskData 前端处理任务列表
     * @param taskType      1日常 2新手
     */
    private void updateTimesThenLoad(List<TaskEntity> dailyTaskData, String taskType) {
        // Whatever the outcome, processTaskList runs exactly once per accepted call: with 2 on
        // success, and with 1 on rejection or error.
        if (!timesUpdating) {
            timesUpdating = true;

            // TIMES_TASK with its sub-task code identifies the entry whose count is updated.
            TaskParm parm = new TaskParm(TIMES_TASK, "tjzmkj01");
            startTask(MineApp.getInstance().getService().updateTaskTimes(parm), (Consumer<BaseResponse<DtkGoodsEntity>>) objectBaseResponse -> onTimesUpdated(dailyTaskData, taskType, objectBaseResponse), throwable -> onTimesUpdateError(dailyTaskData, taskType, throwable));
        }
    }


    /**
     * 更新次数成功则按标志位 2 处理任务列表，否则按 1 处理
     */
    private void onTimesUpdated(List<TaskEntity> dailyTaskData, String taskType, BaseResponse<DtkGoodsEntity> objectBaseResponse) throws Exception {
        if (objectBaseResponse.isOk()) {
            processTaskList(dailyTaskData, taskType, 2);
        } else {
            processTaskList(dailyTaskData, taskType, 1);
        }
    }


    /**
     * 更新次数失败，则按标志位 1 处理任务列表
     */
    private void onTimesUpdateError(List<TaskEntity> dailyTaskData, String taskType, Throwable throwable) throws Exception {
        processTaskList(dailyTaskData, taskType, 1);
        LogUtils.d("updateShareTimes", throwable.getMessage());
    }

    /**
     * One alpha animator shared by fadeInView and fadeOutView, so starting either cancels
     * whichever fade is running.
     */
    private ObjectAnimator alphaAnimator;

    /**
     * Animates alpha from 1 to 0 over 500 ms, then sets the view to GONE.
     */
    private void fadeOutView(ImageView view) {
        if (alphaAnimator != null) {
            alphaAnimator.cancel();
        }
        alphaAnimator = android.animation.ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
        alphaAnimator.setDuration(500);
        alphaAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                view.setVisibility(View.GONE);
                alphaAnimator.cancel();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        alphaAnimator.start();
    }

    /**
     * Animates alpha from 0 to 1 over 500 ms, setting the view to VISIBLE when it ends.
     */
    private void fadeInView(ImageView view) {
        if (alphaAnimator != null) {
            alphaAnimator.cancel();
        }
        alphaAnimator = android.animation.ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
        alphaAnimator.setDuration(500);
        alphaAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                view.setVisibility(View.VISIBLE);
                alphaAnimator.cancel();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }


            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        alphaAnimator.start();
    }


    /**
     * Row built from the server's new-user sign task by processTaskList. It is not part of
     * dailyTaskList, and it is null until a list containing it with status 1 has been processed.
     */
    private TaskEntity newSignTask;

    //解析任务
    private TaskEntity buildTaskItem(TaskEntity taskData, String taskType) {
        // The row starts with "已结束" as its next-time text and status 1. The sub-task loop and the
        // code-specific steps after it overwrite these.
        TaskEntity taskParentNew = new TaskEntity();
        taskParentNew.setTaskImg(taskData.getTaskImg());
        taskParentNew.setTaskDesc(taskData.getTaskDesc());
        taskParentNew.setTaskName(taskData.getTaskName());
        taskParentNew.setNextTaskTime("已结束");
        taskParentNew.setStatus(1);

        String goldNum = "0";
        int completeTimes = 0;
        int taskStatus = 1;
        int totalTimes = 1;
        // -1 marks an unset minimum or maximum; the first active sub-task's reward replaces both.
        int minReward = -1;
        int maxReward = -1;

        List<TaskEntity.SubTaskEntity> list = taskData.getList();
        List<TaskEntity.SubTaskEntity> subList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(list)) {
            int i = 0;
            // Only sub-tasks with status 1 count. For example, active rewards of 10, 30 and 20 fen
            // give min 10 and max 30, shown as the two converted amounts joined by "~". The
            // indices i, 0 and list.size() - 1 refer to the full list, inactive entries included.
            for (; i < list.size(); i++) {

                TaskEntity.SubTaskEntity subItem = list.get(i);

                if (subItem.getStatus() != 1) {
                    continue;
                }

                int reward = subItem.getReward();

                if (minReward == -1) {
                    minReward = reward;
                }
                if (maxReward == -1) {
                    maxReward = reward;
                }
                if (minReward > reward) {
                    minReward = reward;
                }
                if (maxReward < reward) {
                    maxReward = reward;
                }

                subList.add(subItem);
                // completeTimes counts active sub-tasks whose user status is 1. totalTimes ends up
                // as the last active sub-task's times value.
                if (subItem.getUserStatus() == 1) {
                    completeTimes++;
                }

                totalTimes = subItem.getTimes();
                // For codes other than TIME_SLOT_TASK, the row status is the last active
                // sub-task's user status.
                if (!TIME_SLOT_TASK.equals(taskData.getTaskCode())) {
                    taskStatus = subItem.getUserStatus();

                }

                // Everything below is time-slot logic, so every other code skips it here. The
                // share task reports its own userTimes as the completed count instead of the tally
                // above.
                if (!TIME_SLOT_TASK.equals(taskData.getTaskCode())) {
                    if (SHARE_TASK.equals(taskData.getTaskCode())) {
                        completeTimes = subItem.getUserTimes();
                    }
                    continue;
                }

                // Begin and end times are turned into today's millisecond values relative to the
                // server time carried by the sub-task, and compared with that same server time.
                long startTimeMills = DateUtils.timeToTodayMils(subItem.getBeginTime(), subItem.getServiceTimeLong());
                long endTimeMills = DateUtils.timeToTodayMils(subItem.getEndTime(), subItem.getServiceTimeLong());

                // The first slot has not started yet: the row shows its start and reward as the
                // next claim, and the loop stops.
                if ((i == 0 && subItem.getServiceTimeLong() < startTimeMills)) {
                    taskParentNew.setNextTaskTime("下次领取\n" + subItem.getBeginTime());
                    goldNum = LocalStringUtils.moneyFenToyuan(String.valueOf(subItem.getReward()));
                    taskStatus = 1;
                    break;
                }

                // The last slot is already over: the row shows "已完成" when every entry was
                // completed, otherwise "已结束".
                if ((i == list.size() - 1 && subItem.getServiceTimeLong() > endTimeMills)) {
                    if (completeTimes == list.size()) {
                        taskParentNew.setNextTaskTime("已完成");
                    } else {
                        taskParentNew.setNextTaskTime("已结束");
                    }
                    taskStatus = 1;
                    break;
                }

                if (subItem.getServiceTimeLong() < startTimeMills) {//在开始时间之前
                    taskParentNew.setNextTaskTime("下次领取\n" + subItem.getBeginTime());
                    goldNum = LocalStringUtils.moneyFenToyuan(String.valueOf(subItem.getReward()));
                    taskStatus = 1;
                    break;
                }

                // Inside a slot: an unclaimed slot makes the row claimable (status 2, text "领取")
                // and records its index for getTaskDetailCode. For slots 08-09, 12-13 and 18-19
                // with server time 12:30, slot 1 is current. If it is already claimed, the row
                // shows slot 2's start and reward, the loop continues, and slot 2 then stops it
                // through the before-start branch.
                if (subItem.getServiceTimeLong() >= startTimeMills && subItem.getServiceTimeLong() <= endTimeMills) {
                    goldNum = LocalStringUtils.moneyFenToyuan(String.valueOf(subItem.getReward()));
                    if (subItem.getUserStatus() == 1) {
                        taskStatus = 1;
                    } else {
                        taskStatus = 2;
                    }

                    taskParentNew.setCurTaskPos(i);

                    if (taskStatus == 1) {
                        if (i < list.size() - 1) {
                            TaskEntity.SubTaskEntity nextItem = list.get(i + 1);
                            taskParentNew.setNextTaskTime("下次领取\n" + nextItem.getBeginTime());
                            goldNum = LocalStringUtils.moneyFenToyuan(String.valueOf(nextItem.getReward()));
                        } else {
                            if (completeTimes == list.size()) {
                                taskParentNew.setNextTaskTime("已完成");
                            } else {
                                taskParentNew.setNextTaskTime("已结束");
                            }
                            break;
                        }
                        continue;
                    }
                    taskParentNew.setNextTaskTime("领取");
                    break;
                }

                //已过结束时间的时段，只有状态为1时才继续查找下一个时段
                if (taskStatus != 1) {
                    break;
                }

            }
            if (NEW_SIGN_TASK.equals(taskData.getTaskCode())) {
                // Sorts the shared sub-task list in place by descending weight, so
                // getTaskDetailCode's get(0) picks the highest-weight entry. The row shows the
                // reward range, and its status is 1 once any day is completed, otherwise 2.
                Collections.sort(list, new Comparator<TaskEntity.SubTaskEntity>() {
                    @Override
                    public int compare(TaskEntity.SubTaskEntity o1, TaskEntity.SubTaskEntity o2) {
                        return o2.getWeight() - o1.getWeight();
                    }
                });
                goldNum = LocalStringUtils.moneyFenToyuan(minReward + "") + "~" + LocalStringUtils.moneyFenToyuan(maxReward + "");

                taskStatus = completeTimes > 0 ? 1 : 2;

            } else if (TIME_SLOT_TASK.equals(taskData.getTaskCode())) {
                // totalTimes becomes the number of active slots the loop reached before it
                // stopped.
                totalTimes = subList.size();
            } else if (WATCH_TIME_TASK.equals(taskData.getTaskCode())) {
                taskData.setTaskDesc(taskData.getTaskDesc() + String.valueOf(totalTimes) + "秒以上");
                // The amount comes from the first sub-task whatever its status, and the row counts
                // as a single completion.
                goldNum = LocalStringUtils.moneyFenToyuan(String.valueOf(taskData.getList().get(0).getReward()));
                totalTimes = 1;
            } else if (minReward == maxReward) {
                goldNum = LocalStringUtils.moneyFenToyuan(String.valueOf(minReward));
            } else {
                goldNum = LocalStringUtils.moneyFenToyuan(minReward + "") + "~" + LocalStringUtils.moneyFenToyuan(maxReward + "");
            }


        }

        taskParentNew.setGoldNum(goldNum);
        taskParentNew.setTotalTimes(totalTimes);
        taskParentNew.setTaskCode(taskData.getTaskCode());
        taskParentNew.setCompleteTimes(completeTimes);
        taskParentNew.setTaskStatus(taskStatus);
        // The row shares the server's sub-task list rather than holding subList, so in-place
        // changes such as the sort above or status rewrites are visible through it.
        taskParentNew.setList(taskData.getList());
        taskParentNew.setTaskParentType(taskType);
        return taskParentNew;
    }


    /**
     * Orders rows by ascending weight, in place.
     */
    private void sortTasksByWeight(List<TaskEntity> tasks) {
        Collections.sort(tasks, (task1, task2) -> {
            int order = Integer.compare(task1.getWeight() - task2.getWeight(), 0);
            return order;
        });
    }

    /**
     * Orders sub-tasks by ascending weight, in place.
     */
    private void sortSubTasks(List<TaskEntity.SubTaskEntity> subTasks) {
        Collections.sort(subTasks, (task1, task2) -> {
            int order = Integer.compare(task1.getWeight() - task2.getWeight(), 0);
            return order;
        });
    }

    /**
     * Pop tasks are always followed by the pendant request, with an empty pop list on failure, as
     * long as a view is attached.
     */
    public void loadPopTasks() {
        startTask(MineApp.getInstance().getService().updateTaskNewPopList(new CatFoodParams()), (Consumer<BaseResponse<List<TaskPopEntity>>>) this::onPopTaskListLoaded, throwable -> {
            if (taskView != null) {
                loadPendantList(new ArrayList<>());
            }
        });
    }

    private void onPopTaskListLoaded(BaseResponse<List<TaskPopEntity>> userInfoBaseResponse) throws Exception {
        if (userInfoBaseResponse.isOk()) {
            if (taskView != null) {
                loadPendantList(userInfoBaseResponse.getData());
            }
        } else {
            if (taskView != null) {
                //挂件列表
                loadPendantList(new ArrayList<>());
            }
        }
    }


    /**
     * The pendant list is put in front of the given pop list and the combined list is shown.
     * popList must support add(0, ...), because pendants are inserted into it. On error the pop
     * list alone is shown and the error is toasted.
     */
    public void loadPendantList(List<TaskPopEntity> popList) {
        startTask(MineApp.getInstance().getService().updateTaskPendantList(new SelectTaskListRequestParams()), (Consumer<BaseResponse<List<TaskPopEntity>>>) response -> onPendantListLoaded(popList, response), new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (taskView != null) {
                    taskView.showPopTaskList(popList);
                    taskView.showToast(throwable.getMessage());
                }
            }
        });
    }

    private void onPendantListLoaded(List<TaskPopEntity> popList, BaseResponse<List<TaskPopEntity>> userInfoBaseResponse) throws Exception {
        if (userInfoBaseResponse.isOk()) {
            if (taskView != null) {
                int size = userInfoBaseResponse.getData().size();
                // Walking backwards and inserting at 0 keeps the pendant order: pendants [A, B]
                // and pops [X] give [B, X] and then [A, B, X]. Each pendant is tagged with type
                // 999 so it can be told apart from pop entries.
                for (int i = size - 1; i >= 0; i--) {
                    TaskPopEntity popEntity = userInfoBaseResponse.getData().get(i);
                    popEntity.setTaskType(999);
                    popList.add(0, popEntity);
                }
                taskView.showPopTaskList(popList);
            }
        } else {
            if (taskView != null) {
                taskView.showPopTaskList(popList);
            }
        }
    }

    /**
     * Requests a page of three exchange goods. Failures show an empty list.
     */
    public void loadSelectedExchangeGoods() {
        RequestListParm listParm = new RequestListParm();
        listParm.setPageSize(3);
        startTask(MineApp.getInstance().getService().selectedExchangeGoodsList(listParm), (Consumer<BaseResponse<Object>>) this::onExchangeGoodsLoaded, throwable -> onExchangeGoodsError(throwable));
    }

    private void onExchangeGoodsError(Throwable throwable) throws Exception {
        if (taskView != null) {
            taskView.onDetDataList(new ArrayList<>());
        }
    }

    /**
     * Success toasts a fixed text and reloads both config and user; the user reload fetches the
     * config again. A rejection toasts the server message and an error a fixed text.
     */
    @Override
    public void exchargeCoin(final String coinNum) {
        ExchargeParam param = new ExchargeParam();
        param.goldAccount = coinNum;
        startTask(MineApp.getInstance().getService().exchargCoin(param), new Consumer<BaseResponse<Object>>() {

            @Override
            public void accept(BaseResponse<Object> objectBaseResponse) throws Exception {
                if (objectBaseResponse.isOk()) {
                    taskView.showToast("兑换成功");
                    getExchargeConfig();
                    getUserInfo();
                } else {
                    taskView.showToast(objectBaseResponse.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                taskView.showToast("兑换失败");
            }
        });
    }

    private void onExchangeGoodsLoaded(BaseResponse<Object> listBaseResponse) throws Exception {
        if (listBaseResponse.isOk()) {

            // The data arrives as a generic object, so it is serialized back to JSON and parsed
            // into ExchangeShopEntity to get typed goods. Nothing is shown if parsing yields null.
            ExchangeShopEntity data = GsonUtils.parseJSON(new Gson().toJson(listBaseResponse.getData()), ExchangeShopEntity.class);
            if (taskView != null && data != null) {
                taskView.onDetDataList(data.getList());
            }
        } else {
            if (taskView != null) {
                taskView.onDetDataList(new ArrayList<>());
            }
        }
    }

    /**
     * Any failure passes null to the view, so it must accept a missing gold chip entity.
     */
    public void loadGoldChip() {
        startTask(MineApp.getInstance().getService().updateTaskGoldChip(new RequestParams()), (Consumer<BaseResponse<TaskGoldChipEntity>>) this::onGoldChipLoaded, throwable -> {
            if (taskView != null) {
                taskView.updateTaskGoldChip(null);
            }
        });
    }

    private void onGoldChipLoaded(BaseResponse<TaskGoldChipEntity> userInfoBaseResponse) throws Exception {
        if (userInfoBaseResponse.isOk()) {
            if (taskView != null) {
                taskView.updateTaskGoldChip(userInfoBaseResponse.getData());
            }
        } else {
            if (taskView != null) {
                taskView.updateTaskGoldChip(null);
            }
        }
    }

    /**
     * Same null fallback as loadGoldChip, for the task base config.
     */
    public void loadTaskBasicConfig() {
        startTask(MineApp.getInstance().getService().updateTaskBasicConfig(new RequestParams()), (Consumer<BaseResponse<TaskGoldChipEntity>>) this::onTaskBasicConfigLoaded, throwable -> {
            if (taskView != null) {
                taskView.updateTaskBasicConfig(null);
            }
        });
    }

    private void onTaskBasicConfigLoaded(BaseResponse<TaskGoldChipEntity> userInfoBaseResponse) throws Exception {
        if (userInfoBaseResponse.isOk()) {
            if (taskView != null) {
                taskView.updateTaskBasicConfig(userInfoBaseResponse.getData());
            }
        } else {
            if (taskView != null) {
                taskView.updateTaskBasicConfig(null);
            }
        }
    }

    public TaskEntity getNewSignTask() {
        return newSignTask;
    }

    /**
     * Submits one sub-task of the row, chosen by getTaskDetailCode, under the given parent type.
     * The result handler uses dialog to choose between the sign dialog and a coin message.
     */
    @Override
    public void completeTask(final TaskEntity taskData, final String taskParentType, final boolean dialog) {
        UpdateTaskJoinRequestParams taskJoinParm = new UpdateTaskJoinRequestParams();
        taskJoinParm.setTaskType(taskParentType);
        taskJoinParm.setTaskCode(taskData.getTaskCode());
        taskJoinParm.setTaskDetailCode(getTaskDetailCode(taskData));
        startTask(MineApp.getInstance().getService().updateTaskJoin(taskJoinParm), (Consumer<BaseResponse<ReceiveTaskCoinEntity>>) objectBaseResponse -> onTaskJoinResult(taskData, taskParentType, dialog, objectBaseResponse), throwable -> onTaskJoinError(throwable));
    }

    private void onTaskJoinError(Throwable throwable) throws Exception {
        if (taskView != null) {
            taskView.showToast(throwable.getMessage());
        }
    }

    /**
     * The new-user sign task uses its first sub-task, which is the highest weight after
     * buildTaskItem's sort. The time-slot task uses the slot recorded in curTaskPos. Any other
     * task uses the first sub-task with user status 2, or an empty string when none has it. The
     * first two cases need a non-empty sub-task list.
     */
    private String getTaskDetailCode(TaskEntity taskData) {
        String taskDetailCode = "";
        if (NEW_SIGN_TASK.equals(taskData.getTaskCode())) {//新手签到
            taskDetailCode = taskData.getList().get(0).getTaskCode();
        } else if (TIME_SLOT_TASK.equals(taskData.getTaskCode())) {//时段任务
            taskDetailCode = taskData.getList().get(taskData.getCurTaskPos()).getTaskCode();
        } else {
            for (TaskEntity.SubTaskEntity taskList : taskData.getList()) {
                if (taskList.getUserStatus() == 2) {//普通任务，非签到
                    taskDetailCode = taskList.getTaskCode();
                    break;
                }
            }
        }
        return taskDetailCode;
    }

    /**
     * Success needs both an ok response and non-null data. The row is then marked done locally
     * before the view redraws it, and user info and pendants are reloaded.
     */
    private void onTaskJoinResult(final TaskEntity taskData, final String taskParentType, final boolean dialog, BaseResponse<ReceiveTaskCoinEntity> objectBaseResponse) throws Exception {
        if (taskView == null) {
            return;
        }

        if (objectBaseResponse.isOk() && objectBaseResponse.getData() != null) {

            taskData.setTaskStatus(1);
            getUserInfo();
            loadPopTasks();//更新 挂件列表
            taskView.updateTastItem(taskData, taskParentType);
            if (dialog) {
                if (taskView != null) {
                    taskView.showSignDialog(0, taskData);
                }
            } else {
                if (taskData.getTaskCode().equals(TaskCenterPresenter.NEW_SIGN_TASK)) {

                    // Reward type 2 is formatted with moneyWOP, without the fen-to-yuan conversion
                    // the other rewards get.
                    if (objectBaseResponse.getData().getRewardType()==2){
                        taskView.showCoinDialog(String.format(Locale.getDefault(), "签到成功,碎片+%s", moneyWOP(String.valueOf(objectBaseResponse.getData().getReward()))));
                    }else {
                        taskView.showCoinDialog(String.format(Locale.getDefault(), "签到成功,喵币+%s", moneyFenToyuanWOP(String.valueOf(objectBaseResponse.getData().getReward()))));
                    }

                } else {
                    taskView.showCoinDialog(String.format(Locale.getDefault(), "领取了%s喵币", moneyFenToyuan(String.valueOf(objectBaseResponse.getData().getReward()))));
                }
            }
        } else {
            taskView.showToast(objectBaseResponse.getMessage());
        }
    }


    /**
     * Feeding requires a food count of at least 100 in the user stored in BaseInfo. For example
     * "80" or an unparseable value (counted as 0) stops with a toast, while "250" proceeds.
     * showRedTreeAnim picks the toast text and whether the water animation plays. The check is
     * skipped when BaseInfo has no user.
     */
    public void feedCat(boolean showRedTreeAnim, ImageView water) {
        if (BaseInfo.getInstance() != null && BaseInfo.getInstance().getUserInfo() != null) {
            long curHoney = 0;
            try {

                curHoney = Long.parseLong(BaseInfo.getInstance().getUserInfo().getFoodNum());
            } catch (Exception e) {
            }
            if (curHoney < 100) {
                if (taskView != null) {
                    if (showRedTreeAnim) {
                        taskView.showToast("小主人,您的水滴已不足!");
                    } else {
                        taskView.showToast("小主人,您的猫粮已不足!");
                    }
                }
                return;
            }
        }


        // catFeeding blocks overlapping requests. It stays true until the piece countdown result,
        // a rejected feed, or an error arrives.
        if (catFeeding) {
            return;
        }

        // A waterAnimCount below 0 means no water animation is running, so repeated taps do not
        // restart one mid-play.
        if (waterAnimCount < 0 && showRedTreeAnim) {
            showWaterAnim(water);
        }


        catFeeding = true;
        startTask(MineApp.getInstance().getService().taskFeedCat(new RequestParams()), (Consumer<BaseResponse<Object>>) this::onFeedCatResult, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (taskView != null) {
                    // Cleared only when a view is attached; otherwise later feeds stay blocked.
                    catFeeding = false;
                    taskView.showToast(throwable.getMessage());
                }
            }
        });
    }

    private void onFeedCatResult(BaseResponse<Object> objectBaseResponse) throws Exception {
        if (objectBaseResponse.isOk()) {
            // A null type is passed to the view with the countdown. The countdown callbacks also
            // clear catFeeding.
            loadPieceDownTime(null);
            getUserInfo();
        } else {
            catFeeding = false;
            taskView.showToast(objectBaseResponse.getMessage());

        }
    }

    /**
     * Frame animators for the red tree, the pointer and the water drop. Each show method stops and
     * replaces its own, and release or releaseAnimations stops all of them.
     */
    private FrameAnimator redTreeAnimHelper = null;
    private FrameAnimator pointerAnimHelper = null;
    private FrameAnimator waterAnimHelper = null;

    /**
     * Reads the pointer frame array resource into resource ids, using -1 for entries that are not
     * resources, and recycles the TypedArray afterwards. The three helpers below do the same for
     * the other arrays.
     */
    private int[] getPointerAnimIds() {
        TypedArray typedArray = BaseApp.getInstance().getResources().obtainTypedArray(R.array.pointerBacAnim);
        int count = typedArray.length();
        int[] anims = new int[count];
        for (int i = 0; i < count; i++) {
            anims[i] = typedArray.getResourceId(i, -1);
        }
        typedArray.recycle();
        return anims;
    }

    private int[] getWaterBackAnimIds() {
        TypedArray typedArray = BaseApp.getInstance().getResources().obtainTypedArray(R.array.WaterBacAnim);
        int count = typedArray.length();
        int[] anims = new int[count];
        for (int i = 0; i < count; i++) {
            anims[i] = typedArray.getResourceId(i, -1);
        }
        typedArray.recycle();
        return anims;
    }

    private int[] getRedTreeAnimIds() {
        TypedArray typedArray = BaseApp.getInstance().getResources().obtainTypedArray(R.array.RedTreeAnim);
        int count = typedArray.length();
        int[] anims = new int[count];
        for (int i = 0; i < count; i++) {
            anims[i] = typedArray.getResourceId(i, -1);
        }
        typedArray.recycle();
        return anims;
    }

    private int[] getRedTreeBackAnimIds() {
        TypedArray typedArray = BaseApp.getInstance().getResources().obtainTypedArray(R.array.redTreeBacAnim);
        int count = typedArray.length();
        int[] anims = new int[count];
        for (int i = 0; i < count; i++) {
            anims[i] = typedArray.getResourceId(i, -1);
        }
        typedArray.recycle();
        return anims;
    }

    /**
     * Restarts the red tree back animation on the view, stopping any previous one. It is resumed
     * only if the new animator reports itself paused.
     */
    public void showRedTreeAnim(@Nullable ImageView imageView) {
        if (imageView == null) {
            return;
        }
        if (redTreeAnimHelper != null) {
            redTreeAnimHelper.stop();
            redTreeAnimHelper = null;
        }
        redTreeAnimHelper = new FrameAnimator(imageView, getRedTreeBackAnimIds(), 83, true);
        if (redTreeAnimHelper.isPaused()) {
            redTreeAnimHelper.resume();
        }
    }

    /**
     * The view is hidden only when a pointer animation was running. Otherwise the call changes
     * nothing.
     */
    public void hidePointer(@Nullable ImageView imageView) {
        if (imageView == null) {
            return;
        }
        if (pointerAnimHelper != null) {
            pointerAnimHelper.stop();
            pointerAnimHelper = null;
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Same replace-then-resume steps as showRedTreeAnim, with the pointer frames.
     */
    public void showPointerAnim(@Nullable ImageView imageView) {
        if (imageView == null) {
            return;
        }
        if (pointerAnimHelper != null) {
            pointerAnimHelper.stop();
            pointerAnimHelper = null;
        }
        pointerAnimHelper = new FrameAnimator(imageView, getPointerAnimIds(), 83, true);
        if (pointerAnimHelper.isPaused()) {
            pointerAnimHelper.resume();
        }
    }

    /**
     * -1 means idle. 0 and up count finished loops of the current water animation.
     */
    public int waterAnimCount = -1;

    /**
     * Fades the view in and plays the water frames. After the second loop ends, the counter
     * returns to -1, the animator stops and the view fades out. Trace: 0 after start, 1 after the
     * first loop, 2 after the second, which stops it.
     */
    public void showWaterAnim(@Nullable ImageView imageView) {
        if (imageView == null) {
            return;
        }
        if (waterAnimHelper != null) {
            waterAnimHelper.stop();
            waterAnimHelper = null;
        }
        waterAnimCount = 0;
        fadeInView(imageView);
        waterAnimHelper = new FrameAnimator(imageView, getWaterBackAnimIds(), 83, true);
        waterAnimHelper.setListener(new FrameAnimator.AnimationListener() {
            @Override
            public void onLoopStart() {

            }

            @Override
            public void onLoopEnd() {
                waterAnimCount++;

                //水滴的动画播放 2 遍后关闭
                if (waterAnimCount >= 2) {
                    if (waterAnimHelper != null) {
                        waterAnimCount = -1;
                        waterAnimHelper.stop();
                        waterAnimHelper = null;
                        fadeOutView(imageView);
                    }

                }
            }

            @Override
            public void onAnimationEnd() {

            }
        });
    }

    /**
     * Stops the frame animations, which keep posting frames to their image views.
     */
    public void release() {
        // Same steps as releaseAnimations: all four frame animators are stopped and dropped. The
        // alpha animator is not touched.
        if (redTreeAnimHelper != null) {
            redTreeAnimHelper.stop();
            redTreeAnimHelper = null;
        }
        if (pointerAnimHelper != null) {
            pointerAnimHelper.stop();
            pointerAnimHelper = null;
        }
        if (waterAnimHelper != null) {
            waterAnimHelper.stop();
            waterAnimHelper = null;
        }
        if (fadeAnimHelper != null) {
            fadeAnimHelper.stop();
            fadeAnimHelper = null;
        }
    }

    /**
     * 1 while the red tree fade animation runs. showRedTreeFade ignores calls until onAnimationEnd
     * sets it back to 0.
     */
    private int pointerState = 0;

    /**
     * The view becomes visible when a loop starts and is hidden, with the state reset, when the
     * animation ends.
     */
    public void showRedTreeFade(@Nullable ImageView imageView) {
        if (imageView == null || pointerState == 1) {
            return;
        }
        if (fadeAnimHelper != null) {
            fadeAnimHelper.stop();
            fadeAnimHelper = null;
        }
        pointerState = 1;
        fadeAnimHelper = new FrameAnimator(imageView, getRedTreeAnimIds(), 83, false);
        fadeAnimHelper.setListener(new FrameAnimator.AnimationListener() {
            @Override
            public void onLoopStart() {
                imageView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoopEnd() {

            }

            @Override
            public void onAnimationEnd() {
                pointerState = 0;
                imageView.setVisibility(View.GONE);
            }
        });
        if (fadeAnimHelper.isPaused()) {
            fadeAnimHelper.resume();
        }

    }

    /**
     * True while a feed request and its follow-up countdown request are outstanding; feedCat
     * returns early while it is set.
     */
    public boolean catFeeding = false;

    /**
     * Stops and drops all four frame animators, so none keeps updating its image view.
     */
    public void releaseAnimations() {
        if (redTreeAnimHelper != null) {
            redTreeAnimHelper.stop();
            redTreeAnimHelper = null;
        }
        if (pointerAnimHelper != null) {
            pointerAnimHelper.stop();
            pointerAnimHelper = null;
        }
        if (waterAnimHelper != null) {
            waterAnimHelper.stop();
            waterAnimHelper = null;
        }
        if (fadeAnimHelper != null) {
            fadeAnimHelper.stop();
            fadeAnimHelper = null;
        }
    }

    /**
     * Frame animator for showRedTreeFade, kept separate from the red tree back animation so the
     * two can run independently.
     */
    private FrameAnimator fadeAnimHelper = null;


    /**
     * The password is added to the params by randomAndEnPsdParm. Loading is shown until either
     * callback hides it.
     */
    @Override
    public void submitExchange(String coinNum, String password) {
        taskView.showLoading();
        ExchargeParam param = new ExchargeParam();
        param.accountGold = coinNum;
        param.randomAndEnPsdParm(password);
        startTask(MineApp.getInstance().getService().buyCoin(param), (Consumer<BaseResponse<Object>>) this::onBuyCoinResult, throwable -> {
            onBuyCoinError(throwable);
        });
    }

    /**
     * The server message is toasted on both outcomes. Only success reloads config and user info.
     */
    private void onBuyCoinResult(BaseResponse<Object> objectBaseResponse) throws Exception {
        taskView.hideLoading();
        if (objectBaseResponse.isOk()) {
            getExchargeConfig();
            getUserInfo();
        }
        taskView.showToast(objectBaseResponse.getMessage());
    }

    private void onBuyCoinError(Throwable throwable) throws Exception {
        taskView.hideLoading();
        taskView.showToast(throwable.getMessage());
    }


    /**
     * type is handed back to the view with the countdown. feedCat passes null here, and
     * loadTaskPiece passes the piece response data.
     */
    public void loadPieceDownTime(String type) {
        startTask(MineApp.getInstance().getService().taskGetPieceDownTime(new RequestParams()), (Consumer<BaseResponse<Long>>) objectBaseResponse -> onPieceTimeResult(type, objectBaseResponse), throwable -> onPieceTimeError(throwable));
    }


    /**
     * catFeeding is cleared whether or not the response is ok, ending the feed cycle.
     */
    private void onPieceTimeResult(String type, BaseResponse<Long> objectBaseResponse) throws Exception {
        catFeeding = false;
        if (objectBaseResponse.isOk()) {
            if (taskView != null) {
                taskView.updataTaskPieceTime(objectBaseResponse.getData(), type);
            }
        } else {
            if (taskView != null) {
                taskView.showToast(objectBaseResponse.getMessage());
            }
        }
    }

    private void onPieceTimeError(Throwable throwable) throws Exception {
        if (taskView != null) {
            catFeeding = false;
            taskView.showToast(throwable.getMessage());
        }
    }

    /**
     * Claims a piece. On success it reloads the user and then always fetches the countdown,
     * passing the claim's data as its type, even if the user reload fails.
     */
    public void loadTaskPiece() {
        taskView.showLoading();
        startTask(MineApp.getInstance().getService().taskGetPiece(new RequestParams()), (Consumer<BaseResponse<String>>) this::onTaskPieceLoaded, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (taskView != null) {
                    taskView.hideLoading();
                    taskView.showToast(throwable.getMessage());
                }
            }
        });
    }

    private void onTaskPieceLoaded(BaseResponse<String> taskResponse) throws Exception {
        taskView.hideLoading();
        if (taskResponse.isOk()) {
            UserInfo.Parm parm = new UserInfo.Parm();
            parm.setId(BaseInfo.getInstance().getUserInfo().getUserId());
            startTask(MineApp.getInstance().getService().appSelectUser(parm), response -> onUserInfoForPiece(taskResponse, response), new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    loadPieceDownTime(taskResponse.getData());
                }
            });
        } else {
            taskView.showToast(taskResponse.getMessage());
        }
    }

    /**
     * Repeats onUserInfoLoaded's storing and config reload without the sign reminder request, then
     * moves on to the countdown.
     */
    private void onUserInfoForPiece(final BaseResponse<String> taskResponse, BaseResponse<UserInfo> userInfoBaseResponse) throws Exception {
        if (userInfoBaseResponse.isOk()) {
            userInfo = userInfoBaseResponse.getData();
            if (BaseInfo.getInstance() != null) {
                BaseInfo.getInstance().setUserInfo(userInfo);
            }
            getExchargeConfig();
        }
        loadPieceDownTime(taskResponse.getData());
    }

    /**
     * Last step of the task list chain. Both outcomes end with updateDailyTaskView, so the view
     * receives dailyTaskList even when invite data fails.
     */
    private void getInviteUser() {
        startTask(MineApp.getInstance().getService().getPartnerReportListDetail(new RequestParams()), (Consumer<BaseResponse<InviteUserEntity>>) this::onInviteUserLoaded, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                onInviteUserError(throwable);
            }
        });
    }

    private void onInviteUserError(Throwable throwable) throws Exception {
        taskView.updateDailyTaskView(dailyTaskList);
    }

    private void onInviteUserLoaded(BaseResponse<InviteUserEntity> listBaseResponse) throws Exception {
        if (listBaseResponse.isOk()) {
            InviteUserEntity responseData = listBaseResponse.getData();
            if (responseData != null) {
                // Status 1 appends two rows with the invite code: one built with the header
                // constructor, and one task row with status 3. Both show the first-invite amount
                // converted from fen.
                if (responseData.getStatus() == 1) {
                    TaskEntity task = new TaskEntity("赚现金 ", "邀好友，赚现金", R.drawable.bg_task_3, R.color.color_ff002b);
                    task.setTaskCode(INVITE_TASK);
                    task.setGoldNum(moneyFenToyuanWOP(responseData.getFirstMoney()));
                    dailyTaskList.add(task);

                    TaskEntity taskParentNew = new TaskEntity();
                    taskParentNew.setTaskName("邀亲友赚现金");
                    taskParentNew.setTaskDesc("邀请亲友可得" + moneyFenToyuanWOP(responseData.getFirstMoney()) + "元现金");
                    taskParentNew.setTaskStatus(3);
                    taskParentNew.setGoldNum(moneyFenToyuanWOP(responseData.getFirstMoney()));
                    taskParentNew.setTaskCode(INVITE_TASK);
                    dailyTaskList.add(taskParentNew);

                }

            }
            taskView.updateDailyTaskView(dailyTaskList);
        } else {
            taskView.updateDailyTaskView(dailyTaskList);
        }
    }


}
