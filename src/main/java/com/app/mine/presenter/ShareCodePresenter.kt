/*
 * Loads the current user's profile and invitation details and submits an invitation code. Any
 * profile response, ok or not, then requests the invitation details, so a single call chains two
 * requests. updateUserInvitation adds a profile reload in front of that chain. An ok profile is
 * stored in the BaseInfo singleton before it reaches the view. detachView clears the view, after
 * which callbacks still running do nothing.
 */
package com.app.mine.presenter

import com.app.mine.MineApp
import com.app.mine.contract.ShareCodeContract
import com.app.mine.entity.UserInViteEntity
import com.frame.common.base.BaseAppPresenter
import com.frame.core.entity.BaseInfo
import com.frame.core.entity.UserInfo
import com.frame.core.http.bean.BaseResponse

class ShareCodePresenter : BaseAppPresenter(), ShareCodeContract.Presenter {
    private var mView: ShareCodeContract.View? = null
    override fun getUserInfo() {
        // The profile is looked up by the user id held in BaseInfo; if no user is stored, the id
        // stays null.
        val parm: UserInfo.Parm = UserInfo.Parm()
        val baseInfo: BaseInfo? = BaseInfo.getInstance()
        val userInfo: UserInfo? = baseInfo!!.getUserInfo()
        parm.id = userInfo?.getUserId()
        // The invitation request is started before the ok check, so it runs even when the profile
        // response is not ok.
        startTask(MineApp.instance.service.appSelectUser(parm), { userInfoBaseResponse: BaseResponse<UserInfo> ->
            mView?.hideLoading()
            //获取当前邀请信息
            selectUserInviteLvl()
            if (userInfoBaseResponse.isOk()) {
                //更新用户信息
                val baseInfo1: BaseInfo? = BaseInfo.getInstance()
                baseInfo1!!.setUserInfo(userInfoBaseResponse.data)
                mView?.doIsUserInfo(userInfoBaseResponse.data)
            }
        }, { throwable: Throwable ->
            run {
                mView?.hideLoading()
                mView?.showToast(throwable.message)
            }
        })
    }


    override fun updateUserInvitation(code: String) {
        mView?.showLoading()
        val parm: UserInfo.Parm = UserInfo.Parm()
        parm.userInvitation = code
        // The profile is fetched again whatever the outcome, and the server message is shown for
        // both ok and non-ok responses. The loading indicator stays until the profile or
        // invitation callback hides it.
        startTask(MineApp.instance.service.updateUserInvitation(parm), { userInfoBaseResponse: BaseResponse<UserInfo>? ->
            getUserInfo()
            mView?.showToast(userInfoBaseResponse?.message)
        }, { throwable: Throwable ->
            mView?.hideLoading()
            mView?.showToast(throwable.message)
        })
    }

    /*获取当前用户邀请信息*/
    private fun selectUserInviteLvl() {
        // Sent with a default parameter object; the server works out the user from the request
        // itself.
        val param: UserInViteEntity.param = UserInViteEntity.param()
        startTask(MineApp.instance.service.selectUserInviteLvl(param), { userInViteEntityBaseResponse: BaseResponse<UserInViteEntity> ->
            mView?.hideLoading()
            if (userInViteEntityBaseResponse.isOk()) {
                mView?.doUserInViteEntity(userInViteEntityBaseResponse.data)
            }
        }, { throwable: Throwable ->
            mView?.hideLoading()
            mView?.showToast(throwable.message)
        })
    }

    override fun attachView(view: ShareCodeContract.View?) {
        mView = view
    }

    override fun detachView() {
        // Clearing the view first makes any later request callback a no-op before the base class
        // finishes its own detach.
        mView = null
        super.detachView()
    }
}
