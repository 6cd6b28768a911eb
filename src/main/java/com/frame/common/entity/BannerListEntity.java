/*
 * Models one carousel slot entry with its image, link, size and time values all kept as strings,
 * plus a nested request type whose centre type, slot type and place type select which entries to
 * fetch. Unlike AdEntity, getXBannerUrl returns null here, so the banner library gets no URL from
 * this class and the picture has to be read through getImg.
 */
package com.frame.common.entity;

import com.frame.core.entity.RequestParams;
import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

import java.io.Serializable;

public class BannerListEntity extends SimpleBannerInfo implements Serializable {

    /**
     * 背景
     */
    private  String backdrop;
    /**
     * Times are kept as unparsed strings, so sorting or comparing them needs a parse step first.
     */
    private  String createTime;
    private  String genre;
    /**
     * 轮播位高度
     */
    private  String high;
    private  String id;
    /**
     * 轮播图图片
     */
    private  String img;
    /**
     * Both link and url are kept; this class never picks one over the other, so callers choose
     * which one to follow.
     */
    private  String link;
    private  String serviceTime;
    private  String serviceTimeLong;
    private  String skipType;
    private  String updateTime;
    /**
     * 链接路径
     */
    private  String url;
    /**
     * 轮播位宽度
     */
    private  String wide;

    public String getBackdrop(){
        return backdrop;
    }

    public String getCreateTime(){
        return createTime;
    }

    public String getGenre(){
        return genre;
    }

    /**
     * The slot size is text; parse it before using it as a dimension, and handle null or
     * non-numeric values, which this class never checks.
     */
    public String getHigh(){
        return high;
    }

    public String getId(){
        return id;
    }

    public String getImg(){
        return img;
    }

    public String getLink(){
        return link;
    }

    public String getServiceTime(){
        return serviceTime;
    }

    public String getServiceTimeLong(){
        return serviceTimeLong;
    }

    public String getSkipType(){
        return skipType;
    }

    public String getUpdateTime(){
        return updateTime;
    }

    public String getUrl(){
        return url;
    }

    public String getWide(){
        return wide;
    }

    public void setBackdrop(String backdrop){
        this.backdrop = backdrop;
    }

    public void setCreateTime(String createTime){
        this.createTime = createTime;
    }

    public void setGenre(String genre){
        this.genre = genre;
    }

    public void setHigh(String high){
        this.high = high;
    }

    public void setId(String id){
        this.id = id;
    }

    public void setImg(String img){
        this.img = img;
    }

    public void setLink(String link){
        this.link = link;
    }

    public void setServiceTime(String serviceTime){
        this.serviceTime = serviceTime;
    }

    public void setServiceTimeLong(String serviceTimeLong){
        this.serviceTimeLong = serviceTimeLong;
    }

    public void setSkipType(String skipType){
        this.skipType = skipType;
    }

    public void setUpdateTime(String updateTime){
        this.updateTime = updateTime;
    }

    public void setUrl(String url){
        this.url = url;
    }

    public void setWide(String wide){
        this.wide = wide;
    }

    /**
     * Returns null instead of img, so XBanner's URL-based loading receives nothing from this
     * entity.
     */
    @Override
    public Object getXBannerUrl() {
        return null;
    }

    /**
     * Request fields for fetching banners, added to whatever RequestParams already carries; the
     * lowercase name means it is written BannerListEntity.param.
     */
    public static class param extends RequestParams {
        /**
         * 中心类型
         */
        private String centreType;
        /**
         * 轮播位类型
         */
        private String genre;
        private String placeType;

        public String getCentreType() {
            return centreType;
        }

        public String getGenre() {
            return genre;
        }

        public String getPlaceType() {
            return placeType;
        }

        public void setCentreType(String centreType) {
            this.centreType = centreType;
        }

        public void setGenre(String genre) {
            this.genre = genre;
        }

        public void setPlaceType(String placeType) {
            this.placeType = placeType;
        }
    }
}
