/*
 * Shows the 今日值得买 list by placing one JRZDMShopGoodsListFragment in fragment_container under a
 * fixed title.
 */
package com.app.mall.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mall.R
import com.app.mall.ui.fragment.JRZDMShopGoodsListFragment
import com.frame.common.base.BaseAppActivity
import com.frame.core.base.BaseEmptyContract
import com.frame.core.base.EmptyPresenter

/**
 * 今日值得买
 */
@Route(path = "/mall/JRZDMShopGoodsListActivity")
class JRZDMShopGoodsListActivity : BaseAppActivity<EmptyPresenter>(), BaseEmptyContract.EmptyContractView {

    override fun getActivityLayoutId(): Int {
        return R.layout.mall_activity_jtk_container
    }

    override fun initUIView() {
        super.initUIView()
        setTitleText("今日值得买")
        // The fragment is added only when the container is empty, so a restored fragment is reused
        // after recreation instead of being stacked under a new one.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) supportFragmentManager.beginTransaction()
            .add(R.id.fragment_container, JRZDMShopGoodsListFragment.newInstance())
            .commitAllowingStateLoss()
    }

    override fun createPresenter(): EmptyPresenter {
        return EmptyPresenter()
    }
}
