/*
 * Fragment that shows a grid of reward categories above a paged, pull-to-refresh reward list, with
 * data coming through InviteDetailPresenter. The category grid is bound to a list the fragment
 * owns, which showItems refills in place. The reward list is bound to the presenter's own list, so
 * the presenter changes the data and the fragment only notifies the adapter. Tapping a category
 * marks it selected, stores its type and asks the presenter to refresh for that type.
 */
package com.app.mine.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.mine.R;
import com.app.mine.R2;
import com.app.mine.entity.RewardDetailItemEntity;
import com.app.mine.ui.adapter.RewardDetailItemAdapter;
import com.app.mine.ui.adapter.RewardDetailListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.frame.core.base.BaseFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.main.mine.invite.InviteDetailPresenter;
import app.main.mine.contract.RewardDetailContract;

public class RewardDetailFragment extends BaseFragment<InviteDetailPresenter> implements RewardDetailContract.RewardDetailView {
    @BindView(R2.id.rv_item)
    public RecyclerView mRvItem;
    @BindView(R2.id.rv_list)
    public RecyclerView mRvList;
    @BindView(R2.id.swipeLayout)
    public SmartRefreshLayout mSwipeLayout;
    private RewardDetailItemAdapter itemAdapter;
    private RewardDetailListAdapter listAdapter;
    private final List<RewardDetailItemEntity> itemEntities = new ArrayList<>();
    /**
     * The current category type. It starts from the "type" argument, then is replaced by the first
     * item that showItems receives and by each tapped category.
     */
    private int rewardType;
    private String rewardId;

    /**
     * The "type" and "id" keys must match the ones initView reads back from the arguments.
     */
    public static RewardDetailFragment newInstance(int type, String id) {
        Bundle args = new Bundle();
        RewardDetailFragment fragment = new RewardDetailFragment();
        args.putInt("type", type);
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getFragmentLayoutId() {
        return R.layout.mine_fragment_reward_detail;
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        rewardType = getArguments().getInt("type");
        rewardId = getArguments().getString("id");

        // The adapters and listeners are set up before the first presenter request, because the
        // presenter's callbacks use itemAdapter and listAdapter.
        initView();
        mPresenter.updateDetail(rewardType, rewardId);
    }

    @Override
    public void setLoadingState(boolean isSuccess, boolean hasMore) {
        // Closes the pull-to-refresh indicator and then sets load-more to complete when more pages
        // remain; on failure or on the last page it sets load-more to ended.
        mSwipeLayout.finishRefresh();
        if (isSuccess && hasMore) {
            listAdapter.loadMoreComplete();
        } else {
            listAdapter.loadMoreEnd();
        }

        listAdapter.notifyDataSetChanged();
    }

    /**
     * Sets the load-more state the same way as setLoadingState but leaves the pull-to-refresh
     * indicator unchanged.
     */
    @Override
    public void setRefreshState(boolean isSuccess, boolean hasMore) {
        if (isSuccess && hasMore) {
            listAdapter.loadMoreComplete();
        } else {
            listAdapter.loadMoreEnd();
        }
        listAdapter.notifyDataSetChanged();
    }

    @Override
    public InviteDetailPresenter createPresenter() {
        return new InviteDetailPresenter();
    }

    @Override
    public void showItems(List<RewardDetailItemEntity> items) {
        // The list is refilled in place, not replaced, because itemAdapter keeps a reference to
        // this same list instance.
        itemEntities.clear();
        itemEntities.addAll(items);
        if (!itemEntities.isEmpty()) {
            // The first received item decides the current type; an empty list keeps the previous
            // type.
            rewardType = itemEntities.get(0).getItem();
        }
        itemAdapter.notifyDataSetChanged();
    }

    private void initView() {
        itemAdapter = new RewardDetailItemAdapter(mContext, itemEntities);
        itemAdapter.setOnItemClickListener((adapter, view, position) -> {
            selectItem(adapter, view, position);
        });

        // The column count is chosen once from the starting type, 4 columns for type 1 and 3
        // otherwise, and does not change on later category taps.
        GridLayoutManager mLayoutManager = new GridLayoutManager(mContext, rewardType == 1 ? 4 : 3);
        mRvItem.setLayoutManager(mLayoutManager);
        mRvItem.setAdapter(itemAdapter);

        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter shares the presenter's detail list, so the presenter must change that same
        // list for notifyDataSetChanged to show new rows.
        listAdapter = new RewardDetailListAdapter(mContext, mPresenter.getRewardDetails());
        mRvList.setAdapter(listAdapter);

        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                mPresenter.refresh(rewardType);
            }
        });


        listAdapter.setOnLoadMoreListener(() -> requestMoreItems(), mRvList);
    }

    private void requestMoreItems() {
        mPresenter.showEmpty();
    }

    private void selectItem(BaseQuickAdapter adapter, View view, int position) {
        RewardDetailItemEntity selectEntity = itemEntities.get(position);
        for (RewardDetailItemEntity entity : itemEntities) {
            // Selection is matched by the item type, not by position, so every entry with the
            // tapped type is marked selected and all others are cleared.
            entity.setSelected(entity.getItem() == selectEntity.getItem());
        }
        itemAdapter.notifyDataSetChanged();
        rewardType = selectEntity.getItem();
        mPresenter.refresh(rewardType);
    }

}
