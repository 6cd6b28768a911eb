/*
 * Hosts a web view fragment as a page of its own that the router can open. On setup it adds the
 * fragment to the container with the url and the title taken from the launching intent. It uses an
 * empty presenter, because the activity itself loads nothing.
 */
package com.app.mall.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mall.R
import com.app.mall.ui.fragment.BaaChanWebViewFragment
import com.frame.common.base.BaseAppActivity
import com.frame.core.base.BaseEmptyContract
import com.frame.core.base.EmptyPresenter

/**
 * 百川 H5 活动页
 */
@Route(path = "/mall/BaaChanWebViewActivity")
class BaaChanWebViewActivity : BaseAppActivity<EmptyPresenter>(), BaseEmptyContract.EmptyContractView {

    override fun getActivityLayoutId(): Int {
        return R.layout.fragment_mall_secondpage
    }

    override fun initUIView() {
        super.initUIView()
        // Callers put the title in "id" and the page url in "id1".
        supportFragmentManager.beginTransaction().add(R.id.fragment_container,
            BaaChanWebViewFragment.newInstance(intent.getStringExtra("id1"), intent.getStringExtra("id")))
            .commitAllowingStateLoss()
    }

    override fun createPresenter(): EmptyPresenter {
        return EmptyPresenter()
    }
}
