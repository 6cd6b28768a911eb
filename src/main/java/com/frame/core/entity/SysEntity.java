/*
 * Holds app-wide configuration as one Serializable object: upgrade and share addresses, an image
 * host, and many feature switches for payment, withdrawal, check-in, login, customer service,
 * goods lists and coupons. Every field except goodsCouponUserOnOff has a plain getter, and most
 * have setters. Int switches read 0 when unset and strings read null, except payment, count and
 * second, which start with preset strings. getCouponStateOpen is the only getter that derives a
 * value, and the nested param class carries the fields of a request.
 */
package com.frame.core.entity;

import java.io.Serializable;

public class SysEntity implements Serializable {
    /**
     * Addresses are kept as raw strings and stay null when absent; nothing here checks their
     * format.
     */
    private String IOS;//ios的升级地址
    private String ANDROID;//安卓的升级地址
    private String H5;//app分享平台地址
    /**
     * A string, not an int like most switches here, so it is compared as text and reads null when
     * unset.
     */
    private String LAYOUT;//是否替换步局
    private String QINIUYUN;//七牛云的图片链接
    /**
     * Starts as the string "2" rather than null, so getPayment returns "2" until something
     * overwrites it; being text, it must be compared with "2", not 2.
     */
    private String payment = "2";//是否开启代付
    private String extractType;//是否开启微信提现
    /**
     * Preset to "50" and kept as text; a caller needing the number parses it, and with both
     * presets in place count and second parse to 50 and 1.
     */
    private String count = "50";//签到点击控制1-100
    private String second = "1";//签到点击控制1-10
    /**
     * An unset int reads 0, which by the note beside it leaves the WeChat binding requirement off.
     */
    private int bindingWX;//提现需要绑定微信 0 未开启，1 开启
    private int localLifeCapsule;//1内容显示中间
    private int localLifeSlideshow;//1分类显示在首页 2 分类显示在同城限时抢
    /**
     * A string flag with a getter but no setter in this class, unlike the int ELMWM and MTWM
     * beside it; it reads null when unset.
     */
    private String elmOnOff;//ELM美团外卖关闭
    private int ELMWM;//ELM美团外卖配置
    private int MTWM;
    private int INVITATION_CODE;//邀请码
    private int downloadShow;
    private int logonUserMessage;//登录用户信息
    private int appIcon;//可以进行修改的APP图标
    private int bindingMobile;//任务是否显示绑定手机
    private int registerBindingMobile;//登录是否绑定手机号
    private int LOGIN_CAPTCHA;//登录图片验证码
    /**
     * Unset, this reads 0, the first of the two modes in the note beside it.
     */
    private int androidOnOff;//0开启在线升级判断 ，1开启强制热更新
    /**
     * Read through getCusNeteaseAppid, whose name differs from the field's, and has no setter in
     * this class.
     */
    private String neteaseAppid;//网易七陌

    /**
     * These three layout switches read 0 when unset, which selects the first option listed for
     * each.
     */
    private int goodsDetailType;//0开启直播，1开启在线客服
    private int goodsHListType;//0卡片式搜索结果页面，1列表式、
    private int goodsListType;//0列表式，1卡片式
    private int goodsHistoricalPrice;//是否显示历史价格
    /**
     * Compared against codes other than 0 and 1, so the unset value 0 matches neither style code
     * in the note.
     */
    private int personageType;//我的302、2031为两种不同样式
    /**
     * Has a getter but no setter in this class, so unset it reads 0, the earlier layout.
     */
    private int couponCenterType;//优惠券中心样式，0为改版前，1为改版后
    /**
     * Digits stored as text, so values are matched as "0", "1" or "2"; null when absent.
     */
    private String customerServiceType;//客服类别，0为原生客服，1为七陌客服2为wx客服
    private int couponTaskXCXShare;//任务中心优惠券的任务分享是htm5控制还是小程序控制，0为小程序，1为htm5
    /**
     * Unset it reads 0, which is not the value 1 that the note says hides the feature.
     */
    private int hotUpdateShow;//热更新是否显示 1不显示
    private String wxMiniOriginId;//小程序原始ID
    private String trottingHorseLampOne;//走马灯前文案
    private String trottingHorseLampTwo;//走马灯后文案
    /**
     * Not exposed directly: getCouponStateOpen is its only reader, and any value other than "1",
     * including "2" and null, counts as off.
     */
    private String goodsCouponUserOnOff;//优惠券配置,1开启，2关闭
    private int popUpType;//显示兑换任务弹窗
    /**
     * Unset it reads 0, selecting the earlier task interface per the note.
     */
    private int taskStyle;//0以前的任务接口，1整合的任务接口
    private String welfareActivityStatus;//福利中心  1开启其他关闭

    public String getANDROID() {
        return ANDROID;
    }

    public int getAndroidOnOff() {
        return androidOnOff;
    }

    public int getAppIcon() {
        return appIcon;
    }

    public int getBindingMobile() {
        return bindingMobile;
    }

    public int getBindingWX() {
        return bindingWX;
    }

    public String getCount() {
        return count;
    }

    public int getCouponCenterType() {
        return couponCenterType;
    }

    /**
     * The literal is on the left, so a null flag gives false instead of throwing; for example "1"
     * gives true, while "2", " 1" or null give false.
     */
    public boolean getCouponStateOpen() {
        if ("1".equals(goodsCouponUserOnOff))
            return true;
        return false;
    }

    public int getCouponTaskXCXShare() {
        return couponTaskXCXShare;
    }

    public String getCusNeteaseAppid() {
        return neteaseAppid;
    }

    public String getCustomerServiceType() {
        return customerServiceType;
    }

    public int getDownloadShow() {
        return downloadShow;
    }

    public int getELMWM() {
        return ELMWM;
    }

    public String getElmOnOff() {
        return elmOnOff;
    }

    public String getExtractType() {
        return extractType;
    }

    public int getGoodsDetailType() {
        return goodsDetailType;
    }

    public int getGoodsHListType() {
        return goodsHListType;
    }

    public int getGoodsHistoricalPrice() {
        return goodsHistoricalPrice;
    }

    public int getGoodsListType() {
        return goodsListType;
    }

    public String getH5() {
        return H5;
    }

    public int getHotUpdateShow() {
        return hotUpdateShow;
    }

    public int getINVITATION_CODE() {
        return INVITATION_CODE;
    }

    public String getIOS() {
        return IOS;
    }

    public String getLAYOUT() {
        return LAYOUT;
    }

    public int getLOGIN_CAPTCHA() {
        return LOGIN_CAPTCHA;
    }

    public int getLocalLifeCapsule() {
        return localLifeCapsule;
    }

    public int getLocalLifeSlideshow() {
        return localLifeSlideshow;
    }

    public int getLogonUserMessage() {
        return logonUserMessage;
    }

    public int getMTWM() {
        return MTWM;
    }

    public String getPayment() {
        return payment;
    }

    public int getPersonageType() {
        return personageType;
    }

    public int getPopUpType() {
        return popUpType;
    }

    public String getQINIUYUN() {
        return QINIUYUN;
    }

    public int getRegisterBindingMobile() {
        return registerBindingMobile;
    }

    public String getSecond() {
        return second;
    }

    public int getTaskStyle() {
        return taskStyle;
    }

    public String getTrottingHorseLampOne() {
        return trottingHorseLampOne;
    }

    public String getTrottingHorseLampTwo() {
        return trottingHorseLampTwo;
    }

    public String getWelfareActivityStatus() {
        return welfareActivityStatus;
    }

    public String getWxMiniOriginId() {
        return wxMiniOriginId;
    }

    public void setANDROID(String ANDROID) {
        this.ANDROID = ANDROID;
    }

    public void setAndroidOnOff(int androidOnOff) {
        this.androidOnOff = androidOnOff;
    }

    public void setAppIcon(int appIcon) {
        this.appIcon = appIcon;
    }

    public void setBindingMobile(int bindingMobile) {
        this.bindingMobile = bindingMobile;
    }

    public void setBindingWX(int bindingWX) {
        this.bindingWX = bindingWX;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setCouponTaskXCXShare(int couponTaskXCXShare) {
        this.couponTaskXCXShare = couponTaskXCXShare;
    }

    public void setCustomerServiceType(String customerServiceType) {
        this.customerServiceType = customerServiceType;
    }

    public void setDownloadShow(int downloadShow) {
        this.downloadShow = downloadShow;
    }

    public void setELMWM(int ELMWM) {
        this.ELMWM = ELMWM;
    }

    public void setExtractType(String extractType) {
        this.extractType = extractType;
    }

    public void setGoodsDetailType(int goodsDetailType) {
        this.goodsDetailType = goodsDetailType;
    }

    public void setGoodsHListType(int goodsHListType) {
        this.goodsHListType = goodsHListType;
    }

    public void setGoodsHistoricalPrice(int goodsHistoricalPrice) {
        this.goodsHistoricalPrice = goodsHistoricalPrice;
    }

    public void setGoodsListType(int goodsListType) {
        this.goodsListType = goodsListType;
    }

    public void setH5(String h5) {
        this.H5 = h5;
    }

    public void setHotUpdateShow(int hotUpdateShow) {
        this.hotUpdateShow = hotUpdateShow;
    }

    public void setINVITATION_CODE(int INVITATION_CODE) {
        this.INVITATION_CODE = INVITATION_CODE;
    }

    public void setIOS(String IOS) {
        this.IOS = IOS;
    }

    public void setLAYOUT(String LAYOUT) {
        this.LAYOUT = LAYOUT;
    }

    public void setLOGIN_CAPTCHA(int LOGIN_CAPTCHA) {
        this.LOGIN_CAPTCHA = LOGIN_CAPTCHA;
    }

    public void setLocalLifeCapsule(int localLifeCapsule) {
        this.localLifeCapsule = localLifeCapsule;
    }

    public void setLocalLifeSlideshow(int localLifeSlideshow) {
        this.localLifeSlideshow = localLifeSlideshow;
    }

    public void setLogonUserMessage(int logonUserMessage) {
        this.logonUserMessage = logonUserMessage;
    }

    public void setMTWM(int MTWM) {
        this.MTWM = MTWM;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public void setPersonageType(int personageType) {
        this.personageType = personageType;
    }

    public void setPopUpType(int popUpType) {
        this.popUpType = popUpType;
    }

    public void setQINIUYUN(String QINIUYUN) {
        this.QINIUYUN = QINIUYUN;
    }

    public void setRegisterBindingMobile(int registerBindingMobile) {
        this.registerBindingMobile = registerBindingMobile;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    public void setTaskStyle(int taskStyle) {
        this.taskStyle = taskStyle;
    }

    public void setTrottingHorseLampOne(String trottingHorseLampOne) {
        this.trottingHorseLampOne = trottingHorseLampOne;
    }

    public void setTrottingHorseLampTwo(String trottingHorseLampTwo) {
        this.trottingHorseLampTwo = trottingHorseLampTwo;
    }

    public void setWelfareActivityStatus(String welfareActivityStatus) {
        this.welfareActivityStatus = welfareActivityStatus;
    }

    public void setWxMiniOriginId(String wxMiniOriginId) {
        this.wxMiniOriginId = wxMiniOriginId;
    }

    /**
     * Nested request bean adding four public string fields to RequestParams; since they are
     * public, direct assignment and the setters reach the same storage, and all start null.
     */
    public static class param extends RequestParams {
        public String facilityID;
        public String sourceType;
        public String versionNo;
        public String paraName;

        public String getFacilityID() {
            return facilityID;
        }

        public String getParaName() {
            return paraName;
        }

        public String getSourceType() {
            return sourceType;
        }

        public String getVersionNo() {
            return versionNo;
        }

        public void setFacilityID(String facilityID) {
            this.facilityID = facilityID;
        }

        public void setParaName(String paraName) {
            this.paraName = paraName;
        }

        public void setSourceType(String sourceType) {
            this.sourceType = sourceType;
        }

        public void setVersionNo(String versionNo) {
            this.versionNo = versionNo;
        }
    }
}
