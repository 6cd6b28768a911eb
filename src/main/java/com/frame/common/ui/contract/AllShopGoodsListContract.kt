/*
 * Pairs a view that receives goods lists with a presenter that requests one page of goods by
 * keyword, sort options and a nullable isBizSceneId flag.
 */
package com.frame.common.ui.contract

import app.resources.ids3.base.BaseContract
import com.frame.core.entity.Goods

interface AllShopGoodsListContract : BaseContract {

    interface View : BaseContract.BaseView {

        fun getGoodsList(data: ArrayList<Goods>?)

        /**
         * 获取list
         */
        fun doList(list: List<Goods>)

    }

    interface Presenter : BaseContract.BaseContractNotice<View> {
        fun getGoodsList(pageIndex: Int,keyWord: String?,sort: String?,sortName: String?,isBizSceneId: Boolean?)
    }
}
