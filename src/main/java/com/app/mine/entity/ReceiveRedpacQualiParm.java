/*
 * Request parameters with one public timesType string, supplied by the only constructor.
 */
package com.app.mine.entity;

import com.frame.core.entity.RequestParams;

public class ReceiveRedpacQualiParm extends RequestParams {

    public String timesType;// 领取时间类型

    public ReceiveRedpacQualiParm(String timesType) {
        this.timesType = timesType;
    }
}
