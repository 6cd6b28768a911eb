/*
 * Contract for a theme page: getGoodsList takes an Int page and nullable id, and the View receives
 * a non-null ThemeEntity list, a nullable banner list and nullable share title, subhead and image.
 */
package com.app.mall.contract

import app.resources.ids3.base.BaseContract
import app.resources.ids3.base.BaseContract.BasePresenter
import app.resources.ids3.base.BaseContract.BaseView
import com.frame.common.entity.ThemeEntity

interface ThemeContract : BaseContract {
    interface View : BaseView {
        fun doList(list: List<ThemeEntity>)
        fun doBannerList(list: List<ThemeEntity>?)
        fun showShareParm(shareTitle: String?, shareSubhead: String?, shareImg: String?)
    }

    interface Presenter : BasePresenter<View> {
        fun getGoodsList(page:Int,id:String?)
    }
}
