/*
 * Shows DYListFragment, built by its activity-specific factory, inside v_container of a fragment
 * layout, and makes the status bar transparent with the flag set to true. Unlike a plain commit,
 * commitAllowingStateLoss does not throw when the activity state has already been saved.
 */
package com.app.mall.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mall.R
import com.app.mall.ui.fragment.DYListFragment
import com.frame.common.base.BaseAppActivity
import com.frame.core.base.BaseEmptyContract
import com.frame.core.base.EmptyPresenter
import com.frame.core.utils.StatusBarUtil

@Route(path = "/mall/DYListActivity")
class DYListActivity : BaseAppActivity<EmptyPresenter>(),
    BaseEmptyContract.EmptyContractView {
    
    override fun getActivityLayoutId(): Int {
        return R.layout.fragment_d_y_list
    }
    
    override fun initUIView() {
        supportFragmentManager.beginTransaction()
            .add(R.id.v_container, DYListFragment.createForAct())
            .commitAllowingStateLoss()
    }
    
    override fun setStatusBar() {
        StatusBarUtil.setTransparentForImageViewInFragment(this, null)
        StatusBarUtil.setStatusBarTextColor(this, true)
    }
    
    override fun createPresenter(): EmptyPresenter {
        return EmptyPresenter()
    }
}
