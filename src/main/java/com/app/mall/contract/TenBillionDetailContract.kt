/*
 * Contract for an activity goods detail screen: the View receives banner and image lists, detail
 * data in two entity types, HdkGoodsEntity and DtkGoodsDetailEntity, a short link, a goods list,
 * an activity entity and a doSuccess result with an Int type and nullable share flag. The
 * Presenter takes an Int page here, unlike the String page in TenBillionContract.
 */
package com.app.mall.contract

import app.resources.ids3.base.BaseContract.BasePresenter
import app.resources.ids3.base.BaseContract.BaseView
import com.app.mall.entity.TenBillionActivityEntity
import com.frame.common.entity.DtkGoodsDetailEntity
import com.frame.common.entity.HdkGoodsEntity
import com.frame.core.entity.TenBillionListEntity

interface TenBillionDetailContract {
    interface View : BaseView {
        fun doBannerList(list: List<DtkGoodsDetailEntity>?)
        fun doImgList(list: List<DtkGoodsDetailEntity>?)
        fun doGoodsDetail(data: HdkGoodsEntity?)
        fun doGoodsDetail2(data: DtkGoodsDetailEntity?)
        fun getShortLink(s: String?)
        fun getTenBillionList(list: List<TenBillionListEntity>?)
        fun getTenBillionActivity(data: TenBillionActivityEntity?)
        fun doSuccess(data:String?,type: Int,isShare:Boolean?)
    }

    interface Presenter : BasePresenter<View> {
        fun getTenBillionGoodsList(page: Int, id: String?)
        fun getTenBillionGoodsActivity(id: String?)
    }
}
