/*
 * Holds goods, coupon and promotion-link data and the reply envelopes around them in one
 * self-referencing bean: fields such as goods_search_response, goods_detail_response or
 * error_response hold another PddGoodsEntity, and goods_list, goods_details, list and url_list
 * hold lists of it, so one type can mirror a nested JSON reply level by level. Most members are
 * plain accessors with no checks, so an absent value reads as null, or as false for the primitive
 * booleans. The exceptions are buildNeedParm, which copies six display fields into a fresh
 * instance, getXBannerUrl, and the accessors that reach another field under a second name. The
 * nested param class carries query values as extra fields on top of RequestParams.
 * GoodsDetailResponseBean.GoodsDetailsBean is a separately typed item whose Gson-annotated fields
 * read many of the same keys as int or long rather than String.
 */
package com.frame.common.entity;

import com.frame.core.entity.RequestParams;
import com.frame.core.entity.UserFeeEntity;
import com.google.gson.annotations.SerializedName;
import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

import java.io.Serializable;
import java.util.List;

/**
 * Extends the XBanner library's SimpleBannerInfo so instances can be given to a banner as items,
 * and is Serializable. Java serialization also writes every nested PddGoodsEntity, list, PddWXInfo
 * and UserFeeEntity the instance references, so each of those values must itself be serializable
 * or writing fails with NotSerializableException.
 */
public class PddGoodsEntity extends SimpleBannerInfo implements Serializable {

    /**
     * Fields are scattered among the accessors; Java ignores declaration order. Gson, whose
     * SerializedName this file uses, binds each unannotated field to the JSON key spelled exactly
     * like the field, so these snake_case names are the keys they read.
     */
    private List<Integer> activity_tags;
    /**
     * cat_id and cat_name are separate from category_id and category_name further down; setting
     * one pair leaves the other untouched.
     */
    private String cat_id;
    private String cat_name;

    /**
     * 复制展示所需的字段到新对象
     */
    public PddGoodsEntity buildNeedParm() {
        // The copy starts empty, and only the six fields set below are filled, so goods_id, the
        // coupon times and every nested response on it stay null or false. The Strings are the
        // same references, but String is immutable, so a later setter call on either object
        // replaces only that object's reference.
        PddGoodsEntity pddGoodsEntity = new PddGoodsEntity();
        pddGoodsEntity.setGoods_image_url(this.getGoods_image_url());
        pddGoodsEntity.setGoods_name(this.getGoods_name());
        pddGoodsEntity.setCoupon_discount(this.getCoupon_discount());
        pddGoodsEntity.setMin_group_price(this.getMin_group_price());
        pddGoodsEntity.setPromotion_rate(this.getPromotion_rate());
        // goods_sign is copied but goods_id is not, so getGoods_id on the copy returns null and
        // only goods_sign identifies the item there.
        pddGoodsEntity.setGoods_sign(this.getGoods_sign());
        return pddGoodsEntity;

    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    public String getCat_name() {
        return cat_name;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    /**
     * cat_ids is a list of Integer values, while cat_id above is a single String; a reply can fill
     * either or both independently.
     */
    private List<Integer> cat_ids;
    private String zs_duo_id;

    /**
     * Money, quantity and time values here are Strings. Gson's String binding also accepts a JSON
     * number and keeps its text, so a reply with coupon_discount 1500 stores "1500". Any
     * arithmetic needs an explicit parse by the caller, and a missing value arrives there as null.
     */
    private String coupon_discount;
    private String coupon_end_time;
    private String coupon_min_order_amount;
    private String coupon_remain_quantity;
    private String coupon_start_time;
    private String coupon_total_quantity;
    private String goods_desc;
    private String goods_id;
    private String goods_image_url;

    public List<Integer> getActivity_tags() {
        return activity_tags;
    }

    public void setActivity_tags(List<Integer> activity_tags) {
        this.activity_tags = activity_tags;
    }

    public List<Integer> getCat_ids() {
        return cat_ids;
    }

    public void setCat_ids(List<Integer> cat_ids) {
        this.cat_ids = cat_ids;
    }

    public String getCoupon_discount() {
        return coupon_discount;
    }

    public void setCoupon_discount(String coupon_discount) {
        this.coupon_discount = coupon_discount;
    }

    public String getCoupon_end_time() {
        return coupon_end_time;
    }

    public void setCoupon_end_time(String coupon_end_time) {
        this.coupon_end_time = coupon_end_time;
    }

    public String getCoupon_min_order_amount() {
        return coupon_min_order_amount;
    }

    public void setCoupon_min_order_amount(String coupon_min_order_amount) {
        this.coupon_min_order_amount = coupon_min_order_amount;
    }

    public String getCoupon_remain_quantity() {
        return coupon_remain_quantity;
    }

    public void setCoupon_remain_quantity(String coupon_remain_quantity) {
        this.coupon_remain_quantity = coupon_remain_quantity;
    }

    public String getCoupon_start_time() {
        return coupon_start_time;
    }

    public void setCoupon_start_time(String coupon_start_time) {
        this.coupon_start_time = coupon_start_time;
    }

    public String getCoupon_total_quantity() {
        return coupon_total_quantity;
    }

    public void setCoupon_total_quantity(String coupon_total_quantity) {
        this.coupon_total_quantity = coupon_total_quantity;
    }

    public String getGoods_desc() {
        return goods_desc;
    }

    public void setGoods_desc(String goods_desc) {
        this.goods_desc = goods_desc;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_image_url() {
        return goods_image_url;
    }

    public void setGoods_image_url(String goods_image_url) {
        this.goods_image_url = goods_image_url;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_thumbnail_url() {
        return goods_thumbnail_url;
    }

    public void setGoods_thumbnail_url(String goods_thumbnail_url) {
        this.goods_thumbnail_url = goods_thumbnail_url;
    }

    /**
     * Primitive flag: a reply without has_coupon leaves it false, so false does not tell "no
     * coupon" apart from "not reported".
     */
    public boolean isHas_coupon() {
        return has_coupon;
    }

    public void setHas_coupon(boolean has_coupon) {
        this.has_coupon = has_coupon;
    }

    public boolean isHas_mall_coupon() {
        return has_mall_coupon;
    }

    public void setHas_mall_coupon(boolean has_mall_coupon) {
        this.has_mall_coupon = has_mall_coupon;
    }

    public String getLgst_txt() {
        return lgst_txt;
    }

    public void setLgst_txt(String lgst_txt) {
        this.lgst_txt = lgst_txt;
    }

    public String getMall_coupon_discount_pct() {
        return mall_coupon_discount_pct;
    }

    public void setMall_coupon_discount_pct(String mall_coupon_discount_pct) {
        this.mall_coupon_discount_pct = mall_coupon_discount_pct;
    }

    public String getMall_coupon_end_time() {
        return mall_coupon_end_time;
    }

    public void setMall_coupon_end_time(String mall_coupon_end_time) {
        this.mall_coupon_end_time = mall_coupon_end_time;
    }

    public String getMall_coupon_id() {
        return mall_coupon_id;
    }

    public void setMall_coupon_id(String mall_coupon_id) {
        this.mall_coupon_id = mall_coupon_id;
    }

    public String getMall_coupon_max_discount_amount() {
        return mall_coupon_max_discount_amount;
    }

    public void setMall_coupon_max_discount_amount(String mall_coupon_max_discount_amount) {
        this.mall_coupon_max_discount_amount = mall_coupon_max_discount_amount;
    }

    public String getMall_coupon_min_order_amount() {
        return mall_coupon_min_order_amount;
    }

    public void setMall_coupon_min_order_amount(String mall_coupon_min_order_amount) {
        this.mall_coupon_min_order_amount = mall_coupon_min_order_amount;
    }

    public String getMall_coupon_remain_quantity() {
        return mall_coupon_remain_quantity;
    }

    public void setMall_coupon_remain_quantity(String mall_coupon_remain_quantity) {
        this.mall_coupon_remain_quantity = mall_coupon_remain_quantity;
    }

    public String getMall_coupon_start_time() {
        return mall_coupon_start_time;
    }

    public void setMall_coupon_start_time(String mall_coupon_start_time) {
        this.mall_coupon_start_time = mall_coupon_start_time;
    }

    public String getMall_coupon_total_quantity() {
        return mall_coupon_total_quantity;
    }

    public void setMall_coupon_total_quantity(String mall_coupon_total_quantity) {
        this.mall_coupon_total_quantity = mall_coupon_total_quantity;
    }

    public List<Integer> getService_tags() {
        return service_tags;
    }

    public void setService_tags(List<Integer> service_tags) {
        this.service_tags = service_tags;
    }

    /**
     * Holds a nested object of this same type, whose own list fields carry the items; this
     * recursion lets one class serve every level of a reply.
     */
    private PddGoodsEntity goods_detail_response;
    private String goods_name;
    private String goods_thumbnail_url;
    private PddWXInfo we_app_info;

    private boolean has_coupon;
    /**
     * goods_details and goods_list are two distinct lists of the same item type. A reply fills
     * only the key it contains and leaves the other null, so callers must read the list that
     * matches the reply they asked for.
     */
    private List<PddGoodsEntity> goods_details;
    private List<PddGoodsEntity> goods_list;
    private boolean has_mall_coupon;
    private String lgst_txt;
    private String mall_coupon_discount_pct;
    private String mall_coupon_end_time;


    public PddGoodsEntity getLottery_url_response() {
        return lottery_url_response;
    }

    public void setLottery_url_response(PddGoodsEntity lottery_url_response) {
        this.lottery_url_response = lottery_url_response;
    }

    /**
     * Like the other *_response fields, this wrapper is filled only if the reply has a key of
     * exactly this name; otherwise its getter returns null, so check it before reading inner
     * fields such as url_list.
     */
    private PddGoodsEntity lottery_url_response;
    private String mall_coupon_id;

    public String getSales_tip() {
        return sales_tip;
    }

    public void setSales_tip(String sales_tip) {
        this.sales_tip = sales_tip;
    }

    private String mall_coupon_max_discount_amount;
    private String mall_coupon_min_order_amount;
    private String mall_coupon_remain_quantity;
    private String mall_coupon_start_time;
    private String mall_coupon_total_quantity;

    /**
     * list is a third item list beside goods_list and goods_details, bound only to the key list.
     */
    public List<PddGoodsEntity> getList() {
        return list;
    }

    public void setList(List<PddGoodsEntity> list) {
        this.list = list;
    }

    private List<PddGoodsEntity> list;


    /**
     * A reply with an error_response key fills this nested object, whose own error_msg then
     * carries the message. The outer error_msg stays null in that case unless the reply also has a
     * top-level error_msg.
     */
    public PddGoodsEntity getError_response() {
        return error_response;
    }

    public void setError_response(PddGoodsEntity error_response) {
        this.error_response = error_response;
    }

    private PddGoodsEntity error_response;


    private String error_msg;

    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    /**
     * ansFinalMoney and ansUserFeeEntity are camelCase, unlike the snake_case fields. Gson binds
     * them only to keys spelled exactly that way, and callers can also fill them through these
     * setters after parsing.
     */
    public String getAnsFinalMoney() {
        return ansFinalMoney;
    }

    public void setAnsFinalMoney(String ansFinalMoney) {
        this.ansFinalMoney = ansFinalMoney;
    }

    public UserFeeEntity getAnsUserFeeEntity() {
        return ansUserFeeEntity;
    }

    public void setAnsUserFeeEntity(UserFeeEntity ansUserFeeEntity) {
        this.ansUserFeeEntity = ansUserFeeEntity;
    }

    private String ansFinalMoney;
    private UserFeeEntity ansUserFeeEntity;


    private List<PddGoodsEntity> url_list;

    public String getSchema_url() {
        return schema_url;
    }

    public void setSchema_url(String schema_url) {
        this.schema_url = schema_url;
    }

    private String schema_url;

    /**
     * 与 url_list 共用同一字段
     */
    public List<PddGoodsEntity> getResource_list() {
        return url_list;
    }

    /**
     * Gson binds by field, not by accessor, so a JSON key named resource_list does not reach
     * url_list; only the key url_list does, and both getter pairs then see that same list.
     */
    public void setResource_list(List<PddGoodsEntity> url_list) {
        this.url_list = url_list;
    }

    private String we_app_web_view_url;

    public String getWe_app_web_view_url() {
        return we_app_web_view_url;
    }

    public void setWe_app_web_view_url(String we_app_web_view_url) {
        this.we_app_web_view_url = we_app_web_view_url;
    }

    /**
     * Boxed Double rather than double, so a missing width or height stays null, and unboxing it in
     * double arithmetic throws NullPointerException.
     */
    public Double getWidth() {
        return width;
    }

    public void setWidth(Double width) {
        this.width = width;
    }

    private Double width;

    public Double getHeight() {
        return height;
    }

    public void setHeight(Double height) {
        this.height = height;
    }

    private Double height;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    private String img;

    public String getDesc_txt() {
        return desc_txt;
    }

    public void setDesc_txt(String desc_txt) {
        this.desc_txt = desc_txt;
    }

    private String desc_txt;

    public PddGoodsEntity getCms_promotion_url_generate_response() {
        return cms_promotion_url_generate_response;
    }

    public void setCms_promotion_url_generate_response(PddGoodsEntity cms_promotion_url_generate_response) {
        this.cms_promotion_url_generate_response = cms_promotion_url_generate_response;
    }

    private PddGoodsEntity cms_promotion_url_generate_response;


    public PddWXInfo getWe_app_info() {
        return we_app_info;
    }

    public void setWe_app_info(PddWXInfo we_app_info) {
        this.we_app_info = we_app_info;
    }



    /**
     * url, mobile_url and mobile_short_url are three independent Strings; nothing here derives one
     * from another.
     */
    private String mobile_short_url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    private String url;

    public String getMobile_url() {
        return mobile_url;
    }

    public void setMobile_url(String mobile_url) {
        this.mobile_url = mobile_url;
    }

    private String mobile_url;

    public String getMobile_short_url() {
        return mobile_short_url;
    }

    public void setMobile_short_url(String mobile_short_url) {
        this.mobile_short_url = mobile_short_url;
    }

    private String goods_sign;

    public String getZs_duo_id() {
        return zs_duo_id;
    }

    public void setZs_duo_id(String zs_duo_id) {
        this.zs_duo_id = zs_duo_id;
    }

    public String getGoods_sign() {
        return goods_sign;
    }

    public void setGoods_sign(String goods_sign) {
        this.goods_sign = goods_sign;
    }


    /**
     * Reads category_id, a field separate from cat_id, so a reply that uses only cat_id leaves
     * this null.
     */
    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    private String category_id;
    private String category_name;

    public String getList_id() {
        return list_id;
    }

    public void setList_id(String list_id) {
        this.list_id = list_id;
    }

    private String list_id;

    public String getMin_group_price() {
        return min_group_price;
    }

    public void setMin_group_price(String min_group_price) {
        this.min_group_price = min_group_price;
    }

    public PddGoodsEntity getResource_url_response() {
        return resource_url_response;
    }

    public void setResource_url_response(PddGoodsEntity resource_url_response) {
        this.resource_url_response = resource_url_response;
    }

    private PddGoodsEntity resource_url_response;

    /**
     * video_urls has a getter but no setter in this class, so it is filled only by reflective
     * binding such as Gson's; otherwise it stays null.
     */
    public List<String> getVideo_urls() {
        return video_urls;
    }


    private List<String> video_urls;


    private PddGoodsEntity goods_promotion_url_generate_response;

    public String getPromotion_rate() {
        return promotion_rate;
    }

    public void setPromotion_rate(String promotion_rate) {
        this.promotion_rate = promotion_rate;
    }

    public String getMin_normal_price() {
        return min_normal_price;
    }

    public void setMin_normal_price(String min_normal_price) {
        this.min_normal_price = min_normal_price;
    }


    /**
     * min_group_price is one of the Strings buildNeedParm copies; GoodsDetailsBean below reads the
     * same key as int.
     */
    private String min_group_price;

    public String getPredict_promotion_rate() {
        return predict_promotion_rate;
    }

    public void setPredict_promotion_rate(String predict_promotion_rate) {
        this.predict_promotion_rate = predict_promotion_rate;
    }

    public List<PddGoodsEntity> getGoods_details() {
        return goods_details;
    }

    public void setGoods_details(List<PddGoodsEntity> goods_details) {
        this.goods_details = goods_details;
    }

    public List<PddGoodsEntity> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(List<PddGoodsEntity> goods_list) {
        this.goods_list = goods_list;
    }


    public List<PddGoodsEntity> getGoods_promotion_url_list() {
        return goods_promotion_url_list;
    }

    public void setGoods_promotion_url_list(List<PddGoodsEntity> goods_promotion_url_list) {
        this.goods_promotion_url_list = goods_promotion_url_list;
    }

    /**
     * goods_promotion_url_list and url_list are distinct lists, so items a reply sends under one
     * key are not visible through the other's getters.
     */
    private List<PddGoodsEntity> goods_promotion_url_list;

    /**
     * Returns goods_desc, the same value as getGoods_desc. No separate field or setter stands
     * behind this name, so setGoods_desc changes what this returns.
     */
    public String getGuildText() {
        return goods_desc;
    }

    public void setGoods_promotion_url_generate_response(PddGoodsEntity goods_promotion_url_generate_response) {
        this.goods_promotion_url_generate_response = goods_promotion_url_generate_response;
    }

    public PddGoodsEntity getGoods_promotion_url_generate_response() {
        return goods_promotion_url_generate_response;
    }

    public PddGoodsEntity getGoods_detail_response() {
        return goods_detail_response;
    }

    public void setGoods_detail_response(PddGoodsEntity goods_detail_response) {
        this.goods_detail_response = goods_detail_response;
    }

    public List<Integer> getOpt_ids() {
        return opt_ids;
    }

    public void setOpt_ids(List<Integer> opt_ids) {
        this.opt_ids = opt_ids;
    }

    public boolean isOnly_scene_auth() {
        return only_scene_auth;
    }

    public void setOnly_scene_auth(boolean only_scene_auth) {
        this.only_scene_auth = only_scene_auth;
    }

    /**
     * opt_ids is a list of Integer values, while opt_id below is a single String; the two are
     * filled independently.
     */
    private List<Integer> opt_ids;

    public String getOpt_id() {
        return opt_id;
    }

    public void setOpt_id(String opt_id) {
        this.opt_id = opt_id;
    }

    private String opt_id;

    public String getOpt_name() {
        return opt_name;
    }

    public void setOpt_name(String opt_name) {
        this.opt_name = opt_name;
    }

    private String opt_name;

    public String getPlan_type() {
        return plan_type;
    }

    public void setPlan_type(String plan_type) {
        this.plan_type = plan_type;
    }

    private String plan_type;

    public String getCat_id() {
        return cat_id;
    }

    public List<PddGoodsEntity> getUrl_list() {
        return url_list;
    }

    public void setUrl_list(List<PddGoodsEntity> url_list) {
        this.url_list = url_list;
    }

    /**
     * only_scene_auth is primitive, so it reads false when the reply omits it.
     */
    private boolean only_scene_auth;
    /**
     * Returns unified_tags as a plain Object. For an untyped field Gson stores a String, Double,
     * Boolean, List or map depending on the JSON value, so callers must check the runtime type
     * before casting. No setter exists for it.
     */
    public Object getUnified_tags() {
        return unified_tags;
    }

    private String serv_txt;

    /**
     * single_url_list holds one nested object, as does multi_url_list. If a reply sends an array
     * under either key, Gson fails with JsonSyntaxException because the declared type is an
     * object.
     */
    public PddGoodsEntity getSingle_url_list() {
        return single_url_list;
    }

    public void setSingle_url_list(PddGoodsEntity single_url_list) {
        this.single_url_list = single_url_list;
    }

    public PddGoodsEntity getMulti_url_list() {
        return multi_url_list;
    }

    public void setMulti_url_list(PddGoodsEntity multi_url_list) {
        this.multi_url_list = multi_url_list;
    }

    public PddGoodsEntity getRp_promotion_url_generate_response() {
        return rp_promotion_url_generate_response;
    }

    public void setRp_promotion_url_generate_response(PddGoodsEntity rp_promotion_url_generate_response) {
        this.rp_promotion_url_generate_response = rp_promotion_url_generate_response;
    }

    private PddGoodsEntity rp_promotion_url_generate_response;
    private PddGoodsEntity single_url_list;
    private PddGoodsEntity multi_url_list;
    private String promotion_rate;
    private String min_normal_price;
    private String predict_promotion_rate;
    private List<Integer> service_tags;

    public PddGoodsEntity getGoods_search_response() {
        return goods_search_response;
    }

    public String getMerchant_type() {
        return merchant_type;
    }

    public void setMerchant_type(String merchant_type) {
        this.merchant_type = merchant_type;
    }

    /**
     * top_goods_list_get_response and goods_search_response are separate wrappers of the same
     * type, each filled only from its own key.
     */
    private PddGoodsEntity top_goods_list_get_response;
    private String merchant_type;

    public PddGoodsEntity getTop_goods_list_get_response() {
        return top_goods_list_get_response;
    }

    public void setTop_goods_list_get_response(PddGoodsEntity top_goods_list_get_response) {
        this.top_goods_list_get_response = top_goods_list_get_response;
    }

    public void setGoods_search_response(PddGoodsEntity goods_search_response) {
        this.goods_search_response = goods_search_response;
    }

    private PddGoodsEntity goods_search_response;

    public PddGoodsEntity getGoods_basic_detail_response() {
        return goods_basic_detail_response;
    }

    public void setGoods_basic_detail_response(PddGoodsEntity goods_basic_detail_response) {
        this.goods_basic_detail_response = goods_basic_detail_response;
    }

    private PddGoodsEntity goods_basic_detail_response;

    private Object unified_tags;


    /**
     * Gallery images are a list of String URLs; goods_image_url and goods_thumbnail_url are
     * separate single values that this list does not affect.
     */
    public List<String> getGoods_gallery_urls() {
        return goods_gallery_urls;
    }

    public void setGoods_gallery_urls(List<String> goods_gallery_urls) {
        this.goods_gallery_urls = goods_gallery_urls;
    }

    private List<String> goods_gallery_urls;


    public String getSearch_id() {
        return search_id;
    }

    public void setSearch_id(String search_id) {
        this.search_id = search_id;
    }

    private String search_id;

    public String getServ_txt() {
        return serv_txt;
    }

    public void setServ_txt(String serv_txt) {
        this.serv_txt = serv_txt;
    }

    public String getMall_id() {
        return mall_id;
    }

    public void setMall_id(String mall_id) {
        this.mall_id = mall_id;
    }

    public String getMall_name() {
        return mall_name;
    }

    public void setMall_name(String mall_name) {
        this.mall_name = mall_name;
    }
    private String sales_tip;
    /**
     * Second name for unified_tags, returning the same Object as getUnified_tags, with the same
     * runtime types to check before casting.
     */
    public Object getSpecialText() {
        return unified_tags;
    }

    public String getMall_img_url() {
        return mall_img_url;
    }

    public void setMall_img_url(String mall_img_url) {
        this.mall_img_url = mall_img_url;
    }

    public String getMall_cps() {
        return mall_cps;
    }

    public void setMall_cps(String mall_cps) {
        this.mall_cps = mall_cps;
    }

    /**
     * mall_cps and mall_id are Strings here but int in GoodsDetailsBean below. The same reply can
     * be read by both classes only if those values are whole numbers no larger than 2147483647.
     */
    private String mall_img_url;
    private String mall_id;
    private String mall_name;
    private String mall_cps;

    /**
     * Always returns null; none of the image fields of this class is passed to the banner through
     * this method.
     */
    @Override
    public Object getXBannerUrl() {
        return null;
    }

    /**
     * Query values for a request. Every field except with_coupon is a String, so a number such as
     * a limit is set as text, for example setLimit("20"), and a field left unset stays null.
     */
    public static class param extends RequestParams{

        /**
         * 分类id
         */
        private String cat_id;
        /**
         * 搜索关键词
         */
        private String keyword;
        /**
         * 限制结果数量
         */
        private String limit;
        /**
         * 商品偏移量
         */
        private String offset;
        /**
         * 排序方式
         */
        private String sort_type;
        /**
         * 是否要券，true表示要券，false表示无要求
         */
        private boolean with_coupon;
        /**
         * goodsId and goodsSign are camelCase while the batch fields are snake_case. Each is its
         * own field, so a value set on goodsId does not appear in goods_id_list.
         */
        private String goodsId;
        private String goodsSign;
        /*
         * 默认 "1"
         * */
        private String generateWeApp = "1";

        /* 批量查询的商品id */
        private String goods_id_list;
        /**
         * goods_sign_list is a single String, not a List, so several signs go in as one String in
         * whatever joined form the request expects.
         */
        private String goods_sign_list;
        private String list_id;
        private String resource_type;
        /**
         * pageIndex and pageSize are paging values separate from limit and offset; setting one
         * pair does not change the other.
         */
        private String pageIndex;
        private String pageSize;
        private String channel_type;

        private String content;

        public String getCat_id() {
            return cat_id;
        }

        public void setCat_id(String cat_id) {
            this.cat_id = cat_id;
        }

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public String getLimit() {
            return limit;
        }

        public void setLimit(String limit) {
            this.limit = limit;
        }

        public String getOffset() {
            return offset;
        }

        public void setOffset(String offset) {
            this.offset = offset;
        }

        public String getSort_type() {
            return sort_type;
        }

        public void setSort_type(String sort_type) {
            this.sort_type = sort_type;
        }

        /**
         * with_coupon is a primitive boolean, so a new param starts with false.
         */
        public boolean isWith_coupon() {
            return with_coupon;
        }

        public void setWith_coupon(boolean with_coupon) {
            this.with_coupon = with_coupon;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsSign() {
            return goodsSign;
        }

        public void setGoodsSign(String goodsSign) {
            this.goodsSign = goodsSign;
        }

        /**
         * Returns "1" until setGenerateWeApp is called; passing null there makes this return null
         * rather than restoring "1".
         */
        public String getGenerateWeApp() {
            return generateWeApp;
        }

        public void setGenerateWeApp(String generateWeApp) {
            this.generateWeApp = generateWeApp;
        }

        public String getGoods_id_list() {
            return goods_id_list;
        }

        public void setGoods_id_list(String goods_id_list) {
            this.goods_id_list = goods_id_list;
        }

        public String getGoods_sign_list() {
            return goods_sign_list;
        }

        public void setGoods_sign_list(String goods_sign_list) {
            this.goods_sign_list = goods_sign_list;
        }

        public String getList_id() {
            return list_id;
        }

        public void setList_id(String list_id) {
            this.list_id = list_id;
        }

        public String getResource_type() {
            return resource_type;
        }

        public void setResource_type(String resource_type) {
            this.resource_type = resource_type;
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

        public String getChannel_type() {
            return channel_type;
        }

        public void setChannel_type(String channel_type) {
            this.channel_type = channel_type;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
    /**
     * The list request of a category page; its with_coupon is the one of param, so that Gson
     * serializes a single field of that name.
     */
    public static class param1 extends param{
    }
    /**
     * Holds goods_details as a public field of PddGoodsEntity items, not of the GoodsDetailsBean
     * type nested inside it. That nested class is used only where code names it directly.
     */
    public static class GoodsDetailResponseBean {

        public List<PddGoodsEntity> goods_details;
        /**
         * Typed form of a goods item: each field carries an X suffix and a SerializedName with the
         * JSON key. Gson therefore reads coupon_discount into coupon_discountX, and numeric keys
         * land in int or long instead of String.
         */
        public static class GoodsDetailsBean {

            @SerializedName("category_id")
            private int category_idX;
            @SerializedName("category_name")
            private String category_nameX;
            /**
             * For this int field Gson accepts 1500 or the text "1500". A fractional value such as
             * 12.5, non-numeric text or a value above 2147483647 makes the parse throw
             * JsonSyntaxException, and a missing key leaves 0.
             */
            @SerializedName("coupon_discount")
            private int coupon_discountX;
            /**
             * Coupon times are int here while the outer class keeps them as Strings; a time value
             * fits only if it is a whole number no larger than 2147483647.
             */
            @SerializedName("coupon_end_time")
            private int coupon_end_timeX;
            @SerializedName("coupon_min_order_amount")
            private int coupon_min_order_amountX;
            @SerializedName("coupon_remain_quantity")
            private int coupon_remain_quantityX;
            @SerializedName("coupon_start_time")
            private int coupon_start_timeX;
            @SerializedName("coupon_total_quantity")
            private int coupon_total_quantityX;
            @SerializedName("desc_txt")
            private String desc_txtX;
            @SerializedName("goods_desc")
            private String goods_descX;
            /**
             * goods_idX is the only long among these numeric fields, so ids up to
             * 9223372036854775807 fit. Copying it into the outer goods_id needs a conversion such
             * as String.valueOf.
             */
            @SerializedName("goods_id")
            private long goods_idX;
            @SerializedName("goods_image_url")
            private String goods_image_urlX;
            @SerializedName("goods_name")
            private String goods_nameX;
            @SerializedName("goods_thumbnail_url")
            private String goods_thumbnail_urlX;
            /**
             * Primitive flags here also read false when the key is missing.
             */
            @SerializedName("has_coupon")
            private boolean has_couponX;
            @SerializedName("has_mall_coupon")
            private boolean has_mall_couponX;
            @SerializedName("lgst_txt")
            private String lgst_txtX;

            /**
             * These getters and setters only read and write the X fields; none converts to or from
             * the String fields of PddGoodsEntity.
             */
            public int getCategory_idX() {
                return category_idX;
            }

            public void setCategory_idX(int category_idX) {
                this.category_idX = category_idX;
            }

            public String getCategory_nameX() {
                return category_nameX;
            }

            public void setCategory_nameX(String category_nameX) {
                this.category_nameX = category_nameX;
            }

            public int getCoupon_discountX() {
                return coupon_discountX;
            }

            public void setCoupon_discountX(int coupon_discountX) {
                this.coupon_discountX = coupon_discountX;
            }

            public int getCoupon_end_timeX() {
                return coupon_end_timeX;
            }

            public void setCoupon_end_timeX(int coupon_end_timeX) {
                this.coupon_end_timeX = coupon_end_timeX;
            }

            public int getCoupon_min_order_amountX() {
                return coupon_min_order_amountX;
            }

            public void setCoupon_min_order_amountX(int coupon_min_order_amountX) {
                this.coupon_min_order_amountX = coupon_min_order_amountX;
            }

            public int getCoupon_remain_quantityX() {
                return coupon_remain_quantityX;
            }

            public void setCoupon_remain_quantityX(int coupon_remain_quantityX) {
                this.coupon_remain_quantityX = coupon_remain_quantityX;
            }

            public int getCoupon_start_timeX() {
                return coupon_start_timeX;
            }

            public void setCoupon_start_timeX(int coupon_start_timeX) {
                this.coupon_start_timeX = coupon_start_timeX;
            }

            public int getCoupon_total_quantityX() {
                return coupon_total_quantityX;
            }

            public void setCoupon_total_quantityX(int coupon_total_quantityX) {
                this.coupon_total_quantityX = coupon_total_quantityX;
            }

            public String getDesc_txtX() {
                return desc_txtX;
            }

            public void setDesc_txtX(String desc_txtX) {
                this.desc_txtX = desc_txtX;
            }

            public String getGoods_descX() {
                return goods_descX;
            }

            public void setGoods_descX(String goods_descX) {
                this.goods_descX = goods_descX;
            }

            public long getGoods_idX() {
                return goods_idX;
            }

            public void setGoods_idX(long goods_idX) {
                this.goods_idX = goods_idX;
            }

            public String getGoods_image_urlX() {
                return goods_image_urlX;
            }

            public void setGoods_image_urlX(String goods_image_urlX) {
                this.goods_image_urlX = goods_image_urlX;
            }

            public String getGoods_nameX() {
                return goods_nameX;
            }

            public void setGoods_nameX(String goods_nameX) {
                this.goods_nameX = goods_nameX;
            }

            public String getGoods_thumbnail_urlX() {
                return goods_thumbnail_urlX;
            }

            public void setGoods_thumbnail_urlX(String goods_thumbnail_urlX) {
                this.goods_thumbnail_urlX = goods_thumbnail_urlX;
            }

            public boolean isHas_couponX() {
                return has_couponX;
            }

            public void setHas_couponX(boolean has_couponX) {
                this.has_couponX = has_couponX;
            }

            public boolean isHas_mall_couponX() {
                return has_mall_couponX;
            }

            public void setHas_mall_couponX(boolean has_mall_couponX) {
                this.has_mall_couponX = has_mall_couponX;
            }

            public String getLgst_txtX() {
                return lgst_txtX;
            }

            public void setLgst_txtX(String lgst_txtX) {
                this.lgst_txtX = lgst_txtX;
            }

            public int getMall_coupon_discount_pctX() {
                return mall_coupon_discount_pctX;
            }

            public void setMall_coupon_discount_pctX(int mall_coupon_discount_pctX) {
                this.mall_coupon_discount_pctX = mall_coupon_discount_pctX;
            }

            public int getMall_coupon_end_timeX() {
                return mall_coupon_end_timeX;
            }

            public void setMall_coupon_end_timeX(int mall_coupon_end_timeX) {
                this.mall_coupon_end_timeX = mall_coupon_end_timeX;
            }

            public int getMall_coupon_max_discount_amountX() {
                return mall_coupon_max_discount_amountX;
            }

            public void setMall_coupon_max_discount_amountX(int mall_coupon_max_discount_amountX) {
                this.mall_coupon_max_discount_amountX = mall_coupon_max_discount_amountX;
            }

            public int getMall_coupon_min_order_amountX() {
                return mall_coupon_min_order_amountX;
            }

            public void setMall_coupon_min_order_amountX(int mall_coupon_min_order_amountX) {
                this.mall_coupon_min_order_amountX = mall_coupon_min_order_amountX;
            }

            public int getMall_coupon_remain_quantityX() {
                return mall_coupon_remain_quantityX;
            }

            public void setMall_coupon_remain_quantityX(int mall_coupon_remain_quantityX) {
                this.mall_coupon_remain_quantityX = mall_coupon_remain_quantityX;
            }

            public int getMall_coupon_start_timeX() {
                return mall_coupon_start_timeX;
            }

            public void setMall_coupon_start_timeX(int mall_coupon_start_timeX) {
                this.mall_coupon_start_timeX = mall_coupon_start_timeX;
            }

            public int getMall_coupon_total_quantityX() {
                return mall_coupon_total_quantityX;
            }

            public void setMall_coupon_total_quantityX(int mall_coupon_total_quantityX) {
                this.mall_coupon_total_quantityX = mall_coupon_total_quantityX;
            }

            public int getMall_cpsX() {
                return mall_cpsX;
            }

            public void setMall_cpsX(int mall_cpsX) {
                this.mall_cpsX = mall_cpsX;
            }

            public int getMall_idX() {
                return mall_idX;
            }

            public void setMall_idX(int mall_idX) {
                this.mall_idX = mall_idX;
            }

            public String getMall_nameX() {
                return mall_nameX;
            }

            public void setMall_nameX(String mall_nameX) {
                this.mall_nameX = mall_nameX;
            }

            public int getMerchant_typeX() {
                return merchant_typeX;
            }

            public void setMerchant_typeX(int merchant_typeX) {
                this.merchant_typeX = merchant_typeX;
            }

            /**
             * An integer reply such as 990 reads here as the int 990, while the outer class stores
             * the same value as "990".
             */
            public int getMin_group_priceX() {
                return min_group_priceX;
            }

            public void setMin_group_priceX(int min_group_priceX) {
                this.min_group_priceX = min_group_priceX;
            }

            public int getMin_normal_priceX() {
                return min_normal_priceX;
            }

            public void setMin_normal_priceX(int min_normal_priceX) {
                this.min_normal_priceX = min_normal_priceX;
            }

            public boolean isOnly_scene_authX() {
                return only_scene_authX;
            }

            public void setOnly_scene_authX(boolean only_scene_authX) {
                this.only_scene_authX = only_scene_authX;
            }

            public int getOpt_idX() {
                return opt_idX;
            }

            public void setOpt_idX(int opt_idX) {
                this.opt_idX = opt_idX;
            }

            public String getOpt_nameX() {
                return opt_nameX;
            }

            public void setOpt_nameX(String opt_nameX) {
                this.opt_nameX = opt_nameX;
            }

            public int getPlan_typeX() {
                return plan_typeX;
            }

            public void setPlan_typeX(int plan_typeX) {
                this.plan_typeX = plan_typeX;
            }

            public int getPredict_promotion_rateX() {
                return predict_promotion_rateX;
            }

            public void setPredict_promotion_rateX(int predict_promotion_rateX) {
                this.predict_promotion_rateX = predict_promotion_rateX;
            }

            public int getPromotion_rateX() {
                return promotion_rateX;
            }

            public void setPromotion_rateX(int promotion_rateX) {
                this.promotion_rateX = promotion_rateX;
            }

            public String getSales_tipX() {
                return sales_tipX;
            }

            public void setSales_tipX(String sales_tipX) {
                this.sales_tipX = sales_tipX;
            }

            public String getServ_txtX() {
                return serv_txtX;
            }

            public void setServ_txtX(String serv_txtX) {
                this.serv_txtX = serv_txtX;
            }

            public int getZs_duo_idX() {
                return zs_duo_idX;
            }

            public void setZs_duo_idX(int zs_duo_idX) {
                this.zs_duo_idX = zs_duo_idX;
            }

            /**
             * Fields declared after their accessors still bind normally, since Gson reads declared
             * fields wherever they sit in the class.
             */
            @SerializedName("cat_ids")
            private List<Integer> cat_idsX;
            @SerializedName("mall_coupon_discount_pct")
            private int mall_coupon_discount_pctX;
            @SerializedName("mall_coupon_end_time")
            private int mall_coupon_end_timeX;
            @SerializedName("mall_coupon_max_discount_amount")
            private int mall_coupon_max_discount_amountX;
            @SerializedName("mall_coupon_min_order_amount")
            private int mall_coupon_min_order_amountX;
            @SerializedName("mall_coupon_remain_quantity")
            private int mall_coupon_remain_quantityX;
            @SerializedName("mall_coupon_start_time")
            private int mall_coupon_start_timeX;
            @SerializedName("mall_coupon_total_quantity")
            private int mall_coupon_total_quantityX;
            @SerializedName("mall_cps")
            private int mall_cpsX;
            @SerializedName("min_normal_price")
            private int min_normal_priceX;
            @SerializedName("plan_type")
            private int plan_typeX;
            @SerializedName("predict_promotion_rate")
            private int predict_promotion_rateX;
            @SerializedName("promotion_rate")
            private int promotion_rateX;
            @SerializedName("zs_duo_id")
            private int zs_duo_idX;
            @SerializedName("merchant_type")
            private int merchant_typeX;
            @SerializedName("min_group_price")
            private int min_group_priceX;
            @SerializedName("opt_id")
            private int opt_idX;
            @SerializedName("opt_name")
            private String opt_nameX;
            @SerializedName("sales_tip")
            private String sales_tipX;
            @SerializedName("serv_txt")
            private String serv_txtX;
            @SerializedName("only_scene_auth")
            private boolean only_scene_authX;
            @SerializedName("service_tags")
            private List<Integer> service_tagsX;
            /**
             * video_urls alone has no SerializedName and no X suffix, so Gson binds it by its own
             * name. Its List<?> type leaves the element type open, so strings arrive as String and
             * objects as maps.
             */
            private List<?> video_urls;
            @SerializedName("goods_gallery_urls")
            private List<String> goods_gallery_urlsX;
            @SerializedName("opt_ids")
            private List<Integer> opt_idsX;
            /**
             * mall_idX is int, so an id above 2147483647 fails the whole parse with
             * JsonSyntaxException, not just this field.
             */
            @SerializedName("mall_id")
            private int mall_idX;
            @SerializedName("mall_name")
            private String mall_nameX;

            public List<Integer> getCat_idsX() {
                return cat_idsX;
            }

            public void setCat_idsX(List<Integer> cat_idsX) {
                this.cat_idsX = cat_idsX;
            }

            public List<String> getGoods_gallery_urlsX() {
                return goods_gallery_urlsX;
            }

            public void setGoods_gallery_urlsX(List<String> goods_gallery_urlsX) {
                this.goods_gallery_urlsX = goods_gallery_urlsX;
            }

            public List<Integer> getOpt_idsX() {
                return opt_idsX;
            }

            public void setOpt_idsX(List<Integer> opt_idsX) {
                this.opt_idsX = opt_idsX;
            }

            public List<Integer> getService_tagsX() {
                return service_tagsX;
            }

            public void setService_tagsX(List<Integer> service_tagsX) {
                this.service_tagsX = service_tagsX;
            }

            /**
             * Returns the wildcard list as stored. Unlike the outer class's List<String>, nothing
             * fixes the element type, so callers must check each element's type before casting.
             */
            public List<?> getVideo_urls() {
                return video_urls;
            }

            public void setVideo_urls(List<?> video_urls) {
                this.video_urls = video_urls;
            }
        }
    }
}
