/*
 * Pairs an agreement view and presenter: getList(type) on the presenter leads to doSuccessList on
 * the view, whose entity may be null.
 */
package com.bribevex.tomato.login.contract

import app.resources.ids3.base.BaseContract
import com.bribevex.tomato.login.bean.AgreementEntity

/**
 * 协议
 */
interface AgreementContract : BaseContract {
    interface View : BaseContract.BaseView {

        /**
         * 列表
         */
        fun doSuccessList(entities: AgreementEntity?)
    }

    interface Presenter : BaseContract.BasePresenter<View> {
        /**
         * 列表
         */
        fun getList(type: String?)

    }
}
