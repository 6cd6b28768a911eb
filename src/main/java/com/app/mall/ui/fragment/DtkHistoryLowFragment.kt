/*
 * Shows a horizontal strip of category titles above a ViewPager that holds one list fragment per
 * title, and keeps the two in step. initView sets up the title RecyclerView and passes the
 * presenter's titleList to doList, which fills the strip and builds the pages. Tapping a title
 * moves the pager, and swiping to a page highlights that title and scrolls it into view.
 * onDataSuccess does nothing.
 */
package com.app.mall.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.app.mall.R
import com.app.mall.contract.DtkHisLowContract
import com.app.mall.presenter.DtkGoodsHisLowPresenterImpl
import com.app.mall.ui.adapter.HdkShopTitleAdapter
import com.frame.common.entity.DtkHdkGoodsEntityWithShopUI
import com.frame.common.entity.GoodsEntityWithAd
import com.frame.common.entity.HdkGoodsEntity
import com.frame.common.utils.FmPagerAdapter
import com.frame.core.base.BaseFragment
import com.frame.core.utils.ShapeUtils
import com.frame.core.widget.CenterLayoutManager

import kotlinx.android.synthetic.main.mall_activity_goods_list_his_lowprice.*

import java.util.ArrayList

class DtkHistoryLowFragment : BaseFragment<DtkHisLowContract.Presenter>(), DtkHisLowContract.View {
    override fun onDataSuccess(dataList: List<GoodsEntityWithAd<DtkHdkGoodsEntityWithShopUI>>?) {
    }

    /**
     * Starts with no data; doList fills it.
     */
    private var mAdapter = HdkShopTitleAdapter(null)
    private lateinit var centerLayoutManager: CenterLayoutManager
    private var mFragments = ArrayList<Fragment>()

    fun doList(list: List<HdkGoodsEntity>?) {
        // A null or empty list leaves both the strip and the pager unchanged.
        if (list.isNullOrEmpty()) return
        // The first title is highlighted here, matching the pager being set to item 0 at the end.
        mAdapter.setSelect(0)
        mAdapter.setNewData(list)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.setSelect(position)
            mViewpager.currentItem = position
        }
        mFragments.clear()
        // One page per title, in the same order, so a title's position equals its page index. A
        // null cat_id throws at the !! operator.
        list.forEach { it ->
            mFragments.add(DtkHistoryLowListFragment.newInstance(it.cat_id!!))
        }
        // Keeps up to 3 pages on each side of the current page alive.
        mViewpager.offscreenPageLimit = 3
        mViewpager.adapter = FmPagerAdapter(mFragments, childFragmentManager)
        mViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }
            override fun onPageSelected(position: Int) {
                mAdapter.setSelect(position)
                // Scrolls the strip so that the selected title is in view.
                centerLayoutManager.smoothScrollToPosition(rvList, RecyclerView.State(), position)
                rvList.smoothScrollToPosition(position)
            }

        })
        mViewpager.currentItem = 0
    }

    companion object {
        fun newInstance(): DtkHistoryLowFragment = DtkHistoryLowFragment()
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.mall_activity_goods_list_his_lowprice
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        // The background is changed only when ShapeUtils reports that a change is needed.
        if (ShapeUtils.isNeedChange())
            ShapeUtils.changeViewBackground(llLayout, 3, 0)
        centerLayoutManager = CenterLayoutManager(context, RecyclerView.HORIZONTAL, false)
        rvList.layoutManager = centerLayoutManager
        rvList.adapter = mAdapter
        // The presenter must exist by this point; if it is null, doList receives null and returns
        // without building pages.
        doList(mPresenter?.titleList)
    }

    override fun createPresenter(): DtkGoodsHisLowPresenterImpl {
        return DtkGoodsHisLowPresenterImpl()
    }
}
