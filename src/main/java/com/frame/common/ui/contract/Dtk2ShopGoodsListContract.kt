/*
 * Pairs a view that takes DtkGoodsEntity items wrapped in GoodsEntityWithAd with a presenter that
 * asks for a page by index and a needAd flag.
 */
package com.frame.common.ui.contract

import app.resources.ids3.base.BaseContract
import com.frame.common.entity.DtkGoodsEntity
import com.frame.common.entity.GoodsEntityWithAd

interface Dtk2ShopGoodsListContract : BaseContract {

    interface View : BaseContract.BaseView {

        /**
         * 获取list
         */
        fun doList(list:List<GoodsEntityWithAd<DtkGoodsEntity>>)
    }

    interface Presenter : BaseContract.BaseContractNotice<View> {
        fun getGoodsList(pageIndex: Int,needAd: Boolean)
    }
}
