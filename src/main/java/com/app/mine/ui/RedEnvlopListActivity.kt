/*
 * Hosts the red envelope list. The activity has no logic of its own and uses an EmptyPresenter.
 * The RedEnvlopListFragment placed in the layout's frag_container does the work. The class is
 * open, so other activities can extend it. It overrides the dialog position values and the status
 * bar setup from BaseAppActivity.
 */
package com.app.mine.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mine.R
import com.app.mine.ui.fragment.RedEnvlopListFragment
import com.frame.common.base.BaseAppActivity
import com.frame.core.base.BaseEmptyContract
import com.frame.core.base.EmptyPresenter
import com.frame.core.utils.StatusBarUtil

/**
 * 我的红包列表
 */
@Route(path = "/mine/RedEnviopeActivity")
open class RedEnvlopListActivity : BaseAppActivity<BaseEmptyContract.EmptyContractPresenter>(),
    BaseEmptyContract.EmptyContractView {
    override fun createPresenter(): EmptyPresenter {
        return EmptyPresenter()
    }

    override fun getDialogPosition(): Int {
        return 7
    }

    override fun getDialogPositionType(): Int {
        return 1
    }

    override fun getActivityLayoutId(): Int {
        return R.layout.activity_red_envlop_list
    }


    override fun initUIView() {
        super.initUIView()
        // The list fragment is added only when none was restored into the container after
        // recreation. commitAllowingStateLoss allows the commit even after the
        // state has been saved.
        if (supportFragmentManager.findFragmentById(R.id.frag_container) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.frag_container, RedEnvlopListFragment.newInstance())
                .commitAllowingStateLoss()
        }
    }

    /**
     * Makes the status bar transparent over fragment content and sets its text color, both through
     * StatusBarUtil.
     */
    override fun setStatusBar() {
        StatusBarUtil.setTransparentForImageViewInFragment(this, null)
        StatusBarUtil.setStatusBarTextColor(this, false)
    }


}
