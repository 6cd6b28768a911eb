/*
 * Describes one product's details, with prices, coupon data, shop scores, sales counts and
 * pictures all held as strings, and can also act as a wrapper whose data field holds the real
 * detail object. buidNeededParm copies the seven fields a compact view needs into a fresh
 * instance, and the nested param class carries the request fields used to look a product up. The
 * class extends SimpleBannerInfo but returns null as its banner URL, so the banner library gets no
 * image from it directly.
 */
package com.frame.common.entity;

import com.frame.core.entity.RequestParams;
import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 大淘客商品详情
 */
public class DtkGoodsDetailEntity extends SimpleBannerInfo implements Serializable {
    /**
     * Activity start and end are unparsed strings; nothing here checks their format or that the
     * start comes before the end.
     */
    private String activityEndTime;
    private String activityStartTime;
    /**
     * 活动类型
     */
    private String activityType;
    /**
     * 券后价
     */
    private String actualPrice;
    /**
     * brand, brandId and brandName are filled independently; none is derived from another, so any
     * one may be null on its own.
     */
    private String brand;
    private String brandId;
    private String brandName;
    private String cid;
    /**
     * 返佣比例
     */
    private String commissionRate;
    /**
     * Kept as text next to commissionRate; this class never combines the two.
     */
    private String commissionType;
    /**
     * 使用条件
     */
    private String couponConditions;
    /**
     * Coupon start and end times are raw strings like the activity times, with no parsing or
     * ordering check.
     */
    private String couponEndTime;
    /**
     * 优惠券推广链接
     */
    private String couponLink;
    /**
     * 优惠券面额
     */
    private String couponPrice;
    /**
     * Received and total coupon counts are strings, so a remaining count needs both parsed first:
     * a total of 100 with 30 received leaves 70, while a null or non-numeric value makes
     * Integer.parseInt throw.
     */
    private String couponReceiveNum;
    private String couponStartTime;
    private String couponTotalNum;
    private String createTime;
    /**
     * Daily, two-hour and monthly sales are separate strings; none is computed from another here.
     */
    private String dailySales;
    /**
     * Also returned by getGuildText, so the two getters always agree.
     */
    private String desc;
    /**
     * Shop score and percent values (desc, dir, dsr, service, ship) are all plain strings with no
     * range check.
     */
    private String descScore;
    /**
     * A single string even where several pictures may be meant; this class has no code that splits
     * it, and the same holds for imgs and reimgs.
     */
    private String detailPics;
    private String dirPercent;
    private String discounts;
    private String dsrPercent;
    private String dsrScore;
    /**
     * Separate from title; the trimmed copy from buidNeededParm keeps title and drops this one.
     */
    private String dtitle;
    /**
     * 预计收益
     */
    private String estimateAmount;
    /**
     * Stored as plain text with no parsing, like the other string fields near it; this class gives
     * these values no meaning of its own.
     */
    private String freeshipRemoteDistrict;
    private String goldSellers;
    /**
     * The only identifier buidNeededParm carries over; id below is a different field and stays
     * null in the copy.
     */
    private String goodsId;
    private String haitao;
    /**
     * Height and width are strings, so parse them before using them as sizes.
     */
    private String height;
    private String hotPush;
    private String hzQuanOver;
    private String id;
    /**
     * 商品封面图地址
     */
    private String img;
    /**
     * 商品图地址
     */
    private String imgs;
    /**
     * 商品无券链接
     */
    private String itemLink;
    /**
     * 商品主图
     */
    private String mainPic;
    /**
     * Kept apart from mainPic; only mainPic reaches the trimmed copy.
     */
    private String marketingMainPic;
    private String monthSales;
    /**
     * 原价
     */
    private String originalPrice;
    /**
     * 包含优惠信息的链接
     */
    private String quanMLink;
    private String reimgs;
    private String sellerId;
    private String servicePercent;
    private String serviceScore;
    private String shipPercent;
    private String shipScore;
    private String shopLevel;
    private String shopLogo;
    private String shopName;
    private String shopType;
    /**
     * The only list field; the getter and setter hand over the list itself, so a change made
     * through either one shows in this entity. Null when never set.
     */
    private List<String> specialText;
    private String tbcid;
    private String tchaoshi;
    private String teamName;
    private String title;
    private String twoHoursSales;
    private String video;
    private String width;
    private String yunfeixian;

    /**
     * Same type as the enclosing class, so one object can be a wrapper whose data holds the
     * detail; each nested level has its own data, null at the innermost one.
     */
    private DtkGoodsDetailEntity data;

    /**
     * Builds a new entity holding only the main picture, title, coupon price, price after coupon,
     * original price, commission rate and goods id; all other fields of the copy, data included,
     * stay null. It reads this object's own fields, so on a wrapper whose detail sits in data the
     * copy comes out with all seven fields null, and getData().buidNeededParm() is the call that
     * yields the values. The copy shares the same String objects, which is harmless since strings
     * are immutable.
     */
    public DtkGoodsDetailEntity buidNeededParm(){
        DtkGoodsDetailEntity entity = new DtkGoodsDetailEntity();
        entity.setMainPic(getMainPic());
        entity.setTitle(getTitle());
        entity.setCouponPrice(getCouponPrice());
        entity.setActualPrice(getActualPrice());
        entity.setOriginalPrice(getOriginalPrice());
        entity.setCommissionRate(getCommissionRate());
        entity.setGoodsId(getGoodsId());
        return entity;
    }


    public String getActivityEndTime() {
        return activityEndTime;
    }

    public String getActivityStartTime() {
        return activityStartTime;
    }

    public String getActivityType() {
        return activityType;
    }

    /**
     * Returned as raw text; parse it, for instance with BigDecimal, before any arithmetic, and
     * handle null when it was never set.
     */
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

    /**
     * Text as stored; whether it is a percentage or a fraction is not fixed here, so any earnings
     * arithmetic belongs to the caller.
     */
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

    /**
     * Null unless a nested detail was set, so check before calling methods on the result.
     */
    public DtkGoodsDetailEntity getData() {
        return data;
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

    public String getDirPercent() {
        return dirPercent;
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

    /**
     * Reads desc, the same field as getDesc; no separate field stands behind this getter, and
     * setDesc changes both results.
     */
    public String getGuildText() {
        return desc;
    }

    public String getHaitao() {
        return haitao;
    }

    public String getHeight() {
        return height;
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

    public String getImg() {
        return img;
    }

    public String getImgs() {
        return imgs;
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

    public String getReimgs() {
        return reimgs;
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

    public List<String> getSpecialText() {
        return specialText;
    }

    public String getTbcid() {
        return tbcid;
    }

    public String getTchaoshi() {
        return tchaoshi;
    }

    public String getTeamName() {
        return teamName;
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

    public String getWidth() {
        return width;
    }

    public String getYunfeixian() {
        return yunfeixian;
    }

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

    /**
     * Replaces the nested detail; passing null leaves this object as a plain detail with nothing
     * wrapped inside.
     */
    public void setData(DtkGoodsDetailEntity data) {
        this.data = data;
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

    public void setDirPercent(String dirPercent) {
        this.dirPercent = dirPercent;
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

    public void setHeight(String height) {
        this.height = height;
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

    public void setImg(String img) {
        this.img = img;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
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

    public void setReimgs(String reimgs) {
        this.reimgs = reimgs;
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
     * Keeps the given list itself rather than a copy, so later edits to that list show through
     * getSpecialText.
     */
    public void setSpecialText(List<String> specialText) {
        this.specialText = specialText;
    }

    public void setTbcid(String tbcid) {
        this.tbcid = tbcid;
    }

    public void setTchaoshi(String tchaoshi) {
        this.tchaoshi = tchaoshi;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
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

    public void setWidth(String width) {
        this.width = width;
    }

    public void setYunfeixian(String yunfeixian) {
        this.yunfeixian = yunfeixian;
    }

    /**
     * Returns null rather than mainPic or img, so the banner library gets no image URL from this
     * entity and the picture fields must be read directly.
     */
    @Override
    public Object getXBannerUrl() {
        return null;
    }

    /**
     * Request fields for product lookups; each is a string, null until set, and sits next to
     * whatever RequestParams already defines. The lowercase name means it is written
     * DtkGoodsDetailEntity.param.
     */
    public static class param extends RequestParams {

        private String bizSceneId ;
        private String code ;
        private String content ;
        /**
         * goodsId and itemid are two separate fields; neither is filled from the other, so setting
         * one leaves the other null.
         */
        private String goodsId ;
        private String itemid ;

        public String getBizSceneId() {
            return bizSceneId;
        }

        public String getCode() {
            return code;
        }

        public String getContent() {
            return content;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getItemid() {
            return itemid;
        }

        public void setBizSceneId(String bizSceneId) {
            this.bizSceneId = bizSceneId;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setItemid(String itemid) {
            this.itemid = itemid;
        }
    }
}
