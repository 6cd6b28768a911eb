/*
 * Shows a two-column goods list that pages by a string cursor, minId, which the server returns
 * with each page. onRefresh and the empty view reset the cursor to "1" and request data, while the
 * adapter's load-more listener requests with the current cursor. doList receives the next cursor
 * together with the rows. It replaces the list for a first page, appends otherwise, and stops
 * load-more when a page comes back short. Tapping an item routes to the detail screen with its
 * itemid.
 */
package com.app.mall.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.app.mall.R
import com.app.mall.contract.HdkShopGoodsListContract
import com.app.mall.presenter.HdkShopGoodsListNewPresenterImpl
import com.app.mall.ui.adapter.HDKShopAdapter2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.frame.common.entity.HdkGoodsEntityNew
import com.frame.core.base.BaseFragment
import com.frame.core.utils.AppComUtils
import com.frame.core.widget.EmptyView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import kotlinx.android.synthetic.main.layout_hdk_new_list.*

import app.ui.dialog.LoadMoreFooter

class HdkGoodsListFragment : BaseFragment<HdkShopGoodsListContract.PresenterNew>(), HdkShopGoodsListContract.ViewNew{
    /**
     * Cursor for the next request; "1" means the first page.
     */
    var minId="1";
    var mAdapter: HDKShopAdapter2? = null

    /**
     * 列表
     */
    override fun doList(minId:String,dataList: List<HdkGoodsEntityNew>) {
        // Captured before the overwrite below, because the replace-or-append choice depends on the
        // cursor this page was requested with. Example: onRefresh requests with "1" and the reply
        // carries "37" and 10 items, so the list is replaced and the next load-more asks for "37".
        val requestedMinId = this.minId
        this.minId = minId;
        swipeLayout.明民爱明诚由自民业()
        // A requested cursor of "1" marks the first page, which replaces the list; any other cursor appends.
        when (requestedMinId) {
            "1" -> {
                mAdapter?.setNewData(dataList)
            }
            else -> {
                mAdapter?.addData(dataList)
            }
        }
        mAdapter?.loadMoreComplete()
        // A page with fewer than 10 items is taken as the last one; for example, appending 6 rows
        // ends load-more.
        if (dataList.size < 10) {
            mAdapter?.loadMoreEnd(false)
        }
    }

    fun getAdapter(): HDKShopAdapter2 {
        return HDKShopAdapter2(ArrayList())
    }

    fun getData() {
        mPresenter.getNewDatas(minId)
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.layout_hdk_new_list
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        //统一处理上啦刷新
        swipeLayout.民民国等自明谐法 { refreshLayout -> onRefresh() }
        var layoutManager: RecyclerView.LayoutManager = GridLayoutManager(mContext,2)

        // getListManagerType decides the layout: true gives a staggered two-column grid without
        // gap handling, false gives a plain two-column grid.
        if (AppComUtils.getListManagerType()) {
            layoutManager = StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL)
            layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        } else {
            layoutManager = GridLayoutManager(mContext, 2)
        }
        rvList!!.layoutManager = layoutManager
        mAdapter = getAdapter()
        rvList!!.adapter = mAdapter
        // Load-more reuses getData, so it requests with whatever minId the last doList stored.
        mAdapter?.setOnLoadMoreListener({getData()}, rvList)
        val mEmptyView: View = EmptyView(mContext)
        mAdapter?.setEmptyView(mEmptyView)
        mEmptyView.setOnClickListener { //执行刷新操作
            // Tapping the empty view clears the base class's isPullFreshOrLoadMore flag and then
            // restarts from the first page.
            isPullFreshOrLoadMore = false
            onRefresh()
        }
        mAdapter?.onItemClickListener = BaseQuickAdapter.OnItemClickListener { baseQuickAdapter, view1, i -> itemClick(baseQuickAdapter, view1, i) }
        mAdapter?.setLoadMoreView(LoadMoreFooter())
        // Loads the first page as soon as the view is set up.
        onRefresh()
    }

    /**
     * 设置子类的条目点击事件
     *
     * @param baseQuickAdapter
     * @param view
     * @param position
     */
    fun itemClick(baseQuickAdapter: BaseQuickAdapter<*, *>?,  view: View?, position: Int) {
        // A null entry gives a null id, which is still passed to the route.
        val hgen =baseQuickAdapter!!.data[position] as HdkGoodsEntityNew?
        var id =hgen?.itemid
        ARouter.getInstance()
            .build("/mall/HdkShopGoodsDetailComActivity")
            .withString("id", id)
            .navigation()
    }

    fun itemChildClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
    }

    override fun onRefresh() {
        // Resetting to "1" makes the next doList replace the list instead of appending to it.
        minId="1";
        getData()
    }

    override fun createPresenter(): HdkShopGoodsListNewPresenterImpl {
        return HdkShopGoodsListNewPresenterImpl()
    }

    companion object {

        fun newInstance(): HdkGoodsListFragment {
            return HdkGoodsListFragment()
        }
    }

}
