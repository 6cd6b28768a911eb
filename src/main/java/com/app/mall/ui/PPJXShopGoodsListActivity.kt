/*
 * Hosts the shop goods list as a fragment inside an activity that has no presenter logic of its
 * own and is opened by its route path. initUIView adds one PPJXShopGoodsListFragment to the
 * container unless one is already there. setStatusBar makes the status bar transparent for this
 * fragment-driven screen.
 */
package com.app.mall.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mall.R
import com.app.mall.ui.fragment.PPJXShopGoodsListFragment
import com.frame.common.base.BaseAppActivity
import com.frame.core.base.BaseEmptyContract
import com.frame.core.base.EmptyPresenter
import com.frame.core.utils.StatusBarUtil

@Route(path = "/mall/PPJXShopGoodsListActivity")
class PPJXShopGoodsListActivity : BaseAppActivity<BaseEmptyContract.EmptyContractPresenter>(), BaseEmptyContract.EmptyContractView {

    override fun getActivityLayoutId(): Int {
        return R.layout.mall_activity_goods_list_ppjx
    }

    override fun initUIView() {
        super.initUIView()
        // The fragment is added only when none is already in the container, such as one
        // restored by the system.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) != null) return
        val fragment = PPJXShopGoodsListFragment.newInstance()
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.add(R.id.fragment_container, fragment)
        // commitAllowingStateLoss does not throw if the activity's state has already been saved,
        // but in that case this add may be lost on restore.
        transaction.commitAllowingStateLoss()
    }


    override fun createPresenter(): EmptyPresenter {
        return EmptyPresenter()
    }

    override fun setStatusBar() {
        StatusBarUtil.setTransparentForImageViewInFragment(this, null)
        StatusBarUtil.setStatusBarTextColor(this, false)

    }

}
