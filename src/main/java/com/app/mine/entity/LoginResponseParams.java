/*
 * Holds what the login, binding and verification-code calls return. Every member is a getter and
 * no method here sets a field, so all values come from whatever fills the object; being
 * Serializable, it can travel in an Intent or Bundle. Strings that the response leaves out stay
 * null.
 */
package com.app.mine.entity;

import java.io.Serializable;

/**
 * 登录、绑定、短信/图形验证码接口的返回：用户标识与令牌、注册所需的手机号信息、图形验证码、
 * 一键登录密钥及账号冻结信息
 */
public class LoginResponseParams implements Serializable {

    private String userId;
    private String userName;
    private String nickName;
    private String wyToken;
    private String area;
    private String mobile;
    private String code;
    private String client;
    private String facility;
    private String facilityID;
    private String language;
    private String loginDevictType;
    /**
     * 图形验证码（base64）及其 uuid
     */
    private String img;
    private String uuid;
    /**
     * 一键登录 SDK 密钥
     */
    private String secret;
    /**
     * 冻结原因与冻结时长（小时），从 createTime 起算
     */
    private String congealReason;
    /**
     * congealTime is a primitive int, so a missing freeze length reads as 0 hours rather than
     * null.
     */
    private int congealTime;
    private String createTime;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getWyToken() {
        return wyToken;
    }

    public String getArea() {
        return area;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCode() {
        return code;
    }

    public String getClient() {
        return client;
    }

    public String getFacility() {
        return facility;
    }

    public String getFacilityID() {
        return facilityID;
    }

    public String getLanguage() {
        return language;
    }

    public String getLoginDevictType() {
        return loginDevictType;
    }

    public String getImg() {
        return img;
    }

    public String getUuid() {
        return uuid;
    }

    public String getSecret() {
        return secret;
    }

    public String getCongealReason() {
        return congealReason;
    }

    public int getCongealTime() {
        return congealTime;
    }

    public String getCreateTime() {
        return createTime;
    }
}
