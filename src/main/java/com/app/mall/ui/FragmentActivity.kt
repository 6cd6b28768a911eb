/*
 * Hosts a single Dtk1ShopGoodsListFragment in fragment_container. The page title comes from the
 * "id1" extra and the fragment receives the "id" extra; each becomes an empty string when absent.
 */
package com.app.mall.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mall.R
import com.app.mall.ui.fragment.Dtk1ShopGoodsListFragment
import com.frame.common.base.BaseAppActivity
import com.frame.core.base.BaseEmptyContract
import com.frame.core.base.EmptyPresenter

/**
 * 单个淘宝商品榜单
 */
@Route(path = "/mall/FragmentActivity")
class FragmentActivity : BaseAppActivity<EmptyPresenter>(), BaseEmptyContract.EmptyContractView {

    override fun getActivityLayoutId(): Int {
        return R.layout.mall_activity_jtk_container
    }

    override fun initUIView() {
        super.initUIView()
        // Callers put the list id in "id" and its title in "id1".
        setTitleText(intent.getStringExtra("id1") ?: "")
        // commitAllowingStateLoss lets the add go through even after state has been saved, at the
        // risk that the change is lost on restore.
        supportFragmentManager.beginTransaction()
            .add(R.id.fragment_container, Dtk1ShopGoodsListFragment.newInstance(intent.getStringExtra("id") ?: ""))
            .commitAllowingStateLoss()
    }

    override fun createPresenter(): EmptyPresenter {
        return EmptyPresenter()
    }
}
