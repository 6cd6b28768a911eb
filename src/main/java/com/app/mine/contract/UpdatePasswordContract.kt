/*
 * Has the same shape as UpdateLoginPasswordContract, except that settingPayPassword also takes a
 * nullable name. The View again adds only doSuccess.
 */
package com.app.mine.contract

import app.resources.ids3.base.BaseContract

interface UpdatePasswordContract : BaseContract {

    interface View : BaseContract.BaseView {
        fun doSuccess()
    }

    interface Presenter : BaseContract.BasePresenter<View> {

        fun updatePayPassword(oldPassword: String?, newPassword: String?)
        //保存密码
        fun settingPayPassword(oldPassword: String?, newPassword: String?, name: String?)
    }
}
