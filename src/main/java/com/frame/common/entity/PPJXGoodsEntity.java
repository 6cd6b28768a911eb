/*
 * Carries one goods record and, through its four self-typed list fields (data, items, item,
 * subjectitems), whole groups of such records, so one class can serve both as a list element and
 * as the wrapper around a list. Every accessor stores or returns its field unchanged, with no
 * parsing, defaulting or checks, so each field is null until set. Prices, sales counts, rates and
 * times all stay as text, and callers convert them. The nested param class holds min_id, brandcat
 * and pageSize on top of RequestParams. The accessors may be called in any order.
 */
package com.frame.common.entity;

import com.frame.core.entity.RequestParams;

import java.io.Serializable;
import java.util.List;

/**
 * The nested lists hold this same type, so a record can nest to any depth, and each level has the
 * same fields.
 */
public class PPJXGoodsEntity implements Serializable{
	private String id;
	private String brand_name;
	private String fq_brand_name;
	private String tb_brand_name;
	private String brand_id;
	private String brandcat;
	private String itemid;
	private String itemtitle;
	private String itemshorttitle;
	private String xid;
	private String itempic;
	/**
	 * Both prices are held as strings, and nothing here checks that either one is numeric or that
	 * itemendprice is at most itemprice.
	 */
	private String itemprice;
	private String itemendprice;
	/**
	 * itemsale and itemsale2 are two independent fields, so setting one leaves the other
	 * unchanged.
	 */
	private String itemsale;
	private String shopname;
	private String shopid;
	private String itemdesc;
	private String discount;
	private String couponurl;
	private String couponendtime;
	private String couponexplain;
	private String couponstarttime;
	private String shoptype;
	private String itemsale2;
	/**
	 * The presale fields are read and written by the accessors near the end of the class and stay
	 * null for goods that never had them set.
	 */
	private String presale_discount_fee_text;
	private String presale_tail_start_time;
	private String presale_tail_end_time;
	private String presale_end_time;
	private String presale_start_time;
	private String couponmoney;

	/**
	 * min_id is declared further down, and Java resolves fields regardless of their order. This
	 * field is separate from param.min_id, so any copying between a request and a record has to be
	 * done by the caller.
	 */
	public String getMin_id() {
		return min_id;
	}


	public void setMin_id(String min_id) {
		this.min_id = min_id;
	}

	private String deposit;
	private String deposit_deduct;

	private String min_id;

	// Guide text is served from the item description
	public String getGuildText() {
		// No field or setter exists for guide text, so setItemdesc is the only way to change what
		// this returns, and a null description gives null here.
		return itemdesc;
	}

	private String userid;

	public String getCouponstarttime() {
		return couponstarttime;
	}

	public void setCouponstarttime(String couponstarttime) {
		this.couponstarttime = couponstarttime;
	}

	public String getCouponurl() {
		return couponurl;
	}

	public void setCouponurl(String couponurl) {
		this.couponurl = couponurl;
	}

	public String getCouponexplain() {
		return couponexplain;
	}

	/**
	 * The three logo fields are distinct values, and none is derived from another.
	 */
	public String getBrand_logo() {
		return brand_logo;
	}

	public void setBrand_logo(String brand_logo) {
		this.brand_logo = brand_logo;
	}

	public String getRounded_logo() {
		return rounded_logo;
	}

	public void setRounded_logo(String rounded_logo) {
		this.rounded_logo = rounded_logo;
	}

	public String getInside_logo() {
		return inside_logo;
	}

	public void setInside_logo(String inside_logo) {
		this.inside_logo = inside_logo;
	}

	private String brand_logo;
	private String rounded_logo;
	private String inside_logo;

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

	public void setCouponexplain(String couponexplain) {
		this.couponexplain = couponexplain;
	}
	public String getTktype() {
		return tktype;
	}

	public void setTktype(String tktype) {
		this.tktype = tktype;
	}

	/**
	 * tktype is a plain string, and no set of allowed values is checked here.
	 */
	private String tktype;

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}



	/**
	 * The getter hands back the stored list itself, so changes made through it show up in this
	 * record. The list stays null until setData is called.
	 */
	private List<PPJXGoodsEntity> data;

	public List<PPJXGoodsEntity> getData() {
		return data;
	}

	public void setData(List<PPJXGoodsEntity> data) {
		this.data = data;
	}

	public String getBrand_name() {
		return brand_name;
	}

	public void setBrand_name(String brand_name) {
		this.brand_name = brand_name;
	}

	public String getFq_brand_name() {
		return fq_brand_name;
	}

	public void setFq_brand_name(String fq_brand_name) {
		this.fq_brand_name = fq_brand_name;
	}

	public String getTb_brand_name() {
		return tb_brand_name;
	}

	public void setTb_brand_name(String tb_brand_name) {
		this.tb_brand_name = tb_brand_name;
	}

	public String getBrandcat() {
		return brandcat;
	}

	public void setBrandcat(String brandcat) {
		this.brandcat = brandcat;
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

	public String getItemshorttitle() {
		return itemshorttitle;
	}

	public void setItemshorttitle(String itemshorttitle) {
		this.itemshorttitle = itemshorttitle;
	}

	public String getXid() {
		return xid;
	}

	public void setXid(String xid) {
		this.xid = xid;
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

	public String getItemendprice() {
		return itemendprice;
	}

	public void setItemendprice(String itemendprice) {
		this.itemendprice = itemendprice;
	}

	public String getItemsale() {
		return itemsale;
	}

	public void setItemsale(String itemsale) {
		this.itemsale = itemsale;
	}

	public String getShopname() {
		return shopname;
	}

	public void setShopname(String shopname) {
		this.shopname = shopname;
	}

	public String getShopid() {
		return shopid;
	}

	public void setShopid(String shopid) {
		this.shopid = shopid;
	}

	public String getItemdesc() {
		return itemdesc;
	}

	public void setItemdesc(String itemdesc) {
		this.itemdesc = itemdesc;
	}

	public String getDiscount() {
		return discount;
	}

	public void setDiscount(String discount) {
		this.discount = discount;
	}

	public String getShoptype() {
		return shoptype;
	}

	public void setShoptype(String shoptype) {
		this.shoptype = shoptype;
	}

	public String getItemsale2() {
		return itemsale2;
	}

	public void setItemsale2(String itemsale2) {
		this.itemsale2 = itemsale2;
	}

	/**
	 * itempic_copy is not kept in step with itempic, so setItempic leaves it as it was.
	 */
	public String getItempic_copy() {
		return itempic_copy;
	}

	public void setItempic_copy(String itempic_copy) {
		this.itempic_copy = itempic_copy;
	}

	private String itempic_copy;

	public String getBrand_id() {
		return brand_id;
	}

	public void setBrand_id(String brand_id) {
		this.brand_id = brand_id;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	/**
	 * The class is static, so it can be built without an outer record. pageSize is a string, so
	 * any number formatting or range check is up to the code that reads it.
	 */
	public static class param extends RequestParams {
		public String getMin_id() {
			return min_id;
		}

		public void setMin_id(String min_id) {
			this.min_id = min_id;
		}

		private String min_id;

		public String getBrandcat() {
			return brandcat;
		}

		public void setBrandcat(String brandcat) {
			this.brandcat = brandcat;
		}

		private String brandcat;

		public String getPageSize() {
			return pageSize;
		}

		public void setPageSize(String pageSize) {
			this.pageSize = pageSize;
		}

		private String pageSize;
	}
	/**
	 * items, item and subjectitems are three more separate lists like data. Each stays null until
	 * its own setter is called, and each is returned without copying.
	 */
	private List<PPJXGoodsEntity> items;

	public List<PPJXGoodsEntity> getSubjectitems() {
		return subjectitems;
	}

	public void setSubjectitems(List<PPJXGoodsEntity> subjectitems) {
		this.subjectitems = subjectitems;
	}

	private List<PPJXGoodsEntity> subjectitems;
	public List<PPJXGoodsEntity> getItems() {
		return items;
	}

	public void setItems(List<PPJXGoodsEntity> items) {
		this.items = items;
	}

	public List<PPJXGoodsEntity> getItem() {
		return item;
	}

	public void setItem(List<PPJXGoodsEntity> item) {
		this.item = item;
	}

	private List<PPJXGoodsEntity> item;

	public String getGeneral_index() {
		return general_index;
	}

	public void setGeneral_index(String general_index) {
		this.general_index = general_index;
	}

	public String getTkrates() {
		return tkrates;
	}

	public void setTkrates(String tkrates) {
		this.tkrates = tkrates;
	}

	/**
	 * general_index, tkrates, tkmoney and todaysale are text as well, so rates and money amounts
	 * need parsing before any arithmetic.
	 */
	private String general_index;
	private String tkrates;

	public String getTodaysale() {
		return todaysale;
	}

	public void setTodaysale(String todaysale) {
		this.todaysale = todaysale;
	}

	public String getTkmoney() {
		return tkmoney;
	}

	public void setTkmoney(String tkmoney) {
		this.tkmoney = tkmoney;
	}

	private String tkmoney;
	private String todaysale;

	private String introduce;

	public String getIntroduce() {
		return introduce;
	}

	public void setIntroduce(String introduce) {
		this.introduce = introduce;
	}

	public String getSellernick() {
		return sellernick;
	}

	public void setSellernick(String sellernick) {
		this.sellernick = sellernick;
	}

	private String sellernick;

	/**
	 * The field is typed as Object, so it can hold any value, such as a string or a nested
	 * structure. Callers must check its type before casting.
	 */
	public Object getSpecialText() {
		return specialText;
	}

	public void setSpecialText(Object specialText) {

		this.specialText = specialText;
	}

	private Object specialText;


	public String getSon_category() {
		return son_category;
	}

	public void setSon_category(String son_category) {
		this.son_category = son_category;
	}

	private String son_category;

	public String getActivity_type() {
		return activity_type;
	}

	public void setActivity_type(String activity_type) {
		this.activity_type = activity_type;
	}

	public String getStart_time() {
		return start_time;
	}

	public void setStart_time(String start_time) {
		this.start_time = start_time;
	}

	public String getEnd_time() {
		return end_time;
	}

	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}

	/**
	 * activity_type and its start and end times are separate from the coupon and presale times
	 * above.
	 */
	private String activity_type;
	private String start_time;
	private String end_time;



	//预售
	public String getDeposit() {
		// deposit and deposit_deduct are independent strings, and nothing here computes one from
		// the other or from itemprice.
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

	public String getPresale_discount_fee_text() {
		return presale_discount_fee_text;
	}

	public void setPresale_discount_fee_text(String presale_discount_fee_text) {
		this.presale_discount_fee_text = presale_discount_fee_text;
	}

	public String getPresale_tail_start_time() {
		return presale_tail_start_time;
	}

	public void setPresale_tail_start_time(String presale_tail_start_time) {
		this.presale_tail_start_time = presale_tail_start_time;
	}

	public String getPresale_tail_end_time() {
		return presale_tail_end_time;
	}

	public void setPresale_tail_end_time(String presale_tail_end_time) {
		this.presale_tail_end_time = presale_tail_end_time;
	}

	public String getPresale_end_time() {
		return presale_end_time;
	}

	public void setPresale_end_time(String presale_end_time) {
		this.presale_end_time = presale_end_time;
	}

	public String getPresale_start_time() {
		return presale_start_time;
	}

	public void setPresale_start_time(String presale_start_time) {
		this.presale_start_time = presale_start_time;
	}
}
