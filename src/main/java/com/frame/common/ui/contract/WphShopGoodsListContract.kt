/*
 * Declares the view and presenter pair for a shop goods list screen. The presenter exposes loaders
 * for the title, grid entries, grid rules and paged goods queries. The view receives banners, grid
 * entries, grid rules, titles and goods lists.
 */
package com.frame.common.ui.contract

import com.frame.common.entity.BannerListEntity
import com.frame.common.entity.GoodsRulesEntity
import com.frame.common.entity.GridListEntity
import com.frame.common.entity.WphGoodsEntity
import app.resources.ids3.base.BaseContract

interface WphShopGoodsListContract : BaseContract {

    interface View : BaseContract.BaseView {

        fun doBannerList(list: List<BannerListEntity>?)

        fun doGridList(list: List<GridListEntity>)

        fun doGridRules(rules: GoodsRulesEntity?)

        fun doTitleList()

        fun doTitleList(list: List<WphGoodsEntity>)

        fun doList(list: List<WphGoodsEntity>?)

    }

    interface Presenter : BaseContract.BaseContractNotice<View> {

        fun getTitle()

        fun getGridList()

        /**
         * Both goods queries take a page number and a keyword that may be null. The type query
         * also takes an optional channelType, while the search query requires an order string.
         */
        fun getGoodsListType(page: Int, keyWord: String?, channelType:String?)

        fun getGoodsListSearch(page: Int, keyWord: String?, order: String)

        fun getGridRules()
    }

}
