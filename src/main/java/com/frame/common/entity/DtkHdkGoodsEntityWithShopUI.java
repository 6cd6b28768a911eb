/*
 * Holds one goods record, and Gson maps JSON keys onto its String and int fields. Several fields
 * carry @SerializedName alternates, so payloads that use different key names fill the same field.
 * getCommissionRate is the only getter that reshapes its value on the way out; the others return
 * the stored field, and getGuildText returns desc. A record can hold further records of the same
 * type through subcategories and dataList. The static nested param class carries the query fields
 * for a goods list request.
 */
package com.frame.common.entity;

import com.frame.core.entity.RequestParams;
import com.frame.core.entity.ShopUIEntity;
import com.frame.core.utils.LocalStringUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Extends ShopUIEntity, so instances can go wherever that type is expected. Implements
 * Serializable, so a record can be put where a Serializable is required.
 */
public class DtkHdkGoodsEntityWithShopUI extends ShopUIEntity implements Serializable {

    /**
     * Starts at 0. Nothing in this class reads it besides getStatus, so its meaning is set by the
     * callers that write it.
     */
    private int status = 0;

    /**
     * Returns this instead of void so the call can chain, e.g. new
     * DtkHdkGoodsEntityWithShopUI().setStatus(1) yields the configured record in one expression.
     */
    public DtkHdkGoodsEntityWithShopUI setStatus(int status) {
        this.status = status;
        return this;
    }

    public int getStatus() {
        return status;
    }

    /**
     * A primitive int, so a record whose JSON lacks this key reads back as 0, not null.
     */
    private int tchaoshi;

    /**
     * Plain String fields like these are filled only from a JSON key spelled exactly like the
     * field name, and stay null when that key is absent.
     */
    private String dtitle;
    private String cid;
    private String subcname;
    private String tbcid;
    private String cname;

    private String activityEndTime;
    private String activityStartTime;
    private String activityType;
    /**
     * Gson fills this from either actualPrice or itemendprice when reading, but writes it back
     * only under actualPrice.
     */
    @SerializedName(value = "actualPrice", alternate = {"itemendprice"})
    private String actualPrice;
    private String brandId;
    private String brandName;
    /**
     * Holds the rate exactly as received under commissionRate or tkrates. Read it through
     * getCommissionRate, which rescales values below 1.
     */
    @SerializedName(value = "commissionRate", alternate = {"tkrates"})
    private String commissionRate;
    private String commissionType;
    private String couponClickUrl;
    private String couponConditions;
    private String couponEndTime;
    private String couponInfo;
    private String couponLink;
    /**
     * The key discount maps here, not to the separate discounts field declared further down.
     */
    @SerializedName(value = "couponPrice", alternate = {"discount"})
    private String couponPrice;
    private String couponStartTime;
    private String couponTotalCount;

    private String couponReceiveNum;
    private String couponRemainCount;
    private String couponTotalNum;
    private String maxCommissionRate;
    private String minCommissionRate;
    /**
     * Filled from monthSales or itemsale; like the other counts it stays text, so parse it before
     * doing arithmetic.
     */
    @SerializedName(value = "monthSales", alternate = {"itemsale"})
    private String monthSales;
    private String putTime;
    private String teamName;
    private String updateTime;

    private String dailySales;
    private String twoHoursSales;
    /**
     * Independent of itemId and itemid; each of the three is filled only from its own JSON key.
     */
    private String goodsId;

    /**
     * A field of the record itself, separate from the pageId of the nested param class.
     */
    private String pageId;

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    /**
     * Distinct from itemid further down. Gson matches keys case-sensitively, so itemId and itemid
     * in the JSON fill different fields.
     */
    private String itemId;
    /**
     * Filled from mainPic or itempic, and kept apart from marketingMainPic.
     */
    @SerializedName(value = "mainPic", alternate = {"itempic"})
    private String mainPic;
    private String itemUrl;

    private String cpic;

    private String scpic;
    private String dsrScore;
    private String shipScore;
    private String serviceScore;
    private String goldSellers;
    private String serviceTimeLong;
    private String descScore;
    private String serviceTime;
    private String brand;
    private String discounts;
    private String estimateAmount;
    private String freeshipRemoteDistrict;
    /**
     * Filled from originalPrice or itemprice; it sits beside actualPrice and couponPrice as
     * separate text values that nothing here checks against each other.
     */
    @SerializedName(value = "originalPrice", alternate = {"itemprice"})
    private String originalPrice;
    /**
     * Filled from shopName or sellernick, and written back as shopName.
     */
    @SerializedName(value = "shopName", alternate = {"sellernick"})
    private String shopName;
    private String shopType;

    public String getDtitle() {
        return dtitle;
    }

    public void setDtitle(String dtitle) {
        this.dtitle = dtitle;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getSubcname() {
        return subcname;
    }

    public void setSubcname(String subcname) {
        this.subcname = subcname;
    }

    public String getTbcid() {
        return tbcid;
    }

    public void setTbcid(String tbcid) {
        this.tbcid = tbcid;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }


    public String getActivityEndTime() {
        return activityEndTime;
    }

    public void setActivityEndTime(String activityEndTime) {
        this.activityEndTime = activityEndTime;
    }

    public String getActivityStartTime() {
        return activityStartTime;
    }

    public void setActivityStartTime(String activityStartTime) {
        this.activityStartTime = activityStartTime;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public String getActualPrice() {
        return actualPrice;
    }

    public void setActualPrice(String actualPrice) {
        this.actualPrice = actualPrice;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    /**
     * Returns a rescaled, formatted rate instead of the raw field. Example: a stored "0.2" is
     * parsed to 0.2, scaled to 20.0, and passed on as "20.0". A stored "5.5" is not scaled and
     * goes on as "5.5". If the input cannot be parsed, the raw value comes back.
     */
    public String getCommissionRate() {
        try {
            // parseDouble throws NullPointerException for null and NumberFormatException for text
            // such as "", "abc" or "5%". Both land in the catch below.
            double i = Double.parseDouble(commissionRate);
            // 佣金比例小于 1 时按小数处理，转成百分比
            if (i < 1) {
                i = 100 * i;
            }

            // The string concatenation uses Double.toString, so a whole number still carries a
            // decimal part, e.g. 20.0 reaches moneyYuan2Point as "20.0".
            return LocalStringUtils.moneyYuan2Point("" + i);
        } catch (Exception e) {
            // Catches any exception, including one thrown inside moneyYuan2Point. The unmodified
            // stored string is returned in that case, and it may be null.
            return commissionRate;
        }
    }

    /**
     * Stores the raw text; the rescaling happens only on read. So setCommissionRate("0.2")
     * followed by getCommissionRate() gives the formatted form of "20.0", not "0.2".
     */
    public void setCommissionRate(String commissionRate) {
        this.commissionRate = commissionRate;
    }

    public String getCommissionType() {
        return commissionType;
    }

    public void setCommissionType(String commissionType) {
        this.commissionType = commissionType;
    }

    /**
     * Separate from click_url further down; each is filled only from its own key.
     */
    public String getCouponClickUrl() {
        return couponClickUrl;
    }

    public void setCouponClickUrl(String couponClickUrl) {
        this.couponClickUrl = couponClickUrl;
    }

    public String getCouponConditions() {
        return couponConditions;
    }

    public void setCouponConditions(String couponConditions) {
        this.couponConditions = couponConditions;
    }

    public String getCouponEndTime() {
        return couponEndTime;
    }

    public void setCouponEndTime(String couponEndTime) {
        this.couponEndTime = couponEndTime;
    }

    public String getCouponInfo() {
        return couponInfo;
    }

    public void setCouponInfo(String couponInfo) {
        this.couponInfo = couponInfo;
    }

    public String getCouponLink() {
        return couponLink;
    }

    public void setCouponLink(String couponLink) {
        this.couponLink = couponLink;
    }

    public String getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    public String getCouponStartTime() {
        return couponStartTime;
    }

    public void setCouponStartTime(String couponStartTime) {
        this.couponStartTime = couponStartTime;
    }

    public String getCouponTotalCount() {
        return couponTotalCount;
    }

    public void setCouponTotalCount(String couponTotalCount) {
        this.couponTotalCount = couponTotalCount;
    }

    public String getCouponReceiveNum() {
        return couponReceiveNum;
    }

    public void setCouponReceiveNum(String couponReceiveNum) {
        this.couponReceiveNum = couponReceiveNum;
    }

    public String getCouponRemainCount() {
        return couponRemainCount;
    }

    public void setCouponRemainCount(String couponRemainCount) {
        this.couponRemainCount = couponRemainCount;
    }

    public String getCouponTotalNum() {
        return couponTotalNum;
    }

    public void setCouponTotalNum(String couponTotalNum) {
        this.couponTotalNum = couponTotalNum;
    }

    public String getMaxCommissionRate() {
        return maxCommissionRate;
    }

    public void setMaxCommissionRate(String maxCommissionRate) {
        this.maxCommissionRate = maxCommissionRate;
    }

    public String getMinCommissionRate() {
        return minCommissionRate;
    }

    public void setMinCommissionRate(String minCommissionRate) {
        this.minCommissionRate = minCommissionRate;
    }

    public String getMonthSales() {
        return monthSales;
    }

    public void setMonthSales(String monthSales) {
        this.monthSales = monthSales;
    }

    public String getPutTime() {
        return putTime;
    }

    public void setPutTime(String putTime) {
        this.putTime = putTime;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getDailySales() {
        return dailySales;
    }

    public void setDailySales(String dailySales) {
        this.dailySales = dailySales;
    }

    public String getTwoHoursSales() {
        return twoHoursSales;
    }

    public void setTwoHoursSales(String twoHoursSales) {
        this.twoHoursSales = twoHoursSales;
    }

    /**
     * Returns only the itemId field and never falls back to itemid or goodsId.
     */
    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getMainPic() {
        return mainPic;
    }

    public void setMainPic(String mainPic) {
        this.mainPic = mainPic;
    }

    public String getItemUrl() {
        return itemUrl;
    }

    public void setItemUrl(String itemUrl) {
        this.itemUrl = itemUrl;
    }


    public String getCpic() {
        return cpic;
    }

    public void setCpic(String cpic) {
        this.cpic = cpic;
    }

    public String getScpic() {
        return scpic;
    }

    public void setScpic(String scpic) {
        this.scpic = scpic;
    }

    public String getDsrScore() {
        return dsrScore;
    }

    public void setDsrScore(String dsrScore) {
        this.dsrScore = dsrScore;
    }

    public String getShipScore() {
        return shipScore;
    }

    public void setShipScore(String shipScore) {
        this.shipScore = shipScore;
    }

    public String getServiceScore() {
        return serviceScore;
    }

    public void setServiceScore(String serviceScore) {
        this.serviceScore = serviceScore;
    }

    public String getGoldSellers() {
        return goldSellers;
    }

    public void setGoldSellers(String goldSellers) {
        this.goldSellers = goldSellers;
    }

    public String getServiceTimeLong() {
        return serviceTimeLong;
    }

    public void setServiceTimeLong(String serviceTimeLong) {
        this.serviceTimeLong = serviceTimeLong;
    }

    public String getDescScore() {
        return descScore;
    }

    public void setDescScore(String descScore) {
        this.descScore = descScore;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getDiscounts() {
        return discounts;
    }

    public void setDiscounts(String discounts) {
        this.discounts = discounts;
    }

    public String getEstimateAmount() {
        return estimateAmount;
    }

    public void setEstimateAmount(String estimateAmount) {
        this.estimateAmount = estimateAmount;
    }

    public String getFreeshipRemoteDistrict() {
        return freeshipRemoteDistrict;
    }

    public void setFreeshipRemoteDistrict(String freeshipRemoteDistrict) {
        this.freeshipRemoteDistrict = freeshipRemoteDistrict;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopType() {
        return shopType;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    private String click_url;

    /**
     * Kept apart from couponClickUrl; each is filled only from its own key.
     */
    public String getClick_url() {
        return click_url;
    }

    public void setClick_url(String click_url) {
        this.click_url = click_url;
    }

    /**
     * Has no field of its own: it returns desc, the same value getDesc returns, so setDesc changes
     * both.
     */
    public String getGuildText() {
        return desc;
    }

    /**
     * Returns 0 when the key was absent, since the field is a primitive int.
     */
    public int getTchaoshi() {
        return tchaoshi;
    }

    public void setTchaoshi(int tchaoshi) {
        this.tchaoshi = tchaoshi;
    }

    /**
     * Kept apart from longTpwd; setting one leaves the other untouched.
     */
    private String tpwd;

    public String getTpwd() {
        return tpwd;
    }

    public void setTpwd(String tpwd) {
        this.tpwd = tpwd;
    }

    /**
     * Held as a String like the other fields here; nothing in this class reads or converts it.
     */
    private String hzQuanOver;

    public String getHzQuanOver() {
        return hzQuanOver;
    }

    public void setHzQuanOver(String hzQuanOver) {
        this.hzQuanOver = hzQuanOver;
    }

    private String sellerId;

    public String getSellerId() {
        return sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    private String longTpwd;

    public String getLongTpwd() {
        return longTpwd;
    }

    public void setLongTpwd(String longTpwd) {
        this.longTpwd = longTpwd;
    }

    /**
     * A separate image field from mainPic; getMainPic never returns this value.
     */
    private String marketingMainPic;

    public String getMarketingMainPic() {
        return marketingMainPic;
    }

    public void setMarketingMainPic(String marketingMainPic) {
        this.marketingMainPic = marketingMainPic;
    }

    /**
     * A list of the same type, so records can nest. Each nested element carries its full set of
     * fields and can hold its own subcategories.
     */
    private List<DtkHdkGoodsEntityWithShopUI> subcategories;

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from it changes this
     * record. It is null when the JSON had no such key.
     */
    public List<DtkHdkGoodsEntityWithShopUI> getSubcategories() {
        return subcategories;
    }

    public void setSubcategories(List<DtkHdkGoodsEntityWithShopUI> subcategories) {
        this.subcategories = subcategories;
    }

    /**
     * Held as a single String, unlike subcategories and dataList; any splitting into separate
     * images is left to the reader.
     */
    private String imgs;
    private String reimgs;
    private String shopLogo;
    private String shopLevel;
    private String dsrPercent;
    private String servicePercent;
    private String shipPercent;
    private String pid;
    private String quanMLink;
    private String itemLink;
    private String outDesc;
    private String respondCode;

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public String getReimgs() {
        return reimgs;
    }

    public void setReimgs(String reimgs) {
        this.reimgs = reimgs;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public String getShopLevel() {
        return shopLevel;
    }

    public void setShopLevel(String shopLevel) {
        this.shopLevel = shopLevel;
    }

    public String getDsrPercent() {
        return dsrPercent;
    }

    public void setDsrPercent(String dsrPercent) {
        this.dsrPercent = dsrPercent;
    }

    public String getServicePercent() {
        return servicePercent;
    }

    public void setServicePercent(String servicePercent) {
        this.servicePercent = servicePercent;
    }

    public String getShipPercent() {
        return shipPercent;
    }

    public void setShipPercent(String shipPercent) {
        this.shipPercent = shipPercent;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getQuanMLink() {
        return quanMLink;
    }

    public void setQuanMLink(String quanMLink) {
        this.quanMLink = quanMLink;
    }

    public String getItemLink() {
        return itemLink;
    }

    public void setItemLink(String itemLink) {
        this.itemLink = itemLink;
    }

    public String getOutDesc() {
        return outDesc;
    }

    public void setOutDesc(String outDesc) {
        this.outDesc = outDesc;
    }

    public String getRespondCode() {
        return respondCode;
    }

    public void setRespondCode(String respondCode) {
        this.respondCode = respondCode;
    }

    /**
     * Reads the haitao field, which is declared just below; Java allows a member to be used before
     * its declaration line.
     */
    public String getHaitao() {
        return haitao;
    }

    public void setHaitao(String haitao) {
        this.haitao = haitao;
    }

    private String haitao;

    private String createTime;
    private String desc;
    private String detailPics;
    /**
     * Lowercase twin of itemId; Gson fills it only from the exact key itemid.
     */
    private String itemid;
    private String itemtitle;
    /**
     * Belongs to the record, independent of the min_id in the nested param class.
     */
    private String min_id;
    private String position_index;
    private String shortUrl;
    /**
     * Typed as Object, so Gson builds whatever the JSON holds: a map for an object, a list for an
     * array, a Double for a number, or a String or Boolean. Callers must check the runtime type
     * before casting.
     */
    private Object specialText;
    private String video;
    private String yunfeixian;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDetailPics() {
        return detailPics;
    }

    public void setDetailPics(String detailPics) {
        this.detailPics = detailPics;
    }

    public String getItemid() {
        return itemid;
    }

    public void setItemid(String itemid) {
        this.itemid = itemid;
    }

    public String getItemtitle() {
        return itemtitle;
    }

    public void setItemtitle(String itemtitle) {
        this.itemtitle = itemtitle;
    }

    public String getMin_id() {
        return min_id;
    }

    public void setMin_id(String min_id) {
        this.min_id = min_id;
    }

    public String getPosition_index() {
        return position_index;
    }

    public void setPosition_index(String position_index) {
        this.position_index = position_index;
    }

    public String getShortUrl() {
        return shortUrl;
    }

    public void setShortUrl(String shortUrl) {
        this.shortUrl = shortUrl;
    }

    /**
     * Returns the value Gson built with no cast, so the caller decides how to treat each shape.
     */
    public Object getSpecialText() {
        return specialText;
    }

    public void setSpecialText(Object specialText) {
        this.specialText = specialText;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getYunfeixian() {
        return yunfeixian;
    }

    public void setYunfeixian(String yunfeixian) {
        this.yunfeixian = yunfeixian;
    }

    /**
     * 商品列表请求参数
     */
    public static class param extends RequestParams {
        /**
         * Like every other field of param, id is a plain String with no check or default.
         * Look-alike pairs are separate fields, each set on its own: pageIndex and pageId, size
         * and pageSize, keyWords and keyword, and cid, cids and cat_id.
         */
        private String id;

        private String pageIndex;

        private String pageId;
        private String pageSize;

        private String keyWords;

        private String cid;

        private String subcid;

        /**
         * Separate from pageSize; setting one leaves the other null.
         */
        private String size;
        private String url;
        /**
         * Public, unlike its siblings, so it can be assigned directly as well as through setTitle.
         * Both paths write the same field.
         */
        public String title;

        private String goodsId;

        /**
         * Independent of keyWords above; the two differ only in case and hold separate values.
         */
        private String keyword;
        private String sort;
        /**
         * One of three category fields, with cid and cids; none is derived from another.
         */
        private String cat_id;
        private String userId;


        private String order;

        /**
         * A single String, so any list of ids must already be joined before it is stored here.
         */
        private String cids;

        /**
         * The request side's own min_id, unrelated to the record's min_id field.
         */
        private String min_id;
        private String type;

        private String promotionSceneId;

        public String getCids() {
            return cids;
        }

        public void setCids(String cids) {
            this.cids = cids;
        }

        public String getOrder() {
            return order;
        }

        public void setOrder(String order) {
            this.order = order;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getCat_id() {
            return cat_id;
        }

        public void setCat_id(String cat_id) {
            this.cat_id = cat_id;
        }

        public String getPageId() {
            return pageId;
        }

        public void setPageId(String pageId) {
            this.pageId = pageId;
        }

        public String getMin_id() {
            return min_id;
        }

        public void setMin_id(String min_id) {
            this.min_id = min_id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getPromotionSceneId() {
            return promotionSceneId;
        }

        public void setPromotionSceneId(String promotionSceneId) {
            this.promotionSceneId = promotionSceneId;
        }

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getKeyWords() {
            return keyWords;
        }

        public void setKeyWords(String keyWords) {
            this.keyWords = keyWords;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getPageIndex() {
            return pageIndex;
        }

        public void setPageIndex(String pageIndex) {
            this.pageIndex = pageIndex;
        }

        public String getPageSize() {
            return pageSize;
        }

        public void setPageSize(String pageSize) {
            this.pageSize = pageSize;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCid() {
            return cid;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public String getSubcid() {
            return subcid;
        }

        public void setSubcid(String subcid) {
            this.subcid = subcid;
        }
    }

    /**
     * Stored as text like the rest; nothing in this class interprets it.
     */
    private String hotPush;

    public String getHotPush() {
        return hotPush;
    }

    public void setHotPush(String hotPush) {
        this.hotPush = hotPush;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this record. It is
     * null until set or filled from JSON.
     */
    public List<DtkHdkGoodsEntityWithShopUI> getDataList() {
        return dataList;
    }

    public void setDataList(List<DtkHdkGoodsEntityWithShopUI> dataList) {
        this.dataList = dataList;
    }

    /**
     * Declared after its accessors, which Java permits. It can nest records the same way
     * subcategories does.
     */
    private List<DtkHdkGoodsEntityWithShopUI> dataList;
}
