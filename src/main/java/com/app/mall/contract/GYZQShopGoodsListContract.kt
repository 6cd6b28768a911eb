/*
 * Declares a view and presenter that load a paged goods list and a title list.
 */
package com.app.mall.contract

import com.frame.common.entity.DtkGoodsEntity
import com.frame.common.entity.HdkGoodsEntityNew
import app.resources.ids3.base.BaseContract

interface GYZQShopGoodsListContract : BaseContract {
    interface View : BaseContract.BaseView {
        /**
         * The goods list and the title list use different entity types.
         */
        fun doList(list: List<HdkGoodsEntityNew>)
        fun doTitleList(list: List<DtkGoodsEntity>)
    }

    interface Presenter : BaseContract.BasePresenter<View> {
        fun getGoodsList(page: Int, cid: String?)

        fun getTitle()
    }
}
