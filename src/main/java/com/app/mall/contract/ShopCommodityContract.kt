/*
 * Contract for a commodity list page: getGoodsList takes an Int page and nullable id, and the View
 * receives goods with a plat string, theme banners with an Int listStyle, and nullable share
 * title, subhead and image.
 */
package com.app.mall.contract

import app.resources.ids3.base.BaseContract
import app.resources.ids3.base.BaseContract.BasePresenter
import app.resources.ids3.base.BaseContract.BaseView
import com.frame.common.entity.AllGoodsEntity
import com.frame.common.entity.ThemeEntity

interface ShopCommodityContract : BaseContract {
    interface View : BaseView {
        fun doList(list: List<AllGoodsEntity>,plat:String)
        fun doBannerList(list: List<ThemeEntity>,listStyle:Int)
        fun showShareParm(shareTitle: String?, shareSubhead: String?, shareImg: String?)
    }

    interface Presenter : BasePresenter<View> {
        fun getGoodsList(page:Int,id:String?)
    }
}
