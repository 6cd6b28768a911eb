/*
 * Shows the subsidy-voucher usage records as a list screen. BaseAppListActivity is given this
 * screen's layout, title, presenter and CashCouponMessageAdapter, and the base class drives the
 * list through these overrides.
 */
package com.app.mine.ui

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import app.main.mine.contract.CashCouponContract
import com.app.mine.R
import com.app.mine.presenter.CashCouponCenterMessagePresenter
import com.app.mine.ui.adapter.CashCouponMessageAdapter
import com.frame.common.base.BaseAppListActivity
import com.frame.core.entity.NoticeEntity

@Route(path = "/mine/CashCouponCenterMessageActivity")
class CashCouponCenterMessageActivity :
        BaseAppListActivity<NoticeEntity, CashCouponMessageAdapter, CashCouponCenterMessagePresenter>(), CashCouponContract.CashCouponView {

    /**
     * The super call runs first, so the base list setup is done before the title is set.
     */
    override fun initUIView() {
        super.initUIView()
        setTitleText("补贴券使用记录")

    }

    override fun getActivityLayoutId(): Int {
        return R.layout.mine_activity_cash_coupon_center_message
    }

    override fun createPresenter(): CashCouponCenterMessagePresenter {
        return CashCouponCenterMessagePresenter()
    }

    /**
     * A new adapter is returned on each call.
     */
    override fun getAdapter(): CashCouponMessageAdapter {
        return CashCouponMessageAdapter()
    }

    override fun getData() {
    }

    override fun itemClick(adapter: CashCouponMessageAdapter?, view: View?, position: Int) {

    }

    override fun itemChildClick(adapter: CashCouponMessageAdapter?, view: View?, position: Int) {
    }

}
