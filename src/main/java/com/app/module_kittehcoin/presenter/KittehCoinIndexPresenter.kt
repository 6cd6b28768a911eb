/*
 * Loads the KittehCoin index configuration by sending an empty request through startTask and
 * reporting the result to the view held between attachView and detachView.
 */
package com.app.module_kittehcoin.presenter

import com.app.module_kittehcoin.app.KittehCoinApp
import com.app.module_kittehcoin.contract.KittehCoinIndexContract
import com.frame.common.base.BaseAppPresenter
import com.frame.core.entity.RequestParams

import io.reactivex.functions.Consumer

class KittehCoinIndexPresenter : BaseAppPresenter(),
    KittehCoinIndexContract.IndexPresenter {

    private var mView: KittehCoinIndexContract.View? = null


    override fun detachView() {
        super.detachView()
        mView = null
    }

    override fun attachView(view: KittehCoinIndexContract.View?) {
        mView = view
    }

    fun getKittenCoinConfig() {
        val params = RequestParams()
        startTask(KittehCoinApp.instance.service.getKittenCoinConfig(params),
            Consumer {
                // Only the response callback hides loading; this method never shows it.
                mView?.hideLoading()
                if (it.isOk) {
                    val data = it.data
                    mView?.getKittehCoinConfig(data)
                } else {
                    // Non-ok and error responses both deliver null, so while attached the view
                    // gets one getKittehCoinConfig call per request.
                    mView?.getKittehCoinConfig(null)
                }
            }, Consumer {
                mView?.getKittehCoinConfig(null)
            }
        )
    }

}
