/*
 * Holds one goods record as a bean of string fields plus nested detail objects, and also serves as
 * a banner item by extending the XBanner library's SimpleBannerInfo. The static nested class param
 * carries query inputs on top of RequestParams. CommodityInfoEntity, CouponInfoEntity and the
 * inner PgInfoEntity, CategoryInfoEntity and AdvanceSaleEntity group detail fields, each reached
 * through its own getter on the outer object. Beyond plain accessors, buidNeededParm builds a
 * trimmed copy that shares the commodity and coupon objects, getGuildText and getSpecialText each
 * read one field from those objects behind a null guard, and getXBannerUrl answers the banner
 * contract with null. Nothing here parses or checks values, so every scalar field stays a String
 * as set.
 */
package com.frame.common.entity;

import com.frame.core.entity.RequestParams;
import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable, and every nested detail type does too, so the whole object graph can be
 * serialized as long as the lists it holds contain serializable elements.
 */
public class SnGoodsEntity extends SimpleBannerInfo implements Serializable {


    /**
     * Returns a new entity that carries only commodityInfo and couponInfo. Every other field stays
     * null, including querySearchcommodity, pgInfo and all string fields. The two nested objects
     * are assigned by reference, not cloned, so a change made through either entity's
     * commodityInfo or couponInfo is seen by both. Example: on an entity with goodsName "A" and
     * commodityInfo C, the copy's getGoodsName() is null and its getCommodityInfo() is the same C.
     * getGuildText and getSpecialText still work on the copy because they read only these two
     * objects.
     */
    public SnGoodsEntity buidNeededParm(){
        SnGoodsEntity snGoodsEntity=new SnGoodsEntity();
        // A null commodityInfo or couponInfo is copied as null, and the copy's getGuildText or
        // getSpecialText then returns null as well.
        snGoodsEntity.setCommodityInfo(this.getCommodityInfo());
        snGoodsEntity.setCouponInfo(this.getCouponInfo());
        return snGoodsEntity;
    }
    /**
     * Query inputs layered on RequestParams. Each field is a String with no default and no check,
     * so an unset field is simply null, and any combination of filters can be set at once without
     * this class rejecting it.
     */
    public static class param extends RequestParams{
        private String coupon;//优惠券
        private String eliteId;//根据EliteId 查询商品列表
        private String mertCode;//根据MertCode 查询商品列表
        private String categoryId;//根据CategoryId 查询商品列表
        private String keyword;//根据关键字查询
        private String goodsCode;//商品编码
        private String commodityStr;//商品编码串
        private String sortType;//排序
        private String selfSupport;//是否自营
        /**
         * Paging values are strings, not numbers: a page size of twenty is set as "20", and
         * nothing here parses, bounds or defaults either value.
         */
        private String pageIndex;
        private String pageSize;
        /**
         * Stored independently of goodsCode and commodityStr; setting one never changes the
         * others.
         */
        private String commCode;

        public String getCategoryId() {
            return categoryId;
        }

        public String getCommCode() {
            return commCode;
        }

        public String getCommodityStr() {
            return commodityStr;
        }

        public String getCoupon() {
            return coupon;
        }

        public String getEliteId() {
            return eliteId;
        }

        public String getGoodsCode() {
            return goodsCode;
        }

        public String getKeyword() {
            return keyword;
        }

        public String getMertCode() {
            return mertCode;
        }

        public String getPageIndex() {
            return pageIndex;
        }

        public String getPageSize() {
            return pageSize;
        }

        public String getSelfSupport() {
            return selfSupport;
        }

        public String getSortType() {
            return sortType;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public void setCommCode(String commCode) {
            this.commCode = commCode;
        }

        public void setCommodityStr(String commodityStr) {
            this.commodityStr = commodityStr;
        }

        public void setCoupon(String coupon) {
            this.coupon = coupon;
        }

        public void setEliteId(String eliteId) {
            this.eliteId = eliteId;
        }

        public void setGoodsCode(String goodsCode) {
            this.goodsCode = goodsCode;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public void setMertCode(String mertCode) {
            this.mertCode = mertCode;
        }

        public void setPageIndex(String pageIndex) {
            this.pageIndex = pageIndex;
        }

        public void setPageSize(String pageSize) {
            this.pageSize = pageSize;
        }

        public void setSelfSupport(String selfSupport) {
            this.selfSupport = selfSupport;
        }

        public void setSortType(String sortType) {
            this.sortType = sortType;
        }

    }

    /**
     * Top-level goods fields kept as received text. A price such as "199.00" stays a String, so
     * any comparison or arithmetic needs conversion by the caller.
     */
    private String goodsCode;
    private String goodsName;
    private String price;
    private String pictureUrl;
    private String productUrl;
    private String productUrlWap;
    private String promoDesc;
    private String showName;
    private String extendUrl;
    private String pcExtendUrl;
    private String wapExtendUrl;
    private String spPageUrl;//苏宁商品详情页地址
    private String shortUrl;
    /**
     * categoryId and categoryName are independent of the CategoryInfoEntity held in categoryInfo;
     * setting one never updates the other.
     */
    private String categoryId;
    private String categoryName;
    private String cmmdtyEanCode;
    private String brandCode;
    /**
     * Four levels of category code and name pairs stored flat. Nothing ties a level to its parent,
     * so the pairs are only as consistent as the data set into them.
     */
    private String firstCategoryCode;
    private String firstCategoryName;
    private String secondCategoryCode;
    private String secondCategoryName;
    private String thirdCategoryCode;
    private String thirdCategoryName;
    private String fourthCategoryCode;
    private String fourthCategoryName;
    private String adBookId;
    private String mertCode;
    private String vendorName;
    private String updateDate;
    private String operatingModel;
    private String rate;//返佣比例
    /**
     * Stored as given; no code here derives it from price and rate.
     */
    private String prePayCommission;
    private String wapRate;//wap返佣比例
    private String wapPrePayCommission;
    /**
     * Separate from CommodityInfoEntity.snPrice; the two are never synchronized here.
     */
    private String suningPrice;//苏宁会员价
    private String upStatus;//上下架状态

    /**
     * A list of entities of this same type, so one instance can carry a nested list of goods. The
     * getter and setter pass the list reference itself, and buidNeededParm does not carry it over.
     */
    private List<SnGoodsEntity> querySearchcommodity;

    /**
     * PgInfoEntity is a non-static inner class, so creating one needs an existing SnGoodsEntity,
     * as in outer.new PgInfoEntity(), and each instance keeps a reference to that outer object.
     */
    private PgInfoEntity pgInfo;

    /**
     * Static nested class, so it can be created without an outer instance. The enclosing class's
     * getGuildText reads its private sellingPoint field directly, which Java allows between a
     * class and its nested classes.
     */
    public static class CommodityInfoEntity implements Serializable{
        private String commodityCode;
        private String commodityName;
        private String commodityPrice;
        private String monthSales;
        private String commodityType;
        private String priceType;
        private String priceTypeCode;
        private String saleStatus;
        private String supplierCode;
        private String supplierName;
        /**
         * Kept apart from the rate field further down; both are strings and neither is derived
         * from the other.
         */
        private String commissionRate;
        private String baoyou;
        private String sellingPoint;//销售描述
        private String snPrice;//苏宁会员价

        /**
         * Returns the rate field declared just below; declaration order inside a class does not
         * affect access.
         */
        public String getRate() {
            return rate;
        }

        private String rate;

        public String getSnPrice() {
            return snPrice;
        }

        public void setSnPrice(String snPrice) {
            this.snPrice = snPrice;
        }

        public String getSellingPoint() {
            return sellingPoint;
        }

        /**
         * The value set here is what the outer getGuildText returns.
         */
        public void setSellingPoint(String sellingPoint) {
            this.sellingPoint = sellingPoint;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        /**
         * A list of picture entries, distinct from the outer class's single pictureUrl String of
         * the same name.
         */
        private List<PictureUrlEntity> pictureUrl;

        public String getBaoyou() {
            return baoyou;
        }

        public String getCommissionRate() {
            return commissionRate;
        }

        public String getCommodityCode() {
            return commodityCode;
        }

        public String getCommodityName() {
            return commodityName;
        }

        public String getCommodityPrice() {
            return commodityPrice;
        }

        public String getCommodityType() {
            return commodityType;
        }

        public String getMonthSales() {
            return monthSales;
        }

        /**
         * Returns the stored list reference, which is null until setPictureUrl is called.
         */
        public List<PictureUrlEntity> getPictureUrl() {
            return pictureUrl;
        }

        public String getPriceType() {
            return priceType;
        }

        public String getPriceTypeCode() {
            return priceTypeCode;
        }

        public String getSaleStatus() {
            return saleStatus;
        }

        public String getSupplierCode() {
            return supplierCode;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public void setBaoyou(String baoyou) {
            this.baoyou = baoyou;
        }

        public void setCommissionRate(String commissionRate) {
            this.commissionRate = commissionRate;
        }

        public void setCommodityCode(String commodityCode) {
            this.commodityCode = commodityCode;
        }

        public void setCommodityName(String commodityName) {
            this.commodityName = commodityName;
        }

        public void setCommodityPrice(String commodityPrice) {
            this.commodityPrice = commodityPrice;
        }

        public void setCommodityType(String commodityType) {
            this.commodityType = commodityType;
        }

        public void setMonthSales(String monthSales) {
            this.monthSales = monthSales;
        }

        public void setPictureUrl(List<PictureUrlEntity> pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public void setPriceType(String priceType) {
            this.priceType = priceType;
        }

        public void setPriceTypeCode(String priceTypeCode) {
            this.priceTypeCode = priceTypeCode;
        }

        public void setSaleStatus(String saleStatus) {
            this.saleStatus = saleStatus;
        }

        public void setSupplierCode(String supplierCode) {
            this.supplierCode = supplierCode;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }

        /**
         * Non-static inner class of CommodityInfoEntity, so an instance needs an existing
         * CommodityInfoEntity, as in commodityInfo.new PictureUrlEntity(), and holds a reference
         * to it.
         */
        public class PictureUrlEntity implements Serializable{
            /**
             * locationId pairs with picUrl in the same entry; nothing enforces uniqueness or
             * ordering across entries in the list.
             */
            private String locationId;
            private String picUrl;

            public String getLocationId() {
                return locationId;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public void setLocationId(String locationId) {
                this.locationId = locationId;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }

        }
    }

    /**
     * Null by default; getGuildText guards against null, but code that calls getCommodityInfo()
     * must check it too.
     */
    private CommodityInfoEntity commodityInfo;

    /**
     * Static nested coupon details. afterCouponPrice is stored, not computed: with a price of
     * "100" and a couponValue of "20", the result stays whatever was set, and no code here
     * produces "80".
     */
    public static class CouponInfoEntity implements Serializable{
        private String bounsLimit;
        /**
         * Two pairs of times, startTime and endTime next to couponStartTime and couponEndTime, are
         * kept as separate strings; nothing compares or orders them.
         */
        private String startTime;
        private String endTime;
        private String activityId;
        private String activitySecretKey;
        private String couponUrl;
        private String couponStartTime;
        private String couponEndTime;
        private String couponValue;
        private String afterCouponPrice;
        /**
         * Read by the outer getSpecialText.
         */
        private String activityDescription;
        /**
         * A count kept as text; nothing here parses it or treats "0" specially.
         */
        private String couponCount;

        public String getBounsLimit() {
            return bounsLimit;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getActivityId() {
            return activityId;
        }

        public String getActivitySecretKey() {
            return activitySecretKey;
        }

        public String getCouponUrl() {
            return couponUrl;
        }

        public String getCouponStartTime() {
            return couponStartTime;
        }

        public String getCouponEndTime() {
            return couponEndTime;
        }

        public String getCouponValue() {
            return couponValue;
        }

        public String getAfterCouponPrice() {
            return afterCouponPrice;
        }

        public String getActivityDescription() {
            return activityDescription;
        }

        public String getCouponCount() {
            return couponCount;
        }

        public void setBounsLimit(String bounsLimit) {
            this.bounsLimit = bounsLimit;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public void setActivitySecretKey(String activitySecretKey) {
            this.activitySecretKey = activitySecretKey;
        }

        public void setCouponUrl(String couponUrl) {
            this.couponUrl = couponUrl;
        }

        public void setCouponStartTime(String couponStartTime) {
            this.couponStartTime = couponStartTime;
        }

        public void setCouponEndTime(String couponEndTime) {
            this.couponEndTime = couponEndTime;
        }

        public void setCouponValue(String couponValue) {
            this.couponValue = couponValue;
        }

        public void setAfterCouponPrice(String afterCouponPrice) {
            this.afterCouponPrice = afterCouponPrice;
        }

        public void setActivityDescription(String activityDescription) {
            this.activityDescription = activityDescription;
        }

        public void setCouponCount(String couponCount) {
            this.couponCount = couponCount;
        }

    }

    /**
     * Null by default; copies made by buidNeededParm share this same object.
     */
    private CouponInfoEntity couponInfo;

    /**
     * Non-static inner class, so an instance needs an enclosing SnGoodsEntity and keeps a
     * reference to it.
     */
    public class PgInfoEntity implements Serializable{
        private String pgPrice;
        private String pgNum;
        private String pgActionId;
        private String pgUrl;
        /**
         * Kept as text and not checked against pgNum or any other field.
         */
        private String minOrderQuantity;

        public String getMinOrderQuantity() {
            return minOrderQuantity;
        }

        public String getPgActionId() {
            return pgActionId;
        }

        public String getPgNum() {
            return pgNum;
        }

        public String getPgPrice() {
            return pgPrice;
        }

        public String getPgUrl() {
            return pgUrl;
        }

        public void setMinOrderQuantity(String minOrderQuantity) {
            this.minOrderQuantity = minOrderQuantity;
        }

        public void setPgActionId(String pgActionId) {
            this.pgActionId = pgActionId;
        }

        public void setPgNum(String pgNum) {
            this.pgNum = pgNum;
        }

        public void setPgPrice(String pgPrice) {
            this.pgPrice = pgPrice;
        }

        public void setPgUrl(String pgUrl) {
            this.pgUrl = pgUrl;
        }
    }

    /**
     * Separate from the flat category fields above; the two sets are never reconciled here.
     */
    private CategoryInfoEntity categoryInfo;

    /**
     * Non-static inner class holding two three-level hierarchies, sale and purchase, plus a
     * goods-group category. Each instance needs an enclosing SnGoodsEntity to be created.
     */
    public class CategoryInfoEntity implements Serializable{
        private String firstSaleCategoryId;
        private String firstSaleCategoryName;
        private String secondSaleCategoryId;
        private String secondSaleCategoryName;
        private String thirdSaleCategoryId;
        private String thirdSaleCategoryName;
        /**
         * The purchase hierarchy is independent of the sale hierarchy above; the ids need not
         * match.
         */
        private String firstPurchaseCategoryId;
        private String firstPurchaseCategoryName;
        private String secondPurchaseCategoryId;
        private String secondPurchaseCategoryName;
        private String thirdPurchaseCategoryId;
        private String thirdPurchaseCategoryName;
        /**
         * A single goods-group level with no parent fields.
         */
        private String goodsGroupCategoryId;
        private String goodsGroupCategoryName;

        public String getFirstPurchaseCategoryId() {
            return firstPurchaseCategoryId;
        }

        public String getFirstPurchaseCategoryName() {
            return firstPurchaseCategoryName;
        }

        public String getFirstSaleCategoryId() {
            return firstSaleCategoryId;
        }

        public String getFirstSaleCategoryName() {
            return firstSaleCategoryName;
        }

        public String getGoodsGroupCategoryId() {
            return goodsGroupCategoryId;
        }

        public String getGoodsGroupCategoryName() {
            return goodsGroupCategoryName;
        }

        public String getSecondPurchaseCategoryId() {
            return secondPurchaseCategoryId;
        }

        public String getSecondPurchaseCategoryName() {
            return secondPurchaseCategoryName;
        }

        public String getSecondSaleCategoryId() {
            return secondSaleCategoryId;
        }

        public String getSecondSaleCategoryName() {
            return secondSaleCategoryName;
        }

        public String getThirdPurchaseCategoryId() {
            return thirdPurchaseCategoryId;
        }

        public String getThirdPurchaseCategoryName() {
            return thirdPurchaseCategoryName;
        }

        public String getThirdSaleCategoryId() {
            return thirdSaleCategoryId;
        }

        public String getThirdSaleCategoryName() {
            return thirdSaleCategoryName;
        }

        public void setFirstPurchaseCategoryId(String firstPurchaseCategoryId) {
            this.firstPurchaseCategoryId = firstPurchaseCategoryId;
        }

        public void setFirstPurchaseCategoryName(String firstPurchaseCategoryName) {
            this.firstPurchaseCategoryName = firstPurchaseCategoryName;
        }

        public void setFirstSaleCategoryId(String firstSaleCategoryId) {
            this.firstSaleCategoryId = firstSaleCategoryId;
        }

        public void setFirstSaleCategoryName(String firstSaleCategoryName) {
            this.firstSaleCategoryName = firstSaleCategoryName;
        }

        public void setGoodsGroupCategoryId(String goodsGroupCategoryId) {
            this.goodsGroupCategoryId = goodsGroupCategoryId;
        }

        public void setGoodsGroupCategoryName(String goodsGroupCategoryName) {
            this.goodsGroupCategoryName = goodsGroupCategoryName;
        }

        public void setSecondPurchaseCategoryId(String secondPurchaseCategoryId) {
            this.secondPurchaseCategoryId = secondPurchaseCategoryId;
        }

        public void setSecondPurchaseCategoryName(String secondPurchaseCategoryName) {
            this.secondPurchaseCategoryName = secondPurchaseCategoryName;
        }

        public void setSecondSaleCategoryId(String secondSaleCategoryId) {
            this.secondSaleCategoryId = secondSaleCategoryId;
        }

        public void setSecondSaleCategoryName(String secondSaleCategoryName) {
            this.secondSaleCategoryName = secondSaleCategoryName;
        }

        public void setThirdPurchaseCategoryId(String thirdPurchaseCategoryId) {
            this.thirdPurchaseCategoryId = thirdPurchaseCategoryId;
        }

        public void setThirdPurchaseCategoryName(String thirdPurchaseCategoryName) {
            this.thirdPurchaseCategoryName = thirdPurchaseCategoryName;
        }

        public void setThirdSaleCategoryId(String thirdSaleCategoryId) {
            this.thirdSaleCategoryId = thirdSaleCategoryId;
        }

        public void setThirdSaleCategoryName(String thirdSaleCategoryName) {
            this.thirdSaleCategoryName = thirdSaleCategoryName;
        }

    }

    /**
     * Null until setAdvanceSale is called.
     */
    private AdvanceSaleEntity advanceSale;

    /**
     * Non-static inner class; creating one needs an enclosing SnGoodsEntity instance.
     */
    public class AdvanceSaleEntity implements Serializable{
        /**
         * A String, not a boolean, so callers compare whatever flag text was set; a null value and
         * an empty value are both kept as they are.
         */
        private String isReserveCommodity;
        private String depositAmount;
        private String depositEndTime;

        public String getDepositAmount() {
            return depositAmount;
        }

        public String getDepositEndTime() {
            return depositEndTime;
        }

        public String getIsReserveCommodity() {
            return isReserveCommodity;
        }

        public void setDepositAmount(String depositAmount) {
            this.depositAmount = depositAmount;
        }

        public void setDepositEndTime(String depositEndTime) {
            this.depositEndTime = depositEndTime;
        }

        public void setIsReserveCommodity(String isReserveCommodity) {
            this.isReserveCommodity = isReserveCommodity;
        }
    }
    public String getAdBookId() {
        return adBookId;
    }

    public AdvanceSaleEntity getAdvanceSale() {
        return advanceSale;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public CategoryInfoEntity getCategoryInfo() {
        return categoryInfo;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCmmdtyEanCode() {
        return cmmdtyEanCode;
    }

    /**
     * Returns the stored object itself, so a change made through it also shows in any copy made by
     * buidNeededParm.
     */
    public CommodityInfoEntity getCommodityInfo() {
        return commodityInfo;
    }

    public CouponInfoEntity getCouponInfo() {
        return couponInfo;
    }

    public String getExtendUrl() {
        return extendUrl;
    }

    public String getFirstCategoryCode() {
        return firstCategoryCode;
    }

    public String getFirstCategoryName() {
        return firstCategoryName;
    }

    public String getFourthCategoryCode() {
        return fourthCategoryCode;
    }

    public String getFourthCategoryName() {
        return fourthCategoryName;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public String getGoodsName() {
        return goodsName;
    }
    /**
     * Returns commodityInfo's sellingPoint, or null when commodityInfo is null. It is also null
     * when commodityInfo exists but sellingPoint was never set, so a null result does not tell
     * which case occurred.
     */
    public String getGuildText(){
        return commodityInfo!=null?commodityInfo.sellingPoint:null;
    }

    public String getMertCode() {
        return mertCode;
    }

    public String getOperatingModel() {
        return operatingModel;
    }

    public String getPcExtendUrl() {
        return pcExtendUrl;
    }

    public PgInfoEntity getPgInfo() {
        return pgInfo;
    }

    /**
     * Returns the top-level pictureUrl String, not the picture list inside commodityInfo.
     */
    public String getPictureUrl() {
        return pictureUrl;
    }

    public String getPrePayCommission() {
        return prePayCommission;
    }

    public String getPrice() {
        return price;
    }

    public String getProductUrl() {
        return productUrl;
    }

    public String getProductUrlWap() {
        return productUrlWap;
    }

    public String getPromoDesc() {
        return promoDesc;
    }

    /**
     * Returns the list reference itself, which is null until set.
     */
    public List<SnGoodsEntity> getQuerySearchcommodity() {
        return querySearchcommodity;
    }

    public String getRate() {
        return rate;
    }

    public String getSecondCategoryCode() {
        return secondCategoryCode;
    }

    public String getSecondCategoryName() {
        return secondCategoryName;
    }

    public String getShortUrl() {
        return shortUrl;
    }

    public String getShowName() {
        return showName;
    }

    public String getSpPageUrl() {
        return spPageUrl;
    }
    /**
     * Declared to return Object even though the value is a String, so callers need a cast or
     * toString. It returns null when couponInfo is null or its activityDescription is unset.
     */
    public Object getSpecialText(){
        return couponInfo!=null?couponInfo.activityDescription:null;
    }

    public String getSuningPrice() {
        return suningPrice;
    }

    public String getThirdCategoryCode() {
        return thirdCategoryCode;
    }

    public String getThirdCategoryName() {
        return thirdCategoryName;
    }

    public String getUpStatus() {
        return upStatus;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public String getVendorName() {
        return vendorName;
    }

    public String getWapExtendUrl() {
        return wapExtendUrl;
    }

    public String getWapPrePayCommission() {
        return wapPrePayCommission;
    }

    public String getWapRate() {
        return wapRate;
    }
    public void setAdBookId(String adBookId) {
        this.adBookId = adBookId;
    }

    /**
     * Stores the reference as given; null clears it.
     */
    public void setAdvanceSale(AdvanceSaleEntity advanceSale) {
        this.advanceSale = advanceSale;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryInfo(CategoryInfoEntity categoryInfo) {
        this.categoryInfo = categoryInfo;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCmmdtyEanCode(String cmmdtyEanCode) {
        this.cmmdtyEanCode = cmmdtyEanCode;
    }

    /**
     * Replacing the object changes what getGuildText reads, while copies made earlier by
     * buidNeededParm keep the old object.
     */
    public void setCommodityInfo(CommodityInfoEntity commodityInfo) {
        this.commodityInfo = commodityInfo;
    }

    /**
     * Replacing the object changes what getSpecialText reads, while copies made earlier by
     * buidNeededParm keep the old object.
     */
    public void setCouponInfo(CouponInfoEntity couponInfo) {
        this.couponInfo = couponInfo;
    }

    public void setExtendUrl(String extendUrl) {
        this.extendUrl = extendUrl;
    }

    public void setFirstCategoryCode(String firstCategoryCode) {
        this.firstCategoryCode = firstCategoryCode;
    }

    public void setFirstCategoryName(String firstCategoryName) {
        this.firstCategoryName = firstCategoryName;
    }

    public void setFourthCategoryCode(String fourthCategoryCode) {
        this.fourthCategoryCode = fourthCategoryCode;
    }

    public void setFourthCategoryName(String fourthCategoryName) {
        this.fourthCategoryName = fourthCategoryName;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setMertCode(String mertCode) {
        this.mertCode = mertCode;
    }

    public void setOperatingModel(String operatingModel) {
        this.operatingModel = operatingModel;
    }

    public void setPcExtendUrl(String pcExtendUrl) {
        this.pcExtendUrl = pcExtendUrl;
    }

    public void setPgInfo(PgInfoEntity pgInfo) {
        this.pgInfo = pgInfo;
    }

    /**
     * Sets only the top-level String; the picture list in commodityInfo is untouched.
     */
    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public void setPrePayCommission(String prePayCommission) {
        this.prePayCommission = prePayCommission;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductUrl(String productUrl) {
        this.productUrl = productUrl;
    }

    public void setProductUrlWap(String productUrlWap) {
        this.productUrlWap = productUrlWap;
    }

    public void setPromoDesc(String promoDesc) {
        this.promoDesc = promoDesc;
    }

    /**
     * Stores the list reference with no copy, so later changes to the caller's list show here.
     */
    public void setQuerySearchcommodity(List<SnGoodsEntity> querySearchcommodity) {
        this.querySearchcommodity = querySearchcommodity;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setSecondCategoryCode(String secondCategoryCode) {
        this.secondCategoryCode = secondCategoryCode;
    }

    public void setSecondCategoryName(String secondCategoryName) {
        this.secondCategoryName = secondCategoryName;
    }

    public void setShortUrl(String shortUrl) {
        this.shortUrl = shortUrl;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public void setSpPageUrl(String spPageUrl) {
        this.spPageUrl = spPageUrl;
    }

    public void setSuningPrice(String suningPrice) {
        this.suningPrice = suningPrice;
    }

    public void setThirdCategoryCode(String thirdCategoryCode) {
        this.thirdCategoryCode = thirdCategoryCode;
    }

    public void setThirdCategoryName(String thirdCategoryName) {
        this.thirdCategoryName = thirdCategoryName;
    }

    public void setUpStatus(String upStatus) {
        this.upStatus = upStatus;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public void setWapExtendUrl(String wapExtendUrl) {
        this.wapExtendUrl = wapExtendUrl;
    }

    public void setWapPrePayCommission(String wapPrePayCommission) {
        this.wapPrePayCommission = wapPrePayCommission;
    }

    public void setWapRate(String wapRate) {
        this.wapRate = wapRate;
    }

    /**
     * Always returns null, so this entity supplies no URL through the banner contract; its image
     * fields are not exposed through this override.
     */
    @Override
    public Object getXBannerUrl() {
        return null;
    }
}
