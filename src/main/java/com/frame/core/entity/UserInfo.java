/*
 * Holds one user's profile, account and earnings data as a serializable bean, and also defines a
 * request type for sending user changes. Nearly every member is a plain getter or setter over a
 * single field. A few getters replace empty values so display code gets a usable string: "0" for
 * foodNum and goldChip, "" for weixin, and "" for userId whenever LocalStringUtils reports it
 * empty. Two helpers work things out: one compares an id with the stored userId, and the other
 * checks whether a mobile number is present. Nested objects (another UserInfo as inviter or level
 * rake, a MemberBean, a StarBean and a step-rank list) are held by reference.
 */
package com.frame.core.entity;

import android.text.TextUtils;

import com.frame.core.utils.LocalStringUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 用户信息
 */
public class UserInfo implements Serializable {
    /**
     * Unset int and boolean fields read as 0 or false, and unset String and object fields read as
     * null. Only owner has an explicit start value, and only foodNum, goldChip, weixin and userId
     * have getters that replace an empty value.
     */
    private String account;
    private int activeDay;
    private String alipay;
    private String alipayName;
    private String area;
    private String birth;
    private String consume;
    private String createTime;
    private int directLead;
    /**
     * Kept as int rather than boolean, as are isRisk and isToday, so callers test these against
     * numbers; no range is checked anywhere in this class.
     */
    private int enabled;
    private String foodNum;
    private String gender;
    private int goldAccount;
    private String goldChip;
    private String icon;
    private int id;
    private int inLineTimes;
    private int indirectLead;
    private String invitation;
    private int inviteNum;
    /**
     * Has the same type as the enclosing class, so an inviting user can carry its own inviteUser
     * in turn; the chain ends wherever a null is stored.
     */
    private UserInfo inviteUser;
    /**
     * A String, unlike the int flags isRisk and isToday, so it is compared as text; isWeekReward
     * below follows the same pattern.
     */
    private String isPltPartnerFirstReward;
    private int isRisk;
    private int isToday;
    private String isWeekReward;
    /**
     * Java serialization writes the elements too, so UserStepRankEntity must be serializable or
     * writing a UserInfo with a non-empty list fails with NotSerializableException.
     */
    private List<UserStepRankEntity> list;
    private MemberBean member;//会员
    private String mobile;
    private String needConsume;
    private String nickName;
    /**
     * Every instance built through the constructor starts at 10000 and keeps that value until
     * setOwner or a deserializer writes the field.
     */
    private int owner = 10000;
    private int partnerType;
    private String password;
    private String payPassword;
    /**
     * Both boolean fields, pddRecords and tbAuthorize, are read through is-prefixed getters rather
     * than get-prefixed ones.
     */
    private boolean pddRecords;
    private String poolAccount;
    private String qqBinding;
    private int rakeType;
    private String realName;
    private String regIp;
    private int roleId;
    private String serviceTime;
    private int settleType;
    private String settleTypeRemark;
    private StarBean star;
    private String status;
    private String taobaoBinding;
    private boolean tbAuthorize;
    private String tljRatio;
    private String todayEarning;
    private String totalCommission;
    private String totalEarning;
    private String updateUserName;
    /**
     * Stored as a String while id is an int; the two are separate fields and nothing here relates
     * them.
     */
    private String userId;
    private String userInvitation;
    private String userLead;
    private int userLvl;//等级ID
    private String userLvlImg;
    /**
     * Holds a whole UserInfo, not a level type; UserLvEntity has its own userLvlRake of type
     * UserLvEntity, so values from one cannot be assigned to the other.
     */
    private UserInfo userLvlRake;
    private String userName;
    private String userType;
    private String weixin;
    private String weixinBinding;
    private String wxName;
    private String wxOpenId;
    private String wyToken;

    /**
     * 登录用户是否是该用户
     */
    public boolean checkIsLoginUserOwner(String userId) {
        // Calls equals on the argument, so a null argument throws NullPointerException. It
        // compares against the raw field, not getUserId, so a stored null gives false. Example:
        // argument "42" with stored "42" gives true, and argument "42" with stored null gives
        // false.
        return userId.equals(this.userId);
    }

    /**
     * 用户手机是否绑定
     */
    public boolean chedkUserPhoneBinded() {
        // TextUtils.isEmpty treats null and "" alike, so both count as not bound. Nothing trims,
        // so a mobile of only spaces counts as bound.
        return !TextUtils.isEmpty(this.mobile);
    }

    public String getAccount() {
        return account;
    }

    public int getActiveDay() {
        return activeDay;
    }

    public String getAlipay() {
        return alipay;
    }

    public String getAlipayName() {
        return alipayName;
    }

    public String getArea() {
        return area;
    }

    public String getBirth() {
        return birth;
    }

    public String getConsume() {
        return consume;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getDirectLead() {
        return directLead;
    }

    public int getEnabled() {
        return enabled;
    }

    public String getFoodNum() {
        // Example: null or "" gives "0", and "12" gives "12". The field itself keeps its raw
        // value, so serialization still writes null when it was never set.
        return TextUtils.isEmpty(foodNum) ? "0" : foodNum;
    }

    public String getGender() {
        return gender;
    }

    public int getGoldAccount() {
        return goldAccount;
    }

    public String getGoldChip() {
        // Follows the same rule as getFoodNum: null or "" becomes "0", and any other text,
        // including "0.5", is returned unchanged.
        return TextUtils.isEmpty(goldChip) ? "0" : goldChip;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public int getInLineTimes() {
        return inLineTimes;
    }

    public int getIndirectLead() {
        return indirectLead;
    }

    public String getInvitation() {
        return invitation;
    }

    public int getInviteNum() {
        return inviteNum;
    }

    public UserInfo getInviteUser() {
        return inviteUser;
    }

    public String getIsPltPartnerFirstReward() {
        return isPltPartnerFirstReward;
    }

    public int getIsRisk() {
        return isRisk;
    }

    public int getIsToday() {
        return isToday;
    }

    public String getIsWeekReward() {
        return isWeekReward;
    }

    public List<UserStepRankEntity> getList() {
        // Returns the stored list reference itself, so adding to or removing from the result
        // changes this object's list.
        return list;
    }

    public MemberBean getMember() {
        return member;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNeedConsume() {
        return needConsume;
    }

    public String getNickName() {
        return nickName;
    }

    public int getOwner() {
        return owner;
    }

    public int getPartnerType() {
        return partnerType;
    }

    public String getPassword() {
        return password;
    }

    public String getPayPassword() {
        return payPassword;
    }

    public String getPoolAccount() {
        return poolAccount;
    }

    public String getQqBinding() {
        return qqBinding;
    }

    public int getRakeType() {
        return rakeType;
    }

    public String getRealName() {
        return realName;
    }

    public String getRegIp() {
        return regIp;
    }

    public int getRoleId() {
        return roleId;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public int getSettleType() {
        return settleType;
    }

    public String getSettleTypeRemark() {
        return settleTypeRemark;
    }

    public StarBean getStar() {
        return star;
    }

    public String getStatus() {
        return status;
    }

    public String getTaobaoBinding() {
        return taobaoBinding;
    }

    public String getTljRatio() {
        return tljRatio;
    }

    public String getTodayEarning() {
        return todayEarning;
    }

    public String getTotalCommission() {
        return totalCommission;
    }

    public String getTotalEarning() {
        return totalEarning;
    }

    public String getUpdateUserName() {
        return updateUserName;
    }

    public String getUserId() {
        // Substitutes "" whenever LocalStringUtils.isEmpty reports the field empty.
        // checkIsLoginUserOwner bypasses this getter and reads the raw field.
        return LocalStringUtils.isEmpty(userId) ? "" : userId;
    }

    public String getUserInvitation() {
        return userInvitation;
    }

    public String getUserLead() {
        return userLead;
    }

    public int getUserLvl() {
        return userLvl;
    }

    public String getUserLvlImg() {
        return userLvlImg;
    }

    public UserInfo getUserLvlRake() {
        return userLvlRake;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserType() {
        return userType;
    }

    public String getWeixin() {
        // Null and "" both become "", so callers can concatenate or set text without a null check.
        // weixinBinding and wxName have no such default.
        return TextUtils.isEmpty(weixin) ? "" : weixin;
    }

    public String getWeixinBinding() {
        return weixinBinding;
    }

    public String getWxName() {
        return wxName;
    }

    public String getWxOpenId() {
        return wxOpenId;
    }

    public String getWyToken() {
        return wyToken;
    }

    public boolean isPddRecords() {
        return pddRecords;
    }

    public boolean isTbAuthorize() {
        return tbAuthorize;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setActiveDay(int activeDay) {
        this.activeDay = activeDay;
    }

    public void setAlipay(String alipay) {
        this.alipay = alipay;
    }

    public void setAlipayName(String alipayName) {
        this.alipayName = alipayName;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public void setConsume(String consume) {
        this.consume = consume;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDirectLead(int directLead) {
        this.directLead = directLead;
    }

    public void setEnabled(int enabled) {
        this.enabled = enabled;
    }

    public void setFoodNum(String foodNum) {
        this.foodNum = foodNum;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGoldAccount(int goldAccount) {
        this.goldAccount = goldAccount;
    }

    public void setGoldChip(String goldChip) {
        this.goldChip = goldChip;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInLineTimes(int inLineTimes) {
        this.inLineTimes = inLineTimes;
    }

    public void setIndirectLead(int indirectLead) {
        this.indirectLead = indirectLead;
    }

    public void setInvitation(String invitation) {
        this.invitation = invitation;
    }

    public void setInviteNum(int inviteNum) {
        this.inviteNum = inviteNum;
    }

    public void setInviteUser(UserInfo inviteUser) {
        // Stores the given reference as is, so later changes to the passed object are visible
        // through getInviteUser.
        this.inviteUser = inviteUser;
    }

    public void setIsPltPartnerFirstReward(String isPltPartnerFirstReward) {
        this.isPltPartnerFirstReward = isPltPartnerFirstReward;
    }

    public void setIsRisk(int isRisk) {
        this.isRisk = isRisk;
    }

    public void setIsToday(int isToday) {
        this.isToday = isToday;
    }

    public void setIsWeekReward(String isWeekReward) {
        this.isWeekReward = isWeekReward;
    }

    public void setList(List<UserStepRankEntity> list) {
        // Keeps the caller's list instance; passing null makes getList return null rather than an
        // empty list.
        this.list = list;
    }

    public void setMember(MemberBean member) {
        this.member = member;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNeedConsume(String needConsume) {
        this.needConsume = needConsume;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOwner(int owner) {
        // Overwrites the 10000 start value; passing 0 stores 0 and does not restore the default.
        this.owner = owner;
    }

    public void setPartnerType(int partnerType) {
        this.partnerType = partnerType;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }

    public void setPddRecords(boolean pddRecords) {
        this.pddRecords = pddRecords;
    }

    public void setPoolAccount(String poolAccount) {
        this.poolAccount = poolAccount;
    }

    public void setQqBinding(String qqBinding) {
        this.qqBinding = qqBinding;
    }

    public void setRakeType(int rakeType) {
        this.rakeType = rakeType;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRegIp(String regIp) {
        this.regIp = regIp;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    public void setSettleType(int settleType) {
        this.settleType = settleType;
    }

    public void setSettleTypeRemark(String settleTypeRemark) {
        this.settleTypeRemark = settleTypeRemark;
    }

    public void setStar(StarBean star) {
        this.star = star;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTaobaoBinding(String taobaoBinding) {
        this.taobaoBinding = taobaoBinding;
    }

    public void setTbAuthorize(boolean tbAuthorize) {
        this.tbAuthorize = tbAuthorize;
    }

    public void setTljRatio(String tljRatio) {
        this.tljRatio = tljRatio;
    }

    public void setTodayEarning(String todayEarning) {
        this.todayEarning = todayEarning;
    }

    public void setTotalCommission(String totalCommission) {
        this.totalCommission = totalCommission;
    }

    public void setTotalEarning(String totalEarning) {
        this.totalEarning = totalEarning;
    }

    public void setUpdateUserName(String updateUserName) {
        this.updateUserName = updateUserName;
    }

    public void setUserId(String userId) {
        // Stores the raw value. After a null is stored, checkIsLoginUserOwner returns false for
        // every non-null argument, while getUserId may still return "".
        this.userId = userId;
    }

    public void setUserInvitation(String userInvitation) {
        this.userInvitation = userInvitation;
    }

    public void setUserLead(String userLead) {
        this.userLead = userLead;
    }

    public void setUserLvl(int userLvl) {
        this.userLvl = userLvl;
    }

    public void setUserLvlImg(String userLvlImg) {
        this.userLvlImg = userLvlImg;
    }

    public void setUserLvlRake(UserInfo userLvlRake) {
        this.userLvlRake = userLvlRake;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setWeixin(String weixin) {
        // Null and "" stored here are both read back as "" through getWeixin.
        this.weixin = weixin;
    }

    public void setWeixinBinding(String weixinBinding) {
        this.weixinBinding = weixinBinding;
    }

    public void setWxName(String wxName) {
        this.wxName = wxName;
    }

    public void setWxOpenId(String wxOpenId) {
        this.wxOpenId = wxOpenId;
    }

    public void setWyToken(String wyToken) {
        this.wyToken = wyToken;
    }

    /**
     * Implements Serializable so that a UserInfo holding a MemberBean can itself be serialized;
     * without it, writing the outer object would throw NotSerializableException.
     */
    public static class MemberBean implements Serializable {
        private String icon;
        private int id;
        private String memberName;
        /**
         * Shares its name with UserInfo.serviceTime and StarBean.serviceTime, but each is a
         * separate field and nothing copies values between them.
         */
        private String serviceTime;

        public String getIcon() {
            return icon;
        }

        public int getId() {
            return id;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getServiceTime() {
            return serviceTime;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public void setServiceTime(String serviceTime) {
            this.serviceTime = serviceTime;
        }
    }

    /**
     * Implements Serializable for the same reason as MemberBean: it is reachable from the star
     * field of a UserInfo that gets serialized.
     */
    public static class StarBean implements Serializable {
        private int id;
        private String power;
        private String serviceTime;
        private String starName;

        public int getId() {
            return id;
        }

        public String getPower() {
            return power;
        }

        public String getServiceTime() {
            return serviceTime;
        }

        public String getStarName() {
            return starName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPower(String power) {
            this.power = power;
        }

        public void setServiceTime(String serviceTime) {
            this.serviceTime = serviceTime;
        }

        public void setStarName(String starName) {
            this.starName = starName;
        }
    }

    /**
     * 请求参数
     */
    public static class Parm extends RequestParmWithRecord {
        /**
         * Every field of this request type is a String, including values that UserInfo keeps as
         * int, so numbers must be turned into text when copying them in.
         */
        private String alipay;
        /**
         * A String rather than a number, so no arithmetic or range check happens on it here.
         */
        private String amount;
        private String area;
        private String bindingType;
        private String birth;
        private String code;
        private String gender;
        private String icon;
        /**
         * A String here, while UserInfo.id is an int; copying between the two needs an explicit
         * conversion such as String.valueOf.
         */
        private String id;
        private String mobile;
        private String nickName;
        private String realName;
        /**
         * The name role differs from UserInfo's int roleId, so the two are not filled
         * automatically from one another.
         */
        private String role;
        private String userInvitation;
        private String userName;
        private String weixin;


        public String getAlipay() {
            return alipay;
        }

        public String getAmount() {
            return amount;
        }

        public String getArea() {
            return area;
        }

        public String getBindingType() {
            return bindingType;
        }

        public String getBirth() {
            return birth;
        }

        public String getCode() {
            return code;
        }

        public String getGender() {
            return gender;
        }

        public String getIcon() {
            return icon;
        }

        public String getId() {
            return id;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNickName() {
            return nickName;
        }

        public String getRealName() {
            return realName;
        }

        public String getRole() {
            return role;
        }

        public String getUserInvitation() {
            return userInvitation;
        }

        public String getUserName() {
            return userName;
        }

        public String getWeixin() {
            return weixin;
        }

        public void setAlipay(String alipay) {
            this.alipay = alipay;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setBindingType(String bindingType) {
            this.bindingType = bindingType;
        }

        public void setBirth(String birth) {
            this.birth = birth;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setRole(String role) {
            this.role = role;
        }

        public void setUserInvitation(String userInvitation) {
            this.userInvitation = userInvitation;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setWeixin(String weixin) {
            this.weixin = weixin;
        }
    }
}
