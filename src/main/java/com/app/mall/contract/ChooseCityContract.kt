/*
 * Declares a presenter that loads city contact data and a view that receives it.
 */
package com.app.mall.contract

import android.app.Activity
import com.frame.common.entity.ContactBean
import app.resources.ids3.base.BaseContract

interface ChooseCityContract {
    interface View : BaseContract.BaseView {
        fun getCityData(data: List<ContactBean>)
    }
    interface Presenter : BaseContract.BasePresenter<View> {
        /**
         * Takes an Activity, unlike most presenters in these contracts.
         */
        fun city(activity: Activity)
    }

}
