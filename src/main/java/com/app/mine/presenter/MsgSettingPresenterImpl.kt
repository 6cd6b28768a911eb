/*
 * Fetches the user's message settings through the app service and hands them to the attached view,
 * and sends edited settings back before fetching them again. Each request goes through startTask
 * with one consumer for the response and one for the error. mView is set only by attachView and
 * never cleared here, so results that arrive before attach are dropped.
 */
package com.app.mine.presenter

import app.base.main.presenter.BasePresenter
import com.app.mine.MineApp
import com.app.mine.contract.MessageContract
import com.app.mine.entity.UserMsgSettingEntity
import com.frame.core.entity.RequestParams
import com.frame.core.http.bean.BaseResponse
import io.reactivex.functions.Consumer

class MsgSettingPresenterImpl : BasePresenter(),MessageContract.MsgSettingPresenter{

    var mView: MessageContract.MsgSettingView? = null

    override fun getData() {
        // An ok response passes its data to onDataSuccess; any other response, or an error, only
        // shows its message as a toast.
        this.startTask(MineApp.instance.service.getUserMsgSetting(RequestParams()), Consumer { baseEntity: BaseResponse<UserMsgSettingEntity> ->
            if (baseEntity.isOk) {
                if (null != mView) {
                    mView!!.onDataSuccess(baseEntity.data)
                }
            } else {
                mView?.showToast(baseEntity.message)

            }
        }, Consumer { throwable: Throwable -> mView?.showToast(throwable.message) })
    }

    override fun updateSetting(data: UserMsgSettingEntity) {
        mView?.showLoading()
        // Reload the settings whether the update succeeded or not
        this.startTask(MineApp.instance.service.updateUserMsgSetting(data), Consumer { baseEntity: BaseResponse<UserMsgSettingEntity>? ->
            mView?.hideLoading()
            // The response body and its isOk flag are ignored, so a rejected update shows no
            // message of its own.
            getData()
        }, Consumer { throwable: Throwable? ->
            mView?.hideLoading()
            getData()
            mView?.showToast(throwable?.message)
        })
    }

    override fun attachView(view: MessageContract.MsgSettingView?) {
        mView = view
    }

}
