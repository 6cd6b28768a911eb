/*
 * Declares the view callbacks and presenter requests for a Pdd goods screen: grid entries,
 * banners, title items, dialog rules and paged goods lists. Each goods page reaches the view
 * together with a listId, as plain PddGoodsEntity items or wrapped in GoodsEntityWithAd. The list
 * requests also accept a listId, so a caller can carry the value received with one page into its
 * next request. Two presenter methods take an Activity, unlike the others.
 */
package com.frame.common.ui.contract

import android.app.Activity
import app.resources.ids3.base.BaseContract
import com.frame.common.entity.BannerListEntity
import com.frame.common.entity.GoodsEntityWithAd
import com.frame.common.entity.GoodsRulesEntity
import com.frame.common.entity.GridListEntity
import com.frame.common.entity.PddGoodsEntity

interface PddShopGoodsListContract : BaseContract {

    interface View : BaseContract.BaseView {
        /**
         * 获取网格数据
         */
        fun doGridList(list: List<GridListEntity>)

        /**
         * 获取banner
         */
        fun doBannerList(list: List<BannerListEntity>?)

        /**
         * 获取list
         */
        fun doList(list: List<PddGoodsEntity>, listId: String)

        /**
         * 获取list
         */
        fun doListWithAd(list: List<GoodsEntityWithAd<PddGoodsEntity>>, listId: String){}
        /**
         * 获取title
         */
        fun doTitleList()
        /**
         * Overloads the no-argument doTitleList. Both are abstract, so every view must implement
         * each.
         */
        fun doTitleList(list: List<PddGoodsEntity>)
        /**
         * 获取通用的弹框内容
         */
        fun doGridRules(rules: GoodsRulesEntity?)

    }

    /**
     * getGoodsListType and getGoodsListSearch take a nullable listId, while getGoodsList takes an
     * Activity, an id, a page index and a listId. getGenerateRecords needs only the Activity.
     */
    interface Presenter : BaseContract.BaseContractNotice<View> {

        /**
         * 获取网格数据
         */
        fun getGridList()

        /**
         * 获取list
         */
        fun getGoodsListType(page: Int, keyWord: String?,listId: String?,needAd:Boolean)

        /**
         * 搜索商品
         */
        fun getGoodsListSearch(page: Int, keyWord: String?,order:String?,list_id:String?,isCoupon:Boolean)


        /**
         * 获取拼多多
         */
        fun getGoodsList(mActivity: Activity, id: String, pageIndex:Int,listId:String?)
        /**
         * 获取title
         */
        fun getTitle()
         /**
         * 获取列表推广位
         */
        fun getGenerateRecords(mActivity: Activity)
        /**
         * 获取通用的弹框内容
         */
        fun getGridRules()



    }
}
