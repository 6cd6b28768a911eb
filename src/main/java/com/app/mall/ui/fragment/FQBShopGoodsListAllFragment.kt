/*
 * Hosts a horizontal tab strip above a ViewPager of goods-list pages, with a header style chosen
 * from the arguments Bundle. initView reads the arguments and sizes the header. It then builds one
 * tab entity and one child fragment for each kept title, in the same order, and attaches both
 * adapters before initOnclick wires them together. Tab clicks drive the pager, and page changes
 * center and select the matching tab, so tab position and page position must stay aligned. The
 * companion factories fill the arguments this relies on.
 */
package com.app.mall.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.app.mall.R
import com.app.mall.contract.FQBShopGoodsListContract
import com.app.mall.presenter.FQBShopGoodsListPresenter
import com.app.mall.ui.adapter.GYZCShopNewTitleAdapter2
import com.frame.common.entity.DtkGoodsEntity
import com.frame.common.utils.FmPagerAdapter
import com.frame.core.base.BaseFragment
import com.frame.core.utils.ScreenUtil
import com.frame.core.widget.CenterLayoutManager
import kotlinx.android.synthetic.main.mall_activity_goods_list_fqb2.*

class FQBShopGoodsListAllFragment : BaseFragment<FQBShopGoodsListPresenter>(), FQBShopGoodsListContract.View {

    override fun getFragmentLayoutId() = R.layout.mall_activity_goods_list_fqb2
    override fun getStatusBarColor() = R.color.transparent

    // Read from the "FROM" argument and passed to every child page.
    private var isFromSecond: Boolean = false
    // Read from "actStatus", which the three-argument factory sets only when its type is "1", and
    // passed to every child page.
    private var isSingle: Boolean = false
    private lateinit var centerLayoutManager2: CenterLayoutManager
    // Replaced with a fresh instance in initView, so initOnclick must run after that replacement
    // to attach its listener to the adapter actually shown.
    private var mAdapter2 = GYZCShopNewTitleAdapter2(null)
    // Tab entities whose positions must match the page positions in mFragments.
    private val datas = arrayListOf<DtkGoodsEntity>()

    private val titlles: ArrayList<String> by lazy {
        arrayListOf("近两小时", "全天疯抢", "热搜榜", "复购榜", "飙升榜", "排行榜", "热推榜")
    }

    // Last selected page position, updated by the page-change listener.
    private var current: Int = 0
    private var mFragments: ArrayList<Fragment> = ArrayList()

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        // Missing arguments or keys fall back to false.
        isFromSecond = arguments?.getBoolean("FROM", false) ?: false
        isSingle = arguments?.getBoolean("actStatus", false) ?: false
        current = 0
        arguments?.let {
            // getInt returns 0 when the key is absent, which takes the plain-header branch.
            val type = it.getInt("FRAGMENT_EXTRA_TYPE")
            if (type > 0) {
                hideBack()
                setBac(type)
                v_top.visibility = View.VISIBLE
                tv_title.visibility = View.VISIBLE
            } else {
                setBac(type)
                v_top.visibility = View.GONE
                tv_title.visibility = View.GONE
            }
        }

        // datas and mFragments are both cleared before refilling, so a repeated initView does not
        // stack duplicate tabs or pages.
        datas.clear()
        iv_back.visibility = View.GONE
        centerLayoutManager2 = CenterLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mFragments.clear()

        // Titles at index 3, 4 and 5 get neither a tab nor a page
        titlles.forEachIndexed { index, s ->
            when (index) {
                // Each kept title adds its tab and its page in the same step, giving four of each:
                // titles 0 and 1 become category pages of type "1" and "2", title 2 a list page of
                // type "7", and title 6 a list page of type "3".
                0, 1, 2, 6 -> {
                    val ename = s
                    val tab = DtkGoodsEntity()
                    tab.setCname(ename)
                    datas.add(tab)
                    when (index) {
                        0, 1 -> mFragments.add(
                            FQBShopGoodsCateListFragment.newInstance(
                                "",
                                (index + 1).toString(),
                                isFromSecond,
                                isSingle
                            )
                        )
                        2 -> mFragments.add(
                            FQBShopGoodsListFragment.newInstance(
                                "",
                                "7",
                                isFromSecond,
                                isSingle
                            )
                        )
                        6 -> {
                            mFragments.add(
                                FQBShopGoodsListFragment.newInstance(
                                    "",
                                    "3",
                                    isFromSecond,
                                    isSingle
                                )
                            )
                        }
                        else -> mFragments.add(
                            FQBShopGoodsListFragment.newInstance(
                                "",
                                (index + 1).toString(),
                                isFromSecond,
                                isSingle
                            )
                        )
                    }
                }
                3, 4, 5 -> {
                }
                else -> {
                    val ename = s
                    val tab = DtkGoodsEntity()
                    tab.setCname(ename)
                    datas.add(tab)
                    when (index) {
                        4, 5 -> mFragments.add(
                            FQBShopGoodsListFragment2.newInstance(
                                "",
                                (index + 1).toString(),
                                isFromSecond,
                                isSingle
                            )
                        )
                        else -> mFragments.add(
                            FQBShopGoodsListFragment.newInstance(
                                "",
                                (index + 1).toString(),
                                isFromSecond,
                                isSingle
                            )
                        )
                    }
                }
            }
        }
        mViewpager?.removeAllViews()
        // The limit equals the page count, so all four pages stay alive once created instead of
        // being rebuilt on swipe.
        mViewpager?.offscreenPageLimit = mFragments.size
        mViewpager?.adapter = FmPagerAdapter(mFragments, childFragmentManager)
        mViewpager?.currentItem = 0
        // centerLayoutManager2 is assigned above, before any page change can reach onPageSelected.
        rvTabs?.layoutManager = centerLayoutManager2
        mAdapter2 = GYZCShopNewTitleAdapter2(null)
        rvTabs?.adapter = mAdapter2
        // Tab i maps to page i because datas and mFragments were filled in one loop.
        mAdapter2.setNewData(datas)
        initOnclick()
    }

    override fun onResume() {
        super.onResume()
        // Each return to this fragment jumps back to the first page. If another page was showing,
        // onPageSelected then re-centers and selects the first tab.
        mViewpager?.currentItem = 0
    }


    private fun initOnclick() {
        // Clicking tab i selects page i, relying on the one-to-one order built in initView.
        mAdapter2.setOnItemClickListener { _, _, i ->
            mViewpager?.setCurrentItem(i)
        }

        mViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                current = position
                // Scrolls the strip so the matching tab is centered, then marks that tab selected
                // in the adapter.
                centerLayoutManager2.smoothScrollToPosition(rvTabs, RecyclerView.State(), position)
                mAdapter2.setSelect(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })

    }


    // Sets the header background and sizes it from the screen width using integer arithmetic. For
    // a 1080-pixel width, type > 0 gives height 1080 * 142 / 375 = 408, and otherwise 1080 * 71 /
    // 375 = 204, so the image header is about twice as tall as the colored band.
    private fun setBac(type: Int) {
        val param = bac?.layoutParams
        if (type > 0) {
            bac?.background = ContextCompat.getDrawable(requireContext(), R.mipmap.icon_fqb_new_bac)
            val width = ScreenUtil(mContext).getScreenSize("width")
            val height = width * 142 / 375
            param?.width = width
            param?.height = height

        } else {
            bac?.setBackgroundColor(Color.parseColor("#FC0338"))
            val width = ScreenUtil(mContext).getScreenSize("width")
            val height = width * 71 / 375
            param?.width = width
            param?.height = height
        }
        // Reassigning layoutParams is what applies the new width and height to the view.
        bac?.layoutParams = param
    }


    override fun createPresenter(): FQBShopGoodsListPresenter = FQBShopGoodsListPresenter()
    override fun doList(list: List<DtkGoodsEntity>) {
    }

    override fun doTitleList(list: List<DtkGoodsEntity>) {
    }

    companion object {
        /**
         * Type 0 gives the colored header with the top bar and title hidden. FROM and actStatus
         * are not set, so both read as false.
         */
        fun newInstance(
        ): FQBShopGoodsListAllFragment {
            val fragment = FQBShopGoodsListAllFragment()
            val bundle = Bundle()
            bundle.putInt("FRAGMENT_EXTRA_TYPE", 0)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Type 1 hides the back control, uses the image header and shows the top bar and title.
         */
        fun newInstanceFromMainIndex(
        ): FQBShopGoodsListAllFragment {
            val fragment = FQBShopGoodsListAllFragment()
            val bundle = Bundle()
            bundle.putInt("FRAGMENT_EXTRA_TYPE", 1)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Always uses the colored header. A null isFromSecond is stored as false, and actStatus is
         * true only when type is exactly "1".
         */
        @JvmStatic
        fun newInstance(
            type: String,
            isFromSecond: Boolean?,
        ): FQBShopGoodsListAllFragment {
            val fragment = FQBShopGoodsListAllFragment()
            val bundle = Bundle()
            bundle.putInt("FRAGMENT_EXTRA_TYPE", 0)
            bundle.putBoolean("FROM", isFromSecond ?: false)
            bundle.putBoolean("actStatus", type == "1")
            fragment.arguments = bundle
            return fragment
        }
    }
}
