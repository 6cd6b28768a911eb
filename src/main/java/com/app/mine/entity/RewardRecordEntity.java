/*
 * Describes one record row as Serializable fields with getters and setters, and nests Params, a
 * RequestParams subclass holding paging and filter values. The row fields hold values as received,
 * and nothing here derives one from another, so each name field (modeTypeName, rewardTypeName,
 * newRewardTypeName) is set on its own beside its code. Params is static, so it can be built
 * without a RewardRecordEntity instance.
 */
package com.app.mine.entity;

import com.frame.core.entity.RequestParams;

import java.io.Serializable;

/**
 * 奖励记录
 */
public class RewardRecordEntity implements Serializable {

    /**
     * No serialVersionUID is declared, so Java serialization computes one from the class's shape;
     * adding, removing or retyping any field here changes that id.
     */
    private String createTime;
    private int lachineTaskId;
    /**
     * An int here but a String in TaskRankOpenEntity, so a value of 2 in this class matches "2"
     * there only after conversion.
     */
    private int modeType;
    private String modeTypeName;
    private String newRewardType;
    private String newRewardTypeName;
    private String orderNo;
    /**
     * Held as a whole int, with no scaling or rounding applied in this class.
     */
    private int reward;
    /**
     * rewardType and newRewardType are Strings while modeType is an int; each type field has its
     * own name field, which is never filled from it.
     */
    private String rewardType;
    private String rewardTypeName;
    private String sourceUserIcon;
    private String sourceUserId;
    private String sourceUserName;
    private String taskName;
    private String userId;
    private String userName;

    public String getCreateTime() {
        return createTime;
    }

    public int getLachineTaskId() {
        return lachineTaskId;
    }

    public int getModeType() {
        return modeType;
    }

    public String getModeTypeName() {
        return modeTypeName;
    }

    public String getNewRewardType() {
        return newRewardType;
    }

    public String getNewRewardTypeName() {
        return newRewardTypeName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getReward() {
        return reward;
    }

    public String getRewardType() {
        return rewardType;
    }

    public String getRewardTypeName() {
        return rewardTypeName;
    }

    public String getSourceUserIcon() {
        return sourceUserIcon;
    }

    public String getSourceUserId() {
        return sourceUserId;
    }

    public String getSourceUserName() {
        return sourceUserName;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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

    public void setNewRewardType(String newRewardType) {
        this.newRewardType = newRewardType;
    }

    public void setNewRewardTypeName(String newRewardTypeName) {
        this.newRewardTypeName = newRewardTypeName;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }

    public void setRewardType(String rewardType) {
        this.rewardType = rewardType;
    }

    public void setRewardTypeName(String rewardTypeName) {
        this.rewardTypeName = rewardTypeName;
    }

    public void setSourceUserIcon(String sourceUserIcon) {
        this.sourceUserIcon = sourceUserIcon;
    }

    public void setSourceUserId(String sourceUserId) {
        this.sourceUserId = sourceUserId;
    }

    public void setSourceUserName(String sourceUserName) {
        this.sourceUserName = sourceUserName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Static nested, unlike RedRecordEntity.ListEntity, so new RewardRecordEntity.Params() works
     * without an outer object; all four fields start at 0 or null.
     */
    public static class Params extends RequestParams {
        /**
         * No bounds check: a pageIndex or pageSize of 0 or a negative value is stored as given.
         */
        private int pageIndex;
        private int pageSize;
        private int type;
        /**
         * A String, and independent of every field of the outer row class.
         */
        private String id;

        public String getId() {
            return id;
        }

        public int getPageIndex() {
            return pageIndex;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getType() {
            return type;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
