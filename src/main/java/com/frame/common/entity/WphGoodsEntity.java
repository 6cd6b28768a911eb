/*
 * Holds one goods record as plain mutable fields, with nested store, comment, prepay and
 * service-score objects, and lets the record be used as an item in an XBanner carousel by
 * extending SimpleBannerInfo. Apart from width and height, every scalar value is kept as a string
 * exactly as set, prices, rates and times included. A record can also carry lists of further
 * records of the same type, so one instance can act as a container for others. buildNeedParm
 * derives a trimmed copy of the record. The static nested param class carries request fields such
 * as keyword, paging and price bounds as strings through its RequestParams parent, and the three
 * methods near the end return fixed values.
 */
package com.frame.common.entity;

import com.frame.core.entity.RequestParams;
import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable covers a full write only if every field's value is serializable too: String and
 * Double are, and the four inner entity classes declare it, but for the coupon object and the
 * lists it depends on the classes actually stored.
 */
public class WphGoodsEntity extends SimpleBannerInfo implements Serializable {

    /**
     * Boxed Double, so both stay null until set, and unboxing either into double arithmetic before
     * it is set throws NullPointerException.
     */
    private Double width;
    private Double height;
    private String vipWxUrl;
    private String vipQuickAppUrl;
    private String brandId;
    private String brandLogoFull;
    private String brandName;
    private String brandStoreSn;
    private String cat1stId;
    private String cat1stName;
    private String cat2ndId;
    private String cat2ndName;
    private String categoryId;
    private String categoryName;
    private CommentsInfoEntity commentsInfo;
    /**
     * Commission, commissionRate, discount, marketPrice and vipPrice are all strings, so any
     * arithmetic or comparison needs parsing first, and a non-numeric value only fails at the
     * point where it is parsed.
     */
    private String commission;
    private String commissionRate;
    private WphCouEntity couponInfo;
    private String deeplinkUrl;
    private String destUrl;
    private String discount;
    private String goodsId;
    private String goodsMainPicture;
    private String goodsName;
    private String goodsThumbUrl;
    private String haiTao;
    private String marketPrice;
    private PrepayInfoEntity prepayInfo;
    /**
     * The four time fields are strings here, while WphThemeEntity keeps the same names as long
     * values, so moving values between the two classes needs parsing or formatting.
     */
    private String schemeEndTime;
    private String schemeStartTime;
    private String sellTimeFrom;
    private String sellTimeTo;
    private String sourceType;
    private String status;
    private StoreInfoEntity storeInfo;
    private StoreServiceCapabilityEntity storeServiceCapability;
    private String vipPrice;
    /**
     * The setters store the caller's list reference as given, so later changes to that list show
     * through this entity, and the getters hand back that same list.
     */
    private List<String> goodsCarouselPictures;
    private List<String> goodsDetailPictures;
    private String traFrom;
    private String longUrl;
    private String url;
    private String ulUrl;
    private String showName;
    private String source;
    private String link;
    private String jxCode;
    private String jxName;
    /**
     * These lists hold this same type, so a record can nest further records, and each element
     * carries its own two lists; nothing here limits the depth.
     */
    private List<WphGoodsEntity> goodsInfoList;
    private String noEvokeUrl;
    private String noEvokeLongUrl;
    private List<WphGoodsEntity> urlInfoList;

    /**
     * Copies the fields needed for display into a new entity.
     */
    public WphGoodsEntity buildNeedParm() {
        // The copy is a new instance, so every field not set below stays null in it: the lists,
        // the coupon, comments, prepay and service-capability objects, the category and time
        // fields, width and height, and every link field except destUrl.
        WphGoodsEntity wphGoodsEntity = new WphGoodsEntity();
        wphGoodsEntity.setGoodsMainPicture(this.getGoodsMainPicture());
        wphGoodsEntity.setGoodsName(this.getGoodsName());
        wphGoodsEntity.setCommission(this.getCommission());
        wphGoodsEntity.setCommissionRate(this.getCommissionRate());
        wphGoodsEntity.setGoodsId(this.getGoodsId());
        wphGoodsEntity.setDiscount(this.getDiscount());
        wphGoodsEntity.setVipPrice(this.getVipPrice());
        wphGoodsEntity.setBrandLogoFull(this.getBrandLogoFull());
        // Passes the same StoreInfoEntity reference rather than a copy, so changing the store's
        // fields through either entity changes what both see. Being an inner object, it also keeps
        // its implicit link to the entity it was created with, not to the new copy.
        wphGoodsEntity.setStoreInfo(this.getStoreInfo());
        wphGoodsEntity.setGoodsThumbUrl(this.getGoodsThumbUrl());

        wphGoodsEntity.setGoodsMainPicture(this.getGoodsMainPicture());
        // destUrl is the only link field carried into the copy.
        wphGoodsEntity.setDestUrl(this.getDestUrl());

        wphGoodsEntity.setMarketPrice(this.getMarketPrice());
        wphGoodsEntity.setCommissionRate(this.getCommissionRate());
        // brandId and brandName join brandLogoFull, which was copied earlier, so the copy keeps
        // all three brand display fields while brandStoreSn stays null.
        wphGoodsEntity.setBrandId(this.getBrandId());
        wphGoodsEntity.setGoodsName(this.getGoodsName());
        wphGoodsEntity.setCommission(this.getCommission());
        wphGoodsEntity.setBrandName(this.getBrandName());

        // Only the new object is written to, so this entity is left unchanged.
        return wphGoodsEntity;

    }

    /**
     * Static nested, so it can be created without a WphGoodsEntity instance, unlike the inner
     * entity classes below. Every field is a String, page, pageSize and both price bounds
     * included, so callers format numbers as text, and nothing here checks ranges or that
     * priceStart is not above priceEnd.
     */
    public static class param extends RequestParams {
        /**
         * goodsIds and goodsId are separate fields: setting one leaves the other as it was, and
         * nothing in this class splits or joins goodsIds.
         */
        private String goodsIds;
        private String goodsId;
        private String channelType;
        private String fieldName;
        private String keyword;
        private String order;
        private String page;
        private String pageSize;
        private String priceEnd;
        private String priceStart;
        private String sourceType;
        private String jxCode;

        public String getChannelType() {
            return channelType;
        }

        public String getFieldName() {
            return fieldName;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsIds() {
            return goodsIds;
        }

        public String getJxCode() {
            return jxCode;
        }

        public String getKeyword() {
            return keyword;
        }

        public String getOrder() {
            return order;
        }

        public String getPage() {
            return page;
        }

        public String getPageSize() {
            return pageSize;
        }

        public String getPriceEnd() {
            return priceEnd;
        }

        public String getPriceStart() {
            return priceStart;
        }

        public String getSourceType() {
            return sourceType;
        }

        /**
         * The setters in this class only store the value; none trims, validates or rejects null or
         * empty input.
         */
        public void setChannelType(String channelType) {
            this.channelType = channelType;
        }

        public void setFieldName(String fieldName) {
            this.fieldName = fieldName;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsIds(String goodsIds) {
            this.goodsIds = goodsIds;
        }

        public void setJxCode(String jxCode) {
            this.jxCode = jxCode;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public void setOrder(String order) {
            this.order = order;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public void setPageSize(String pageSize) {
            this.pageSize = pageSize;
        }

        public void setPriceEnd(String priceEnd) {
            this.priceEnd = priceEnd;
        }

        public void setPriceStart(String priceStart) {
            this.priceStart = priceStart;
        }

        public void setSourceType(String sourceType) {
            this.sourceType = sourceType;
        }
    }

    /**
     * The accessors from here on are plain field reads and writes, and the getters return the
     * stored references, so nested objects and lists read through them can be changed in place.
     */
    public String getBrandId() {
        return brandId;
    }

    public String getBrandLogoFull() {
        return brandLogoFull;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getBrandStoreSn() {
        return brandStoreSn;
    }

    public String getCat1stId() {
        return cat1stId;
    }

    public String getCat1stName() {
        return cat1stName;
    }

    public String getCat2ndId() {
        return cat2ndId;
    }

    public String getCat2ndName() {
        return cat2ndName;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    /**
     * Returns null until a value is stored in the field, and the same holds for the other
     * nested-object and list getters.
     */
    public CommentsInfoEntity getCommentsInfo() {
        return commentsInfo;
    }

    public String getCommission() {
        return commission;
    }

    public String getCommissionRate() {
        return commissionRate;
    }

    public WphCouEntity getCouponInfo() {
        return couponInfo;
    }

    public String getDeeplinkUrl() {
        return deeplinkUrl;
    }

    public String getDestUrl() {
        return destUrl;
    }

    public String getDiscount() {
        return discount;
    }

    public List<String> getGoodsCarouselPictures() {
        return goodsCarouselPictures;
    }

    public List<String> getGoodsDetailPictures() {
        return goodsDetailPictures;
    }

    public String getGoodsId() {
        return goodsId;
    }

    /**
     * Returns the nested list itself, possibly null, so code that walks it and the lists of its
     * elements must check each level.
     */
    public List<WphGoodsEntity> getGoodsInfoList() {
        return goodsInfoList;
    }

    public String getGoodsMainPicture() {
        return goodsMainPicture;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsThumbUrl() {
        return goodsThumbUrl;
    }

    public String getHaiTao() {
        return haiTao;
    }

    /**
     * Returns the boxed value, which is null when never set.
     */
    public Double getHeight() {
        return height;
    }

    public String getJxCode() {
        return jxCode;
    }

    public String getJxName() {
        return jxName;
    }

    public String getLink() {
        return link;
    }

    public String getLongUrl() {
        return longUrl;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public String getNoEvokeLongUrl() {
        return noEvokeLongUrl;
    }

    public String getNoEvokeUrl() {
        return noEvokeUrl;
    }

    public PrepayInfoEntity getPrepayInfo() {
        return prepayInfo;
    }

    public String getSchemeEndTime() {
        return schemeEndTime;
    }

    public String getSchemeStartTime() {
        return schemeStartTime;
    }

    public String getSellTimeFrom() {
        return sellTimeFrom;
    }

    public String getSellTimeTo() {
        return sellTimeTo;
    }

    public String getShowName() {
        return showName;
    }

    public String getSource() {
        return source;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getStatus() {
        return status;
    }

    public StoreInfoEntity getStoreInfo() {
        return storeInfo;
    }

    public StoreServiceCapabilityEntity getStoreServiceCapability() {
        return storeServiceCapability;
    }

    public String getTraFrom() {
        return traFrom;
    }

    public String getUlUrl() {
        return ulUrl;
    }

    public String getUrl() {
        return url;
    }

    public List<WphGoodsEntity> getUrlInfoList() {
        return urlInfoList;
    }

    public String getVipPrice() {
        return vipPrice;
    }

    public String getVipQuickAppUrl() {
        return vipQuickAppUrl;
    }

    public String getVipWxUrl() {
        return vipWxUrl;
    }

    public Double getWidth() {
        return width;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setBrandLogoFull(String brandLogoFull) {
        this.brandLogoFull = brandLogoFull;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setBrandStoreSn(String brandStoreSn) {
        this.brandStoreSn = brandStoreSn;
    }

    public void setCat1stId(String cat1stId) {
        this.cat1stId = cat1stId;
    }

    public void setCat1stName(String cat1stName) {
        this.cat1stName = cat1stName;
    }

    public void setCat2ndId(String cat2ndId) {
        this.cat2ndId = cat2ndId;
    }

    public void setCat2ndName(String cat2ndName) {
        this.cat2ndName = cat2ndName;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCommentsInfo(CommentsInfoEntity commentsInfo) {
        this.commentsInfo = commentsInfo;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public void setCommissionRate(String commissionRate) {
        this.commissionRate = commissionRate;
    }

    public void setCouponInfo(WphCouEntity couponInfo) {
        this.couponInfo = couponInfo;
    }

    public void setDeeplinkUrl(String deeplinkUrl) {
        this.deeplinkUrl = deeplinkUrl;
    }

    public void setDestUrl(String destUrl) {
        this.destUrl = destUrl;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setGoodsCarouselPictures(List<String> goodsCarouselPictures) {
        this.goodsCarouselPictures = goodsCarouselPictures;
    }

    public void setGoodsDetailPictures(List<String> goodsDetailPictures) {
        this.goodsDetailPictures = goodsDetailPictures;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    /**
     * Callers that walk goodsInfoList or urlInfoList recursively rely on the lists holding no
     * cycle back to this entity or an ancestor, since nothing here checks for one.
     */
    public void setGoodsInfoList(List<WphGoodsEntity> goodsInfoList) {
        this.goodsInfoList = goodsInfoList;
    }

    public void setGoodsMainPicture(String goodsMainPicture) {
        this.goodsMainPicture = goodsMainPicture;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsThumbUrl(String goodsThumbUrl) {
        this.goodsThumbUrl = goodsThumbUrl;
    }

    public void setHaiTao(String haiTao) {
        this.haiTao = haiTao;
    }

    public void setHeight(Double height) {
        this.height = height;
    }

    public void setJxCode(String jxCode) {
        this.jxCode = jxCode;
    }

    public void setJxName(String jxName) {
        this.jxName = jxName;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLongUrl(String longUrl) {
        this.longUrl = longUrl;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setNoEvokeLongUrl(String noEvokeLongUrl) {
        this.noEvokeLongUrl = noEvokeLongUrl;
    }

    public void setNoEvokeUrl(String noEvokeUrl) {
        this.noEvokeUrl = noEvokeUrl;
    }

    public void setPrepayInfo(PrepayInfoEntity prepayInfo) {
        this.prepayInfo = prepayInfo;
    }

    public void setSchemeEndTime(String schemeEndTime) {
        this.schemeEndTime = schemeEndTime;
    }

    public void setSchemeStartTime(String schemeStartTime) {
        this.schemeStartTime = schemeStartTime;
    }

    public void setSellTimeFrom(String sellTimeFrom) {
        this.sellTimeFrom = sellTimeFrom;
    }

    public void setSellTimeTo(String sellTimeTo) {
        this.sellTimeTo = sellTimeTo;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Stores the reference as given. Because StoreInfoEntity is an inner class, the object passed
     * in may have been created under another WphGoodsEntity, and it keeps its link to that one.
     */
    public void setStoreInfo(StoreInfoEntity storeInfo) {
        this.storeInfo = storeInfo;
    }

    public void setStoreServiceCapability(StoreServiceCapabilityEntity storeServiceCapability) {
        this.storeServiceCapability = storeServiceCapability;
    }

    public void setTraFrom(String traFrom) {
        this.traFrom = traFrom;
    }

    public void setUlUrl(String ulUrl) {
        this.ulUrl = ulUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUrlInfoList(List<WphGoodsEntity> urlInfoList) {
        this.urlInfoList = urlInfoList;
    }

    public void setVipPrice(String vipPrice) {
        this.vipPrice = vipPrice;
    }

    public void setVipQuickAppUrl(String vipQuickAppUrl) {
        this.vipQuickAppUrl = vipQuickAppUrl;
    }

    public void setVipWxUrl(String vipWxUrl) {
        this.vipWxUrl = vipWxUrl;
    }

    /**
     * Accepts null, which returns the field to its unset state.
     */
    public void setWidth(Double width) {
        this.width = width;
    }

    /**
     * Overrides the SimpleBannerInfo method and returns null for every instance, so this entity
     * supplies no banner URL whatever its picture fields hold.
     */
    @Override
    public Object getXBannerUrl() {
        return null;
    }

    /**
     * Returns null for every instance, whatever fields are set.
     */
    public Object getSpecialText() {
        return null;
    }

    /**
     * Returns an empty string rather than null for every instance, so callers can use the result
     * without a null check.
     */
    public String getGuildText() {
        return "";
    }

    /**
     * A non-static inner class: creating one needs an enclosing instance, as in entity.new
     * CommentsInfoEntity(), and serializing it also writes that enclosing WphGoodsEntity. The same
     * holds for the three nested entity classes after it.
     */
    public class CommentsInfoEntity implements Serializable {
        /**
         * Primitive int, so an unset count reads as 0, the same as a real count of zero.
         */
        private int comments;
        private String goodCommentsShare;

        public int getComments() {
            return comments;
        }

        public String getGoodCommentsShare() {
            return goodCommentsShare;
        }

        public void setComments(int comments) {
            this.comments = comments;
        }

        public void setGoodCommentsShare(String goodCommentsShare) {
            this.goodCommentsShare = goodCommentsShare;
        }
    }


    public class PrepayInfoEntity implements Serializable {
        /**
         * Primitive int, so an unset flag reads as 0, and the class gives no meaning to particular
         * values.
         */
        private int isPrepay;

        public int getIsPrepay() {
            return isPrepay;
        }

        public void setIsPrepay(int isPrepay) {
            this.isPrepay = isPrepay;
        }
    }

    public class StoreInfoEntity implements Serializable {
        /**
         * Both values are strings reached through storeInfo, and they are shared by reference with
         * any copy made by buildNeedParm.
         */
        private String storeId;
        private String storeName;

        public String getStoreId() {
            return storeId;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }
    }

    public class StoreServiceCapabilityEntity implements Serializable {
        /**
         * Both values are strings, so comparing or averaging them needs parsing.
         */
        private String storeRankRate;
        private String storeScore;

        public String getStoreRankRate() {
            return storeRankRate;
        }

        public String getStoreScore() {
            return storeScore;
        }

        public void setStoreRankRate(String storeRankRate) {
            this.storeRankRate = storeRankRate;
        }

        public void setStoreScore(String storeScore) {
            this.storeScore = storeScore;
        }
    }
}
