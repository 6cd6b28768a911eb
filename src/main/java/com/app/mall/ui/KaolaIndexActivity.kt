/*
 * Shows the Kaola index screen by placing KaolaIndexFragment.newInstanceForMainIndex() into
 * R.id.fl_fragment, using the same layout as LocalLifeActivity, and sets a transparent status bar.
 * It implements KaolaIndexContract.View with a KaolaIndexPresenter, while the visible content
 * comes from the hosted fragment.
 */
package com.app.mall.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mall.R
import com.app.mall.contract.KaolaIndexContract
import com.app.mall.presenter.KaolaIndexPresenter
import com.app.mall.ui.fragment.KaolaIndexFragment
import com.frame.common.base.BaseAppActivity
import com.frame.common.entity.CateTittleEntity
import com.frame.common.entity.GoodsRulesEntity
import com.frame.common.entity.KlGoodsListEntity
import com.frame.core.utils.StatusBarUtil

@Route(path = "/mall/KaolaIndexActivity")
class KaolaIndexActivity : BaseAppActivity<KaolaIndexPresenter>(), KaolaIndexContract.View {
    override fun taskList(data: ArrayList<CateTittleEntity>?) {

    }

    override fun transformSucc(link: KlGoodsListEntity?) {

    }

    override fun doGridRules(data: GoodsRulesEntity?) {

    }

    override fun cateList(data: ArrayList<CateTittleEntity>?) {
    }

    override fun getActivityLayoutId(): Int {
        return R.layout.activity_local_life_layout
    }

    override fun createPresenter(): KaolaIndexPresenter {
        return KaolaIndexPresenter()
    }

    override fun initUIView() {
        super.initUIView()
        // This uses replace under the tag "KaolaIndexFragment" rather than add behind a lookup.
        // Each initUIView call therefore swaps in a new fragment and removes whatever the
        // container already held, instead of stacking copies.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_fragment, KaolaIndexFragment.newInstanceForMainIndex(),"KaolaIndexFragment")
            .commitAllowingStateLoss()
    }

    override fun setStatusBar() {
        StatusBarUtil.setTransparentForImageViewInFragment(this,null)
        StatusBarUtil.setStatusBarTextColor(this,false)
    }
}
