/*
 * Request parameters in public fields with no accessors; pageSize starts at 100, pageIndex at 1,
 * and the other ints at 0.
 */
package com.app.mine.entity;

import com.frame.core.entity.RequestParams;

public class OrderReceiverRecordParm extends RequestParams {

    public int pageSize = 100;
    public int pageIndex = 1;

    public String userId;

    public String id;

    public int updateTimeBegin;

    public int updateTimeEnd;

    public int moneyBegin;

    public int moneyEnd;
}
