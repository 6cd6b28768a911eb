/*
 * Carries one record's values as private fields behind matching getters and setters, with no logic
 * between them. Text values such as ids, times, dates and statuses are Strings, and numeric ones
 * are int or long, kept exactly as set and defaulting to null or 0. RedpacListEntity wraps a list
 * of these objects. Several names repeat fields of RedRecordEntity.ListEntity but with different
 * types, so values cannot be copied across without conversion.
 */
package com.app.mine.entity;

public class RedpacEntity {

    /**
     * A String here, while the id in RedRecordEntity.ListEntity is an int; code moving ids between
     * the two must convert.
     */
    private String id;
    private String taskName;
    private String taskDesc;
    private String taskBeginTime;
    private String taskEndTime;
    private String content;
    private int receiveNum;
    /**
     * The field name itself starts with get, which is why its accessors read getGetStatus and
     * setGetStatus.
     */
    private int getStatus;
    private int sendType;
    /**
     * redMoney, redNum, receiveNum and surplusMoney are independent ints; nothing in this class
     * checks that surplusMoney stays at or below redMoney, or that receiveNum stays at or below
     * redNum.
     */
    private int redMoney;
    private int redNum;
    private int type;
    /**
     * A String here but an int in RedRecordEntity.ListEntity, so an id of 42 arrives as "42" in
     * this class and as 42 in the other.
     */
    private String orderTaskId;
    private String taskStatus;
    /**
     * sendBeginDate, sendEndDate, sendHour and sendTime are kept as raw strings with no parsing or
     * ordering check, so an end date before the begin date is stored as given.
     */
    private String sendBeginDate;
    private String sendEndDate;
    private String sendHour;
    /**
     * Not linked to serviceTime; if both are read, both must be set separately.
     */
    private long serviceTimeLong;
    private String serviceTime;
    private String sendTime;
    private String sendStatus;
    /**
     * A plain int with no range check; any value passed to setMoneyType is kept.
     */
    private int moneyType;
    private int surplusMoney;
    private String updateTime;
    private String createTime;

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getGetStatus() {
        return getStatus;
    }

    public String getId() {
        return id;
    }

    public int getMoneyType() {
        return moneyType;
    }

    public String getOrderTaskId() {
        return orderTaskId;
    }

    public int getReceiveNum() {
        return receiveNum;
    }

    public int getRedMoney() {
        return redMoney;
    }

    public int getRedNum() {
        return redNum;
    }

    public String getSendBeginDate() {
        return sendBeginDate;
    }

    public String getSendEndDate() {
        return sendEndDate;
    }

    public String getSendHour() {
        return sendHour;
    }

    public String getSendStatus() {
        return sendStatus;
    }

    public String getSendTime() {
        return sendTime;
    }

    public int getSendType() {
        return sendType;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public long getServiceTimeLong() {
        return serviceTimeLong;
    }

    public int getSurplusMoney() {
        return surplusMoney;
    }

    public String getTaskBeginTime() {
        return taskBeginTime;
    }

    public String getTaskDesc() {
        return taskDesc;
    }

    public String getTaskEndTime() {
        return taskEndTime;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public int getType() {
        return type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setGetStatus(int getStatus) {
        this.getStatus = getStatus;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMoneyType(int moneyType) {
        this.moneyType = moneyType;
    }

    public void setOrderTaskId(String orderTaskId) {
        this.orderTaskId = orderTaskId;
    }

    public void setReceiveNum(int receiveNum) {
        this.receiveNum = receiveNum;
    }

    public void setRedMoney(int redMoney) {
        this.redMoney = redMoney;
    }

    public void setRedNum(int redNum) {
        this.redNum = redNum;
    }

    public void setSendBeginDate(String sendBeginDate) {
        this.sendBeginDate = sendBeginDate;
    }

    public void setSendEndDate(String sendEndDate) {
        this.sendEndDate = sendEndDate;
    }

    public void setSendHour(String sendHour) {
        this.sendHour = sendHour;
    }

    public void setSendStatus(String sendStatus) {
        this.sendStatus = sendStatus;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setSendType(int sendType) {
        this.sendType = sendType;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    public void setServiceTimeLong(long serviceTimeLong) {
        this.serviceTimeLong = serviceTimeLong;
    }

    public void setSurplusMoney(int surplusMoney) {
        this.surplusMoney = surplusMoney;
    }

    public void setTaskBeginTime(String taskBeginTime) {
        this.taskBeginTime = taskBeginTime;
    }

    public void setTaskDesc(String taskDesc) {
        this.taskDesc = taskDesc;
    }

    public void setTaskEndTime(String taskEndTime) {
        this.taskEndTime = taskEndTime;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
