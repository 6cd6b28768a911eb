package com.frame.core.entity;

import java.io.Serializable;

/**
 * 页面跳转配置
 */
public class ToActivityEntity implements Serializable {

    /**
     * 跳转页面编码或链接
     */
    private String android;
    private String name;
    private String id;
    private String link;
    private String url;
    private String h5url;
    private String urlM;
    private String type;
    private String pltType;
    private String child;
    /**
     * 跳转类型：Primordial、User、PTActivity、PTH5、JTK、Tripartite、H5POP 等
     */
    private String parent;
    private Boolean token;
    private String skipPlate;
    private Integer merchantType;
    private String activityLink;
    private String materialLink;
    private String showName;
    private String color;
    private String content;
    private String newWebView;
    private String promotionSceneId;
    private String fq_brand_name;
    private Integer change;
    private Integer isLogin;
    private Boolean isSplice;
    private int noticeType;

    public String getAndroid() {
        return android;
    }

    public void setAndroid(String android) {
        this.android = android;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getH5url() {
        return h5url;
    }

    public void setH5url(String h5url) {
        this.h5url = h5url;
    }

    public String getUrlM() {
        return urlM;
    }

    public void setUrlM(String urlM) {
        this.urlM = urlM;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPltType() {
        return pltType;
    }

    public void setPltType(String pltType) {
        this.pltType = pltType;
    }

    public String getChild() {
        return child;
    }

    public void setChild(String child) {
        this.child = child;
    }

    public String getParent() {
        return parent;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public Boolean getToken() {
        return token;
    }

    public void setToken(Boolean token) {
        this.token = token;
    }

    public String getSkipPlate() {
        return skipPlate;
    }

    public void setSkipPlate(String skipPlate) {
        this.skipPlate = skipPlate;
    }

    public Integer getMerchantType() {
        return merchantType;
    }

    public void setMerchantType(Integer merchantType) {
        this.merchantType = merchantType;
    }

    public String getActivityLink() {
        return activityLink;
    }

    public void setActivityLink(String activityLink) {
        this.activityLink = activityLink;
    }

    public String getMaterialLink() {
        return materialLink;
    }

    public void setMaterialLink(String materialLink) {
        this.materialLink = materialLink;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getNewWebView() {
        return newWebView;
    }

    public void setNewWebView(String newWebView) {
        this.newWebView = newWebView;
    }

    public String getPromotionSceneId() {
        return promotionSceneId;
    }

    public void setPromotionSceneId(String promotionSceneId) {
        this.promotionSceneId = promotionSceneId;
    }

    public int getNoticeType() {
        return noticeType;
    }

    public Integer getChange() {
        return change;
    }

    public void setChange(Integer change) {
        this.change = change;
    }

    public Integer isLogin() {
        return isLogin;
    }

    public void setIsLogin(Integer isLogin) {
        this.isLogin = isLogin;
    }

    public Boolean isSplice() {
        return isSplice;
    }

    public void setIsSplice(Boolean isSplice) {
        this.isSplice = isSplice;
    }

    public String getFq_brand_name() {
        return fq_brand_name;
    }

    public void setFq_brand_name(String fq_brand_name) {
        this.fq_brand_name = fq_brand_name;
    }

    /**
     * True for a native target whose page code is 51, the kitteh coin page.
     */
    public boolean isKittehCoin() {
        return ("Primordial".equals(parent) || "User".equals(parent) || "PTActivity".equals(parent)
                || "PTH5".equals(parent)) && "51".equals(android);
    }
}
