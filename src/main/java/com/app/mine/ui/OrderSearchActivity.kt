/*
 * Builds a two-tab screen, with an OrderFindFragment in a ViewPager under each tab, created with
 * the arguments 1 and 2. Each tab gets its title from mTitles by index. doList, doSuc and
 * onClickListener do nothing in this class.
 */
package com.app.mine.ui

import android.annotation.SuppressLint
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mine.R
import com.app.mine.contract.MyOrderSearchContract
import com.app.mine.entity.OrderEntity
import com.app.mine.presenter.MyOrderSearchPresenter
import com.app.mine.ui.fragment.OrderFindFragment
import com.frame.common.base.BaseAppActivity
import com.frame.common.utils.FmPagerAdapter
import com.frame.core.utils.ShapeUtils

import kotlinx.android.synthetic.main.mine_activity_order_search.*

@Route(path = "/mine/OrderSearchActivity")
class OrderSearchActivity : BaseAppActivity<MyOrderSearchPresenter>(), MyOrderSearchContract.View {

    override fun getActivityLayoutId(): Int = R.layout.mine_activity_order_search

    // The order of these titles must match the order of the fragments added in onCreate, because
    // titles are applied by tab index.
    private var mTitles = arrayOf("订单查询", "订单找回")

    private val mFragments = ArrayList<Fragment>()

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onClickListener()
        setTitleText("订单查询")
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeTabColor(mTabLayout, 1)
        }

        mFragments.add(OrderFindFragment.newInstance(1))
        // setupWithViewPager rebuilds the tabs from the pager adapter, so tabs added by hand are
        // replaced.
        mTabLayout.addTab(mTabLayout.newTab()!!)
        mFragments.add(OrderFindFragment.newInstance(2))
        mTabLayout.addTab(mTabLayout.newTab()!!)
        // With the limit equal to the page count of 2, both fragments stay alive when the user
        // switches tabs.
        mViewpager.offscreenPageLimit = mFragments.size
        mViewpager.adapter = FmPagerAdapter(mFragments, supportFragmentManager)
        mTabLayout.setupWithViewPager(mViewpager)
        // Titles are set after setupWithViewPager, because text set earlier would be lost when the
        // tabs are rebuilt. getTabAt returns null past the last tab, so extra titles are skipped.
        for (i in mTitles.indices) {
            mTabLayout.getTabAt(i)?.text = mTitles[i]
        }
    }

    override fun createPresenter(): MyOrderSearchPresenter = MyOrderSearchPresenter()

    override fun doList(list: MutableList<OrderEntity>) {

    }

    override fun doSuc() {

    }

    private fun onClickListener() {

    }
}
