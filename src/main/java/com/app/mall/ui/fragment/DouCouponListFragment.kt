/*
 * Shows a horizontal strip of category titles above a ViewPager that holds one
 * HdkShopGoodsListFragment per category. initView asks the presenter for the categories, and the
 * answer arrives in doList, which fills both the strip and the pager. A title's adapter position
 * is always the same as its page index, so a title click sets the pager page and a page change
 * marks the matching title and scrolls the strip to it, keeping the two in step.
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
import com.frame.common.entity.HdkGoodsEntity
import com.frame.common.utils.FmPagerAdapter
import com.frame.core.base.BaseFragment
import com.frame.core.widget.CenterLayoutManager

import kotlinx.android.synthetic.main.mall_fragment_dou_coupon.view.*

class DouCouponListFragment : BaseFragment<HdkShopGoodsListPresenter>(),
    HdkShopGoodsListContract.View {
    private var mAdapter = HdkShopTitleAdapter(null)
    private var mFragments = ArrayList<Fragment>()
    private val centerLayoutManager =
        CenterLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)

    override fun doList(list: List<HdkGoodsEntity>?) {
        // A null or empty answer returns at once, so the strip and pager keep whatever they showed
        // before.
        if (list.isNullOrEmpty()) return
        // The selection is reset to 0 before the new titles go in, so the highlight matches the
        // page set to 0 below.
        mAdapter.setSelect(0)
        mAdapter.setNewData(list)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.setSelect(position)
            requireView().mViewpager.currentItem = position
        }

        mFragments.clear()
        for (i in list.indices) {
            // Each category must carry a non-null cat_id, because the !! throws otherwise.
            mFragments.add(HdkShopGoodsListFragment.newInstance(list[i].cat_id!!))
        }
        requireView().mViewpager.currentItem = 0
        // Up to three pages on each side of the current one stay alive, so short swipes do not
        // rebuild those goods lists.
        requireView().mViewpager.offscreenPageLimit = 3
        requireView().mViewpager.adapter =
            FmPagerAdapter(mFragments, childFragmentManager)

        requireView().mViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {

            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
            }

            override fun onPageSelected(position: Int) {
                mAdapter.setSelect(position)
                // The strip is scrolled through both its layout manager and the RecyclerView, so
                // the chosen title is brought into view.
                centerLayoutManager.smoothScrollToPosition(requireView().rvList, RecyclerView.State(), position)
                requireView().rvList.smoothScrollToPosition(position)
            }
        })
    }

    override fun doHdkOutUrl(entity: String) {
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.mall_fragment_dou_coupon
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        // The category list comes back asynchronously through doList; the strip's manager and
        // adapter are attached here first, so doList can fill them.
        mPresenter?.selectTbCategoryList()

        requireView().rvList.layoutManager = centerLayoutManager
        requireView().rvList.adapter = mAdapter
    }

    override fun createPresenter(): HdkShopGoodsListPresenter {
        return HdkShopGoodsListPresenter()
    }


    companion object {
        fun newInstance(): DouCouponListFragment {
            return DouCouponListFragment()
        }

        /**
         * The value 1 under "FRAGMENT_EXTRA_TYPE" is only stored in the arguments here.
         */
        fun newInstanceFromMainIndex(): DouCouponListFragment {
            val newF = DouCouponListFragment()
            val bd = Bundle()
            bd.putInt("FRAGMENT_EXTRA_TYPE", 1)
            newF.arguments = bd
            return newF
        }
    }


}
