/*
 * Presenter that requests a red-packet task description and hands it to the attached view.
 * attachView must run before getRuleDatas, because every result goes through the nullable mView
 * and is silently dropped when no view is set. The three lifecycle hooks are empty.
 */
package com.app.mine.presenter

import androidx.lifecycle.LifecycleOwner
import app.base.main.presenter.BasePresenter
import com.app.mine.contract.RedEnvlopeContract
import com.app.mine.entity.RedpacEntity
import com.app.mine.http.MineApiService
import com.frame.core.entity.RequestParams
import com.frame.core.http.RetrofitUtil
import com.frame.core.http.bean.BaseResponse
import io.reactivex.functions.Consumer

class ActRulePresenter : BasePresenter(), RedEnvlopeContract.ActRulePresent {
    var mView: RedEnvlopeContract.ActRuleView? = null

    override fun doOnActivityCreate() {

    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {

    }

    override fun registerRxBusEvent() {

    }

    override fun getRuleDatas() {
        startTask(
            RetrofitUtil.getInstance()
                .createApi(MineApiService::class.java)
                .selectOrderRedpacTask(RequestParams()), Consumer<BaseResponse<RedpacEntity>> {
                // A successful response shows only taskDesc; otherwise the server message is
                // toasted and the screen closes.
                if (it.isOk) {
                    mView?.updateView(it.data.taskDesc)
                } else {
                    mView?.showToast(it.message)
                    mView?.finishActivity()
                }
            }, Consumer<Throwable> {
                                      // Errors thrown by the request take the same path as a
                                      // failed response: toast, then close.
                                      mView?.showToast(it.message)
                mView?.finishActivity()
            }
        )
    }

    override fun attachView(view: RedEnvlopeContract.ActRuleView?) {
        this.mView = view
    }

    override fun detachView() {
        super.detachView()
    }
}
