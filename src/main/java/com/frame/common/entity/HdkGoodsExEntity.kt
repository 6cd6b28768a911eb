/*
 * Holds one goods record as nullable fields, all typed String except shop_score, and is
 * Serializable so a whole instance can be passed along at once. The same class also carries code,
 * msg and a data list of its own type, so one object can hold both a response and each item in it.
 */
package com.frame.common.entity

import java.io.Serializable

/**
 * 好单库  商品
 */
class HdkGoodsExEntity : Serializable {
    /**
     * Flags, counts and prices here are all kept as strings, so any numeric use, such as comparing
     * itemprice with itemendprice, needs parsing first.
     */
    var is_foreshow: String? = null
    var todaysale: String? = null
    var down_type: String? = null
    var xid: String? = null
    var rate_total: String? = null
    /**
     * Typed Any? rather than String?, so it takes whatever value is assigned to it, unlike the
     * other fields.
     */
    var shop_score: Any? = null
    var activity_plan: String? = null


    var cat_name: String? = null
    var activityid: String? = null
    var itemshorttitle: String? = null//商品短标题


    var code //返回商品
            : String? = null
    var msg //返回信息
            : String? = null
    var activity_type //下单主体类型：1,导购地址推广位;2,长链地址推广位;3,商家号;4,三方地址推广位
            : String? = null
    var cat_id/**
     * 顶级类目
     * 1.女装，2.母婴，3.美妆，4.居家日用
     * 5.鞋包配饰，6.美食，7.文娱车品，8.数码家电
     * 9.男装，10.内衣，11.箱包配饰，12.户外运动
     * 13.家装家饰，14.汽车用品，15.数码家电，16.文化玩具
     * 17.食品茶酒，18.美容护肤，19.洗护清洁，20.成人用品
     * 26.生鲜，27.图书，28.台旅，30.工业品
     */
            : String? = null
    var fqcat: String? = null
    var shoptype //店铺类型：1-天猫，0-C店

            : String? = null
    var stock  //库存
            : String? = null
    var taobao_image //主图档口图
            : String? = null
    var couponstarttime //优惠券开始时间

            : String? = null
    var shopname //店铺名称
            : String? = null
    var couponendtime: String? = null //优惠券结束时间
    var shopid  //店铺ID
            : String? = null
    var dynamic_image //导购图
            : String? = null
    var product_id //产品id
            : String? = null
    var tkmoney //预估提成

            : String? = null
    var first_frame: String? = null
    var coupon_click_url
            : String? = null
    var couponurl: String? = null //优惠券二合一淘口令
    var userid  //店铺ID

            : String? = null
    var shopicon  //店铺图标
            : String? = null
    var itemsale  //销量
            : String? = null
    var itemsale2 //月销量
            : String? = null
    var itemprice  //商品价格

            : String? = null
    var is_shipping //是否包邮 1:包邮，0：不包邮
            : String? = null
    var couponnum//优惠券总数

            : String? = null
    var tkrates //淘客佣金比率

            : String? = null
    var couponreceive//优惠券领取量

            : String? = null
    var itemdesc  //商品描述
            : String? = null
    var itemtitle //商品标题

            : String? = null
    var itemendprice //券后价

            : String? = null
    var couponsurplus  //优惠券剩余量

            : String? = null
    var itempic_copy//商品主图备份

            : String? = null
    var couponmoney  //优惠券面额

            : String? = null
    var discount: String? = null
    var item_url: String? = null //商品购买链接
    var itempic  //商品主图

            : String? = null
    var itemid: String? = null   //商品id
    var seller_name //掌柜昵称
            : String? = null
    var seller_id  //掌柜id

            : String? = null
    var guide_article: String? = null //文案
    var grade_avg //宝贝描述分

            : String? = null

    /**
     * A nested list of the same type. Each element also has its own code, msg and data fields,
     * which stay null unless something sets them.
     */
    var data: List<HdkGoodsExEntity>? = null



//抖音字段

    var dy_video_title: String? = null
    var dy_video_url: String? = null//视频连接地址 下载时用
    var dy_video_like_count //点赞
            : String? = null
    var dy_video_share_count //转发
            : String? = null
    var dy_trill_id//视频发布人id
            : String? = null


    //特有字段
    var general_index //宝贝综合评分

            : String? = null

    var videoid: String? = null

    var report_status: String? = null

    /**
     * Unlike every other field in this class, min_id starts as an empty string rather than null,
     * so a null check on a fresh instance does not match it.
     */
    var min_id: String? = ""




    /**
     * The explicit no-argument constructor is the only constructor declared, so an instance starts
     * with all defaults and its fields are then set one by one.
     */
    constructor()
}
