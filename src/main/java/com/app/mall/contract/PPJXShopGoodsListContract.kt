/*
 * Contract for a brand goods list: the Presenter queries shops, goods, categories and header logos
 * by brand or category id, and the View receives a single PPJXGoodsEntity, paged lists,
 * HdkGoodsEntity titles and logo lists.
 */
package com.app.mall.contract

import app.resources.ids3.base.BaseContract
import app.resources.ids3.base.BaseContract.BasePresenter
import app.resources.ids3.base.BaseContract.BaseView
import com.frame.common.entity.HdkGoodsEntity
import com.frame.common.entity.PPJXGoodsEntity

interface PPJXShopGoodsListContract : BaseContract {
    interface View : BaseView {
        fun doGoodsList(e: PPJXGoodsEntity)
        fun doList(list: List<PPJXGoodsEntity>, nextPageMinId: String)
        fun doTitleList(list: List<HdkGoodsEntity>)
        fun doShopLogoList(list: List<PPJXGoodsEntity>)
    }

    interface Presenter : BasePresenter<View> {
        /** 根据品牌 查询店铺数据*/
        fun getShopsList(pageIndex: String, cid: String)

        /** 根据品牌id 查询数据*/
        fun getGoodsList(cat: String)
        /** 查询分类*/
        fun selectTbCategoryList()

        /** 头部商店LOGO*/
        fun getShopsLOGOList(cid: String)
        /**
         * Differs from getShopsList only by the trailing s in its name; both take a page index and
         * cid as strings.
         */
        fun getShopsLists(pageIndex:String,cid: String)
    }
}
