/*
 * Carries one custom notification: text for the message, title and type, numeric time stamps and
 * counters, and a ToActivityEntity describing where a tap should lead. It is a plain bean with no
 * logic of its own; each field keeps Java's default of null or zero until a setter or
 * deserialization fills it, so a zero time or count may only mean the value never arrived.
 */
package com.frame.common.entity;

import com.frame.core.entity.ToActivityEntity;

import java.io.Serializable;

/**
 * Java serialization of this object also writes skipPlate, so it only succeeds if that
 * ToActivityEntity instance is itself serializable.
 */
public class CustomNotificationEntity implements Serializable {

    /**
     * android类
     */
    private String android;
    /**
     * 凝结原因
     */
    private String congealReason;
    /**
     * 凝结时间
     */
    private long congealTime;
    /**
     * 消息内容
     */
    private String content;
    /**
     * 优惠券跳转类型
     */
    private int couponSkipType;
    /**
     * 创建时间
     */
    private long createTime;
    /**
     * Held as a string rather than a boolean, so compare its text instead of testing it as a flag.
     */
    private String enabled;
    /**
     * ID
     */
    private String id;
    /**
     * 消息内容
     */
    private String msg;
    /**
     * 通知类型名称
     */
    private String name;
    /**
     * 通知记录id
     */
    private String noticeId;
    /**
     * 通知大类
     */
    private int noticeType;
    /**
     * 父级标识
     */
    private String parent;
    /**
     * 推送内容
     */
    private String pushTitle;
    /**
     * An int code; this class defines no constants for its values, and zero is also what an unset
     * field holds.
     */
    private int redType;
    /**
     * Two server-time fields of the same long type sit side by side; this class never relates or
     * converts one to the other.
     */
    private long serviceTime;
    private long serviceTimeLong;
    /**
     * 板块跳转
     */
    private ToActivityEntity skipPlate;
    /**
     * 文本内容
     */
    private String text;
    /**
     * 次数
     */
    private int times;
    /**
     * 标题
     */
    private String title;
    /**
     * 消息类型
     */
    private String type;
    /**
     * 更新时间
     */
    private long updateTime;
    /**
     * 关联用户id
     */
    private String userId;

    public String getAndroid(){
        return android;
    }

    public String getCongealReason(){
        return congealReason;
    }

    public long getCongealTime(){
        return congealTime;
    }

    public int getCouponSkipType(){
        return couponSkipType;
    }

    /**
     * Time stamps here are longs, unlike the string times in BannerListEntity; their unit is not
     * fixed by this class.
     */
    public long getCreateTime(){
        return createTime;
    }

    public String getEnabled(){
        return enabled;
    }

    public String getId(){
        return id;
    }

    /**
     * Returns only msg; the content and text fields are stored separately and never merged into
     * it.
     */
    public String getMsg(){
        return msg;
    }

    public String getName(){
        return name;
    }

    public String getNoticeId(){
        return noticeId;
    }

    public int getNoticeType(){
        return noticeType;
    }

    public String getParent(){
        return parent;
    }

    public String getPushTitle(){
        return pushTitle;
    }

    public int getRedType(){
        return redType;
    }

    public long getServiceTime(){
        return serviceTime;
    }

    public long getServiceTimeLong(){
        return serviceTimeLong;
    }

    /**
     * Returns the stored object itself, so changes the caller makes show up in this entity; null
     * when no jump target was set.
     */
    public ToActivityEntity getSkipPlate(){
        return skipPlate;
    }

    public String getText(){
        return text;
    }

    public int getTimes(){
        return times;
    }

    public String getTitle(){
        return title;
    }

    public String getType(){
        return type;
    }

    public long getUpdateTime(){
        return updateTime;
    }

    public String getUserId(){
        return userId;
    }

    /**
     * Setters store values as given, with no null, range or format checks.
     */
    public void setAndroid(String android){
        this.android = android;
    }

    public void setCongealReason(String congealReason){
        this.congealReason = congealReason;
    }

    public void setCongealTime(long congealTime){
        this.congealTime = congealTime;
    }

    public void setCreateTime(long createTime){
        this.createTime = createTime;
    }

    public void setEnabled(String enabled){
        this.enabled = enabled;
    }

    public void setId(String id){
        this.id = id;
    }

    public void setMsg(String msg){
        this.msg = msg;
    }

    public void setName(String name){
        this.name = name;
    }

    public void setNoticeId(String noticeId){
        this.noticeId = noticeId;
    }

    public void setNoticeType(int noticeType){
        this.noticeType = noticeType;
    }

    public void setParent(String parent){
        this.parent = parent;
    }

    public void setPushTitle(String pushTitle){
        this.pushTitle = pushTitle;
    }

    public void setRedType(int redType){
        this.redType = redType;
    }

    public void setServiceTime(long serviceTime){
        this.serviceTime = serviceTime;
    }

    public void setServiceTimeLong(long serviceTimeLong){
        this.serviceTimeLong = serviceTimeLong;
    }

    public void setSkipPlate(ToActivityEntity skipPlate){
        this.skipPlate = skipPlate;
    }

    public void setText(String text){
        this.text = text;
    }

    public void setTimes(int times){
        this.times = times;
    }

    public void setTitle(String title){
        this.title = title;
    }

    public void setType(String type){
        this.type = type;
    }

    public void setUpdateTime(long updateTime){
        this.updateTime = updateTime;
    }

    public void setUserId(String userId){
        this.userId = userId;
    }

}
