/*
 * Shows a two-column goods list for one category id, loads pages through the presenter and opens a
 * detail route when an item is tapped. The category id travels through the fragment arguments:
 * newInstance stores it, initView copies it into cid, and getData hands it to the presenter before
 * asking for the current page. Results come back through onDataSuccess and go to the base list
 * handling in doSucNew.
 */
package com.app.mall.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mall.R
import com.app.mall.contract.DtkHisLowContract
import com.app.mall.presenter.DtkGoodsHisLowPresenterImpl
import com.app.mall.ui.adapter.DtkGoodsShopAdapterWithAd
import com.chad.library.adapter.base.BaseQuickAdapter
import com.frame.common.base.BaseListFragment
import com.frame.common.entity.DtkHdkGoodsEntityWithShopUI
import com.frame.common.entity.GoodsEntityWithAd
import com.frame.core.utils.AppComUtils

class DtkHistoryLowListFragment : BaseListFragment<GoodsEntityWithAd<DtkHdkGoodsEntityWithShopUI>, DtkGoodsHisLowPresenterImpl>(), DtkHisLowContract.View {
    /**
     * Starts as "0", the value getData treats as "do not load". initView replaces it with the
     * argument, or with "" when no argument was stored.
     */
    var cid = "0"

    companion object {
        fun newInstance(cid: String): DtkHistoryLowListFragment {
            val fragment = DtkHistoryLowListFragment()
            val bundle = Bundle()
            bundle.putString("cid", cid)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getFragmentLayoutId(): Int = R.layout.layout_sub_his_low
    override fun getRecyclerviewLayoutManager(): RecyclerView.LayoutManager {
        var layoutManager: RecyclerView.LayoutManager
        // A true result gives a two-column staggered layout, and a false result gives a plain
        // two-span grid.
        if (AppComUtils.getListManagerType()) {
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            // 0 is GAP_HANDLING_NONE, so the staggered layout does not move items to close gaps
            // between the columns.
            layoutManager.gapStrategy = 0
        } else {
            layoutManager = GridLayoutManager(mContext, 2)
        }
        return layoutManager
    }
    override fun getAdapter(): BaseQuickAdapter<GoodsEntityWithAd<DtkHdkGoodsEntityWithShopUI>, *> = DtkGoodsShopAdapterWithAd(AppComUtils.getListType())
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        cid = arguments?.getString("cid") ?: ""
    }
    override fun getData() {
        // A cid of "0" skips loading entirely, so newInstance("0") gives a list that never fetches
        // anything.
        if (cid == "0")
            return
        // curCid is set before getDataList, so the request for the page is made after this
        // fragment's category is on the presenter.
        mPresenter?.curCid = cid
        mPresenter?.getDataList(getPageIndex())
    }
    override fun itemClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // The cast relies on the adapter built in getAdapter. A null entry or null goodsData puts
        // a null id into the route.
        val t: GoodsEntityWithAd<DtkHdkGoodsEntityWithShopUI>? =
            (mAdapter as DtkGoodsShopAdapterWithAd).data[position] as GoodsEntityWithAd<DtkHdkGoodsEntityWithShopUI>?
        val data: DtkHdkGoodsEntityWithShopUI? = t?.goodsData
        ARouter.getInstance().build("/mall/DtkShopGoodsDetailActivity")
            .withString("id", data?.goodsId)
            .navigation()
    }
    override fun itemChildClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
    }
    override fun createPresenter(): DtkGoodsHisLowPresenterImpl = DtkGoodsHisLowPresenterImpl()
    override fun onDataSuccess(dataList: List<GoodsEntityWithAd<DtkHdkGoodsEntityWithShopUI>>?) {
        doSucNew(dataList as MutableList<GoodsEntityWithAd<DtkHdkGoodsEntityWithShopUI>>?)
    }
    override fun onResume() {
        super.onResume()
        // Calls refresh on every resume, including the return from the detail screen that
        // itemClick opens.
        refresh()
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
