/*
 * Declares the contract for a filtered, paged fans list. The presenter loads user info and the
 * list, and the view receives user info, a FensEntity and a team-explain entity, each possibly
 * null.
 */
package com.app.mine.contract

import app.resources.ids3.base.BaseContract
import app.resources.ids3.base.BaseContract.BasePresenter
import app.resources.ids3.base.BaseContract.BaseView
import com.app.mine.entity.FensEntity
import com.app.mine.entity.SelectTeamExplainEntity
import com.frame.core.entity.UserInfo

interface MyFensContract : BaseContract {


    interface Presenter : BasePresenter<MyFensContract.View> {
        fun getUserInfo()
        /**
         * Every filter after page is a nullable String, so callers may pass null for any of them.
         */
        fun getList(
            page: Int,
            type: String?,
            keyword: String?,
            registerBeginTime: String?,
            registerEndTime: String?,
            userLvl: String?,
            valid: String?
        )
    }

    interface View : BaseView {
        fun doIsUserInfo(userInfo: UserInfo?)
        fun doFens(entity: FensEntity?)
        fun doSelectTeamExplain(entity: SelectTeamExplainEntity?)

    }
}
