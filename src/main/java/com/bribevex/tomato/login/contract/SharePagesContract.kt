/*
 * Groups the view and presenter for loading share pages. The presenter's getDataList delivers a
 * list to onDataList.
 */
package com.bribevex.tomato.login.contract

import app.resources.ids3.base.BaseContract
import com.frame.core.entity.SharePageEntity

/**
 * A plain class used only to hold the nested interfaces; unlike the other contracts it does not
 * extend BaseContract.
 */
class SharePagesContract {

    interface View : BaseContract.BaseView {
        /**
         * 成功
         */
        fun onDataList(datas: List<SharePageEntity>)
    }

    interface Presenter : BaseContract.BasePresenter<View> {

        fun getDataList()
    }
}
