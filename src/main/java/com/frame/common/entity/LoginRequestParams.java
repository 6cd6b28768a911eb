/*
 * Holds request fields as text, extending PasswordWithRecordParms. The constructor fills three
 * fields from the running device and app: phoneModel from DeviceUtils, useOs with the fixed text
 * "3", and version from the app's package info. Every other field stays null until its setter
 * runs. Setters store values unchanged, and getUsername and setUsername read and write the same
 * userName field as getUserName and setUserName.
 */
package com.frame.common.entity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.frame.core.base.BaseApp;
import com.frame.core.entity.PasswordWithRecordParms;
import com.frame.core.utils.DeviceUtils;

public class LoginRequestParams extends PasswordWithRecordParms {
    private String uuid;
    private String version;
    private String useOs;
    private String deviceId;
    private String phoneModel;
    private String captchaCode;
    private String mobile;
    private String type;
    private String en;
    private String ex;
    private String random;
    private String realName;
    private String area;
    private String code;
    private String noteCode;
    private String userName;
    private String nickName;
    private String payPassword;
    private String loginMode;
    private String affairType;
    private String accessToken;
    private String pltType;

    /**
     * Must run only once BaseApp.getInstance() returns a live instance, because its package
     * manager and package name are read here on every construction.
     */
    public LoginRequestParams() {
        phoneModel = DeviceUtils.getDeviceModelName();
        // The constructor always sets this value, and setUseOs can overwrite it later.
        useOs = "3";
        PackageManager packageManager = BaseApp.getInstance().getPackageManager();
        PackageInfo info = null;
        // If the app's own package cannot be found, the exception is printed and version stays
        // null, while phoneModel and useOs are already set.
        try {
            // Flag 0 asks for no optional package data; only versionName is read from the result.
            info = packageManager.getPackageInfo(BaseApp.getInstance().getPackageName(), 0);
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getPltType() {
        return pltType;
    }

    public void setPltType(String pltType) {
        this.pltType = pltType;
    }

    public String getLoginMode() {
        return loginMode;
    }

    public void setLoginMode(String loginMode) {
        this.loginMode = loginMode;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getEn() {
        return en;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public String getEx() {
        return ex;
    }

    public void setEx(String ex) {
        this.ex = ex;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getPayPassword() {
        return payPassword;
    }

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNoteCode() {
        return noteCode;
    }

    public void setNoteCode(String noteCode) {
        this.noteCode = noteCode;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRandom() {
        return random;
    }

    public void setRandom(String random) {
        this.random = random;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAffairType() {
        return affairType;
    }

    public void setAffairType(String affairType) {
        this.affairType = affairType;
    }

    /**
     * Alias of getUserName. Both read the single userName field, so a value set through either
     * setter is seen by both getters.
     */
    public String getUsername() {
        return userName;
    }

    /**
     * Writes the same field as setUserName, so whichever setter runs last wins.
     */
    public void setUsername(String username) {
        this.userName = username;
    }

    public String getCaptchaCode() {
        return captchaCode;
    }

    public void setCaptchaCode(String captchaCode) {
        this.captchaCode = captchaCode;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Replaces the version read from package info, or fills it in when that lookup failed and left
     * it null.
     */
    public void setVersion(String version) {
        this.version = version;
    }

    public String getUseOs() {
        return useOs;
    }

    public void setUseOs(String useOs) {
        this.useOs = useOs;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getPhoneModel() {
        return phoneModel;
    }

    /**
     * Replaces the model name the constructor read from DeviceUtils.
     */
    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
