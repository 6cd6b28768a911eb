/*
 * Hosts a LocalLifeFragment in R.id.fl_fragment with an EmptyPresenter and a transparent status
 * bar. Unlike the other screens here, it extends BaseActivity rather than BaseAppActivity.
 */
package com.app.mall.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mall.R
import com.app.mall.ui.fragment.LocalLifeFragment
import com.frame.core.base.BaseActivity
import com.frame.core.base.BaseEmptyContract
import com.frame.core.base.EmptyPresenter
import com.frame.core.utils.StatusBarUtil

@Route(path = "/mall/LocalLifeActivity")
class LocalLifeActivity : BaseActivity<BaseEmptyContract.EmptyContractPresenter>(),
    BaseEmptyContract.EmptyContractView {


    override fun getActivityLayoutId(): Int {
        return R.layout.activity_local_life_layout
    }

    override fun createPresenter(): EmptyPresenter {
        return EmptyPresenter()
    }

    override fun initUIView() {
        super.initUIView()
        // The tag lookup finds a fragment the FragmentManager has restored, so only a first start
        // adds one. Without it, a recreate would leave two fragments in the container.
        if (supportFragmentManager.findFragmentByTag("LocalLifeFragment") == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fl_fragment, LocalLifeFragment(),"LocalLifeFragment")
                .commitAllowingStateLoss()
        }
    }

    override fun setStatusBar() {
        StatusBarUtil.setTransparentForImageViewInFragment(this,null)
        StatusBarUtil.setStatusBarTextColor(this,false)
    }
}
