/*
 * Holds one local-life item as a plain mutable bean: every property has a setter and a default, so
 * an instance can be built empty and filled field by field. Text and price values are nullable
 * strings, while counts and ids are numbers starting at zero. Coupons and deals nest as lists of
 * LocalLifeSecDealEntity, and localization_extend nests a LocalLifeEntity.
 */
package com.app.mall.entity

import java.util.ArrayList

class LocalLifeSecItemEntity {
    var url:String? = null
    /**
     * Defaults to 0, so a zero id cannot be told apart from one never set.
     */
    var dealGroupId: Long = 0
    var shopPower: Long = 0
    var itemId: Long = 0              ///跳转itemId
    var shopUuid: String? = null              //商户id
    var dealTitle: String? = null             //商品标题
    var marketPrice: String? = null           ///市场价
    var promotionPrice: String? = null        ///折扣价
    var realPrice: String? = null             ///最终价
    var campaignStock: Int = 0                ///库存
    var campaignConsume: Int = 0              ///已消费
    var validStartDate: String? = null        ///有效开始时间
    var validEndDate: String? = null          ///有效结束时间
    /**
     * Null, not an empty list, until assigned; callers must check before iterating.
     */
    var marketingCoupons:ArrayList<LocalLifeSecDealEntity>? = null

    var shopId: String? = null                ///商户id
    var shopName: String? = null
    var address: String? = null               //地址
    var avgScore: String? = null              //评分
    var cateName:String? = null               //分类名
    var distance:String? = null
    var defaultPic:String? = null         //封面图
    var smallImages:String? = null        //小图
    var regionName:String? = null         //区域
    var title:String? = null              //标题
    var pictUrl:String? = null
    var originPrice:String? = null
    var discountPrice:String? = null
    var commissionRatio:String? = null
    var item_url:String? = null 			//商品链接
    var couponPageUrl:String? = null 			//优惠券的页面
    var miniProgramUrl:String? = null
    var commission_rate:String? = null 			//商品佣金比例
    var volume:String? = null 			//商品销量
    var itemDeepLinkUrl:String? = null 			//商品的唤起链接
    var pict_url:String? = null       //商品图
    var usable_shop_name:String? = null
    var description:String? = null    //商品描述
    var finalPrice:String? = null
    /**
     * Held as an Int, so no fractional value fits; starts at 0.
     */
    var soldPercent:Int = 0
    var bareaName:String? = null
    var itemMiddlePageLinkUrl:String? = null
    var distanceToShow:String? = null
    /**
     * Starts at 1 rather than 0, so an unset item already carries dealType 1.
     */
    var dealType:Int = 1
    var localization_extend:LocalLifeEntity? = null
    var priceLimit:String? = null
    var pricePerson:String? = null
    /**
     * Same element type as marketingCoupons, and likewise null until assigned.
     */
    var dealList:ArrayList<LocalLifeSecDealEntity>? = null

    /**
     * An Int rather than a Boolean, with 0 as its unset value.
     */
    var isOpen:Int = 0
}
