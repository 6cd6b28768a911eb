/*
 * Connects the coupon-center view to MallApiService calls. Each method builds a request parameter
 * object and hands the call, together with success and error Consumers, to the inherited
 * startTask. The responses are then mapped onto view callbacks. Every path through getBanner and
 * getDataList gives the view a list, which is empty on failure.
 */
package com.app.mall.presenter

import app.base.main.presenter.BasePresenter
import com.app.mall.MallApp
import com.app.mall.contract.CashCouponCenterContract
import com.app.mall.http.MallApiService
import com.frame.common.entity.BannerListEntity
import com.frame.common.entity.TotalEntity
import com.frame.core.entity.RequestListParm
import com.frame.core.entity.SingParmWithId
import com.frame.core.entity.TeamCopItemEntity
import com.frame.core.http.bean.BaseResponse
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

class CouponGetPresenterImpl : BasePresenter(), CashCouponCenterContract.CouponGetPresenter {

    /**
     * Set by attachView; every callback uses safe calls, so results are dropped while this is
     * null.
     */
    var mView: CashCouponCenterContract.CouponGetView? = null

    override fun attachView(view: CashCouponCenterContract.CouponGetView?) {
        mView = view
    }


    override fun getBanner() {
        startTask(MallApp.instance.service.cashCopBanner(SingParmWithId().apply {
            slideshowType = "2"
        }), Consumer {
            if (it.isOk) {
                // A null or empty data field, a non-ok response and an error all produce an empty
                // banner list.
                if (it.data == null || it.data.isEmpty()) {
                    mView?.onBannerDatas(arrayListOf())
                }else
                    mView?.onBannerDatas(it.data)
            } else {
                mView?.showToast(it.message)
                mView?.onBannerDatas(arrayListOf())
            }

        }, Consumer {
            mView?.showToast(it.message)
            mView?.onBannerDatas(arrayListOf())
        })

    }

    /**
     * position is only passed back to the view callbacks, unchanged.
     */
    override fun getCoupon(couponId: String, position: Int) {
        mView?.showLoading()
        startTask(MallApp.instance.service.userGetCoupon(SingParmWithId().apply {
            this.id = couponId
        }), Consumer {
            mView?.hideLoading()
            if (it.isOk) {
                mView?.onGetCouponSuccess(position)
            } else {
                // This one error code goes to onGetCouponOver with a fixed message; any other
                // failure only shows the server message.
                if (it.code == "17000023") {
                    mView?.onGetCouponOver(position)
                    mView?.showToast(" 您来晚了，补贴券已被抢光了!")
                } else {
                    mView?.showToast(it.message)
                }
            }

        }, Consumer {
            it.printStackTrace()
            mView?.showToast(it.message)
            mView?.hideLoading()
        })


    }


    /**
     * Hides loading on every outcome but never shows it here; non-ok responses and errors both
     * report an empty list through onDataSuccess.
     */
    override fun getDataList(page: Int) {

        startTask(MallApp.instance.service.appSelecteCouponGetList(RequestListParm().apply {
            pageIndex = page
        }), Consumer {
            mView?.hideLoading()
            if (it.isOk) {
                mView?.onDataSuccess(it.data.list)
            } else {
                mView?.onDataSuccess(arrayListOf())

            }
        }, Consumer {
            it.printStackTrace()
            mView?.hideLoading()
            mView?.onDataSuccess(arrayListOf())

        })

    }


}
