/*
 * Declares a withdrawal View and Presenter. getList pages the history into doList with a total
 * size, selectExtractCashRule loads the rules, and insertExtractCash submits the amount and pay
 * password as nullable strings.
 */
package com.app.mine.contract

import app.resources.ids3.base.BaseContract
import com.app.mine.entity.ComissionStaticEntity
import com.app.mine.entity.WithdrawEntity
import com.frame.core.entity.UserInfo

interface WithdrawContract : BaseContract {

    interface View : BaseContract.BaseView {
        /**
         * 提现申请记录
         */
        fun doList(list: List<WithdrawEntity>, totalSize: Int)

        /**
         * 提现申请
         */
        fun doWithdraw(entity: WithdrawEntity)

        fun doIsComissionStatic(entity: ComissionStaticEntity?)

        fun doIsUserInfo(userInfo: UserInfo?)
        fun doSuc()
    }

    interface Presenter : BaseContract.BasePresenter<View> {
        fun getList(page: Int)
        fun selectExtractCashRule()
        fun insertExtractCash(outMoney: String?, payPassword: String?)
    }
}
