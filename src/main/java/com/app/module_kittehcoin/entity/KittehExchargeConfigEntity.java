/*
 * Keeps configuration values as strings and exposes each of them as an int. Each getter parses
 * with Integer.valueOf and returns 0 on any exception, so null, "", "abc" or "12.5" all give 0,
 * while "12" gives 12. The setters store the raw strings without checking them.
 */
package com.app.module_kittehcoin.entity;

public class KittehExchargeConfigEntity {

    private String goldStatus;
    private String goldMax;
    private String goldMin;
    private String goldValue;
    private String todayMoney;

    /**
     * A result of 0 can mean either "0" or an unparsable value, so callers cannot tell a missing
     * value from zero.
     */
    public int getGoldStatus() {
        try {
            return Integer.valueOf(goldStatus);
        } catch (Exception e) {
            return 0;
        }
    }

    public int getGoldMax() {
        try {
            return Integer.valueOf(goldMax);
        } catch (Exception e) {
            return 0;
        }
    }

    public int getGoldMin() {
        try {
            return Integer.valueOf(goldMin);
        } catch (Exception e) {
            return 0;
        }
    }

    public int getGoldValue() {
        try {
            return Integer.valueOf(goldValue);
        } catch (Exception e) {
            return 0;
        }
    }

    public int getTodayMoney() {
        try {
            return Integer.valueOf(todayMoney);
        } catch (Exception e) {
            return 0;
        }
    }

    public void setGoldStatus(String goldStatus) {
        this.goldStatus = goldStatus;
    }

    public void setGoldMax(String goldMax) {
        this.goldMax = goldMax;
    }

    public void setGoldMin(String goldMin) {
        this.goldMin = goldMin;
    }

    public void setGoldValue(String goldValue) {
        this.goldValue = goldValue;
    }

    public void setTodayMoney(String todayMoney) {
        this.todayMoney = todayMoney;
    }
}
