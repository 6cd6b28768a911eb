/*
 * Request parameters that add a lamp type, carried as a String, to the common RequestParams
 * fields.
 */
package com.frame.core.entity;

public class MarqueeConfigParams extends RequestParams {
    private String lampType;

    public String getLampType() {
        return lampType;
    }

    public void setLampType(String lampType) {
        this.lampType = lampType;
    }
}
