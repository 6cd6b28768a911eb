/*
 * Lets the user pick subsidy coupons across four tabbed lists and submits the picks for sorting.
 * Each tab's fragment reports picks back through setDataAll and setDataAllRemove, which keep
 * filterAll free of duplicate ids and update the count label. An event on the bus can load the
 * coupons already chosen as the starting picks. Confirming sends the chosen ids, in the order they
 * were picked, to the presenter. The page closes only when the presenter reports success.
 */
package com.app.mall.ui

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.ViewPager
import com.app.mall.R
import com.app.mall.contract.CashCouponSortContract
import com.app.mall.presenter.CashCouponSortPresenter
import com.app.mall.ui.fragment.CashCouponCenterChooseListFragment
import com.frame.common.base.BaseAppActivity
import com.frame.common.entity.UserCopItemEntity
import com.frame.common.utils.FmPagerAdapter
import com.frame.core.common.RxBus
import com.frame.core.event.RxBusEvent
import com.google.android.material.tabs.TabLayout
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * 补贴券排序-选择要排序的券（最多 10 张）
 */
class CashCouponChooseActivity : BaseAppActivity<CashCouponSortPresenter>(), CashCouponSortContract.View {

    /**
     * The order of these titles fixes the index that each list fragment receives.
     */
    private val titles = arrayListOf("全部", "平台券", "商品券", "店铺券")

    private val mFragments: ArrayList<Fragment> = ArrayList()

    /**
     * The coupons chosen on every tab, in the order they were chosen.
     */
    val filterAll: MutableList<UserCopItemEntity> = ArrayList()

    override fun getActivityLayoutId(): Int {
        return R.layout.mall_activity_cash_coupon_choose
    }

    override fun initUIView() {
        super.initUIView()
        setTitleText("选择补贴券")
        for (i in titles.indices) {
            // Each fragment gets its tab position, from 0 to 3.
            mFragments.add(CashCouponCenterChooseListFragment.newInstance(i))
        }
        val viewPager = findViewById<ViewPager>(R.id.mViewpager)
        viewPager.adapter = object : FmPagerAdapter(mFragments, supportFragmentManager) {
            override fun getPageTitle(position: Int): CharSequence? {
                return titles[position]
            }
        }
        // A limit of 4, the number of fragments, keeps every tab's fragment alive while the user
        // swipes between tabs.
        viewPager.offscreenPageLimit = mFragments.size
        findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(viewPager)
        findViewById<View>(R.id.tvSure)?.setOnClickListener {
            if (filterAll.isEmpty()) {
                showToast("请选择补贴券")
                return@setOnClickListener
            }
            // For example, coupons with ids 12 and 5, picked in that order, are sent as "12,5".
            mPresenter?.getCashCouponSortInsert(filterAll.joinToString(",") { it.id.toString() })
        }
        registerEvents()
        // Shows the count for the current picks, zero at start.
        setData()
    }

    /**
     * Event 1315 brings the coupons already in the sort list; they start out chosen, and the
     * lists are told to mark them (event 1316).
     */
    private fun registerEvents() {
        RxBus.getInstance().toObservable(RxBusEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe { event ->
                if (event.code == 1315) {
                    // A payload that is not a list leaves the picks unchanged, and items that are
                    // not coupons are dropped.
                    val chosen = (event.data as? List<*>)?.filterIsInstance<UserCopItemEntity>() ?: return@subscribe
                    filterAll.clear()
                    filterAll.addAll(chosen)
                    setData()
                    // Posted after filterAll has been replaced, so the lists that react to it see
                    // the new picks.
                    RxBus.getInstance().post(RxBusEvent(1316, ""))
                }
            }
    }

    fun setDataAll(bean: UserCopItemEntity) {
        // Matching is by id, so a coupon picked on two tabs is counted once.
        if (filterAll.none { it.id == bean.id }) {
            filterAll.add(bean)
        }
        setData()
    }

    fun setDataAllRemove(bean: UserCopItemEntity) {
        // Removing by id clears the coupon for every tab at once.
        filterAll.removeAll { it.id == bean.id }
        setData()
    }

    fun setData() {
        findViewById<TextView>(R.id.tvNum)?.text = "已选${filterAll.size}张"
    }

    override fun onSubmitSuccess(success: Boolean) {
        // On failure the page stays open and keeps the picks.
        if (success) {
            finish()
        }
    }

    override fun onDataSuccess(data: ArrayList<UserCopItemEntity>?) {
    }

    override fun onDeleteSuccess(success: Boolean) {
    }

    override fun createPresenter(): CashCouponSortPresenter {
        return CashCouponSortPresenter()
    }

    companion object {
        fun actionStart(context: Context) {
            context.startActivity(Intent(context, CashCouponChooseActivity::class.java))
        }
    }
}
