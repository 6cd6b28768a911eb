/*
 * Shows one category's shops as a paged vertical list, with a horizontal strip of shop logos above
 * it. initRecyclerView reads the category id from the arguments, wires pull-to-refresh, load-more
 * and the empty view, and starts the first load. The logo strip is filled once, from
 * doShopLogoList. Paging works as a cursor: each doList response returns the next nextPageMinId,
 * which loadData sends with the category id on the following request. doSuc then decides whether
 * to replace the list, append to it or stop. Tapping a shop in either list opens the same route
 * with that shop's id and brand name.
 */
package com.app.mall.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mall.R
import com.app.mall.contract.PPJXShopGoodsListContract
import com.app.mall.presenter.PPJXShopGoodsListPresenter
import com.app.mall.ui.adapter.PPJXLogoShopAdapter
import com.app.mall.ui.adapter.PPJXShopAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.frame.common.entity.HdkGoodsEntity
import com.frame.common.entity.PPJXGoodsEntity
import com.frame.core.base.BaseFragment
import com.frame.core.utils.AppComUtils
import com.frame.core.widget.EmptyView
import app.ui.dialog.LoadMoreFooter
import kotlinx.android.synthetic.main.mall_fragment_ppjx_shop_goods_list.*

open class PPSPShopGoodsListFragment: BaseFragment<PPJXShopGoodsListPresenter>(), PPJXShopGoodsListContract.View{
    private var mAdapter: PPJXShopAdapter? = null
    private var mAdapter1: PPJXLogoShopAdapter? = null
    // Local page counter: at 1 the next response replaces the list, and at anything higher it goes
    // through the append branches of doSuc.
    private var mPageIndex = 1
    private var cid = ""
    // Cursor sent with each request; "1" asks for the first page, and each response overwrites it.
    var nextPageMinId = "1"

    companion object {

        fun newInstance(cid: String): PPSPShopGoodsListFragment {
            val bundle = Bundle()
            val fragment = PPSPShopGoodsListFragment()
            bundle.putString("id", cid)
            fragment.arguments = bundle
            return fragment
        }
    }
    private fun initRecyclerView() {
        val bundle = arguments!!
        cid = bundle.getString("id") + ""
        swipeLayout.setOnRefreshListener { refresh() }
        val layoutManager = GridLayoutManager(mContext, 1)
        rvList!!.layoutManager = layoutManager
        mAdapter = PPJXShopAdapter(null)
        rvList!!.adapter = mAdapter
        // Load-more requests reuse the cursor left by the last response and do not reset it.
        mAdapter!!.setOnLoadMoreListener({ loadData() }, rvList)
        mAdapter!!.disableLoadMoreIfNotFullPage()
        val emptyView = EmptyView(mContext)
        mAdapter!!.emptyView = emptyView
        emptyView.setOnClickListener {
            // Clears the inherited refresh flag before reloading from the first page.
            isPullFreshOrLoadMore = false
            refresh()
        }
        mAdapter!!.onItemClickListener = BaseQuickAdapter.OnItemClickListener { bq, view, position -> itemClick(bq, view, position) }
        mAdapter!!.setLoadMoreView(LoadMoreFooter())
        refresh()
    }
    private fun itemClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val entity = baseQuickAdapter!!.data[position] as PPJXGoodsEntity?
        ARouter.getInstance().build("/mall/PPSPShopGoodsListActivity").withString("id",entity?.id).withString("id2",entity?.fq_brand_name).navigation()
    }
    private fun loadData(){
        mPresenter?.getShopsList(nextPageMinId,cid)
    }
    // The counter and the cursor are reset together, so the reply starts from the first page and
    // replaces the list rather than being appended to stale rows.
    private fun refresh(){
        mPageIndex = 1
        nextPageMinId = "1"
        loadData()
    }

    override fun doList(rows: List<PPJXGoodsEntity>, nextPageMinId: String) {
        // a full page of 10 rows suggests that more pages follow
        val hasMore = rows.size >= 10
        this.nextPageMinId = nextPageMinId
        doSuc(rows, if (hasMore) mPageIndex + 2 else mPageIndex)
    }
    open fun doSuc(rows: List<PPJXGoodsEntity>, totalPageCount: Int) {
        swipeLayout?.finishRefresh()
        swipeLayout.isEnabled = true
        mAdapter?.loadMoreComplete()
        // For example, a refresh answered with 10 rows replaces the data and moves mPageIndex to
        // 2, so the next reply goes through the append branches.
        if (mPageIndex == 1) {
            mPageIndex++
            mAdapter?.setNewData(rows)
            if (rows.isNotEmpty() && rows.size < AppComUtils.pageSize2) {
                mAdapter?.loadMoreEnd(false)
            }
        } else if (totalPageCount == 0) {
            mAdapter?.setNewData(rows)
            if (rows.isNotEmpty() && rows.size < AppComUtils.pageSize2) {
                mAdapter?.loadMoreEnd(false)
            }
        } else if (rows.isNotEmpty() && rows.size > AppComUtils.pageSize) {
            mPageIndex++
            mAdapter?.addData(rows)
        } else {
            mAdapter?.loadMoreEnd(false)
        }
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.mall_fragment_ppjx_shop_goods_list
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Must run first because it sets cid, which the logo request below uses.
        initRecyclerView()
        mAdapter1 = PPJXLogoShopAdapter(null)
        rvListH.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        rvListH.adapter = mAdapter1
        mAdapter1!!.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { bq, view, position ->
            val  entity = bq!!.data[position] as PPJXGoodsEntity?
            ARouter.getInstance().build("/mall/PPSPShopGoodsListActivity").withString("id",entity?.id).withString("id2",entity?.fq_brand_name).navigation()
        })
        mPresenter?.getShopsLOGOList(cid)
    }

    override fun createPresenter(): PPJXShopGoodsListPresenter {
       return PPJXShopGoodsListPresenter()
    }

    override fun doGoodsList(e: PPJXGoodsEntity) {

    }

    override fun doTitleList(list: List<HdkGoodsEntity>) {

    }
    override fun doShopLogoList(rows: List<PPJXGoodsEntity>) {
        mAdapter1?.setNewData(rows)
    }
}
