/*
 * Fetches promotional activity data from the mall service and passes the results to an attached
 * view. Each method builds a request object and hands the service call, a success consumer and an
 * error consumer to startTask from BasePresenter. Those consumers drive the view's loading
 * indicator, toasts and result callbacks. The only shared state is the view reference set by
 * attachView, and every view call uses a safe call, so no callbacks reach a view while none is
 * attached.
 */
package com.app.mall.presenter

import app.base.main.presenter.BasePresenter
import com.app.mall.MallApp
import com.app.mall.contract.JuTuiKeContract
import com.app.mall.entity.JtkOtherParams
import com.frame.core.entity.BaseInfo
import com.frame.core.entity.RequeseParamsWithMobile
import com.frame.core.entity.RequestParams
import com.frame.core.entity.SingParmWithId
import io.reactivex.functions.Consumer

class JuTuiKePresenterImpl : BasePresenter(), JuTuiKeContract.JuTuiKePresenter {

    /**
     * Stays null until attachView runs; it can also be reset to null by passing null there.
     */
    var mView: JuTuiKeContract.JuTuiKeView? = null

    override fun getDiDiActs(dataType: Int) {
        mView?.showLoading()
        // Map the view's data type to the activity type expected by the server
        var realType: Int
        // The mapping is 5 to 1, 6 to 2, 7 to 3 and 10 to 4, and any other value also sends 1. For
        // example, dataType 10 sends type "4" and dataType 8 sends "1".
        when (dataType) {
            5 -> {
                realType = 1
            }
            6 -> {
                realType = 2
            }
            7 -> {
                realType = 3
            }
            10 -> {
                realType = 4
            }
            else -> {
                realType = 1
            }
        }
        // The !! throws a NullPointerException if either MallApp.instance or its service is null,
        // so this needs the app's service to be set up before the call.
        startTask(MallApp.instance?.service!!.jtkGetDiDiActs(SingParmWithId().apply {
            type = realType.toString()
        }), Consumer {
            mView?.hideLoading()
            // The loading indicator is hidden before the status check, so it clears for both ok
            // and failed responses.
            if (it.isOk()) {
                mView?.onDiDiActResult(it.data)
            } else {
                mView?.showToast(it.message)
            }
        }, Consumer {
            it.printStackTrace()
            mView?.hideLoading()
        })
    }

    override fun getMcdanaldAct() {
        mView?.showLoading()
        startTask(MallApp.instance?.service!!.jtkGetMDCAct(RequestParams()), Consumer({
            mView?.hideLoading()
            // Reads h5_url straight from the response data without checking isOk first.
            mView?.onMcdanaldAct(it.data.h5_url)
        }), Consumer {
            mView?.hideLoading()
            it.printStackTrace()
        })
    }

    /**
     * On both failure paths the view receives null, so every completed request ends in exactly one
     * onJtkOther call, with data or with null.
     */
    override fun getJtkOther(type: String?) {
        startTask(MallApp.instance?.service!!.jtkOtherParm((JtkOtherParams().apply {
            data = type
        })), Consumer {
            if (it.isOk()) {
                mView?.onJtkOther(it?.data)
            } else {
                mView?.showToast(it.message)
                mView?.onJtkOther(null)
            }
        }, Consumer {
            it.printStackTrace()
            mView?.showToast(it.message)
            mView?.onJtkOther(null)
        })
    }

    override fun getKFCAct() {
        mView?.showLoading()
        startTask(MallApp.instance?.service!!.jtkGetKFCAct(RequeseParamsWithMobile().apply {
            // The phone number comes from the user info held by the BaseInfo singleton at the time
            // of the call.
            mobole = BaseInfo.getInstance().userInfo.mobile
        }), Consumer({
            mView?.hideLoading()
            mView?.onKFCAct(it.data.h5_url)
        }), Consumer {
            it.printStackTrace()
            mView?.hideLoading()
        })
    }

    override fun getGDAct() {
        // Hides the loading indicator on both success and error, and passes the data on only when
        // isOk holds.
        startTask(MallApp.instance?.service!!.jtkGetGDActs(RequestParams()), Consumer({
            mView?.hideLoading()
            if (it.isOk()) {
                mView?.onGdActDet(it.data)
            } else {
                mView?.showToast(it.message)

            }
        }), Consumer {
            it.printStackTrace()
            mView?.hideLoading()
        })
    }

    /**
     * Follows the same pattern as getGDAct but calls the electricity-fee endpoint and onElcActDet.
     */
    override fun getelcFee() {
        startTask(MallApp.instance?.service!!.jtkGetElecAct(RequestParams()), Consumer({
            mView?.hideLoading()
            if (it.isOk()) {
                mView?.onElcActDet(it.data)
            } else {
                mView?.showToast(it.message)
            }
        }), Consumer {
            it.printStackTrace()
            mView?.hideLoading()
        })
    }

    override fun getRechargeMobile() {
        mView?.showLoading()
        startTask(MallApp.instance?.service!!.jtkGetMoboleChargeAct(RequeseParamsWithMobile().apply {
            mobole = BaseInfo.getInstance().userInfo.mobile
        }), Consumer({
            mView?.hideLoading()
            if (it.isOk()) {
                mView?.onRechargeMobile(it.data.h5_url)
            } else {
                mView?.showToast(it.message)
            }
        }), Consumer {
            it.printStackTrace()
            mView?.hideLoading()
        })
    }

    override fun getCinemaAct() {
        mView?.showLoading()
        startTask(MallApp.instance?.service!!.jtkGetCinemaAct(RequeseParamsWithMobile().apply {
            mobole = BaseInfo.getInstance().userInfo.mobile
        }), Consumer({
            mView?.hideLoading()
            if (it.isOk()) {
                mView?.onCinemaAct(it.data.h5_url)
            } else {
                mView?.showToast(it.message)
            }
        }), Consumer {
            it.printStackTrace()
            mView?.hideLoading()
        })
    }

    override fun getShareParms() {
        startTask(MallApp.instance?.service!!.jtkShareParm(RequestParams()), Consumer({
            mView?.hideLoading()
            // A response that is not ok is dropped without a toast, so onShareConfig only ever
            // sees ok data.
            if (it.isOk()) {
                mView?.onShareConfig(it.data)
            }
        }), Consumer {
            it.printStackTrace()
            mView?.hideLoading()
        })
    }


    /**
     * Replaces any earlier view, and requests still in flight will report to the new one.
     */
    override fun attachView(view: JuTuiKeContract.JuTuiKeView?) {
        this.mView = view

    }

}
