/*
 * Shows the HDKTenBillionApiParentFragment full screen. It uses an empty presenter and sets a
 * transparent status bar with light text.
 */
package com.app.mall.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mall.R
import com.app.mall.ui.fragment.HDKTenBillionApiParentFragment
import com.frame.core.base.BaseActivity
import com.frame.core.base.BaseEmptyContract
import com.frame.core.base.EmptyPresenter
import com.frame.core.utils.StatusBarUtil

@Route(path = "/mall/HDKTenBillionApiActivity")
class HDKTenBillionApiActivity : BaseActivity<BaseEmptyContract.EmptyContractPresenter>(), BaseEmptyContract.EmptyContractView {


    override fun getActivityLayoutId(): Int = R.layout.activity_tmall_coupon

    override fun initUIView() {
        StatusBarUtil.setTransparentForImageViewInFragment(this, null)
        StatusBarUtil.setStatusBarTextColor(mActivity,false)
        // The fragment is added only when the container is empty. After recreation the
        // FragmentManager restores the old fragment, and this check stops a second one from
        // stacking on it. commitAllowingStateLoss lets the commit run even after state has been
        // saved.
        if (supportFragmentManager.findFragmentById(R.id.v_container) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.v_container, HDKTenBillionApiParentFragment.createForAct())
                .commitAllowingStateLoss()
        }
    }

    override fun createPresenter() = EmptyPresenter()

}
