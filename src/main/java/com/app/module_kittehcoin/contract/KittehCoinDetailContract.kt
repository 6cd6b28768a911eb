/*
 * Declares the calls between a detail screen's presenter and its view. The presenter fetches
 * detail and per-user detail, inserts a count, updates or fetches an address record and loads
 * exchange config. The view receives those results through its callbacks.
 */
package com.app.module_kittehcoin.contract

import app.resources.ids3.base.BaseContract
import com.app.module_kittehcoin.entity.KittehWlEntity
import com.frame.core.entity.KittehListEntity
import com.frame.core.entity.UserInfo

interface KittehCoinDetailContract {

    interface Presenter : BaseContract.BaseContractNotice<View>{
        //获取详情
        fun getKittenCoinListDetail(id:String?,isTure:Boolean? = null)
        fun getKittenCoinListMyDetail(id:String?,issueNum: String?,isShow:Boolean)
        fun getKittenCoinInsert(id:String?,count:String?)
        fun getKittenCoinWLUpdate(data: KittehWlEntity?,goldId: String?)

        fun getKittenCoinWLRecent()

        fun getExchargeConfig()
    }

    interface View : BaseContract.BaseView {
       //获取金币列表
       fun getKittehCoinList(data: KittehListEntity?)
        /**
         * Receives the detail fetched for sharing, kept apart from getKittehCoinList so the screens
         * can open the share dialog with it.
         */
        fun getKittehCoinListForShare(data: KittehListEntity?)

        fun getKittehWl(data: KittehWlEntity?)
        fun getKittehWlInfo(data: KittehWlEntity?)
        fun getKittehWlUpdate()

        fun updateExchargeConfig(configEntity: UserInfo?)
    }
}
