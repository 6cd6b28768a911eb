/*
 * Loads order description content for a view. fetchData sends an empty RequestParams to the order
 * description endpoint and passes the returned data to showUrlContent. The API proxy is created
 * through RetrofitUtil on each call.
 */
package com.app.mine.presenter

import androidx.lifecycle.LifecycleOwner
import com.app.mine.contract.MyOrderListContract
import com.app.mine.http.MineApiService
import com.frame.core.entity.RequestParams
import com.frame.core.http.RetrofitUtil
import app.base.main.presenter.BasePresenter
import io.reactivex.functions.Consumer

class OrderDescPresenter : BasePresenter(),
    MyOrderListContract.OrderDescPresenter {
    private var mView: MyOrderListContract.OrderDescView? = null

    override fun detachView() {
        super.detachView()
    }

    override fun fetchData() {
        mView?.showLoading()
        val params = RequestParams()
        // Only an ok response reaches showUrlContent; a non-ok response or an error ends loading
        // and shows the message.
        startTask(RetrofitUtil.getInstance().createApi(MineApiService::class.java).getMyOrderDesc(params),
            Consumer {
                mView?.hideLoading()
                if(it.isOk()){
                    mView?.showUrlContent(it.data)
                }else{
                    mView?.showToast(it.message)
                }
            },
            Consumer {
                mView?.hideLoading()
                mView?.showToast(it.message)
            })
    }

    override fun doOnActivityCreate() {

    }

    override fun registerRxBusEvent() {

    }

    override fun setLifecycleOwner(owner: LifecycleOwner?) {

    }

    /**
     * fetchData reports only to the view stored here, so without this call its results reach no
     * view.
     */
    override fun attachView(view: MyOrderListContract.OrderDescView?) {
        mView = view
    }
}
