/*
 * Holds one page of records as a total count plus a list of ListEntity rows, each a flat set of
 * ids, names, counters and time values behind plain getters and setters. Nothing here computes or
 * validates anything, so every value is exactly what a setter last stored, or 0 or null if it was
 * never set. ListEntity is a non-static inner class, so each row belongs to an enclosing
 * RedRecordEntity instance and must be created through one.
 */
package com.app.mine.entity;

import java.util.List;

public class RedRecordEntity {

    /**
     * Stored on its own: nothing in this class ties it to list.size(), so a page of 10 rows can
     * carry a total of 57.
     */
    private int total;
    /**
     * Null until setList is called; getList returns the same list reference, so changes made
     * through it are seen by this object.
     */
    private List<ListEntity> list;

    public List<ListEntity> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Non-static, so code outside the class needs an outer instance to build a row, as outer.new
     * ListEntity(), not new ListEntity().
     */
    public class ListEntity {

        private int id;
        private String userId;
        private int orderTaskId;
        private String taskName;
        private int timesType;
        private int status;
        private int userTimes;
        /**
         * Kept apart from serviceTime; setting one never updates the other, so the two can
         * disagree.
         */
        private long serviceTimeLong;
        private String serviceTime;
        private String remark;
        private String createTime;
        private String updateTime;

        /**
         * Filled only by setTimesTypeName; it is not derived from timesType.
         */
        private String timesTypeName;

        public String getCreateTime() {
            return createTime;
        }

        public int getId() {
            return id;
        }

        public int getOrderTaskId() {
            return orderTaskId;
        }

        public String getRemark() {
            return remark;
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

        public String getTaskName() {
            return taskName;
        }

        public int getTimesType() {
            return timesType;
        }

        public String getTimesTypeName() {
            return timesTypeName;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUserId() {
            return userId;
        }

        public int getUserTimes() {
            return userTimes;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOrderTaskId(int orderTaskId) {
            this.orderTaskId = orderTaskId;
        }

        public void setRemark(String remark) {
            this.remark = remark;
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

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public void setTimesType(int timesType) {
            this.timesType = timesType;
        }

        public void setTimesTypeName(String timesTypeName) {
            this.timesTypeName = timesTypeName;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserTimes(int userTimes) {
            this.userTimes = userTimes;
        }
    }
}
