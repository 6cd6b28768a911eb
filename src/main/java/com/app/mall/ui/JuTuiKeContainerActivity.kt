/*
 * Opens a web-view fragment built from ARouter extras. The caller's "id", "id1" and "type" values
 * are injected into url, title and dataType and then passed to
 * JuTeuikeWebViewFragment.newInstance, which fills the activity's container. The activity's own
 * title bar is hidden, and an EmptyPresenter backs the view.
 */
package com.app.mall.ui

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mall.R
import com.app.mall.ui.fragment.JuTeuikeWebViewFragment
import com.frame.common.base.BaseAppActivity
import com.frame.core.base.BaseEmptyContract
import com.frame.core.base.EmptyPresenter
import kotlin.jvm.JvmField

/**
 * 聚推客-容器
 */
@Route(path = "/mall/JuTuiKeContainerActivity")
class JuTuiKeContainerActivity : BaseAppActivity<BaseEmptyContract.EmptyContractPresenter>(),
    BaseEmptyContract.EmptyContractView {

    /**
     * Filled from the extra named "id", not "url". It keeps its default when the caller omits that
     * extra.
     */
    @Autowired(name = "id")
    @JvmField
    var url = ""

    @Autowired(name = "id1")
    @JvmField
    var title = ""

    /**
     * Stays 0 when the route carries no "type" extra.
     */
    @Autowired(name = "type")
    @JvmField
    var dataType = 0

    override fun getActivityLayoutId(): Int {
        return R.layout.mall_activity_jtk_container
    }

    override fun initUIView() {
        super.initUIView()
        // Injection has to run before the fragment is built below. Otherwise newInstance would
        // receive the field defaults instead of the route's values.
        ARouter.getInstance().inject(this)
        findViewById<View>(R.id.llyTitleBarRoot).visibility = View.GONE // the page below has its own bar
        // Checking the container rather than savedInstanceState keeps exactly one fragment after a
        // recreate, because the restored fragment is found here.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            supportFragmentManager.beginTransaction().add(R.id.fragment_container,
                JuTeuikeWebViewFragment.newInstance(url, title, dataType)).commitAllowingStateLoss()
        }
    }

    override fun createPresenter(): EmptyPresenter {
        return EmptyPresenter()
    }

}
