/*
 * Fetches coupon rule items for the attached view. The response is typed BaseResponse<Any>, so on
 * success getData turns the data back into JSON with Gson and parses it into a list of
 * UserCopItemEntity. A non-ok response passes null to getList. A thrown error passes null and also
 * shows a toast.
 */
package com.frame.common.presenter

import com.frame.common.base.BaseAppPresenter
import com.frame.common.contract.CashCouponRulesContract
import com.frame.common.entity.CashCouponNumParams
import com.frame.common.entity.UserCopItemEntity
import com.frame.common.http.CommonServerApi
import com.frame.core.http.RetrofitUtil
import com.frame.core.http.bean.BaseResponse
import com.frame.core.utils.GsonUtils
import com.google.gson.Gson
import io.reactivex.functions.Consumer

/**
 *@description ${现金券规则}
 */
class CashCouponRulesPresenter : BaseAppPresenter(), CashCouponRulesContract.Presenter {
    var mView: CashCouponRulesContract.View? = null
    override fun getData(params: CashCouponNumParams?) {
        mView?.showLoading()
        val api = RetrofitUtil.getInstance().createApi(CommonServerApi::class.java)
        startTask(api.cashCouponNum(params), Consumer<BaseResponse<Any>> {
            mView?.hideLoading()
            if (it.isOk()) {
                // The JSON round trip turns the untyped data into typed entities. Data that is not
                // a JSON array depends on how GsonUtils.jsonToArrayList handles it.
                val list = GsonUtils.jsonToArrayList(Gson().toJson(it.data), UserCopItemEntity::class.java)
                mView?.getList(list)
            } else {
                mView?.getList(null)
            }
        }, Consumer<Throwable> {
            mView?.hideLoading()
            it.printStackTrace()
            mView?.getList(null)
            // it.message can be null for some throwables, and it is passed to showToast as is.
            mView?.showToast(it.message)
        })
    }

    override fun attachView(view: CashCouponRulesContract.View?) {
        mView = view
    }

    override fun detachView() {
        mView = null
        super.detachView()
    }
}
