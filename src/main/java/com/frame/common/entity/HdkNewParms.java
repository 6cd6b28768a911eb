/*
 * Carries the query values for a goods request on top of RequestParams, all as Strings, with two
 * paging styles side by side: a min_id cursor and a pageIndex with pageSize pair.
 */
package com.frame.common.entity;

import com.frame.core.entity.RequestParams;

public class HdkNewParms extends RequestParams {

    private String cat_id;// 栏目id
    /**
     * cid and subcid are stored separately, and nothing here ties subcid to cid.
     */
    private String cid;
    private String goodsId; //商品id
    private String keyword;// 搜索关键字
    /**
     * Shares its name and String type with the min_id field of HdkGoodsEntityNew, so a value can
     * be copied between them without conversion.
     */
    private String min_id;  // 每页开始id
    private String order;    //排序方式
    private String pageIndex;//第几页
    private String pageSize;//数量
    private String subcid;
    /**
     * Any field that is never set stays null, and each setter stores its argument as given.
     */
    private String type;

    public String getCat_id() {
        return cat_id;
    }

    public String getCid() {
        return cid;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getMin_id() {
        return min_id;
    }

    public String getOrder() {
        return order;
    }

    public String getPageIndex() {
        return pageIndex;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getSubcid() {
        return subcid;
    }

    public String getType() {
        return type;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setMin_id(String min_id) {
        this.min_id = min_id;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setSubcid(String subcid) {
        this.subcid = subcid;
    }

    public void setType(String type) {
        this.type = type;
    }
}
