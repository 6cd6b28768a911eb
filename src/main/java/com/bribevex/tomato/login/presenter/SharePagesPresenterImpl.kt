/*
 * Loads the list of share page types and hands it to the attached view. Loading is hidden before
 * any result is delivered. A non-ok response or an error still delivers an empty list, so the view
 * always receives onDataList and can clear stale items before the toast is shown.
 */
package com.bribevex.tomato.login.presenter

import app.base.main.presenter.BasePresenter
import com.app.mine.MineApp
import com.frame.core.entity.RequestParams
import com.frame.core.entity.SharePageEntity
import com.frame.core.http.bean.BaseResponse
import com.bribevex.tomato.login.contract.SharePagesContract
import io.reactivex.functions.Consumer

class SharePagesPresenterImpl : BasePresenter(), SharePagesContract.Presenter {

    var mView: SharePagesContract.View? = null

    override fun attachView(view: SharePagesContract.View?) {
        this.mView = view
    }

    override fun getDataList() {
        mView?.showLoading(true)
        val doAction = MineApp.instance.service.selectAPPSharerTypeList(RequestParams())
        startTask(doAction, Consumer<BaseResponse<List<SharePageEntity>>> {
            mView?.hideLoading()
            if (it.isOk) {
                mView?.onDataList(it.data)
            } else {
                mView?.onDataList(ArrayList())
                mView?.showToast(it.message)
            }
        }, Consumer<Throwable> {
            mView?.hideLoading()
            mView?.onDataList(ArrayList())
            mView?.showToast(it.message)
        })
    }
}
