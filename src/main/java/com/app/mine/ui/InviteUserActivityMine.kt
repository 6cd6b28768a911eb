/*
 * Hosts InviteUserFragment in a bare container. The fragment is added in initUIView after the base
 * setup runs, and setStatusBar replaces the base status-bar handling with StatusBarUtil's
 * transparent-in-fragment setup.
 */
package com.app.mine.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mine.R
import com.app.mine.ui.fragment.InviteUserFragment
import com.frame.core.base.BaseEmptyContract
import com.frame.core.base.EmptyPresenter
import com.frame.core.utils.StatusBarUtil

/**
 * 邀请好友：holds InviteUserFragment, which draws its own title bar.
 */
@Route(path = "/mine/InviteUserActivity")
class InviteUserActivityMine : BaseMineAppActivity<BaseEmptyContract.EmptyContractPresenter>(), BaseEmptyContract.EmptyContractView {

    override fun getActivityLayoutId(): Int {
        return R.layout.mine_activity_frag_container
    }

    override fun createPresenter(): EmptyPresenter {
        return EmptyPresenter()
    }

    override fun initUIView() {
        super.initUIView()
        // commitAllowingStateLoss does not throw if the activity's state was already saved, but
        // the add may then be lost on restore.
        supportFragmentManager.beginTransaction().add(R.id.frag_container, InviteUserFragment.newInstance()).commitAllowingStateLoss()
    }

    /**
     * Overrides without calling super, so only these two StatusBarUtil calls shape the status bar.
     */
    override fun setStatusBar() {
        StatusBarUtil.setTransparentForImageViewInFragment(this, null)
        StatusBarUtil.setStatusBarTextColor(this, false)
    }
}
