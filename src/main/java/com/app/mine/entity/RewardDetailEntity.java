/*
 * One row of the invite/reward detail list, filled through setters by the code that converts
 * invite or reward records. type and status are plain ints, so a row left unset has type 0 and
 * status 0.
 */
package com.app.mine.entity;

/**
 * 邀请/奖励明细列表的一行（由邀请记录或奖励记录转换而来）
 */
public class RewardDetailEntity {

    private String usrIcon;
    private String user;
    private String time;
    /**
     * 奖励金额（元，已格式化）
     */
    private String reward;
    /**
     * 1 邀请明细，其他为奖励明细
     */
    private int type;
    /**
     * 3 为失效
     */
    private int status;

    public String getUsrIcon() {
        return usrIcon;
    }

    public void setUsrIcon(String usrIcon) {
        this.usrIcon = usrIcon;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * status has a getter but no setter, unlike the other fields. A row built only through the
     * setters therefore always reports status 0, never the expired value 3.
     */
    public int getStatus() {
        return status;
    }
}
