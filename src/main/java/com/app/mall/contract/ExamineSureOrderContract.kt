/*
 * Declares a view and presenter for confirming an order, loading the default address and saving
 * the order.
 */
package com.app.mall.contract

import com.frame.common.entity.DtkGoodsEntity
import com.frame.common.entity.DtkPriceHistoryBean
import com.frame.core.entity.AddressListEntity
import app.resources.ids3.base.BaseContract

interface ExamineSureOrderContract : BaseContract {
    interface View: BaseContract.BaseView{
        fun doLikeList(resultList: List<DtkGoodsEntity>)
        fun dtkPriceHistoryList(data: DtkPriceHistoryBean?)
        /**
         * The address entity is nullable, so the view must handle having no address.
         */
        fun getAddress(addressListEntity: AddressListEntity?)
        /**
         * Takes no arguments and only signals that the save finished.
         */
        fun insertSucc()
    }

    /**
     * Only getAddressList and insertOrder are declared, though the view also has list and price
     * history callbacks.
     */
    interface Presenter : BaseContract.BasePresenter<View> {

        /**
         * 获取当前设置的默认地址
         */
        fun getAddressList(expressId: String?)

        /**
         * 保存代拍工单
         */
        fun insertOrder(content : String? )

    }
}
