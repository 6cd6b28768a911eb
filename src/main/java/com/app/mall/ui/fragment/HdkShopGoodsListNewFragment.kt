/*
 * Shows a two-column grid of goods paged by a string cursor, minId, rather than a page number.
 * initView chooses a staggered or plain grid from AppComUtils.getListManagerType, attaches the
 * adapter and calls onRefresh. Both refresh and load-more go through getData, which asks the
 * presenter for rows after the current minId. The presenter answers through doList with the next
 * cursor and the rows, and the cursor that the request used decides whether those rows replace or
 * extend the list. Tapping an item opens the detail route with that item's itemid.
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
import app.ui.dialog.LoadMoreFooter
import kotlinx.android.synthetic.main.layout_hdk_new.*

/**
 * 新的商品列表
 */
class HdkShopGoodsListNewFragment : BaseFragment<HdkShopGoodsListContract.PresenterNew>(), HdkShopGoodsListContract.ViewNew {
    // "1" marks a first-page request; each doList overwrites it with the cursor returned in the
    // response.
    var minId: String = "1"
    var mAdapter: HDKShopAdapter2? = null

    override fun doList(minId: String, dataList: List<HdkGoodsEntityNew>) {
        val requestedMinId = this.minId
        this.minId = minId
        swipeLayout.finishRefresh();
        // Compared against the cursor this batch was requested with, so a first-page batch replaces
        // the list instead of appending.
        when (requestedMinId) {
            "1" -> {
                mAdapter?.setNewData(dataList)
            }
            else -> {
                mAdapter?.addData(dataList)
            }
        }
        mAdapter?.loadMoreComplete()
        // A batch of fewer than 10 rows ends load-more, and this applies to a first page as well.
        if (dataList.size < 10) {
            mAdapter?.loadMoreEnd(false)
        }
    }
    companion object {
        fun newInstance(): HdkShopGoodsListNewFragment {
            return HdkShopGoodsListNewFragment()
        }
    }
    // Each call builds a new adapter over a new empty list.
    fun getAdapter(): HDKShopAdapter2 {
        var list = arrayListOf<HdkGoodsEntityNew>()
        return HDKShopAdapter2(list)
    }

    fun getData() {
        mPresenter.getDatas(minId)
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.layout_hdk_new
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        swipeLayout.setOnRefreshListener { onRefresh() }
        val mLayoutManager = GridLayoutManager(mContext, 2)
        var layoutManager: RecyclerView.LayoutManager
        // A true result picks the staggered layout; otherwise it is a plain two-column grid.
        layoutManager = if (AppComUtils.getListManagerType()) {
            val staggeredGridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            // Gap strategy 0 (GAP_HANDLING_NONE) keeps the staggered layout from moving items
            // around to fill gaps.
            staggeredGridLayoutManager.gapStrategy = 0;
            staggeredGridLayoutManager
        } else {
            GridLayoutManager(mContext, 2)
        }
        rvList.layoutManager = layoutManager
        mAdapter = getAdapter()
        rvList.adapter = mAdapter
        mAdapter?.setOnLoadMoreListener({ getData() }, rvList)
        val emptyView = EmptyView(mContext)
        mAdapter?.setEmptyView(emptyView)
        emptyView.setOnClickListener {
            // Clears the inherited flag before the reload that the empty view triggers.
            isPullFreshOrLoadMore = false
            onRefresh()
        }

        mAdapter?.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, v: View?, position: Int) {
                return itemClick(adapter, v, position)
            }
        }
        mAdapter?.setLoadMoreView(LoadMoreFooter())
        onRefresh()
    }


    fun itemClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Cast to a nullable type, so a null item passes a null id to withString instead of
        // throwing at the cast.
        val hgen = baseQuickAdapter!!.data[position] as HdkGoodsEntityNew?
        ARouter.getInstance().build("/mall/HdkShopGoodsDetailComActivity").withString("id", hgen?.itemid).navigation()
    }

    fun itemChildClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
    }


    // Setting minId back to "1" makes the next doList replace the list instead of appending to it.
    override fun onRefresh() {
        minId = "1"
        getData()
    }

    override fun createPresenter(): HdkShopGoodsListNewPresenterImpl {
        return HdkShopGoodsListNewPresenterImpl()
    }
}
