/*
 * Holds a set of team counts and earnings figures as Serializable String fields behind getters and
 * setters, and nests an empty RequestParams subclass named param. Every figure is text, counts
 * included, so summing or comparing them needs parsing first, and an unset figure is null rather
 * than 0. Nothing in the class relates one figure to another.
 */
package com.app.mine.entity;

import com.frame.core.entity.RequestParams;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the computed one changes whenever the field list here
 * changes.
 */
public class SelectTeamExplainEntity implements Serializable{

    /**
     * Counts are kept as Strings, so "12" + "3" concatenates to "123"; convert with
     * Integer.parseInt before adding, and check for null first.
     */
    private String recommendNum;
    private String potentialUser;
    private String validUser;
    private String oneFans;
    /**
     * oneFans, twoFans, validOneFans and validTwoFans are set separately; nothing here checks that
     * a valid count stays within its total.
     */
    private String twoFans;
    private String directlyColonel;
    private String validOneFans;
    private String validTwoFans;
    private String thisMonthInvite;
    private String todayInvite;
    /**
     * Earnings are Strings too, so any decimal formatting arrives as text and stays text.
     */
    private String accumulatedEarnings;
    private String teamThisMonthEstimate;
    private String teamTodayEstimate;
    private String newlyUser;
    private String newlyValidUser;
    /**
     * teamUsers is not computed from the other counts; it holds whatever was last set.
     */
    private String teamUsers;

    public String getAccumulatedEarnings() {
        return accumulatedEarnings;
    }

    public String getDirectlyColonel() {
        return directlyColonel;
    }

    public String getNewlyUser() {
        return newlyUser;
    }

    public String getNewlyValidUser() {
        return newlyValidUser;
    }

    public String getOneFans() {
        return oneFans;
    }

    public String getPotentialUser() {
        return potentialUser;
    }

    public String getRecommendNum() {
        return recommendNum;
    }

    public String getTeamThisMonthEstimate() {
        return teamThisMonthEstimate;
    }

    public String getTeamTodayEstimate() {
        return teamTodayEstimate;
    }

    public String getTeamUsers() {
        return teamUsers;
    }

    public String getThisMonthInvite() {
        return thisMonthInvite;
    }

    public String getTodayInvite() {
        return todayInvite;
    }

    public String getTwoFans() {
        return twoFans;
    }

    public String getValidOneFans() {
        return validOneFans;
    }

    public String getValidTwoFans() {
        return validTwoFans;
    }

    public String getValidUser() {
        return validUser;
    }

    public void setAccumulatedEarnings(String accumulatedEarnings) {
        this.accumulatedEarnings = accumulatedEarnings;
    }

    public void setDirectlyColonel(String directlyColonel) {
        this.directlyColonel = directlyColonel;
    }

    public void setNewlyUser(String newlyUser) {
        this.newlyUser = newlyUser;
    }

    public void setNewlyValidUser(String newlyValidUser) {
        this.newlyValidUser = newlyValidUser;
    }

    public void setOneFans(String oneFans) {
        this.oneFans = oneFans;
    }

    public void setPotentialUser(String potentialUser) {
        this.potentialUser = potentialUser;
    }

    public void setRecommendNum(String recommendNum) {
        this.recommendNum = recommendNum;
    }

    public void setTeamThisMonthEstimate(String teamThisMonthEstimate) {
        this.teamThisMonthEstimate = teamThisMonthEstimate;
    }

    public void setTeamTodayEstimate(String teamTodayEstimate) {
        this.teamTodayEstimate = teamTodayEstimate;
    }

    public void setTeamUsers(String teamUsers) {
        this.teamUsers = teamUsers;
    }

    public void setThisMonthInvite(String thisMonthInvite) {
        this.thisMonthInvite = thisMonthInvite;
    }

    public void setTodayInvite(String todayInvite) {
        this.todayInvite = todayInvite;
    }

    public void setTwoFans(String twoFans) {
        this.twoFans = twoFans;
    }

    public void setValidOneFans(String validOneFans) {
        this.validOneFans = validOneFans;
    }

    public void setValidTwoFans(String validTwoFans) {
        this.validTwoFans = validTwoFans;
    }

    public void setValidUser(String validUser) {
        this.validUser = validUser;
    }

    /**
     * Declares no members, so it carries only what RequestParams provides; it is referenced by its
     * lowercase name as SelectTeamExplainEntity.param.
     */
    public static class param extends RequestParams {

    }
}
