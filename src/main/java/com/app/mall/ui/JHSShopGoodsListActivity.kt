/*
 * Hosts a single JHSShopGoodsListFragment in R.id.fragment_container for the
 * /mall/JHSShopGoodsListActivity route. The activity itself only supplies the layout, the
 * presenter, the optional background styling and the status bar setup.
 */
package com.app.mall.ui

import android.os.Bundle
import android.widget.LinearLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mall.R
import com.app.mall.contract.JHSShopGoodsListContract
import com.app.mall.presenter.JHSShopGoodsListPresenter
import com.app.mall.ui.fragment.JHSShopGoodsListFragment
import com.frame.common.base.BaseAppActivity
import com.frame.common.entity.DtkGoodsEntity
import com.frame.core.utils.ShapeUtils
import com.frame.core.utils.StatusBarUtil

@Route(path = "/mall/JHSShopGoodsListActivity")
class JHSShopGoodsListActivity : BaseAppActivity<JHSShopGoodsListPresenter>(), JHSShopGoodsListContract.View {
    override fun doList(rows: List<DtkGoodsEntity>) {

    }


    override fun getActivityLayoutId(): Int {
        return R.layout.mall_activity_goods_list_jhs
    }



    override fun createPresenter(): JHSShopGoodsListPresenter {
        return JHSShopGoodsListPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only when ShapeUtils.isNeedChange() is true is the llLayout root passed to
        // ShapeUtils.changeViewBackground; otherwise the layout keeps its own background.
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeViewBackground(findViewById<LinearLayout>(R.id.llLayout),3,0)
        }
        // The fragment is added only on a fresh start. After a recreate the FragmentManager
        // restores the earlier fragment itself, so adding it again would stack a second copy in
        // the same container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.fragment_container,JHSShopGoodsListFragment.newInstance())
                .commitAllowingStateLoss()
        }
    }

    override fun setStatusBar() {
        StatusBarUtil.setTransparentForImageViewInFragment(this,null)
        StatusBarUtil.setStatusBarTextColor(this,false)
    }

}
