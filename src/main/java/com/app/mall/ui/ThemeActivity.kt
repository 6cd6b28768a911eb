/*
 * Routed screen whose only job is to place a ThemeFragment in its fragment container, built from
 * the theme id and title extras of the launching intent. The empty presenter gives the screen no
 * logic of its own.
 */
package com.app.mall.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mall.R
import com.app.mall.ui.fragment.ThemeFragment
import com.frame.common.base.BaseAppActivity
import com.frame.core.base.BaseEmptyContract
import com.frame.core.base.EmptyPresenter

/**
 * 主题专题页
 */
@Route(path = "/mall/ThemeActivity")
class ThemeActivity : BaseAppActivity<EmptyPresenter>(), BaseEmptyContract.EmptyContractView {

    override fun getActivityLayoutId(): Int {
        return R.layout.fragment_mall_secondpage
    }

    override fun initUIView() {
        // Absent extras reach the fragment as empty strings, never null.
        super.initUIView()
        // The route extras are "id" (the theme id) and "id1" (its title).
        supportFragmentManager.beginTransaction().add(R.id.fragment_container,
            ThemeFragment.newInstance(intent.getStringExtra("id") ?: "", intent.getStringExtra("id1") ?: ""))
            .commitAllowingStateLoss()
    }

    override fun createPresenter(): EmptyPresenter {
        return EmptyPresenter()
    }
}
