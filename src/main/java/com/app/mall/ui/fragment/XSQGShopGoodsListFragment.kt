/*
 * Shows the goods of a timed sale, with a horizontal strip of sale rounds above the list. initView
 * wires the strip through initOnclick. doTitleList then fills the strip and selects the first
 * round whose status is 1. Tapping a round stores its time in qqTime and its status in status,
 * passes both to the goods adapter, reloads through getData and scrolls to the top. doSpikeModule
 * puts the goods into the list in one go, doDownTime refreshes it, and itemClick opens the detail
 * route unless the chosen round has status 2.
 */
package com.app.mall.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.app.mall.R
import com.app.mall.contract.XSQGShopGoodsListContract
import com.app.mall.entity.XSQGDtkGoodsEntity
import com.app.mall.presenter.XSQGShopGoodsListPresenter
import com.app.mall.ui.adapter.XSQGShopAdapter
import com.app.mall.ui.adapter.XSQGShopTitleAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.base.BaseListFragment
import com.frame.common.entity.DtkGoodsEntity
import com.frame.core.utils.ShapeUtils
import com.frame.core.widget.CenterLayoutManager

import kotlinx.android.synthetic.main.fragment_xsqg.*

class XSQGShopGoodsListFragment : BaseListFragment<DtkGoodsEntity, XSQGShopGoodsListPresenter>(),
    XSQGShopGoodsListContract.View {

    // Time of the chosen round, sent by getData; it stays empty until a round is tapped.
    private var qqTime = ""
    // Status of the chosen round, starting at 1; 2 blocks itemClick and any other value goes to
    // the detail page as actStatus.
    private var status = 1

    // Set in initOnclick; doTitleList and the round click listener use it, so they throw if they
    // run before initView.
    private lateinit var centerLayoutManager: CenterLayoutManager
    // Starts with no data and is filled by setNewData in doTitleList.
    private var mTypeAdapter = XSQGShopTitleAdapter(null)

    companion object {
        fun newInstance(): XSQGShopGoodsListFragment {
            return XSQGShopGoodsListFragment()
        }

        fun newInstanceFromMainIndex(): XSQGShopGoodsListFragment {
            val fragment = XSQGShopGoodsListFragment()
            val bundle = Bundle()
            // Only this factory sets arguments; newInstance leaves them null, and nothing in this
            // class reads the key.
            bundle.putInt("FRAGMENT_EXTRA_TYPE", 1)
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun initOnclick() {
        centerLayoutManager = CenterLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        rvListType.layoutManager = centerLayoutManager
        rvListType.adapter = mTypeAdapter
    }

    override fun getStatusBarColor(): Int {
        return R.color.app_color
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_xsqg
    }

    override fun getAdapter(): BaseQuickAdapter<DtkGoodsEntity, *> {
        val adapter = XSQGShopAdapter(null)
        // Load-more is off because doSpikeModule delivers the whole list and then calls
        // loadMoreEnd.
        adapter.setEnableLoadMore(false)
        // The round click listener later casts mAdapter back to XSQGShopAdapter to pass it the
        // selected round.
        this.mAdapter = adapter
        return adapter
    }

    override fun getData() {

        // Nothing loads while the presenter is null.
        mPresenter?.getList(qqTime)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        initOnclick()
        // Both backgrounds are only restyled when ShapeUtils.isNeedChange() is true.
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeViewBackground(viewBac, 10)
            ShapeUtils.changeViewBackground(viewBg, 18)
        }
    }

    override fun doDownTime() {
        refresh()
    }

    override fun doSpikeModule(data: XSQGDtkGoodsEntity) {
        this.doSuc(data.goodsList, 0)
        // Ends load-more after every load, so the list never asks for another page.
        mAdapter.loadMoreEnd()
    }

    override fun doTitleList(data: XSQGDtkGoodsEntity) {
        data.roundsList?.let {
            // Picks the first round with status 1. If there is none, index is -1, no scroll is
            // made and -1 goes to setSelect as it is.
            val index = it.indexOfFirst {
                it.status == 1
            }
            if (index >= 0) {
                // Each scroll gets a new RecyclerView.State.
                centerLayoutManager.smoothScrollToPosition(rvListType, RecyclerView.State(), index)
            }
            mTypeAdapter.setSelect(index)
        }

        // Runs after setSelect; if roundsList is null the let block is skipped and the strip gets
        // null data.
        mTypeAdapter.setNewData(data.roundsList)
        // Each call to doTitleList replaces the previous listener.
        mTypeAdapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View?,
                position: Int,
            ) {
                // Throws ClassCastException if an item in the strip is not a RoundsListEntity.
                val dd = adapter.data[position] as XSQGDtkGoodsEntity.RoundsListEntity
                status = dd.status
                centerLayoutManager.smoothScrollToPosition(rvListType, RecyclerView.State(), position)
                mTypeAdapter.setSelect(position)

                qqTime = dd.ddqTime.toString()

                (mAdapter as XSQGShopAdapter).setSelect(qqTime,dd.status)

                // getData reads qqTime, so it must be assigned before this call.
                getData()

                scrollToTop()
            }
        }
    }

    override fun itemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // For status 2 a toast is shown and no navigation happens.
        if (status == 2) {
            showToast("抢购时间还未到")
            return
        }

        // Throws if the adapter is null; entity may be null, and then a null id is sent.
        val entity = adapter!!.data[position] as DtkGoodsEntity?
        ARouter.getInstance().build("/mall/DtkShopGoodsDetailActivity")
            .withString("id", entity?.goodsId)
            .withInt("actStatus", status) // qqtime 状态
            .navigation()

    }

    // Child clicks are ignored.
    override fun itemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
    }

    override fun createPresenter(): XSQGShopGoodsListPresenter {
        return XSQGShopGoodsListPresenter()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
