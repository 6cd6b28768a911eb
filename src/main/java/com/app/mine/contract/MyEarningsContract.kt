/*
 * Declares two contracts. One loads user info and commission statistics by an Int type into an
 * earnings view. The other loads a MyIncomeEntity by dataType and reports through separate success
 * and failure callbacks.
 */
package com.app.mine.contract

import app.resources.ids3.base.BaseContract
import app.resources.ids3.base.BaseContract.BasePresenter
import app.resources.ids3.base.BaseContract.BaseView
import com.app.mine.entity.ComissionStaticEntity
import com.app.mine.entity.EarningsEntity
import com.app.mine.entity.MyIncomeEntity
import com.frame.core.entity.UserInfo

interface MyEarningsContract : BaseContract {


    interface Presenter : BasePresenter<MyEarningsContract.View> {
        fun getUserInfo()
        fun selectUserSubCommissionStatic(type: Int)
    }

    interface View : BaseView {
        fun doList(list: List<EarningsEntity>?)
        /**
         * num and money are both nullable Ints, so the view must handle a missing count or amount.
         */
        fun doEarnings(list: List<EarningsEntity>?, num: Int?, money: Int?)
        fun doIsUserInfo(userInfo: UserInfo?)
        fun doIsComissionStatic(entity: ComissionStaticEntity?)

    }


    interface MyIncomePresenter : BasePresenter<MyIncomeView> {
        fun getDatas(dataType: Int)
    }

    interface MyIncomeView : BaseContract.BaseView {
        fun onDataSuccess(data: MyIncomeEntity)
        fun onDataFail()
    }
}
