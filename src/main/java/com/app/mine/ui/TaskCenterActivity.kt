/*
 * Hosts the task center: an empty presenter, a single-container layout and one
 * TaskCenterFragmentNew, added when the UI is set up under a transparent status bar.
 */
package com.app.mine.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mine.R
import com.app.mine.ui.fragment.TaskCenterFragmentNew
import com.frame.common.base.BaseAppActivity
import com.frame.core.base.BaseEmptyContract
import com.frame.core.base.EmptyPresenter
import com.frame.core.utils.StatusBarUtil

/**
 * 任务中心：holds TaskCenterFragmentNew; the boolean extra "isNewTask" opens it on the new-user
 * tasks.
 */
@Route(path = "/mine/TaskCenterActivity")
class TaskCenterActivity : BaseAppActivity<BaseEmptyContract.EmptyContractPresenter>(), BaseEmptyContract.EmptyContractView {

    override fun getActivityLayoutId(): Int {
        return R.layout.mine_activity_frag_container
    }

    override fun createPresenter(): EmptyPresenter {
        return EmptyPresenter()
    }

    override fun initUIView() {
        super.initUIView()
        // A missing "isNewTask" extra reads as false. commitAllowingStateLoss does not throw if
        // the state was already saved.
        supportFragmentManager.beginTransaction()
            .add(R.id.frag_container, TaskCenterFragmentNew.newInstance(intent.getBooleanExtra("isNewTask", false)))
            .commitAllowingStateLoss()
    }

    override fun setStatusBar() {
        // The bar is made transparent first, and its text color is set after that.
        StatusBarUtil.setTransparentForImageViewInFragment(this, null)
        StatusBarUtil.setStatusBarTextColor(this, false)
    }
}
