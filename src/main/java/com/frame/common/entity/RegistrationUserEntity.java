/*
 * Holds a registered user's profile as a mutable bean: each private field has a plain getter and
 * setter that store and return the value unchanged, and a nested param class carries the fields of
 * a registration request. No method checks, converts or links any value, so a caller must fill in
 * the fields it needs. Unset String fields stay null and unset int or long fields stay 0. Dates
 * and times are kept as Strings, except the expiry, which also has a separate long form that
 * nothing here keeps in step with the String form.
 */
package com.frame.common.entity;

import com.frame.core.entity.RequestParmWithRecord;

/**
 * No constructor is declared, so Java's default no-argument constructor gives an instance with
 * every field empty, and callers fill it one setter at a time.
 */
public class RegistrationUserEntity {


	/**
	 * 支付宝账号
	 */
	private String alipay;

	/**
	 * 所属地区
	 */
	private String area;

	/**
	 * 生日
	 */
	private String birth;

	/**
	 * 创建时间
	 */
	private String createTime;

	/**
	 * 是否启用
	 */
	private int enabled;

	/**
	 * 扩展字段
	 */
	private String ex;

	/**
	 * 性别
	 */
	private String gender;

	/**
	 * 等级
	 */
	private int hierarchy;

	/**
	 * 头像
	 */
	private String icon;

	/**
	 * 主键
	 */
	private int id;

	/**
	 * 邀请码
	 */
	private String invitation;

	/**
	 * 上次登录时间
	 */
	private String lastLoginDate;

	/**
	 * 手机号
	 */
	private String mobile;

	/**
	 * 昵称
	 */
	private String nickName;

	/**
	 * 密码
	 */
	private String password;

	/**
	 * qq绑定状况
	 */
	private String qqBinding;

	/**
	 * 真实姓名
	 */
	private String realName;

	/**
	 * 注册地址
	 */
	private String regAddress;

	/**
	 * 注册IP
	 */
	private String regIp;

	/**
	 * 备注
	 */
	private String remark;

	/**
	 * 角色
	 */
	private String role;

	/**
	 * 到期时间
	 */
	private String serviceTime;

	/**
	 * long类型的到期时间
	 */
	private long serviceTimeLong;

	/**
	 * 状态
	 */
	private int status;

	/**
	 * 下级
	 */
	private String subordinate;

	/**
	 * 淘宝绑定状况
	 */
	private String taobaoBinding;

	/**
	 * 团队人数
	 */
	private String teamCount;

	/**
	 * 修改时间
	 */
	private String updateTime;

	/**
	 * 用户id
	 */
	private String userId;

	/**
	 * 用户邀请码
	 */
	private String userInvitation;

	/**
	 * 上级user_id
	 */
	private String userLead;

	/**
	 * 上级user_id列表
	 */
	private String userLeadList;

	/**
	 * 微信
	 */
	private String weixin;

	/**
	 * 微信绑定状况
	 */
	private String weixinBinding;

	/**
	 * token
	 */
	private String wyToken;


    public String getAlipay() {
        return alipay;
    }

    public String getArea() {
        return area;
    }

    public String getBirth() {
        return birth;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * The enabled flag is an int, so an instance whose flag was never set reports 0, the same as
     * one explicitly set to 0.
     */
    public int getEnabled() {
        return enabled;
    }

    public String getEx() {
        return ex;
    }

    public String getGender() {
        return gender;
    }

    public int getHierarchy() {
        return hierarchy;
    }

    public String getIcon() {
        return icon;
    }

    /**
     * The int key reads 0 until setId is called; it is a separate field from the String userId,
     * and neither is derived from the other.
     */
    public int getId() {
        return id;
    }

    public String getInvitation() {
        return invitation;
    }

    public String getLastLoginDate() {
        return lastLoginDate;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPassword() {
        return password;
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

    public String getRemark() {
        return remark;
    }

    public String getRole() {
        return role;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    /**
     * Returns the long expiry, which only setServiceTimeLong changes; setServiceTime leaves it
     * alone, so after setServiceTime alone the two expiry fields can disagree, and an unset value
     * reads 0.
     */
    public long getServiceTimeLong() {
        return serviceTimeLong;
    }

    public int getStatus() {
        return status;
    }

    public String getSubordinate() {
        return subordinate;
    }

    public String getTaobaoBinding() {
        return taobaoBinding;
    }

    /**
     * Team size is held as a String, so a caller that needs a number must parse it and handle null
     * or non-numeric text itself.
     */
    public String getTeamCount() {
        return teamCount;
    }

    public String getUpdateTime() {
        return updateTime;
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

    /**
     * Returns the whole list of upper-level user ids as one String; this class neither splits nor
     * checks it, so its format is whatever the setter was given.
     */
    public String getUserLeadList() {
        return userLeadList;
    }

    public String getWeixin() {
        return weixin;
    }

    public String getWeixinBinding() {
        return weixinBinding;
    }

    public String getWyToken() {
        return wyToken;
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

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEnabled(int enabled) {
        this.enabled = enabled;
    }

    public void setEx(String ex) {
        this.ex = ex;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHierarchy(int hierarchy) {
        this.hierarchy = hierarchy;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInvitation(String invitation) {
        this.invitation = invitation;
    }

    public void setLastLoginDate(String lastLoginDate) {
        this.lastLoginDate = lastLoginDate;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPassword(String password) {
        this.password = password;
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

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRole(String role) {
        this.role = role;
    }

    /**
     * Replaces only the String expiry; call setServiceTimeLong as well when both forms must match.
     */
    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    public void setServiceTimeLong(long serviceTimeLong) {
        this.serviceTimeLong = serviceTimeLong;
    }

    public void setStatus(int status) {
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

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Sets the String user id independently of the int id set by setId, so updating one does not
     * update the other.
     */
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

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }

    public void setWeixinBinding(String weixinBinding) {
        this.weixinBinding = weixinBinding;
    }

    public void setWyToken(String wyToken) {
        this.wyToken = wyToken;
    }

    /**
     * Carries registration request input. Its fields are public, so code may read or write them
     * directly or through the accessors below with the same effect. It adds code and random to the
     * fields it shares by name with the outer class, and also inherits what RequestParmWithRecord
     * declares.
     */
    public static class param extends RequestParmWithRecord{
			/**
			 * 所属地区
			 */
			public String area;

			/**
			 * 验证码
			 */
			public String code;

			/**
			 * 邀请码
			 */
			public String invitation;

			/**
			 * 手机号码
			 */
			public String mobile;

			/**
			 * 昵称
			 */
			public String nickName;

			/**
			 * 随机数
			 */
			public String random;

        /**
         * Returns the public area field as it stands, which is null if nothing set it.
         */
        public String getArea() {
            return area;
        }

        /**
         * Returns the verification code exactly as stored; this class does not compare it against
         * anything.
         */
        public String getCode() {
            return code;
        }

        public String getInvitation() {
            return invitation;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNickName() {
            return nickName;
        }

        public String getRandom() {
            return random;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setInvitation(String invitation) {
            this.invitation = invitation;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        /**
         * Stores the random value unchanged; nothing in this class generates or validates it.
         */
        public void setRandom(String random) {
            this.random = random;
        }
    }
}
