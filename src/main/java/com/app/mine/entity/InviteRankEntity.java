/*
 * Pairs a user string with an int reward; reward starts at 0 and user at null until their setters
 * run.
 */
package com.app.mine.entity;

public class InviteRankEntity {
    private String user;
    private int reward;

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public int getReward() {
        return reward;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }
}
