/*
 * The presenter's only request turns a no-disturb flag on or off. Its view declares nothing beyond
 * BaseView, so there is no result callback.
 */
package com.app.mine.contract

import app.resources.ids3.base.BaseContract
import app.resources.ids3.base.BaseContract.BasePresenter
import app.resources.ids3.base.BaseContract.BaseView

interface NoticeSettingContract : BaseContract {



    interface Presenter : BasePresenter<NoticeSettingView> {
        fun setNoDisturbReq(isOn:Boolean)
    }

    interface NoticeSettingView : BaseView {
    }
}
