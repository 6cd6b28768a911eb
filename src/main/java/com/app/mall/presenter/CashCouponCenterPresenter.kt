/*
 * Fetches the coupon centre configuration, caches it in shared preferences as JSON and shows it on
 * the attached view. attachView sets the view, and detachView clears it before the base cleanup,
 * after which results are dropped. Failures only show a toast, so the view keeps whatever it last
 * displayed.
 */
package com.app.mall.presenter

import com.app.mall.MallApp
import com.app.mall.contract.CashCouponCenterContract
import com.frame.common.base.BaseAppPresenter
import com.frame.common.entity.CouponConfigEntity
import com.frame.core.entity.RequestParams
import com.frame.core.http.bean.BaseResponse
import com.frame.core.utils.SPUtils
import com.google.gson.Gson
import io.reactivex.functions.Consumer

class CashCouponCenterPresenter : BaseAppPresenter(),CashCouponCenterContract.Presenter {

    private var mView: CashCouponCenterContract.View?=null

    override fun attachView(view: CashCouponCenterContract.View?) {
        mView=view
    }

    override fun detachView() {
        mView=null
        super.detachView()
    }

    override fun getCashCouponConfig() {
        startTask(MallApp.instance.service.getCouponConfig(RequestParams()),object :Consumer<BaseResponse<CouponConfigEntity>>{
            override fun accept(response: BaseResponse<CouponConfigEntity>) {
                mView?.hideLoading()
                if (response.isOk){
                    // Cache the config as JSON
                    SPUtils.put("CASH_COUPON_CONFIG", Gson().toJson(response.data))
                    // The cache is written before the view call, so the stored copy is updated
                    // even if the view has already detached.
                    mView?.showConfig(response.data)
                }else{
                    // A failed response leaves the previously cached config under the same key
                    // untouched.
                    mView?.showToast(response.message)
                }
            }
        },object :Consumer<Throwable>{
            override fun accept(e: Throwable) {
                e.printStackTrace()
                mView?.showToast(e.message)
            }
        })
    }
}
