/*
 * Unlike the other contracts here, GoodsDateDetailContract does not extend BaseContract; getData
 * takes nullable params, and getDetailData passes no data to the view.
 */
package com.frame.common.contract

import app.resources.ids3.base.BaseContract
import com.frame.common.entity.GoodDateDetailParams

interface GoodsDateDetailContract {
    interface View : BaseContract.BaseView{
        fun getDetailData()
    }

    interface Presenter : BaseContract.BasePresenter<View>{
        fun getData(params: GoodDateDetailParams?)
    }
}
