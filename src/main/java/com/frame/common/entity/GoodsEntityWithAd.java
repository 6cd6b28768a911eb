/*
 * Wraps either a goods item of type T or an ad as one list entry for a multi-type adapter, which
 * calls getItemType to pick the view type. Each setter stores its value and also sets
 * dataItemType, so the last setter called decides the type.
 */
package com.frame.common.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 商品条目和广告
 *
 * @param <T> 数据项
 */

public class GoodsEntityWithAd<T> implements MultiItemEntity,Serializable {

    /**
     * Starts at 0, which matches neither constant, until a setter runs. Assigning the public
     * fields directly leaves it unchanged.
     */
    public int dataItemType;//数据条目类型
    public AdEntity adEntity;//广告实体
    public T goodsData;//商品数据
    public static final int item_type_data = 1;//数据条目类型
    public static final int item_type_ad = 2;//广告条目类型


    public AdEntity getAdEntity() {
        return adEntity;
    }

    public T getGoodsData() {
        return goodsData;
    }

    public void setAdEntity(AdEntity adEntity) {
        this.adEntity = adEntity;
        this.dataItemType = item_type_ad;
    }

    public void setGoodsData(T goodsData) {
        this.goodsData = goodsData;
        this.dataItemType = item_type_data;
    }

    @Override
    public int getItemType() {
        return dataItemType;
    }
}
