/*
 * Hosts a second-level mall page chosen by a page code and decides which child fragment fills
 * R.id.fragment_container. initView reads the page code and a hide-back flag from the arguments
 * and asks the presenter for that page's configuration. When doSecondCateData is called, one of
 * two child fragments is added, and both get the same code and flag. The other view callbacks have
 * empty bodies here.
 */
package com.app.mall.ui.fragment

import android.os.Bundle
import android.view.View
import com.app.mall.R
import com.app.mall.contract.MallSecondPageContract
import com.app.mall.presenter.MallSecondPagePresenterImpl
import com.frame.common.entity.PPJXGoodsEntity
import com.frame.common.entity.TmallCouponListEntity
import com.frame.core.base.BaseFragment
import com.frame.core.entity.MainIndexGoodsConfigEntity
import com.frame.core.entity.ShopUIEntity

class MallSecondPageFragment : BaseFragment<MallSecondPageContract.MallSecondPagePresenter?>(),
    MallSecondPageContract.MallSecondPageView {
    /**
     * Both values are passed on unchanged to whichever child fragment doSecondCateData creates.
     */
    var pageCode: String? = ""
    var isHideBack = 0

    companion object {
        val PAGECODE_KEY: String = "PAGECODE_KEY"
        fun newInstance(pageCode: String): MallSecondPageFragment {
            val fragment = MallSecondPageFragment()
            val bundle = Bundle()
            bundle.putString(PAGECODE_KEY, pageCode)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Differs from newInstance only by storing FRAGMENT_EXTRA_TYPE = 1.
         */
        fun newInstanceForMainTab(pageCode: String): MallSecondPageFragment {
            val fragment = MallSecondPageFragment()
            val bundle = Bundle()
            bundle.putString(PAGECODE_KEY, pageCode)
            bundle.putInt("FRAGMENT_EXTRA_TYPE", 1) //表示该页面是在商城首页展示
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_mall_secondpage
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        pageCode = getArguments()?.getString(PAGECODE_KEY)
        // getInt gives 0 when the key is absent, so newInstance leads to 0 and
        // newInstanceForMainTab to 1. The elvis operator covers the case of no arguments at all.
        isHideBack = getArguments()?.getInt("FRAGMENT_EXTRA_TYPE") ?: 0
        // If mPresenter is null, no configuration is requested and no child fragment is ever
        // added.
        mPresenter?.fetchConfigDataType(pageCode)
    }

    override fun createPresenter(): MallSecondPagePresenterImpl {
        return MallSecondPagePresenterImpl()
    }

    override fun onConfigData(
        activityTitle: String,
        shareTitle: String?,
        shareImage: String?,
        configList: List<ShopUIEntity>
    ) {
    }

    override fun doFloatingButton(entity: ShopUIEntity) {
    }

    override fun doBackGround(entity: ShopUIEntity) {
    }

    override fun doSecondCateData(isShowCategoryTemplate: Boolean) {
        // true shows the category template page; false shows the index page.
        if (isShowCategoryTemplate) {
            // add rather than replace, so each call puts another child into the container.
            // commitAllowingStateLoss lets the transaction run even after state has been saved.
            childFragmentManager.beginTransaction()
                .add(
                    R.id.fragment_container,
                    MallSecondCatPageFragment.newInstance(pageCode, isHideBack)
                ).commitAllowingStateLoss()
        } else {
            childFragmentManager.beginTransaction()
                .add(R.id.fragment_container, MallSecondPageIndexFragment.newInstance(pageCode,isHideBack))
                .commitAllowingStateLoss()
        }
    }

    override fun doBrandGoods(data: PPJXGoodsEntity?) {
    }

    override fun doTmallCouponGoods(data: List<TmallCouponListEntity>?) {
    }

    override fun doSecondCateList(entity: ShopUIEntity) {
    }

    override fun addSquareMenuView(entity: ShopUIEntity) {
    }

    override fun doBottomGoodsSrc(list: List<MainIndexGoodsConfigEntity>?, src: String) {
    }
}
