/*
 * Drives the red packet change screen: each public method builds a request, passes it to startTask
 * with two consumers, and reports the outcome back through the attached view. Results reach the
 * view only through mView, which attachView sets and detachView clears. Every callback uses
 * null-checked calls, so responses that arrive after detach do nothing. getUserInfo also writes
 * the fetched user into the shared BaseInfo singleton.
 */
package com.app.group.presenter

import android.annotation.SuppressLint
import com.app.group.R
import com.app.group.app.GroupApp
import com.app.group.contract.GroupRedPacketChangeContract
import com.app.group.entity.GroupRedPacketChangeParam
import com.app.group.entity.GroupRedPacketListParam
import com.frame.common.base.BaseAppPresenter
import com.frame.core.base.BaseApp
import com.frame.core.entity.BaseInfo
import com.frame.core.entity.RequestParams
import com.frame.core.entity.UserInfo
import io.reactivex.functions.Consumer

class GroupRedPacketChangePresenter : BaseAppPresenter(), GroupRedPacketChangeContract.Presenter {

    @SuppressLint("CheckResult")
    override fun getRecordList(beginDate: String?, changeType: String?, endDate: String?) {
        // The parameter object takes changeType first, then beginDate and endDate, so the
        // arguments are reordered here instead of following this method's signature.
        val param = GroupRedPacketListParam(changeType, beginDate, endDate)
        // Loading is shown before the request and hidden in both consumers, so either outcome
        // clears it.
        mView?.showLoading()
        startTask(
            GroupApp.instance.service.groupRedPacketRecorder(param),
            Consumer { t ->
                mView?.hideLoading()
                if (t.isOk()) {
                    mView?.redPacketRecoderList(t.data)
                } else {
                    // A response that is not ok toasts its message, and the view gets no list
                    // call.
                    mView?.showToast(t.message)
                }
            }, Consumer { t ->
                mView?.hideLoading()
                if (t.message != null) {
                    mView?.showToast(t.message)
                }
            })
    }

    @SuppressLint("CheckResult")
    override fun getRecordType() {
        startTask(
            GroupApp.instance.service.groupRedPacketChangeType(RequestParams()),
            Consumer { t ->

                if (t.isOk()) {
                    // Null and empty lists both reach the view as null, so the view handles a
                    // single "no types" case.
                    if (!t.data.isNullOrEmpty()) {
                        mView?.redPacketRecodeType(t.data)
                    } else {
                        mView?.redPacketRecodeType(null)
                    }
                } else {
                    mView?.showToast(t.message)
                }
            }, Consumer { t ->
                mView?.hideLoading()
                if (t.message != null) {
                    mView?.showToast(t.message)
                }
            })
    }

    fun getUserInfo() {
        val parm = UserInfo.Parm()

        startTask(
            GroupApp.instance.service.appSelectUser(parm),
            Consumer { t ->
                if (t.isOk()) {
                    // The shared user info is updated before the view is notified, so anything the
                    // view triggers already sees the new user. A response that is not ok is
                    // ignored without a message.
                    BaseInfo.getInstance().userInfo = t.data
                    mView?.doIsUserInfo(t.data)
                }
            }, Consumer { t ->
                mView?.hideLoading()
                // This asks whether the un_login resource text contains the message, not the
                // reverse, so any message that is a fragment of that text is suppressed.
                if (t.message != null && BaseApp.instance.applicationContext.getString(R.string.un_login).contains(t.message!!)) {
                    // not-logged-in errors are not shown to the user
                } else if (t.message != null) {
                    mView?.showToast(t.message)
                }
            })
    }

    @SuppressLint("CheckResult")
    override fun groupIndexConfig() {
        startTask(
            GroupApp.instance.service.groupIndexConfig(RequestParams()),
            Consumer { t ->
                if (t.isOk()) {
                    mView?.groupConfig(t.data)
                } else {
                    mView?.showToast(t.message)
                }
            }, Consumer { t ->
                mView?.hideLoading()
                if (t.message != null) {
                    mView?.showToast(t.message)
                }
            })
    }

    @SuppressLint("CheckResult")
    override fun groupRedPacketChange(poolAccount: String) {
        val param = GroupRedPacketChangeParam(poolAccount)
        startTask(
            GroupApp.instance.service.groupRedPacketChange(param),
            Consumer { t ->

                if (t.isOk()) {
                    // The server message is toasted whether or not the change succeeded; on
                    // success, changeSucc runs first.
                    mView?.changeSucc()
                }
                mView?.showToast(t.message)

            }, Consumer { t ->
                mView?.hideLoading()
                if (t.message != null) {
                    mView?.showToast(t.message)
                }
            })
    }

    /**
     * Once detachView clears this reference, late responses update nothing.
     */
    private var mView: GroupRedPacketChangeContract.View? = null

    override fun attachView(view: GroupRedPacketChangeContract.View?) {
        mView = view
    }

    override fun detachView() {
        super.detachView()
        mView = null
    }
}
