/*
 * Checks the outcome of a cash coupon purchase by its id and hands the result to the view.
 * attachView sets the public mView, and nothing in this class clears it, so it keeps pointing at
 * the last attached view.
 */
package com.app.mall.presenter

import com.app.mall.MallApp
import com.app.mall.contract.CashChargeContract
import app.base.main.presenter.BasePresenter
import com.frame.core.entity.SingParmWithId
import com.frame.core.http.bean.BaseResponse
import io.reactivex.functions.Consumer

class CashResultPresenterImpl : BasePresenter(),CashChargeContract.CashBuyResultPresenter {

    var mView: CashChargeContract.CashBuyResultView?=null
    override fun attachView(view: CashChargeContract.CashBuyResultView?) {
        mView=view
    }


    /**
     * checkId is set on a SingParmWithId through apply. A successful reply goes to onPayResult,
     * and a non-ok reply shows the server message. A thrown error prints its stack trace, hides
     * loading and shows the exception message.
     */
    override fun checkResult(checkId: String) {
        startTask(MallApp.instance.service.checkCashCopBuyResult(SingParmWithId().apply {
            setId(checkId)
        }),object :Consumer<BaseResponse<CashCopPayResultEntity>>{
            override fun accept(response: BaseResponse<CashCopPayResultEntity>) {
                mView?.hideLoading()
                if (response.isOk){
                    mView?.onPayResult(response.data)
                }else{
                    mView?.showToast(response.message)
                }
            }
        },object :Consumer<Throwable>{
            override fun accept(e: Throwable) {
                e.printStackTrace()
                mView?.hideLoading()
                mView?.showToast(e.message)
            }
        })
    }
}
