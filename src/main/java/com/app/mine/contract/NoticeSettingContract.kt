package com.app.mine.contract

import app.resources.ids3.base.BaseContract

/**
 * Toggles do-not-disturb; the view declares no callbacks.
 */
interface NoticeSettingContract : BaseContract {



    interface Presenter : BasePresenter<NoticeSettingView> {
        fun setNoDisturbReq(isOn:Boolean)
    }

    interface NoticeSettingView : BaseView {
    }
}
