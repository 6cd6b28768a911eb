/*
 * Pairs a goods detail Presenter with a View for collect state, goods info and link
 * transformation. Unlike the contracts that extend BaseContract, the outer interface here extends
 * nothing.
 */
package com.app.mall.contract

import android.content.Context
import app.resources.ids3.base.BaseContract.BasePresenter
import app.resources.ids3.base.BaseContract.BaseView
import com.frame.common.entity.KlGoodsListDataEntity
import com.frame.common.entity.KlGoodsListEntity

interface KaolaGoodsDetailContract {

    interface View : BaseView {
        fun doIsCollect(b: Boolean)
        fun goodsInfo(data: KlGoodsListDataEntity?)
        /**
         * Receives a KlGoodsListEntity, while goodsInfo receives a KlGoodsListDataEntity, so
         * detail data and transform results use different types.
         */
        fun transformSucc(data: KlGoodsListEntity?)
    }

    interface Presenter : BasePresenter<View> {
        /**
         * Context is nullable for the collect check but not for insertGoodsCollect, so only the
         * check can be called without one.
         */
        fun checkGoodsIsCollect(context: Context?, goodIds: String)
        fun insertGoodsCollect(context: Context, goodsId: String, doType: Int)
        fun getGoodsInfo(goodsId: String?)
    }
}
