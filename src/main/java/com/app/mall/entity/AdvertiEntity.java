/*
 * A serializable bean holding advertisement-style display settings, every one of them a String
 * with a plain getter and setter, plus an empty nested request type. Values such as flipNum,
 * commissionMin, commissionMax, startTime and endTime are kept as text, so any arithmetic or time
 * comparison needs a conversion first.
 */
package com.app.mall.entity;

import com.frame.core.entity.RequestParams;

import java.io.Serializable;

/**
 * No field is validated or defaulted; every property stays null until its setter runs.
 */
public class AdvertiEntity implements Serializable {

    private String content;
    private String flipNum;
    private String bannerImg;
    private String status;
    private String skipPlate;
    private String img;
    /**
     * The start and end times are independent strings; nothing here checks that one precedes the
     * other.
     */
    private String startTime;
    private String goodsBroadcast;
    private String endTime;
    private String goodsSource;
    private String commissionBroadcast;
    /**
     * The minimum and maximum are stored separately, and no ordering between them is enforced.
     */
    private String commissionMin;
    private String commissionMax;


    public String getBannerImg() {
        return bannerImg;
    }

    public String getCommissionBroadcast() {
        return commissionBroadcast;
    }

    public String getCommissionMax() {
        return commissionMax;
    }

    public String getCommissionMin() {
        return commissionMin;
    }

    public String getContent() {
        return content;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getFlipNum() {
        return flipNum;
    }

    public String getGoodsBroadcast() {
        return goodsBroadcast;
    }

    public String getGoodsSource() {
        return goodsSource;
    }

    public String getImg() {
        return img;
    }

    public String getSkipPlate() {
        return skipPlate;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }

    public void setBannerImg(String bannerImg) {
        this.bannerImg = bannerImg;
    }

    public void setCommissionBroadcast(String commissionBroadcast) {
        this.commissionBroadcast = commissionBroadcast;
    }

    public void setCommissionMax(String commissionMax) {
        this.commissionMax = commissionMax;
    }

    public void setCommissionMin(String commissionMin) {
        this.commissionMin = commissionMin;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFlipNum(String flipNum) {
        this.flipNum = flipNum;
    }

    public void setGoodsBroadcast(String goodsBroadcast) {
        this.goodsBroadcast = goodsBroadcast;
    }

    public void setGoodsSource(String goodsSource) {
        this.goodsSource = goodsSource;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setSkipPlate(String skipPlate) {
        this.skipPlate = skipPlate;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Adds no members, so it carries only what RequestParams already defines.
     */
    public static class param extends RequestParams {

    }

}
