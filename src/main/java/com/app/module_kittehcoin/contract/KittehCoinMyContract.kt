/*
 * Declares the contract for a user's own coin list screen. The presenter loads a sorted page and
 * updates or fetches address records, and the view receives the list and the address results.
 */
package com.app.module_kittehcoin.contract

import app.resources.ids3.base.BaseContract
import com.app.module_kittehcoin.entity.KittehWlEntity
import com.frame.core.entity.KittehUserListEntity

interface KittehCoinMyContract {

    interface Presenter : BaseContract.BaseContractNotice<View>{
       fun getKittehMyList(sortType:Int,pageIndex: Int)
        fun getKittenCoinWLUpdate(data: KittehWlEntity?,goldId: String?)

        fun getKittenCoinWLRecent()

    }

    interface View : BaseContract.BaseView {
       //获取金币列表
       fun getKittehCoinList(list: List<KittehUserListEntity>?)

        fun  getKittehWl(data: KittehWlEntity?)
        fun  getKittehWlInfo(data: KittehWlEntity?)
        fun  getKittehWlUpdate()

    }
}
