/*
 * Defines the role-info step: updateUserInfo sends the role, birth date and gender, and the view
 * gets doSuccess.
 */
package com.bribevex.tomato.login.contract

import app.resources.ids3.base.BaseContract

/**
 * 角色信息
 */
interface RoleInfoContract : BaseContract {
    interface View : BaseContract.BaseView {
        fun doSuccess()
    }

    interface Presenter : BaseContract.BasePresenter<View> {

        /**完善用户信息*/
        fun updateUserInfo(role: String?, birth: String?, gender: String?)
    }
}
