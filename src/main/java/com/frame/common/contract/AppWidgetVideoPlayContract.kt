/*
 * Declares a view-presenter pair in which selectUserVideoList on the presenter has the view
 * callback getList, which takes a nullable list of AppWidgetVideoEntity.
 */
package com.frame.common.contract

import app.resources.ids3.base.BaseContract
import com.frame.common.entity.AppWidgetVideoEntity

interface AppWidgetVideoPlayContract : BaseContract {
    interface View : BaseContract.BaseView {
        fun getList(data: List<AppWidgetVideoEntity>?)
    }

    interface Presenter : BaseContract.BasePresenter<View> {
        fun selectUserVideoList()
    }
}
