/*
 * Describes one record as a plain bean, mixing int and String fields, with one accessor pair each
 * and no logic. Numeric fields default to 0 and String ones to null.
 */
package com.app.mine.entity;

/**
 * Title:领取金币收益
 */
public class ReceiveTaskCoinEntity {

    private String createTime;
    /**
     * id is an int here, while OrderRedEnlopRecordEntity and FensEntity keep id as a String.
     */
    private int id;
    /**
     * reward, rewardType, status and times are ints, so an unset one reads as 0, and no allowed
     * range is enforced.
     */
    private int reward;
    private int rewardType;
    private String serviceTime;
    /**
     * serviceTimeLong is a long kept apart from the String serviceTime; nothing derives one from
     * the other.
     */
    private long serviceTimeLong;
    private int status;
    /**
     * taskCode, taskDate and taskDetailCode are independent Strings; setting taskCode does not
     * fill taskDetailCode.
     */
    private String taskCode;
    private String taskDate;
    private String taskDetailCode;
    private int times;
    private String updateTime;
    private String userId;

    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public int getReward() {
        return reward;
    }

    public int getRewardType() {
        return rewardType;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public long getServiceTimeLong() {
        return serviceTimeLong;
    }

    public int getStatus() {
        return status;
    }

    public String getTaskCode() {
        return taskCode;
    }

    public String getTaskDate() {
        return taskDate;
    }

    public String getTaskDetailCode() {
        return taskDetailCode;
    }

    public int getTimes() {
        return times;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    public void setServiceTimeLong(long serviceTimeLong) {
        this.serviceTimeLong = serviceTimeLong;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTaskCode(String taskCode) {
        this.taskCode = taskCode;
    }

    public void setTaskDate(String taskDate) {
        this.taskDate = taskDate;
    }

    public void setTaskDetailCode(String taskDetailCode) {
        this.taskDetailCode = taskDetailCode;
    }

    /**
     * Accepts any int, zero and negatives included.
     */
    public void setTimes(int times) {
        this.times = times;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
