/*
 * Requests a shortened form of a url and hands the attached view a link in every outcome. On
 * success it passes the shortened link; on a non-ok response or an error it passes the original
 * url. The view is stored by attachView and cleared in detachView, so responses that arrive after
 * detaching are dropped.
 */
package com.app.mall.presenter

import com.app.mall.MallApp
import com.app.mall.contract.AlarmClockContract
import com.frame.common.base.BaseAppPresenter
import com.frame.common.entity.ChangeShortLinkParam

import io.reactivex.functions.Consumer

class AlarmClockPresenter : BaseAppPresenter(), AlarmClockContract.Presenter {

    private var mView: AlarmClockContract.View? = null

    override fun detachView() {
        mView = null
        super.detachView()
    }

    fun getShortLink(url: String?) {
        startTask(MallApp.instance.service.getPinActRules(ChangeShortLinkParam(url)), Consumer {
            if (it.isOk()) {
                // A missing or non-String data payload falls back to the original url.
                mView?.getShortLink(it.data as? String ?: url)
            } else {
                // A non-ok response still returns the unchanged url, so the view always gets a
                // usable link.
                mView?.getShortLink(url)
            }
        }, Consumer<Throwable> { mView?.getShortLink(url) })
    }

    override fun attachView(view: AlarmClockContract.View?) {
        this.mView = view
    }
}
