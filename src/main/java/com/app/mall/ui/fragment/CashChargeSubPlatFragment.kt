/*
 * Shows a horizontal tab strip of supported platforms above a ViewPager that has one list page per
 * platform. The platform list comes from MoneyCaltHelper as a comma-separated string. initTabs
 * turns each entry into a title and a CashChargeSubListFragment, both in the same order, so a
 * tab's index is also its page's index. Page swipes and tab taps are wired to each other, so the
 * highlighted tab and the shown page stay in step. The presenter callbacks only forward to the
 * base class.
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
import com.app.mall.contract.CashChargeContract
import com.app.mall.presenter.CashChargePresenterImpl
import com.app.mall.ui.adapter.CashCenterTitleAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.frame.common.entity.BannerListEntity
import com.frame.common.entity.CashMessageEntity
import com.frame.common.utils.MoneyCaltHelper
import com.frame.core.base.BaseFragment
import com.frame.core.entity.CashCopListItem
import com.frame.core.widget.CenterLayoutManager

//话费/电费的二级页面 会有显示标签的那种
class CashChargeSubPlatFragment :
    BaseFragment<CashChargeContract.CashChargePresenter?>(), CashChargeContract.CashChargeListView {
    /**
     * Created in initView and kept so onPageSelected can scroll the chosen tab toward the centre.
     */
    private var linearLayoutManager: CenterLayoutManager? = null
    /**
     * Holds the page fragments, one per parsed platform, built in title order; initTabs clears it
     * first so calling it again does not add duplicate pages.
     */
    var mFragments: MutableList<Fragment> =
        ArrayList()

    //话费 电费
    var cashCopType = -1


    var sortBy = 2

    companion object {
        /**
         * Stores copType under "type"; onCreate reads it back from the arguments.
         */
        fun creatNew(copType: Int):CashChargeSubPlatFragment{
            val cashChargeSubPlatFragment = CashChargeSubPlatFragment()
            val bundle = Bundle()
            bundle.putInt("type",copType)
            cashChargeSubPlatFragment.arguments = bundle
            return cashChargeSubPlatFragment
        }
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_cash_charge_sub_plat
    }

    /**
     * Lazy, so the strip and the paging code share one adapter instance.
     */
    private val titleAdapter: CashCenterTitleAdapter by lazy(

    ) { CashCenterTitleAdapter() }

    /**
     * Relies on the inflated view, because requireView throws before the view exists; the strip
     * gets its layout manager and adapter before initTabs fills it.
     */
    override fun initView(view: View?, savedInstanceState: Bundle?) {
        linearLayoutManager = CenterLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false);
        requireView().findViewById<RecyclerView>(R.id.rvCateList)?.layoutManager = linearLayoutManager
        requireView().findViewById<RecyclerView>(R.id.rvCateList)?.adapter = titleAdapter
        initTabs()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate so the value is set before any base-class setup runs; if the
        // argument is missing, the value becomes 0, not the field's -1.
        cashCopType = arguments?.getInt("type")?:0
        super.onCreate(savedInstanceState)
    }


    private fun initTabs() {
        mFragments.clear()

        val mTitles: MutableList<MoneyCaltHelper.Platfroms> = java.util.ArrayList()
        val platList =
            MoneyCaltHelper.getSupportedPlatformList();
        // For example, "a,b" gives two titles, each passed through parsePlatform; a null list
        // leaves no tabs and no pages.
        platList?.split(",")?.forEach {
                mTitles.add(MoneyCaltHelper.parsePlatform(it))

        };

        titleAdapter.setNewData(mTitles)


        // Each page is created from its title's name, so the page order matches the tab order.
        mTitles.forEach {
           val sp = it
           mFragments.add(CashChargeSubListFragment.creatNew(sp.name))
        }


        val vp_content = requireView().findViewById<ViewPager>(R.id.vp_content);


        // A limit equal to the page count keeps every page alive, so switching tabs does not
        // rebuild the lists.
        vp_content?.offscreenPageLimit = mFragments.size

        // Uses childFragmentManager because the pages are nested inside this fragment; getItem
        // returns the instances already built rather than creating new ones.
        vp_content?.adapter = object : FragmentStatePagerAdapter(childFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return (mFragments.get(position))
            }

            override fun getCount(): Int {
                return mFragments.size
            }


        }


        // 设置ViewPager滑动监听
        vp_content?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                titleAdapter.setSelect(position)
                // The layout manager's smoothScrollToPosition needs a State argument, so an empty
                // one is passed.
                linearLayoutManager?.smoothScrollToPosition(requireView().findViewById<RecyclerView>(R.id.rvCateList), RecyclerView.State(), position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // Setting currentItem changes the page, and the page listener above then updates the tab
        // highlight.
        titleAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                requireView().findViewById<ViewPager>(R.id.vp_content)?.currentItem = position
            }
        })


    }


    override fun createPresenter(): CashChargePresenterImpl {
        return CashChargePresenterImpl();
    }

    override fun onBannerDatas(banners: List<BannerListEntity>) {
        super.onBannerDatas(banners)
    }

    override fun onDataList(list: List<CashCopListItem>) {
        super.onDataList(list)
    }

    override fun cashMessageList(
        list: ArrayList<CashMessageEntity>?,
        refreshHistory: Boolean
    ) {
        super.cashMessageList(list, refreshHistory)

    }
}
