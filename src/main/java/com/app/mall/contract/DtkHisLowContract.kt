/*
 * Declares two presenters that share one view: one exposes a title list, the other loads paged
 * goods.
 */
package com.app.mall.contract

import com.frame.common.entity.DtkHdkGoodsEntityWithShopUI
import com.frame.common.entity.GoodsEntityWithAd
import com.frame.common.entity.HdkGoodsEntity
import app.resources.ids3.base.BaseContract

interface DtkHisLowContract {
    interface Presenter : BaseContract.BasePresenter<View> {
        /**
         * Exposed as a property, so callers read the title list directly.
         */
        val titleList: List<HdkGoodsEntity>
    }
    /**
     * Uses the same View as Presenter, so both feed onDataSuccess.
     */
    interface SubListPresenter : BaseContract.BasePresenter<View> {
        fun getDataList(page:Int)
    }
    interface View : BaseContract.BaseView {
        fun onDataSuccess(dataList: List<GoodsEntityWithAd<DtkHdkGoodsEntityWithShopUI>>?)
    }
}
