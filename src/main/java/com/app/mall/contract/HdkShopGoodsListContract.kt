/*
 * Groups two presenter and view pairs for a goods list. Presenter is typed to View through
 * ShareContract, pages with an Int page and a category id string, and can open a third-party app.
 * PresenterNew is a BasePresenter of ViewNew and pages by a minId string, which ViewNew's doList
 * receives back together with the items.
 */
package com.app.mall.contract

import android.app.Activity
import app.mall.share.ShareContract
import app.resources.ids3.base.BaseContract
import app.resources.ids3.base.BaseContract.BasePresenter
import app.resources.ids3.base.BaseContract.BaseView
import com.frame.common.entity.HdkGoodsEntity
import com.frame.common.entity.HdkGoodsEntityNew

interface HdkShopGoodsListContract : BaseContract {
    interface Presenter : ShareContract<View> {
        fun getList(page: Int,cid: String)
        fun selectTbCategoryList()
        /**
         * Only coupUrl is nullable here, so a call may omit the coupon URL but must always give a
         * goods id.
         */
        fun getOpenThirdApp(mActivity: Activity, goodsId: String,coupUrl:String?, type: Int)

    }

    interface View : BaseView {
        fun doList(list: List<HdkGoodsEntity>?)
        fun doHdkOutUrl(chainUrl: String)
    }

    interface ViewNew : BaseView {
        /**
         * dataList is non-null, while View.doList accepts null, so ViewNew always receives a list,
         * possibly an empty one.
         */
        fun doList(minId: String, dataList: List<HdkGoodsEntityNew>)
    }

    interface PresenterNew : BasePresenter<ViewNew> {
        fun getDatas(minId: String)
        fun getNewDatas(minId: String)
    }
}
