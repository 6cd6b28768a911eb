/*
 * Shows category tabs in a horizontal list above a ViewPager that holds one
 * HdkShopGoodsListFragment per category. initView asks the presenter for the category list and
 * sets up the tab list; doList then fills the tabs and builds the pages. Tab clicks move the
 * pager, and page changes mark and scroll to the matching tab, so both stay on the same index.
 */
package com.app.mall.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.app.mall.R
import com.app.mall.contract.HdkShopGoodsListContract
import com.app.mall.presenter.HdkShopGoodsListPresenter
import com.app.mall.ui.adapter.HdkShopTitleAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.frame.common.entity.HdkGoodsEntity
import com.frame.common.utils.FmPagerAdapter
import com.frame.core.base.BaseFragment
import com.frame.core.widget.CenterLayoutManager

import kotlinx.android.synthetic.main.mall_fragment_dou_coupon.*

class HdkShopGoodsFragment : BaseFragment<HdkShopGoodsListPresenter?>(), HdkShopGoodsListContract.View{

    // Assigned in initView; the page listener uses it to centre the selected tab.
    private lateinit var centerLayoutManager: CenterLayoutManager
    private var mAdapter: HdkShopTitleAdapter = HdkShopTitleAdapter(null);
    private val mFragments = ArrayList<Fragment>();


    override fun doList(list: List<HdkGoodsEntity>?) {
        // A null or empty list leaves the tabs and pages as they were.
        if (list == null || list.isEmpty()) {
            return
        }
        mAdapter.setSelect(0)
        mAdapter.setNewData(list)
        mAdapter.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { baseQuickAdapter, view, i ->
            mAdapter.setSelect(i)
            mViewpager!!.currentItem = i
        })

        // Pages are rebuilt on every call, one per category in list order, so tab index i matches
        // page i. A null cat_id throws.
        mFragments.clear()
        for (i in list.indices) {
            mFragments.add(HdkShopGoodsListFragment.newInstance(list[i].cat_id!!))
        }
        mViewpager!!.currentItem = 0
        // Keeps up to three pages on each side of the current one alive.
        mViewpager!!.offscreenPageLimit = 3

        // childFragmentManager ties the page fragments to this fragment rather than to the
        // activity.
        mViewpager!!.adapter = FmPagerAdapter(mFragments, childFragmentManager)
        mViewpager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(p0: Int) {

            }
            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
            }

            // Keeps the tab highlight and the tab scroll position in step with swipes.
            override fun onPageSelected(position: Int) {
                mAdapter.setSelect(position)
                centerLayoutManager.smoothScrollToPosition(rvList, RecyclerView.State(), position)
                rvList!!.smoothScrollToPosition(position)
            }

        })

    }

    override fun doHdkOutUrl(entity: String) {
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.mall_fragment_dou_coupon
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        mPresenter?.selectTbCategoryList()
        centerLayoutManager = CenterLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        rvList!!.layoutManager = centerLayoutManager
        rvList!!.adapter = mAdapter
    }

    override fun createPresenter(): HdkShopGoodsListPresenter {
        return HdkShopGoodsListPresenter()
    }

    companion object {

        fun newInstance(): HdkShopGoodsFragment {
            return HdkShopGoodsFragment()
        }
    }

}
