/*
 * Shows a row of category titles above a pager that holds one goods-list fragment per title, and
 * keeps the two in step both ways. onCreate attaches the title adapter to the horizontal list and
 * asks the presenter for titles. The presenter answers through doTitleList, which fills the titles
 * and builds one fragment from each entry's cid. It also wires title taps and page changes so the
 * selected title and the pager position always follow each other.
 */
package com.app.mall.ui

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mall.R
import com.app.mall.contract.PYDQShopGoodsListContract
import com.app.mall.presenter.PYDQShopGoodsListPresenter
import com.app.mall.ui.adapter.GYZCShopTitleAdapter
import com.app.mall.ui.fragment.PYDQShopGoodsListFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.base.BaseAppActivity
import com.frame.common.entity.DtkGoodsEntity
import com.frame.common.entity.HdkGoodsEntityNew
import com.frame.common.utils.FmPagerAdapter
import com.frame.core.utils.ShapeUtils
import com.frame.core.utils.StatusBarUtil
import com.frame.core.widget.CenterLayoutManager
import kotlinx.android.synthetic.main.mall_activity_goods_list_pydq.*

@Route(path = "/mall/PYDQShopGoodsListActivity")
class PYDQShopGoodsListActivity : BaseAppActivity<PYDQShopGoodsListPresenter>(), PYDQShopGoodsListContract.View {
    // Holds one fragment per title, in title order, so pager page i belongs to title i.
    // doTitleList rebuilds it on each call.
    private var mFragments: ArrayList<Fragment> = ArrayList()
    // Created empty and filled by doTitleList. Its selected index marks the highlighted title.
    private var mAdapter = GYZCShopTitleAdapter(null)
    // Kept as a field because onPageSelected uses it to scroll the title list to the selected
    // title.
    private val centerLayoutManager = CenterLayoutManager(this, RecyclerView.HORIZONTAL, false);
    override fun doList(rows: List<HdkGoodsEntityNew>?) {
    }

    // Presenter callback with the titles. An empty list gives no titles and no pages.
    override fun doTitleList(list: List<DtkGoodsEntity>) {
        rvList.visibility = setGone(true)
        // Selection is reset to 0 before the new data arrives, so the first title is highlighted
        // to match the pager's first page set below.
        mAdapter.setSelect(0)
        mAdapter.setNewData(list)
        // A tap highlights the title and moves the pager. The pager's onPageSelected then sets the
        // same selection again and scrolls the title into view.
        mAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                mAdapter.setSelect(position)
                mViewpager.setCurrentItem(position)
            }
        })
        // Cleared first so an earlier call leaves no extra pages. For example, 5 titles give
        // exactly 5 fragments.
        mFragments.clear()
        (0 until list.size).mapTo(mFragments) { PYDQShopGoodsListFragment.newInstance(list[it].cid) }
        mViewpager.currentItem = 0
        // Keeps one page on each side of the current one alive.
        mViewpager.offscreenPageLimit = 1
        // The adapter gets the fragment list only after it is fully built.
        mViewpager.adapter = FmPagerAdapter(mFragments, supportFragmentManager)
        mViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Swipes also land here, so the title bar follows the pager as well as the other way
            // round.
            override fun onPageSelected(position: Int) {
                mAdapter.setSelect(position)
                // Passes a fresh RecyclerView.State and moves the title list toward the selected
                // position.
                centerLayoutManager.smoothScrollToPosition(rvList, RecyclerView.State(), position)
            }
        })
    }

    override fun getActivityLayoutId(): Int {
        return R.layout.mall_activity_goods_list_pydq
    }


    private fun initOnclick() {
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeViewBackground(llLayout, 3, 0)
        }

        // The title request goes out before the list gets its layout manager and adapter. mAdapter
        // already exists as a field, so the data doTitleList delivers lands in it either way.
        mPresenter?.getTitle()

        rvList.layoutManager = centerLayoutManager
        rvList.adapter = mAdapter

        initOnclick()
    }

    override fun setStatusBar() {
        StatusBarUtil.setTransparentForImageViewInFragment(this@PYDQShopGoodsListActivity, null)
        StatusBarUtil.setStatusBarTextColor(this@PYDQShopGoodsListActivity, false)
    }

    override fun createPresenter(): PYDQShopGoodsListPresenter {
        return PYDQShopGoodsListPresenter()
    }

}
