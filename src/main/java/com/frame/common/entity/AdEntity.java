/*
 * Holds one ad banner item read from JSON by Gson; its picture path also serves as the image URL
 * the XBanner base class asks for.
 */
package com.frame.common.entity;

import com.google.gson.annotations.SerializedName;
import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

public class AdEntity extends SimpleBannerInfo {
    public boolean isAdd;

    public String getPicPath() {
        return picPath;
    }

    public int getPosition() {
        return position;
    }

    public String getSkipPlat() {
        return skipPlat;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSkipPlat(String skipPlat) {
        this.skipPlat = skipPlat;
    }

    /**
     * Gson fills this from the picPath, icon or img key; if more than one is present, the last one
     * read wins.
     */
    @SerializedName(value = "picPath",alternate = {"icon","img"})
    public String picPath;

    @SerializedName(value = "position",alternate = {"sort"})
    public int position;


    /**
     * Filled from the skipPlat, url or link key, with the same last-one-wins rule.
     */
    @SerializedName(value = "skipPlat",alternate = {"url","link"})
    public String skipPlat;

    /**
     * Hands picPath to XBanner, so a null picPath leaves the slide without an image.
     */
    @Override
    public String getXBannerUrl() {
        return picPath;
    }
}
