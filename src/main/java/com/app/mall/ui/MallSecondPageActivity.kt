/*
 * Opens the mall's DIY second page by placing one MallSecondPageFragment in fragment_container,
 * built from the "id" extra or an empty string.
 */
package com.app.mall.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mall.R
import com.app.mall.ui.fragment.MallSecondPageFragment
import com.frame.common.base.BaseAppActivity
import com.frame.core.base.BaseEmptyContract
import com.frame.core.base.EmptyPresenter

/**
 * 商城二级页（DIY 页）
 */
@Route(path = "/mall/MallSecondPageActivity")
class MallSecondPageActivity : BaseAppActivity<EmptyPresenter>(), BaseEmptyContract.EmptyContractView {

    override fun getActivityLayoutId(): Int {
        return R.layout.fragment_mall_secondpage
    }

    override fun initUIView() {
        // The fragment is added on every initUIView call, without checking whether the container
        // already holds one.
        super.initUIView()
        // "id" is the activity code of the DIY page.
        supportFragmentManager.beginTransaction().add(R.id.fragment_container,
            MallSecondPageFragment.newInstance(intent.getStringExtra("id") ?: ""))
            .commitAllowingStateLoss()
    }

    override fun createPresenter(): EmptyPresenter {
        return EmptyPresenter()
    }
}
