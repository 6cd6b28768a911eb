/*
 * Pairs a Presenter, a BasePresenter of View that fetches goods by an Int page id, with a View
 * whose doList receives a non-null list of DtkGoodsEntity.
 */
package com.app.mall.contract

import app.resources.ids3.base.BaseContract
import app.resources.ids3.base.BaseContract.BasePresenter
import app.resources.ids3.base.BaseContract.BaseView
import com.frame.common.entity.DtkGoodsEntity

interface JHSShopGoodsListContract : BaseContract {
    interface Presenter : BasePresenter<View> {
        fun getGoodsList(pageId: Int)
    }


    interface View : BaseView {
        fun doList(list: List<DtkGoodsEntity>)
    }
}
