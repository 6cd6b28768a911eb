/*
 * Builds a tabbed coupon center screen whose tabs depend on server config. initView reads the
 * arguments, wires the tips icon and asks the presenter for the coupon config. The presenter
 * answers through showConfig, which rebuilds the tab list and hands off to initPageTabs to create
 * one child fragment per entry and attach them to the ViewPager. The selected page index is shared
 * by the start argument, the page-change listener and the RxBus handler, which jumps to pages on
 * certain event codes. Tab labels are bolded or reset by walking the TabLayout's child views.
 */
package com.app.mall.ui.fragment

import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mall.R
import com.app.mall.contract.CashCouponCenterContract
import com.app.mall.presenter.CashCouponCenterPresenter
import com.frame.common.entity.CouponConfigEntity
import com.frame.common.utils.FmPagerAdapter
import com.frame.core.base.BaseFragment
import com.frame.core.common.RxBus
import com.frame.core.event.RxBusEvent
import com.frame.core.utils.ShapeUtils
import com.frame.core.utils.setFastClickInterceptListeners
import com.google.android.material.tabs.TabLayout
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.mall_fragment_cash_coupon_center.*

class CashCouponCenterFragment : BaseFragment<CashCouponCenterPresenter>(), CashCouponCenterContract.View {

    companion object {
        /**
         * Null arguments fall back to type 0, start page 0 and id2 -1; type 0 hides the back
         * button, id is the first page shown, id2 is forwarded to CashCouponCenterMyFragment.
         */
        fun newInstance(type: Int? = null, current: Int? = 0, current2: Int? = -1): CashCouponCenterFragment {
            return CashCouponCenterFragment().apply {
                val bundle = Bundle().apply {
                    putInt("type", type ?: 0)
                    putInt("id", current ?: 0)
                    putInt("id2", current2 ?: -1)
                }
                arguments = bundle
            }
        }
    }

    // Index of the selected page: seeded from the "id" argument in initView, applied in
    // initPageTabs and kept current by onPageSelected.
    private var current = 0

    // Tab entries in display order, rebuilt by showConfig; position in this list equals position
    // in mFragments and in the pager.
    val data: MutableList<TabConfig> = arrayListOf()

    private var mFragments = ArrayList<Fragment>()
    // Pager position of the typeId 2 tab: -1 until showConfig sets it to 1 or 2.
    var myCouponIndex = -1
    // Needs data filled first, so it is only called from the end of showConfig.
    private fun initPageTabs() {
        for ((index, s) in data.withIndex()) {
            tabLayout.newTab().apply {
                text = s.title
                tag = index
                tabLayout.addTab(this)
            }
            // typeId 2 and any unknown typeId both get CashCouponCenterMyFragment built with the
            // id2 argument.
            when (s.typeId) {
                0 ->
                    mFragments.add(CashChargeCenterFragment.creatNew())
                1 -> {
                    mFragments.add(CouponGetCenterFragment.newInstance())
                }
                2 -> {
                    mFragments.add(CashCouponCenterMyFragment.newInstance(arguments?.getInt("id2") ?: -1))
                }
                else -> mFragments.add(CashCouponCenterMyFragment.newInstance(arguments?.getInt("id2") ?: -1))
            }
        }

        mViewpager.adapter = object : FmPagerAdapter(mFragments, childFragmentManager) {
            override fun getPageTitle(position: Int): CharSequence? {
                // After setupWithViewPager these titles become the tab texts.
                return data[position].title
            }
        }
        // Set after the adapter exists so the start page from the arguments applies; ViewPager
        // clamps an index past the last page, so with two tabs an id of 2 lands on page 1.
        mViewpager?.currentItem = current
        mViewpager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                current = position
            }

        })
        // A limit of 4 keeps up to five pages alive, so each of the at most three child fragments
        // stays created while switching tabs.
        mViewpager?.offscreenPageLimit = 4
        // setupWithViewPager removes the tabs added above and recreates them from the adapter.
        tabLayout.setupWithViewPager(mViewpager)
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Index 0 of the TabLayout is read as the tab strip, and child 1 of the tab's view
                // as its label.
                val childAt = tabLayout.getChildAt(0) as LinearLayout?
                val typeface = (childAt?.getChildAt(tab?.position ?: 0) as LinearLayout).getChildAt(1)
                if (typeface is TextView) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        typeface.setTextAppearance(R.style.TabLayoutTextStyle)
                    } else {
                        typeface.setTextAppearance(requireContext(), R.style.TabLayoutTextStyle)
                    }
                    typeface.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                    typeface.textSize = 16f
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Same view path as onTabUnselected, but the label is set to bold.
                val childAt = tabLayout as HorizontalScrollView
                (((childAt.getChildAt(0) as LinearLayout).getChildAt(tab?.position
                        ?: 0)) as LinearLayout).getChildAt(1).let {
                    if (it is TextView) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            it.setTextAppearance(R.style.TabLayoutTextStyle)
                        } else {
                            it.setTextAppearance(requireContext(), R.style.TabLayoutTextStyle)
                        }
                        it.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                        it.textSize = 16f
                    }
                }
            }
        })
        ((tabLayout.getChildAt(0) as LinearLayout).getChildAt(tabLayout.getTabAt(0)?.position?:0) as LinearLayout).getChildAt(1).let {
            // Bolds the first tab's label up front, because adding the listener does not fire
            // onTabSelected for the tab that is already selected.
            if (it is TextView) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    it.setTextAppearance(R.style.TabLayoutTextStyle)
                } else {
                    it.setTextAppearance(requireContext(), R.style.TabLayoutTextStyle)
                }
                it.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                it.textSize = 16f
            }
        }
    }

    // typeId picks the child fragment in initPageTabs: 0, 1 or 2; title is the tab text.
    inner class TabConfig {
        var typeId: Int = 0
        var title: String = ""
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.mall_fragment_cash_coupon_center
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        setTitleText("补贴券中心")
        // A missing or zero "type" argument hides the back button.
        if (arguments?.getInt("type", 0) ?: 0 == 0) {
            hideBack()
        }
        current = arguments?.getInt("id", 0) ?: 0
        requireView().findViewById<ImageView>(R.id.ivTips)?.apply {
            this.setFastClickInterceptListeners {
                ARouter.getInstance().build("/mall/TraceRecordTipsActivity").navigation()
            }
        }
        // Tabs stay empty until this request returns through showConfig.
        mPresenter?.getCashCouponConfig()
        registerEvents()
    }

    // Clears both lists so they rebuild from scratch. Example: with couponGetCentreOnOff "1" the
    // tabs are typeId 0, 1, 2 and myCouponIndex is 2; otherwise they are 0, 2 and it is 1.
    override fun showConfig(config: CouponConfigEntity) {
        super.showConfig(config)
        data.clear()
        mFragments.clear()
        myCouponIndex = 1
        TabConfig().apply {
            title = "券交易中心"
            typeId = 0
            data.add(this)
        }
        // The constant is on the left, so a null flag compares false and the tab is left out.
        if ("1" == config.couponGetCentreOnOff) {
            myCouponIndex = 2
            TabConfig().apply {
                title = "领券中心"
                typeId = 1
                data.add(this)
            }
        }
        TabConfig().apply {
            title = "我的券包"
            typeId = 2
            data.add(this)
        }
        // Recolors the tab bar and the tips icon before the tabs are built.
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeTabColor(requireView().findViewById(R.id.tabLayout), 1)
            ShapeUtils.changeIvColor(requireView().findViewById(R.id.ivTips), 1)
        }
        initPageTabs()
    }

    // Events are delivered on the main thread, and the subscription is disposed at ON_DESTROY of
    // this fragment.
    fun registerEvents() {
        RxBus.getInstance().toObservable(RxBusEvent::class.java).observeOn(AndroidSchedulers.mainThread()).`as`(
                AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(object : Consumer<RxBusEvent<*>> {
                    override fun accept(rxBusEvent: RxBusEvent<*>) {
                        if (rxBusEvent.code == 1310) {
                            mViewpager?.currentItem = myCouponIndex// 0是交易中心，1是领券中心 刷新后指向我的券包
                        }
                        // Code 1322 always returns to the first page.
                        if (rxBusEvent.code == 1322) {
                            mViewpager?.currentItem = 0
                        }
                    }
                })
    }

    override fun createPresenter(): CashCouponCenterPresenter {
        return CashCouponCenterPresenter()
    }

}
