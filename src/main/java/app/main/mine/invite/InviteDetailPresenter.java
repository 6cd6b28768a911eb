/*
 * Drives a paged list of invite or reward records plus a row of summary figures for a view
 * attached through attachView. updateDetail stores the entry type and user id, then loadStats
 * fetches the figures and refresh(1) fetches page 1, while showEmpty fetches the following page.
 * An entry type of 1 routes every request, conversion and label through the invite-record calls,
 * and any other value routes them through the reward-record calls. Loaded rows are converted to
 * RewardDetailEntity and kept in details, and the view is then told whether loading succeeded and
 * whether more pages remain.
 */
package app.main.mine.invite;

import android.content.res.Resources;
import android.text.TextUtils;

import com.app.mine.MineApp;
import com.app.mine.R;
import com.app.mine.entity.InviteNumEntity;
import com.app.mine.entity.InviteRecordEntity;
import com.app.mine.entity.InviteRecordResponse;
import com.app.mine.entity.InviteRewardResponse;
import com.app.mine.entity.RewardDetailEntity;
import com.app.mine.entity.RewardDetailItemEntity;
import com.app.mine.entity.RewardRecordEntity;
import com.frame.common.entity.TaskEntity;
import com.frame.core.http.bean.BaseResponse;
import com.frame.core.utils.CollectionUtils;
import com.frame.core.utils.StringFormatUtil;

import java.util.ArrayList;
import java.util.List;

import app.main.mine.contract.RewardDetailContract;
import app.base.main.presenter.BasePresenter;

/**
 * 奖励明细
 */
public class InviteDetailPresenter extends BasePresenter implements RewardDetailContract.RewardDetailPresenter {

    /**
     * Set by attachView. Every callback below calls into it, so attachView must come before
     * updateDetail, refresh or showEmpty.
     */
    private RewardDetailContract.RewardDetailView view;
    /**
     * One-based page number. refresh resets it to 1 and showEmpty increments it. The callbacks
     * compare it with 1 to choose between replacing and appending rows, and between the
     * loading-state and refresh-state view calls.
     */
    private int pageIndex = 1;
    /**
     * Rows requested per page. It is also used to count the rows on earlier pages when deciding
     * whether more remain.
     */
    private final int pageSize = 10;
    private String userId;
    /**
     * A value of 1 selects the invite-record requests, stats and labels; any other value selects
     * the reward-record ones.
     */
    private int entryType;
    private int rewardType;
    /**
     * Accumulated rows for all loaded pages. It is cleared only when page 1 arrives, so the
     * instance handed out by getRewardDetails stays the one being filled across loads.
     */
    private final List<RewardDetailEntity> details = new ArrayList<>();
    /**
     * Summary entries appended by onStatsLoaded or fillPlaceholderStats and passed whole to
     * view.showItems.
     */
    private final List<RewardDetailItemEntity> items = new ArrayList<>();


    /**
     * Requests the current pageIndex with the current rewardType and userId. The response goes to
     * the loaded or error callback of whichever branch entryType selects.
     */
    private void getData() {
        if (entryType == 1) {
            InviteRecordEntity.Params params = new InviteRecordEntity.Params();
            params.setPageIndex(pageIndex);
            params.setPageSize(pageSize);
            params.setId(userId);
            params.setType(rewardType);
            startTask(
                    MineApp.getInstance().getService().getInviteRecord(params),
                    this::onInviteRecordLoaded,
                    this::onInviteRecordError
            );
        } else {
            RewardRecordEntity.Params params = new RewardRecordEntity.Params();
            params.setPageIndex(pageIndex);
            params.setPageSize(pageSize);
            params.setType(rewardType);
            params.setId(userId);
            startTask(
                    MineApp.getInstance().getService().getRewardRecord(params),
                    this::onRewardRecordLoaded,
                    this::onRewardRecordError
            );
        }
    }

    /**
     * Fetches the summary figures for the current entryType. A null or empty userId leaves the id
     * unset on the request.
     */
    private void loadStats() {
        TaskEntity params = new TaskEntity();
        if (!TextUtils.isEmpty(userId)){
            params.setId(userId);
        }
        startTask(
                entryType == 1 ? MineApp.getInstance().getService().getInviteRecordNum(params)
                        : MineApp.getInstance().getService().getRewardRecordSum(params),
                this::onStatsLoaded,
                this::onStatsError
        );
    }

    /**
     * Converts reward records into display rows, including the reward amount. A response whose
     * isOk is false changes neither details nor the view.
     */
    private void onRewardRecordLoaded(BaseResponse baseResponse) throws Exception {
        if (baseResponse.isOk()) {
            InviteRewardResponse parseResponse = (InviteRewardResponse) baseResponse.getData();
            int totalSize = parseResponse.getTotal();
            List<RewardRecordEntity> newDetails = parseResponse.getList();
            List<RewardDetailEntity> realNewDetails = new ArrayList<>();
            if (!CollectionUtils.isEmpty(newDetails)) {
                for (RewardRecordEntity newDetail : newDetails) {
                    RewardDetailEntity detail = new RewardDetailEntity();
                    detail.setUsrIcon(newDetail.getSourceUserIcon());
                    detail.setUser(newDetail.getSourceUserName());
                    detail.setTime(newDetail.getCreateTime());
                    // The raw reward is scaled by one hundredth before formatting, so 1234 becomes
                    // the float 12.34 that formatFloat then renders.
                    detail.setReward(StringFormatUtil.formatFloat((float) (newDetail.getReward() * 0.01)));
                    detail.setType(entryType);
                    realNewDetails.add(detail);
                }
            }
            // Page 1 replaces any earlier rows. More pages exist when the total exceeds this
            // batch: total 25 with 10 rows gives true, while total 8 with 8 rows gives false.
            if (pageIndex == 1) {
                details.clear();
                details.addAll(realNewDetails);
                view.setLoadingState(true, totalSize > realNewDetails.size());
            } else {
                details.addAll(realNewDetails);
                // More pages exist when the total exceeds this batch plus the pages before it,
                // e.g. total 25, page 2, 10 rows: 10 + 10 = 20, so true.
                view.setRefreshState(true, totalSize > (realNewDetails.size() + (pageIndex - 1) * pageSize));
            }
        }
    }

    /**
     * A failed request reports failure with no further pages, through the loading state on page 1
     * and the refresh state on later pages. pageIndex keeps the value it had when the request was
     * made.
     */
    private void onRewardRecordError(Throwable throwable) throws Exception {
        if (pageIndex == 1) {
            view.setLoadingState(false, false);
        } else {
            view.setRefreshState(false, false);
        }
    }


    /**
     * Uses the same paging as onRewardRecordLoaded, but invite rows carry only the icon, user name
     * and time; no reward is set.
     */
    private void onInviteRecordLoaded(BaseResponse baseResponse) throws Exception {
        if (baseResponse.isOk()) {
            InviteRecordResponse parseResponse = (InviteRecordResponse) baseResponse.getData();
            int totalSize = parseResponse.getTotal();
            List<InviteRecordEntity> newDetails = parseResponse.getList();
            List<RewardDetailEntity> realNewDetails = new ArrayList<>();
            if (!CollectionUtils.isEmpty(newDetails)) {
                for (InviteRecordEntity newDetail : newDetails) {
                    RewardDetailEntity detail = new RewardDetailEntity();
                    detail.setUsrIcon(newDetail.getSourceUserIcon());
                    detail.setUser(newDetail.getSourceUserName());
                    detail.setTime(newDetail.getCreateTime());
                    detail.setType(entryType);
                    realNewDetails.add(detail);
                }
            }
            if (pageIndex == 1) {
                details.clear();
                details.addAll(realNewDetails);
                view.setLoadingState(true, totalSize > realNewDetails.size());
            } else {
                details.addAll(realNewDetails);
                // Same arithmetic as the reward branch. For example, total 25 on page 3 with 5
                // rows gives 5 + 20 = 25, so the result is false.
                view.setRefreshState(true, totalSize > (realNewDetails.size() + (pageIndex - 1) * pageSize));
            }
        }
    }

    /**
     * Mirrors onRewardRecordError for the invite branch.
     */
    private void onInviteRecordError(Throwable throwable) throws Exception {
        if (pageIndex == 1) {
            view.setLoadingState(false, false);
        } else {
            view.setRefreshState(false, false);
        }
    }

    /**
     * Builds the summary entries from InviteNumEntity: four counts for entry type 1 and three
     * scaled money sums otherwise. Item numbers start at 1, and only the first entry is marked
     * selected. A response that is not ok falls back to placeholders, and showItems is called in
     * both cases.
     */
    private void onStatsLoaded(BaseResponse baseResponse) throws Exception {
        if (baseResponse.isOk()) {
            InviteNumEntity entity = (InviteNumEntity) baseResponse.getData();
            Resources res = view.getContextResource();
            if (entryType == 1) {
                RewardDetailItemEntity detailItemEntity = new RewardDetailItemEntity();
                detailItemEntity.setItem(1);
                // Each count becomes a string by concatenating it with an empty string.
                detailItemEntity.setValue(entity.getNewRegNum() + "");
                detailItemEntity.setLabel(res.getString(R.string.number_of_invitations));
                detailItemEntity.setSelected(true);
                items.add(detailItemEntity);
                RewardDetailItemEntity detailItemEntity2 = new RewardDetailItemEntity();
                detailItemEntity2.setItem(2);
                detailItemEntity2.setValue(entity.getNewOrderNum() + "");
                detailItemEntity2.setLabel(res.getString(R.string.number_of_orders));
                items.add(detailItemEntity2);
                RewardDetailItemEntity detailItemEntity3 = new RewardDetailItemEntity();
                detailItemEntity3.setItem(3);
                detailItemEntity3.setValue(entity.getNewSettleNum() + "");
                detailItemEntity3.setLabel(res.getString(R.string.number_of_recipients));
                items.add(detailItemEntity3);
                RewardDetailItemEntity detailItemEntity4 = new RewardDetailItemEntity();
                detailItemEntity4.setItem(4);
                detailItemEntity4.setValue(entity.getInvalidNum() + "");
                detailItemEntity4.setLabel(res.getString(R.string.number_of_invalid));
                items.add(detailItemEntity4);
            } else {
                RewardDetailItemEntity detailItemEntity = new RewardDetailItemEntity();
                detailItemEntity.setItem(1);
                // Sums are scaled by one hundredth like the per-row reward, so 5000 becomes 50.0
                // before formatting.
                detailItemEntity.setValue(StringFormatUtil.formatFloat((float) (entity.getNewRegMoneySum() * 0.01)));
                detailItemEntity.setLabel(res.getString(R.string.invite_reward));
                detailItemEntity.setSelected(true);
                items.add(detailItemEntity);

                RewardDetailItemEntity detailItemEntity2 = new RewardDetailItemEntity();
                detailItemEntity2.setItem(2);
                detailItemEntity2.setValue(StringFormatUtil.formatFloat((float) (entity.getNewOrderMoneySum() * 0.01)));
                detailItemEntity2.setLabel(res.getString(R.string.order_reward));
                items.add(detailItemEntity2);

                RewardDetailItemEntity detailItemEntity3 = new RewardDetailItemEntity();
                detailItemEntity3.setItem(3);
                detailItemEntity3.setValue(StringFormatUtil.formatFloat((float) (entity.getNewSettleMoneySum() * 0.01)));
                detailItemEntity3.setLabel(res.getString(R.string.recipient_reward));
                items.add(detailItemEntity3);
            }
        } else {
            fillPlaceholderStats();
        }
        view.showItems(items);
    }

    /**
     * A failed request shows the same placeholders as a response that is not ok.
     */
    private void onStatsError(Throwable throwable) throws Exception {
        fillPlaceholderStats();
        view.showItems(items);
    }

    /**
     * Adds "--" entries that match onStatsLoaded's item numbers, labels, selection and count for
     * the current entryType: four entries for 1 and three otherwise. This way they line up with
     * the entries a successful load would produce.
     */
    private void fillPlaceholderStats() {
        Resources res = view.getContextResource();
        RewardDetailItemEntity detailItemEntity = new RewardDetailItemEntity();
        detailItemEntity.setItem(1);
        detailItemEntity.setValue("--");
        detailItemEntity.setLabel(res.getString(entryType == 1 ? R.string.number_of_invitations : R.string.invite_reward));
        detailItemEntity.setSelected(true);
        items.add(detailItemEntity);
        RewardDetailItemEntity detailItemEntity2 = new RewardDetailItemEntity();
        detailItemEntity2.setItem(2);
        detailItemEntity2.setValue("--");
        detailItemEntity2.setLabel(res.getString(entryType == 1 ? R.string.number_of_orders : R.string.order_reward));
        items.add(detailItemEntity2);
        RewardDetailItemEntity detailItemEntity3 = new RewardDetailItemEntity();
        detailItemEntity3.setItem(3);
        detailItemEntity3.setValue("--");
        detailItemEntity3.setLabel(res.getString(entryType == 1 ? R.string.number_of_recipients : R.string.recipient_reward));
        items.add(detailItemEntity3);
        if (entryType == 1) {
            RewardDetailItemEntity detailItemEntity4 = new RewardDetailItemEntity();
            detailItemEntity4.setItem(4);
            detailItemEntity4.setValue("--");
            detailItemEntity4.setLabel(res.getString(R.string.number_of_invalid));
            items.add(detailItemEntity4);
        }
    }

    @Override
    public void refresh(int rewardType) {
        this.rewardType = rewardType;
        pageIndex = 1;
        getData();
    }

    @Override
    public void attachView(RewardDetailContract.RewardDetailView view) {
        this.view = view;
    }

    @Override
    public List<RewardDetailEntity> getRewardDetails() {
        return details;
    }

    @Override
    public void updateDetail(int type, String lachId) {
        entryType = type;
        this.userId = lachId;
        loadStats();
        refresh(1);
    }

    /**
     * Advances pageIndex and requests that page, whose rows are appended.
     */
    @Override
    public void showEmpty() {
        // The page number is incremented before the request, so the callbacks see the page being
        // loaded and take the append branch.
        pageIndex++;
        getData();
    }

}
