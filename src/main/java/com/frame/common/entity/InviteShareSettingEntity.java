/*
 * Holds one settings record as plain fields. These cover the backdrop and button images for a web
 * registration page and an app download page, a poster backdrop, a team title and picture, invite
 * text, a share title, description and icon, and timestamps. It extends the XBanner library's
 * SimpleBannerInfo, so instances can be passed where that banner expects items, and it implements
 * Serializable. Every accessor only reads or writes its own field, with no checks or conversion. A
 * nested param type extends RequestParams without adding members.
 */
package com.frame.common.entity;

import com.frame.core.entity.RequestParams;
import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

import java.io.Serializable;

/**
 * web邀请注册、App下载、海报分享设置的实体类
 */
public class InviteShareSettingEntity extends SimpleBannerInfo implements Serializable {

    /**
     * Returns null for every instance, so the banner receives no image address from this object
     * through this method.
     */
    @Override
    public Object getXBannerUrl() {
        return null;
    }

    /**
     * The web registration backdrop and its two buttons form one group, and the app download
     * backdrop and its buttons form another. Each is a separate String that may be null.
     */
    private String webRegisterBackdrop;             // 背景图片
    private String webRegisterButtonA;              // 按钮a
    private String webRegisterButtonB;              // 按钮b
    /**
     * bgPic and webRegisterBackdrop are separate fields, even though both are commented as
     * background images. Setting one leaves the other unchanged.
     */
    private String bgPic;                           // 背景图片
    private String teamTitle;                       // 团队标题
    private String teamPic;                         // 团队图片
    private String content;
    private String appDownloadBackdrop;      // 下载背景图片
    private String appDownloadButtonA;       // 下载按钮a
    private String appDownloadButtonB;       // 下载按钮b
    /**
     * serviceTime and serviceTimeLong are independent, and the class never converts between them.
     * Code that sets one must also set the other if both are read. serviceTimeLong stays 0 until
     * it is set.
     */
    private String serviceTime;
    private long serviceTimeLong;
    private String inviteContent;                   // 邀请说明
    private String sharePosterBackdrop;             // 海报背景图片
    /**
     * id and inviteType are primitives, so they read 0 rather than null when never set. That 0
     * cannot be told apart from an explicit zero.
     */
    private int id;

    private int inviteType;
    private String appDownloadPage;
    private String appInviteContent;
    private String appInviteShareTitle;
    private String appInviteShareDescribe;
    private String appInviteShareIcon;
    /**
     * title and desc sit beside the appInviteShare fields, but no code here links them.
     */
    private String title;
    private String desc;
    /**
     * createTime and updateTime are kept as Strings, with no parsing and no check on their order.
     */
    private String createTime;
    private String updateTime;

    public String getAppDownloadBackdrop() {
        return appDownloadBackdrop;
    }

    public String getAppDownloadButtonA() {
        return appDownloadButtonA;
    }

    public String getAppDownloadButtonB() {
        return appDownloadButtonB;
    }

    public String getAppDownloadPage() {
        return appDownloadPage;
    }

    public String getAppInviteContent() {
        return appInviteContent;
    }

    public String getAppInviteShareDescribe() {
        return appInviteShareDescribe;
    }

    public String getAppInviteShareIcon() {
        return appInviteShareIcon;
    }

    public String getAppInviteShareTitle() {
        return appInviteShareTitle;
    }

    public String getBgPic() {
        return bgPic;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDesc() {
        return desc;
    }

    public int getId() {
        return id;
    }

    public String getInviteContent() {
        return inviteContent;
    }

    public int getInviteType() {
        return inviteType;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public long getServiceTimeLong() {
        return serviceTimeLong;
    }

    public String getSharePosterBackdrop() {
        return sharePosterBackdrop;
    }

    public String getTeamPic() {
        return teamPic;
    }

    public String getTeamTitle() {
        return teamTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getWebRegisterBackdrop() {
        return webRegisterBackdrop;
    }

    public String getWebRegisterButtonA() {
        return webRegisterButtonA;
    }

    public String getWebRegisterButtonB() {
        return webRegisterButtonB;
    }

    public void setAppDownloadBackdrop(String appDownloadBackdrop) {
        this.appDownloadBackdrop = appDownloadBackdrop;
    }

    public void setAppDownloadButtonA(String appDownloadButtonA) {
        this.appDownloadButtonA = appDownloadButtonA;
    }

    public void setAppDownloadButtonB(String appDownloadButtonB) {
        this.appDownloadButtonB = appDownloadButtonB;
    }

    public void setAppDownloadPage(String appDownloadPage) {
        this.appDownloadPage = appDownloadPage;
    }

    public void setAppInviteContent(String appInviteContent) {
        this.appInviteContent = appInviteContent;
    }

    public void setAppInviteShareDescribe(String appInviteShareDescribe) {
        this.appInviteShareDescribe = appInviteShareDescribe;
    }

    public void setAppInviteShareIcon(String appInviteShareIcon) {
        this.appInviteShareIcon = appInviteShareIcon;
    }

    public void setAppInviteShareTitle(String appInviteShareTitle) {
        this.appInviteShareTitle = appInviteShareTitle;
    }

    public void setBgPic(String bgPic) {
        this.bgPic = bgPic;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInviteContent(String inviteContent) {
        this.inviteContent = inviteContent;
    }

    public void setInviteType(int inviteType) {
        this.inviteType = inviteType;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    public void setServiceTimeLong(long serviceTimeLong) {
        this.serviceTimeLong = serviceTimeLong;
    }

    public void setSharePosterBackdrop(String sharePosterBackdrop) {
        this.sharePosterBackdrop = sharePosterBackdrop;
    }

    public void setTeamPic(String teamPic) {
        this.teamPic = teamPic;
    }

    public void setTeamTitle(String teamTitle) {
        this.teamTitle = teamTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setWebRegisterBackdrop(String webRegisterBackdrop) {
        this.webRegisterBackdrop = webRegisterBackdrop;
    }

    public void setWebRegisterButtonA(String webRegisterButtonA) {
        this.webRegisterButtonA = webRegisterButtonA;
    }

    public void setWebRegisterButtonB(String webRegisterButtonB) {
        this.webRegisterButtonB = webRegisterButtonB;
    }

    /**
     * Adds nothing to RequestParams. As a static nested class, it is created without an outer
     * InviteShareSettingEntity instance.
     */
    public static class param extends RequestParams implements Serializable {
    }

}
