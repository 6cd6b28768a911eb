/*
 * Loads one page of the user's coupons for a chosen status, and the coupon usage rules, and sends
 * each result to the attached view. The page index is passed in by the caller and is not tracked
 * here. Each request clears the loading indicator when it ends, on either success or failure.
 */
package com.app.mine.presenter

import app.base.main.presenter.BasePresenter
import com.app.mine.MineApp
import com.app.mine.contract.UserCouponContract
import com.frame.core.entity.RequestListParm
import com.frame.core.entity.RequestParams
import io.reactivex.functions.Consumer

/**
 * 用户优惠券列表 P层接口实现类
 */
class UserCopListPresenterImpl : BasePresenter(), UserCouponContract.UserCopListPresenter {

    var mView: UserCouponContract.UserCopListView? = null

    override fun attachView(view: UserCouponContract.UserCopListView?) {
        mView = view
    }

    override fun getDataList(status: Int, pageIndex: Int) {
        val parm = RequestListParm()
        parm.pageIndex = pageIndex
        // Status 1 asks for unused coupons and 2 for used ones; any other value, such as 0 or 3,
        // falls through to the expired list.
        val api = when (status) {
           1-> MineApp.instance.service.getUserUnUsedCopList(parm)
           2-> MineApp.instance.service.getUserUsedCopList(parm)
            else -> MineApp.instance.service.getUserExpirtCopList(parm)
        }
        startTask(api, Consumer {
            mView?.hideLoading()
            if (it.isOk) {
                mView?.onDataSuccess(it.data.list)
            } else {
                // A not-ok result still delivers an empty list, so the view gets a list callback
                // on every successful response before the message is shown.
                mView?.onDataSuccess(arrayListOf())
                mView?.showToast(it.message)
            }
        }, Consumer {
            mView?.hideLoading()
            mView?.showToast(it.message)
        })
    }

    override fun getUseCopRule() {
        mView?.showLoading()
        // The rules request takes no parameters, so an empty RequestParams is sent.
        startTask(MineApp.instance.service.getUserCopRule(RequestParams()), Consumer {
            mView?.hideLoading()
            if (it.isOk) {
                mView?.onRuleSuccess(it.data)
            } else {
                mView?.showToast(it.message)
            }
        }, Consumer {
            mView?.hideLoading()
            mView?.showToast(it.message)
        })
    }
}
