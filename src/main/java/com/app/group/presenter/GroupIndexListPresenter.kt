/*
 * Loads one page of the group list filtered by a goods type id, and forwards the list or a toast
 * message to the view set by attachView. detachView clears the view, so late callbacks are
 * dropped.
 */
package com.app.group.presenter

import android.annotation.SuppressLint
import com.app.group.app.GroupApp
import com.app.group.contract.GroupIndexListContract
import com.frame.common.base.BaseAppPresenter
import com.frame.core.entity.GroupListParam
import io.reactivex.functions.Consumer

@SuppressLint("CheckResult")
class GroupIndexListPresenter : BaseAppPresenter(), GroupIndexListContract.Presenter {

    private var mView: GroupIndexListContract.View? = null

    override fun detachView() {
        super.detachView()
        mView = null
    }

    override fun appGroupList(pageIndex: Int, type: String?) {
        val param = GroupListParam()
        param.pageIndex = pageIndex
        // The type is passed unchanged, including null.
        param.goodsTypeId = type
        startTask(GroupApp.instance.service.appGroupList(param), Consumer {
            if (it.isOk) {
                // The list is forwarded as is and may be null. Unlike the error consumer, this
                // path does not call hideLoading.
                mView?.groupList(it.data?.list)
            } else {
                mView?.showToast(it.message)
            }
        }, Consumer {
            mView?.hideLoading()
            if (it.message != null)
                mView?.showToast(it.message)
        })
    }


    override fun attachView(view: GroupIndexListContract.View?) {
        mView = view
    }
}
