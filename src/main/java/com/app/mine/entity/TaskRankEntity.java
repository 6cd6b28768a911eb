/*
 * Holds one ranking row with task and user ids and names, a mode code with its name, three int
 * counters and a reward total, all set and read through plain accessors. No field is computed, so
 * totalReward is whatever was set and not a sum of the counters.
 */
package com.app.mine.entity;

import java.io.Serializable;

public class TaskRankEntity implements Serializable {

    /**
     * lachineTaskId, modeType and modeTypeName match RewardRecordEntity's fields in name and type,
     * so their values can be copied between the two directly.
     */
    private int lachineTaskId;
    private int modeType;
    private String modeTypeName;
    /**
     * orderNum, regNum and settleNum default to 0 and accept any int, negative ones included.
     */
    private int orderNum;
    private int regNum;
    private int settleNum;
    private String taskName;
    private int totalReward;
    private String userId;
    private String userName;

    public int getLachineTaskId() {
        return lachineTaskId;
    }

    public int getModeType() {
        return modeType;
    }

    public String getModeTypeName() {
        return modeTypeName;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public int getRegNum() {
        return regNum;
    }

    public int getSettleNum() {
        return settleNum;
    }

    public String getTaskName() {
        return taskName;
    }

    public int getTotalReward() {
        return totalReward;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setLachineTaskId(int lachineTaskId) {
        this.lachineTaskId = lachineTaskId;
    }

    public void setModeType(int modeType) {
        this.modeType = modeType;
    }

    public void setModeTypeName(String modeTypeName) {
        this.modeTypeName = modeTypeName;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public void setRegNum(int regNum) {
        this.regNum = regNum;
    }

    public void setSettleNum(int settleNum) {
        this.settleNum = settleNum;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setTotalReward(int totalReward) {
        this.totalReward = totalReward;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
