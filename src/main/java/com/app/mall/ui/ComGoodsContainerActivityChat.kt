/*
 * Hosts DtkHistoryLowFragment in frag_container under a transparent status bar. The fragment is
 * added only when the container is empty, because after recreation the fragment manager has
 * already restored it. commitNow makes the fragment present before initUIView returns.
 */
package com.app.mall.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mall.R
import com.app.mall.ui.fragment.DtkHistoryLowFragment
import com.frame.common.base.BaseAppActivity
import com.frame.core.base.BaseEmptyContract
import com.frame.core.base.EmptyPresenter
import com.frame.core.utils.StatusBarUtil

@Route(path = "/mall/ComGoodsContainerActivity")
class ComGoodsContainerActivityChat : BaseAppActivity<BaseEmptyContract.EmptyContractPresenter>(),
    BaseEmptyContract.EmptyContractView {
    override fun getActivityLayoutId(): Int {
        return R.layout.activity_com_goods_container
    }

    override fun initUIView() {
        super.initUIView()
        if (supportFragmentManager.findFragmentById(R.id.frag_container) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.frag_container, DtkHistoryLowFragment.newInstance()).commitNow()
        }
    }

    override fun setStatusBar() {
        StatusBarUtil.setTransparentForImageViewInFragment(this, null)
        StatusBarUtil.setStatusBarTextColor(this, false)
    }

    override fun createPresenter(): EmptyPresenter {
        return EmptyPresenter()
    }
}
