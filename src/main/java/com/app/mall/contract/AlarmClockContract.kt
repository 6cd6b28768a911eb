/*
 * Declares the reminder screen's presenter and view pair, whose view receives a nullable short
 * link.
 */
package com.app.mall.contract

import app.resources.ids3.base.BaseContract

/**
 * 提醒界面
 */

interface AlarmClockContract {
    interface Presenter : BaseContract.BasePresenter<View> {
    }

    interface View : BaseContract.BaseView {
        fun getShortLink(shortLink: String?)
    }
}
