/*
 * Contract for an activity page: the Presenter loads categories, goods by page, category and
 * activity id, activity details and claim info, and resets claim state, while the View receives
 * the category list, goods list, a short link string, activity and red entities, and a deletion
 * signal. Every id and page passed in is a nullable String.
 */
package com.app.mall.contract

import app.resources.ids3.base.BaseContract.BasePresenter
import app.resources.ids3.base.BaseContract.BaseView
import com.app.mall.entity.TenBillionActivityEntity
import com.app.mall.entity.TenBillionRedEntity
import com.frame.core.entity.TenBillionListEntity

interface TenBillionContract {
    interface View : BaseView {
        //添加活动分类
        fun getTenBillionGoodsCateList(data:ArrayList<TenBillionListEntity>?)
        fun getTenBillionList(list:List<TenBillionListEntity>?)
        fun getShortLink(s: String?)
        fun getTenBillionActivity(entity: TenBillionActivityEntity?)
        fun getActivityDeleted() //是否删除
        fun getTenBillionActivityRed(entity: TenBillionRedEntity?)
    }

    interface Presenter : BasePresenter<View> {
        /*活动分类*/
        fun getTenBillionGoodsCateList()
        fun getTenBillionGoodsActivityRedRest(id: String?)//重置领取状态
        fun getTenBillionGoodsList(page: String?, cid: String?, subsidyActivityId: String?)//获取商品列表
        fun getTenBillionGoodsActivity(id: String?,isList:Boolean)//获取活动详情
        fun getTenBillionGoodsActivityRed(id: String?,isQuestList:Boolean)//活动领取信息,判断是否过期
    }
}
