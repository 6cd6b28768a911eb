/*
 * Shows the 补贴券 trade record as four tabs, each backed by its own fragment. A tab's title can
 * carry a count in brackets: the public setters store the count in nums and rebuild that tab's
 * text with tabTitle. The route extra "id" chooses the first tab, and any activity result is
 * forwarded to all four fragments.
 */
package com.app.mall.ui

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mall.R
import com.app.mall.ui.fragment.TraceRecordFragment
import com.app.mall.ui.fragment.TraceRecordPublishFragment
import com.app.mall.ui.fragment.TraceRecordSellBuyFragment
import com.app.mall.ui.fragment.TraceRecordSellFragment
import com.frame.common.base.BaseAppActivity
import com.frame.common.utils.FmPagerAdapter
import com.frame.core.base.BaseEmptyContract
import com.frame.core.base.EmptyPresenter
import com.frame.core.utils.ShapeUtils
import com.google.android.material.tabs.TabLayout

/**
 * 补贴券交易记录：出售中、已买入、已卖出、交易失败
 */
@Route(path = "/mall/CashCouponTraceRecordActivity")
class MyCashCopTraceActivity : BaseAppActivity<EmptyPresenter>(), BaseEmptyContract.EmptyContractView {

    /**
     * The order here is the tab order and must match both the order of mFragments and the indexes
     * used by setNum.
     */
    private val titles = arrayListOf("出售中", "已买入", "已卖出", "交易失败")

    /**
     * One count per tab; null means the tab shows its bare title.
     */
    private val nums = arrayOfNulls<Int>(4)

    private val mFragments: ArrayList<Fragment> = ArrayList()

    override fun getActivityLayoutId(): Int {
        return R.layout.mall_activity_cash_coupon_center_his
    }

    override fun initUIView() {
        super.initUIView()
        setTitleText("交易记录")
        // The route extra "id" names the tab to open first, 0 to 3 in the order of titles.
        val current = intent.getIntExtra("id", 0)

        val tabLayout = findViewById<TabLayout>(R.id.tabLayout)
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeTabColor(tabLayout, 1)
        }
        // These adds follow the order of titles: publish, bought, sold, failed.
        mFragments.add(TraceRecordPublishFragment.newInstance())
        mFragments.add(TraceRecordSellBuyFragment.newInstance())
        mFragments.add(TraceRecordSellFragment.newInstance())
        mFragments.add(TraceRecordFragment.newInstance())

        val viewPager = findViewById<ViewPager>(R.id.mViewpager)
        // Page titles come from tabTitle, so the first tab layout already includes any count set
        // before this point.
        viewPager.adapter = object : FmPagerAdapter(mFragments, supportFragmentManager) {
            override fun getPageTitle(position: Int): CharSequence? {
                return tabTitle(position)
            }
        }
        // Keeping all four pages alive means a fragment that is not on screen still exists to
        // receive forwarded results.
        viewPager.offscreenPageLimit = mFragments.size
        tabLayout.setupWithViewPager(viewPager)
        // An out-of-range value such as 5 or -1 is ignored and the first tab stays selected.
        if (current in 0 until mFragments.size) {
            viewPager.currentItem = current
        }
    }

    /**
     * Example: titles[0] with nums[0] = 3 gives "出售中(3)"; with null it gives "出售中".
     */
    private fun tabTitle(position: Int): String {
        val num = nums[position]
        return if (num == null) titles[position] else "${titles[position]}($num)"
    }

    /**
     * Stores the count first so that tabTitle reads the new value, then rewrites that tab's text;
     * a missing tab layout or tab only skips the text update.
     */
    private fun setNum(position: Int, num: Int?) {
        nums[position] = num
        findViewById<TabLayout>(R.id.tabLayout)?.getTabAt(position)?.text = tabTitle(position)
    }

    /**
     * Each setter fixes the tab index, so callers cannot pass a position outside 0 to 3.
     */
    fun setPublishNum(num: Int?) {
        setNum(0, num)
    }

    fun setBuyNum(num: Int?) {
        setNum(1, num)
    }

    fun setSellNum(num: Int?) {
        setNum(2, num)
    }

    fun setFailNum(num: Int?) {
        setNum(3, num)
    }

    // The fragments open the title input from this activity, so its result is handed on to them.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every fragment receives every result whatever the requestCode, so each fragment must
        // check the code itself.
        mFragments.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    override fun createPresenter(): EmptyPresenter {
        return EmptyPresenter()
    }
}
