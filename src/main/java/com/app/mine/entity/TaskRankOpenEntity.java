/*
 * Holds one task's settings and state as Serializable fields with plain getters and setters: a
 * time window, binding flags, new-user thresholds and amounts, and running totals with their
 * conditions. Every value is stored exactly as set; nothing computes a total, compares a count
 * with a condition, or checks that beginTime comes before endTime. Similar fields differ in type,
 * so code reading them side by side must convert, for example the String totalOrderCondition
 * against the int newOrderCondition.
 */
package com.app.mine.entity;

import java.io.Serializable;

/**
 * 是否开启任务, 任务信息
 */
public class TaskRankOpenEntity implements Serializable {

    /**
     * beginTime and endTime are raw strings that are never parsed here, so their format is
     * whatever the setter received.
     */
    private String beginTime;
    /**
     * The three bind fields are ints, not booleans; any int is accepted, with no restriction to 0
     * and 1.
     */
    private int bindMobile;
    private int bindRelation;
    private int bindWx;
    private String endTime;
    /**
     * A String here but an int in TaskRankEntity and RewardRecordEntity, so an int 3 from those
     * matches "3" here only after conversion.
     */
    private String modeType;
    private String name;
    /**
     * Starts false and is read through getNewComer.
     */
    private boolean newComer;
    private int newOrder;
    /**
     * newOrderCondition and newSettleCondition are ints while the total condition fields are
     * Strings; comparing them needs a parse such as Integer.parseInt(getTotalOrderCondition())
     * beside getNewOrderCondition(), and that call throws on null or non-numeric text.
     */
    private int newOrderCondition;
    private int newOrderMoney;
    private int newOrderSuccessMoney;
    /**
     * newReg, newOrder and newSettle are ints kept apart from their money and condition fields,
     * and nothing here ties them together.
     */
    private int newReg;
    private int newRegMoney;
    private int newSettle;
    private int newSettleCondition;
    private int newSettleMoney;
    private int newSettleSuccessMoney;
    /**
     * Any int is accepted; no set of allowed status values is enforced here.
     */
    private int status;
    private String taskDesc;
    /**
     * Not derived from its parts: with totalRegMoney 5, totalOrderMoney 3 and totalSettleMoney 2,
     * totalMoney still reads 0 until setTotalMoney is called.
     */
    private int totalMoney;
    /**
     * Each total block pairs a String condition with an int count and an int money field, and the
     * count is never checked against the condition.
     */
    private String totalOrderCondition;
    private int totalOrderMoney;
    private int totalOrderNum;
    private String totalRegCondition;
    private int totalRegMoney;
    private int totalRegNum;
    private String totalSettleCondition;
    private int totalSettleMoney;
    private int totalSettleNum;

    public String getBeginTime() {
        return beginTime;
    }

    public int getBindMobile() {
        return bindMobile;
    }

    public int getBindRelation() {
        return bindRelation;
    }

    public int getBindWx() {
        return bindWx;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getModeType() {
        return modeType;
    }

    public String getName() {
        return name;
    }

    public boolean getNewComer() {
        return newComer;
    }

    public int getNewOrder() {
        return newOrder;
    }

    public int getNewOrderCondition() {
        return newOrderCondition;
    }

    public int getNewOrderMoney() {
        return newOrderMoney;
    }

    public int getNewOrderSuccessMoney() {
        return newOrderSuccessMoney;
    }

    public int getNewReg() {
        return newReg;
    }

    public int getNewRegMoney() {
        return newRegMoney;
    }

    public int getNewSettle() {
        return newSettle;
    }

    public int getNewSettleCondition() {
        return newSettleCondition;
    }

    public int getNewSettleMoney() {
        return newSettleMoney;
    }

    public int getNewSettleSuccessMoney() {
        return newSettleSuccessMoney;
    }

    public int getStatus() {
        return status;
    }

    public String getTaskDesc() {
        return taskDesc;
    }

    public int getTotalMoney() {
        return totalMoney;
    }

    public String getTotalOrderCondition() {
        return totalOrderCondition;
    }

    public int getTotalOrderMoney() {
        return totalOrderMoney;
    }

    public int getTotalOrderNum() {
        return totalOrderNum;
    }

    public String getTotalRegCondition() {
        return totalRegCondition;
    }

    public int getTotalRegMoney() {
        return totalRegMoney;
    }

    public int getTotalRegNum() {
        return totalRegNum;
    }

    public String getTotalSettleCondition() {
        return totalSettleCondition;
    }

    public int getTotalSettleMoney() {
        return totalSettleMoney;
    }

    public int getTotalSettleNum() {
        return totalSettleNum;
    }

    /**
     * Stores the string as given, with no parsing, so a malformed time only surfaces when some
     * reader parses it.
     */
    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setBindMobile(int bindMobile) {
        this.bindMobile = bindMobile;
    }

    public void setBindRelation(int bindRelation) {
        this.bindRelation = bindRelation;
    }

    public void setBindWx(int bindWx) {
        this.bindWx = bindWx;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setModeType(String modeType) {
        this.modeType = modeType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewComer(boolean newComer) {
        this.newComer = newComer;
    }

    public void setNewOrder(int newOrder) {
        this.newOrder = newOrder;
    }

    public void setNewOrderCondition(int newOrderCondition) {
        this.newOrderCondition = newOrderCondition;
    }

    public void setNewOrderMoney(int newOrderMoney) {
        this.newOrderMoney = newOrderMoney;
    }

    public void setNewOrderSuccessMoney(int newOrderSuccessMoney) {
        this.newOrderSuccessMoney = newOrderSuccessMoney;
    }

    public void setNewReg(int newReg) {
        this.newReg = newReg;
    }

    public void setNewRegMoney(int newRegMoney) {
        this.newRegMoney = newRegMoney;
    }

    public void setNewSettle(int newSettle) {
        this.newSettle = newSettle;
    }

    public void setNewSettleCondition(int newSettleCondition) {
        this.newSettleCondition = newSettleCondition;
    }

    public void setNewSettleMoney(int newSettleMoney) {
        this.newSettleMoney = newSettleMoney;
    }

    public void setNewSettleSuccessMoney(int newSettleSuccessMoney) {
        this.newSettleSuccessMoney = newSettleSuccessMoney;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTaskDesc(String taskDesc) {
        this.taskDesc = taskDesc;
    }

    /**
     * Overwrites totalMoney only; the three per-block money fields are left untouched, and setting
     * them leaves this one alone.
     */
    public void setTotalMoney(int totalMoney) {
        this.totalMoney = totalMoney;
    }

    public void setTotalOrderCondition(String totalOrderCondition) {
        this.totalOrderCondition = totalOrderCondition;
    }

    public void setTotalOrderMoney(int totalOrderMoney) {
        this.totalOrderMoney = totalOrderMoney;
    }

    public void setTotalOrderNum(int totalOrderNum) {
        this.totalOrderNum = totalOrderNum;
    }

    public void setTotalRegCondition(String totalRegCondition) {
        this.totalRegCondition = totalRegCondition;
    }

    public void setTotalRegMoney(int totalRegMoney) {
        this.totalRegMoney = totalRegMoney;
    }

    public void setTotalRegNum(int totalRegNum) {
        this.totalRegNum = totalRegNum;
    }

    public void setTotalSettleCondition(String totalSettleCondition) {
        this.totalSettleCondition = totalSettleCondition;
    }

    public void setTotalSettleMoney(int totalSettleMoney) {
        this.totalSettleMoney = totalSettleMoney;
    }

    public void setTotalSettleNum(int totalSettleNum) {
        this.totalSettleNum = totalSettleNum;
    }
}
