/*
 * MVP contract for user levels. The presenter lists levels and upgrades by level id, while the
 * view receives the UserLvEntity list and a possibly null UserInfo.
 */
package com.app.mine.contract

import app.resources.ids3.base.BaseContract
import com.frame.core.entity.UserInfo
import com.frame.core.entity.UserLvEntity

interface CentreInterestsContract : BaseContract {
    interface View : BaseContract.BaseView {
        /**
         * 判断是否为第三方授权登录
         */
        fun doIsUserInfo(userInfo: UserInfo?)

        fun doUserLvlList(list: List<UserLvEntity>)
    }

    interface Presenter : BaseContract.BaseContractNotice<View> {

        /**
         * 升级
         */
        fun updateUserLvl(userLvlId: String)

        /**
         * 查询
         */
        fun selectUserLvlList()
    }


}
