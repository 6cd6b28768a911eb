/*
 * Serves the group "mine" screen by fetching pin totals and the current user from the GroupApp
 * service and handing each result to the view stored by attachView. getUserInfo also writes the
 * fetched user into the BaseInfo singleton before notifying the view, so other code reading
 * BaseInfo sees the new user. Its error toasts are skipped for not-logged-in messages.
 */
package com.app.group.presenter

import com.app.group.R
import com.app.group.app.GroupApp
import com.app.group.contract.GroupMineContract
import com.frame.common.base.BaseAppPresenter
import com.frame.core.base.BaseApp
import com.frame.core.entity.BaseInfo
import com.frame.core.entity.RequestParams
import com.frame.core.entity.UserInfo
import io.reactivex.functions.Consumer

/**
 * @Description: 拼团-我的 Presenter
 */
class GroupMinePresenter : BaseAppPresenter(), GroupMineContract.MinePresenter2 {
    private var mView: GroupMineContract.View? = null

    override fun detachView() {
        super.detachView()
        mView = null
    }


    fun getPinTotal() {
        startTask(GroupApp.instance.service.getPinTotal(RequestParams()), Consumer { response ->
            if (response.isOk) {
                mView?.getPinTotal(response.data)
            } else {
                mView?.showToast(response.message)
            }
        }, Consumer<Throwable> { e ->
            mView?.hideLoading()
            e.message?.let {
                mView?.showToast(it)
            }
        })
    }


    fun getUserInfo() {
        val param = UserInfo.Parm()
        startTask(GroupApp.instance.service.appSelectUser(param), Consumer { response ->
            if (response.isOk) {
                // Stored before the callback, so the view already sees the new user in BaseInfo
                // during doIsUserInfo.
                BaseInfo.getInstance().userInfo = response.data
                mView?.doIsUserInfo(response.data)
            }
        }, Consumer<Throwable> { e ->
            mView?.hideLoading()
            e.message?.let {
                // Any message that is contained in the un_login text is suppressed, including the
                // full text, any part of it, or an empty message.
                if (!BaseApp.instance.applicationContext.getString(R.string.un_login).contains(it)) {
                    mView?.showToast(e.message)
                }
            }
        })
    }


    override fun attachView(view: GroupMineContract.View?) {
        this.mView = view
    }
}
