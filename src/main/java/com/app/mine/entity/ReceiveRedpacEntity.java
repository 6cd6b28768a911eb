/*
 * Request parameters carrying one public id, given by the only constructor.
 */
package com.app.mine.entity;

import com.frame.core.entity.RequestParams;

public class ReceiveRedpacEntity extends RequestParams {
    public String id;

    public ReceiveRedpacEntity(String id) {
        this.id = id;
    }
}
