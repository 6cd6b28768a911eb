/*
 * Pairs a View that receives shop lists and liked goods lists with a presenter typed on it that
 * adds no methods of its own.
 */
package com.app.mall.contract

import app.resources.ids3.base.BaseContract.BasePresenter
import app.resources.ids3.base.BaseContract.BaseView
import com.app.mall.entity.TsExamineShopEntity
import com.frame.common.entity.DtkGoodsEntity

interface MallExamineContract {

    interface View : BaseView {
        fun doShopList(resultList: List<TsExamineShopEntity>?)
        fun doLikeList(resultList: List<DtkGoodsEntity>?)
        /**
         * Overload of doLikeList that also carries a nullable mid; in both overloads the list may
         * be null.
         */
        fun doLikeList(mid: String?, resultList: List<DtkGoodsEntity>?)
    }

    interface BaseExaminePresenter : BasePresenter<View>

}
