/*
 * Declares view and presenter pairs for a coin task screen and a coin transfer screen. Each
 * presenter extends BaseContractNotice, typed with its own view. Presenters take requests such as
 * refreshes, tab changes, exchanges and task completion, and push results back through the view
 * methods.
 */
package app.main.mine.contract;

import com.app.mine.entity.CoinRecordEntity;
import com.app.mine.entity.ExchargeConfigEntity;
import com.frame.common.entity.TaskEntity;
import com.frame.common.entity.TaskGoldChipEntity;
import com.frame.common.entity.TaskPopEntity;
import com.frame.core.entity.TeamCopItemEntity;

import java.util.ArrayList;
import java.util.List;

import app.resources.ids3.base.BaseContract;

public interface CoinTaskContract {

    /**
     * 任务
     */
    interface TaskView extends BaseContract.BaseView {

        /**
         * Like updateTastItem, this call carries a cid string next to its data, so the view
         * receives an id along with each update.
         */
        void updataTaskPieceTime(long mShareTime, String cid);

        void updateTastItem(TaskEntity taskEntity, String cid);

        void taskIconList(ArrayList<TaskEntity.SubTaskEntity> data);

        void updateTaskGoldChip(TaskGoldChipEntity result);

        void showAdConfig(ArrayList<TaskGoldChipEntity> data);

        void showCoinDialog(String extraData);

        void onSiginNotifyStatus(int status);

        void showSignDialog(int day, TaskEntity taskEntity);

        /**
         * 更新页面
         */
        void updateView();

        void onDetDataList(List<TeamCopItemEntity> datas);

        void updateDailyTaskView(List<TaskEntity> lists);

        void updateNoviceTaskView();

        void showSignDay(int day);

        void getUserReward(TaskGoldChipEntity data);

        void showPopTaskList(List<TaskPopEntity> dat);

        void updateTaskBasicConfig(TaskGoldChipEntity data);


        /**
         * This is the only view method taking an ExchargeConfigEntity, which makes it the
         * receiving side for getExchargeConfig's data.
         */
        void updateExchargeConfig(ExchargeConfigEntity data);


    }

    /**
     * 任务
     */
    interface TaskPresenter extends BaseContract.BaseContractNotice<TaskView> {


        void getExchargeConfig();

        void getUserInfo();

        void refreshTasks();

        void selectTab(int position);

        /**
         * Unlike the other presenter methods, these return data directly, so a view can read the
         * current lists synchronously after an update callback.
         */
        List<TaskEntity> getTaskList();

        List<TaskEntity> getDailyTaskList();

        void submitExchange(String alipay, String google);

        void exchargeCoin(String rate);

        /**
         * Implementations receive the entity and a separate task id string, plus an isTest flag,
         * so callers must supply all three.
         */
        void completeTask(TaskEntity data, String mTaskId, boolean isTest);
    }

    /***************************************** 喵币中转页面 ******************************************/

    interface CoinView extends BaseContract.BaseView {
        void doUserInfo();

        /**
         * 喵币兑换成功
         */
        void submitSucc();

        void onDataSuccess(List<CoinRecordEntity> data);
    }

    interface CoinPresenter extends BaseContract.BaseContractNotice<CoinView> {

        // 获取用户信息
        void getUserInfo();

        // 喵币兑换现金
        public void exchargeCoin(String catID); // 兑换商品code

        /**
         * getDatas and getList each take a single int. The only list-receiving method on CoinView
         * is onDataSuccess with CoinRecordEntity items.
         */
        void getDatas(int val);

        void getList(int val);
    }
}
