/*
 * Hosts one CashCouponCenterFragment in frag_container. The fragment gets the "current" and
 * "current2" int extras, which default to 0 and -1 when absent. The fragment is added once in
 * initUIView and keeps the arguments it received then. onNewIntent only re-reads current into the
 * field. The status bar is made transparent for this screen.
 */
package com.app.mall.ui

import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mall.R
import com.app.mall.contract.CashCouponCenterContract
import com.app.mall.presenter.CashCouponCenterPresenter
import com.app.mall.ui.fragment.CashCouponCenterFragment
import com.frame.common.base.BaseAppActivity
import com.frame.core.utils.StatusBarUtil

/**
 * This route path is the one other modules use to open this screen through the router.
 */
@Route(path = "/mall/CashCouponCenterActivity")
class CashCouponCenterActivity : BaseAppActivity<CashCouponCenterPresenter>(),
    CashCouponCenterContract.View {
    var current: Int = 0
    override fun getActivityLayoutId(): Int {
        return R.layout.mall_activity_cash_coupon_center
    }

    private fun getIntentData() {
        current = intent?.getIntExtra("current", 0) ?: 0
    }

    override fun initUIView() {
        super.initUIView()
        getIntentData()
        current = intent?.getIntExtra("current", 0) ?: 0

        // Allowing state loss lets the add go through even after state is saved, but the
        // transaction is then not restored with the saved state.
        supportFragmentManager.beginTransaction().add(
            R.id.frag_container,
            CashCouponCenterFragment.newInstance(1, current, intent?.getIntExtra("current2", -1) ?: -1)
        ).commitAllowingStateLoss()
    }

    /**
     * Only the current field is refreshed here; the fragment that was already added is not
     * rebuilt.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        getIntentData()
    }

    /**
     * 设置状态栏
     */
    override fun setStatusBar() {
        StatusBarUtil.setTransparentForImageViewInFragment(this, null)
        StatusBarUtil.setStatusBarTextColor(this, false)
    }

    override fun getDialogPositionType(): Int {
        return 1
    }

    override fun getDialogPosition(): Int {
        return 12
    }

    override fun createPresenter(): CashCouponCenterPresenter {
        return CashCouponCenterPresenter()
    }
}
