/*
 * A serializable holder for one goods record: a nested param type for requests, about seventy text
 * fields, four int fields and a few nested values, each reached only through its own getter and
 * setter. Nothing is computed or checked here. Every setter stores exactly what it is given,
 * including null or empty text, and every getter returns the stored value unchanged. Records can
 * nest, because item_info holds a list of the same type. The only accessor whose name differs from
 * its field is getGuildText, which reads the same field as getGuide_article.
 */
package com.frame.common.entity;

import com.frame.core.entity.RequestParams;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable means an instance can be written with Java object serialization only
 * if every non-transient field value is itself serializable at that moment. That covers the nested
 * item_info list, the promotion label object and whatever object specialText holds.
 */
public class JRZDMGoodsEntity implements Serializable {

    /**
     * Declares no members of its own, so a param instance carries only what it inherits from
     * RequestParams. Being a static nested class, it shares no state with the enclosing record and
     * needs no enclosing instance to be created.
     */
    public static class param extends RequestParams {
    }

    /**
     * Kept apart from couponreceive below. Setting one never changes the other, so code that reads
     * one must not assume the other was filled.
     */
    private String couponreceive2;
    /**
     * The four presale fields are primitive ints, so an unset value reads as 0 rather than null,
     * and a stored 0 cannot be told apart from a value that was never set.
     */
    private int presale_start_time;
    private int presale_end_time;
    private int presale_tail_start_time;
    private int presale_tail_end_time;

    /**
     * From here on the fields are plain text. A caller that wants a value as a number must parse
     * it first, and that parse fails on null, empty or non-numeric text, since nothing here checks
     * the content.
     */
    private String activity_type;
    private String activityid;
    private String coupon_condition;
    private String couponendtime;
    private String couponmoney;
    private String couponnum;
    private String couponreceive;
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
    private String isquality;
    private String itemdesc;
    private String itemendprice;
    private String itemid;
    private String itempic;
    private String itemprice;
    private String itemsale;
    /**
     * Independent of itemsale; this class never copies one into the other.
     */
    private String itemsale2;
    private String itemshorttitle;
    private String itemtitle;
    private String me;
    private String original_article;
    private String planlink;
    private String product_id;
    private String report_status;
    private String seller_id;
    private String seller_name;
    private String sellernick;
    private String shopname;
    private String shoptype;
    private String son_category;
    /**
     * start_time, starttime and couponstarttime are three separate fields with their own
     * accessors, and writing one leaves the others as they were.
     */
    private String start_time;
    private String tkmoney;
    private String tkrates;
    private String tktype;
    private String todaycouponreceive;
    private String todaysale;
    private String userid;
    private String videoid;
    private String xid;

    private String shopid;
    private String original_img;
    private String taobao_image;
    /**
     * A separate field from itempic; neither setter touches the other field.
     */
    private String itempic_copy;
    private String starttime;
    private String couponexplain;
    private String guide_article;
    private String is_shipping;
    private String is_brand;
    private String is_explosion;


    /**
     * Stays null until setPromotionLabelInfoList is called. The getter hands back the same object
     * reference, so changes made through it show in this record.
     */
    private JdPromotionLabelInfoListEntity promotionLabelInfoList;
    /**
     * Lets a record contain child records of the same type, which may hold their own lists in
     * turn. It is null until set, not an empty list, so callers must check for null before
     * iterating.
     */
    private List<JRZDMGoodsEntity> item_info;
    /**
     * Typed as Object, so any value can be stored. Readers must check the runtime type before
     * casting, because a cast to the wrong type throws ClassCastException.
     */
    private Object specialText;
    /**
     * Stored as text like the is_ fields above, so tests on these values compare strings rather
     * than numbers or booleans.
     */
    private String online_users;
    private String is_live;

    public String getCouponexplain() {
        return couponexplain;
    }

    public void setCouponexplain(String couponexplain) {
        this.couponexplain = couponexplain;
    }

    /**
     * Returns 0, not null, when setPresale_start_time was never called.
     */
    public int getPresale_start_time() {
        return presale_start_time;
    }

    /**
     * Accepts any int, including 0 and negative values. No order against presale_end_time or the
     * tail fields is enforced.
     */
    public void setPresale_start_time(int presale_start_time) {
        this.presale_start_time = presale_start_time;
    }

    public int getPresale_end_time() {
        return presale_end_time;
    }

    public void setPresale_end_time(int presale_end_time) {
        this.presale_end_time = presale_end_time;
    }

    public int getPresale_tail_start_time() {
        return presale_tail_start_time;
    }

    public void setPresale_tail_start_time(int presale_tail_start_time) {
        this.presale_tail_start_time = presale_tail_start_time;
    }

    public int getPresale_tail_end_time() {
        return presale_tail_end_time;
    }

    public void setPresale_tail_end_time(int presale_tail_end_time) {
        this.presale_tail_end_time = presale_tail_end_time;
    }

    public String getIs_shipping() {
        return is_shipping;
    }

    public void setIs_shipping(String is_shipping) {
        this.is_shipping = is_shipping;
    }

    public String getIs_brand() {
        return is_brand;
    }

    public void setIs_brand(String is_brand) {
        this.is_brand = is_brand;
    }

    public String getIs_explosion() {
        return is_explosion;
    }

    public void setIs_explosion(String is_explosion) {
        this.is_explosion = is_explosion;
    }

    /**
     * Returns the stored reference itself, or null when none was set.
     */
    public JdPromotionLabelInfoListEntity getPromotionLabelInfoList() {
        return promotionLabelInfoList;
    }

    public String getIs_live() {
        return is_live;
    }

    public void setIs_live(String is_live) {
        this.is_live = is_live;
    }

    public void setPromotionLabelInfoList(JdPromotionLabelInfoListEntity promotionLabelInfoList) {
        this.promotionLabelInfoList = promotionLabelInfoList;
    }

    public String getOnline_users() {
        return online_users;
    }

    public void setOnline_users(String online_users) {
        this.online_users = online_users;
    }

    /**
     * The caller receives the exact object that was stored, with no copy or conversion.
     */
    public Object getSpecialText() {
        return specialText;
    }

    public void setSpecialText(Object specialText) {
        this.specialText = specialText;
    }

    /**
     * Returns the stored list itself, not a copy, or null if setItem_info was never called. Adding
     * to or removing from it changes this record's children.
     */
    public List<JRZDMGoodsEntity> getItem_info() {
        return item_info;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list are
     * visible through getItem_info.
     */
    public void setItem_info(List<JRZDMGoodsEntity> item_info) {
        this.item_info = item_info;
    }

    /**
     * Reads the same field as getGuildText, so both accessors always return the same value.
     */
    public String getGuide_article() {
        return guide_article;
    }

    public void setGuide_article(String guide_article) {
        this.guide_article = guide_article;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getItempic_copy() {
        return itempic_copy;
    }

    public void setItempic_copy(String itempic_copy) {
        this.itempic_copy = itempic_copy;
    }

    public String getTaobao_image() {
        return taobao_image;
    }

    public void setTaobao_image(String taobao_image) {
        this.taobao_image = taobao_image;
    }

    public String getOriginal_img() {
        return original_img;
    }

    public void setOriginal_img(String original_img) {
        this.original_img = original_img;
    }

    public String getShopid() {
        return shopid;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public String getCouponreceive2() {
        return couponreceive2;
    }

    /**
     * Writes couponreceive2 only; couponreceive is left unchanged.
     */
    public void setCouponreceive2(String couponreceive2) {
        this.couponreceive2 = couponreceive2;
    }

    public String getActivity_type() {
        return activity_type;
    }

    public void setActivity_type(String activity_type) {
        this.activity_type = activity_type;
    }

    public String getActivityid() {
        return activityid;
    }

    public void setActivityid(String activityid) {
        this.activityid = activityid;
    }

    public String getCoupon_condition() {
        return coupon_condition;
    }

    public void setCoupon_condition(String coupon_condition) {
        this.coupon_condition = coupon_condition;
    }

    public String getCouponendtime() {
        return couponendtime;
    }

    public void setCouponendtime(String couponendtime) {
        this.couponendtime = couponendtime;
    }

    public String getCouponmoney() {
        return couponmoney;
    }

    public void setCouponmoney(String couponmoney) {
        this.couponmoney = couponmoney;
    }

    public String getCouponnum() {
        return couponnum;
    }

    public void setCouponnum(String couponnum) {
        this.couponnum = couponnum;
    }

    /**
     * Reads couponreceive only; couponreceive2 has its own getter.
     */
    public String getCouponreceive() {
        return couponreceive;
    }

    public void setCouponreceive(String couponreceive) {
        this.couponreceive = couponreceive;
    }

    public String getCouponstarttime() {
        return couponstarttime;
    }

    public void setCouponstarttime(String couponstarttime) {
        this.couponstarttime = couponstarttime;
    }

    public String getCouponsurplus() {
        return couponsurplus;
    }

    public void setCouponsurplus(String couponsurplus) {
        this.couponsurplus = couponsurplus;
    }

    public String getCouponurl() {
        return couponurl;
    }

    public void setCouponurl(String couponurl) {
        this.couponurl = couponurl;
    }

    public String getCuntao() {
        return cuntao;
    }

    public void setCuntao(String cuntao) {
        this.cuntao = cuntao;
    }

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public String getDeposit_deduct() {
        return deposit_deduct;
    }

    public void setDeposit_deduct(String deposit_deduct) {
        this.deposit_deduct = deposit_deduct;
    }

    public String getDiscount() {
        return discount;
    }

    /**
     * Stores the text as given. The value is never recomputed from the price fields.
     */
    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getDown_type() {
        return down_type;
    }

    public void setDown_type(String down_type) {
        this.down_type = down_type;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getFqcat() {
        return fqcat;
    }

    public void setFqcat(String fqcat) {
        this.fqcat = fqcat;
    }

    public String getGeneral_index() {
        return general_index;
    }

    public void setGeneral_index(String general_index) {
        this.general_index = general_index;
    }

    public String getIsquality() {
        return isquality;
    }

    public void setIsquality(String isquality) {
        this.isquality = isquality;
    }

    public String getItemdesc() {
        return itemdesc;
    }

    public void setItemdesc(String itemdesc) {
        this.itemdesc = itemdesc;
    }

    /**
     * Returns the stored text as given. It is not derived from itemprice or any coupon field.
     */
    public String getItemendprice() {
        return itemendprice;
    }

    public void setItemendprice(String itemendprice) {
        this.itemendprice = itemendprice;
    }

    public String getItemid() {
        return itemid;
    }

    public void setItemid(String itemid) {
        this.itemid = itemid;
    }

    public String getItempic() {
        return itempic;
    }

    public void setItempic(String itempic) {
        this.itempic = itempic;
    }

    public String getItemprice() {
        return itemprice;
    }

    public void setItemprice(String itemprice) {
        this.itemprice = itemprice;
    }

    public String getItemsale() {
        return itemsale;
    }

    public void setItemsale(String itemsale) {
        this.itemsale = itemsale;
    }

    public String getItemsale2() {
        return itemsale2;
    }

    public void setItemsale2(String itemsale2) {
        this.itemsale2 = itemsale2;
    }

    public String getItemshorttitle() {
        return itemshorttitle;
    }

    public void setItemshorttitle(String itemshorttitle) {
        this.itemshorttitle = itemshorttitle;
    }

    public String getItemtitle() {
        return itemtitle;
    }

    public void setItemtitle(String itemtitle) {
        this.itemtitle = itemtitle;
    }

    public String getMe() {
        return me;
    }

    public void setMe(String me) {
        this.me = me;
    }

    public String getOriginal_article() {
        return original_article;
    }

    public void setOriginal_article(String original_article) {
        this.original_article = original_article;
    }

    public String getPlanlink() {
        return planlink;
    }

    public void setPlanlink(String planlink) {
        this.planlink = planlink;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getReport_status() {
        return report_status;
    }

    public void setReport_status(String report_status) {
        this.report_status = report_status;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public String getSeller_name() {
        return seller_name;
    }

    public void setSeller_name(String seller_name) {
        this.seller_name = seller_name;
    }

    public String getSellernick() {
        return sellernick;
    }

    public void setSellernick(String sellernick) {
        this.sellernick = sellernick;
    }

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public String getShoptype() {
        return shoptype;
    }

    public void setShoptype(String shoptype) {
        this.shoptype = shoptype;
    }

    public String getSon_category() {
        return son_category;
    }

    public void setSon_category(String son_category) {
        this.son_category = son_category;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getTkmoney() {
        return tkmoney;
    }

    public void setTkmoney(String tkmoney) {
        this.tkmoney = tkmoney;
    }

    public String getTkrates() {
        return tkrates;
    }

    public void setTkrates(String tkrates) {
        this.tkrates = tkrates;
    }

    public String getTktype() {
        return tktype;
    }

    public void setTktype(String tktype) {
        this.tktype = tktype;
    }

    public String getTodaycouponreceive() {
        return todaycouponreceive;
    }

    public void setTodaycouponreceive(String todaycouponreceive) {
        this.todaycouponreceive = todaycouponreceive;
    }

    public String getTodaysale() {
        return todaysale;
    }

    public void setTodaysale(String todaysale) {
        this.todaysale = todaysale;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getVideoid() {
        return videoid;
    }

    public void setVideoid(String videoid) {
        this.videoid = videoid;
    }

    public String getXid() {
        return xid;
    }

    public void setXid(String xid) {
        this.xid = xid;
    }

    /**
     * Reads guide_article, the field that getGuide_article returns and setGuide_article writes.
     * This name has no setter of its own.
     */
    public String getGuildText() {
        return guide_article;
    }
}
