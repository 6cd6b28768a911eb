/*
 * Shows a low-price or 9.9 free-shipping list by placing one JXDJShopGoodsListFragment in
 * fragment_container. The title comes from "id1", and the "id" extra is handed to the fragment.
 */
package com.app.mall.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mall.R
import com.app.mall.ui.fragment.JXDJShopGoodsListFragment
import com.frame.common.base.BaseAppActivity
import com.frame.core.base.BaseEmptyContract
import com.frame.core.base.EmptyPresenter

/**
 * 精选低价包邮、9.9包邮
 */
@Route(path = "/mall/JXDJShopGoodsListActivity")
class JXDJShopGoodsListActivity : BaseAppActivity<EmptyPresenter>(), BaseEmptyContract.EmptyContractView {

    override fun getActivityLayoutId(): Int {
        return R.layout.mall_activity_jtk_container
    }

    override fun initUIView() {
        super.initUIView()
        // Callers put the list type in "id" and its name in "id1".
        setTitleText(intent.getStringExtra("id1") ?: "")
        // Unlike the title, the "id" extra is passed without an empty-string fallback, so a
        // missing extra reaches newInstance as null.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) supportFragmentManager.beginTransaction()
            .add(R.id.fragment_container, JXDJShopGoodsListFragment.newInstance(intent.getStringExtra("id")))
            .commitAllowingStateLoss()
    }

    override fun createPresenter(): EmptyPresenter {
        return EmptyPresenter()
    }
}
