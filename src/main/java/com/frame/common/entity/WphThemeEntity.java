/*
 * Holds one goods record that uses many of the same field names as WphGoodsEntity, but with
 * numeric types: the brand and category ids, haiTao, sourceType and status are ints, and the four
 * time fields are longs. Because these are primitives, they read as 0 when never set, so an unset
 * value can't be told from a real zero. Fields are set and read only through plain accessors, with
 * no logic or checks. The four nested classes are separate types from the same-named ones in
 * WphGoodsEntity, so an object of one can't be assigned where the other is expected.
 */
package com.frame.common.entity;

import java.util.List;

/**
 * Not Serializable, and neither are its inner classes, so writing an instance with
 * ObjectOutputStream throws NotSerializableException.
 */
public class WphThemeEntity {

    /**
     * brandId is an int here but a String in WphGoodsEntity, so copying across needs
     * Integer.parseInt or String.valueOf, and a non-numeric or out-of-int-range id fails at
     * parsing with NumberFormatException.
     */
    private int brandId;
    private String brandLogoFull;
    private String brandName;
    private String brandStoreSn;
    private int cat1stId;
    private String cat1stName;
    private int cat2ndId;
    private String cat2ndName;
    private int categoryId;
    private String categoryName;
    private CommentsInfoEntity commentsInfo;
    /**
     * Prices, rates and discount stay strings, as in WphGoodsEntity, even though the ids beside
     * them are numeric.
     */
    private String commission;
    private String commissionRate;
    private String destUrl;
    private String discount;
    private String goodsId;
    private String goodsMainPicture;
    private String goodsName;
    private String goodsThumbUrl;
    /**
     * haiTao is an int here, and nothing in the class gives meaning to its values.
     */
    private int haiTao;
    private String marketPrice;
    private PrepayInfoEntity prepayInfo;
    /**
     * The four times are long values with no unit stated in the class, and an unset time reads as
     * 0.
     */
    private long schemeEndTime;
    private long schemeStartTime;
    private long sellTimeFrom;
    private long sellTimeTo;
    /**
     * sourceType and status are ints and default to 0 when unset.
     */
    private int sourceType;
    private int status;
    private StoreInfoEntity storeInfo;
    private StoreServiceCapabilityEntity storeServiceCapability;
    private String vipPrice;
    /**
     * The setters keep the caller's list reference, so later changes to that list are seen here.
     */
    private List<String> goodsCarouselPictures;
    private List<String> goodsDetailPictures;

    /**
     * The int and long getters return primitives by value, so they never return null.
     */
    public int getBrandId() {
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

    public int getCat1stId() {
        return cat1stId;
    }

    public String getCat1stName() {
        return cat1stName;
    }

    public int getCat2ndId() {
        return cat2ndId;
    }

    public String getCat2ndName() {
        return cat2ndName;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public CommentsInfoEntity getCommentsInfo() {
        return commentsInfo;
    }

    public String getCommission() {
        return commission;
    }

    public String getCommissionRate() {
        return commissionRate;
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

    public String getGoodsMainPicture() {
        return goodsMainPicture;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsThumbUrl() {
        return goodsThumbUrl;
    }

    public int getHaiTao() {
        return haiTao;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public PrepayInfoEntity getPrepayInfo() {
        return prepayInfo;
    }

    /**
     * Returns 0 if the value was never set.
     */
    public long getSchemeEndTime() {
        return schemeEndTime;
    }

    public long getSchemeStartTime() {
        return schemeStartTime;
    }

    public long getSellTimeFrom() {
        return sellTimeFrom;
    }

    public long getSellTimeTo() {
        return sellTimeTo;
    }

    public int getSourceType() {
        return sourceType;
    }

    public int getStatus() {
        return status;
    }

    public StoreInfoEntity getStoreInfo() {
        return storeInfo;
    }

    public StoreServiceCapabilityEntity getStoreServiceCapability() {
        return storeServiceCapability;
    }

    public String getVipPrice() {
        return vipPrice;
    }

    /**
     * Takes a primitive int, so passing a null Integer fails with NullPointerException at
     * unboxing, before the field changes.
     */
    public void setBrandId(int brandId) {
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

    public void setCat1stId(int cat1stId) {
        this.cat1stId = cat1stId;
    }

    public void setCat1stName(String cat1stName) {
        this.cat1stName = cat1stName;
    }

    public void setCat2ndId(int cat2ndId) {
        this.cat2ndId = cat2ndId;
    }

    public void setCat2ndName(String cat2ndName) {
        this.cat2ndName = cat2ndName;
    }

    public void setCategoryId(int categoryId) {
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

    public void setGoodsMainPicture(String goodsMainPicture) {
        this.goodsMainPicture = goodsMainPicture;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsThumbUrl(String goodsThumbUrl) {
        this.goodsThumbUrl = goodsThumbUrl;
    }

    public void setHaiTao(int haiTao) {
        this.haiTao = haiTao;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setPrepayInfo(PrepayInfoEntity prepayInfo) {
        this.prepayInfo = prepayInfo;
    }

    /**
     * Takes a long, so an int argument widens to it without loss.
     */
    public void setSchemeEndTime(long schemeEndTime) {
        this.schemeEndTime = schemeEndTime;
    }

    public void setSchemeStartTime(long schemeStartTime) {
        this.schemeStartTime = schemeStartTime;
    }

    public void setSellTimeFrom(long sellTimeFrom) {
        this.sellTimeFrom = sellTimeFrom;
    }

    public void setSellTimeTo(long sellTimeTo) {
        this.sellTimeTo = sellTimeTo;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStoreInfo(StoreInfoEntity storeInfo) {
        this.storeInfo = storeInfo;
    }

    public void setStoreServiceCapability(StoreServiceCapabilityEntity storeServiceCapability) {
        this.storeServiceCapability = storeServiceCapability;
    }

    public void setVipPrice(String vipPrice) {
        this.vipPrice = vipPrice;
    }

    /**
     * Inner, non-static class: building one needs a WphThemeEntity instance, as in theme.new
     * CommentsInfoEntity(), and it can't be set on a WphGoodsEntity, whose CommentsInfoEntity is a
     * different type.
     */
    public class CommentsInfoEntity {
        /**
         * An unset count reads as 0.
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

    /**
     * isPrepay is an int, not a boolean, and the class puts no limit on its value.
     */
    public class PrepayInfoEntity {
        private int isPrepay;

        public int getIsPrepay() {
            return isPrepay;
        }

        public void setIsPrepay(int isPrepay) {
            this.isPrepay = isPrepay;
        }
    }

    /**
     * storeId stays a String here, although the brand and category ids in this class are ints.
     */
    public class StoreInfoEntity {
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

    /**
     * Both values are strings, kept as given without parsing.
     */
    public class StoreServiceCapabilityEntity {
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
