/*
 * Declares the presenter requests for the order detail screen: user info, order detail, a
 * countdown, payment, address lookup, goods detail and flow messages. The view declares a callback
 * for each kind of result.
 */
package com.app.group.contract

import app.resources.ids3.base.BaseContract
import com.app.group.entity.AddressGroupEntity
import com.app.group.entity.GoodsFlowEntity
import com.app.group.entity.GroupOrderEntity
import com.frame.core.entity.GroupGoodsListEntity
import com.frame.core.entity.UserInfo

/**
 * 拼团订单详情
 */
interface GroupOrderDetailContract : BaseContract {
    interface View: BaseContract.BaseView{
        fun getOrderDetail(data:GroupOrderEntity?)
        fun doCutDown(time:Long)
        fun getOrderPayDetail(data:GroupOrderEntity?)
        fun paySuccess(id:String?)
        fun getAddress(data:AddressGroupEntity?)
        fun doIsUserInfo(data: UserInfo?)
        fun getGoodsDetail(data:GroupGoodsListEntity?)
        /**
         * The flow list here is non-null, unlike most other results in this view.
         */
        fun onGoodsFlowMsg(goodsFlow:List<GoodsFlowEntity>)
    }
    interface Presenter:BaseContract.BasePresenter<View>{
        fun getUserInfo()
        fun groupOrderDetail(id:String?)
        fun countDown(time:Long)
        /**
         * Takes the order id, an Int payType and a nullable password. The values payType may take
         * are not defined in this contract.
         */
        fun groupOrderPay(id:String?, payType:Int ,passWord:String?)
        fun getAddressList(expressId:String?)
        fun getGoodsDetail(goodsIds:String?)
        /**
         * orderId is a non-null String here, while every other id parameter in this presenter is
         * nullable.
         */
        fun getGoodsFlowMsg(orderId:String)
    }
}
