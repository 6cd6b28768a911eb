/*
 * Generic response wrapper whose payload can sit in several places: data, list, lists and
 * querySearchcommodity each hold a List<T>, and goods_search_response holds a single T, alongside
 * min_id, msg, pageId and total. Each field stays null, or 0 for min_id, until set, so callers
 * read whichever holder their response filled.
 */
package com.frame.common.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 众多字段总的封装
 */
public class TotalEntity<T> implements Serializable {
    private List<T> data;
    /**
     * Unlike the other holders, this one is a single T, not a list.
     */
    private T goods_search_response;
    private List<T> list;
    private List<T> lists;
    private int min_id;
    private String msg;
    private String pageId;
    private List<T> querySearchcommodity;
    /**
     * The total is kept as text; a caller must parse it to get a number.
     */
    private String total;

    public List<T> getData() {
        return data;
    }

    public T getGoods_search_response() {
        return goods_search_response;
    }

    public List<T> getList() {
        return list;
    }

    public List<T> getLists() {
        return lists;
    }

    public int getMin_id() {
        return min_id;
    }

    public String getMsg() {
        return msg;
    }

    public String getPageId() {
        return pageId;
    }

    public List<T> getQuerySearchcommodity() {
        return querySearchcommodity;
    }

    public String getTotal() {
        return total;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    public void setGoods_search_response(T goods_search_response) {
        this.goods_search_response = goods_search_response;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public void setLists(List<T> lists) {
        this.lists = lists;
    }

    public void setMin_id(int min_id) {
        this.min_id = min_id;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public void setQuerySearchcommodity(List<T> querySearchcommodity) {
        this.querySearchcommodity = querySearchcommodity;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
