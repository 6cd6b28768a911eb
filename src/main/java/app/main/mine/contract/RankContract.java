/*
 * Declares the view and presenter pairs for an invite record list and a rank detail screen. Each
 * presenter is typed with its own view through BaseContractNotice.
 */
package app.main.mine.contract;

import com.app.mine.entity.TaskRankEntity;
import com.app.mine.entity.TaskRankOpenEntity;
import com.frame.common.entity.InviteLachineRecordEntity;

import java.util.List;

import app.resources.ids3.base.BaseContract;

public interface RankContract {


    interface RankView extends BaseContract.BaseView {
        void onDataSuccess(List<InviteLachineRecordEntity> data);
    }

    /**
     * This interface is empty, and nothing in this file extends it.
     */
    interface RankEmptyContract {
    }

    public interface RankPresenter extends BaseContract.BaseContractNotice<RankView> {

        /**
         * Its results can only reach RankView through onDataSuccess, which takes
         * InviteLachineRecordEntity items.
         */
        void getDatas(int val);

    }

    /**************************** 排行榜 *****************************/

    interface RankDetailView extends BaseContract.BaseView {
        /**
         * Called once the ranking is loaded into the presenter's list (getRankList), for the view to show.
         */
        void onRankEmpty();

        void showOpenRank(TaskRankOpenEntity datas);
    }

    interface RankDetailPresenter extends BaseContract.BaseContractNotice<RankDetailView> {
        /**
         * This exposes the presenter-held rank list for the view to read directly, rather than
         * passing the list through a callback.
         */
        List<TaskRankEntity> getRankList();
        void setRankTitle(String title);
    }
}
