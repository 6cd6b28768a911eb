/*
 * Holds one product lookup result whose fields cover several shopping platforms at once, and turns
 * it into a common Goods through one factory method per platform. The outer object mostly supplies
 * the platform type, which falls back to the Taobao name when empty, and the DY sub-type. Most
 * factories read the product from the nested data object of the same class; the SN detail factory
 * goes one level deeper to data.data. Each factory sets pltType, sets searchSuccess only after its
 * null checks pass, copies display fields, and builds a platform entity that MoneyCaltHelper turns
 * into share commission, buy commission and user fee. When the nested data is absent, the factory
 * returns a Goods carrying only its type fields.
 */
package com.frame.common.entity;

import android.text.TextUtils;

import com.frame.common.utils.MoneyCaltHelper;
import com.frame.core.entity.Goods;
import com.frame.core.utils.LocalStringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 通用商品类实体
 *
 */
public class SearchClipbordResultEntity {

    /**
     * 平台类型
     */
    public String type;

    /**
     * 供应商信息
     */
    public WphGoodsEntity.StoreInfoEntity storeInfo;

    /**
     * 拼多多信息
     */
    public PddGoodsEntity goods_detail_response;

    /**
     * 唯品会的 标题
     */
    public String goodsName;
    /**
     * createWphGoodsItem reads these from data: the main picture becomes the icon, vipPrice the
     * current price and discount the coupon price.
     */
    public String goodsMainPicture;
    public String vipPrice;
    public String discount;

    /**
     * createSNGoodsBijiaItem reads these flat SN fields from data and rebuilds a
     * CommodityInfoEntity from them. createSNGoodsItem instead reads the nested commodityInfo.
     */
    public List<SnGoodsEntity.CommodityInfoEntity.PictureUrlEntity> pictureUrl;
    public String commodityPrice;
    public String commodityName;
    public String snPrice;
    public String commodityCode;
    public String supplierCode;
    public SnGoodsEntity.CommodityInfoEntity commodityInfo;
    /**
     * JD-typed commission block. createJdGoodsItem passes it to the JD entity, createSNGoodsItem
     * takes its activity description as guild text, and createKlGoodsItem copies only its
     * commission rate.
     */
    public JdGoodsEntity.CommissionInfoEntity commissionInfo;

    /**
     * 淘宝的
     */
    public String title;
    /**
     * Stored as a long, so when it is absent it reads as 0 and getMonthSales returns "0", never
     * null.
     */
    public long monthSales;
    public String shopName;
    public String materialUrl;
    public String marketPrice;
    public String couponLink;
    public String originalPrice;
    public String bizSceneId;
    public String actualPrice;
    public String mainPic;
    public String sellerId;
    public String goodsId;
    public String couponUrl;
    public Object specialText;
    public String desc;


    /**
     * 拼多多的 post的参数
     */
    private String sales_tip;
    /**
     * These PDD fields are private and reach the factories only through getters.
     * createPddGoodsBijiaItem reads them from data directly, while createPddGoodsItem reads the
     * same names from the goods_details entry.
     */
    private Object unified_tags;
    private String goods_image_url;
    private String goods_name;
    /**
     * Both PDD factories treat min_group_price and coupon_discount as amounts in fen: they divide
     * by 100 or pass them through moneyFenToyuan.
     */
    private String min_group_price;
    public String goods_desc;
    private String goods_sign;
    private String promotion_rate;
    private String mall_id;
    private String mall_name;
    private String coupon_discount;

    /**
     * 抖音独有字段
     */
    private String item_pic;
    /**
     * createDyGoodsItem reads the DY fields straight from data and passes them by position into
     * DYGoodsDetEntityNew.
     */
    private Double comment_score;
    private int comment_num;
    private List<String> douyin_images;
    private String dymoney;
    private String sales;
    private String product_title;
    private String product_id;
    private int shop_id;
    private String shop_name;
    private String end_price;
    private String logistics_info;
    private String price;
    private String view_num;
    private String coupon_price;
    private String dyrates;
    private int kol_num;
    private int order_num;
    private String detail_url;

    /**
     * A non-empty value here, or a non-empty product_id, is enough for createDyGoodsItem to treat
     * the lookup as successful.
     */
    public String authorBuyinId;

    /**
     * Nested result of the same class. The factories read product fields from here, and the outer
     * object mainly supplies type and dyType.
     */
    public SearchClipbordResultEntity data;

    /**
     * Read from the outer object, not from data. The value "2" selects the DY branch that sets
     * only the author id.
     */
    public String dyType;

    /**
     * An empty or null type falls back to the Taobao platform name. Every factory stamps this
     * value onto Goods, so a result with no type is handled as Taobao.
     */
    public String getType() {
        if (TextUtils.isEmpty(type)) {
            return MoneyCaltHelper.Platfroms.TAOBAO.getName();
        } else {
            return type;
        }
    }

    public void setType(String type) {
        this.type = type;
    }

    public WphGoodsEntity.StoreInfoEntity getStoreInfo() {
        return storeInfo;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public PddGoodsEntity getGoods_detail_response() {
        return goods_detail_response;
    }

    public void setGoods_detail_response(PddGoodsEntity goods_detail_response) {
        this.goods_detail_response = goods_detail_response;
    }

    /**
     * The JD getters below return fields declared in the JD block near the end of the class.
     */
    public JdGoodsEntity.PriceInfoEntity getPriceInfo() {
        return priceInfo;
    }

    public void setPriceInfo(JdGoodsEntity.PriceInfoEntity priceInfo) {
        this.priceInfo = priceInfo;
    }

    public JdGoodsEntity.ShopInfoEntity getShopInfo() {
        return shopInfo;
    }

    public void setShopInfo(JdGoodsEntity.ShopInfoEntity shopInfo) {
        this.shopInfo = shopInfo;
    }

    public JdGoodsEntity.ImageInfoEntity getImageInfo() {
        return imageInfo;
    }

    public void setImageInfo(JdGoodsEntity.ImageInfoEntity imageInfo) {
        this.imageInfo = imageInfo;
    }

    public JdGoodsEntity.CouponInfoEntity getCouponInfo() {
        return couponInfo;
    }

    public void setCouponInfo(JdGoodsEntity.CouponInfoEntity couponInfo) {
        this.couponInfo = couponInfo;
    }

    public String getCommissionRate() {
        return commissionRate;
    }

    public void setCommissionRate(String commission_rate) {
        this.commissionRate = commission_rate;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getMin_group_price() {
        return min_group_price;
    }

    public void setMin_group_price(String min_group_price) {
        this.min_group_price = min_group_price;
    }

    public String getCoupon_discount() {
        return coupon_discount;
    }

    public void setCoupon_discount(String coupon_discount) {
        this.coupon_discount = coupon_discount;
    }

    public String getGoods_sign() {
        return goods_sign;
    }

    public void setGoods_sign(String goods_sign) {
        this.goods_sign = goods_sign;
    }

    public String getSales_tip() {
        return sales_tip;
    }

    public void setSales_tip(String sales_tip) {
        this.sales_tip = sales_tip;
    }

    public String getPromotion_rate() {
        return promotion_rate;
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

    public String getGoods_desc() {
        return goods_desc;
    }

    public void setGoods_desc(String goods_desc) {
        this.goods_desc = goods_desc;
    }

    public String getMall_id() {
        return mall_id;
    }

    public String getMall_name() {
        return mall_name;
    }

    public void setMall_name(String mall_name) {
        this.mall_name = mall_name;
    }

    public Object getUnified_tags() {
        return unified_tags;
    }

    public String getItem_pic() {
        return item_pic;
    }

    public Double getComment_score() {
        return comment_score;
    }

    public int getComment_num() {
        return comment_num;
    }

    public List<String> getDouyin_images() {
        return douyin_images;
    }

    public String getDymoney() {
        return dymoney;
    }

    public String getSales() {
        return sales;
    }

    public String getProduct_title() {
        return product_title;
    }

    public String getProduct_id() {
        return product_id;
    }

    public int getShop_id() {
        return shop_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getEnd_price() {
        return end_price;
    }

    public String getLogistics_info() {
        return logistics_info;
    }

    public String getPrice() {
        return price;
    }

    public String getView_num() {
        return view_num;
    }

    public String getCoupon_price() {
        return coupon_price;
    }

    public String getDyrates() {
        return dyrates;
    }

    public int getKol_num() {
        return kol_num;
    }

    public int getOrder_num() {
        return order_num;
    }

    public String getDetail_url() {
        return detail_url;
    }

    public JdGoodsEntity.CommissionInfoEntity getCommissionInfo() {
        return commissionInfo;
    }

    public void setCommissionInfo(JdGoodsEntity.CommissionInfoEntity commissionInfo) {
        this.commissionInfo = commissionInfo;
    }

    public SearchClipbordResultEntity getData() {
        return data;
    }

    public void setData(SearchClipbordResultEntity data) {
        this.data = data;
    }

    public String getAuthor_buyin_id() {
        return authorBuyinId;
    }

    public String getDyType() {
        return dyType;
    }

    public String getActualPrice() {
        return actualPrice;
    }

    public void setActualPrice(String actualPrice) {
        this.actualPrice = actualPrice;
    }

    public String getBizSceneId() {
        return bizSceneId;
    }

    public String getCommodityCode() {
        return commodityCode;
    }

    public SnGoodsEntity.CommodityInfoEntity getCommodityInfo() {
        return commodityInfo;
    }

    public void setCommodityInfo(SnGoodsEntity.CommodityInfoEntity commodityInfo) {
        this.commodityInfo = commodityInfo;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public String getCommodityPrice() {
        return commodityPrice;
    }

    public String getCouponLink() {
        return couponLink;
    }

    public void setCouponLink(String couponLink) {
        this.couponLink = couponLink;
    }

    /**
     * Returns the couponPrice field declared in the Taobao block. createTbGoodsItem uses it both
     * as the displayed coupon and for commission.
     */
    public String getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    public String getCouponUrl() {
        return couponUrl;
    }

    public void setCouponUrl(String couponUrl) {
        this.couponUrl = couponUrl;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public JdPromotionLabelInfoListEntity getDocumentInfo() {
        return documentInfo;
    }

    public void setDocumentInfo(JdPromotionLabelInfoListEntity documentInfo) {
        this.documentInfo = documentInfo;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsMainPicture() {
        return goodsMainPicture;
    }

    public void setGoodsMainPicture(String goodsMainPicture) {
        this.goodsMainPicture = goodsMainPicture;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getInOrderCount30Days() {
        return inOrderCount30Days;
    }

    public void setInOrderCount30Days(String inOrderCount30Days) {
        this.inOrderCount30Days = inOrderCount30Days;
    }

    public String getMainPic() {
        return mainPic;
    }

    public void setMainPic(String mainPic) {
        this.mainPic = mainPic;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public String getMaterialUrl() {
        return materialUrl;
    }

    public void setMaterialUrl(String materialUrl) {
        this.materialUrl = materialUrl;
    }

    /**
     * Converts the long to text, e.g. 1200 becomes "1200". The Taobao, SN and DTK code all pass
     * this string on as sales.
     */
    public String getMonthSales() {
        return String.valueOf(monthSales);
    }

    public void setMonthSales(long monthSales) {
        this.monthSales = monthSales;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public List<SnGoodsEntity.CommodityInfoEntity.PictureUrlEntity> getPictureUrl() {
        return pictureUrl;
    }

    public JdPromotionLabelInfoListEntity getPromotionLabelInfoList() {
        return promotionLabelInfoList;
    }

    public String getSellerId() {
        return sellerId;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getSnPrice() {
        return snPrice;
    }

    public Object getSpecialText() {
        return specialText;
    }

    public void setSpecialText(Object specialText) {
        this.specialText = specialText;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVipPrice() {
        return vipPrice;
    }

    public void setVipPrice(String vipPrice) {
        this.vipPrice = vipPrice;
    }

    /*==========================================   淘宝=================================================*/
    public String couponPrice;
    /**
     * Although it is typed as the JD coupon block, the SN factories also read couponValue,
     * couponUrl, afterCouponPrice and activityDescription through it.
     */
    public JdGoodsEntity.CouponInfoEntity couponInfo;
    /**
     * commission is used only by the WPH factory. commissionRate feeds the WPH, Taobao and SN
     * comparison entities.
     */
    public String commission;
    public String commissionRate;


    /*==========================================   京东=================================================*/
    public JdGoodsEntity.PriceInfoEntity priceInfo;
    /**
     * createJdGoodsItem uses this 30-day order count as the displayed sales.
     */
    public String inOrderCount30Days;
    public JdGoodsEntity.ShopInfoEntity shopInfo;
    public String skuName;
    public JdGoodsEntity.ImageInfoEntity imageInfo;
    /**
     * createJdGoodsItem reads both label blocks after null checks: promotionLabelInfoList gives
     * the promotion label and documentInfo gives the guild text.
     */
    public JdPromotionLabelInfoListEntity promotionLabelInfoList;
    public String skuId;
    public JdPromotionLabelInfoListEntity documentInfo;

    /**
     * KL blocks. createKlGoodsItem counts the lookup as successful only when baseInfo is present,
     * and passes linkInfo and depositInfo unchanged into its commission entity.
     */
    public KlGoodsListEntity baseInfo;
    public KlGoodsListEntity depositInfo;
    public KlGoodsListEntity linkInfo;

    /**
     * DY items take two shapes. Author-only results carry just the author id, and product results
     * carry prices and commission.
     */
    public Goods createDyGoodsItem() {
        Goods goods = new Goods();
        goods.setPltType(getType());
        goods.setType(getType());
        if (data != null &&
                (
                        !LocalStringUtils.isEmpty(data.product_id)||
                                !LocalStringUtils.isEmpty(data.getAuthor_buyin_id())
                )) {
            goods.setSearchSuccess(true);
            // With dyType "2", only the author id and type 2 are set, so price, title and
            // commission fields stay at Goods defaults.
            if("2".equals(getDyType())){
                goods.setDyType(2);
                goods.setAuthor_buyin_id(data.getAuthor_buyin_id());
            }else {
                // The icon is set only for a non-empty picture, so an empty item_pic leaves Goods'
                // own default icon in place.
                if (!LocalStringUtils.isEmpty(data.item_pic))
                    goods.setIcon(data.item_pic);
                goods.setNowPrice(data.getEnd_price());
                goods.setTitle(data.getProduct_title());
                goods.setPrice(data.getPrice());
                goods.setGoodsId(data.getProduct_id());
                goods.setDyType(1);
                goods.setCouponPrice(data.getCoupon_price());

                // The arguments are positional and must follow the constructor's parameter order.
                // The first slot gets a fresh empty list, and the slot between shop_name and
                // view_num gets null.
                DYGoodsDetEntityNew entity = new DYGoodsDetEntityNew(new ArrayList<>(),
                        data.comment_num,
                        data.comment_score,
                        data.coupon_price,
                        data.detail_url,
                        data.douyin_images,
                        data.dymoney,
                        data.dyrates,
                        data.item_pic,
                        data.kol_num,
                        data.logistics_info,
                        data.order_num,
                        data.price,
                        data.end_price,
                        data.product_id,
                        data.product_title,
                        data.sales,
                        data.shop_id,
                        data.shop_name,
                        null,
                        data.view_num
                );
                // Share and buy commission come from the same calculation, so both fields hold
                // equal values for DY.
                goods.setShareComis(MoneyCaltHelper.calcDyNewCommission(entity));
                goods.setBuyComis(MoneyCaltHelper.calcDyNewCommission(entity));

                goods.setUserFeeEntity(MoneyCaltHelper.buildFeeByPlatform(MoneyCaltHelper.Platfroms.DY, entity));
            }}
        return goods;
    }


    /**
     * Needs only a non-null data object. A missing storeInfo just leaves shop name and id unset.
     */
    public Goods createWphGoodsItem() {
        Goods goods = new Goods();
        goods.setPltType(getType());
        goods.setType(getType());
        SearchClipbordResultEntity item = getData();
        if (item == null) {
            return goods;
        }
        goods.setSearchSuccess(true);
        goods.setIcon(item.getGoodsMainPicture());
        goods.setNowPrice(item.getVipPrice());
        goods.setTitle(item.getGoodsName());
        goods.setCouponPrice(item.getDiscount());
        goods.setGoodsId(item.getGoodsId());
        goods.setPrice(item.getMarketPrice());

        // The WPH entity carries only these four fields, so the commission and fee calculations
        // see nothing else from the lookup.
        WphGoodsEntity entity = new WphGoodsEntity();
        entity.setCommission(item.getCommission());
        entity.setCommissionRate(item.getCommissionRate());
        entity.setMarketPrice(item.getMarketPrice());
        entity.setVipPrice(item.getVipPrice());

        // Share commission uses calcWphCommission, while buy commission uses the VIP saving
        // calculation rather than a second commission figure.
        goods.setShareComis(MoneyCaltHelper.calcWphCommission(entity));
        goods.setBuyComis(MoneyCaltHelper.calcWphVipSaving(entity));

        goods.setUserFeeEntity(MoneyCaltHelper.buildFeeByPlatform(MoneyCaltHelper.Platfroms.WPH, entity));

        // 供应商数据
        if (item.storeInfo != null) {
            goods.setShopName(item.storeInfo.getStoreName());
            goods.setShopId(item.storeInfo.getStoreId());
        }
        return goods;
    }

    /**
     * 拼多多 详情类型
     */
    public Goods createPddGoodsItem() {
        // Success requires data, goods_detail_response and a non-empty goods_details list; any gap
        // returns the bare Goods.
        Goods goods = new Goods();
        goods.setPltType(getType());
        goods.setType(getType());
        if (getData() == null || getData().getGoods_detail_response() == null || getData().getGoods_detail_response().getGoods_details() == null || getData().getGoods_detail_response().getGoods_details().isEmpty()) {
            return goods;
        }
        goods.setSearchSuccess(true);
        // Only the first entry of goods_details is used. A null response or a null or empty list
        // returns earlier, with searchSuccess left unset.
        PddGoodsEntity item = getData().getGoods_detail_response().getGoods_details().get(0);

        goods.setIcon(item.getGoods_image_url());
        goods.setTitle(item.getGoods_name());

        try {
            // The current price is the group price minus the coupon, both in fen, converted to
            // yuan. For example, 2990 and 500 give "2490.0", which goes to moneyFenToyuan. If
            // either value is null or not numeric, the exception falls back to the plain group
            // price.
            goods.setNowPrice(LocalStringUtils.moneyFenToyuan("" + (Double.parseDouble(item.getMin_group_price()) - Double.parseDouble(item.getCoupon_discount()))));
        } catch (Exception e) {
            goods.setNowPrice(LocalStringUtils.moneyFenToyuan(item.getMin_group_price()));
        }

        // The original price is the group price in fen divided by 100 and formatted to two
        // decimals, e.g. 2990 becomes "29.90".
        String price = String.format("%.2f", (Double.parseDouble(item.getMin_group_price()) / 100));
        goods.setPrice(price);
        goods.setCouponPrice(LocalStringUtils.moneyFenToyuan(item.getCoupon_discount()));
        // The commissions and the fee are computed from the goods_details entry itself, not from a
        // copy.
        goods.setShareComis(MoneyCaltHelper.calcPddCommission(item));
        goods.setBuyComis(MoneyCaltHelper.calcPddCouponCommission(item));
        goods.setUserFeeEntity(MoneyCaltHelper.buildFeeByPlatform(MoneyCaltHelper.Platfroms.PDD, item));

        // The goods id is the goods_sign value, not a numeric id.
        goods.setGoodsId(item.getGoods_sign());
        goods.setSales(item.getSales_tip());
        goods.setShopName(item.getMall_name());
        goods.setShopId(item.getMall_id());

        goods.setGuildText(item.getGoods_desc());
        goods.setSpecialText(item.getUnified_tags());
        return goods;
    }

    /**
     * 拼多多的商品 二次搜索比价用  方法
     */
    public Goods createPddGoodsBijiaItem() {
        // The comparison variant reads the flat PDD fields of data rather than
        // goods_detail_response, and sets pltType but not type.
        Goods goods = new Goods();
        goods.setPltType(getType());
        SearchClipbordResultEntity item = getData();
        if (item == null) {
            return goods;
        }
        // The commission entity receives only these seven fields. Mall and tag data are read from
        // item later and are not copied here.
        PddGoodsEntity entity = new PddGoodsEntity();
        entity.setGoods_image_url(item.getGoods_image_url());
        entity.setGoods_name(item.getGoods_name());
        entity.setMin_group_price(item.getMin_group_price());
        entity.setCoupon_discount(item.getCoupon_discount());
        entity.setGoods_sign(item.getGoods_sign());
        entity.setSales_tip(item.getSales_tip());
        entity.setPromotion_rate(item.getPromotion_rate());

        goods.setSearchSuccess(true);
        goods.setIcon(item.getGoods_image_url());
        goods.setTitle(item.getGoods_name());
        try {
            // The same fen subtraction and fallback as createPddGoodsItem.
            goods.setNowPrice(LocalStringUtils.moneyFenToyuan("" + (Double.parseDouble(item.getMin_group_price()) - Double.parseDouble(item.getCoupon_discount()))));
        } catch (Exception e) {
            goods.setNowPrice(LocalStringUtils.moneyFenToyuan(item.getMin_group_price()));
        }


        try {
            // Here the formatting uses the default locale and sits in a try, so a null or
            // non-numeric group price yields "0.00" instead of an exception.
            String price = String.format(Locale.getDefault(), "%.2f", (Double.parseDouble(item.getMin_group_price()) / 100));
            goods.setPrice(price);
        } catch (Exception e) {
            goods.setPrice("0.00");
        }
        // The coupon shown comes from the copied entity, which holds the same coupon_discount as
        // item.
        goods.setCouponPrice(LocalStringUtils.moneyFenToyuan(entity.getCoupon_discount()));
        goods.setShareComis(MoneyCaltHelper.calcPddCommission(entity));
        goods.setBuyComis(MoneyCaltHelper.calcPddCouponCommission(entity));
        goods.setUserFeeEntity(MoneyCaltHelper.buildFeeByPlatform(MoneyCaltHelper.Platfroms.PDD, entity));

        goods.setGoodsId(item.getGoods_sign());
        goods.setSales(item.getSales_tip());
        goods.setShopName(item.getMall_name());
        goods.setShopId(item.getMall_id());

        goods.setSpecialText(item.getUnified_tags());
        goods.setGuildText(item.getGoods_desc());
        return goods;
    }

    /**
     * Success needs only a non-null data object. imageInfo and priceInfo are read later without
     * null checks, so they must be present.
     */
    public Goods createJdGoodsItem() {
        Goods goods = new Goods();
        goods.setPltType(getType());
        goods.setType(getType());
        SearchClipbordResultEntity item = getData();
        if (item == null) {
            return goods;
        }
        goods.setSearchSuccess(true);
        goods.setTitle(item.getSkuName());
        goods.setMaterialId(item.getMaterialUrl());
        goods.setGoodsId(item.getSkuId());
        // The icon is the first image URL, so the image list must contain at least one entry.
        goods.setIcon(item.getImageInfo().getImageList().get(0).getUrl());
        // The JD entity starts with only the commission block. The coupon and price blocks are
        // added below.
        JdGoodsEntity entity = new JdGoodsEntity();
        entity.setCommissionInfo(item.getCommissionInfo());
        // With at least one coupon, the current price is the lowest after-coupon price; otherwise
        // the else branch uses the plain lowest price.
        if (item.getCouponInfo() != null && item.getCouponInfo().getCouponList() != null && item.getCouponInfo().getCouponList().size() > 0) {
            goods.setNowPrice(item.getPriceInfo().getLowestCouponPrice());
            JdGoodsEntity.CouponInfoEntity.CouponListEntity couponListEntity = null;
            // The loop keeps the last coupon whose isBest equals "1". For coupons A "0", B "1", C
            // "1", it picks C.
            for (JdGoodsEntity.CouponInfoEntity.CouponListEntity item1 : item.getCouponInfo().getCouponList()) {
                if ("1".equals(item1.isBest())) {
                    couponListEntity = item1;
                }
            }
            // The coupon link, coupon price and couponInfo on the entity are set only when a best
            // coupon exists, so the coupon commission calculation sees no coupons otherwise.
            if (couponListEntity != null) {
                goods.setCouponUrl(couponListEntity.getLink());
                entity.setCouponInfo(item.getCouponInfo());
                goods.setCouponPrice(couponListEntity.getDiscount());
            }
        } else {
            goods.setNowPrice(item.getPriceInfo().getLowestPrice());
        }
        // The original price is always the lowest price, whatever coupon branch ran.
        goods.setPrice(item.getPriceInfo().getLowestPrice());

        // Share commission is computed before priceInfo is set on the entity, while the fee and
        // buy commission are computed after. Moving setPriceInfo changes what calcJdCommission
        // receives.
        goods.setShareComis(MoneyCaltHelper.calcJdCommission(entity));
        entity.setPriceInfo(item.getPriceInfo());
        goods.setUserFeeEntity(MoneyCaltHelper.buildFeeByPlatform(MoneyCaltHelper.Platfroms.JD, entity));
        goods.setBuyComis(MoneyCaltHelper.calcJdCouponCommission(entity));

        // Sales is the raw inOrderCount30Days string and may be null.
        goods.setSales(item.inOrderCount30Days);
        goods.setSkuId(item.getSkuId());
        if (item.getPromotionLabelInfoList() != null && item.getPromotionLabelInfoList().getPromotionLabelInfo() != null) {
            goods.setPromotionLabel(item.getPromotionLabelInfoList().getPromotionLabelInfo().getPromotionLabel());
        }

        if (item.shopInfo != null) {
            goods.setShopName(item.shopInfo.getShopName());
            goods.setShopId(item.shopInfo.getShopId());
        }

        if (item.getDocumentInfo() != null) {
            goods.setGuildText(item.getDocumentInfo().getDocument());
        }
        return goods;
    }


    /**
     * Taobao prices are copied as given. No fen conversion happens here.
     */
    public Goods createTbGoodsItem() {
        Goods goods = new Goods();
        goods.setPltType(getType());
        goods.setType(getType());
        SearchClipbordResultEntity item = getData();
        if (item == null) {
            return goods;
        }
        goods.setSearchSuccess(true);
        goods.setIcon(item.getMainPic());
        goods.setBizSceneId(item.getBizSceneId());

        goods.setNowPrice(item.getActualPrice());
        goods.setTitle(item.getTitle());
        goods.setCouponPrice(item.getCouponPrice());
        goods.setGoodsId(item.getGoodsId());
        goods.setPrice(item.getOriginalPrice());
        goods.setCouponUrl(item.getCouponLink());
        // The DTK entity holds only the rate, actual price, coupon price and month sales, which is
        // all the Taobao commission and fee calculations receive.
        DtkGoodsDetailEntity entity = new DtkGoodsDetailEntity();
        entity.setCommissionRate(item.getCommissionRate());
        entity.setActualPrice(item.getActualPrice());
        entity.setCouponPrice(item.getCouponPrice());
        entity.setMonthSales(item.getMonthSales());
        // Share commission uses the base calculation and buy commission the with-coupon
        // calculation.
        goods.setShareComis(MoneyCaltHelper.calcDtkDetailBase(entity));
        goods.setUserFeeEntity(MoneyCaltHelper.buildFeeByPlatform(MoneyCaltHelper.Platfroms.TAOBAO, entity));
        goods.setBuyComis(MoneyCaltHelper.calcDtkDetailWithCoupon(entity));
        goods.setSales(item.getMonthSales());

        // 供应商数据与描述
        goods.setShopName(item.getShopName());
        goods.setShopId(item.getSellerId());
        goods.setSpecialText(item.getSpecialText());
        goods.setGuildText(item.getDesc());
        return goods;
    }


    /**
     * This factory reads two levels down, data.data. A null at either level, or a missing
     * commodityInfo, returns the bare Goods.
     */
    public Goods createSNGoodsItem() {
        Goods goods = new Goods();
        goods.setPltType(getType());
        goods.setType(getType());
        SearchClipbordResultEntity item = getData() == null ? null : getData().getData();
        if (item == null || item.getCommodityInfo() == null) {
            return goods;
        }
        goods.setSearchSuccess(true);
        SnGoodsEntity.CommodityInfoEntity commodityInfo = item.getCommodityInfo();
        // The icon is the first picture, so commodityInfo must carry a non-empty picture list.
        goods.setIcon(commodityInfo.getPictureUrl().get(0).getPicUrl());
        goods.setNowPrice(commodityInfo.getCommodityPrice());
        goods.setTitle(commodityInfo.getCommodityName());
        // The original price prefers snPrice and falls back to commodityPrice when snPrice is
        // empty.
        goods.setPrice(TextUtils.isEmpty(commodityInfo.getSnPrice()) ? commodityInfo.getCommodityPrice() : commodityInfo.getSnPrice());

        // The coupon entity stays empty unless couponValue is non-empty. In that case the current
        // price is replaced by the after-coupon price.
        SnGoodsEntity.CouponInfoEntity couponInfoEntity = new SnGoodsEntity.CouponInfoEntity();
        if (item.getCouponInfo() != null) {
            if (!TextUtils.isEmpty(item.getCouponInfo().getCouponValue())) {
                goods.setCouponPrice(item.getCouponInfo().getCouponValue());
                goods.setCouponUrl(item.getCouponInfo().getCouponUrl());
                couponInfoEntity.setCouponValue(item.getCouponInfo().getCouponValue());
                couponInfoEntity.setAfterCouponPrice(item.getCouponInfo().getAfterCouponPrice());
                goods.setNowPrice(item.getCouponInfo().getAfterCouponPrice());
            }
        }

        // The id joins commodity code and supplier code, e.g. 123 and 456 give "123-456".
        goods.setGoodsId(commodityInfo.getCommodityCode() + "-" + commodityInfo.getSupplierCode());

        //创建一个全的
        SnGoodsEntity snGoodsEntity = new SnGoodsEntity();
        // The full SN entity holds the nested commodityInfo and the coupon built above. Both
        // commissions and the fee are computed from it.
        snGoodsEntity.setCommodityInfo(item.getCommodityInfo());
        snGoodsEntity.setCouponInfo(couponInfoEntity);
        goods.setShareComis(MoneyCaltHelper.calcSnCommissionChecked(snGoodsEntity));
        goods.setBuyComis(MoneyCaltHelper.calcSnCouponCommission(snGoodsEntity));
        goods.setUserFeeEntity(MoneyCaltHelper.buildFeeByPlatform(MoneyCaltHelper.Platfroms.SN, snGoodsEntity));

        // Sales come from data.data's own monthSales, so they read "0" when absent.
        goods.setSales(item.getMonthSales());

        if (item.getCommodityInfo() != null) {
            goods.setCommodityCode(item.getCommodityInfo().getCommodityCode());
            goods.setSupplierCode(item.getCommodityInfo().getSupplierCode());
            goods.setShopName(item.getCommodityInfo().getSupplierName());
            goods.setShopId(item.getCommodityInfo().getSupplierCode());
        }

        // Guild text comes from the commission block's activity description, when that block
        // exists.
        if (item.getCommissionInfo() != null) {
            goods.setGuildText(item.getCommissionInfo().getActivityDescription());
        }
        return goods;
    }

    /**
     * 组装 SN 平台的比价商品
     */
    public Goods createSNGoodsBijiaItem() {
        // The comparison variant works from the flat SN fields on data, and sets pltType but not
        // type.
        Goods goods = new Goods();
        goods.setPltType(getType());
        SearchClipbordResultEntity item = getData();
        if (item == null) {
            return goods;
        }
        goods.setSearchSuccess(true);

        // commodityInfo is rebuilt from flat fields. commissionRate becomes the rate, and
        // monthSales is passed as its string form.
        SnGoodsEntity.CommodityInfoEntity commodityInfo = new SnGoodsEntity.CommodityInfoEntity();
        commodityInfo.setPictureUrl(item.getPictureUrl());
        commodityInfo.setCommodityPrice(item.getCommodityPrice());
        commodityInfo.setCommodityName(item.getCommodityName());
        commodityInfo.setSnPrice(item.getSnPrice());
        commodityInfo.setCommodityCode(item.getCommodityCode());
        commodityInfo.setSupplierCode(item.getSupplierCode());
        commodityInfo.setRate(item.getCommissionRate());
        commodityInfo.setMonthSales(item.getMonthSales());

        // The icon is the first entry of the flat pictureUrl list, which must be non-empty.
        goods.setIcon(commodityInfo.getPictureUrl().get(0).getPicUrl());
        goods.setNowPrice(commodityInfo.getCommodityPrice());
        goods.setTitle(commodityInfo.getCommodityName());
        goods.setPrice(TextUtils.isEmpty(commodityInfo.getSnPrice()) ? commodityInfo.getCommodityPrice() : commodityInfo.getSnPrice());


        SnGoodsEntity.CouponInfoEntity couponInfoEntity = new SnGoodsEntity.CouponInfoEntity();
        if (item.getCouponInfo() != null) {
            if (!TextUtils.isEmpty(item.getCouponInfo().getCouponValue())) {
                goods.setCouponPrice(item.getCouponInfo().getCouponValue());
                goods.setCouponUrl(item.getCouponInfo().getCouponUrl());
                couponInfoEntity.setCouponValue(item.getCouponInfo().getCouponValue());
                couponInfoEntity.setAfterCouponPrice(item.getCouponInfo().getAfterCouponPrice());

                goods.setNowPrice(item.getCouponInfo().getAfterCouponPrice());
            }
        }

        // The same code-supplier composite id as createSNGoodsItem.
        goods.setGoodsId(commodityInfo.getCommodityCode() + "-" + commodityInfo.getSupplierCode());

        //创建一个全的
        SnGoodsEntity snGoodsEntity = new SnGoodsEntity();
        snGoodsEntity.setCommodityInfo(commodityInfo);
        snGoodsEntity.setCouponInfo(couponInfoEntity);
        goods.setShareComis(MoneyCaltHelper.calcSnCommissionChecked(snGoodsEntity));
        goods.setBuyComis(MoneyCaltHelper.calcSnCouponCommission(snGoodsEntity));

        goods.setUserFeeEntity(MoneyCaltHelper.buildFeeByPlatform(MoneyCaltHelper.Platfroms.SN, snGoodsEntity));

        goods.setSales(commodityInfo.getMonthSales());
        goods.setCommodityCode(commodityInfo.getCommodityCode());
        goods.setSupplierCode(commodityInfo.getSupplierCode());

        // The supplier name is not among the flat fields, so shop name and id are taken only when
        // data also carries a nested commodityInfo.
        if (item.getCommodityInfo() != null) {
            goods.setShopName(item.getCommodityInfo().getSupplierName());
            goods.setShopId(item.getCommodityInfo().getSupplierCode());
        }

        // Special text and guild text both take the coupon's activity description.
        if (item.getCouponInfo() != null) {
            goods.setSpecialText(item.getCouponInfo().getActivityDescription());
            goods.setGuildText(item.getCouponInfo().getActivityDescription());
        }
        return goods;
    }

    /**
     * 通过搜索的结果 取商品详情对象
     */
    public Goods createKlGoodsItem() {
        // Reads the Kaola fields from data. A null data or baseInfo returns the bare Goods.
        Goods goods = new Goods();
        goods.setPltType(getType());
        goods.setType(getType());
        if (data == null || data.baseInfo == null) {
            return goods;
        }
        goods.setSearchSuccess(true);
        // The icon is the first image, set only when the list is non-empty.
        if (data.baseInfo.getImageList() != null && data.baseInfo.getImageList().size() > 0) {
            goods.setIcon(data.baseInfo.getImageList().get(0));
        }
        // priceInfo is the JD-typed price block. When it is null, both the current and original
        // prices stay unset.
        if (data.priceInfo != null) {
            goods.setNowPrice(data.priceInfo.getCurrentPrice());
        }
        goods.setTitle(data.baseInfo.getGoodsTitle());
        if (data.priceInfo != null) {
            goods.setPrice(data.priceInfo.getMarketPrice());
        }
        goods.setGoodsId(data.goodsId);

        KlGoodsListDataEntity item = new KlGoodsListDataEntity();
        item.setBaseInfo(data.baseInfo);
        item.setLinkInfo(data.linkInfo);
        try {
            // A null or non-numeric goodsId is swallowed here, and item keeps the goodsId it
            // already had.
            item.setGoodsId(Long.parseLong(data.goodsId));
        } catch (Exception e) {

        }
        // A commission block is always attached, even when data has none, holding at most the
        // commission rate.
        KlGoodsListEntity commissionInfo = new KlGoodsListEntity();
        if (data.commissionInfo != null) {
            commissionInfo.setCommissionRate(data.commissionInfo.getCommissionRate());
        }
        item.setCommissionInfo(commissionInfo);
        item.setDepositInfo(data.depositInfo);
        // Likewise, a price block is always attached, carrying only the current and market prices.
        KlGoodsListEntity priceInfo = new KlGoodsListEntity();
        if (data.priceInfo != null) {
            priceInfo.setCurrentPrice(data.priceInfo.getCurrentPrice());
            priceInfo.setMarketPrice(data.priceInfo.getMarketPrice());
        }
        item.setPriceInfo(priceInfo);
        // Share and buy commission use the same calculation, so both hold equal values for Kaola.
        goods.setShareComis(MoneyCaltHelper.calcKlCommission(item));
        goods.setBuyComis(MoneyCaltHelper.calcKlCommission(item));
        goods.setUserFeeEntity(MoneyCaltHelper.buildFeeByPlatform(MoneyCaltHelper.Platfroms.KL, item));

        return goods;
    }

}
