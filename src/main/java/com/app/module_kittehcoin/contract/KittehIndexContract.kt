/*
 * Declares a presenter that loads one sorted page of the coin list and a view that receives that
 * page.
 */
package com.app.module_kittehcoin.contract

import app.resources.ids3.base.BaseContract
import com.frame.core.entity.KittehListEntity

interface KittehIndexContract {

    interface Presenter : BaseContract.BaseContractNotice<View>{
       fun getKittenCoinList(sortType:Int,pageIndex: Int)
    }

    interface View : BaseContract.BaseView {
       //获取金币列表
       fun getKittehCoinList(data: List<KittehListEntity>?)
    }
}
