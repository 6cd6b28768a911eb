/*
 * Declares the presenter and view interfaces for a goods detail screen built on JdGoodsEntity.
 * Presenter is typed to View through ShareContract. It takes a goods id with an Activity or
 * Context for detail, search, link and collect requests. View's detail, link and image callbacks,
 * and its collect-state callback, take JdGoodsEntity values or lists and a Boolean.
 */
package com.app.mall.contract

import android.app.Activity
import android.content.Context
import app.mall.share.ShareContract
import app.resources.ids3.base.BaseContract
import app.resources.ids3.base.BaseContract.BaseView
import com.frame.common.entity.DtkPriceHistoryBean
import com.frame.common.entity.JdGoodsEntity

interface JdShopGoodsDetailContract : BaseContract {
    interface Presenter : ShareContract<View> {
        fun getShopDetail(goodIds: String,mActivity: Activity)
        fun getGoodsListSearch(goodIds: String,mActivity: Activity)
        /**
         * Context is nullable here and in insertGoodsCollect, but getShopDetail and
         * getGoodsListSearch require a non-null Activity.
         */
        fun getGoodsToUrl(context: Context?,goods: String,couponUrl:String)
        /**
         * isJx is a nullable Boolean, so implementations must handle three cases: true, false and
         * null.
         */
        fun getToThirdApp(mActivity: Activity, materialId: String,couponUrl:String?, type: Int,isJx:Boolean?)

        fun insertGoodsCollect(context: Context?, goodsId: String, doType: Int)
    }


    interface View : BaseView {
        fun doGoodsDetail(entity: JdGoodsEntity)
        /**
         * Receives the same JdGoodsEntity type as doGoodsDetail, so a link result and a detail
         * result share one shape.
         */
        fun doGoodsToUrl(entity: JdGoodsEntity)
        fun doImg(str: String?)
        /**
         * This and doImgList both take nullable lists of JdGoodsEntity, so image items reuse the
         * goods entity type.
         */
        fun doDetImgList(list: List<JdGoodsEntity>?)

        /**
         * 轮播图
         */
        fun doImgList(list: List<JdGoodsEntity>?)


        /**
         * 收藏状态
         */
        fun doIsCollect(isCollect:Boolean)

        fun dtkPriceHistoryList(data: DtkPriceHistoryBean?)

    }
}
