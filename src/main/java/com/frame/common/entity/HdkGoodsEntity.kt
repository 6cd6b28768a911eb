/*
 * Serializable holder for one goods item's text fields, such as prices, coupon, shop, category and
 * short-video data, with nearly all of them nullable Strings that default to null. The same class
 * also serves as a response envelope: code and msg sit beside data (one nested item) and dataList
 * (many). An envelope and an item are therefore the same type, and callers tell them apart only by
 * which fields are filled. guildText is read-only and mirrors itemdesc.
 */
package com.frame.common.entity

import java.io.Serializable

class HdkGoodsEntity : Serializable {
    //商品主图
    var itempic: String? = null
    //商品副图
    var itempic_copy: String? = null
    //商品原价
    var itemprice: String? = null
    //商品标题
    var itemtitle: String? = null
    //商品链接地址
    var item_url: String? = null
    //商品优惠券
    var couponmoney: String? = null
    //优惠券链接
    var couponurl: String? = null
    //商品月销量
    var itemsale: String? = null
    //优惠券总张数
    var couponnum: String? = null
    var couponsurplus: String? = null
    //优惠券使用条件
    var couponexplain: String? = null
    //商品优惠券链接
    var coupon_click_url: String? = null
    //商品优惠券开始时间
    var couponstarttime: String? = null
    //商品优惠券结束时间
    var couponendtime: String? = null
    var couponreceive: String? = null
    //商品佣金比例
    var tkrates: String? = null
    //商品折扣价
    var itemendprice: String? = null
    //商品id
    var itemid: String? = null
    var discount: String? = null
    var itemsale2: String? = null
    var is_shipping: String? = null
    //预热标识 1为预热
    var is_foreshow: String? = null
    //商铺名称
    var shopname: String? = null
    //商品id
    var product_id: String? = null
    //原封面的封面图
    var taobao_image: String? = null
    var dynamic_image: String? = null
    var seller_id: String? = null
    //店铺类型
    var shoptype: String? = null
    var down_type: String? = null
    var guide_article: String? = null
    var report_status: String? = null
    /**
     * Typed Any? rather than the nested ShopScore class, so a reader must check its runtime type
     * before treating it as a score object.
     */
    var shop_score: Any? = null
    var xid: String? = null
    var itemdesc: String? = null
    var seller_name: String? = null
    var cat_name: String? = null
    var general_index: String? = null
    var tkmoney: String? = null
    /**
     * Starts as an empty string instead of null, so unlike most fields here it reads as non-null
     * until something assigns it.
     */
    var min_id: String? = ""
    //商品今日销量
    var todaysale: String? = "0"
    //API接口返回的code
    var code: String? = null
    var msg: String? = null
    /**
     * Same type as the enclosing class, so an envelope instance can carry a single item here while
     * its own item fields stay unset.
     */
    var data: HdkGoodsEntity? = null
    /**
     * Holds several items of this same type for list-shaped responses.
     */
    var dataList: List<HdkGoodsEntity>? = null

    var activity_plan: String? = null

    /***
     * 商品营销类型 0非营销 1营销
     */
    var activity_type: String? = null

    /***
     * 活动id
     */
    var activityid: String? = null

    /**
     * 店铺综合评分
     */
    var grade_avg: String? = null

    var rate_total: String? = null

    var couponinfo: String? = null

    var stock: String? = null

    /***
     *商品类目id
     */
    var cat_id: String? = null

    var shopicon: String? = null

    /**
     * Groups the shop's three score strings but is not referenced by any field type in this class.
     */
    class ShopScore {
        /**
         *店铺描述评分
         */
        var desc_score: String? = null

        /**
         *店铺物流服务评分
         */
        var post_score: String? = null

        /**
         *店铺服务评分
         */
        var serv_score: String? = null

    }

    var specialText: Any? = null
    /**
     * Has no backing field and reads itemdesc on every access, so it always reflects the current
     * itemdesc and cannot be assigned.
     */
    val guildText: String?
        get() = itemdesc

    var fqcat: String? = null

    /***
     *店铺id
     */
    var shopid: String? = null

    var dy_video_title: String? = null
    var dy_video_url: String? = null
    var dy_video_share_count: String? = null
    var dy_video_like_count: String? = null

    /**
     * 首帧图
     */
    var first_frame: String? = null

    /**
     * 抖音话题id
     */
    var dy_trill_id: String? = null
    var userid: String? = null
    var videoid: String? = null
}
