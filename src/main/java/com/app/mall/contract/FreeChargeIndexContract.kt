/*
 * Declares the free charge screen's contract: a presenter loads the list, history, purchase and
 * rules, and the view gets each result by its own callback.
 */
package com.app.mall.contract

import com.frame.core.entity.MallTaoGiftConfigEntity
import com.frame.core.entity.MallTaoGiftEntity
import app.resources.ids3.base.BaseContract

interface FreeChargeIndexContract : BaseContract {
    interface View : BaseContract.BaseView {
        /**
         * Overloaded: this form takes a nullable entity list with an Int qualification, and the
         * next form takes one nullable String.
         */
        fun taoGiftListData(goodsList: List<MallTaoGiftEntity>?, qualification: Int)
        fun taoGiftListData(mallTaoGiftEntity: String?)
        fun taoGiftPassTimeData(taoGiftEntity: MallTaoGiftEntity?)
        fun getRules(taskDesc: MallTaoGiftConfigEntity?)
        /**
         * Every argument except type is nullable.
         */
        fun showDialog(code: String? , type: Int , sureStr: String? , title: String?)
    }

    interface Presenter : BaseContract.BasePresenter<View> {
        /**
         * 获取免费领购层领取历史
         */
        fun taoGiftHistoryList(index: Int)

        /**
         * 获取免费领购层列表
         */
        fun taoGiftList()

        /**
         * @param id 用户购物车中的某条信息 id
         **/
        fun appTaoGoodsListPurchase(id: String?)

        /**
         * 获取免费领取规则说明
         * */
        fun getTaoRule()
    }
}
