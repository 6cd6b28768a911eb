/*
 * Holds one goods record, or a response wrapper of such records, as Gson fills it from JSON, and
 * carries the request parameters used to fetch them. Fields with @SerializedName alternates let
 * one class read several response shapes, so a price, rate or id sent under a different key still
 * lands in the same field. The list-typed fields reuse this class as a container: a caller reads a
 * top-level object, then walks whichever of dataList, goodsList, list, lists, map_data or
 * subcategories the response filled. The nested DtkGoodsParam is built by a caller, often through
 * its two factory methods, and passed on as a RequestParams. Its device fields are fixed when it
 * is constructed.
 */
package com.frame.common.entity;

import com.frame.core.entity.RequestParams;
import com.frame.core.utils.DeviceUtils;
import com.frame.core.utils.LocalStringUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 商品实体、参数
 */
public class DtkGoodsEntity implements Serializable {

    /**
     * Nearly every value is kept as a String, even prices, rates and counts, so callers must parse
     * them and handle null. A key absent from the JSON leaves its field null, or at its
     * initializer for the fields that have one.
     */
    private String id;
    private String activityEndTime;
    private String activityStartTime;
    private String activityType;
    /**
     * Gson accepts either "actualPrice" or "itemendprice" for this field. If both keys appear in
     * one JSON object, the one read last wins.
     */
    @SerializedName(value = "actualPrice", alternate = "itemendprice")
    private String actualPrice;
    private String brand;
    private String brandId;
    private String brandName;
    private String cid;
    /**
     * Snake-case names such as click_url, pict_url and zk_final_price only match JSON keys spelled
     * the same way, given Gson's default field naming.
     */
    private String click_url;
    private String cname;
    /**
     * Three key spellings feed one field, so responses that name the rate differently all end up
     * in commissionRate. The getter returns the string exactly as received.
     */
    @SerializedName(value = "commissionRate", alternate = {"commission_rate", "tkrates"})
    private String commissionRate;
    private String commissionType;
    private String couponClickUrl;
    private String couponConditions;
    private String couponEndTime;
    private String couponInfo;
    private String couponLink;
    /**
     * The two alternate keys both map to couponPrice. A response using either one fills the same
     * getter, so no other coupon field is needed for them.
     */
    @SerializedName(value = "couponPrice", alternate = {"coupon_amount", "couponmoney"})
    private String couponPrice;
    private String couponReceiveNum;
    private String couponRemainCount;
    private String couponStartTime;
    /**
     * Separate from couponTotalNum below. The alternate key "coupon_total_count" fills
     * couponTotalNum, not this field; this one is set only by a key spelled exactly
     * "couponTotalCount".
     */
    private String couponTotalCount;
    /**
     * Accepts "couponTotalNum", "coupon_total_count" or "couponnum"; any one of them is enough to
     * fill the field.
     */
    @SerializedName(value = "couponTotalNum", alternate = {"coupon_total_count", "couponnum"})
    private String couponTotalNum;
    private String cpic;
    private String createTime;
    private String desc;
    private String descScore;
    private String detailPics;
    private String discountCut;
    private String discountFull;
    private String discountType;
    private String discounts;
    private String dtitle;
    private String estimateAmount;
    private String freeshipRemoteDistrict;
    private String goldSellers;
    /**
     * The keys "itemid" and "item_id" land here, not in itemId below. That field is filled only by
     * a key spelled exactly "itemId", so code that needs the product id should read getGoodsId
     * first.
     */
    @SerializedName(value = "goodsId", alternate = {"itemid", "item_id"})
    private String goodsId;
    private String guideName;
    private String haitao;
    private String hotPush;
    private String imgs;
    /**
     * Distinct from goodsId; nothing in this class copies one into the other.
     */
    private String itemId;
    private String itemLink;
    private String itemUrl;
    private String item_description;
    private String itemtitle;
    private String keyWord;
    /**
     * Main image URL, read from "mainPic" or "itempic".
     */
    @SerializedName(value = "mainPic", alternate = "itempic")
    private String mainPic;
    private String marketingMainPic;
    /**
     * The max and min commission rates each accept one snake-case alternate key. Neither is
     * checked against commissionRate.
     */
    @SerializedName(value = "maxCommissionRate", alternate = "max_commission_rate")
    private String maxCommissionRate;
    @SerializedName(value = "minCommissionRate", alternate = "min_commission_rate")
    private String minCommissionRate;
    /**
     * Sales count arrives under "monthSales", "volume" or "itemsale"; whichever key is present
     * lands here as a string.
     */
    @SerializedName(value = "monthSales", alternate = {"volume", "itemsale"})
    private String monthSales;
    /**
     * Read from "originalPrice" or "itemprice". Comparing it with actualPrice requires parsing
     * both strings.
     */
    @SerializedName(value = "originalPrice", alternate = "itemprice")
    private String originalPrice;
    private String outDesc;
    private String pict_url;
    private String pid;
    private String position_index;
    private String putTime;
    private String quanMLink;
    private String reimgs;
    private String respondCode;
    private String scpic;
    private String sellerId;
    private String servicePercent;
    private String serviceScore;
    private String serviceTime;
    private String serviceTimeLong;
    private String shipPercent;
    private String shipScore;
    private String shopLevel;
    private String shopLogo;
    private String shopName;
    private String shopType;
    private String shortUrl;
    /**
     * Declared as Object, so Gson fills it with whatever generic structure the JSON holds (for
     * example a list, a map, a string or a number). Callers must check the runtime type before
     * using it.
     */
    private Object specialText;
    /**
     * Starts at 0 and stays 0 when the JSON has no "status" key. setStatus returns the entity so
     * it can be chained.
     */
    private int status = 0;
    private String subcname;
    private String tbcid;
    /**
     * Primitive int, so a missing key gives 0 rather than null.
     */
    private int tchaoshi;
    private String teamName;
    private String title;
    private String tpwd;
    private String updateTime;
    private String video;
    private String yunfeixian;
    private String zk_final_price;
    /**
     * Set to "0" by the initializer, so a response without "dailySales" still shows "0". An
     * explicit JSON null or setDailySales(null) replaces it with null.
     */
    private String dailySales = "0";
    private String twoHoursSales;
    /**
     * dataList, goodsList, map_data, list and lists all hold this same entity type. Different
     * responses put their items under different keys, and each response fills only the ones it
     * contains.
     */
    private List<DtkGoodsEntity> dataList;
    private List<DtkGoodsEntity> goodsList;
    /**
     * Kept as the raw string from the response under "min_id" and exposed through getMin_id.
     */
    private String min_id;
    private List<DtkGoodsEntity> map_data;
    /**
     * Despite the name, this holds one nested entity, not a list.
     */
    private DtkGoodsEntity result_list;
    private List<DtkGoodsEntity> list;
    private List<DtkGoodsEntity> lists;
    private String dsrPercent;
    private String dsrScore;
    private String hzQuanOver;
    /**
     * Child entities of the same type, so a tree of any depth can be read in one pass.
     */
    private List<DtkGoodsEntity> subcategories;
    private String longTpwd;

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

    public String getClick_url() {
        return click_url;
    }

    public String getCname() {
        return cname;
    }

    public String getCommissionRate() {
        return commissionRate;
    }

    public String getCommissionType() {
        return commissionType;
    }

    public String getCouponClickUrl() {
        return couponClickUrl;
    }

    public String getCouponConditions() {
        return couponConditions;
    }

    public String getCouponEndTime() {
        return couponEndTime;
    }

    public String getCouponInfo() {
        return couponInfo;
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

    public String getCouponRemainCount() {
        return couponRemainCount;
    }

    public String getCouponStartTime() {
        return couponStartTime;
    }

    public String getCouponTotalCount() {
        return couponTotalCount;
    }

    public String getCouponTotalNum() {
        return couponTotalNum;
    }

    public String getCpic() {
        return cpic;
    }

    public String getCreateTime() {
        return createTime;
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

    public String getGuideName() {
        return guideName;
    }

    public String getHaitao() {
        return haitao;
    }

    public String getHotPush() {
        return hotPush;
    }

    public String getImgs() {
        return imgs;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemLink() {
        return itemLink;
    }

    public String getItemUrl() {
        return itemUrl;
    }


    /**
     * Returns item_description when it has text and falls back to desc otherwise. Empty and null
     * both count as no text, judged by LocalStringUtils.isEmpty. For example, item_description ""
     * with desc "abc" gives "abc". The result can still be null when desc is null.
     */
    public String getGuildText() {
        if (LocalStringUtils.isEmpty(item_description))
            return desc;
        return item_description;
    }

    public String getItemtitle() {
        return itemtitle;
    }

    public String getKeyWord() {
        return keyWord;
    }

    /**
     * Whatever key supplied the image ("mainPic" or "itempic"), this returns it.
     */
    public String getMainPic() {
        return mainPic;
    }

    public String getMarketingMainPic() {
        return marketingMainPic;
    }

    public String getMaxCommissionRate() {
        return maxCommissionRate;
    }

    public String getMinCommissionRate() {
        return minCommissionRate;
    }

    /**
     * Returns the raw sales string from whichever of the three keys supplied it.
     */
    public String getMonthSales() {
        return monthSales;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getOutDesc() {
        return outDesc;
    }

    public String getPict_url() {
        return pict_url;
    }

    public String getPid() {
        return pid;
    }

    public String getPosition_index() {
        return position_index;
    }

    public String getPutTime() {
        return putTime;
    }

    public String getQuanMLink() {
        return quanMLink;
    }

    public String getReimgs() {
        return reimgs;
    }

    public String getRespondCode() {
        return respondCode;
    }

    public String getScpic() {
        return scpic;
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

    public String getServiceTime() {
        return serviceTime;
    }

    public String getServiceTimeLong() {
        return serviceTimeLong;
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

    public String getShortUrl() {
        return shortUrl;
    }

    /**
     * Callers receive the Gson-built object and must cast it themselves.
     */
    public Object getSpecialText() {
        return specialText;
    }

    /**
     * Returns 0 unless the JSON or setStatus supplied another value.
     */
    public int getStatus() {
        return status;
    }

    public String getSubcname() {
        return subcname;
    }

    public String getTbcid() {
        return tbcid;
    }

    /**
     * Returns 0 when the key was absent.
     */
    public int getTchaoshi() {
        return tchaoshi;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getTitle() {
        return title;
    }

    public String getTpwd() {
        return tpwd;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getVideo() {
        return video;
    }

    public String getYunfeixian() {
        return yunfeixian;
    }

    public String getZk_final_price() {
        return zk_final_price;
    }

    public String getId() {
        return id;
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

    public void setClick_url(String click_url) {
        this.click_url = click_url;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public void setCommissionRate(String commissionRate) {
        this.commissionRate = commissionRate;
    }

    public void setCommissionType(String commissionType) {
        this.commissionType = commissionType;
    }

    public void setCouponClickUrl(String couponClickUrl) {
        this.couponClickUrl = couponClickUrl;
    }

    public void setCouponConditions(String couponConditions) {
        this.couponConditions = couponConditions;
    }

    public void setCouponEndTime(String couponEndTime) {
        this.couponEndTime = couponEndTime;
    }

    public void setCouponInfo(String couponInfo) {
        this.couponInfo = couponInfo;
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

    public void setCouponRemainCount(String couponRemainCount) {
        this.couponRemainCount = couponRemainCount;
    }

    public void setCouponStartTime(String couponStartTime) {
        this.couponStartTime = couponStartTime;
    }

    public void setCouponTotalCount(String couponTotalCount) {
        this.couponTotalCount = couponTotalCount;
    }

    public void setCouponTotalNum(String couponTotalNum) {
        this.couponTotalNum = couponTotalNum;
    }

    public void setCpic(String cpic) {
        this.cpic = cpic;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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

    public void setGuideName(String guideName) {
        this.guideName = guideName;
    }

    public void setHaitao(String haitao) {
        this.haitao = haitao;
    }

    public void setHotPush(String hotPush) {
        this.hotPush = hotPush;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItemLink(String itemLink) {
        this.itemLink = itemLink;
    }

    public void setItemUrl(String itemUrl) {
        this.itemUrl = itemUrl;
    }

    public void setItemtitle(String itemtitle) {
        this.itemtitle = itemtitle;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setMainPic(String mainPic) {
        this.mainPic = mainPic;
    }

    public void setMarketingMainPic(String marketingMainPic) {
        this.marketingMainPic = marketingMainPic;
    }

    public void setMaxCommissionRate(String maxCommissionRate) {
        this.maxCommissionRate = maxCommissionRate;
    }

    public void setMinCommissionRate(String minCommissionRate) {
        this.minCommissionRate = minCommissionRate;
    }

    public void setMonthSales(String monthSales) {
        this.monthSales = monthSales;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setOutDesc(String outDesc) {
        this.outDesc = outDesc;
    }

    public void setPict_url(String pict_url) {
        this.pict_url = pict_url;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setPosition_index(String position_index) {
        this.position_index = position_index;
    }

    public void setPutTime(String putTime) {
        this.putTime = putTime;
    }

    public void setQuanMLink(String quanMLink) {
        this.quanMLink = quanMLink;
    }

    public void setReimgs(String reimgs) {
        this.reimgs = reimgs;
    }

    public void setRespondCode(String respondCode) {
        this.respondCode = respondCode;
    }

    public void setScpic(String scpic) {
        this.scpic = scpic;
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

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    public void setServiceTimeLong(String serviceTimeLong) {
        this.serviceTimeLong = serviceTimeLong;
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

    public void setShortUrl(String shortUrl) {
        this.shortUrl = shortUrl;
    }

    public void setSpecialText(Object specialText) {
        this.specialText = specialText;
    }

    /**
     * Unlike the other setters, this returns this. A caller can therefore write
     * entity.setStatus(1).getTitle() in one expression.
     */
    public DtkGoodsEntity setStatus(int status) {
        this.status = status;
        return this;
    }

    public void setSubcname(String subcname) {
        this.subcname = subcname;
    }

    public void setTbcid(String tbcid) {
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

    public void setTpwd(String tpwd) {
        this.tpwd = tpwd;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setYunfeixian(String yunfeixian) {
        this.yunfeixian = yunfeixian;
    }

    public void setZk_final_price(String zk_final_price) {
        this.zk_final_price = zk_final_price;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns "0" when nothing set the field, per its initializer.
     */
    public String getDailySales() {
        return dailySales;
    }

    public void setDailySales(String dailySales) {
        this.dailySales = dailySales;
    }

    public void setTwoHoursSales(String twoHoursSales) {
        this.twoHoursSales = twoHoursSales;
    }

    public void setDataList(List<DtkGoodsEntity> dataList) {
        this.dataList = dataList;
    }

    public void setGoodsList(List<DtkGoodsEntity> goodsList) {
        this.goodsList = goodsList;
    }

    /**
     * Writes the min_id field even though the parameter is named minId. Gson does not call this
     * setter; it writes the field directly.
     */
    public void setMin_id(String minId) {
        this.min_id = minId;
    }

    public void setMap_data(List<DtkGoodsEntity> map_data) {
        this.map_data = map_data;
    }

    /**
     * Takes one entity, matching the field's single-object type.
     */
    public void setResult_list(DtkGoodsEntity result_list) {
        this.result_list = result_list;
    }

    public void setList(List<DtkGoodsEntity> list) {
        this.list = list;
    }

    public void setLists(List<DtkGoodsEntity> lists) {
        this.lists = lists;
    }

    public void setDsrPercent(String dsrPercent) {
        this.dsrPercent = dsrPercent;
    }

    public void setDsrScore(String dsrScore) {
        this.dsrScore = dsrScore;
    }

    public void setHzQuanOver(String hzQuanOver) {
        this.hzQuanOver = hzQuanOver;
    }

    /**
     * Replaces the whole child list reference; the list passed in is stored, not merged.
     */
    public void setSubcategories(List<DtkGoodsEntity> subcategories) {
        this.subcategories = subcategories;
    }

    public String getTwoHoursSales() {
        return twoHoursSales;
    }

    /**
     * May return null when the response had no "dataList" key; callers should check before
     * iterating.
     */
    public List<DtkGoodsEntity> getDataList() {
        return dataList;
    }

    public List<DtkGoodsEntity> getGoodsList() {
        return goodsList;
    }

    public String getMin_id() {
        return min_id;
    }

    public List<DtkGoodsEntity> getMap_data() {
        return map_data;
    }

    /**
     * Returns the single nested entity or null.
     */
    public DtkGoodsEntity getResult_list() {
        return result_list;
    }

    public List<DtkGoodsEntity> getList() {
        return list;
    }

    /**
     * As with the other list getters, the stored reference is returned, so changes through it
     * affect this entity.
     */
    public List<DtkGoodsEntity> getLists() {
        return lists;
    }

    public String getDsrPercent() {
        return dsrPercent;
    }

    public String getDsrScore() {
        return dsrScore;
    }

    public String getHzQuanOver() {
        return hzQuanOver;
    }

    /**
     * Returns null when no subcategories were sent.
     */
    public List<DtkGoodsEntity> getSubcategories() {
        return subcategories;
    }

    public void setLongTpwd(String longTpwd) {
        this.longTpwd = longTpwd;
    }

    /**
     * Returned exactly as set through setLongTpwd or by Gson.
     */
    public String getLongTpwd() {
        return longTpwd;
    }

    /**
     * Request parameter object passed on as a RequestParams. Each field stays null until a setter
     * or a factory fills it. Several names come in pairs with different spellings (min_id and
     * minId, cat_id and catId, cid and cids, keyword and keyWords). Each is a separate field, so a
     * caller must set the exact one the request expects.
     */
    public static class DtkGoodsParam extends RequestParams {
        private String bizSceneId;
        private String back;
        private String type;
        private String id;
        private String goodsId;
        private String url;
        private String userId;
        //大淘客
        private String pageId;
        private String min_id;
        private String pageIndex;
        private String pageSize;
        private String sort;
        private String cat_id;
        private String keyword;
        private String order;
        private String promotionType;
        private String promotionSceneId;
        /**
         * Both device fields are final and have no setters. The type is always "OAID", and the
         * value is read from DeviceUtils once for each new instance.
         */
        private final String deviceType = "OAID";
        /**
         * Taken once when the object is constructed; a later change in the device id does not
         * reach instances that already exist.
         */
        private final String deviceValue = DeviceUtils.getDeviceOaid();
        private String keyWords;
        private String cids;
        private String catId;
        private String minId;
        private String cid;
        private String size;
        private String subcid;
        private String title;

        /**
         * Builds parameters with back "10", catId "0" and the given cursor in minId. For example,
         * createHDKParm("20") yields back "10", catId "0", minId "20", with min_id and cat_id
         * still null and the device fields filled by their initializers.
         */
        public static DtkGoodsParam createHDKParm(String min_id) {
            DtkGoodsParam parm = new DtkGoodsParam();
            parm.setBack("10");
            parm.setCatId("0");
            parm.setMinId(min_id);
            return parm;
        }

        /**
         * Like createHDKParm, but the second argument goes into cid, not catId. For example,
         * createExamieHDKParm("5", "3") gives back "10", cid "3", minId "5", and leaves catId
         * null.
         */
        public static DtkGoodsParam createExamieHDKParm(String min_id, String catId) {
            DtkGoodsParam parm = new DtkGoodsParam();
            parm.setBack("10");
            parm.setCid(catId);
            parm.setMinId(min_id);
            return parm;
        }

        /**
         * Sets only this parameter's goodsId; it is not linked to the entity field of the same
         * name.
         */
        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getId() {
            return id;
        }

        public String getUrl() {
            return url;
        }

        public String getUserId() {
            return userId;
        }

        public String getBizSceneId() {
            return bizSceneId;
        }

        public String getPageId() {
            return pageId;
        }

        /**
         * Reads the snake-case min_id, which neither factory fills; they write minId instead.
         */
        public String getMin_id() {
            return min_id;
        }

        public String getPageIndex() {
            return pageIndex;
        }

        public String getPageSize() {
            return pageSize;
        }

        public String getSort() {
            return sort;
        }

        /**
         * Reads cat_id, which stays null unless setCat_id is called; the factories use catId or
         * cid.
         */
        public String getCat_id() {
            return cat_id;
        }

        public String getKeyword() {
            return keyword;
        }

        public String getOrder() {
            return order;
        }

        public String getPromotionType() {
            return promotionType;
        }

        public String getPromotionSceneId() {
            return promotionSceneId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setBizSceneId(String bizSceneId) {
            this.bizSceneId = bizSceneId;
        }

        public void setPageId(String pageId) {
            this.pageId = pageId;
        }

        /**
         * Writes min_id only; setMinId is a separate field.
         */
        public void setMin_id(String min_id) {
            this.min_id = min_id;
        }

        public void setPageIndex(String pageIndex) {
            this.pageIndex = pageIndex;
        }

        public void setPageSize(String pageSize) {
            this.pageSize = pageSize;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setCat_id(String cat_id) {
            this.cat_id = cat_id;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public void setOrder(String order) {
            this.order = order;
        }

        public void setPromotionType(String promotionType) {
            this.promotionType = promotionType;
        }

        public void setPromotionSceneId(String promotionSceneId) {
            this.promotionSceneId = promotionSceneId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getBack() {
            return back;
        }

        /**
         * Both factories call this with "10" before setting their other fields.
         */
        public void setBack(String back) {
            this.back = back;
        }

        public String getCatId() {
            return catId;
        }

        /**
         * Returns the cursor passed to either factory method, or the value given to setMinId.
         */
        public String getMinId() {
            return minId;
        }

        /**
         * createHDKParm fills this with "0"; createExamieHDKParm leaves it null.
         */
        public void setCatId(String catId) {
            this.catId = catId;
        }

        public void setMinId(String minId) {
            this.minId = minId;
        }

        /**
         * Always "OAID", since the field is final and has no setter.
         */
        public String getDeviceType() {
            return deviceType;
        }

        /**
         * Returns the value captured when this instance was built, not a fresh lookup.
         */
        public String getDeviceValue() {
            return deviceValue;
        }

        public String getKeyWords() {
            return keyWords;
        }

        public String getCids() {
            return cids;
        }

        public void setKeyWords(String keyWords) {
            this.keyWords = keyWords;
        }

        /**
         * Stored as one string; any splitting into separate ids is left to the receiving side.
         */
        public void setCids(String cids) {
            this.cids = cids;
        }

        public String getCid() {
            return cid;
        }

        public String getSize() {
            return size;
        }

        public String getSubcid() {
            return subcid;
        }

        public String getTitle() {
            return title;
        }

        /**
         * createExamieHDKParm stores its catId argument here.
         */
        public void setCid(String cid) {
            this.cid = cid;
        }

        /**
         * size is independent of pageSize; the two are separate fields.
         */
        public void setSize(String size) {
            this.size = size;
        }

        public void setSubcid(String subcid) {
            this.subcid = subcid;
        }

        /**
         * Sets the request title, unrelated to the entity's title field.
         */
        public void setTitle(String title) {
            this.title = title;
        }
    }
}
