/*
 * Contract for a goods list paged by an Int pageId, whose View receives each page as a non-null
 * DtkGoodsEntity list.
 */
package com.app.mall.contract

import app.resources.ids3.base.BaseContract
import app.resources.ids3.base.BaseContract.BasePresenter
import app.resources.ids3.base.BaseContract.BaseView
import com.frame.common.entity.DtkGoodsEntity

interface TMCSShopGoodsListContract : BaseContract {
    interface View : BaseView {
        fun doList(list: List<DtkGoodsEntity>)
    }

    interface Presenter : BasePresenter<View> {
        fun getGoodsList(pageId: Int)
    }
}
