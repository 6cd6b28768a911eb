/*
 * Saves the user's chosen role, birth date and gender, then reloads the user record into the
 * shared BaseInfo singleton. updateUserInfo triggers getUserInfo only after an ok update, and only
 * a successful reload calls doSuccess. The view is held between attachView and detachView and is
 * reached only through null-safe calls.
 */
package com.bribevex.tomato.login.presenter

import com.app.mine.MineApp
import com.frame.common.base.BaseAppPresenter
import com.frame.core.entity.BaseInfo
import com.frame.core.entity.UserInfo
import com.frame.core.http.bean.BaseResponse
import com.frame.core.utils.SPUtils
import com.bribevex.tomato.login.contract.RoleInfoContract
import io.reactivex.functions.Consumer

/**
 * 描述:选择角色信息
 */
class RoleInfoPresenter: BaseAppPresenter(), RoleInfoContract.Presenter {

    private var mView : RoleInfoContract.View? = null

    override fun updateUserInfo(role: String?, birth: String?, gender: String?) {
        val parm = UserInfo.Parm()
        parm.role = role
        parm.birth = birth
        parm.gender = gender
        // The nickname comes from stored preferences with "" as the default, and the result is
        // cast to String.
        parm.nickName = SPUtils.get("third_nick_name","") as String
        val doAction = MineApp.instance.service.appSelectUserUpdate(parm)
        startTask(doAction, Consumer<BaseResponse<UserInfo>> {
            // Loading is hidden on every update response, even though this method never shows it.
            mView?.hideLoading()
            if (it.isOk){
                getUserInfo()
            }else{
                mView?.showToast(it.message)
            }
        }, Consumer<Throwable> {
            mView?.hideLoading()
            mView?.showToast(it.message)
        })
    }

    override fun detachView() {
        super.detachView()
        // Here the base detach runs first and mView is cleared afterwards.
        mView = null
    }

    override fun attachView(view: RoleInfoContract.View?) {
        mView = view
    }

    private fun getUserInfo(){
        val parm = UserInfo.Parm()
        // The id is read from the user info already stored in BaseInfo, and it is null if none is
        // stored.
        parm.id = BaseInfo.getInstance().userInfo?.userId
        val doAction = MineApp.instance.service.appSelectUser(parm)
        startTask(doAction, Consumer<BaseResponse<UserInfo>> {
            // A non-ok response is shown as a toast. Loading was already hidden by the caller.
            if (it.isOk){
                // Overwrites the shared user info, so other readers of BaseInfo see the refreshed
                // data before doSuccess fires.
                BaseInfo.getInstance().userInfo = it.data
                mView?.doSuccess()
            }else{
                mView?.showToast(it.message)
            }
        }, Consumer<Throwable> {
            mView?.hideLoading()
            mView?.showToast(it.message)
        })
    }
}
