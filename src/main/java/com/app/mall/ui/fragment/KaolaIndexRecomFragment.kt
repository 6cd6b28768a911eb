/*
 * Shows one page per goods category from the presenter's category list, with a horizontal title
 * strip above a ViewPager. initView attaches the title adapter and requests the categories, and
 * the result comes back through cateList. Only a non-empty list then builds one
 * KaolaIndexListFragment per category and links pager and strip in both directions. mFragments
 * holds the pages for the pager adapter, and linearLayoutManager is the strip's layout manager
 * that page changes scroll.
 */
package com.app.mall.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.app.mall.R
import com.app.mall.contract.KaolaIndexContract
import com.app.mall.presenter.KaolaIndexPresenter
import com.app.mall.ui.adapter.KaolaTitleAdapter
import com.frame.common.entity.CateTittleEntity
import com.frame.common.entity.GoodsRulesEntity
import com.frame.common.entity.KlGoodsListEntity
import com.frame.core.base.BaseFragment
import com.frame.core.widget.CenterLayoutManager

/**
 * Description:考拉商城
 */
class KaolaIndexRecomFragment: BaseFragment<KaolaIndexPresenter>(), KaolaIndexContract.View {
    companion object {
        /**
         * Stores poolName in the arguments under "FRAGMENT_EXTRA_TYPE", null included.
         */
        fun creatNew(poolName: String?): KaolaIndexRecomFragment {
            val fragment = KaolaIndexRecomFragment()
            val bundle = Bundle()
            bundle.putString("FRAGMENT_EXTRA_TYPE", poolName)
            fragment.setArguments(bundle)
            return fragment
        }
    }

    /**
     * Kept as a field so that onPageSelected can scroll the same layout manager the strip uses.
     */
    private var linearLayoutManager: CenterLayoutManager? = null
    private val titleAdapter by lazy { KaolaTitleAdapter() }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_mall_kao_la_recom
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        // Horizontal and not reversed, so title position 0 is the leftmost tab.
        linearLayoutManager =
            CenterLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.rvCateList)?.layoutManager = linearLayoutManager
        requireView().findViewById<RecyclerView>(R.id.rvCateList)?.adapter = titleAdapter
        // Only sends the request, and the pages are built later when the presenter calls cateList.
        getTabData()
    }

    override fun createPresenter(): KaolaIndexPresenter {
        return KaolaIndexPresenter()
    }

    /**
     * These contract callbacks, transformSucc, doGridRules and taskList, have empty bodies, so
     * their results change nothing on this screen.
     */
    override fun transformSucc(data: KlGoodsListEntity?) {}
    override fun doGridRules(data: GoodsRulesEntity?) {}
    override fun taskList(data: ArrayList<CateTittleEntity>?) {}

    /**
     * 获取分类tab
     */
    private fun getTabData() {
        mPresenter.getCateList()
    }

    private fun initViewPagerData(cateData: ArrayList<CateTittleEntity>) {
        // Clearing first makes a repeated category result replace the pages instead of appending
        // to them.
        mFragments.clear()
        titleAdapter.setNewData(cateData.toMutableList<CateTittleEntity?>())
        // Page index equals title index. For example, categories [A, B, C] give pages 0, 1 and 2,
        // each built from its category's classifyId with 1 and its index.
        cateData.forEachIndexed { i, entity ->
            mFragments.add(
                KaolaIndexListFragment.creatNew(
                    entity.classifyId.toString(),
                    1, i
                )
            )
        }
        // The offscreen limit equals the page count, so for 6 categories all 6 created pages stay
        // attached while swiping.
        requireView().findViewById<ViewPager>(R.id.mViewpagerChild)?.offscreenPageLimit = mFragments.size
        requireView().findViewById<ViewPager>(R.id.mViewpagerChild)?.adapter =
            object : FragmentStatePagerAdapter(childFragmentManager) {
                override fun getCount(): Int {
                    return mFragments.size
                }

                override fun getItem(position: Int): Fragment {
                    return mFragments[position]
                }
            }
        requireView().findViewById<ViewPager>(R.id.mViewpagerChild)
            ?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Keeps the strip in step with swipes by marking the title selected and scrolling
                // the strip to that position.
                override fun onPageSelected(position: Int) {
                    titleAdapter.setSelect(position)
                    linearLayoutManager?.smoothScrollToPosition(
                        requireView().findViewById(R.id.rvCateList),
                        RecyclerView.State(),
                        position
                    )
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
        // A title tap only sets the pager's current item, and the strip's highlight then follows
        // through onPageSelected.
        titleAdapter.setOnItemClickListener { adapter, view, position ->
            requireView().findViewById<ViewPager>(R.id.mViewpagerChild)?.currentItem = position
        }
    }

    var mFragments: MutableList<Fragment> = ArrayList<Fragment>()

    /**
     * A null or empty result leaves any existing pages untouched.
     */
    override fun cateList(data: ArrayList<CateTittleEntity>?) {
        if (data != null && data.isNotEmpty()) {
            initViewPagerData(data)
        }
    }
}
