/*
 * Declares a share-list contract: the presenter pages all shares or the user's own for an id and
 * submits a new one, and the view gets pages, submit success and a file result.
 */
package com.app.module_kittehcoin.contract

import app.resources.ids3.base.BaseContract
import com.app.module_kittehcoin.entity.KittehShareListEntity

interface KittehShareListContract {

    interface Presenter : BaseContract.BaseContractNotice<View>{
        fun getKittenShareList(id:String?,pageIndex: Int)
        fun getKittenShareListMy(id:String?,pageIndex:Int)
        fun getKittenCoinShareInsert(id:String?,content:String,pics:String?)
    }

    interface View : BaseContract.BaseView {

        fun getKittehCoinList(list: List<KittehShareListEntity>?)
        fun submitSuccess()
        fun fileSuccess(data: String?)
    }
}
