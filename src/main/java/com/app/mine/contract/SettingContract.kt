/*
 * Declares the contract for profile settings. The presenter loads user info, logs out, checks for
 * updates with a FragmentActivity and updates single profile fields. The view has one callback,
 * which takes a nullable UserInfo.
 */
package com.app.mine.contract

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.resources.ids3.base.BaseContract
import app.resources.ids3.base.BaseContract.BasePresenter
import app.resources.ids3.base.BaseContract.BaseView
import com.frame.core.entity.UserInfo
import java.io.File

interface SettingContract : BaseContract {


    interface Presenter : BasePresenter<SettingContract.View> {
        fun getUserInfo()
        fun logout()
        fun updateVersion(mActivity: FragmentActivity)
        fun updateSex(sex: String)
        fun updateBirth(year: String)
        fun updateReallyName(really: String?)
        fun updateNickName(name: String?)
        /**
         * Needs a Context and a File, while the other update methods take Strings.
         */
        fun updateAvatar(context: Context, file: File)
        fun updateWeChat(weChat: String?)
    }

    interface View : BaseView {
        fun doIsUserInfo(userInfo: UserInfo?)
    }
}
