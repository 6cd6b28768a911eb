/*
 * Hosts ShareFriendFragmnt in frag_container with an empty presenter, and draws the status bar
 * transparently over the fragment's content.
 */
package com.app.mine.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mine.R
import com.app.mine.ui.fragment.ShareFriendFragmnt
import com.frame.common.base.BaseAppActivity
import com.frame.core.base.BaseEmptyContract
import com.frame.core.base.EmptyPresenter
import com.frame.core.utils.StatusBarUtil

@Route(path = "/mine/ShareFriendActivity")
class ShareFriendActivity : BaseAppActivity<BaseEmptyContract.EmptyContractPresenter>(),BaseEmptyContract.EmptyContractView {
    override fun getActivityLayoutId(): Int {
        return R.layout.mine_activity_share_friend
    }

    override fun createPresenter(): EmptyPresenter {
        return EmptyPresenter()
    }

    override fun initUIView() {
        super.initUIView()
        // commitAllowingStateLoss lets the add go ahead even after state has been saved, at the
        // cost that the transaction can be lost if state is later restored.
        supportFragmentManager.beginTransaction().add(R.id.frag_container,ShareFriendFragmnt.newInstance()).commitAllowingStateLoss()
    }

    /**
     * This replaces the base class's status bar setup with a transparent bar and sets its text
     * colour through setStatusBarTextColor.
     */
    override fun setStatusBar() {
        StatusBarUtil.setTransparentForImageViewInFragment(this, null)
        StatusBarUtil.setStatusBarTextColor(this,false)
    }
}
