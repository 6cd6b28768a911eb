/*
 * Request parameters for a coupon sale: the coupon user id, the sale amount as a string and a
 * title, on top of the inherited RequestParams fields.
 */
package com.frame.core.entity;

public class ConpouSaleParams extends RequestParams {
    public String couponUserId;
    public String saleMoney;
    public String title;

    public String getCouponUserId() {
        return couponUserId;
    }

    public String getSaleMoney() {
        return saleMoney;
    }

    public String getTitle() {
        return title;
    }

    public void setCouponUserId(String couponUserId) {
        this.couponUserId = couponUserId;
    }

    public void setSaleMoney(String saleMoney) {
        this.saleMoney = saleMoney;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
