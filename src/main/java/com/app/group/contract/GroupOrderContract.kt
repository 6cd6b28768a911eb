/*
 * Group order list contract. The presenter confirms receipt of an order by id and fetches flow
 * messages for one order, and the view receives order lists, goods detail and share data.
 */
package com.app.group.contract

import app.resources.ids3.base.BaseContract
import com.app.group.entity.GoodsFlowEntity
import com.app.group.entity.GroupOrderEntity
import com.frame.common.entity.InviteShareSettingEntity
import com.frame.core.entity.GroupGoodsListEntity

interface GroupOrderContract : BaseContract {
    interface View: BaseContract.BaseView{
        fun orderList(data:List<GroupOrderEntity>?)
        /**
         * orderReceive takes no argument, so the view is not told which order id was confirmed.
         */
        fun orderReceive()
        fun getGoodsDetail(data:GroupGoodsListEntity?)
        fun doData(data:InviteShareSettingEntity?)
        fun getShortLink(shortLink:String?)
        /**
         * This callback carries a whole GroupOrderEntity next to the flow list, matching
         * getGoodsFlowMsg, which takes the entity rather than an id.
         */
        fun onGoodsFlowMsg(orderEntity:GroupOrderEntity,data: List<GoodsFlowEntity>?)
    }
    interface Presenter:BaseContract.BasePresenter<View>{
        fun groupOrderReceive(id:String?)
        fun getGoodsFlowMsg(orderEntity: GroupOrderEntity)
    }
}
