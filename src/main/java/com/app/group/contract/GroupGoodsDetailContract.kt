/*
 * Defines the goods detail screen's presenter requests and the view callbacks that receive their
 * results. Every presenter request takes a nullable String id: goodsIds for the detail lookups,
 * copId for the group detail, and poolSn for collect and uncollect.
 */
package com.app.group.contract

import app.resources.ids3.base.BaseContract
import com.frame.common.entity.InviteShareSettingEntity
import com.frame.core.entity.GroupGoodsListEntity
import com.frame.core.entity.TeamCopItemEntity

interface GroupGoodsDetailContract : BaseContract {
    interface View: BaseContract.BaseView{
        fun getGoodsDetail(data:GroupGoodsListEntity?)
        fun doData(data:InviteShareSettingEntity?)
        fun getShortLink(shortLink:String?)
        fun onDetDataSuccess(data:TeamCopItemEntity?)
        /**
         * collectSucc only passes an Int state, and its values are not defined in this contract.
         */
        fun collectSucc(state:Int)
    }
    interface Presenter:BaseContract.BasePresenter<View>{
        fun getGoodsDetailSn(goodsIds:String?)
        fun getGoodsDetail(goodsIds:String?)
        //获取拼团详情
        fun getDataDet(copId:String?)
        fun collectGoods(poolSn:String?)
        fun unCollectGoods(poolSn:String?)
    }
}
