/*
 * Paged request parameters layered on RequestParams. The paging fields are public and also exposed
 * through accessors, so callers may use either.
 */
package com.frame.core.entity;

public class RequestListParm extends RequestParams
{
    public int pageId;
    public int pageIndex;
    /**
     * Defaults to 10 items per page, while pageId and pageIndex start at 0 until set.
     */
    public int pageSize = 10;

    public int getPageId() {
        return pageId;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
