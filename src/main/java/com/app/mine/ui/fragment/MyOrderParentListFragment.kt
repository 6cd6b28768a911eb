/*
 * Hosts four order-status tabs over a ViewPager, each page holding its own child order list.
 * onCreate reads the parent order type from the arguments, and initView then uses it to choose the
 * child fragment class for every tab. The type is 0 for MyOrderListFragment and anything else for
 * MyOtherOrderListFragment. Each child receives its tab index, from 0 to 3.
 */
package com.app.mine.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.app.mine.R
import com.frame.common.utils.FmPagerAdapter
import com.frame.core.base.BaseEmptyContract
import com.frame.core.base.BaseFragment
import com.frame.core.base.EmptyPresenter
import com.frame.core.utils.ShapeUtils
import kotlinx.android.synthetic.main.fragment_my_order_parent_list.*

private const val order_type_parent = "order_type_parent"

class MyOrderParentListFragment : BaseFragment<BaseEmptyContract.EmptyContractPresenter>(), BaseEmptyContract.EmptyContractView {
    private val mTitles = arrayOf("全部", "待结算", "已结算", "已失效")
    private val mFragments = ArrayList<Fragment>()

    private var orderParentType: Int? = null

    companion object {
        @JvmStatic
        fun newInstance(parentOrderType: Int) =
            MyOrderParentListFragment().apply {
                arguments = Bundle().apply {
                    putInt(order_type_parent, parentOrderType)
                }
            }
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_my_order_parent_list
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        // With a limit of 4, all four pages stay built once created, so switching tabs does not
        // recreate them.
        mViewpager.offscreenPageLimit = 4
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeTabColor(mTablayoutSub, 1)
        }
        for (i in mTitles.indices) {
            mTablayoutSub.addTab(mTablayoutSub.newTab())
            // Throws when onCreate found no arguments, so the fragment must be created through
            // newInstance.
            orderParentType ?: throw NullPointerException()
            mFragments.add(if (orderParentType == 0) MyOrderListFragment.newInstance(i) else MyOtherOrderListFragment.newInstance(i))
        }
        mViewpager.adapter = FmPagerAdapter(mFragments, childFragmentManager)
        mTablayoutSub.setupWithViewPager(mViewpager)
        // Titles are applied afterwards because setupWithViewPager rebuilds the tabs from the
        // adapter.
        for (i in mTitles.indices) {
            val tab = mTablayoutSub.getTabAt(i)
            tab?.text = mTitles[i]
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A Bundle without the key yields 0 from getInt, which selects MyOrderListFragment.
        arguments?.let {
            orderParentType = it.getInt(order_type_parent)
        }
    }

    override fun createPresenter(): EmptyPresenter {
        return EmptyPresenter()
    }
}
