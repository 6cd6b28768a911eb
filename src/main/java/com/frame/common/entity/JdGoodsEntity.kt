/*
 * Holds one JD goods record as a serializable tree of nullable fields, with nested types for shop,
 * coupon, commission, image, category and price data. The outer type and the image list items
 * extend SimpleBannerInfo, and their getXBannerUrl overrides return null. buildNeedParm copies
 * only a few branches of this tree into a new, smaller record: the first image, the name, the
 * coupons marked best, price, commission and skuId. The nested param type carries request fields
 * that extend RequestParams.
 */
package com.frame.common.entity

import com.frame.core.entity.RequestParams
import com.frame.core.entity.UserFeeEntity
import com.stx.xhb.xbanner.entity.SimpleBannerInfo
import java.io.Serializable

class JdGoodsEntity : SimpleBannerInfo(), Serializable {
    var ansFinalMoney: String? = null
    var ansUserFeeEntity: UserFeeEntity? = null
    var materialUrl: String? = null
    var skuId: String? = null
    var skuName: String? = null
    var id: String? = null
    var name: String? = null
    var brandCode: String? = null
    var brandName: String? = null
    var categoryInfo: CategoryInfoEntity? = null
    var detailImages: String? = null
    var documentInfo: JdPromotionLabelInfoListEntity? = null
    var imageInfo: ImageInfoEntity? = null
    var couponInfo: CouponInfoEntity? = null
    var priceInfo: PriceInfoEntity? = null
    var commissionInfo: CommissionInfoEntity? = null
    var shortURL: String? = null
    var clickURL: String? = null
    var isHot: String? = null
    var comments: String? = null
    var goodCommentsShare: String? = null
    var inOrderComm30Days: String? = null
    var spuid: String? = null
    var owner: String? = null
    var height: Double? = 1.0
    /**
     * The initializer reads height once at construction, so width starts at 1.0; setting height
     * later does not change width.
     */
    var width: Double? = height
    var promotionLabelInfoList: JdPromotionLabelInfoListEntity? = null
    var shopInfo: ShopInfoEntity? = null
    var inOrderCount30Days: String? = null
    var shopId: String? = null
    var shopName: String? = null
    /**
     * Holds another record of the same type, so a record can nest a second full record inside it.
     */
    var baseBigFieldInfo: JdGoodsEntity? = null
    var wdis: List<String>? = null
    var msg: String? = null
    var getStartTime: String? = null
    var getEndTime: String? = null

    //推广链接
    var link: String? = null

    var isJdSale: String? = null
    var jxFlags: List<String>? = null
    var storeInfo: ShopInfoEntity? = null

    class ShopInfoEntity : Serializable {
        var storeId: String? = null
        var shopId: String? = null
        var storeName: String? = null
        var shopName: String? = null
        var shopLevel: String? = null
    }

    //折扣券信息
    class CouponInfoEntity : Serializable {
        var activityId: String? = null
        /**
         * Filtered by buildNeedParm, which keeps only the entries whose isBest is exactly "1".
         */
        var couponList: MutableList<CouponListEntity>? = null
        var activityDescription: String? = null
        var couponUrl: String? = null
        var couponValue: String? = null
        var afterCouponPrice: String? = null

        class CouponListEntity : Serializable {
            var link: String? = null
            var quota: String? = null
            var bindType: String? = null
            var getEndTime: String? = null
            var isBest: String? = null
            var useEndTime: String? = null
            var platformType: String? = null
            var getStartTime: String? = null
            var useStartTime: String? = null
            var discount: String? = null
            var hotValue: String? = null
        }
    }

    //佣金
    class CommissionInfoEntity : Serializable {
        var commission: String? = null
        var couponCommission: String? = null
        var plusCommissionShare: String? = null
        var commissionRate: String? = null
        var commissionShare: String? = null
        var activityDescription: String? = null
    }

    class ImageInfoEntity : Serializable {
        var whiteImage: String? = null
        var imageList: MutableList<ImageListEntity>? = null

        class ImageListEntity : SimpleBannerInfo(), Serializable {
            var url: String? = null
            /**
             * Returns null, so this item supplies no banner URL through this method.
             */
            override fun getXBannerUrl(): Any? {
                return null
            }
        }
    }

    class CategoryInfoEntity : Serializable {
        var cid1: String? = null
        var cid1Name: String? = null
        var cid2: String? = null
        var cid2Name: String? = null
        var cid3: String? = null
        var cid3Name: String? = null
    }

    class PriceInfoEntity : Serializable {
        var price: String? = null
        var lowestPrice: String? = null
        var lowestCouponPrice: String? = null
        var marketPrice: String? = null
        var currentPrice: String? = null
        var lowestPriceType: String? = null
    }

    /**
     * @Explain 构建精简的商品数据，用得上的才建立
     */
    fun buildNeedParm(): JdGoodsEntity {
        //主图
        val goods = JdGoodsEntity()
        val mainImg = this.imageInfo
        val img = JdGoodsEntity.ImageInfoEntity()
        val mainImgList = mutableListOf<JdGoodsEntity.ImageInfoEntity.ImageListEntity>()
        // Takes the first image, or a new empty item when imageInfo, imageList or the first
        // element is missing, so the copy's list always holds exactly one element.
        val img1 = mainImg?.imageList?.getOrNull(0) ?: JdGoodsEntity.ImageInfoEntity.ImageListEntity()
        mainImgList.add(img1)
        img.imageList = mainImgList
        goods.imageInfo = img
        //商品名
        goods.skuName = this.skuName

        //折扣券
        val coupon = this.couponInfo
        // A new coupon holder is always set on the copy, even when the source has no couponInfo,
        // but only couponList is filled; activityId, couponUrl, couponValue and the other coupon
        // fields stay null.
        val temp1 = JdGoodsEntity.CouponInfoEntity()
        val coupons = mutableListOf<JdGoodsEntity.CouponInfoEntity.CouponListEntity>()
        // Keeps entries whose isBest is exactly "1"; for source values "0", "1" and "1" the copy
        // gets two coupons. A null couponInfo or couponList leaves an empty list rather than null.
        coupon?.couponList?.forEach {
            if (it.isBest == "1") {
                coupons.add(it)
            }
        }
        temp1.couponList = coupons
        goods.couponInfo = temp1
        //价格
        goods.priceInfo = this.priceInfo
        //佣金
        goods.commissionInfo = this.commissionInfo
        // Fields that are not set here, such as link, shopInfo and documentInfo, stay null on the
        // copy.
        goods.skuId = this.skuId
        return goods
    }

    /**
     * @return 招募文案，有就返回，没有就null
     */
    val guildText: String?
        get() = this.documentInfo?.document

    /**
     * Returns null, so this record supplies no banner URL through this method.
     */
    override fun getXBannerUrl(): Any? {
        return null
    }

    /**
     * Every field is a nullable String, so page numbers and flags are passed as text.
     */
    class param : RequestParams(), Serializable {
        var skuIds: String? = null
        var materialId: String? = null//推广链接
        var sortName: String? = null
        var couponUrl: String? = null//优惠券链接
        var keyword: String? = null//关键词
        var cid1: String? = null//一级分类
        var pageSize: String? = null//每页大小
        var pageIndex: String? = null//页数
        var sort: String? = null//asc升序，desc降序
        var isCoupon: String? = null//是否是有优惠券的商品
    }
}
