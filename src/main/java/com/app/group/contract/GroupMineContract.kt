/*
 * The view receives group totals and user info. MinePresenter2 declares no methods beyond
 * BasePresenter bound to this View.
 */
package com.app.group.contract

import app.resources.ids3.base.BaseContract
import com.app.group.entity.GroupTotalEntity
import com.frame.core.entity.UserInfo

interface GroupMineContract : BaseContract {

    interface View : BaseContract.BaseView {
        fun getPinTotal(data:GroupTotalEntity?)
        fun doIsUserInfo(data: UserInfo?)
    }

    interface MinePresenter2 : BaseContract.BasePresenter<View>
}
