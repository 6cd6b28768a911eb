/*
 * Holds the request and response data for converting a product link. The outer SuperChainEntity
 * carries the response fields and can nest copies of itself through data, qq_app_info and
 * we_app_info. InfoEntity carries goods, price and coupon details and also nests itself. param and
 * DyRequstData add request fields on top of RequestParams, and showData is a Serializable banner
 * item whose strings all default to empty. Almost every property is mutable and nullable, so
 * readers must null-check each one.
 */
package com.frame.common.entity

import com.frame.core.entity.RequestParams
import com.stx.xhb.xbanner.entity.BaseBannerInfo
import com.stx.xhb.xbanner.entity.SimpleBannerInfo
import java.io.Serializable
import java.util.ArrayList

/**
 * 超级转链实体类
 */
class SuperChainEntity : Serializable, BaseBannerInfo {
    /**
     * Nests itself through goods_detail_response, couponInfo, commodityInfo, goods_details and
     * pictureUrl, so one instance can hold a tree of any depth. Because it implements Serializable
     * and is held by the Serializable outer class, Java serialization needs every non-null nested
     * value to be serializable too.
     */
    class InfoEntity : Serializable{
        var activityId: String? = null
        var activitySecretKey: String? = null
        var activityDescription: String? = null
        var goods_detail_response: InfoEntity? = null
        var goods_details: MutableList<InfoEntity>? = null
        var snPrice: String? = null
        /**
         * The threshold is kept as text in yuan, so any comparison or arithmetic must parse it
         * first and handle null.
         */
        var bounsLimit: String? = null//提现门槛 单位：元
        var goods_sign: String? = null//商品在多多客的唯一标识
        var view_num: String? = null//商品浏览量 125261
        var dymoney: String? = null//佣金（元）
        var dyrates: String? = null
        var product_id: String? = null
        var product_title: String? = null
        var kol_num: String? = null//红人点击量 125261
        var order_num: String? = null
        var comment_num: String? = null
        var comment_score: String? = null
        var logistics_info: String? = null
        var goodsId: String? = null
        var goodsName: String? = null
        var goodsMainPicture: String? = null
        /**
         * linkInfo, depositInfo and baseInfo share the KlGoodsListEntity type. Which one is filled
         * depends on the call that produced the data.
         */
        var linkInfo: KlGoodsListEntity? = null//淘宝卡券联合返回的data对象
        var depositInfo: KlGoodsListEntity? = null//淘宝卡券联合返回的data对象
        var detail_url: String? = null


        var baseInfo: KlGoodsListEntity? = null//联合搜索的返回变量
        var spuid: String? = null
        var goods_name: String? = null//商品名
        var goods_id: String? = null//商品id
        var goods_image_url: String? = null//商品主图
        var min_group_price: String? = null//最小拼团价格
        var price: String? = null//商品原价
        var commission: String? = null//佣金
        var commissionRate: String? = null
        /**
         * The commission appears in several shapes: commission, commissionRate, promotion_rate,
         * the structured commissionInfo, and the rate fields further down. Nothing in this class
         * reconciles them.
         */
        var commissionInfo: JdGoodsEntity.CommissionInfoEntity? = null
        var promotion_rate: String? = null

        var couponInfo: InfoEntity? = null
        var commodityInfo: InfoEntity? = null
        var commodityName: String? = null
        var commodityPrice: String? = null
        var sales_tip: String? = null
        /**
         * Unlike picUrl, mainPic and item_pic, which are plain strings, this holds InfoEntity
         * items, so a picture address has to be read from a nested entry.
         */
        var pictureUrl: MutableList<InfoEntity>? = null
        var picUrl: String? = null
        var data: String? = null
        var couponList: MutableList<JdGoodsEntity.CouponInfoEntity.CouponListEntity>? = null
        var imageInfo: JdGoodsEntity.ImageInfoEntity? = null
        var skuId: String? = null
        var skuName: String? = null
        var title: String? = null
        var predict_promotion_rate: String? = null//预估佣金 8.16
        var maxCommissionRate: String? = null
        var minCommissionRate: String? = null

        /**
         * couponPrice, actualPrice, afterCouponPrice, end_price, vipPrice and marketPrice are
         * separate fields with no link between them. Setting one leaves the others unchanged.
         */
        var couponPrice: String? = null//券后价/到手价
        var actualPrice: String? = null
        var afterCouponPrice: String? = null
        var originalPrice: String? = null
        var vipPrice: String? = null
        var end_price: String? = null
        var discount: String? = null
        var monthSales: String? = null
        var startTime: String? = null
        var endTime: String? = null
        var coupon_price: String? = null//红包价格
        var priceInfo: JdGoodsEntity.PriceInfoEntity? = null
        var mainPic: String? = null//主图地址
        var couponValue: String? = null//优惠券金额
        var couponStartTime: String? = null//领券开始时间
        var couponEndTime: String? = null//领券结束时间
        var couponCount: String? = null
        var couponUrl: String? = null

        //淘口令返回的引用
        var originalLink: String? = null//淘口令部分的网页链接
        var item_pic: String? = null//宝贝图片
        var coupon_discount: String? = null//优惠券面额
        var sales: String? = null//销量
        var shop_name: String? = null//掌柜名称
        var marketPrice: String? = null//原价
        var shop_id: String? = null//店铺id
        var rate: String? = null//佣金
    }

    /**
     * 公共拼接实体类
     */
    class param :RequestParams(){
        var xcxCode: String? = null//小程序码
        /**
         * link and url both take a link to convert. Per the comment on link, it may stay empty
         * when the user picked a url.
         */
        var link: String? = null//要转链的链接，支持淘口令，二合一口令，京口令等（用户选择了url，link可为空）
        var adsId: String? = null//  推广位id
        var urls: String? = null//  短链生成,单个短链接，支持阿里妈妈分销链接（说明：若为空，默认生成通用二维码）
        var url: String? = null//  待转链接，支持淘口令，网页链接
        var couponUrl: String? = null//  优惠券链接
        var sellerId: String? = null//  sellerId	必填	使用经过安全加密的，用户userId	通过节点mtop.taobao.mall.sellerid.get获取，return.taobao.sellerId
        var shopName: String? = null//店铺名称
        /**
         * Holds the link type as the text "1" or "2", not as a number.
         */
        var linkType :String? = null//链接类型 1:长链 2:短链
        var content: String? = null//抖音链
        var extend :String? = null//扩展字段
        var materialId: String? =null //物料id
        var channel_type: String? =null //渠道类型
         /**
          * Defaults to "1", which per its comment means not a mini program. A caller wanting a
          * mini program must set "0" explicitly.
          */
         var generateWeApp :String=  "1"//是否是小程序 0 是 1不是
    }

    /**
     * Adds only three activity fields to RequestParams, all starting null.
     */
    class DyRequstData:RequestParams(){
        var activityId: String? = null
        var mixActivityId: String? = null
        var activityUrl: String? = null
    }

    /**
     * Every string starts as "" instead of null, so views can bind these fields without null
     * checks.
     */
    class showData : SimpleBannerInfo() ,Serializable{
        var title: String = ""
        var isChecked: Boolean = false
        var img: String = ""
        var price: String = ""
        var oldPrice: String = ""
        var sharePrice: String = ""
        var url: String = ""
        var url1: String = ""
        var dy_deeplink: String = ""
        var dy_password: String = ""
        /**
         * Starts as "1", matching the outer class's dyType default.
         */
        var dyType :String = "1"
        var couponPrice: String = ""
        var type: String = ""
        var sale: String = ""
        var content: String = ""
        var goodsId: String = ""
        var commodityCode: String = ""
        var maxCommissionRate: String = ""
        var minCommissionRate: String = ""
        var predict_promotion_rate: String = ""
        var supplierCode: String = ""
        var materialId: String = ""
        /**
         * Each instance builds its own ArrayList, so adding images to one item never changes
         * another.
         */
        var imgList: MutableList<String> = ArrayList()
        var buySavePrice :String = ""

        //banner需要的图片地址，和其他代码无关，只是banner要求实体类里面必须有图片地址
        override fun getXBannerUrl(): Any? {
            // Returns null whatever img or imgList hold, so this item never gives the banner an
            // image address.
            return null
        }
    }

    /**
     * Wraps another SuperChainEntity, so the same field can exist at two levels. A reader must
     * check the level that the producing call fills, for example data?.tpwd versus tpwd.
     */
    var data: SuperChainEntity? = null

    /**
     * The QQ and WeChat results nest as full SuperChainEntity objects, each with its own app and
     * icon fields.
     */
    var qq_app_info: SuperChainEntity? = null//QQ回调信息
    var we_app_info: SuperChainEntity? = null//微信回调信息
    /**
     * The three Pinduoduo conversion responses use PddGoodsEntity, not this class, and are read
     * separately.
     */
    var cms_promotion_url_generate_response: PddGoodsEntity? = null//多多客转链
    var qq_app_icon_url: String? = null//QQ小程序二维码图片地址(回调地址，需要自行生成二维码)
    var we_app_icon_url: String? = null
    var resource_url_response: PddGoodsEntity? = null//微信图文生成返回信息
    var wx_miniprogram_path: String? = null//微信小程序推广路径
    var rp_promotion_url_generate_response: PddGoodsEntity? = null//拼多多专属红包转链返回
    var pid: String? = null//返回账号
    var appId: String? = null
    var commCode: String? = null
    var maxCommissionRate: String? = null
    var minCommissionRate: String? = null
    var traFrom: String? = null

    var app_id: String? = null
    var page_path: String? = null
    var ulUrl: String? = null
    var spPageUrl: String? = null
    var wx_qrcode_url: String? = null
    var adBookId: String? = null

    /**
     * longTpwd and tpwd are separate fields, so a long password being present does not mean the
     * short one is.
     */
    var longTpwd: String? = null//长淘口令
    var tpwd: String? = null//淘口令
    var short_url: String? = null//短网址
    var itemUrl: String? = null
    var itemId: String? = null

    var mertCode: String? = null

    //抖加抖品
    var share_command: String? = null
    var shareUrl: String? = null//分享链接，建议使用此链接生成二维码
    var shortShareUrl: String? = null//短链接分享

    var dy_deeplink: String? = null
    var dy_password: String? = null
    var deeplinkUrl: String? = null
    /**
     * The short, long, deep-link and schema forms of one conversion are stored in separate fields.
     * Which one gets shared depends on the caller.
     */
    var short_click_url: String? = null//拼多多专属红包转短链返回的短链接
    var click_url: String? = null//拼多多专属红包转短链返回的短链接
    var deep_link: String? = null//拼多多专属红包转短链返回的link
    var schema_url: String? = null//拼多多专属红包转云端返回的link
    var source_display_name: String? = null//拼多多多多进宝返回的来源名称
    var user_name: String? = null
    var mobile_url: String? = null//网页链接
    var mobile_short_url: String? = null//网页短链接
    var we_app_web_view_url: String? = null//微信的webviewurl
    var we_app_web_view_short_url: String? = null//微信的webviewurl短链接
    var weibo_app_web_view_url: String? = null//微博的webviewurl
    var weibo_app_web_view_short_url: String? = null//微博的webviewurl短链接
    var clickURL: String? = null//链接
    var info: InfoEntity? = null
    var source: String? = null
    var type: String? = null
    var isSupportBySp: String? = null//是否支持渠道商
    var spType: String? = null//渠道商
    var shopLinks: String? = null//外层返回，
    var shop_link: String? = null//外层返回
    var originalLink: String? = null//外层返回
    var shortURL: String? = null//外层返回
    var noEvokeUrl: String? = null//外层返回
    var noEvokeLongUrl: String? = null//外层返回
    var dataVip: String? = null//外层返回
    /**
     * url, shortLink, longUrl, shortUrl and shortURL are all separate properties. shortUrl and
     * shortURL differ only in case and do not share a value.
     */
    var url: String? = null//外层返回
    var shortLink: String? = null//外层返回
    var desc: String? = null//外层返回
    var longUrl: String? = null//外层返回
    var shortUrl: String? = null//外层返回
    var title: String? = null//外层返回

    /**
     * couponInfo is a plain string here, while InfoEntity.couponInfo is a nested InfoEntity. Code
     * that moves between the two levels must not mix them up.
     */
    var couponInfo: String? = null//淘宝卡券联合生成的淘口令
    var couponClickUrl: String? = null//淘宝卡券生成的链接
    var couponTotalCount: String? = null//总领取个数
    var couponRemainCount: String? = null//剩余个数
    var couponStartTime: String? = null//有效期 开始时间
    var couponEndTime: String? = null//有效期 结束时间

    //分销转出呀的赋值变量
    var vipQuickAppUrl: String? = null
    var wapExtendUrl: String? = null
    var pcExtendUrl: String? = null


    //抖音分享返回的
    var link :String = ""
    var dyType :String = "1"
    var xcxCode :String = ""

    /**
     * Both banner methods return a fixed empty string, so an instance used as a banner item shows
     * neither an image nor a title from its own fields.
     */
    override fun getXBannerUrl(): Any {
        return ""
    }

    override fun getXBannerTitle(): String {
        return ""
    }
}
