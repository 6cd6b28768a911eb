/*
 * Describes one record as a plain bean of Strings plus a few numbers, with an accessor pair per
 * field and no logic or validation. Unset Strings read as null, while money, moneyType and
 * serviceTimeLong read as 0.
 */
package com.app.mine.entity;

public class OrderRedEnlopRecordEntity {
    private String area;
    private String createTime;
    private String icon;
    private String id;
    private String mobile;
    private String nickName;
    private String orderRedPackId;
    private String redPackContent;
    private String serviceTime;
    /**
     * serviceTimeLong is a long, unlike the String serviceTime beside it; the two are set
     * independently, so nothing keeps them in agreement.
     */
    private long serviceTimeLong;
    private String taskName;
    private String updateTime;
    private String userId;
    /**
     * money is an int, so it keeps no fractional part, and any int, negative included, is
     * accepted.
     */
    private int money;
    /**
     * moneyType is a plain int, and no set of allowed values is checked here.
     */
    private int moneyType;

    /**
     * Returns 0 when setMoneyType was never called, the same as an explicit 0.
     */
    public int getMoneyType() {
        return moneyType;
    }

    public void setMoneyType(int moneyType) {
        this.moneyType = moneyType;
    }

    public String getArea() {
        return area;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOrderRedPackId() {
        return orderRedPackId;
    }

    public String getRedPackContent() {
        return redPackContent;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    /**
     * Gives 0 until set, rather than null as the String getters do.
     */
    public long getServiceTimeLong() {
        return serviceTimeLong;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserId() {
        return userId;
    }

    public int getMoney() {
        return money;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOrderRedPackId(String orderRedPackId) {
        this.orderRedPackId = orderRedPackId;
    }

    public void setRedPackContent(String redPackContent) {
        this.redPackContent = redPackContent;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    /**
     * Does not touch serviceTime; callers who need both values must set both.
     */
    public void setServiceTimeLong(long serviceTimeLong) {
        this.serviceTimeLong = serviceTimeLong;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setMoney(int money) {
        this.money = money;
    }
}
