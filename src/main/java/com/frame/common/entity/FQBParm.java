/*
 * Request parameters that hold pageId, pageSize, rankType and cid as plain strings on top of
 * RequestParams. The accessors store and return values as given, and unset fields stay null.
 */
package com.frame.common.entity;

import com.frame.core.entity.RequestParams;

public class FQBParm extends RequestParams {
  private String pageId;

  public String getPageId() {
    return pageId;
  }

  public void setPageId(String pageId) {
    this.pageId = pageId;
  }

  public String getPageSize() {
    return pageSize;
  }

  public void setPageSize(String pageSize) {
    this.pageSize = pageSize;
  }

  public String getRankType() {
    return rankType;
  }

  public void setRankType(String rankType) {
    this.rankType = rankType;
  }

  public String getCid() {
    return cid;
  }

  public void setCid(String cid) {
    this.cid = cid;
  }

  private String pageSize;
  private String rankType;
  private String cid;
}
