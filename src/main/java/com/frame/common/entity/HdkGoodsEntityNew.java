/*
 * Models one goods record decoded by Gson. Every scalar value, including prices, rates, counts and
 * times, is kept as a raw String, so callers must parse and null-check numbers themselves. Under
 * Gson's default naming, each JSON key binds to the field with exactly the same name, so renaming
 * a field drops its value without any error. couponmoney is the only field that also accepts a
 * second key. The public dataList lets an instance act as a wrapper whose list holds further
 * records of the same type, and getGuildText is a second getter over itemdesc.
 */
package com.frame.common.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable lets an instance and its dataList be written by Java serialization. No
 * serialVersionUID is declared, so the default serial form is computed from the class, and adding
 * or removing fields changes it.
 */
public class HdkGoodsEntityNew implements Serializable {
    /**
     * This field is public and of this same type, so code can read or replace it directly as well
     * as through getDataList and setDataList. Gson fills it from a JSON array under the key
     * dataList. A missing key leaves it null rather than empty, so check for null before
     * iterating.
     */
    public List<HdkGoodsEntityNew> dataList;
    private String activity_type;
    private String activityid;
    private String coupon_condition;
    private String couponendtime;
    private String couponexplain;
    /**
     * When decoding, Gson fills this field from either the couponmoney key or the coupon_amount
     * key. When encoding, it always writes couponmoney. If a payload carries both keys, the one
     * later in the JSON overwrites the earlier, so the two should not be relied on together.
     */
    @SerializedName(value = "couponmoney", alternate = "coupon_amount")
    private String couponmoney;
    private String couponnum;
    private String couponreceive;
    /**
     * couponreceive and couponreceive2 are separate JSON keys held in separate fields, and nothing
     * here derives one from the other.
     */
    private String couponreceive2;
    private String couponstarttime;
    private String couponsurplus;
    private String couponurl;
    private String cuntao;
    private String deposit;
    private String deposit_deduct;
    private String discount;
    private String down_type;
    private String end_time;
    private String fqcat;
    private String general_index;
    private String guide_article;
    private String is_brand;
    private String is_explosion;
    private String is_live;
    private String is_shipping;
    private String isquality;
    private String itemdesc;
    private String itemendprice;
    private String itemid;
    private String itempic;
    private String itempic_copy;
    private String itemprice;
    private String itemsale;
    /**
     * itemsale and itemsale2 are independent keys and fields, and neither is computed from the
     * other.
     */
    private String itemsale2;
    private String itemshorttitle;
    private String itemtitle;
    private String me;
    /**
     * This has the same name and type as the paging field in HdkNewParms, so its String can be
     * passed across without conversion. It is stored exactly as received.
     */
    private String min_id;
    private String online_users;
    private String original_article;
    private String original_img;
    private String planlink;
    private String product_id;
    private String report_status;
    private String seller_id;
    private String seller_name;
    private String sellernick;
    private String shopid;
    private String shopname;
    private String shoptype;
    private String son_category;
    /**
     * Declared as Object, so Gson decodes it to whatever the JSON holds: a String, a Double for
     * any number, a Boolean, a List, or a Map for an object. Callers must check its runtime type
     * before casting. The class offers only a getter, so the value arrives through decoding.
     */
    private Object specialText;
    private String start_time;
    /**
     * starttime and start_time are distinct keys bound to distinct fields. A payload may fill
     * either, both, or neither.
     */
    private String starttime;
    private String taobao_image;
    /**
     * tkmoney and tkrates are kept as text like the prices, so any arithmetic needs parsing first,
     * and a null or empty value has to be handled there.
     */
    private String tkmoney;
    private String tkrates;
    private String tktype;
    private String todaycouponreceive;
    private String todaysale;
    private String userid;
    private String videoid;
    private String xid;

    public String getActivity_type() {
        return activity_type;
    }

    public String getActivityid() {
        return activityid;
    }

    public String getCoupon_condition() {
        return coupon_condition;
    }

    public String getCouponendtime() {
        return couponendtime;
    }

    public String getCouponexplain() {
        return couponexplain;
    }

    /**
     * Returns whichever of the two accepted keys was decoded into the field. It is null when
     * neither key was present.
     */
    public String getCouponmoney() {
        return couponmoney;
    }

    public String getCouponnum() {
        return couponnum;
    }

    public String getCouponreceive() {
        return couponreceive;
    }

    public String getCouponreceive2() {
        return couponreceive2;
    }

    public String getCouponstarttime() {
        return couponstarttime;
    }

    public String getCouponsurplus() {
        return couponsurplus;
    }

    public String getCouponurl() {
        return couponurl;
    }

    public String getCuntao() {
        return cuntao;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * record.
     */
    public List<HdkGoodsEntityNew> getDataList() {
        return dataList;
    }

    public String getDeposit() {
        return deposit;
    }

    public String getDeposit_deduct() {
        return deposit_deduct;
    }

    public String getDiscount() {
        return discount;
    }

    public String getDown_type() {
        return down_type;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getFqcat() {
        return fqcat;
    }

    public String getGeneral_index() {
        return general_index;
    }

    public String getGuide_article() {
        return guide_article;
    }

    /**
     * Reads itemdesc, so it always returns the same value as getItemdesc. A change made through
     * setItemdesc shows up in both getters.
     */
    public String getGuildText() {
        return itemdesc;
    }

    public String getIs_brand() {
        return is_brand;
    }

    public String getIs_explosion() {
        return is_explosion;
    }

    public String getIs_live() {
        return is_live;
    }

    public String getIs_shipping() {
        return is_shipping;
    }

    public String getIsquality() {
        return isquality;
    }

    public String getItemdesc() {
        return itemdesc;
    }

    public String getItemendprice() {
        return itemendprice;
    }

    public String getItemid() {
        return itemid;
    }

    public String getItempic() {
        return itempic;
    }

    public String getItempic_copy() {
        return itempic_copy;
    }

    public String getItemprice() {
        return itemprice;
    }

    public String getItemsale() {
        return itemsale;
    }

    public String getItemsale2() {
        return itemsale2;
    }

    public String getItemshorttitle() {
        return itemshorttitle;
    }

    public String getItemtitle() {
        return itemtitle;
    }

    public String getMe() {
        return me;
    }

    public String getMin_id() {
        return min_id;
    }

    public String getOnline_users() {
        return online_users;
    }

    public String getOriginal_article() {
        return original_article;
    }

    public String getOriginal_img() {
        return original_img;
    }

    public String getPlanlink() {
        return planlink;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getReport_status() {
        return report_status;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public String getSeller_name() {
        return seller_name;
    }

    public String getSellernick() {
        return sellernick;
    }

    public String getShopid() {
        return shopid;
    }

    public String getShopname() {
        return shopname;
    }

    public String getShoptype() {
        return shoptype;
    }

    public String getSon_category() {
        return son_category;
    }

    /**
     * Returns the untyped decoded value. For example, a JSON object arrives as a Map, and a JSON
     * number such as 5 arrives as the Double 5.0.
     */
    public Object getSpecialText() {
        return specialText;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getStarttime() {
        return starttime;
    }

    public String getTaobao_image() {
        return taobao_image;
    }

    public String getTkmoney() {
        return tkmoney;
    }

    public String getTkrates() {
        return tkrates;
    }

    public String getTktype() {
        return tktype;
    }

    public String getTodaycouponreceive() {
        return todaycouponreceive;
    }

    public String getTodaysale() {
        return todaysale;
    }

    public String getUserid() {
        return userid;
    }

    public String getVideoid() {
        return videoid;
    }

    public String getXid() {
        return xid;
    }

    /**
     * Each setter in this class assigns its argument unchanged, with no trimming, parsing or null
     * check, so an empty or malformed string stays exactly as given.
     */
    public void setActivity_type(String activity_type) {
        this.activity_type = activity_type;
    }

    public void setActivityid(String activityid) {
        this.activityid = activityid;
    }

    public void setCoupon_condition(String coupon_condition) {
        this.coupon_condition = coupon_condition;
    }

    public void setCouponendtime(String couponendtime) {
        this.couponendtime = couponendtime;
    }

    public void setCouponexplain(String couponexplain) {
        this.couponexplain = couponexplain;
    }

    /**
     * Sets the single field behind both JSON keys. A later Gson encode writes it only under
     * couponmoney.
     */
    public void setCouponmoney(String couponmoney) {
        this.couponmoney = couponmoney;
    }

    public void setCouponnum(String couponnum) {
        this.couponnum = couponnum;
    }

    public void setCouponreceive(String couponreceive) {
        this.couponreceive = couponreceive;
    }

    public void setCouponreceive2(String couponreceive2) {
        this.couponreceive2 = couponreceive2;
    }

    public void setCouponstarttime(String couponstarttime) {
        this.couponstarttime = couponstarttime;
    }

    public void setCouponsurplus(String couponsurplus) {
        this.couponsurplus = couponsurplus;
    }

    public void setCouponurl(String couponurl) {
        this.couponurl = couponurl;
    }

    public void setCuntao(String cuntao) {
        this.cuntao = cuntao;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later edits to that list change
     * this record.
     */
    public void setDataList(List<HdkGoodsEntityNew> dataList) {
        this.dataList = dataList;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public void setDeposit_deduct(String deposit_deduct) {
        this.deposit_deduct = deposit_deduct;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setDown_type(String down_type) {
        this.down_type = down_type;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setFqcat(String fqcat) {
        this.fqcat = fqcat;
    }

    public void setGeneral_index(String general_index) {
        this.general_index = general_index;
    }

    public void setGuide_article(String guide_article) {
        this.guide_article = guide_article;
    }

    public void setIs_brand(String is_brand) {
        this.is_brand = is_brand;
    }

    public void setIs_explosion(String is_explosion) {
        this.is_explosion = is_explosion;
    }

    public void setIs_live(String is_live) {
        this.is_live = is_live;
    }

    public void setIs_shipping(String is_shipping) {
        this.is_shipping = is_shipping;
    }

    public void setIsquality(String isquality) {
        this.isquality = isquality;
    }

    /**
     * Also changes what getGuildText returns, because both getters read this field.
     */
    public void setItemdesc(String itemdesc) {
        this.itemdesc = itemdesc;
    }

    public void setItemendprice(String itemendprice) {
        this.itemendprice = itemendprice;
    }

    public void setItemid(String itemid) {
        this.itemid = itemid;
    }

    public void setItempic(String itempic) {
        this.itempic = itempic;
    }

    public void setItempic_copy(String itempic_copy) {
        this.itempic_copy = itempic_copy;
    }

    public void setItemprice(String itemprice) {
        this.itemprice = itemprice;
    }

    public void setItemsale(String itemsale) {
        this.itemsale = itemsale;
    }

    public void setItemsale2(String itemsale2) {
        this.itemsale2 = itemsale2;
    }

    public void setItemshorttitle(String itemshorttitle) {
        this.itemshorttitle = itemshorttitle;
    }

    public void setItemtitle(String itemtitle) {
        this.itemtitle = itemtitle;
    }

    public void setMe(String me) {
        this.me = me;
    }

    public void setMin_id(String min_id) {
        this.min_id = min_id;
    }

    public void setOnline_users(String online_users) {
        this.online_users = online_users;
    }

    public void setOriginal_article(String original_article) {
        this.original_article = original_article;
    }

    public void setOriginal_img(String original_img) {
        this.original_img = original_img;
    }

    public void setPlanlink(String planlink) {
        this.planlink = planlink;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setReport_status(String report_status) {
        this.report_status = report_status;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public void setSeller_name(String seller_name) {
        this.seller_name = seller_name;
    }

    public void setSellernick(String sellernick) {
        this.sellernick = sellernick;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public void setShoptype(String shoptype) {
        this.shoptype = shoptype;
    }

    public void setSon_category(String son_category) {
        this.son_category = son_category;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    /**
     * Setting starttime leaves start_time untouched, since they are different fields.
     */
    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public void setTaobao_image(String taobao_image) {
        this.taobao_image = taobao_image;
    }

    public void setTkmoney(String tkmoney) {
        this.tkmoney = tkmoney;
    }

    public void setTkrates(String tkrates) {
        this.tkrates = tkrates;
    }

    public void setTktype(String tktype) {
        this.tktype = tktype;
    }

    public void setTodaycouponreceive(String todaycouponreceive) {
        this.todaycouponreceive = todaycouponreceive;
    }

    public void setTodaysale(String todaysale) {
        this.todaysale = todaysale;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setVideoid(String videoid) {
        this.videoid = videoid;
    }

    public void setXid(String xid) {
        this.xid = xid;
    }
}
