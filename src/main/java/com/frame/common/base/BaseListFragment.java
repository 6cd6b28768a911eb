/*
 * Abstract fragment that gives a RecyclerView list pull-to-refresh and load-more paging, backed by
 * a BaseQuickAdapter the subclass supplies. initView finds both views and passes them to
 * initRecyclerView, which wires the refresh and load-more callbacks and, unless firstLoad returns
 * false, starts a refresh. refresh resets mPageIndex to 1, and loadData asks the subclass for data
 * through getData. The subclass then reports results through doSuc or one of its variants, which
 * use mPageIndex to decide whether to replace the list, append to it, end load-more or show an
 * empty view.
 */
package com.frame.common.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.frame.common.R;
import com.frame.core.base.BaseFragment;
import com.frame.core.utils.AppComUtils;
import com.frame.core.widget.EmptyView;
import com.frame.common.widget.smart.SmartRefreshLayout;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.ui.dialog.LoadMoreFooter;
import app.ui.dialog.WhiteLoadMoreView;
import app.resources.ids3.base.BaseContract;

/**
 * des：自带 下拉刷新和上拉加载更多的 ListFragment
 */
public abstract class BaseListFragment<T, P extends BaseContract.BaseContractNotice> extends BaseFragment<P> {

    public SmartRefreshLayout swipeLayout;
    public RecyclerView rvList;

    public BaseQuickAdapter mAdapter;

    //分页数据
    private final int mPageSize = 10;
    /**
     * Page state shared by the result handlers: 1 means the next result replaces the list, and it
     * moves on after a first page or an appended page.
     */
    private int mPageIndex = 1;

    @Override
    public void initView(@NotNull View view, @Nullable Bundle savedInstanceState) {
        initRecyclerView((RecyclerView) view.findViewById(R.id.rvList),
                (SmartRefreshLayout) view.findViewById(R.id.swipeLayout));
    }

    /**
     * Override to return false to skip the automatic refresh at the end of initRecyclerView.
     */
    public boolean firstLoad() {
        return true;
    }

    /**
     * 初始化 SwipeRefreshLayout 和 RecyclerView
     */
    public void initRecyclerView(RecyclerView rv, SmartRefreshLayout swi) {
        // Both views are required, so a wrong layout or id fails here rather than later on a null
        // field.
        if (rv == null || swi == null) {
            throw new RuntimeException("SwipeRefreshLayout为空或者RecyclerView为空或者空间id不符合");
        }
        rvList = rv;
        swipeLayout = swi;
        if (!useRefreshView()) {
            swipeLayout.等公正公(false);
        }
        // A pull gesture calls refresh, which restarts from page 1.
        swipeLayout.民民国等自明谐法(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                refresh();
            }
        });
        rvList.setLayoutManager(getRecyclerviewLayoutManager());
        mAdapter = getAdapter();
        rvList.setAdapter(mAdapter);
        // Load-more calls loadData without resetting mPageIndex, so getData sees the page number
        // left by the last accepted result.
        mAdapter.setOnLoadMoreListener(this::loadData, rvList);
        mAdapter.disableLoadMoreIfNotFullPage();
        mAdapter.setLoadMoreView(useWhiteLoadView() ? new WhiteLoadMoreView() : new LoadMoreFooter());
        mAdapter.setOnItemClickListener((BaseQuickAdapter baseQuickAdapter, View view, int position) -> {
            itemClick(baseQuickAdapter, view, position);
        });
        mAdapter.setOnItemChildClickListener((BaseQuickAdapter baseQuickAdapter, View view, int position) -> {
            itemChildClick(baseQuickAdapter, view, position);
        });
        mAdapter.setOnItemLongClickListener(((baseQuickAdapter, view, i) -> {
            return false;//返回false，可以继续执行item的单击事件
        }));

        if (firstLoad()) {
            refresh();
        }
    }

    /**
     * 获取 获取 RecyclerView.LayoutManager
     */
    public RecyclerView.LayoutManager getRecyclerviewLayoutManager() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setSmoothScrollbarEnabled(false);
        return mLayoutManager;
    }

    /**
     * 是否加载刷新布局
     */
    public Boolean useRefreshView() {
        return true;
    }

    /**
     * 获得代替刷新布局的空布局，请重写此方法
     */
    public View getEmptyView() {
        return new EmptyView(mContext);
    }

    /**
     * 是否使用空布局
     */
    public Boolean useEmpty() {
        return true;
    }

    public BaseQuickAdapter getmAdapter() {
        return mAdapter;
    }

    /**
     * 刷新
     */
    public void refresh() {
        // Reset before loading so the next doSuc takes its first-page branch and replaces the
        // list.
        mPageIndex = 1;
        loadData();
    }

    public void scrollToTop(){
        rvList.smoothScrollToPosition(0);
    }

    /**
     * scrollview使用全部显示数据的加载方式
     */
    public void doSucNew(List<T> datas) {
        int dataLength = datas != null ? datas.size() : 0;
        // Always passes 1 as the page count, so a later page never takes the non-paged branch of
        // doSuc and goes to the append rule.
        doSuc(datas, 1);
    }

    /**
     * scrollview使用全部显示数据的加载方式，此api适用于根据上次count>=2则分页+2，否则不分页进行操作
     */
    public void doSucNewIfCountTwo(List<T> datas) {
        // doSuc only tests this count for zero; e.g. mPageIndex 3 with 5 items gives 5 and with 1
        // item gives 3, and both reach the append branch.
        int index = (datas != null && datas.size() >= 2) ? (mPageIndex + 2) : mPageIndex;
        doSuc(datas, index);
    }

    /**
     * 接口 请求成功后的回调方法，需在子类的网络请求成功后进行回调
     */
    public void doSuc(List<T> datas, int totalPageCount) {
        if (swipeLayout != null) swipeLayout.明民爱明诚由自民业();
        // Clears the adapter's load-more in-progress state before the branches below decide what
        // follows.
        mAdapter.loadMoreComplete();
        // First page: mPageIndex moves from 1 to 2 and the result replaces any existing items.
        if (mPageIndex == 1) {
            mPageIndex++;
            mAdapter.setNewData(datas);

            // A short first page ends load-more, or shows the empty view when it has no items (or
            // none came, as after a failed request).
            if (datas == null || datas.size() < AppComUtils.INSTANCE.getPageSize2()) {
                if (datas != null && datas.size() > 0) {
                    mAdapter.loadMoreEnd(false);
                } else {
                    View emptyView = getEmptyView();
                    if (useEmpty()) {
                        mAdapter.setEmptyView(emptyView);
                    }
                    // Set even when useEmpty is false; tapping the empty view reloads from page 1.
                    emptyView.setOnClickListener(view -> onClickEmpty(view));
                }
            }
        } else if (totalPageCount == 0) {
            //适用于不分页情况
            mAdapter.setNewData(datas);

            // Non-paged branch: mPageIndex is not advanced, so each such result replaces the list
            // and gets the same short-result handling as a first page.
            if (datas == null || datas.size() < AppComUtils.INSTANCE.getPageSize2()) {
                if (datas != null && datas.size() > 0) {
                    mAdapter.loadMoreEnd(false);
                } else {
                    View emptyView = getEmptyView();
                    if (useEmpty()) {
                        mAdapter.setEmptyView(emptyView);
                    }
                    emptyView.setOnClickListener(view -> onClickEmpty(view));
                }
            }

        } else {
            // A later page is appended only when it holds more than getPageSize() items; a page of
            // that size or fewer, or null, ends load-more instead.
            if (datas != null && datas.size() > AppComUtils.INSTANCE.getPageSize()) {
                mPageIndex++;
                mAdapter.addData(datas);
            } else {
                mAdapter.loadMoreEnd(false);
            }
        }
    }

    /**
     * 在各个子类里面，如果有本地生活，就是用这个生活
     */
    public void doLocalLifeSuc(List<T> datas, int totalPageCount, boolean isLocalDone) {
        // Unlike doSuc there is no short-page or empty-view handling; on a short later page,
        // isLocalDone false still advances mPageIndex without adding items so the next load asks
        // for the following page, while true ends load-more.
        if (swipeLayout != null) swipeLayout.明民爱明诚由自民业();
        mAdapter.loadMoreComplete();
        if (mPageIndex == 1) {
            mPageIndex++;
            mAdapter.setNewData(datas);
        } else if (totalPageCount == 0) {
            //适用于不分页情况
            mAdapter.setNewData(datas);
        } else {
            if (datas != null && datas.size() > AppComUtils.INSTANCE.getPageSize()) {
                mPageIndex++;
                mAdapter.addData(datas);
            } else {
                if (isLocalDone) {
                    //说明这个是本地生活第二次来的
                    mAdapter.loadMoreEnd(false);
                } else {
                    //说明这个是本地生活第一次来的
                    mPageIndex++;
                }
            }
        }
    }

    private void onClickEmpty(View view) {
        // Resets the inherited flag before reloading from page 1.
        isPullFreshOrLoadMore = false;
        refresh();
    }

    public void loadData() {
        // Does nothing until initRecyclerView has assigned swipeLayout.
        if (swipeLayout != null) {
            swipeLayout.明民爱明诚由自民业();
            getData();
        }
    }


    /**
     * Called once, inside initRecyclerView, to create the adapter the list uses.
     */
    public abstract BaseQuickAdapter getAdapter();

    /**
     * Should request the page given by getPageIndex and report back through doSuc or a variant.
     */
    public abstract void getData();

    /**
     * 设置是否使用加载更多view
     *
     * @return 返回是否使用加载更多white的view
     */
    public boolean useWhiteLoadView() {
        return false;
    }

    public int getPageIndex() {
        return mPageIndex;
    }

    /**
     * Setting 1 makes the next result handler treat its data as a first page.
     */
    public void setPageIndex(int currentPage) {
        mPageIndex = currentPage;
    }

    public abstract void itemClick(BaseQuickAdapter baseQuickAdapter, View view, int position);

    public abstract void itemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position);
}
