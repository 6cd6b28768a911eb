/*
 * Presenter's getGoodsList takes no arguments, so this contract passes no page or filter. View
 * receives a non-null list of JRZDMGoodsEntity.
 */
package com.app.mall.contract

import app.resources.ids3.base.BaseContract
import app.resources.ids3.base.BaseContract.BasePresenter
import app.resources.ids3.base.BaseContract.BaseView
import com.frame.common.entity.JRZDMGoodsEntity

interface JRZDMShopGoodsListContract : BaseContract {
    interface Presenter : BasePresenter<View> {
        fun getGoodsList()
    }


    interface View : BaseView {
        fun doList(list: List<JRZDMGoodsEntity>)
    }
}
