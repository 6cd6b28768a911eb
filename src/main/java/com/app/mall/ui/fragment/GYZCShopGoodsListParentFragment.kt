/*
 * Hosts the category tabs: it asks the presenter for titles and, in doTitleList, fills a
 * horizontal tab strip and builds one GYZCShopGoodsListFragment per title inside a ViewPager. A
 * tab tap moves the pager to the same index. A page swipe marks that tab as selected and scrolls
 * the strip to centre it. This works because the tab index and the pager index refer to the same
 * title. doList is empty because the goods themselves load inside each child.
 */
package com.app.mall.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.app.mall.R
import com.app.mall.contract.GYZQShopGoodsListContract
import com.app.mall.presenter.GYZCShopGoodsListPresenter
import com.app.mall.ui.adapter.GYZCShopTitleAdapter
import com.frame.common.entity.DtkGoodsEntity
import com.frame.common.entity.HdkGoodsEntityNew
import com.frame.common.utils.FmPagerAdapter
import com.frame.core.base.BaseFragment
import com.frame.core.utils.ShapeUtils
import com.frame.core.widget.CenterLayoutManager

class GYZCShopGoodsListParentFragment : BaseFragment<GYZCShopGoodsListPresenter?>(), GYZQShopGoodsListContract.View {

    /**
     * One child per title, in title order, so a pager index equals a tab index.
     */
    private var mFragments = ArrayList<Fragment>()
    private var mAdapter: GYZCShopTitleAdapter = GYZCShopTitleAdapter(null)
    /**
     * Set in initView; onPageSelected uses it to centre the selected tab.
     */
    lateinit var centerLayoutManager: CenterLayoutManager

    companion object {
        fun newInstance(): GYZCShopGoodsListParentFragment {
            val dataFragment = GYZCShopGoodsListParentFragment()
            return dataFragment
        }
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.mall_activity_goods_list_gyzc
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        // The titles come back through doTitleList, which looks up rvList and mViewpager in this
        // layout.
        mPresenter?.getTitle()

        centerLayoutManager = CenterLayoutManager(context, CenterLayoutManager.HORIZONTAL, false)
        this.view!!.findViewById<RecyclerView>(R.id.rvList).layoutManager = centerLayoutManager

        this.view!!.findViewById<RecyclerView>(R.id.rvList).adapter = mAdapter
        // Hides the top bar and the title frame in this layout.
        this.view!!.findViewById<View>(R.id.v_top).visibility = View.GONE
        this.view!!.findViewById<FrameLayout>(R.id.fra_title).visibility = View.GONE


        //加载渐变背景色
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeViewBackground(this.view!!.findViewById<LinearLayout>(R.id.llLayout),
                    3, 0)
        }
    }

    override fun createPresenter(): GYZCShopGoodsListPresenter {
        return GYZCShopGoodsListPresenter()
    }

    override fun doList(rows: List<HdkGoodsEntityNew>) {

    }

    override fun doTitleList(list: List<DtkGoodsEntity>) {
        view!!.findViewById<RecyclerView>(R.id.rvList).visibility = setGone(true)

        // Selecting 0 before the data arrives makes the first tab match the pager's item 0.
        mAdapter.setSelect(0)
        mAdapter.setNewData(list)
        // The tapped tab index is used directly as the pager index.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.setSelect(position)
            view!!.findViewById<ViewPager>(R.id.mViewpager).currentItem = position
        }

        // Cleared so a new title list replaces the old children instead of adding to them.
        mFragments.clear()
        for (i in list.indices){
            // Each child gets its title's cid, which it sends with every goods request.
            mFragments.add(GYZCShopGoodsListFragment.newInstance(list[i].cid))
        }

        view!!.findViewById<ViewPager>(R.id.mViewpager).apply {
            currentItem = 0
            // Keeps one page on each side alive, so neighbouring lists load before they are shown.
            offscreenPageLimit = 1
            // childFragmentManager makes the pages children of this fragment.
            adapter = FmPagerAdapter(mFragments, childFragmentManager)
        }
        view!!.findViewById<ViewPager>(R.id.mViewpager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Keeps the tab highlight in step with swipes, then scrolls the strip so the
                // selected tab is centred, passing a fresh RecyclerView.State.
                mAdapter.setSelect(position)
                centerLayoutManager.smoothScrollToPosition(view!!.findViewById<RecyclerView>(R.id.rvList),
                        RecyclerView.State(), position)
            }
        })
    }

}
