/*
 * Plain mutable record of one goods entry: activity and coupon times, prices, coupon amounts and
 * counts, sales figures, shop scores, image and link text, and classification ids. Each field has
 * one getter that returns it and one setter that assigns it, with no validation, conversion or
 * derived value, so the object holds exactly what its caller or a deserializer put in. Until set,
 * int fields read 0, double fields read 0.0, and String and List fields are null.
 */
package com.frame.common.entity;

import java.util.List;

public class ThemeGoodsEntity {
    /**
     * Both activity times are plain text in whatever format the source supplies; nothing parses
     * them or checks that activityEndTime falls after activityStartTime.
     */
    private String activityEndTime;
    private String activityStartTime;
    private int activityType;
    /**
     * actualPrice, discounts and originalPrice are independent doubles. With actualPrice 19.9 and
     * originalPrice 29.9, discounts stays 0.0 until set, because nothing here computes it. As a
     * binary double, 19.9 is not held exactly, so sums of prices can show small rounding errors.
     */
    private double actualPrice;
    /**
     * brand and brandId are separate ints with separate setters; setting one leaves the other
     * unchanged.
     */
    private int brand;
    private int brandId;
    private String brandName;
    private String brandWenan;
    /**
     * cid and tbcid are two distinct int ids; nothing here maps one to the other.
     */
    private int cid;
    private int commissionRate;
    private int commissionType;
    /**
     * The coupon conditions are text, while couponPrice is an int, so the coupon amount cannot
     * carry a fractional part even though the price fields can.
     */
    private String couponConditions;
    private String couponEndTime;
    private String couponLink;
    private int couponPrice;
    /**
     * couponReceiveNum and couponTotalNum are stored as given; nothing keeps the received count at
     * or below the total.
     */
    private int couponReceiveNum;
    private String couponStartTime;
    private int couponTotalNum;
    private String createTime;
    /**
     * dailySales, monthSales and twoHoursSales are independent counts, and none is derived from
     * another.
     */
    private int dailySales;
    private String desc;
    private int descScore;
    /**
     * detailPics, imgs and reimgs each hold a single String, not a list; splitting them into
     * separate pictures is left to the caller.
     */
    private String detailPics;
    private double discounts;
    /**
     * The dsr, service and ship score and percent fields are all ints, so a fractional score or
     * percentage cannot be held here.
     */
    private int dsrPercent;
    private int dsrScore;
    /**
     * dtitle is kept apart from title, and each has its own setter.
     */
    private String dtitle;
    private int estimateAmount;
    private int freeshipRemoteDistrict;
    private int goldSellers;
    /**
     * goodsId and sellerId are held as text, while id is an int; the three are unrelated fields.
     */
    private String goodsId;
    private int haitao;
    private int hotPush;
    private int hzQuanOver;
    private int id;
    private String imgs;
    /**
     * isSubdivision is an int rather than a boolean, so it can hold any int value, and callers
     * decide how to read it.
     */
    private int isSubdivision;
    private String itemLink;
    private String mainPic;
    private String marketingMainPic;
    private int monthSales;
    private double originalPrice;
    /**
     * quanMLink is an int, unlike the String link fields couponLink and itemLink.
     */
    private int quanMLink;
    private String reimgs;
    private String sellerId;
    private int servicePercent;
    private int serviceScore;
    private int shipPercent;
    private int shipScore;
    private int shopLevel;
    private String shopLogo;
    private String shopName;
    private int shopType;

    /**
     * A wildcard list: its elements come out as Object, and the setter accepts a list of any
     * element type.
     */
    private List<?> specialText;
    private int subdivisionId;
    private String subdivisionName;
    private int subdivisionRank;
    private int tbcid;
    private int tchaoshi;
    private String teamName;
    private String title;
    private int twoHoursSales;
    private String video;
    private int yunfeixian;

    public String getActivityEndTime() {
        return activityEndTime;
    }

    public String getActivityStartTime() {
        return activityStartTime;
    }

    public int getActivityType() {
        return activityType;
    }

    public double getActualPrice() {
        return actualPrice;
    }

    public int getBrand() {
        return brand;
    }

    public int getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getBrandWenan() {
        return brandWenan;
    }

    public int getCid() {
        return cid;
    }

    public int getCommissionRate() {
        return commissionRate;
    }

    public int getCommissionType() {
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

    public int getCouponPrice() {
        return couponPrice;
    }

    public int getCouponReceiveNum() {
        return couponReceiveNum;
    }

    public String getCouponStartTime() {
        return couponStartTime;
    }

    public int getCouponTotalNum() {
        return couponTotalNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getDailySales() {
        return dailySales;
    }

    public String getDesc() {
        return desc;
    }

    public int getDescScore() {
        return descScore;
    }

    public String getDetailPics() {
        return detailPics;
    }

    public double getDiscounts() {
        return discounts;
    }

    public int getDsrPercent() {
        return dsrPercent;
    }

    public int getDsrScore() {
        return dsrScore;
    }

    public String getDtitle() {
        return dtitle;
    }

    public int getEstimateAmount() {
        return estimateAmount;
    }

    public int getFreeshipRemoteDistrict() {
        return freeshipRemoteDistrict;
    }

    public int getGoldSellers() {
        return goldSellers;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public int getHaitao() {
        return haitao;
    }

    public int getHotPush() {
        return hotPush;
    }

    public int getHzQuanOver() {
        return hzQuanOver;
    }

    public int getId() {
        return id;
    }

    public String getImgs() {
        return imgs;
    }

    public int getIsSubdivision() {
        return isSubdivision;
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

    public int getMonthSales() {
        return monthSales;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public int getQuanMLink() {
        return quanMLink;
    }

    public String getReimgs() {
        return reimgs;
    }

    public String getSellerId() {
        return sellerId;
    }

    public int getServicePercent() {
        return servicePercent;
    }

    public int getServiceScore() {
        return serviceScore;
    }

    public int getShipPercent() {
        return shipPercent;
    }

    public int getShipScore() {
        return shipScore;
    }

    public int getShopLevel() {
        return shopLevel;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public String getShopName() {
        return shopName;
    }

    public int getShopType() {
        return shopType;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this entity's
     * list; it is null until setSpecialText is called.
     */
    public List<?> getSpecialText() {
        return specialText;
    }

    public int getSubdivisionId() {
        return subdivisionId;
    }

    public String getSubdivisionName() {
        return subdivisionName;
    }

    public int getSubdivisionRank() {
        return subdivisionRank;
    }

    public int getTbcid() {
        return tbcid;
    }

    public int getTchaoshi() {
        return tchaoshi;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getTitle() {
        return title;
    }

    public int getTwoHoursSales() {
        return twoHoursSales;
    }

    public String getVideo() {
        return video;
    }

    public int getYunfeixian() {
        return yunfeixian;
    }

    public void setActivityEndTime(String activityEndTime) {
        this.activityEndTime = activityEndTime;
    }

    public void setActivityStartTime(String activityStartTime) {
        this.activityStartTime = activityStartTime;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    /**
     * Accepts any double, including negative values or NaN, because every setter in this class
     * assigns its argument without checks.
     */
    public void setActualPrice(double actualPrice) {
        this.actualPrice = actualPrice;
    }

    public void setBrand(int brand) {
        this.brand = brand;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setBrandWenan(String brandWenan) {
        this.brandWenan = brandWenan;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public void setCommissionRate(int commissionRate) {
        this.commissionRate = commissionRate;
    }

    public void setCommissionType(int commissionType) {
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

    public void setCouponPrice(int couponPrice) {
        this.couponPrice = couponPrice;
    }

    public void setCouponReceiveNum(int couponReceiveNum) {
        this.couponReceiveNum = couponReceiveNum;
    }

    public void setCouponStartTime(String couponStartTime) {
        this.couponStartTime = couponStartTime;
    }

    public void setCouponTotalNum(int couponTotalNum) {
        this.couponTotalNum = couponTotalNum;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDailySales(int dailySales) {
        this.dailySales = dailySales;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDescScore(int descScore) {
        this.descScore = descScore;
    }

    public void setDetailPics(String detailPics) {
        this.detailPics = detailPics;
    }

    public void setDiscounts(double discounts) {
        this.discounts = discounts;
    }

    public void setDsrPercent(int dsrPercent) {
        this.dsrPercent = dsrPercent;
    }

    public void setDsrScore(int dsrScore) {
        this.dsrScore = dsrScore;
    }

    public void setDtitle(String dtitle) {
        this.dtitle = dtitle;
    }

    public void setEstimateAmount(int estimateAmount) {
        this.estimateAmount = estimateAmount;
    }

    public void setFreeshipRemoteDistrict(int freeshipRemoteDistrict) {
        this.freeshipRemoteDistrict = freeshipRemoteDistrict;
    }

    public void setGoldSellers(int goldSellers) {
        this.goldSellers = goldSellers;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setHaitao(int haitao) {
        this.haitao = haitao;
    }

    public void setHotPush(int hotPush) {
        this.hotPush = hotPush;
    }

    public void setHzQuanOver(int hzQuanOver) {
        this.hzQuanOver = hzQuanOver;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public void setIsSubdivision(int isSubdivision) {
        this.isSubdivision = isSubdivision;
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

    public void setMonthSales(int monthSales) {
        this.monthSales = monthSales;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setQuanMLink(int quanMLink) {
        this.quanMLink = quanMLink;
    }

    public void setReimgs(String reimgs) {
        this.reimgs = reimgs;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public void setServicePercent(int servicePercent) {
        this.servicePercent = servicePercent;
    }

    public void setServiceScore(int serviceScore) {
        this.serviceScore = serviceScore;
    }

    public void setShipPercent(int shipPercent) {
        this.shipPercent = shipPercent;
    }

    public void setShipScore(int shipScore) {
        this.shipScore = shipScore;
    }

    public void setShopLevel(int shopLevel) {
        this.shopLevel = shopLevel;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopType(int shopType) {
        this.shopType = shopType;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list show
     * through getSpecialText.
     */
    public void setSpecialText(List<?> specialText) {
        this.specialText = specialText;
    }

    public void setSubdivisionId(int subdivisionId) {
        this.subdivisionId = subdivisionId;
    }

    public void setSubdivisionName(String subdivisionName) {
        this.subdivisionName = subdivisionName;
    }

    /**
     * subdivisionRank is stored apart from subdivisionId and subdivisionName; setting one does not
     * touch the others.
     */
    public void setSubdivisionRank(int subdivisionRank) {
        this.subdivisionRank = subdivisionRank;
    }

    public void setTbcid(int tbcid) {
        this.tbcid = tbcid;
    }

    public void setTchaoshi(int tchaoshi) {
        this.tchaoshi = tchaoshi;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Sets only the two-hour figure; dailySales and monthSales keep their own values.
     */
    public void setTwoHoursSales(int twoHoursSales) {
        this.twoHoursSales = twoHoursSales;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setYunfeixian(int yunfeixian) {
        this.yunfeixian = yunfeixian;
    }


}
