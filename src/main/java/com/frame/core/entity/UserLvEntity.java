/*
 * Holds one level record of int, long and String fields, with icon strings and several id-like
 * values, as a serializable bean that also extends SimpleBannerInfo so it can be handed to an
 * XBanner as an item. Members are plain field accessors, except that getList and setList read and
 * write the field newList, and getXBannerUrl returns null. The fields map, userLvlCondition and
 * userLvlRake hold further UserLvEntity objects, so one record can nest others. The nested param
 * class adds only userLvlId to RequestParams.
 */
package com.frame.core.entity;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 会员等级
 */
public class UserLvEntity extends SimpleBannerInfo implements Serializable {
    /**
     * Carries a single level id on top of RequestParams. It is kept as a String, while this
     * entity's id is an int.
     */
    public static class param extends RequestParams {
        private String userLvlId;

        public String getUserLvlId() {
            return userLvlId;
        }

        public void setUserLvlId(String userLvlId) {
            this.userLvlId = userLvlId;
        }
    }

    private String ansTid;
    /**
     * Unset int fields such as this one read as 0, and unset String fields read as null; no getter
     * in this class substitutes a default.
     */
    private int commision;
    private String createTime;
    private int delayDay;
    private int directLead;
    private int directUserLvl;
    private int directUserNum;
    private String icon;
    private int id;
    private int inTreeStatus;
    private int indirectLead;
    private int indirectUserLvl;
    private int indirectUserNum;
    private String intro;
    private int isShow;
    private String jsTid;
    private String lvlId;
    /**
     * Has the same type as the enclosing class, so a record can wrap another record here; the
     * nesting ends at a null.
     */
    private UserLvEntity map;
    private int moneyNum;
    private int moneyStatus;
    private int moneyTime;
    private String name;
    /**
     * Its accessors are named getList and setList, so code that looks up a property by accessor
     * name finds it as "list" while the field is newList.
     */
    private List<UserStepRankEntity> newList;
    private int orderNum;
    private int orderStatus;
    private int orderTime;
    private int owner;
    private int rakeType;
    private int ratio;
    private String serviceTime;
    /**
     * Kept alongside the String serviceTime as a separate long; the two are set independently and
     * nothing here keeps them in step.
     */
    private long serviceTimeLong;
    private int settlePrecent;
    private int settleType;
    private String showIcon;

    private String status;
    private String synLvlId;
    private String takeRemark;
    private String thsqTid;
    private String tid;
    private String tqsqgTid;
    private int treeStatus;
    private String tsyhTid;
    private int upType;
    private String updateTime;
    /**
     * A String here, whereas UserInfo.userLvl is an int, so comparing the two needs a conversion.
     */
    private String userLvl;
    /**
     * Another UserLvEntity nested inside this one; its own fields follow the same defaults of 0
     * and null when unset.
     */
    private UserLvEntity userLvlCondition;
    /**
     * Its elements are UserLvNewEntity, unlike newList's UserStepRankEntity, so the two lists
     * cannot be swapped.
     */
    private List<UserLvNewEntity> userLvlDelaySteps;
    private UserLvEntity userLvlRake;
    private String weight;
    private String weightName;
    private String zsTid;

    /**
     * showIcon, showIcon1 and showIcon2 are three independent fields; setting one leaves the
     * others as they were.
     */
    private String showIcon1;
    private String showIcon2;


    public String getAnsTid() {
        return ansTid;
    }

    public int getCommision() {
        return commision;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getDelayDay() {
        return delayDay;
    }

    public int getDirectLead() {
        return directLead;
    }

    public int getDirectUserLvl() {
        return directUserLvl;
    }

    public int getDirectUserNum() {
        return directUserNum;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public int getInTreeStatus() {
        return inTreeStatus;
    }

    public int getIndirectLead() {
        return indirectLead;
    }

    public int getIndirectUserLvl() {
        return indirectUserLvl;
    }

    public int getIndirectUserNum() {
        return indirectUserNum;
    }

    public String getIntro() {
        return intro;
    }

    public int getIsShow() {
        return isShow;
    }

    public String getJsTid() {
        return jsTid;
    }

    /**
     * Returns the newList reference itself, so changes made through the result also change this
     * object.
     */
    public List<UserStepRankEntity> getList() {
        return newList;
    }

    public String getLvlId() {
        return lvlId;
    }

    public UserLvEntity getMap() {
        return map;
    }

    public int getMoneyNum() {
        return moneyNum;
    }

    public int getMoneyStatus() {
        return moneyStatus;
    }

    public int getMoneyTime() {
        return moneyTime;
    }

    public String getName() {
        return name;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public int getOrderTime() {
        return orderTime;
    }

    public int getOwner() {
        return owner;
    }

    public int getRakeType() {
        return rakeType;
    }

    public int getRatio() {
        return ratio;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public long getServiceTimeLong() {
        // Reads 0 until setServiceTimeLong is called, since a long field defaults to 0.
        return serviceTimeLong;
    }

    public int getSettlePrecent() {
        return settlePrecent;
    }

    public int getSettleType() {
        return settleType;
    }

    /**
     * Returns only showIcon; getShowIcon1 and getShowIcon2 read their own fields and never fall
     * back to this one.
     */
    public String getShowIcon() {
        return showIcon;
    }

    public String getShowIcon1() {
        return showIcon1;
    }

    public String getShowIcon2() {
        return showIcon2;
    }

    public String getStatus() {
        return status;
    }

    public String getSynLvlId() {
        return synLvlId;
    }

    public String getTakeRemark() {
        return takeRemark;
    }

    public String getThsqTid() {
        return thsqTid;
    }

    public String getTid() {
        return tid;
    }

    public String getTqsqgTid() {
        return tqsqgTid;
    }

    public int getTreeStatus() {
        return treeStatus;
    }

    public String getTsyhTid() {
        return tsyhTid;
    }

    public int getUpType() {
        return upType;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserLvl() {
        return userLvl;
    }

    public UserLvEntity getUserLvlCondition() {
        return userLvlCondition;
    }

    public List<UserLvNewEntity> getUserLvlDelaySteps() {
        return userLvlDelaySteps;
    }

    public UserLvEntity getUserLvlRake() {
        return userLvlRake;
    }

    public String getWeight() {
        return weight;
    }

    public String getWeightName() {
        return weightName;
    }

    public String getZsTid() {
        return zsTid;
    }

    public void setAnsTid(String ansTid) {
        this.ansTid = ansTid;
    }

    public void setCommision(int commision) {
        this.commision = commision;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDelayDay(int delayDay) {
        this.delayDay = delayDay;
    }

    public void setDirectLead(int directLead) {
        this.directLead = directLead;
    }

    public void setDirectUserLvl(int directUserLvl) {
        this.directUserLvl = directUserLvl;
    }

    public void setDirectUserNum(int directUserNum) {
        this.directUserNum = directUserNum;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInTreeStatus(int inTreeStatus) {
        this.inTreeStatus = inTreeStatus;
    }

    public void setIndirectLead(int indirectLead) {
        this.indirectLead = indirectLead;
    }

    public void setIndirectUserLvl(int indirectUserLvl) {
        this.indirectUserLvl = indirectUserLvl;
    }

    public void setIndirectUserNum(int indirectUserNum) {
        this.indirectUserNum = indirectUserNum;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public void setJsTid(String jsTid) {
        this.jsTid = jsTid;
    }

    /**
     * Stores the passed list in newList by reference; despite the parameter name, the element type
     * is UserStepRankEntity.
     */
    public void setList(List<UserStepRankEntity> UserLvNewEntityList) {
        newList = UserLvNewEntityList;
    }

    public void setLvlId(String lvlId) {
        this.lvlId = lvlId;
    }

    public void setMap(UserLvEntity map) {
        this.map = map;
    }

    public void setMoneyNum(int moneyNum) {
        this.moneyNum = moneyNum;
    }

    public void setMoneyStatus(int moneyStatus) {
        this.moneyStatus = moneyStatus;
    }

    public void setMoneyTime(int moneyTime) {
        this.moneyTime = moneyTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderTime(int orderTime) {
        this.orderTime = orderTime;
    }

    public void setOwner(int owner) {
        this.owner = owner;
    }

    public void setRakeType(int rakeType) {
        this.rakeType = rakeType;
    }

    public void setRatio(int ratio) {
        this.ratio = ratio;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    public void setServiceTimeLong(long serviceTimeLong) {
        this.serviceTimeLong = serviceTimeLong;
    }

    public void setSettlePrecent(int settlePrecent) {
        this.settlePrecent = settlePrecent;
    }

    public void setSettleType(int settleType) {
        this.settleType = settleType;
    }

    public void setShowIcon(String showIcon) {
        this.showIcon = showIcon;
    }

    public void setShowIcon1(String showIcon1) {
        this.showIcon1 = showIcon1;
    }

    public void setShowIcon2(String showIcon2) {
        this.showIcon2 = showIcon2;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSynLvlId(String synLvlId) {
        this.synLvlId = synLvlId;
    }

    public void setTakeRemark(String takeRemark) {
        this.takeRemark = takeRemark;
    }

    public void setThsqTid(String thsqTid) {
        this.thsqTid = thsqTid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setTqsqgTid(String tqsqgTid) {
        this.tqsqgTid = tqsqgTid;
    }

    public void setTreeStatus(int treeStatus) {
        this.treeStatus = treeStatus;
    }

    public void setTsyhTid(String tsyhTid) {
        this.tsyhTid = tsyhTid;
    }

    public void setUpType(int upType) {
        this.upType = upType;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserLvl(String userLvl) {
        this.userLvl = userLvl;
    }

    public void setUserLvlCondition(UserLvEntity userLvlCondition) {
        this.userLvlCondition = userLvlCondition;
    }

    public void setUserLvlRake(UserLvEntity userLvlRake) {
        this.userLvlRake = userLvlRake;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setWeightName(String weightName) {
        this.weightName = weightName;
    }

    public void setZsTid(String zsTid) {
        this.zsTid = zsTid;
    }

    /**
     * Overrides the XBanner item hook. This type supplies no URL, so any image a banner shows for
     * it must come from another source.
     */
    @Override
    public Object getXBannerUrl() {
        return null;
    }
}
