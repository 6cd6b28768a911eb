package com.app.module_kittehcoin.contract

import app.base.ui.mvp.BaseContract
import com.frame.core.entity.KittehUserListEntity

interface KittehRewardHisContract {

    interface Presenter : BaseContract.BaseContractNotice<View>{
       /**
        * Paged reward history for one id; id may be null.
        */
       fun getKittenCoinRewardHis(id:String?,pageIndex: Int)
    }

    interface View : BaseContract.BaseView {
       fun getKittehCoinList(data: List<KittehUserListEntity>?)
    }
}
