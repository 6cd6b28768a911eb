/*
 * Coupon screen that only hosts a TmallCouponFragment. It uses the empty contract and presenter,
 * so the activity has no logic of its own.
 */
package com.app.mall.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mall.R
import com.app.mall.ui.fragment.TmallCouponFragment
import com.frame.common.base.BaseAppActivity
import com.frame.core.base.BaseEmptyContract
import com.frame.core.base.EmptyPresenter
import com.frame.core.utils.StatusBarUtil

/**
 * @Description:优惠券
 */
@Route(path = "/mall/TMallCouponActivity")
class TMallCouponActivity : BaseAppActivity<BaseEmptyContract.EmptyContractPresenter>(),
   BaseEmptyContract.EmptyContractView {

    override fun getActivityLayoutId(): Int {
        return R.layout.activity_tmall_coupon
    }

    override fun initUIView() {
        StatusBarUtil.setTransparentForImageViewInFragment(this, null)
        StatusBarUtil.setStatusBarTextColor(mActivity, true)
        // commitAllowingStateLoss lets the add go through even after state is saved. The fragment
        // fills the v_container view.
        supportFragmentManager.beginTransaction()
            .add(R.id.v_container, TmallCouponFragment.createForAct())
            .commitAllowingStateLoss()
    }

    /**
     * EmptyPresenter is returned where the type parameter is EmptyContractPresenter.
     */
    override fun createPresenter(): EmptyPresenter {
        return EmptyPresenter()
    }
}
