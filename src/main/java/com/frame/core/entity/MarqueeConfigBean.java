/*
 * Serializable data holder for a marquee configuration: background and its clarity, close flag and
 * image, content, group, header image, lamp type and its name, jump target, status and typeface.
 * Every field is a plain value read and written through a getter and setter, with no validation.
 * setGroupId and setLampType return this so they can be chained, while every other setter returns
 * void.
 */
package com.frame.core.entity;

import java.io.Serializable;

public class MarqueeConfigBean implements Serializable {

    private String backdrop;
    private String backdropClarity;
    private int close;
    private String closeImg;
    private String content;
    private String groupId;
    private String headImg;
    /**
     * lampType and status start at 0 when never set, as close does through Java's int default.
     */
    private int lampType = 0;
    private String lampTypeName;
    private String skipPlate;
    private int status = 0;
    private String typeface;

    public String getBackdrop() {
        return backdrop;
    }

    public String getBackdropClarity() {
        return backdropClarity;
    }

    public int getClose() {
        return close;
    }

    public String getCloseImg() {
        return closeImg;
    }

    public String getContent() {
        return content;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getHeadImg() {
        return headImg;
    }

    public int getLampType() {
        return lampType;
    }

    public String getLampTypeName() {
        return lampTypeName;
    }

    public String getSkipPlate() {
        return skipPlate;
    }

    public int getStatus() {
        return status;
    }

    public String getTypeface() {
        return typeface;
    }

    public void setBackdrop(String backdrop) {
        this.backdrop = backdrop;
    }

    public void setBackdropClarity(String backdropClarity) {
        this.backdropClarity = backdropClarity;
    }

    public void setClose(int close) {
        this.close = close;
    }

    public void setCloseImg(String closeImg) {
        this.closeImg = closeImg;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Returning this allows chained calls such as new
     * MarqueeConfigBean().setGroupId(id).setLampType(1).
     */
    public MarqueeConfigBean setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public MarqueeConfigBean setLampType(int lampType) {
        this.lampType = lampType;
        return this;
    }

    public void setLampTypeName(String lampTypeName) {
        this.lampTypeName = lampTypeName;
    }

    public void setSkipPlate(String skipPlate) {
        this.skipPlate = skipPlate;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTypeface(String typeface) {
        this.typeface = typeface;
    }
}
