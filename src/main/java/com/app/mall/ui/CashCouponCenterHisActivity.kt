/*
 * Shows the coupon usage history as two tabs, each backed by
 * CashCouponCenterHisListFragment.newInstance(index), in a ViewPager that is linked to a
 * TabLayout. The order of entries in data sets both the tab titles and the index each fragment
 * gets. Selected tab text is styled bold with TabLayoutTextStyle, and unselected tab text is set
 * to normal with TabLayoutTextSize2. Styling works by walking the TabLayout's internal view tree:
 * child 0 is the tab strip, each child of the strip is a tab view, and the tab view's second child
 * is its text. The first tab is styled once by hand after the listener is attached.
 */
package com.app.mall.ui

import android.graphics.Typeface
import android.os.Build
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mall.R
import com.app.mall.contract.CashCouponCenterHisContract
import com.app.mall.presenter.CashCouponCenterHisPresenter
import com.app.mall.ui.fragment.CashCouponCenterHisListFragment
import com.frame.common.base.BaseAppActivity
import com.frame.common.entity.UserCopItemEntity
import com.frame.common.utils.FmPagerAdapter
import com.frame.core.utils.ShapeUtils
import com.google.android.material.tabs.TabLayout

/**
 * 补贴券历史
 */
@Route(path = "/mall/CashCouponCenterHisActivity")
class CashCouponCenterHisActivity : BaseAppActivity<CashCouponCenterHisPresenter>(),
    CashCouponCenterHisContract.View {


    /**
     * Tab index 0 and 1 follow this order, and getPageTitle reads it by position, so it must stay
     * the same length and order as mFragments.
     */
    val data by lazy { arrayListOf("已使用", "已过期") }

    private var mFragments: java.util.ArrayList<Fragment> = ArrayList()

    override fun getActivityLayoutId(): Int {
        return R.layout.mall_activity_cash_coupon_center_his
    }

    override fun initUIView() {
        super.initUIView()
        setTitleText("补贴券使用记录")

        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeTabColor(findViewById(R.id.tabLayout), 1)
        }

        // Index i is used both as the tab tag and as the fragment argument, so the page at
        // position i lists history of kind i.
        for ((i, s) in data.withIndex()) {
            val tab = findViewById<TabLayout>(R.id.tabLayout).newTab()
            tab.setText(s)
            tab.tag = i
            findViewById<TabLayout>(R.id.tabLayout).addTab(tab)
            mFragments.add(CashCouponCenterHisListFragment.newInstance(i))
        }

        findViewById<ViewPager>(R.id.mViewpager).adapter =
            object : FmPagerAdapter(mFragments, getSupportFragmentManager()) {

                override fun getPageTitle(position: Int): CharSequence? {
                    return data[position]
                }
            }
        // With only two pages, a limit of 2 keeps both fragments alive while the user swipes.
        findViewById<ViewPager>(R.id.mViewpager)?.offscreenPageLimit = 2

        findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(findViewById(R.id.mViewpager))
        findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            // The TabLayout and the tab view are cast to LinearLayout, so a different internal
            // layout would throw here; only the final text child is type-checked.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val tab_child =
                    findViewById<TabLayout>(R.id.tabLayout).getChildAt(0) as LinearLayout
                // A null tab falls back to position 0.
                val tab_child_item = tab_child.getChildAt(tab?.position ?: 0) as LinearLayout
                val tab_text_view = tab_child_item.getChildAt(1)
                if (tab_text_view is TextView) {
                    // The resource-only setTextAppearance exists from API 23; older devices use
                    // the overload that takes a Context.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        tab_text_view.setTextAppearance(R.style.TabLayoutTextStyle)
                    } else {
                        tab_text_view.setTextAppearance(
                            this@CashCouponCenterHisActivity,
                            R.style.TabLayoutTextStyle
                        )
                    }
                    // Typeface and size are set after the appearance so they override whatever the
                    // style defines.
                    tab_text_view.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                    tab_text_view.setTextSize(16f)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tab_child =
                    findViewById<TabLayout>(R.id.tabLayout).getChildAt(0) as LinearLayout
                val tab_child_item = tab_child.getChildAt(tab?.position ?: 0) as LinearLayout
                val tab_text_view = tab_child_item.getChildAt(1)

                if (tab_text_view is TextView) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // Unselected tabs get the unselected style on every API level, along with
                        // the NORMAL typeface set next.
                        tab_text_view.setTextAppearance(R.style.TabLayoutTextSize2)
                    } else {
                        tab_text_view.setTextAppearance(
                            this@CashCouponCenterHisActivity,
                            R.style.TabLayoutTextSize2
                        )
                    }
                    tab_text_view.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                    tab_text_view.setTextSize(16f)
                }
            }

            // Tapping the selected tab again does nothing.
            override fun onTabReselected(p0: TabLayout.Tab?) {

            }
        })

        // The listener is attached after setupWithViewPager has already selected tab 0, so it
        // never ran for that tab; this block applies the selected style to it directly.
        val tab_child =
            findViewById<TabLayout>(R.id.tabLayout).getChildAt(0) as LinearLayout//tab所在的linearlayout
        val tab_child_item = tab_child.getChildAt(
            findViewById<TabLayout>(R.id.
                tabLayout).getTabAt(0)?.position ?: 0
        ) as LinearLayout//tab
        val tab_text_view =
            tab_child_item.getChildAt(1)//tab下的第2个布局，标签一般第1个布局是ImageView，所以text在第2个
        if (tab_text_view is TextView) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                tab_text_view.setTextAppearance(R.style.TabLayoutTextStyle)
            } else {
                tab_text_view.setTextAppearance(this, R.style.TabLayoutTextStyle)
            }
            tab_text_view.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            tab_text_view.setTextSize(16f)
        }

    }

    override fun onDataSuccess(list: List<UserCopItemEntity>?) {
    }

    override fun createPresenter(): CashCouponCenterHisPresenter {
        return CashCouponCenterHisPresenter()
    }
}
