/*
 * Routed screen that titles itself with the intent's name extra and shows a
 * WphShopGoodsListFragment for the channel extra.
 */
package com.app.mall.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mall.R
import com.app.mall.ui.fragment.WphShopGoodsListFragment
import com.frame.common.base.BaseAppActivity
import com.frame.core.base.BaseEmptyContract
import com.frame.core.base.EmptyPresenter

/**
 * 唯品会频道商品列表
 */
@Route(path = "/mall/VphOtherShopGoodsListActivity")
class VphOtherShopGoodsListActivity : BaseAppActivity<EmptyPresenter>(), BaseEmptyContract.EmptyContractView {

    override fun getActivityLayoutId(): Int {
        return R.layout.mall_activity_jtk_container
    }

    override fun initUIView() {
        super.initUIView()
        // Callers put the channel in "id" and its name in "id1".
        setTitleText(intent.getStringExtra("id1") ?: "")
        // The fragment is added only when the container is empty, so a fragment restored after
        // recreation is not joined by a second one; its first argument is passed as an empty
        // string.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) supportFragmentManager.beginTransaction()
            .add(R.id.fragment_container, WphShopGoodsListFragment.newInstance("", intent.getStringExtra("id")))
            .commitAllowingStateLoss()
    }

    override fun createPresenter(): EmptyPresenter {
        return EmptyPresenter()
    }
}
