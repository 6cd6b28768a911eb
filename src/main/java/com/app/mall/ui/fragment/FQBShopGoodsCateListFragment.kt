/*
 * Hosts a horizontal strip of category titles above a ViewPager of goods lists, with one page for
 * each category the presenter returns. initView reads the four arguments written by newInstance,
 * attaches the title adapter and asks the presenter for titles. doTitleList then rebuilds the
 * pages. The strip and the pager stay in step both ways: tapping a title switches the page, and
 * selecting a page centers and highlights its title. The type and the two flags go unchanged to
 * every child page.
 */
package com.app.mall.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.app.mall.R
import com.app.mall.contract.FQBShopGoodsListContract
import com.app.mall.presenter.FQBShopGoodsListPresenter
import com.app.mall.ui.adapter.GYZCShopNewTitleAdapter
import com.frame.common.entity.DtkGoodsEntity
import com.frame.common.utils.FmPagerAdapter
import com.frame.core.base.BaseFragment
import com.frame.core.common.RxBus
import com.frame.core.event.RxBusEvent
import com.frame.core.widget.CenterLayoutManager

/**
 * Description  ：附券包商品列表分类fragment
 */
open class FQBShopGoodsCateListFragment : BaseFragment<FQBShopGoodsListPresenter>(), FQBShopGoodsListContract.View {

    /**
     * Child pages in title order. Index i matches title i in mAdapter, and both the title-click
     * handler and the page-select handler rely on this.
     */
    private var mFragments = ArrayList<Fragment>()
    private var cid = ""
    private var type = ""
    private lateinit var centerLayoutManager: CenterLayoutManager
    var isLoad = false
    private var isFromSecond = false
    private var isSingle = false
    companion object {
        /**
         * Null flags are stored as false. cid goes under "id" and type under "id1", the keys read
         * back in initRecyclerView and setUserVisibleHint.
         */
        fun newInstance(
            cid: String,
            type: String,
            isFromSecond: Boolean? = false,
            isSingle: Boolean? = false
        ): FQBShopGoodsCateListFragment {
            val bundle = Bundle()
            val fragment = FQBShopGoodsCateListFragment()
            bundle.putString("id", cid)
            bundle.putString("id1", type)
            bundle.putBoolean("BOOLEAN_TYPE", isFromSecond ?: false)
            bundle.putBoolean("actStatus", isSingle ?: false)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var mAdapter = GYZCShopNewTitleAdapter(null)
    override fun createPresenter(): FQBShopGoodsListPresenter = FQBShopGoodsListPresenter()


    override fun getFragmentLayoutId(): Int = R.layout.mall_fragment_fqb_shop_goods_list_cate

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initRecyclerView()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        cid = arguments?.getString("id").toString()
        type = arguments?.getString("id1").toString()
        // Posts RxBus event 31 carrying type when the page becomes visible with an empty cid.
        // toString() on a missing argument gives the text "null", so only a cid stored as an
        // explicitly empty string triggers the post.
        if (isVisibleToUser && cid.isEmpty()) {
            RxBus.getInstance().post(
                RxBusEvent<String>(
                    31,
                    type
                )
            )
        }
    }

    private fun initRecyclerView() {
        cid = arguments?.getString("id").toString()
        type = arguments?.getString("id1").toString()
        isFromSecond = arguments?.getBoolean("BOOLEAN_TYPE") ?: false
        isSingle = arguments?.getBoolean("actStatus") ?: false
        centerLayoutManager =
            CenterLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvList).apply {
            // Only attach our manager when none is attached to the window yet
            layoutManager?.takeIf { it.isAttachedToWindow } ?: requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvList).run {
                layoutManager = centerLayoutManager
            }
            adapter = mAdapter
        }


        // The reply is handled in doTitleList, which builds the pages. Until then the pager has no
        // adapter.
        mPresenter?.getTitle()

        requireView().findViewById<ViewPager>(R.id.mViewpager)?.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Scrolls the strip so the title of the selected page is centered, then marks it
            // selected. A fresh RecyclerView.State is built just to satisfy the signature of
            // smoothScrollToPosition.
            override fun onPageSelected(position: Int) {
                //监听ViewPager的滑动事件
                centerLayoutManager.smoothScrollToPosition(requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvList),
                    RecyclerView.State(),
                    position)
                mAdapter.setSelect(position)
            }

        })

    }

    /**
     * 处理标题数据
     */
    override fun doTitleList(list: List<DtkGoodsEntity>) {
        mAdapter.setNewData(list)
        mFragments.clear()
        // Clears the old page views before the new adapter is set, so pages from a previous title
        // list do not stay in the pager.
        requireView().findViewById<ViewGroup>(R.id.mViewpager)?.removeAllViews()
        list.forEachIndexed { index, cateEntity ->
            val cid = cateEntity.cid
            // Each page gets its own category cid plus the shared type and flags. For example,
            // three titles give three pages with their cids in title order.
            mFragments.add(FQBShopGoodsListFragment.newInstance(cid,type,isFromSecond,isSingle))
        }
        // Keeps every page alive offscreen (three titles give a limit of 3), so switching
        // categories does not recreate the child lists.
        requireView().findViewById<ViewPager>(R.id.mViewpager)?.offscreenPageLimit = mFragments.size
        requireView().findViewById<ViewPager>(R.id.mViewpager)?.adapter =
            FmPagerAdapter(mFragments, childFragmentManager)
        // Always starts on the first category after a rebuild.
        requireView().findViewById<ViewPager>(R.id.mViewpager)?.currentItem = 0
        // A title tap only moves the pager. The highlight then follows through onPageSelected.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            requireView().findViewById<ViewPager>(R.id.mViewpager)?.currentItem = position
        }

    }

    /**
     * The list callback is left empty. This screen only reacts to doTitleList.
     */
    override fun doList(list: List<DtkGoodsEntity>) {
    }

}
