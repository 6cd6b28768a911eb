/*
 * Two paged MVP pairs: View and Presenter list BalanceDetailEntity pages with a total size.
 * ArresView and ArresPresenter list ArresDetEntity pages and also fetch the not-yet-credited sum
 * as an Int.
 */
package com.app.mine.contract

import app.resources.ids3.base.BaseContract
import com.app.mine.entity.ArresDetEntity
import com.app.mine.entity.BalanceDetailEntity

interface BalanceDetailContract : BaseContract {
    interface View : BaseContract.BaseView {
        fun doList(list: List<BalanceDetailEntity>, totalSize: Int)
    }

    interface Presenter : BaseContract.BaseContractNotice<View> {
        fun getList(page: Int)
    }

    interface ArresView : BaseContract.BaseView {
        fun doList(list: List<ArresDetEntity>, totalSize: Int)
        fun onAccountSum(data: Int) //未到账
    }

    interface ArresPresenter : BaseContract.BaseContractNotice<ArresView> {
        fun getList(page: Int)

        fun getSum() //未到账
    }
}
