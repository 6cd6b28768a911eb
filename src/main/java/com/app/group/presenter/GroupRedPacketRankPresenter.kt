/*
 * Loads the red packet ranking: groupRankList shows loading, sends an empty RequestParams through
 * startTask, and hands the list or a message to the attached view. attachView sets the view
 * reference and detachView clears it, and every callback reaches the view through null-checked
 * calls.
 */
package com.app.group.presenter

import android.annotation.SuppressLint
import com.app.group.app.GroupApp
import com.app.group.contract.GroupRedPacketRankContract
import com.frame.common.base.BaseAppPresenter
import com.frame.core.entity.RequestParams
import io.reactivex.functions.Consumer

class GroupRedPacketRankPresenter : BaseAppPresenter(), GroupRedPacketRankContract.Presenter {

    @SuppressLint("CheckResult")
    override fun groupRankList() {
        mView?.showLoading()
        startTask(
            GroupApp.instance.service.groupRankList(RequestParams()),
            Consumer { t ->
                mView?.hideLoading()
                // Only ok responses deliver a list; otherwise the server message is toasted. In
                // the second consumer, a null message shows nothing.
                if (t.isOk()) {
                    mView?.rankList(t.data)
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


    private var mView: GroupRedPacketRankContract.View? = null

    override fun attachView(view: GroupRedPacketRankContract.View?) {
        mView = view
    }

    override fun detachView() {
        super.detachView()
        mView = null
    }

}
