/*
 * Declares a presenter that pages through reward history for one id and a view that receives each
 * page of entries.
 */
package com.app.module_kittehcoin.contract

import app.resources.ids3.base.BaseContract
import com.frame.core.entity.KittehUserListEntity

interface KittehRewardHisContract {

    interface Presenter : BaseContract.BaseContractNotice<View>{
       fun getKittenCoinRewardHis(id:String?,pageIndex: Int)
    }

    interface View : BaseContract.BaseView {
       fun getKittehCoinList(data: List<KittehUserListEntity>?)
    }
}
