/*
 * Manages the user's cash coupon sort list: loading it, deleting entries and inserting entries,
 * each as one request sent through startTask. The loaded list goes to onDataSuccess, and a
 * completed delete or insert reports true to onDeleteSuccess or onSubmitSuccess. Failures surface
 * as toasts. Only the load also passes null to onDataSuccess, so the view can reset its list.
 * detachView nulls the view before the base cleanup, so late responses are ignored.
 */
package com.app.mall.presenter

import com.app.mall.MallApp
import com.app.mall.contract.CashCouponSortContract
import com.app.mall.entity.CashCouponDeleteParams
import com.app.mall.entity.CashCouponSortParams
import com.frame.common.base.BaseAppPresenter
import com.frame.common.entity.UserCopItemEntity
import com.frame.core.entity.RequestParams
import com.frame.core.http.bean.BaseResponse
import io.reactivex.functions.Consumer

class CashCouponSortPresenter : BaseAppPresenter(),CashCouponSortContract.Presenter {

    private var mView:CashCouponSortContract.View?=null
    override fun attachView(view: CashCouponSortContract.View?) {
        mView=view
    }

    override fun detachView() {
        mView=null
        super.detachView()
    }

    /**
     * On a non-ok response the toast comes before the null list; on a thrown error, the null list
     * is passed first and the toast follows.
     */
    override fun getCashCouponSortList() {
        startTask(MallApp.instance.service.appCashSortList(RequestParams()),object :Consumer<BaseResponse<ArrayList<UserCopItemEntity>>>{
            override fun accept(response: BaseResponse<ArrayList<UserCopItemEntity>>) {
                mView?.hideLoading()
                if (response.isOk){
                    val list=response.data
                    mView?.onDataSuccess(list)
                }else{
                    mView?.showToast(response.message)
                    mView?.onDataSuccess(null)
                }
            }
        },object :Consumer<Throwable?>{
            // The error consumer takes Throwable?, so the message is read with a safe call and the
            // toast text may be null.
            override fun accept(e: Throwable?) {
                mView?.onDataSuccess(null)
                mView?.showToast(e?.message)
            }
        })
    }

    /**
     * ids is wrapped unchanged in CashCouponDeleteParams with no null or empty check.
     * onDeleteSuccess is only ever called with true, so the view learns of a failure only through
     * the toast.
     */
    override fun appCashSortDelete(ids: String?) {
        startTask(MallApp.instance.service.appCashSortDelete(CashCouponDeleteParams(ids)),object :Consumer<BaseResponse<Any>>{
            override fun accept(response: BaseResponse<Any>) {
                mView?.hideLoading()
                if (response.isOk){
                    mView?.onDeleteSuccess(true)
                }else{
                    mView?.showToast(response.message)
                }
            }
        },object :Consumer<Throwable?>{
            override fun accept(e: Throwable?) {
                mView?.showToast(e?.message)
            }
        })
    }

    /**
     * Mirrors the delete flow, using CashCouponSortParams and reporting through onSubmitSuccess.
     */
    override fun getCashCouponSortInsert(ids: String?) {
        startTask(MallApp.instance.service.appCashSortInsert(CashCouponSortParams(ids)),object :Consumer<BaseResponse<Any>>{
            override fun accept(response: BaseResponse<Any>) {
                mView?.hideLoading()
                if (response.isOk){
                    mView?.onSubmitSuccess(true)
                }else{
                    mView?.showToast(response.message)
                }
            }
        },object :Consumer<Throwable?>{
            override fun accept(e: Throwable?) {
                mView?.showToast(e?.message)
            }
        })
    }
}
