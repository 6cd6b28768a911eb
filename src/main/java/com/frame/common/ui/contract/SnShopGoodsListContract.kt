/*
 * Declares the view callbacks and presenter requests for an Sn goods screen: grid entries,
 * banners, title items, dialog rules and paged SnGoodsEntity lists. It follows the same shape as
 * the Jd and Pdd contracts. This view has no ad-wrapped list callback, so every goods page arrives
 * through doList.
 */
package com.frame.common.ui.contract

import app.resources.ids3.base.BaseContract
import com.frame.common.entity.BannerListEntity
import com.frame.common.entity.GoodsRulesEntity
import com.frame.common.entity.GridListEntity
import com.frame.common.entity.SnGoodsEntity

interface SnShopGoodsListContract : BaseContract {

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
        fun doList(list: List<SnGoodsEntity>)

        /**
         * 获取title
         */
        fun doTitleList()
        /**
         * Overloads the no-argument doTitleList. Both are abstract, so every view must implement
         * each.
         */
        fun doTitleList(list: List<SnGoodsEntity>)

        /**
         * 获取通用的弹框内容
         */
        fun doGridRules(rules: GoodsRulesEntity?)

    }

    /**
     * getGoodsListType takes an Int type where the Jd and Pdd contracts take an ad flag.
     * getGoodsListSearch keeps the order and isCoupon arguments.
     */
    interface Presenter : BaseContract.BaseContractNotice<View> {

        /**
         * 获取网格数据
         */
        fun getGridList()

        /**
         * 获取list
         */
        fun getGoodsListType(page: Int, keyWord: String?,type: Int)

        /**
         * 搜索商品
         */
        fun getGoodsListSearch(page: Int, keyWord: String?,order:String?,isCoupon:Boolean)

        /**
         * 获取title
         */
        fun getTitle()

        /**
         * 获取通用的弹框内容
         */
        fun getGridRules()



    }
}
