/*
 * Declares the View and Presenter for updating a password. The View adds a single doSuccess
 * callback, and both presenter methods take nullable old and new passwords.
 */
package com.app.mine.contract

import app.resources.ids3.base.BaseContract

interface UpdateLoginPasswordContract : BaseContract {

    interface View : BaseContract.BaseView {
        fun doSuccess()
    }

    interface Presenter : BaseContract.BasePresenter<View> {

        fun updatePayPassword(oldPassword: String?, newPassword: String?)
        //保存密码
        fun settingPayPassword(oldPassword: String?, newPassword: String?)
    }
}
