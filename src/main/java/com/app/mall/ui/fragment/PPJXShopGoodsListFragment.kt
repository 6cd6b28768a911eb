/*
 * Hosts a category tab strip above a pager of goods lists. initView asks the presenter for
 * categories, and they arrive through doTitleList. Each category there becomes a tab in the
 * horizontal list and a PPSPShopGoodsListFragment page keyed by its cat_id. A tab click moves the
 * pager, and a page change moves the highlighted tab back, so both stay on the same index.
 */
package com.app.mall.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.app.mall.R
import com.app.mall.contract.PPJXShopGoodsListContract
import com.app.mall.presenter.PPJXShopGoodsListPresenter
import com.app.mall.ui.adapter.HdkShopTitleAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.entity.HdkGoodsEntity
import com.frame.common.entity.PPJXGoodsEntity
import com.frame.common.utils.FmPagerAdapter
import com.frame.core.base.BaseFragment
import com.frame.core.widget.CenterLayoutManager
import kotlinx.android.synthetic.main.mall_fragment_goods_list_ppjx.*

class PPJXShopGoodsListFragment : BaseFragment<PPJXShopGoodsListPresenter>(), PPJXShopGoodsListContract.View {
    // Assigned in initView; the page listener in doTitleList uses it to scroll the tab strip to
    // the selected tab.
    private lateinit var centerLayoutManager:CenterLayoutManager
    private var mAdapter = HdkShopTitleAdapter(null)
    // Holds one child page per category, rebuilt in doTitleList in the same order as the tabs, so
    // a tab index is also a page index.
    private var mFragments=ArrayList<Fragment>()
    companion object {

        fun newInstance(): PPJXShopGoodsListFragment {
            val fragment = PPJXShopGoodsListFragment()
            val bundle = Bundle()
            bundle.putInt("FRAGMENT_EXTRA_TYPE", 1)
            fragment.arguments = bundle
            return fragment
        }

        // Uses the same arguments as newInstance plus the "type" flag that initView reads.
        public fun newInstanceFromMainIndex(): PPJXShopGoodsListFragment {
            val fragment = PPJXShopGoodsListFragment()
            val bundle = Bundle()
            bundle.putInt("FRAGMENT_EXTRA_TYPE", 1)
            // a positive "type" hides the back button
            bundle.putInt("type", 1)
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun getFragmentLayoutId(): Int {
        return R.layout.mall_fragment_goods_list_ppjx
    }

    override fun getStatusBarColor(): Int {
        return R.color.c_292434
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        // "type" defaults to 0 when absent, so instances built by newInstance keep the back
        // button.
        arguments?.let {
            val type = it.getInt("type", 0)
            if (type > 0) {
                hideBack()
            }
        }
        // The categories come back through doTitleList, which fills both the tabs and the pager.
        mPresenter?.selectTbCategoryList()
        centerLayoutManager = CenterLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        rvList.layoutManager = centerLayoutManager
        mAdapter.setTvColor("#333333")
        rvList.adapter = mAdapter
    }
    override fun doList(rows: List<PPJXGoodsEntity>, nexe: String) {

    }

    override fun doGoodsList(e: PPJXGoodsEntity) {

    }

    override fun doTitleList(list: List<HdkGoodsEntity>) {
        // Tab 0 is marked before the data is set, to match the pager being reset to page 0 further
        // down.
        mAdapter.setSelect(0)
        mAdapter.setNewData(list)
        mAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                mAdapter.setSelect(position)
                 mViewpager.currentItem =position
            }
        })
        mFragments.clear()
        // Every category must carry a cat_id, and each page gets the id of the tab at the same
        // index.
        for (index in list.indices) {
            mFragments.add(PPSPShopGoodsListFragment.newInstance(list[index].cat_id!!))
        }
        mViewpager.currentItem = 0
        mViewpager.offscreenPageLimit = 1
        // An offscreen limit of 1 keeps one page on each side of the current one alive.
        mViewpager.adapter = FmPagerAdapter(mFragments, childFragmentManager)
        mViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Keeps the tab strip in step whether the page changed by a swipe or by a tab click.
            override fun onPageSelected(position: Int) {
                mAdapter.setSelect(position)
                rvList.smoothScrollToPosition(position)
                centerLayoutManager.smoothScrollToPosition(this@PPJXShopGoodsListFragment.rvList, RecyclerView.State(), position)
            }
        })
    }
    override fun doShopLogoList(list: List<PPJXGoodsEntity>) {

    }

    override fun createPresenter(): PPJXShopGoodsListPresenter {
        return PPJXShopGoodsListPresenter()
    }


}
