/*
 * Loads one page of the user's coupon history, choosing expired coupons when index is 1 and used
 * coupons otherwise. Loading is shown before each request and hidden on both outcomes. Non-ok
 * responses and errors give the view an empty list.
 */
package com.app.mall.presenter

import com.app.mall.MallApp
import com.app.mall.contract.CashCouponCenterHisContract
import com.frame.common.base.BaseAppPresenter
import com.frame.core.entity.RequestListParm

import io.reactivex.functions.Consumer

class CashCouponCenterHisPresenter : BaseAppPresenter(), CashCouponCenterHisContract.Presenter {

    private var mView: CashCouponCenterHisContract.View? = null

    /**
     * Clearing mView makes callbacks that arrive after detaching do nothing.
     */
    override fun detachView() {
        mView = null
        super.detachView()
    }

    override fun attachView(view: CashCouponCenterHisContract.View?) {
        this.mView = view
    }

    override fun getList(index: Int, pageIndex: Int) {
        val param = RequestListParm().apply {
            this.pageIndex = pageIndex
        }
        // For example, index 1 picks getUserExpirtCopList, while 0 or 2 picks getUserUsedCopList.
        val startTask = if (index == 1)
            MallApp.instance.service.getUserExpirtCopList(param) else
            MallApp.instance.service.getUserUsedCopList(param)
        mView?.showLoading(true)
        startTask(startTask, Consumer {
            mView?.hideLoading()
            if (it.isOk()) {
                mView?.onDataSuccess(it.data.list)
            } else {
                mView?.onDataSuccess(ArrayList())
            }
        }, Consumer {
            it.printStackTrace()
            mView?.hideLoading()
            mView?.onDataSuccess(ArrayList())
        })
    }
}
