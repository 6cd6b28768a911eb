/*
 * Carries one goods listing as a flat holder of values. Every field is a String except the two
 * List<String> fields, each field starts as null, and each changes only through its own setter.
 * Every getter returns its field unchanged. No method reads another field or checks a value, so
 * parsing, defaults and validation all fall to the code that fills or reads the object. It
 * implements Serializable without declaring a serialVersionUID, so the runtime derives the stream
 * version from the class shape, and adding, removing or retyping a field changes that version.
 */
package com.frame.common.entity;

import java.io.Serializable;
import java.util.List;

public class TMCSGoodsEntity implements Serializable {
    /**
     * goodsId, sellerId and id are three separate fields that nothing here links or requires, so
     * code that keys or compares records must choose one explicitly and cope with it being null.
     */
    private String goodsId;
    private String sellerId;
    private String title;
    private String dtitle;
    private String mainPic;
    /**
     * Prices and amounts such as originalPrice, actualPrice, couponPrice, discounts and
     * estimateAmount are kept as text, so a caller doing arithmetic must parse them itself and
     * decide what to do with null, empty or non-numeric values.
     */
    private String originalPrice;
    private String marketingMainPic;
    /**
     * descScore, serviceScore, shipScore, dsrScore and their percent counterparts further down are
     * also plain strings, with no range or format enforced by this class.
     */
    private String descScore;
    private String serviceScore;
    private String shipScore;
    private String goldSellers;
    private String yunfeixian;
    /**
     * activityEndTime and the other time fields (activityStartTime, couponStartTime,
     * couponEndTime, createTime) are raw strings, so ordering or formatting them means parsing
     * first; comparing them as strings compares characters, not instants.
     */
    private String activityEndTime;
    /**
     * Held by reference: setSpecialText stores the caller's list object and getSpecialText hands
     * that same object back, so edits made through either side show up in this entity.
     */
    private List<String> specialText;
    private String hzQuanOver;
    private String discounts;
    /**
     * Sales counters (dailySales, monthSales, twoHoursSales) and coupon counts (couponTotalNum,
     * couponReceiveNum) are text too, so sorting them as strings orders "10" before "9" unless
     * they are parsed first.
     */
    private String dailySales;
    private String estimateAmount;
    private String brand;
    private String id;
    private String monthSales;
    private String commissionRate;
    private String shopLogo;
    private String shipPercent;
    private String servicePercent;
    private String shopName;
    private String createTime;
    private String desc;
    private String cid;
    private String brandId;
    private String couponTotalNum;
    private String video;
    /**
     * The second list field, with the same shared-reference behaviour as specialText; it stays
     * null until setSubcid is called.
     */
    private List<String> subcid;
    private String actualPrice;
    private String couponLink;
    private String commissionType;
    private String couponStartTime;
    private String quanMLink;
    private String shopType;
    private String activityStartTime;
    private String couponEndTime;
    private String couponReceiveNum;
    private String couponPrice;
    private String couponConditions;
    private String dsrScore;
    private String freeshipRemoteDistrict;
    /**
     * detailPics is one String, not a List like specialText and subcid, so it holds exactly the
     * text the setter was given.
     */
    private String detailPics;
    private String dsrPercent;
    private String haitao;
    private String itemLink;
    private String tbcid;
    private String hotPush;
    private String brandName;
    private String shopLevel;
    private String tchaoshi;
    private String twoHoursSales;
    private String teamName;
    private String activityType;

    /**
     * Getters return the stored field as is, including null for any field whose setter was never
     * called; none of them computes, converts or copies a value.
     */
    public String getActivityEndTime() {
        return activityEndTime;
    }

    public String getActivityStartTime() {
        return activityStartTime;
    }

    public String getActivityType() {
        return activityType;
    }

    public String getActualPrice() {
        return actualPrice;
    }

    public String getBrand() {
        return brand;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getCid() {
        return cid;
    }

    public String getCommissionRate() {
        return commissionRate;
    }

    public String getCommissionType() {
        return commissionType;
    }

    public String getCouponConditions() {
        return couponConditions;
    }

    public String getCouponEndTime() {
        return couponEndTime;
    }

    public String getCouponLink() {
        return couponLink;
    }

    public String getCouponPrice() {
        return couponPrice;
    }

    public String getCouponReceiveNum() {
        return couponReceiveNum;
    }

    public String getCouponStartTime() {
        return couponStartTime;
    }

    public String getCouponTotalNum() {
        return couponTotalNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDailySales() {
        return dailySales;
    }

    public String getDesc() {
        return desc;
    }

    public String getDescScore() {
        return descScore;
    }

    public String getDetailPics() {
        return detailPics;
    }

    public String getDiscounts() {
        return discounts;
    }

    public String getDsrPercent() {
        return dsrPercent;
    }

    public String getDsrScore() {
        return dsrScore;
    }

    public String getDtitle() {
        return dtitle;
    }

    public String getEstimateAmount() {
        return estimateAmount;
    }

    public String getFreeshipRemoteDistrict() {
        return freeshipRemoteDistrict;
    }

    public String getGoldSellers() {
        return goldSellers;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getHaitao() {
        return haitao;
    }

    public String getHotPush() {
        return hotPush;
    }

    public String getHzQuanOver() {
        return hzQuanOver;
    }

    public String getId() {
        return id;
    }

    public String getItemLink() {
        return itemLink;
    }

    public String getMainPic() {
        return mainPic;
    }

    public String getMarketingMainPic() {
        return marketingMainPic;
    }

    public String getMonthSales() {
        return monthSales;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getQuanMLink() {
        return quanMLink;
    }

    public String getSellerId() {
        return sellerId;
    }

    public String getServicePercent() {
        return servicePercent;
    }

    public String getServiceScore() {
        return serviceScore;
    }

    public String getShipPercent() {
        return shipPercent;
    }

    public String getShipScore() {
        return shipScore;
    }

    public String getShopLevel() {
        return shopLevel;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopType() {
        return shopType;
    }

    /**
     * Returns the very list passed to setSpecialText, not a copy, so a caller that adds or removes
     * entries changes this entity's state.
     */
    public List<String> getSpecialText() {
        return specialText;
    }

    /**
     * Same shared reference as getSpecialText: the returned list is the one stored by setSubcid,
     * or null if it was never set.
     */
    public List<String> getSubcid() {
        return subcid;
    }

    public String getTbcid() {
        return tbcid;
    }

    public String getTchaoshi() {
        return tchaoshi;
    }

    public String getTitle() {
        return title;
    }

    public String getTwoHoursSales() {
        return twoHoursSales;
    }

    public String getVideo() {
        return video;
    }

    public String getYunfeixian() {
        return yunfeixian;
    }

    /**
     * Setters assign without any check, so null, empty or malformed text is accepted and simply
     * replaces the earlier value.
     */
    public void setActivityEndTime(String activityEndTime) {
        this.activityEndTime = activityEndTime;
    }

    public void setActivityStartTime(String activityStartTime) {
        this.activityStartTime = activityStartTime;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setActualPrice(String actualPrice) {
        this.actualPrice = actualPrice;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setCommissionRate(String commissionRate) {
        this.commissionRate = commissionRate;
    }

    public void setCommissionType(String commissionType) {
        this.commissionType = commissionType;
    }

    public void setCouponConditions(String couponConditions) {
        this.couponConditions = couponConditions;
    }

    public void setCouponEndTime(String couponEndTime) {
        this.couponEndTime = couponEndTime;
    }

    public void setCouponLink(String couponLink) {
        this.couponLink = couponLink;
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    public void setCouponReceiveNum(String couponReceiveNum) {
        this.couponReceiveNum = couponReceiveNum;
    }

    public void setCouponStartTime(String couponStartTime) {
        this.couponStartTime = couponStartTime;
    }

    public void setCouponTotalNum(String couponTotalNum) {
        this.couponTotalNum = couponTotalNum;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDailySales(String dailySales) {
        this.dailySales = dailySales;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDescScore(String descScore) {
        this.descScore = descScore;
    }

    public void setDetailPics(String detailPics) {
        this.detailPics = detailPics;
    }

    public void setDiscounts(String discounts) {
        this.discounts = discounts;
    }

    public void setDsrPercent(String dsrPercent) {
        this.dsrPercent = dsrPercent;
    }

    public void setDsrScore(String dsrScore) {
        this.dsrScore = dsrScore;
    }

    public void setDtitle(String dtitle) {
        this.dtitle = dtitle;
    }

    public void setEstimateAmount(String estimateAmount) {
        this.estimateAmount = estimateAmount;
    }

    public void setFreeshipRemoteDistrict(String freeshipRemoteDistrict) {
        this.freeshipRemoteDistrict = freeshipRemoteDistrict;
    }

    public void setGoldSellers(String goldSellers) {
        this.goldSellers = goldSellers;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setHaitao(String haitao) {
        this.haitao = haitao;
    }

    public void setHotPush(String hotPush) {
        this.hotPush = hotPush;
    }

    public void setHzQuanOver(String hzQuanOver) {
        this.hzQuanOver = hzQuanOver;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItemLink(String itemLink) {
        this.itemLink = itemLink;
    }

    public void setMainPic(String mainPic) {
        this.mainPic = mainPic;
    }

    public void setMarketingMainPic(String marketingMainPic) {
        this.marketingMainPic = marketingMainPic;
    }

    public void setMonthSales(String monthSales) {
        this.monthSales = monthSales;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setQuanMLink(String quanMLink) {
        this.quanMLink = quanMLink;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public void setServicePercent(String servicePercent) {
        this.servicePercent = servicePercent;
    }

    public void setServiceScore(String serviceScore) {
        this.serviceScore = serviceScore;
    }

    public void setShipPercent(String shipPercent) {
        this.shipPercent = shipPercent;
    }

    public void setShipScore(String shipScore) {
        this.shipScore = shipScore;
    }

    public void setShopLevel(String shopLevel) {
        this.shopLevel = shopLevel;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    /**
     * Keeps the given list reference itself; passing null clears the field, and a caller that
     * later edits its own list edits this entity too.
     */
    public void setSpecialText(List<String> specialText) {
        this.specialText = specialText;
    }

    /**
     * Stores the caller's list without copying, like setSpecialText, so the entity and the caller
     * share one list afterwards.
     */
    public void setSubcid(List<String> subcid) {
        this.subcid = subcid;
    }

    public void setTbcid(String tbcid) {
        this.tbcid = tbcid;
    }

    public void setTchaoshi(String tchaoshi) {
        this.tchaoshi = tchaoshi;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTwoHoursSales(String twoHoursSales) {
        this.twoHoursSales = twoHoursSales;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setYunfeixian(String yunfeixian) {
        this.yunfeixian = yunfeixian;
    }
}
