/*
 * Describes one group for a selectable list: server fields such as name, colours, activity type
 * and days, member count and timestamps, plus a local isChecked flag for whether its item is
 * selected. The nested param class holds the fields of a group-send message. Both are plain beans
 * with one getter and setter per field, so nothing is validated or derived.
 */
package com.frame.core.entity;

import java.io.Serializable;

public class TeamEntity implements Serializable {

    /**
     * Held apart from the serviceTime string; neither setter touches the other, so the two can
     * disagree if only one is set.
     */
    private long serviceTimeLong;

    private String updateTime;
    private String createTime;
    private String serviceTime;
    /**
     * Colours are raw strings; turning them into colour values is left to the caller.
     */
    private String backdropColour;
    private String typefaceColour;
    private String name;
    /**
     * activeType and activeDays are ints that read 0 when unset.
     */
    private int activeType;
    /**
     * A count kept as text, so it must be parsed before arithmetic and reads null when absent.
     */
    private String speekNum;//群人数
    private int activeDays;
    private int id;
    /**
     * Defaults to false; exposed as isChecked and setChecked, and not transient, so it is
     * serialized along with the server fields.
     */
    private boolean isChecked;//用来判断是否选中Item

    public int getActiveDays() {
        return activeDays;
    }

    public int getActiveType() {
        return activeType;
    }

    public String getBackdropColour() {
        return backdropColour;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public long getServiceTimeLong() {
        return serviceTimeLong;
    }

    public String getSpeekNum() {
        return speekNum;
    }

    public String getTypefaceColour() {
        return typefaceColour;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setActiveDays(int activeDays) {
        this.activeDays = activeDays;
    }

    public void setActiveType(int activeType) {
        this.activeType = activeType;
    }

    public void setBackdropColour(String backdropColour) {
        this.backdropColour = backdropColour;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    public void setServiceTimeLong(long serviceTimeLong) {
        this.serviceTimeLong = serviceTimeLong;
    }

    public void setSpeekNum(String speekNum) {
        this.speekNum = speekNum;
    }

    public void setTypefaceColour(String typefaceColour) {
        this.typefaceColour = typefaceColour;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    //群发参数
    public static class param extends RequestParams {
        /**
         * tid : 群id
         * msg : 发送的内容
         * userIds : [] 为空是群发，传userid为点对点发送
         * custom : 自定义消息，为空时不传
         * alias : 发送的内容前缀，为空时不传
         */

        private String tid;
        private String msg;
        /**
         * A single string rather than a list, so the list form described above has to be encoded
         * into it.
         */
        private String userIds;
        private String custom;
        private String alias;
        /**
         * Not covered by the note above; like the other fields, these stay null until set.
         */
        private String isInitiative;
        private String userId;

        public String getAlias() {
            return alias;
        }

        public String getCustom() {
            return custom;
        }

        public String getIsInitiative() {
            return isInitiative;
        }

        public String getMsg() {
            return msg;
        }

        public String getTid() {
            return tid;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserIds() {
            return userIds;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public void setCustom(String custom) {
            this.custom = custom;
        }

        public void setIsInitiative(String isInitiative) {
            this.isInitiative = isInitiative;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserIds(String userIds) {
            this.userIds = userIds;
        }
    }
}
