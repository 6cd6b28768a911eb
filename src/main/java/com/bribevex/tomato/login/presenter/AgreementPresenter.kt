/*
 * Loads agreement text for the view according to a type code. "1" requests the user agreement, "2"
 * the privacy agreement and "3" the platform-and-transaction agreement. All three branches pass
 * the request to startTask with the same handling. An ok response goes to doSuccessList, while a
 * failed response or a throwable shows a toast. attachView sets mView and detachView clears it, so
 * results that arrive after detach reach no view, because every call is null-safe.
 */
package com.bribevex.tomato.login.presenter

import com.frame.common.base.BaseAppPresenter
import com.bribevex.tomato.application.AppBaseApplication
import com.bribevex.tomato.login.bean.AgreementEntity
import com.bribevex.tomato.login.contract.AgreementContract

class AgreementPresenter : BaseAppPresenter(), AgreementContract.Presenter {
    private var mView: AgreementContract.View? = null
    /**
     * The base detach runs first, and then the view reference is cleared.
     */
    override fun detachView() {
        super.detachView()
        mView = null
    }

    /**
     * Every request uses the same param from AgreementEntity.param(); only the endpoint changes.
     * Any other type, including null, sends no request.
     */
    override fun getList(type: String?) {
        val param = AgreementEntity.param()
        when (type) {
            "1" -> {
                //用户协议
                startTask(AppBaseApplication.get().service.selectUserPro(param), { response ->
                    if (response.isOk) {
                        mView?.doSuccessList(response.data)
                    } else {
                        // The server's message is shown as is, even when it is null.
                        mView?.showToast(response.message)
                    }
                }) { throwable -> mView?.showToast(throwable.message) }
            }
            "2" -> {
                //隐私协议
                startTask(AppBaseApplication.get().service.selectPrivacyPro(param), { response ->
                    if (response.isOk) {
                        mView?.doSuccessList(response.data)
                    } else {
                        mView?.showToast(response.message)
                    }
                }) { throwable -> mView?.showToast(throwable.message) }
            }
            "3" -> {
                startTask(AppBaseApplication.get().service.selectPlatformAndTransaction(param), { response ->
                    if (response.isOk) {
                        mView?.doSuccessList(response.data)
                    } else {
                        mView?.showToast(response.message)
                    }
                }) { throwable -> mView?.showToast(throwable.message) }
            }

            else -> {}
        }

    }

    override fun attachView(view: AgreementContract.View?) {
        mView = view
    }

}
