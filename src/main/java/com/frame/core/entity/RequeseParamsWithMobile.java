/*
 * Request parameters that add a single public mobole field to the common RequestParams fields.
 */
package com.frame.core.entity;

public class RequeseParamsWithMobile extends RequestParams {

    public String mobole;

    public String getMobole() {
        return mobole;
    }

    public void setMobole(String mobole) {
        this.mobole = mobole;
    }
}
