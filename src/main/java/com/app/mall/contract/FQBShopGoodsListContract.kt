/*
 * Declares a view and presenter that load a paged goods list and a title list.
 */
package com.app.mall.contract

import com.frame.common.entity.DtkGoodsEntity
import app.resources.ids3.base.BaseContract

interface FQBShopGoodsListContract : BaseContract {
    interface View : BaseContract.BaseView {
        fun doList(list: List<DtkGoodsEntity>)
        fun doTitleList(list: List<DtkGoodsEntity>)
    }

    interface Presenter : BaseContract.BasePresenter<View> {
        /**
         * isFqb is a nullable Boolean that defaults to false when left out.
         */
        fun getGoodsList(cid: String, type: String, pageId: Int, isFqb: Boolean? = false)

        fun getTitle()
    }
}
