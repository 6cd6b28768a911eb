/*
 * Shows a DouCouponListFragment in a fragment container under a transparent status bar. The empty
 * presenter adds no logic of its own.
 */
package com.app.mall.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mall.R
import com.app.mall.ui.fragment.DouCouponListFragment
import com.frame.common.base.BaseAppActivity
import com.frame.core.base.BaseEmptyContract
import com.frame.core.base.EmptyPresenter
import com.frame.core.utils.StatusBarUtil

@Route(path = "/mall/HdkShopGoodsListActivity")
class HdkShopGoodsListActivity : BaseAppActivity<EmptyPresenter>(), BaseEmptyContract.EmptyContractView {
    override fun getActivityLayoutId(): Int {
        return R.layout.mall_activity_goods_list_hdk
    }

    override fun initUIView() {
        super.initUIView()
        // Adds the fragment unless one is already in the container; the base setup from super runs first.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            // commitAllowingStateLoss lets the add go through even if the activity has already
            // saved its state, at the cost of losing that commit on restore.
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, DouCouponListFragment.newInstance())
                .commitAllowingStateLoss()
        }
    }

    /**
     * Overrides the base status bar setup so the page draws under a transparent status bar with
     * light text.
     */
    override fun setStatusBar() {
        StatusBarUtil.setTransparentForImageViewInFragment(this, null)
        StatusBarUtil.setStatusBarTextColor(this, false)
    }

    override fun createPresenter(): EmptyPresenter {
        return EmptyPresenter()
    }

}
