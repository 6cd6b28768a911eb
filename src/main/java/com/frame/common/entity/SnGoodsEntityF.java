/*
 * Carries the data of one goods item as a plain Serializable bean, which the XBanner library can
 * also accept as a banner item because it extends SimpleBannerInfo. The outer class keeps flat
 * String fields plus references to four record objects, each an inner class with its own getters
 * and setters. A separate static nested class, param, extends RequestParams with twelve String
 * fields of its own. No method parses, checks or links any field, so every value is stored and
 * returned exactly as given. The one method with logic, buidNeededParm, builds a new entity that
 * shares only the commodity and coupon objects of this one.
 */
package com.frame.common.entity;

import com.frame.core.entity.RequestParams;
import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

import java.io.Serializable;

/**
 * Description：苏宁精品商品列表
 */

public class SnGoodsEntityF extends SimpleBannerInfo implements Serializable{

    /**
     * Every scalar field is a String, including prices, rates and dates, and stays null until its
     * setter is called. Callers that need numbers must parse them and must handle null or
     * non-numeric text themselves. No serialVersionUID is declared, so the JVM derives one from
     * the class shape, and adding or removing members changes the serialized form.
     */
    private String adBookId;
    /**
     * AdvanceSaleEntity, CategoryInfoEntity, CommodityInfoEntity, CouponInfoEntity and
     * PgInfoEntity are non-static inner classes. An instance can only be created through an
     * enclosing SnGoodsEntityF, for example entity.new CouponInfoEntity(). Java serialization of
     * any of them also writes that enclosing entity.
     */
    private AdvanceSaleEntity advanceSale;
    private String brandCode;
    private String categoryId;
    /**
     * categoryId, categoryName and the first to fourth category code and name pairs below are
     * separate fields. Nothing keeps them consistent with each other or with the ids held in
     * categoryInfo.
     */
    private CategoryInfoEntity categoryInfo;
    /**
     * 分类名称
     */
    private String categoryName;
    private String cmmdtyEanCode;
    /**
     * This is one of the two references that buidNeededParm carries into its result, so it is the
     * only nested record, besides couponInfo, that survives that reduction.
     */
    private CommodityInfoEntity commodityInfo;
    /**
     * 商品名称
     */
    private String commodityName;
    /**
     * Carried into the result of buidNeededParm by reference, together with commodityInfo. Every
     * other field of the result stays null.
     */
    private CouponInfoEntity couponInfo;
    private String extendUrl;
    private String firstCategoryCode;
    private String firstCategoryName;
    private String fourthCategoryCode;
    private String fourthCategoryName;
    /**
     * goodsCode and goodsName are independent of commodityName here and of the commodityCode and
     * commodityName inside commodityInfo. Setting one never updates another, so code that reads a
     * name must pick the field it was filled through.
     */
    private String goodsCode;
    private String goodsName;
    private String mertCode;
    private String operatingModel;
    private String pcExtendUrl;
    private PgInfoEntity pgInfo;
    /**
     * prePayCommission and wapPrePayCommission are two unrelated Strings with no shared setter and
     * no derivation between them.
     */
    private String prePayCommission;
    /**
     * 商品价格
     */
    private String price;
    /**
     * productUrl, productUrlWap, extendUrl, pcExtendUrl, wapExtendUrl, spPageUrl and shortUrl are
     * each stored as given. None is built from another, and none is checked to be a well-formed
     * URL.
     */
    private String productUrl;
    private String productUrlWap;
    /**
     * 促销文案
     */
    private String promoDesc;
    /**
     * 返佣比例
     */
    private String rate;
    private String secondCategoryCode;
    private String secondCategoryName;
    private String shortUrl;
    private String showName;
    private String spPageUrl;
    /**
     * suningPrice and price are separate Strings. Comparing them needs parsing, because comparing
     * the Strings themselves orders them as text, so "9.9" sorts after "10.0".
     */
    private String suningPrice;
    private String thirdCategoryCode;
    private String thirdCategoryName;
    private String upStatus;
    /**
     * Kept as raw text; no date type or format is applied on set or get.
     */
    private String updateDate;
    private String vendorName;
    private String wapExtendUrl;
    private String wapPrePayCommission;
    /**
     * wapRate, rate and commodityInfo's rate are three independent values, and no code here picks
     * between them.
     */
    private String wapRate;

    /**
     * Returns a fresh SnGoodsEntityF holding only the commodityInfo and couponInfo of this entity.
     * Its Strings, advanceSale, categoryInfo and pgInfo are all null. Both kept objects are the
     * same instances as in this entity, not copies. If this entity has commodityInfo C and
     * couponInfo null, the result has commodityInfo C, couponInfo null and everything else null.
     * Any change made through the result's getCommodityInfo() is therefore visible from this
     * entity too.
     */
    public SnGoodsEntityF buidNeededParm(){
        // A new object starts with every field null, which is why only the two setters below give
        // it content.
        SnGoodsEntityF entity = new SnGoodsEntityF();
        // The setter stores the reference directly. Since getCommodityInfo returns the field
        // itself, both entities point at one CommodityInfoEntity, whose enclosing instance is
        // still this entity rather than the new one.
        entity.setCommodityInfo(getCommodityInfo());
        // Same sharing as the line above, and a null couponInfo is copied as null without any
        // check.
        entity.setCouponInfo(getCouponInfo());
        return entity;
    }

    /**
     * Getters return fields directly. For nested records that means the live object, so callers
     * can change this entity's state through what they get back.
     */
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

    /**
     * Returns the live CategoryInfoEntity, or null if none was set. Callers must check for null
     * before reading the category ids.
     */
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
     * Returns the shared object also handed out by buidNeededParm, so edits through either entity
     * affect both.
     */
    public CommodityInfoEntity getCommodityInfo() {
        return commodityInfo;
    }

    public String getCommodityName() {
        return commodityName;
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

    /**
     * Setters assign without checks. Null, empty or repeated values are stored as passed, and a
     * later call simply overwrites the earlier value.
     */
    public void setAdBookId(String adBookId) {
        this.adBookId = adBookId;
    }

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
     * The argument must be a CommodityInfoEntity, which can only be built through some
     * SnGoodsEntityF. It may belong to a different enclosing entity than this one, and that
     * enclosing entity will be serialized with it.
     */
    public void setCommodityInfo(CommodityInfoEntity commodityInfo) {
        this.commodityInfo = commodityInfo;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    /**
     * Replaces the coupon reference without touching the old object. Another entity that received
     * it from buidNeededParm keeps pointing at the old one.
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

    public void setPrePayCommission(String prePayCommission) {
        this.prePayCommission = prePayCommission;
    }

    /**
     * Stores the text as is, so the value "0", an empty String and null are three distinct states
     * that callers must tell apart.
     */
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
     * Implements the image-source hook of SimpleBannerInfo by returning null for every instance.
     * No field of the entity, such as a URL, is consulted here.
     */
    @Override
    public Object getXBannerUrl() {
        return null;
    }

    /**
     * Inner class, so its instances hold a hidden reference to the SnGoodsEntityF they were
     * created through and cannot be built without one.
     */
    public class AdvanceSaleEntity implements Serializable{

        /**
         * Deposit amount and end time are both text, with no numeric or date conversion and no
         * check that the end time is in the future.
         */
        private String depositAmount;
        private String depositEndTime;
        /**
         * A String rather than a boolean, so any comparison must match the exact text stored. A
         * null value, when not set, is distinct from any text.
         */
        private String isReserveCommodity;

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

    /**
     * Holds id and name pairs for first, second and third purchase categories, for first, second
     * and third sale categories, and for one goods group category. Each id is stored apart from
     * its name, and nothing checks that a pair matches or that a level has a parent.
     */
    public class CategoryInfoEntity implements Serializable{

        /**
         * The seven ids and seven names are all Strings set one by one, so a half-filled record
         * with an id but no name is possible.
         */
        private String firstPurchaseCategoryId;
        private String firstPurchaseCategoryName;
        private String firstSaleCategoryId;
        private String firstSaleCategoryName;
        private String goodsGroupCategoryId;
        private String goodsGroupCategoryName;
        private String secondPurchaseCategoryId;
        private String secondPurchaseCategoryName;
        private String secondSaleCategoryId;
        private String secondSaleCategoryName;
        private String thirdPurchaseCategoryId;
        private String thirdPurchaseCategoryName;
        private String thirdSaleCategoryId;
        private String thirdSaleCategoryName;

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
     * Inner class describing the commodity itself. Its name, code, price and rate fields are
     * independent of the similarly named fields on the outer entity.
     */
    public class CommodityInfoEntity implements Serializable{

        private String baoyou;
        private String commodityCode;
        private String commodityName;
        /**
         * commodityPrice and snPrice are two separate Strings, and neither is derived from price
         * or suningPrice on the outer entity.
         */
        private String commodityPrice;
        private String commodityType;
        /**
         * Sales count kept as text, so summing or sorting by it requires parsing and a rule for
         * null.
         */
        private String monthSales;
        private String priceType;
        private String priceTypeCode;
        /**
         * This rate is unrelated to the outer rate and wapRate fields; setting one leaves the
         * others unchanged.
         */
        private String rate;
        private String saleStatus;
        private String sellingPoint;
        private String snPrice;
        private String supplierCode;
        private String supplierName;

        public String getBaoyou() {
            return baoyou;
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

        public String getPriceType() {
            return priceType;
        }

        public String getPriceTypeCode() {
            return priceTypeCode;
        }

        public String getRate() {
            return rate;
        }

        public String getSaleStatus() {
            return saleStatus;
        }

        public String getSellingPoint() {
            return sellingPoint;
        }

        public String getSnPrice() {
            return snPrice;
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

        public void setPriceType(String priceType) {
            this.priceType = priceType;
        }

        public void setPriceTypeCode(String priceTypeCode) {
            this.priceTypeCode = priceTypeCode;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public void setSaleStatus(String saleStatus) {
            this.saleStatus = saleStatus;
        }

        public void setSellingPoint(String sellingPoint) {
            this.sellingPoint = sellingPoint;
        }

        public void setSnPrice(String snPrice) {
            this.snPrice = snPrice;
        }

        public void setSupplierCode(String supplierCode) {
            this.supplierCode = supplierCode;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }

        /**
         * Inner class of an inner class: creating one needs a CommodityInfoEntity, for example
         * commodity.new PictureUrlEntity(), which itself needs an SnGoodsEntityF. Serializing it
         * writes both enclosing objects as well. No field of CommodityInfoEntity holds a
         * PictureUrlEntity, so the two are only tied through that hidden enclosing reference.
         */
        public class PictureUrlEntity implements Serializable{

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
     * Inner class whose values are all text, including the coupon value, the after-coupon price
     * and the counts.
     */
    public class CouponInfoEntity implements Serializable{

        private String activityDescription;
        private String activityId;
        private String activitySecretKey;
        /**
         * Stored as given and never computed from couponValue and a price, so it can disagree with
         * them.
         */
        private String afterCouponPrice;
        private String bounsLimit;
        private String couponCount;
        /**
         * couponStartTime and couponEndTime form one time pair and startTime and endTime another.
         * Neither pair is parsed, and start is never checked to be before end.
         */
        private String couponEndTime;
        private String couponStartTime;
        private String couponUrl;
        /**
         * The coupon value is text as well, so arithmetic with afterCouponPrice or a price needs
         * parsing first.
         */
        private String couponValue;
        private String endTime;
        private String startTime;

        public String getActivityDescription() {
            return activityDescription;
        }

        public String getActivityId() {
            return activityId;
        }

        public String getActivitySecretKey() {
            return activitySecretKey;
        }

        public String getAfterCouponPrice() {
            return afterCouponPrice;
        }

        public String getBounsLimit() {
            return bounsLimit;
        }

        public String getCouponCount() {
            return couponCount;
        }

        public String getCouponEndTime() {
            return couponEndTime;
        }

        public String getCouponStartTime() {
            return couponStartTime;
        }

        public String getCouponUrl() {
            return couponUrl;
        }

        public String getCouponValue() {
            return couponValue;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setActivityDescription(String activityDescription) {
            this.activityDescription = activityDescription;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public void setActivitySecretKey(String activitySecretKey) {
            this.activitySecretKey = activitySecretKey;
        }

        public void setAfterCouponPrice(String afterCouponPrice) {
            this.afterCouponPrice = afterCouponPrice;
        }

        public void setBounsLimit(String bounsLimit) {
            this.bounsLimit = bounsLimit;
        }

        public void setCouponCount(String couponCount) {
            this.couponCount = couponCount;
        }

        public void setCouponEndTime(String couponEndTime) {
            this.couponEndTime = couponEndTime;
        }

        public void setCouponStartTime(String couponStartTime) {
            this.couponStartTime = couponStartTime;
        }

        public void setCouponUrl(String couponUrl) {
            this.couponUrl = couponUrl;
        }

        public void setCouponValue(String couponValue) {
            this.couponValue = couponValue;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }
    }

    /**
     * Inner class with five String fields and no logic beyond getters and setters. Like the other
     * records, it is tied to the SnGoodsEntityF it was created through.
     */
    public class PgInfoEntity implements Serializable{

        /**
         * Minimum order quantity is text, so checking an order count against it requires parsing
         * and a choice of what to do on null.
         */
        private String minOrderQuantity;
        private String pgActionId;
        private String pgNum;
        private String pgPrice;
        private String pgUrl;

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
     * Static nested class, so it can be built as new SnGoodsEntityF.param() with no enclosing
     * entity, unlike the inner record classes. It inherits whatever RequestParams provides and
     * adds the twelve String fields below.
     */
    public static class param extends RequestParams {
        /**
         * categoryId and goodsCode here are separate from the same-named fields on the outer
         * entity; filling one does not fill the other.
         */
        private String categoryId;
        private String commCode;
        private String commodityStr;
        private String coupon;
        private String eliteId;
        private String goodsCode;
        private String keyword;
        private String mertCode;
        /**
         * Page index and page size are Strings that stay null unless set. No default or range
         * check exists here, so values such as "0" or "-1" are kept as passed.
         */
        private String pageIndex;
        private String pageSize;
        private String selfSupport;
        private String sortType;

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

        /**
         * Like the outer setters, these assign without validation, so an empty keyword or a
         * repeated call is stored exactly as given.
         */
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

        /**
         * The value is not parsed or range-checked here. Any rule about the first page or a
         * negative index must be applied by whoever fills this object.
         */
        public void setPageIndex(String pageIndex) {
            this.pageIndex = pageIndex;
        }

        /**
         * Accepts any text, including a very large number or an empty String, with no upper bound
         * enforced here.
         */
        public void setPageSize(String pageSize) {
            this.pageSize = pageSize;
        }

        public void setSelfSupport(String selfSupport) {
            this.selfSupport = selfSupport;
        }

        /**
         * Stored verbatim. The set of accepted sort values is not defined anywhere in this class.
         */
        public void setSortType(String sortType) {
            this.sortType = sortType;
        }
    }
}
