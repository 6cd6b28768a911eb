/*
 * Serializable record on top of the banner library's SimpleBannerInfo. It carries an id, a precent
 * value, a type and its description, and creation, update and service timestamps. Every field is a
 * plain value behind a getter and setter. The nested param class adds no fields.
 */
package com.frame.core.entity;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

import java.io.Serializable;

public class RoteEntity extends SimpleBannerInfo implements Serializable {

    private String createTime;
    private int id;
    private int precent;
    private String serviceTime;
    /**
     * Numeric counterpart of serviceTime; the two are set separately and never derived from each
     * other.
     */
    private long serviceTimeLong;
    private String type;
    private String typeDesc;
    private String updateTime;

    /**
     * Always returns null, so this entity supplies no image URL to the banner base class.
     */
    @Override
    public Object getXBannerUrl() {
        return null;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public int getId() {
        return this.id;
    }

    public int getPrecent() {
        return this.precent;
    }

    public String getServiceTime() {
        return this.serviceTime;
    }

    public long getServiceTimeLong() {
        return this.serviceTimeLong;
    }

    public String getType() {
        return this.type;
    }

    public String getTypeDesc() {
        return this.typeDesc;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPrecent(int precent) {
        this.precent = precent;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    public void setServiceTimeLong(long serviceTimeLong) {
        this.serviceTimeLong = serviceTimeLong;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeDesc(String typeDesc) {
        this.typeDesc = typeDesc;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Empty subclass, so each instance carries only the fields RequestParams fills in its
     * constructor.
     */
    public static class param extends RequestParams {

    }
}
