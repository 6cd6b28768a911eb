/*
 * Fetches the coupon activity list for the attached view. getDataList shows loading, calls
 * getTmallCouponActs with a new RequestParams, and both callbacks hide loading and call
 * onDataList. The view therefore ends every request with a list, which is empty on failure or when
 * no items come back.
 */
package com.app.mall.presenter

import com.app.mall.MallApp
import com.app.mall.contract.HDKActApiContract
import app.base.main.presenter.BasePresenter
import com.frame.common.entity.TmallCouponListEntity
import com.frame.core.entity.RequestParams
import com.frame.core.http.bean.BaseResponse
import io.reactivex.functions.Consumer

class TMallCouponPresenterImpl : BasePresenter(), HDKActApiContract.TMallCouponPresenter {
    var mView: HDKActApiContract.TMallCouponView? = null

    override fun getDataList(page: Int) {
        mView?.showLoading(true)
        val httpApi = MallApp.instance.service

        val observableZB = httpApi.getTmallCouponActs(RequestParams())
        val onNext = Consumer { result: BaseResponse<TmallCouponListEntity> ->
            mView?.hideLoading()
            // The items sit one level down in result.data. A null or empty list is replaced by a
            // fresh empty one.
            val list = result.data.data
            if (list == null || list.isEmpty()) {
                mView?.onDataList(arrayListOf())
            } else {
                mView?.onDataList(list)
            }
        }
        val onError = Consumer { throwable: Throwable ->
            mView?.showToast(throwable.message)
            mView?.hideLoading()
            mView?.onDataList(arrayListOf())
        }

        startTask(observableZB, onNext, onError)
    }

    override fun attachView(view: HDKActApiContract.TMallCouponView?) {
        mView = view
    }
}
