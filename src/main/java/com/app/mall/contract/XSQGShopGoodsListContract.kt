/*
 * Contract for a goods list: the presenter's getList takes a time string, and the view receives
 * the lower list, the top navigation list and a time-change notice.
 */
package com.app.mall.contract

import app.resources.ids3.base.BaseContract
import com.app.mall.entity.XSQGDtkGoodsEntity

interface XSQGShopGoodsListContract : BaseContract{
    interface View: BaseContract.BaseView{
        //下面的列表
        fun doSpikeModule(entity: XSQGDtkGoodsEntity)
        //顶部导航列表
        fun doTitleList(entity: XSQGDtkGoodsEntity)
        //通知下方时间变化
        fun doDownTime()
    }

    interface Presenter: BaseContract.BasePresenter<XSQGShopGoodsListContract.View> {
         fun getList(qqTime : String)
    }
}
