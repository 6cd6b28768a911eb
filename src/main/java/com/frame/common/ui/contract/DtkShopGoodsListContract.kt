/*
 * Declares the Dtk goods screen: the presenter loads a category list, a filtered goods page or a
 * search page. The view receives banners, plain or ad-wrapped goods lists, an empty-list signal
 * and a refresh request.
 */
package com.frame.common.ui.contract

import app.resources.ids3.base.BaseContract
import com.frame.common.entity.BannerListEntity
import com.frame.common.entity.DtkGoodsEntity
import com.frame.common.entity.GoodsEntityWithAd

interface DtkShopGoodsListContract : BaseContract {

    interface View : BaseContract.BaseView {
        
        fun doBannerList(list: List<BannerListEntity>)

        fun doListNull()

        fun doList(list: List<DtkGoodsEntity>)

        fun refresh()
        /**
         * Has an empty default body, so views that only show plain goods through doList need not
         * implement it.
         */
        fun doListWithAd(list: List<GoodsEntityWithAd<DtkGoodsEntity>> ){}
    }

    interface Presenter : BaseContract.BaseContractNotice<View> {

        fun selectTbCategoryList()
        fun getGoodsList(page: Int, keyWord: String?, cid: String?,subcid:String?,secondCid:String?, order: String?,needShowAd:Boolean)
        /**
         * Unlike getGoodsList, this one takes needShowAd as a nullable Boolean.
         */
        fun getSearchGoodsList(page: Int, keyWord: String?,order: String?,needShowAd:Boolean?)

    }
}
