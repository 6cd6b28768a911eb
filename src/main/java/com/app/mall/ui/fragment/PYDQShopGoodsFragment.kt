/*
 * Shows a horizontal strip of category titles above a ViewPager that holds one goods page per
 * title. initView sets up the title RecyclerView and asks the presenter for titles. When titles
 * arrive in doTitleList, the strip is filled and one PYDQShopGoodsListFragment is built per
 * entry's cid. Tapping a title moves the pager, and swiping the pager marks and centres the
 * matching title, so strip position and page index always match.
 */
package com.app.mall.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.app.mall.R
import com.app.mall.contract.PYDQShopGoodsListContract
import com.app.mall.presenter.PYDQShopGoodsListPresenter
import com.app.mall.ui.adapter.GYZCShopTitleAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.entity.DtkGoodsEntity
import com.frame.common.entity.HdkGoodsEntityNew
import com.frame.common.utils.FmPagerAdapter
import com.frame.core.base.BaseFragment
import com.frame.core.utils.ShapeUtils
import com.frame.core.widget.CenterLayoutManager
import kotlinx.android.synthetic.main.mall_activity_goods_list_pydq.*

class PYDQShopGoodsFragment : BaseFragment<PYDQShopGoodsListPresenter>() , PYDQShopGoodsListContract.View{

    // Assigned in initView and read later by the page-change listener to centre the selected
    // title.
    private lateinit var centerLayoutManager: CenterLayoutManager
    private val mFragments = ArrayList<Fragment>()
    private var mAdapter = GYZCShopTitleAdapter(null)

    companion object {
        fun newInstance(): PYDQShopGoodsFragment {
            return PYDQShopGoodsFragment()
        }
    }

    // Left empty because this fragment shows no goods itself; they appear only in the per-title
    // pages.
    override fun doList(list: List<HdkGoodsEntityNew>?) {

    }

    override fun doTitleList(list: List<DtkGoodsEntity>) {

        rvList.visibility = setGone(true)
        // Reset to the first title, which matches the pager being set to page 0 below.
        mAdapter.setSelect(0)
        mAdapter.setNewData(list)

        mAdapter.onItemClickListener = object :BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                mAdapter.setSelect(position)
                mViewpager.currentItem = position
            }
        }

        //替换内容
        mFragments.clear()
        // Pages are added in list order, so title n and page n share a cid; three titles give
        // pages 0, 1 and 2.
        for (item in list.indices) {
            mFragments.add(PYDQShopGoodsListFragment.newInstance(list[item].cid))
        }

        mViewpager.currentItem = 0
        mViewpager.offscreenPageLimit = 1
        // childFragmentManager makes the pages children of this fragment.
        mViewpager.adapter = FmPagerAdapter(mFragments, childFragmentManager)

        mViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(p0: Int) {

            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {

            }

            // Handles swipes, keeping the strip in step when the page changes without a tap.
            override fun onPageSelected(position: Int) {
                mAdapter.setSelect(position)
                //让选中居中显示
                centerLayoutManager.smoothScrollToPosition(rvList,RecyclerView.State(),position)
            }

        })

    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.mall_activity_goods_list_pydq
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        // llLayout's background is replaced only when ShapeUtils reports a change is needed.
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeViewBackground(llLayout, 3, 0)
        }

        mPresenter?.getTitle()

        centerLayoutManager = CenterLayoutManager(context,CenterLayoutManager.HORIZONTAL,false)

        rvList.layoutManager = centerLayoutManager
        rvList.adapter = mAdapter

        // The top bar and title frame from the layout are hidden in this fragment.
        v_top.visibility = View.GONE
        fra_title.visibility = View.GONE

    }

    override fun createPresenter(): PYDQShopGoodsListPresenter {
        return PYDQShopGoodsListPresenter()
    }

}
