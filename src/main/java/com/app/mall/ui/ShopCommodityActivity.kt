/*
 * Shows one ShopCommodityFragment on a screen of its own. The route's "id" and "id1" extras are
 * passed straight to the fragment, which builds the page.
 */
package com.app.mall.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mall.R
import com.app.mall.ui.fragment.ShopCommodityFragment
import com.frame.common.base.BaseAppActivity
import com.frame.core.base.BaseEmptyContract
import com.frame.core.base.EmptyPresenter

/**
 * 商品专题页
 */
@Route(path = "/mall/ShopCommodityActivity")
class ShopCommodityActivity : BaseAppActivity<EmptyPresenter>(), BaseEmptyContract.EmptyContractView {

    override fun getActivityLayoutId(): Int {
        return R.layout.fragment_mall_secondpage
    }

    override fun initUIView() {
        super.initUIView()
        // The route extras are "id" (the commodity page data) and "id1" (its title).
        supportFragmentManager.beginTransaction().add(R.id.fragment_container,
            ShopCommodityFragment.newInstance(intent.getStringExtra("id") ?: "", intent.getStringExtra("id1") ?: ""))
            .commitAllowingStateLoss()
    }

    override fun createPresenter(): EmptyPresenter {
        return EmptyPresenter()
    }
}
