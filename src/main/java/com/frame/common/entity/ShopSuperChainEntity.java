/*
 * Holds link-conversion results in public fields. Several spellings of the same idea, clickURL and
 * click_url or shortURL and shortUrl, are separate fields that no method merges. A result may nest
 * another result in data, and getDataWph reaches through it to the first goods entry of the nested
 * urlInfoList. getSnUrl and getWapExtendUrl return URL-decoded text and fall back to the raw value
 * when decoding fails.
 */
package com.frame.common.entity;

import java.net.URLDecoder;
import java.util.List;

/**
 * 转链信息
 */
public class ShopSuperChainEntity  {


    /**
     * 类型
     */
    public String type;

    public String clickURL;
    public String shortURL;

    public String shopLinks;
    public String pcExtendUrl;
    public String extendUrl;
    public String wapExtendUrl;


    public String click_url;

    public String shortUrl;
    public String dataSn;
    public String dataWph;

    /**
     * 嵌套的转链数据
     */
    public ShopSuperChainEntity data;


    /**
     * 唯品会商品信息列表
     */
    public List<WphGoodsEntity> urlInfoList;

    public String getClickURL() {
        return clickURL;
    }


    public String getClick_url() {
        return click_url;
    }

    public ShopSuperChainEntity getData() {
        return data;
    }
    /**
     * Reads element 0 of data.urlInfoList, not the dataWph field. It throws NullPointerException
     * when data or its list is null and IndexOutOfBoundsException when the list is empty.
     */
    public WphGoodsEntity getDataWph() {
        return getData().getUrlInfoList().get(0);
    }

    public String getPcExtendUrl() {
        return pcExtendUrl;
    }

    public String getShopLinks() {
        return shopLinks;
    }

    public String getShortURL() {
        return shortURL;
    }

    /**
     * Decodes extendUrl as UTF-8, so "a%20b+c" becomes "a b c". A null value or a malformed escape
     * such as "%zz" throws inside the decoder, and the raw field is returned instead.
     */
    public String getSnUrl() {
        try {
            return URLDecoder.decode(extendUrl, "UTF-8");
        } catch (Exception e) {
            return extendUrl;
        }
    }

    public String getType() {
        return type;
    }

    public List<WphGoodsEntity> getUrlInfoList() {
        return urlInfoList;
    }

    public String getWapExtendUrl() {
        try {
            return URLDecoder.decode(wapExtendUrl, "UTF-8");
        } catch (Exception e) {
            return wapExtendUrl;
        }
    }

    public void setClickURL(String clickURL) {
        this.clickURL = clickURL;
    }


    public void setClick_url(String click_url) {
        this.click_url = click_url;
    }

    public void setData(ShopSuperChainEntity data) {
        this.data = data;
    }

    public void setPcExtendUrl(String pcExtendUrl) {
        this.pcExtendUrl = pcExtendUrl;
    }

    public void setShopLinks(String shopLinks) {
        this.shopLinks = shopLinks;
    }

    public void setShortURL(String shortURL) {
        this.shortURL = shortURL;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrlInfoList(List<WphGoodsEntity> urlInfoList) {
        this.urlInfoList = urlInfoList;
    }

    /**
     * Stores the raw text while getWapExtendUrl returns it decoded, so setting a value and then
     * reading it back can give different text.
     */
    public void setWapExtendUrl(String wapExtendUrl) {
        this.wapExtendUrl = wapExtendUrl;
    }
}
