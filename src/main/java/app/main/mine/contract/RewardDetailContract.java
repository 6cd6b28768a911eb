/*
 * Declares the presenter and view contract for the reward detail screen. The presenter refreshes
 * and holds reward details, and the view shows items, refresh state and loading state.
 */
package app.main.mine.contract;

import com.app.mine.entity.RewardDetailEntity;
import com.app.mine.entity.RewardDetailItemEntity;

import java.util.List;

import app.resources.ids3.base.BaseContract;

/**
 * 奖励详情页面
 */

public interface RewardDetailContract {

    /**
     * This interface is empty, and neither contract in this file extends it.
     */
    interface RewardPresenterBase {

    }

    public interface RewardDetailPresenter extends BaseContract.BaseContractNotice<RewardDetailView> {

        void refresh(int value);

        List<RewardDetailEntity> getRewardDetails();

        /**
         * Takes a list position and a title string, so the detail being updated is chosen by
         * index.
         */
        void updateDetail(int position, String detailTitleStr);

        void showEmpty();
    }

    interface RewardDetailView extends BaseContract.BaseView {
        void showItems(List<RewardDetailItemEntity> rewardDetailItemEntities);

        /**
         * Two flags reach the view separately: whether a refresh is under way, and whether more
         * data remains.
         */
        void setRefreshState(boolean isRefresh, boolean isHasMore);

        void setLoadingState(boolean viewState, boolean noData);
    }
}
