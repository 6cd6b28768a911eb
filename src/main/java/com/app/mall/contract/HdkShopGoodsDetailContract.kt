/*
 * Declares the presenter and view interfaces for a goods detail screen. Presenter is typed to View
 * through ShareContract, and its requests mostly take a goods id together with scene and promotion
 * strings. View declares the callbacks that receive the detail, link, image, recommendation,
 * collect-state, tip and price-history data. Several callbacks accept null entities or lists, so
 * implementers must handle an absent result.
 */
package com.app.mall.contract

import android.app.Activity
import android.content.Context
import app.mall.share.ShareContract
import app.resources.ids3.base.BaseContract
import app.resources.ids3.base.BaseContract.BaseView
import com.frame.common.entity.DtkGoodsDetailEntity
import com.frame.common.entity.DtkGoodsEntity
import com.frame.common.entity.DtkPriceHistoryBean
import com.frame.common.entity.HdkGoodsEntity
import com.frame.common.widget.MarqueeTextView
import com.frame.core.entity.RuleTipEntity

interface HdkShopGoodsDetailContract : BaseContract {
    /**
     * Extends ShareContract rather than BasePresenter, so whatever ShareContract adds comes with
     * this presenter.
     */
    interface Presenter : ShareContract<View> {
        /**
         * 获取商品详情接口
         */
        fun getShopDetail(goodIds: String, bizSceneId: String, promotionType: String)

        /**
         * 获取高佣转链
         */
        fun getGoodsToUrl(goods: String, bizScene: String, promotionType: String)

        /**
         * 收藏商品
         */
        fun insertGoodsCollect(context: Context, goodsId: String, doType: Int)

        /**
         * 查询物料商品是否收藏
         */
        fun checkGoodsIsCollect(context: Context?, goodIds: String)

        /**
         * 获取猜你喜欢列表
         */
        fun getGoodsLikeList(id: String)

        /**
         * Takes the same goods id, scene id and promotion type trio as getShopDetail and
         * getGoodsToUrl, plus an Activity and an Int type.
         */
        fun getOpenThirdApp(
            mActivity: Activity,
            goodsId: String,
            type: Int,
            bizSceneId: String,
            promotionType: String
        )

        /**
         * Only mqvView is non-null. The MarqueeTextView is passed in directly, and no View
         * callback in this contract takes marquee data.
         */
        fun getMarqueeData(mActivity: Activity?, mqvView: MarqueeTextView, type: String?)

        // 判断淘宝低价推广报名状态
        fun checkTBLowpriceSetting()

        /**
         * Both ids are nullable, and the View's dtkPriceHistoryList callback likewise accepts a
         * null DtkPriceHistoryBean.
         */
        fun appDtkPriceHistory(
            id:String?,
            goodId:String?,
        )

    }


    /**
     * doGoodsToUrl and doLikeList take non-null arguments, while the detail, banner, image, tip
     * and price-history callbacks accept null.
     */
    interface View : BaseView {
        /**
         *  商品详情
         */
        fun doGoodsDetail(entity: HdkGoodsEntity?)

        /**
         * 三方跳转链接
         */
        fun doGoodsToUrl(entity: DtkGoodsEntity)

        /**
         * 轮播图
         */
        fun doBannerList(img: List<DtkGoodsDetailEntity>?, videoPath: String?)

        /**
         * 大图
         */
        fun doImgList(list: List<DtkGoodsDetailEntity>?)


        /**
         * 猜你喜欢列表
         */
        fun doLikeList(list: List<DtkGoodsEntity>)

        /**
         * 收藏状态
         */
        fun doIsCollect(isCollect: Boolean)

        /**
         * 地址
         */
        fun doImg(str: String?)

        /**
         * 判断淘宝低价推广报名状态
         */
        fun doLowPriceTips(data: RuleTipEntity?)

        fun dtkPriceHistoryList(data: DtkPriceHistoryBean?)
        /**
         * Every other member of this interface returns Unit. This one returns an Int, so here the
         * view is asked for a value rather than handed one.
         */
        fun dataForViewType(): Int
    }
}
