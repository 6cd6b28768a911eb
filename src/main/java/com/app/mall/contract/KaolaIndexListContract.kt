/*
 * Declares a goods list contract whose Presenter offers two page fetches with identical
 * signatures: an Int page index and a nullable pool name. Its View receives a nullable list of
 * KlGoodsListDataEntity.
 */
package com.app.mall.contract

import app.resources.ids3.base.BaseContract.BasePresenter
import app.resources.ids3.base.BaseContract.BaseView
import com.frame.common.entity.KlGoodsListDataEntity

/**
 * Describe:考拉商品
 */
interface KaolaIndexListContract {

    interface View : BaseView {

        fun goodsList(goodsIdList: List<KlGoodsListDataEntity>?)
    }

    interface Presenter : BasePresenter<View> {
        fun getGoodsList(pageIndex: Int,poolName:String?)
        /**
         * Same parameters as getGoodsList. Callers choose between the two by name alone, since
         * their signatures cannot tell them apart.
         */
        fun getNormalGoodsList(pageIndex: Int,poolName:String?)
    }
}
