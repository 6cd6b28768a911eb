package com.app.mall.contract

import app.base.mvp.base.BaseContract
import app.base.mvp.base.BaseContract.BasePresenter
import app.base.mvp.base.BaseContract.BaseView
import com.frame.common.entity.DtkGoodsEntity

interface TQGShopGoodsListContract : BaseContract {
    interface View : BaseView {
        /**
         * Only a non-null list reaches this view.
         */
        fun doList(list: List<DtkGoodsEntity>)
    }

    interface Presenter : BasePresenter<View> {
        /**
         * Order is required here, unlike contracts that take a nullable order.
         */
        fun getGoodsList(pageId: Int,order: String)
    }
}
