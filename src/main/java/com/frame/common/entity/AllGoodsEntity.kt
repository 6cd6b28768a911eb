/*
 * Models one goods record, or one response wrapper, from several shopping-promotion platforms in a
 * single flat mutable class, so records from different sources share one type. Wrapper fields such
 * as goods_list, list, data and the various *_response fields hold further AllGoodsEntity
 * instances, so a response is a tree of this one class whose leaves carry whichever item fields
 * were filled. A multi-type list adapter reads dataType through getItemType to choose a row
 * layout. getGoodsCoupon and getGuildText pick, per platform or by a fixed fallback order, which
 * of the many overlapping fields supplies the coupon value and the guide text. Nested classes hold
 * sub-objects for price, coupon, commission, shop, category and images.
 */
package com.frame.common.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.frame.common.utils.MoneyCaltHelper
import com.stx.xhb.xbanner.entity.SimpleBannerInfo
import java.io.Serializable

/**
 * Implements the adapter library's MultiItemEntity so a multi-type RecyclerView adapter can ask
 * each item for its view type; being open, subclasses may override getGuildText.
 */
open class AllGoodsEntity:MultiItemEntity{
    /**
     * Returns the mutable dataType field, so setting dataType before the adapter binds changes
     * which layout the row gets; it is 1 unless set.
     */
    override fun getItemType(): Int {
        return dataType
    }
    var dataType=1
    /**
     * Width and height default to 1.0 rather than null, so an entity built without sizes still has
     * a nonzero pair; a ratio of the defaults is 1.0/1.0 = 1.0.
     */
    var width:Double?=1.0
    var height:Double?=1.0
    var type:String=""
    /**
     * Self-typed list: a node can hold child AllGoodsEntity items, so nesting depth follows the
     * data rather than the class.
     */
    var list:List<AllGoodsEntity>?=null
    /*详情数据*/
    var baseBigFieldInfo:AllGoodsEntity?=null
    /*拼多多的数据结构*/
    private lateinit var goods_search_response:AllGoodsEntity
    /**
     * total defaults to 0, so a wrapper whose count is absent reads as empty.
     */
    var total:Int=0
    /**
     * Search results land here as items of this same class, so each item's fields are read from
     * the child entity, not from the wrapper.
     */
    var goods_list:List<AllGoodsEntity>?=null
    /*拼多多生成的推广位*/
    var goods_promotion_url_generate_response:AllGoodsEntity?=null
    /**
     * Generated link entries are also AllGoodsEntity instances, so their URL fields are read from
     * each list element.
     */
    var goods_promotion_url_list:List<AllGoodsEntity>?=null

    var goods_id:String?=null
    var goods_image_url:String?=null//主图
    var goods_name:String?=null
    var is_foreshow:String?=null
    var goods_desc:String?=null
    var category_id:String?=null
    var category_name:String?=null
    private lateinit var categoryId:String
    var categoryName:String?=null
    var seller_name:String?=null
    var seller_id:String?=null
    var goods_thumbnail_url:String?=null//缩略图
    var cat_ids:List<Int>?=null
    var cat_id:String?=null
    var cat_name:String?=null
    var has_coupon:Boolean=false
    var has_mall_coupon:Boolean=false
    var only_scene_auth:Boolean=false
    var min_group_price:String?=null
    var min_normal_price:String?=null
    var zs_duo_id:String?=null
    var opt_ids:List<Int>?=null
    var opt_id:String?=null
    var opt_name:String?=null
    var promotion_rate:String?=null//佣金比例 千分制
    var coupon_total_quantity:String?=null//优惠券总数量
    var coupon_remain_quantity:String?=null//优惠券剩余数量
    var coupon_min_order_amount:String?=null//商品优惠券起用门槛，以分为单位
    var coupon_discount:String?=null//优惠券面额 以分为单位
    var coupon_start_time:String?=null//优惠券生效开始时间
    var coupon_end_time:String?=null//优惠券结束时间
    var mall_cps:String?=null//商品是否参与招商员推广计划
    var service_tags:List<Int>?=null// 服务标签
    var activity_tags:List<Int>?=null
    var plan_type:String?=null
    var search_id:String?=null
    var mall_coupon_discount_pct:String?=null
    var mall_coupon_end_time:String?=null
    var mall_coupon_id:String?=null
    var mall_coupon_max_discount_amount:String?=null
    var mall_coupon_min_order_amount:String?=null
    var mall_coupon_remain_quantity:String?=null
    var mall_coupon_start_time:String?=null
    var mall_coupon_total_quantity:String?=null

    /**
     * single_url_list holds one entity and url_list a list of them; each entry reuses this class,
     * so fields like mobile_url and goods_sign are read from the entry.
     */
    var single_url_list:AllGoodsEntity?=null//  单品全网多多进宝推广链接
    var url_list:List<AllGoodsEntity>?=null// 多多进宝推广链接
    /**
     * These response fields wrap one further entity in the same way, so callers descend through
     * them to reach goods_list or the URL fields.
     */
    var top_goods_list_get_response:AllGoodsEntity?=null
    var mobile_url:String?=null// 移动端推广短链接
    var goods_sign:String?=null// 商品签名
    var lottery_url_response:AllGoodsEntity?=null
    var resource_url_response:AllGoodsEntity?=null



    var dsrScore:String?=null
    var dsrPercent:String?=null
    //	> = 1 && < 2	0.006
    //	> = 2 && < 3	0.008
    //	> = 3 && < 4	0.03
    //	> = 4 && < 5	0.07
    //	> = 4.6 && < =5	0.1
    var serviceScore:String?=null
    var servicePercent:String?=null
    //	> = 1 && <= 2	0.006
    //	> = 2 && <= 3	0.007
    //	> = 3 && <= 4	0.03
    //	> = 4 && <= 5	0.07
    //	> = 4.6 && <= 5	0.08
    var shipScore:String?=null
    var shipPercent:String?=null
    //参考
    //	>= 1 && < = 2	0.007折扣：30.0%
    //	>= 2 && < = 3	0.008折扣：40.0%
    //	>= 3 && < = 4	0.03
    //	>= 4 && < = 5	0.07
    //	>= 4.6 && < = 5	0.09
    var descScore:String?=null
    var item_url:String?=null
    var report_status:String?=null
    var comments:String?=null
    var xid:String? =null
    var video:String? =null
    var videoid:String? =null
    var dtitle:String?=null
    var sourceType:String?=null//来源
    var status:String? =null
    var destUrl:String? =null
    var clickURL:String?=null//淘口令
    var product_id:String?=null
    var marketingMainPic:String?=null
    var mainPic:String?=null
    var activityStartTime:String?=null
    var activityEndTime:String?=null
    var schemeStartTime:String?=null
    var schemeEndTime:String?=null
    var operatingModel:String?=null
    var teamName:String?=null
    var couponStartTime:String?=null
    var couponEndTime:String?=null
    var couponReceiveNum:String?=null
    var couponTotalNum:String?=null
    var couponConditions:String?=null
    /**
     * specialText is typed Any?, so it accepts a value of any shape; callers must check its
     * runtime type before use.
     */
    var specialText:Any?=null

//capsule接口----------------------------
    var id:String?=null
    var name:String?=null
    var url:String?=null
    var img:String?=null

//京东接口返回参数-----------------------------
    var skuId:String?=null
    var merchant_type:String?=null
    /**
     * merchantType is an Int defaulting to 0, while merchant_type above holds a string; they are
     * separate fields, and setting one does not update the other.
     */
    var merchantType:Int=0
    var vendorName:String?=null
    var brandCode:String?=null
    var pcExtendUrl:String?=null
    var wapExtendUrl:String?=null
    var promoDesc:String?=null
    /**
     * documentInfo and promotionLabelInfoList share the type JdPromotionLabelInfoListEntity;
     * getGuildText reads document from documentInfo only.
     */
    var documentInfo:JdPromotionLabelInfoListEntity?=null
    var promotionLabelInfoList:JdPromotionLabelInfoListEntity?=null
    var skuName:String?=null
    var couponInfo:CouponInfoEntity?=null
    var imageInfo:ImageInfoEntity?=null
    var commissionInfo:CommissionInfoEntity?=null
    var cid:String?=null
    var showName:String?=null
    var desc_txt:String? =null
    var yunfeixian:String?=null
    var serv_txt:String?=null
    var lgst_txt:String?=null
    var shopInfo:ShopInfoEntity?=null
    var priceInfo:PriceInfoEntity?=null
    var isJdSale:String?=null
    var owner:String?=null
    var materialUrl:String?=null

    var inOrderCount30Days:String?=null
    var inOrderComm30Days:String?=null
    var commodityInfo:CommodityInfoEntity?=null
    var storeInfo:StoreInfoEntity?=null
    var advanceSale:AdvanceSaleEntity?=null
    var pgInfo:PgInfoEntity?=null
    var freeshipRemoteDistrict:String?=null
    var categoryInfo:CategoryInfoEntity?=null
    var itemsale2:String? =null

    var predict_promotion_rate:String?=null//佣金比例 千分制
    var mall_name:String?=null

    /**
     * goodsInfoList and urlInfoList are further self-typed lists, matching the same names inside
     * SubClass.
     */
    var goodsInfoList:List<AllGoodsEntity>?=null
    var urlInfoList:List<AllGoodsEntity>?=null
    /**
     * data points at a SubClass, which offers several alternative list fields; which one is filled
     * depends on the response.
     */
    var data:SubClass?=null
    /**
     * goods holds a GoodsEntity, a separate nested record with Int ids and its own sort and
     * status.
     */
    var goods:GoodsEntity?=null
    /**
     * Declared inner, so each instance keeps a reference to the enclosing AllGoodsEntity and can
     * only be created through an outer instance, as in outer.CategoryInfoEntity().
     */
    inner class CategoryInfoEntity: Serializable {
        var cid1:String?=null//京东一级类目
        var cid2:String?=null//京东二级类目
        var cid3:String?=null//京东三级类目
        var cid1Name:String?=null
        var cid2Name:String?=null
        var cid3Name:String?=null
    }
    /**
     * Prices are kept as strings, so any arithmetic on them needs a parse by the reader.
     */
    inner class PriceInfoEntity: Serializable{
        var price:String?=null
        var lowestCouponPrice:String?=null//在售商品最低优惠价
        var lowestPrice:String?=null//商品最低售价
        var lowestPriceType:String?=null//最低售价的价格类型
    }
    /**
     * Commission values are strings as well; commissionShare and plusCommissionShare sit side by
     * side, and nothing here links one to the other.
     */
    inner class CommissionInfoEntity: Serializable{
        var commission:String?=null
        var commissionShare:String?=null
        var couponCommission:String?=null
        var plusCommissionShare:String?=null
    }
    /**
     * Also inner, so like CategoryInfoEntity it is bound to one outer entity.
     */
    inner class ShopInfoEntity: Serializable{
        var shopName:String?=null
        var shopId:String?=null
        var shopLevel:String?=null
    }
    /**
     * Unlike the inner classes above, StoreInfoEntity and GoodsEntity are plain nested classes:
     * they need no outer instance and do not implement Serializable.
     */
    class StoreInfoEntity{
        var storeName:String?=null
        var storeId:String?=null
    }
    class GoodsEntity{
        var activityGoodsList:String?=null
        var createTime:String?=null
        var goodsId:String?=null
        var goodsImg:String?=null
        var goodsInfo:String?=null
        var goodsSlideshow:String?=null
        var id:Int=0
        var merchantType:Int=0
        var meterType:Int=0
        var serviceTime:String?=null
        /**
         * serviceTimeLong is a Long kept alongside the string serviceTime; the outer class repeats
         * the same pair, and neither value is derived from the other here.
         */
        var serviceTimeLong:Long=0
        var sort:Int=0
        var status:Int=0
        var updateTime:String?=null
    }
    /**
     * Nested rather than inner, and Serializable, so it can be created standalone; its own
     * PictureUrlEntity is inner, so each picture needs a CommodityInfoEntity instance.
     */
    class CommodityInfoEntity: Serializable{
        var commodityName:String?=null
        var commodityCode:String?=null
        var commodityType:String?=null
        var supplierCode:String?=null
        var supplierName:String?=null
        var commodityPrice:String?=null
        var snPrice:String?=null
        var rate:String?=null
        var baoyou:String?=null
        var pictureUrl:List<PictureUrlEntity>?=null
        var sellingPoint:String?=null
        var monthSales:String?=null
        var priceType:String?=null
        var priceTypeCode:String?=null
        var saleStatus:String?=null
        inner class PictureUrlEntity: Serializable {
            var locationId:String?=null
            var picUrl:String?=null
        }
    }
    /**
     * PgInfoEntity and AdvanceSaleEntity are nested and Serializable; all their values, including
     * quantities and amounts, are strings.
     */
    class PgInfoEntity: Serializable{
        var pgUrl:String?=null
        var minOrderQuantity:String?=null
        var pgNum:String?=null
        var pgActionId:String?=null
        var pgPrice:String?=null
    }
     class AdvanceSaleEntity: Serializable{
        var isReserveCommodity:String?=null//是否是预约商品
        var depositAmount:String?=null//预约定金金额
        var depositEndTime:String?=null//定金结束时间
    }
    /**
     * Coupon data used by getGoodsCoupon: the JD branch reads discount and the SN branch reads
     * couponValue, each falling back to "0.00" when that field is null.
     */
    inner class CouponInfoEntity: Serializable{
        var bindType:String?=null//0：通用券 1：商品券
        var couponValue:String?=null
        var quota:String?=null
        var bounsLimit:String?=null
        var hotValue:String?=null//热度值
        var platformType:String?=null//平台类型。 0：PC端 1：移动端
        var afterCouponPrice:String?=null
        var discount:String? =null//优惠券面额 以分为单位
        var couponUrl:String? =null
        var couponCount:String? =null
        var getStartTime:String? =null
        var getEndTime:String? =null
        var useStartTime:String? =null
        var useEndTime:String? =null
        var isBest:String? =null
        var activityId:String? =null//活动id
        var activitySecretKey:String? =null//活动加密id
        var activityDescription:String? =null//活动描述
        var link:String? =null
        var startTime:String?=null
        var endTime:String?=null
        var couponStartTime:String?=null
        var couponEndTime:String?=null
        /**
         * couponList nests further CouponInfoEntity items, so one coupon record can carry more;
         * each needs an outer AllGoodsEntity because the class is inner.
         */
        var couponList:List<CouponInfoEntity>?=null
    }

    /**
     * ImageListEntity is inner to ImageInfoEntity, so an image entry needs an ImageInfoEntity,
     * which in turn needs an AllGoodsEntity.
     */
    inner class ImageInfoEntity: Serializable{
        var imageList:List<ImageListEntity>?=null
        /**
         * Extends XBanner's SimpleBannerInfo so image entries can be handed to a banner; the image
         * address itself is held in url.
         */
        inner class ImageListEntity: SimpleBannerInfo(),Serializable {
            var url:String?=null
            override fun getXBannerUrl(): Any? {
                return null
            }
        }
    }
    var spuid: String? =null
    var dirPercent:String?=null
    var shopType:String?=null
    var shopLevel:String?=null
    var grade_avg:String?=null
    var serviceTime:String?=null
    var serviceTimeLong:Long=0
    var tkrates:String? =null
    var stock:String? =null
    /**
     * totalNum is an Int defaulting to 0 and is separate from total above; neither is set from the
     * other.
     */
    var totalNum:Int=0
    var thirdCategoryCode:String? =null
    var thirdCategoryName:String? =null
    var secondCategoryCode:String? =null
    var secondCategoryName:String? =null
    var firstCategoryCode:String? =null
    var firstCategoryName:String? =null
    var fourthCategoryCode:String? =null
    var fourthCategoryName:String? =null
    var shortURL:String? =null
    var schema_url:String? =null
    var tchaoshi:String? =null
    var hzQuanOver:String?=null//红利券是否用完  false 还可以 true 抢光了
    var quanMLink:String?=null
    var rate:String? =null//佣金比例
    var itemid:String? =null
    var tbcid:String?=null//淘宝分类
    var fqcat:String?=null
    var desc:String?=null//商品描述
    var pictureUrl:String?=null//主图地址
    var itemtitle:String?=null//商品名称
    var tkmoney:String?=null//需要确定，当前佣金比例下淘宝客赚取的金额
    var userid:String?=null//用户id
    var shoptype:String?=null//商家类型
    var couponmoney:String?=null//优惠券jine
    var shopname:String?=null//店铺名称
    var couponsurplus:String?=null//优惠券剩余数量
    var couponurl:String?=null//优惠券领取直链
    var couponreceive:String?=null//优惠券已领取数量
    var couponnum:String?=null//优惠券总数量
    var couponstarttime:String?=null//优惠券开始时间
    var couponendtime:String?=null//优惠券结束时间
    var shopid:String?=null//店铺ID
    var itemsale:String?=null//月销量
    var todaysale:String?=null
    var itemprice:String?=null//商品价格
    var itemendprice:String?=null//券后价格
    var itempic:String?=null//商品主图
    var itempic_copy:String?=null
    var itemLink:String?=null
    var title:String?=null
    var couponPrice:String?=null
    var wdis:List<String>?=null
    var cmmdtyEanCode:String?=null
    /**
     * Like goods_promotion_url_generate_response, this and rp_promotion_url_generate_response wrap
     * one further entity of this class.
     */
    var cms_promotion_url_generate_response:AllGoodsEntity?=null
    var coupon_click_url:String?=null

    var sales_tip:String?=null//已拼件量
    var sellTimeFrom:String?=null//闪促开始时间
    var sellTimeTo:String?=null//闪促结束时间
    var actualPrice:String?=null//券后价格
    var poster:String?=null//封面
    var originalPrice:String?=null//原价
    var couponLink:String?=null//jd返回的优惠券链接
    var shopLogo:String?=null
    var shopName:String?=null
    var price:String?=null
    var marketPrice:String?=null
    var vipPrice:String?=null
    var mall_id:String?=null
    var sellerId:String?=null
    var hotPush:String? =null//销量

    var isHot:String? =null
    var itemdesc:String? =null
    var itemshorttitle:String? =null//简短商品名称
    var activity_type:String?=null
    var activity_plan:String?=null

    var wapPrePayCommission:String? =null
    var prePayCommission:String? =null
    var wapRate:String? =null
    var imgs:String? =null//图片列表
    var reimgs:String? =null//'商品缩略图
    var detailPics:String?=null
    var suningPrice:String?=null
    var posterImg:String?=null
    var rp_promotion_url_generate_response:AllGoodsEntity?=null
    var mertCode:String?=null
    var activityid:String?=null
    var activityType: String?=null
    var we_app_web_view_url: String?=null

    var dynamic_image: String?=null
    var dy_trill_id: String?=null
    var dy_video_like_count:String?=null
    var dy_video_share_count:String?=null
    var dy_video_title: String?=null
    var dy_video_url:String?=null
    var first_frame:String?=null
    var general_index:String? =null

    var rate_total:String?=null
    var guide_article:String?=null

    var brand:String?=null
    var brandId:String?=null
    var brandLogoFull:String?=null
    var brandName:String?=null
    var brandStoreSn:String?=null
    var cat1stId:String?=null
    var cat1stName:String?=null
    var cat2ndId:String?=null
    var cat2ndName:String?=null
    var colour:String?=null
    var colourA:String?=null
    var colourB:String?=null
    var commission:String?=null
    var commissionRate:String?=null
    var commissionType:String?=null
    var createTime:String?=null
    var updateTime:String?=null
    var updateDate:String?=null
    var dailySales:String?=null
    var twoHoursSales:String?=null
    var monthSales:String?=null
    var discount:String?=null
    var discounts:String?=null
    var down_type:String?=null
    var estimateAmount:String?=null
    var goldSellers:String?=null
    var goodCommentsShare:String?=null
    var goodsCode:String?=null
    var goodsId:String?=null
    var goodsImg:String?=null
    var goodsInfo:String?=null
    var goodsMainPicture:String?=null
    var goodsName:String?=null
    var goodsThumbUrl:String?=null
    var haiTao:String?=null
    var haitao:String?=null
    var link:String?=null
    /**
     * localityGoodsId, sort and themeActivityId are Ints defaulting to 0, so absent values read as
     * 0 rather than null.
     */
    var localityGoodsId:Int=0
    var productUrl:String?=null
    var productUrlWap:String?=null
    var sort:Int=0
    var spPageUrl:String?=null
    var themeActivityId:Int=0
    var upStatus:String?=null


    //各平台的优惠券面额
    fun getGoodsCoupon(mFlatfroms: MoneyCaltHelper.Platfroms):String{
        // Chooses the coupon field per platform; results are display strings, and the branches
        // differ in what an absent value yields: "0.00", "" or "0.0".
        return when(mFlatfroms){
            // TAOBAO and DTK both use couponPrice, so they share the "0.00" fallback.
            MoneyCaltHelper.Platfroms.TAOBAO ->{couponPrice?: "0.00"}
            // HDK always yields an empty string, whatever the fields hold.
            MoneyCaltHelper.Platfroms.HDK ->{""}
            MoneyCaltHelper.Platfroms.DTK ->{couponPrice?: "0.00"}
            // JD tells a missing couponInfo, giving "", apart from a present couponInfo whose
            // discount is null, giving "0.00".
            MoneyCaltHelper.Platfroms.JD ->{if(couponInfo!=null) couponInfo?.discount?: "0.00" else ""}
            // coupon_discount is a String?, so the elvis yields either that string or the Double
            // 0.00; toString returns the string unchanged (for example "500" stays "500", still in
            // fen per the field note), and null gives "0.0", not "0.00".
            MoneyCaltHelper.Platfroms.PDD ->{
                try {
                    (coupon_discount?:0.00).toString()
                }catch (e:Exception){
                    "0.00"
                }
            }
            // The value is marketPrice minus vipPrice: "100" and "60" give 40.0, rendered "40.0";
            // a null price counts as 0.0, and a non-numeric string throws NumberFormatException
            // out of this method because this branch has no try.
            MoneyCaltHelper.Platfroms.WPH ->{
                val mCpri=vipPrice?.toDouble()?:0.00
                val mYPri=marketPrice?.toDouble()?:0.00
                "${mYPri-mCpri}"
            }
            // SN reads couponValue, not discount, from couponInfo.
            MoneyCaltHelper.Platfroms.SN ->{couponInfo?.couponValue?: "0.00"}
            else ->{"0.00"}
        }
    }

    /**
     * Returns the first non-empty text in a fixed priority: desc, itemdesc, documentInfo.document,
     * goods_desc, then the coupon's activityDescription; for example, desc "" and itemdesc "abc"
     * give "abc".
     */
    open fun getGuildText():String?{
        // isNullOrEmpty treats null and "" alike, so an empty field falls through to the next
        // check, and when all are empty the else branch gives "" rather than null.
        return when{
            !desc.isNullOrEmpty()->desc
            !itemdesc.isNullOrEmpty()->itemdesc
            // The safe calls make a missing documentInfo, or a missing couponInfo below, count as
            // empty, so the check falls through instead of throwing.
            !documentInfo?.document.isNullOrEmpty()->documentInfo?.document
            !goods_desc.isNullOrEmpty()->goods_desc
            !couponInfo?.activityDescription.isNullOrEmpty()->couponInfo?.activityDescription
            else->""
        }
    }

    /**
     * SubClass gathers the alternative list fields a nested data object may carry; its
     * goods_search_response is public, unlike the private lateinit one on the outer class.
     */
    class SubClass{
        var querySearchcommodity:List<AllGoodsEntity>?=null
        var data:List<AllGoodsEntity>?=null
        var goods_search_response:AllGoodsEntity?=null
        var list:List<AllGoodsEntity>?=null
        var goodsInfoList:List<AllGoodsEntity>?=null
    }
}
