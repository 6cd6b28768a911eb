/*
 * Loads the user's cash coupons as a paged list, plus a coupon count summary, and passes each
 * result to the attached view. attachView stores the view, and detachView clears it before the
 * base class cleanup, so responses that arrive later are dropped by the null-safe calls. Both
 * requests go through startTask with a success consumer and an error consumer. Failures reach the
 * view as null or an empty list, never as an error message, so the view gets a result to render in
 * every path.
 */
package com.app.mall.presenter

import com.app.mall.MallApp
import com.app.mall.contract.CashCouponCenterMyContract
import com.app.mall.entity.CashCouponNumEntity
import com.app.mall.entity.CashCouponParams
import com.frame.common.base.BaseAppPresenter
import com.frame.common.entity.TotalEntity
import com.frame.common.entity.UserCopItemEntity
import com.frame.core.entity.RequestParams
import com.frame.core.http.bean.BaseResponse
import io.reactivex.functions.Consumer

class CashCouponCenterMyPresenter : BaseAppPresenter(),CashCouponCenterMyContract.Presenter {

    private var mView:CashCouponCenterMyContract.View?=null
    override fun attachView(view: CashCouponCenterMyContract.View?) {
        mView=view
    }

    override fun detachView() {
        mView=null
        super.detachView()
    }

    /**
     * Sends empty RequestParams. A non-ok response and a thrown error both pass null, so the view
     * must treat null as "no counts".
     */
    override fun getCashCouponNum() {
        startTask(MallApp.instance.service.getCouponMyNum(RequestParams()),object :Consumer<BaseResponse<CashCouponNumEntity>>{
            override fun accept(response: BaseResponse<CashCouponNumEntity>) {
                mView?.hideLoading()
                if (response.isOk){
                    mView?.getCashCouponNumEntity(response.data)
                }else{
                    mView?.getCashCouponNumEntity(null)
                }
            }
        },object :Consumer<Throwable>{
            override fun accept(e: Throwable) {
             mView?.getCashCouponNumEntity(null)
            }
        })
    }

    /**
     * isFromMy decides where orderBy goes. When true, it goes into overDay and orderBy is left
     * unset. When false or null, overDay is fixed to "0" and orderBy is sent as given:
     * isFromMy=null with orderBy="2" gives overDay="0" and orderBy="2".
     */
    override fun getList(
        pageIndex: Int,
        lastSource: String?,
        useScopeType: String?,
        orderBy: String?,
        isFromMy: Boolean?
    ) {
        val params = CashCouponParams()
        params.pageIndex = pageIndex
        // "0" is not sent as a last source
        if (lastSource != "0") {
            // A null lastSource also passes the check and is assigned as null.
            params.lastSource = lastSource
        }
        params.useScopeType = useScopeType
        if (isFromMy==true){
            params.overDay = orderBy
        }else {
            params.overDay = "0"
            params.orderBy = orderBy
        }
        // Both consumers below hide this indicator before reporting.
        mView?.showLoading(true)
        startTask(MallApp.instance.service.getUserUnUsedCopList(params),object :Consumer<BaseResponse<TotalEntity<UserCopItemEntity>>>{
            override fun accept(response: BaseResponse<TotalEntity<UserCopItemEntity>>) {
                mView?.hideLoading()
                if (response.isOk){
                    mView?.onDataSuccess(response.data.list)
                }else{
                    // A non-ok reply becomes an empty list, so the view sees the same result as a
                    // page with no coupons.
                    mView?.onDataSuccess(ArrayList())
                }
            }
        },object :Consumer<Throwable>{
            override fun accept(e: Throwable) {
                e.printStackTrace()
                mView?.hideLoading()
                mView?.onDataSuccess(ArrayList())
            }
        })
    }
}
