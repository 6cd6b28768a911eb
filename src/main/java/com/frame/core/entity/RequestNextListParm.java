/*
 * Request parameters that add back, keyword and the minimum index id minId as public strings to
 * the RequestParams fields. All three stay null until set.
 */
package com.frame.core.entity;

public class RequestNextListParm extends RequestParams {

    public String back;
    public String keyword;
    /**
     * 最小索引ID
     */
    public String minId;

    public String getBack() {
        return back;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getMinId() {
        return minId;
    }

    public void setBack(String back) {
        this.back = back;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setMinId(String minId) {
        this.minId = minId;
    }
}
