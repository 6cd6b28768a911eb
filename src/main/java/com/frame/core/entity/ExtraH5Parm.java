/*
 * Carries extra options for opening a web page: size, color, status-bar flag, live-room id, and
 * order and payment fields, on top of the inherited PasswordParms fields. Every field is public
 * and has a plain getter and setter; only color and statusBarColor have defaults.
 */
package com.frame.core.entity;

/**
 *
 * 特殊跳转参数扩展
 *
 */

public class ExtraH5Parm extends PasswordParms {
    public String height;
    public String width;
    /**
     * Defaults to white when no color is given.
     */
    public String color="#ffffff";
    public String data;
    public String statusBarColor="1";//顶部状态栏是否为白色
    public String serverID;//直播网页需要传入到ID参数
    public String type;//支付跳转类型
    public String id;
    //商品支付相关
    public String nowNum;
    public String orderId;
    public String orderIds;
    /**
     * Price is kept as a string, like nowNum, and is passed through unchanged.
     */
    public String goodsPrice;
    //支付方式：默认是0微信支付，其他是：1钱包支付 2是彩钻支付  3是话费支付
    public int payType;

    public String getColor() {
        return color;
    }

    public String getData() {
        return data;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public String getHeight() {
        return height;
    }

    public String getId() {
        return id;
    }

    public String getNowNum() {
        return nowNum;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderIds() {
        return orderIds;
    }

    /**
     * Returns 0 if never set, the default payment option.
     */
    public int getPayType() {
        return payType;
    }

    public String getServerID() {
        return serverID;
    }

    public String getType() {
        return type;
    }

    public String getWidth() {
        return width;
    }

    /**
     * Named like a boolean getter, but it returns the string flag, "1" unless setStatusBarColor
     * changed it.
     */
    public String isStatusBarColor() {
        return statusBarColor;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNowNum(String nowNum) {
        this.nowNum = nowNum;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderIds(String orderIds) {
        this.orderIds = orderIds;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setServerID(String serverID) {
        this.serverID = serverID;
    }

    public void setStatusBarColor(String statusBarColor) {
        this.statusBarColor = statusBarColor;
    }

    public void setType(String type) {
        this.type = type;
    }
}
