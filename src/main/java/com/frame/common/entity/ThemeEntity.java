/*
 * Mutable theme record that extends PddGoodsEntity and holds display text, colours, share and
 * poster data, a nested goods record and a request-parameter type. Callers fill it through setters
 * and read it through getters, which store and return values unchanged, with no validation and no
 * syncing between fields. copyThemeEntity builds a new instance that carries over only colourA and
 * colourB, so every other field declared here starts at its default. The inner GoodsEntity can
 * only be created from an enclosing ThemeEntity, while the static param class can be built on its
 * own to carry an id and paging strings. getXBannerUrl is overridden to return null.
 */
package com.frame.common.entity;

import com.frame.core.entity.RequestParams;

import java.io.Serializable;

/**
 * 主题
 */

public class ThemeEntity extends PddGoodsEntity implements Serializable {
    private String colour;
    private String goodsId;
    private String goodsImg;
    private String goodsInfo;

    //默认1
    private int style = 1;

    private String goodsName;
    private int id;
    private int merchantType;
    private String name;
    private String poster;
    private String posterImg;
    private String serviceTime;
    /**
     * Kept next to the text serviceTime but stored on its own: setServiceTime does not update this
     * number, and setServiceTimeLong does not update the text, so a caller that needs both must
     * set both.
     */
    private long serviceTimeLong;
    private String shareImg;
    private String shareSubhead;
    private String shareTitle;
    private String skuName;
    private int sort;
    /**
     * title is separate from itemtitle, declared further down; each has its own setter and neither
     * is filled from the other.
     */
    private String title;
    private String updateTime;
    private String createTime;
    private int themeActivityId;
    /**
     * colourA and colourB are the only fields that copyThemeEntity carries over to a copy.
     */
    private String colourA;
    private String colourB;

    /**
     * 复制对象
     */
    public static ThemeEntity copyThemeEntity(ThemeEntity themeEntity){
        // The copy starts from the no-arg constructor, so in the result style is 1 from its
        // initializer and the other fields declared here stay null or 0, goods and commodityInfo
        // included. The two colour strings are shared by reference; because String is immutable, a
        // later setColourA on one object leaves the other's value unchanged. A null argument
        // throws NullPointerException at the first getter call.
        ThemeEntity entity = new ThemeEntity();
        entity.setColourA(themeEntity.getColourA());
        entity.setColourB(themeEntity.getColourB());
        return entity;
    }

    public String getColourA() {
        return colourA;
    }

    public void setColourA(String colourA) {
        this.colourA = colourA;
    }

    public String getColourB() {
        return colourB;
    }

    public void setColourB(String colourB) {
        this.colourB = colourB;
    }

    public String getColour() {
        return colour;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public String getGoodsInfo() {
        return goodsInfo;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public int getId() {
        return id;
    }

    public int getMerchantType() {
        return merchantType;
    }

    public String getName() {
        return name;
    }

    public String getPoster() {
        return poster;
    }

    public String getPosterImg() {
        return posterImg;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public long getServiceTimeLong() {
        return serviceTimeLong;
    }

    public String getShareImg() {
        return shareImg;
    }

    public String getShareSubhead() {
        return shareSubhead;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getSkuName() {
        return skuName;
    }

    public int getSort() {
        return sort;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * Returns the goods field declared after the accessors; it is null until setGoods is called.
     */
    public GoodsEntity getGoods() {
        return goods;
    }

    public int getThemeActivityId() {
        return themeActivityId;
    }

    public void setColour(String colour) {
        this.colour = colour;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public void setGoodsInfo(String goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMerchantType(int merchantType) {
        this.merchantType = merchantType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public void setPosterImg(String posterImg) {
        this.posterImg = posterImg;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    public void setServiceTimeLong(long serviceTimeLong) {
        this.serviceTimeLong = serviceTimeLong;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }

    public void setShareSubhead(String shareSubhead) {
        this.shareSubhead = shareSubhead;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * Stores the given reference without copying it, so later setter calls on that GoodsEntity
     * show through getGoods.
     */
    public void setGoods(GoodsEntity goods) {
        this.goods = goods;
    }

    public void setThemeActivityId(int themeActivityId) {
        this.themeActivityId = themeActivityId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Returns 1 unless setStyle was called, because the field initializer runs for every new
     * instance, copies made by copyThemeEntity included.
     */
    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    /**
     * In Java a field may be declared after the methods that use it, so getGoods and setGoods
     * above can refer to it.
     */
    private GoodsEntity goods;
    /**
     * Non-static inner class: each instance keeps an implicit reference to a ThemeEntity, so code
     * outside this class creates one with theme.new GoodsEntity(). Its goodsId, goodsImg,
     * goodsName and similar fields are separate from the outer fields of the same names, so
     * theme.setGoodsId does not change goods.getGoodsId().
     */
    public class GoodsEntity{
        /**
         * Held as one String rather than a list, as is goodsSlideshow; splitting it into items is
         * left to the caller.
         */
        private String activityGoodsList;
        private String createTime;
        private String goodsId;
        private String goodsImg;
        private String goodsInfo;
        private String goodsName;
        private String goodsSlideshow;
        private int id;
        private int merchantType;
        private int meterType;
        private String serviceTime;
        private long serviceTimeLong;
        private int sort;
        private int status;
        private String updateTime;

        public String getActivityGoodsList() {
            return activityGoodsList;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsImg() {
            return goodsImg;
        }

        public String getGoodsInfo() {
            return goodsInfo;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsSlideshow() {
            return goodsSlideshow;
        }

        public int getId() {
            return id;
        }

        public int getMerchantType() {
            return merchantType;
        }

        public int getMeterType() {
            return meterType;
        }

        public String getServiceTime() {
            return serviceTime;
        }

        public long getServiceTimeLong() {
            return serviceTimeLong;
        }

        public int getSort() {
            return sort;
        }

        public int getStatus() {
            return status;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setActivityGoodsList(String activityGoodsList) {
            this.activityGoodsList = activityGoodsList;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsImg(String goodsImg) {
            this.goodsImg = goodsImg;
        }

        public void setGoodsInfo(String goodsInfo) {
            this.goodsInfo = goodsInfo;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setGoodsSlideshow(String goodsSlideshow) {
            this.goodsSlideshow = goodsSlideshow;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMerchantType(int merchantType) {
            this.merchantType = merchantType;
        }

        public void setMeterType(int meterType) {
            this.meterType = meterType;
        }

        public void setServiceTime(String serviceTime) {
            this.serviceTime = serviceTime;
        }

        public void setServiceTimeLong(long serviceTimeLong) {
            this.serviceTimeLong = serviceTimeLong;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }

    /**
     * Overrides the parent's getXBannerUrl and returns null whatever the fields hold, so a caller
     * that asks a ThemeEntity for a banner URL gets null and must handle it.
     */
    @Override
    public Object getXBannerUrl() {
        return null;
    }

    /**
     * A static nested type, so it can be built without a ThemeEntity; it adds id and paging fields
     * to whatever RequestParams already holds.
     */
    public static class param extends RequestParams {
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        /**
         * Paging values are kept as text; nothing here parses them or checks that they are
         * numbers, and both are null until set.
         */
        private String pageIndex;
        private String pageSize;
    }

    /**
     * Holds whatever object setCommodityInfo received, without copying it, so later changes to
     * that object show through getCommodityInfo.
     */
    private SnGoodsEntityF commodityInfo;
    private String itemtitle;
    /**
     * An int id kept apart from the String goodsId; nothing links the two.
     */
    private int localityGoodsId;

    public SnGoodsEntityF getCommodityInfo() {
        return commodityInfo;
    }

    public String getItemtitle() {
        return itemtitle;
    }

    public int getLocalityGoodsId() {
        return localityGoodsId;
    }

    public void setCommodityInfo(SnGoodsEntityF commodityInfo) {
        this.commodityInfo = commodityInfo;
    }

    public void setItemtitle(String itemtitle) {
        this.itemtitle = itemtitle;
    }

    public void setLocalityGoodsId(int localityGoodsId) {
        this.localityGoodsId = localityGoodsId;
    }
}
