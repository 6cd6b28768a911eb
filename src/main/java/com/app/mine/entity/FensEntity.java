/*
 * Carries user and team data as plain beans, plus a nested param class for the query values sent
 * with a request; there is no logic beyond the accessors. Nearly every value, counts and money
 * included, is a String that nothing here parses or checks, and each field stays null until its
 * setter runs. The entity nests itself: list holds more FensEntity items, and month, today, week,
 * yesterday and pageInfo each hold one, so an object can form a tree. There is no
 * serialVersionUID, so the JVM derives the serial id from the class shape, and changing the fields
 * stops earlier serialized forms from being read.
 */
package com.app.mine.entity;

import com.frame.core.entity.RequestParams;

import java.io.Serializable;
import java.util.List;

/**
 * Title:粉丝
 */
@SuppressWarnings("serial")
public class FensEntity implements Serializable {

    /**
     * Query values for a request, added on top of whatever RequestParams holds: eleven String
     * fields with no defaults and no checks. Unlike OrderReceiverRecordParm, which starts pageSize
     * at 100 and pageIndex at 1, this class leaves its page fields null until they are set.
     */
    public static class param extends RequestParams implements Serializable {

        /**
         * The begin and end times are kept as separate text values; nothing checks their format or
         * that beginTime comes before endTime, so a reversed range is stored as given.
         */
        private String beginTime;
        private String endTime;
        private String keyword;
        private String mobile;
        /**
         * Paging values are text, not numbers: setPageIndex("0") or setPageSize("abc") is stored
         * exactly as passed, and any conversion to a number has to happen elsewhere.
         */
        private String pageIndex;
        private String pageSize;
        /**
         * A second, independent time pair; setting registerBeginTime or registerEndTime leaves
         * beginTime and endTime untouched, and the reverse holds too.
         */
        private String registerBeginTime;
        private String registerEndTime;
        /**
         * This field is separate from the entity's own subordinate field; a value set on a param
         * object never reaches a FensEntity, nor the other way round.
         */
        private String subordinate;
        private String userLvl;
        /**
         * Held as a String rather than a boolean, so any text or null is accepted.
         */
        private String valid;

        /**
         * Each param getter returns its field as is, which is null until the matching setter has
         * run, since no field has an initial value.
         */
        public String getBeginTime() {
            return beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getKeyword() {
            return keyword;
        }

        public String getMobile() {
            return mobile;
        }

        public String getPageIndex() {
            return pageIndex;
        }

        public String getPageSize() {
            return pageSize;
        }

        public String getRegisterBeginTime() {
            return registerBeginTime;
        }

        public String getRegisterEndTime() {
            return registerEndTime;
        }

        public String getSubordinate() {
            return subordinate;
        }

        public String getUserLvl() {
            return userLvl;
        }

        public String getValid() {
            return valid;
        }

        /**
         * Each param setter overwrites its field with the argument, null included, without
         * trimming or validation; calling it twice keeps only the second value.
         */
        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setPageIndex(String pageIndex) {
            this.pageIndex = pageIndex;
        }

        public void setPageSize(String pageSize) {
            this.pageSize = pageSize;
        }

        public void setRegisterBeginTime(String registerBeginTime) {
            this.registerBeginTime = registerBeginTime;
        }

        public void setRegisterEndTime(String registerEndTime) {
            this.registerEndTime = registerEndTime;
        }

        public void setSubordinate(String subordinate) {
            this.subordinate = subordinate;
        }

        public void setUserLvl(String userLvl) {
            this.userLvl = userLvl;
        }

        public void setValid(String valid) {
            this.valid = valid;
        }
    }

    /**
     * Entity fields, mostly Strings; the getters and setters below read and write them one to one,
     * and no field is derived from another.
     */
    private String account;
    private String alipay;
    private String area;
    private String birth;
    /**
     * Quantities and money such as buyNum and cashOutMoney are text here, so no arithmetic,
     * rounding or range check happens in this class.
     */
    private String buyNum;
    private String cashOutMoney;
    private String createTime;
    private String enabled;
    /**
     * The fan counts (fans, oneFans, twoFans and their valid variants further down) are
     * independent strings; nothing here keeps any one of them consistent with the others.
     */
    private String fans;
    private String gender;
    private String hierarchy;
    private String icon;
    private String id;
    private String invitation;
    private String inviteUserCount;
    private String lastLoginDate;
    private String lastMonthBuyNum;
    private String lastMonthUserCommission;
    /**
     * Holds child entities of this same type; an element may carry its own list, so the structure
     * can nest to any depth.
     */
    private List<FensEntity> list;
    private String mobile;
    /**
     * The period fields month, today, week and yesterday each hold a whole FensEntity rather than
     * a number, so their values live in that nested object's fields.
     */
    private FensEntity month;
    private String monthBuyNum;
    private String monthInviteUserCount;
    private String monthUserCommission;
    private String nickName;
    private String oneFans;
    private String password;
    private String payPassword;
    private String potentialFans;
    private String qqBinding;
    private String realName;
    private String regAddress;
    private String regIp;
    private String regType;
    private String relationStatus;
    private String remark;
    private String role;
    /**
     * serviceTimeLong is a String here, whereas OrderRedEnlopRecordEntity and
     * ReceiveTaskCoinEntity declare it as long; serviceTime and serviceTimeLong are set separately
     * and never synced.
     */
    private String serviceTime;
    private String serviceTimeLong;
    private String status;
    private String subordinate;
    private String taobaoBinding;
    private String teamCount;
    private FensEntity today;
    private String todayInviteUserCount;
    private String todayUserCommission;
    private String totalCommission;
    private String twoFans;
    private String updateTime;
    /**
     * userBubyCommission is a separate field from userCommission and totalCommission; setting one
     * does not change the others.
     */
    private String userBubyCommission;
    private String userCommission;
    private String userId;
    private String userInvitation;
    private String userLead;
    private String userLeadList;
    private String userLvl;
    private String userLvlImg;
    private String userLvlName;
    private String validFans;
    private String validOneFans;
    private String validTwoFans;
    private FensEntity week;
    private String weixin;
    private String weixinBinding;
    private FensEntity yesterday;
    /**
     * pageInfo is another FensEntity, so this same class is reused for a nested object that has
     * its own fields and list.
     */
    private FensEntity pageInfo;
    private String ex;

    /**
     * Getters return the stored value directly and give null for any field never set; none of them
     * computes or formats anything.
     */
    public String getAccount() {
        return account;
    }

    public String getAlipay() {
        return alipay;
    }

    public String getArea() {
        return area;
    }

    public String getBirth() {
        return birth;
    }

    public String getBuyNum() {
        return buyNum;
    }

    public String getCashOutMoney() {
        return cashOutMoney;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEnabled() {
        return enabled;
    }

    public String getFans() {
        return fans;
    }

    public String getGender() {
        return gender;
    }

    public String getHierarchy() {
        return hierarchy;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getInvitation() {
        return invitation;
    }

    public String getInviteUserCount() {
        return inviteUserCount;
    }

    public String getLastLoginDate() {
        return lastLoginDate;
    }

    public String getLastMonthBuyNum() {
        return lastMonthBuyNum;
    }

    public String getLastMonthUserCommission() {
        return lastMonthUserCommission;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * result changes this entity; the result is null if setList was never called.
     */
    public List<FensEntity> getList() {
        return list;
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * Returns the nested month object itself, so setting a field on the result changes the data
     * seen by every holder of this entity.
     */
    public FensEntity getMonth() {
        return month;
    }

    public String getMonthBuyNum() {
        return monthBuyNum;
    }

    public String getMonthInviteUserCount() {
        return monthInviteUserCount;
    }

    public String getMonthUserCommission() {
        return monthUserCommission;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOneFans() {
        return oneFans;
    }

    public String getPassword() {
        return password;
    }

    public String getPayPassword() {
        return payPassword;
    }

    public String getPotentialFans() {
        return potentialFans;
    }

    public String getQqBinding() {
        return qqBinding;
    }

    public String getRealName() {
        return realName;
    }

    public String getRegAddress() {
        return regAddress;
    }

    public String getRegIp() {
        return regIp;
    }

    public String getRegType() {
        return regType;
    }

    public String getRelationStatus() {
        return relationStatus;
    }

    public String getRemark() {
        return remark;
    }

    public String getRole() {
        return role;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public String getServiceTimeLong() {
        return serviceTimeLong;
    }

    public String getStatus() {
        return status;
    }

    public String getSubordinate() {
        return subordinate;
    }

    public String getTaobaoBinding() {
        return taobaoBinding;
    }

    public String getTeamCount() {
        return teamCount;
    }

    /**
     * Null unless setToday has run; a chained call such as getToday().getUserCommission() then
     * throws NullPointerException.
     */
    public FensEntity getToday() {
        return today;
    }

    public String getTodayInviteUserCount() {
        return todayInviteUserCount;
    }

    public String getTodayUserCommission() {
        return todayUserCommission;
    }

    public String getTotalCommission() {
        return totalCommission;
    }

    public String getTwoFans() {
        return twoFans;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserBubyCommission() {
        return userBubyCommission;
    }

    public String getUserCommission() {
        return userCommission;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserInvitation() {
        return userInvitation;
    }

    public String getUserLead() {
        return userLead;
    }

    public String getUserLeadList() {
        return userLeadList;
    }

    public String getUserLvl() {
        return userLvl;
    }

    public String getUserLvlImg() {
        return userLvlImg;
    }

    public String getUserLvlName() {
        return userLvlName;
    }

    public String getValidFans() {
        return validFans;
    }

    public String getValidOneFans() {
        return validOneFans;
    }

    public String getValidTwoFans() {
        return validTwoFans;
    }

    /**
     * Like the other period getters, gives back the same instance that setWeek stored.
     */
    public FensEntity getWeek() {
        return week;
    }

    public String getWeixin() {
        return weixin;
    }

    public String getWeixinBinding() {
        return weixinBinding;
    }

    public FensEntity getYesterday() {
        return yesterday;
    }

    /**
     * Outer setters simply replace the field; passing null clears a value that was set before.
     */
    public void setAccount(String account) {
        this.account = account;
    }

    public void setAlipay(String alipay) {
        this.alipay = alipay;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public void setBuyNum(String buyNum) {
        this.buyNum = buyNum;
    }

    public void setCashOutMoney(String cashOutMoney) {
        this.cashOutMoney = cashOutMoney;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEnabled(String enabled) {
        this.enabled = enabled;
    }

    public void setFans(String fans) {
        this.fans = fans;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHierarchy(String hierarchy) {
        this.hierarchy = hierarchy;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInvitation(String invitation) {
        this.invitation = invitation;
    }

    public void setInviteUserCount(String inviteUserCount) {
        this.inviteUserCount = inviteUserCount;
    }

    public void setLastLoginDate(String lastLoginDate) {
        this.lastLoginDate = lastLoginDate;
    }

    public void setLastMonthBuyNum(String lastMonthBuyNum) {
        this.lastMonthBuyNum = lastMonthBuyNum;
    }

    public void setLastMonthUserCommission(String lastMonthUserCommission) {
        this.lastMonthUserCommission = lastMonthUserCommission;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list appear
     * through getList. Java serialization of this entity succeeds only if the list object is
     * itself serializable, since the declared type List does not ensure it.
     */
    public void setList(List<FensEntity> list) {
        this.list = list;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Stores the given instance without copying. Passing this object itself is accepted and builds
     * a cycle, which Java serialization still writes, because it records repeated objects as
     * back-references.
     */
    public void setMonth(FensEntity month) {
        this.month = month;
    }

    public void setMonthBuyNum(String monthBuyNum) {
        this.monthBuyNum = monthBuyNum;
    }

    public void setMonthInviteUserCount(String monthInviteUserCount) {
        this.monthInviteUserCount = monthInviteUserCount;
    }

    public void setMonthUserCommission(String monthUserCommission) {
        this.monthUserCommission = monthUserCommission;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOneFans(String oneFans) {
        this.oneFans = oneFans;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }

    public void setPotentialFans(String potentialFans) {
        this.potentialFans = potentialFans;
    }

    public void setQqBinding(String qqBinding) {
        this.qqBinding = qqBinding;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRegAddress(String regAddress) {
        this.regAddress = regAddress;
    }

    public void setRegIp(String regIp) {
        this.regIp = regIp;
    }

    public void setRegType(String regType) {
        this.regType = regType;
    }

    public void setRelationStatus(String relationStatus) {
        this.relationStatus = relationStatus;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    public void setServiceTimeLong(String serviceTimeLong) {
        this.serviceTimeLong = serviceTimeLong;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubordinate(String subordinate) {
        this.subordinate = subordinate;
    }

    public void setTaobaoBinding(String taobaoBinding) {
        this.taobaoBinding = taobaoBinding;
    }

    public void setTeamCount(String teamCount) {
        this.teamCount = teamCount;
    }

    public void setToday(FensEntity today) {
        this.today = today;
    }

    public void setTodayInviteUserCount(String todayInviteUserCount) {
        this.todayInviteUserCount = todayInviteUserCount;
    }

    public void setTodayUserCommission(String todayUserCommission) {
        this.todayUserCommission = todayUserCommission;
    }

    public void setTotalCommission(String totalCommission) {
        this.totalCommission = totalCommission;
    }

    public void setTwoFans(String twoFans) {
        this.twoFans = twoFans;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserBubyCommission(String userBubyCommission) {
        this.userBubyCommission = userBubyCommission;
    }

    public void setUserCommission(String userCommission) {
        this.userCommission = userCommission;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserInvitation(String userInvitation) {
        this.userInvitation = userInvitation;
    }

    public void setUserLead(String userLead) {
        this.userLead = userLead;
    }

    public void setUserLeadList(String userLeadList) {
        this.userLeadList = userLeadList;
    }

    public void setUserLvl(String userLvl) {
        this.userLvl = userLvl;
    }

    public void setUserLvlImg(String userLvlImg) {
        this.userLvlImg = userLvlImg;
    }

    public void setUserLvlName(String userLvlName) {
        this.userLvlName = userLvlName;
    }

    public void setValidFans(String validFans) {
        this.validFans = validFans;
    }

    public void setValidOneFans(String validOneFans) {
        this.validOneFans = validOneFans;
    }

    public void setValidTwoFans(String validTwoFans) {
        this.validTwoFans = validTwoFans;
    }

    public void setWeek(FensEntity week) {
        this.week = week;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }

    public void setWeixinBinding(String weixinBinding) {
        this.weixinBinding = weixinBinding;
    }

    public void setYesterday(FensEntity yesterday) {
        this.yesterday = yesterday;
    }

    /**
     * Returns the nested pageInfo entity, null until setPageInfo runs; it is not filled from list
     * or from any other field.
     */
    public FensEntity getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(FensEntity pageInfo) {
        this.pageInfo = pageInfo;
    }

    /**
     * Plain accessor for ex; no other member of this class reads or writes it.
     */
    public String getEx() {
        return ex;
    }

    public void setEx(String ex) {
        this.ex = ex;
    }

}
