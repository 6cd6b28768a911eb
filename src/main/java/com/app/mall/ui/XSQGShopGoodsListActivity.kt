/*
 * Hosts a single XSQGShopGoodsListFragment inside fragment_container, with an EmptyPresenter
 * because the activity makes no presenter calls of its own. During initUIView it first restyles
 * two container views when ShapeUtils reports that a change is needed, then attaches the list
 * fragment. Because the fragment manager restores fragments itself when the activity is recreated,
 * the add step checks the container first. setStatusBar makes the status bar transparent over
 * content and sets its text colour with the false flag.
 */
package com.app.mall.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mall.R
import com.app.mall.ui.fragment.XSQGShopGoodsListFragment
import com.frame.common.base.BaseAppActivity
import com.frame.core.base.BaseEmptyContract
import com.frame.core.base.EmptyPresenter
import com.frame.core.utils.ShapeUtils
import com.frame.core.utils.StatusBarUtil

@Route(path = "/mall/XSQGShopGoodsListActivity")
class XSQGShopGoodsListActivity : BaseAppActivity<BaseEmptyContract.EmptyContractPresenter>(), BaseEmptyContract.EmptyContractView {
    override fun createPresenter(): EmptyPresenter {
        return EmptyPresenter()
    }

    override fun getActivityLayoutId(): Int {
        return R.layout.mall_activity_goods_list_xsqg
    }

    override fun initUIView() {
        super.initUIView()
        // When no change is needed, view1 and flLayout keep the backgrounds from the layout; the
        // 10 and 0 arguments are passed through to ShapeUtils unchanged.
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeViewBackground(findViewById(R.id.view1), 10, 0)
            ShapeUtils.changeViewBackground(findViewById(R.id.flLayout), 10, 0)
        }
        // The list fragment is added only when the container does not already hold one; committing
        // allowing state loss avoids a crash if this runs after state is saved.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            supportFragmentManager.beginTransaction()
                    .add(R.id.fragment_container, XSQGShopGoodsListFragment.newInstance())
                    .commitAllowingStateLoss()
        }
    }

    /**
     * Overrides the base status bar setup, so the transparent style here replaces whatever the
     * base activity would apply.
     */
    override fun setStatusBar() {
        StatusBarUtil.setTransparentForImageViewInFragment(this, null)
        StatusBarUtil.setStatusBarTextColor(this, false)
    }
}
