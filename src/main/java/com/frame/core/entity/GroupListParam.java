/*
 * Paged list request parameters that add a goods type id and a search keyword to the paging fields
 * inherited from RequestListParm.
 */
package com.frame.core.entity;

public class GroupListParam extends RequestListParm {
    private String goodsTypeId;
    private String keyWord;

    public String getGoodsTypeId() {
        return goodsTypeId;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setGoodsTypeId(String goodsTypeId) {
        this.goodsTypeId = goodsTypeId;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }
}
