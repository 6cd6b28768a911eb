/*
 * Describes one entry of the home task list, which plays one of two roles chosen by taskItemType.
 * The no-argument constructor makes a task row (type 0), and the four-argument one makes a group
 * header (type 1) with title, subtitle, bgsrc and text_color. getItemType reports that value to
 * the multi-item list adapter. Task rows carry reward, timing and status fields plus a list of
 * SubTaskEntity children. The one piece of logic is an interval countdown: getHasIntervalTask
 * decides whether finishTime plus intervalTimes minutes still lies ahead of the server time held
 * in serviceTimeLong, and getDownIntervalTime returns the remaining milliseconds while advancing
 * that stored time by one second per call.
 */
package com.frame.common.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.frame.core.utils.DateUtils;
import com.frame.core.utils.LocalStringUtils;

import java.util.List;

/**
 * 首页任务
 */

public class TaskEntity implements MultiItemEntity {

    /**
     * Kept as a String here, while SubTaskEntity uses int for both its id and taskId.
     */
    private String id;
    private String link;//拜访页
    private String high;//图片高
    private String wide;//图片宽
    /**
     * Child entries of this task; stored and returned by reference, and null until setList is
     * called.
     */
    private List<SubTaskEntity> list;

    /**
     * Picks the row layout through getItemType. The constructors set it to 0 or 1, and
     * setTaskItemType can change it later, which moves the entry to a different view type.
     */
    private int taskItemType;//分组类型
    private String titleName;//分组标题
    private String subTitleName;//小标题
    /**
     * bgsrc and text_color are set only by the header constructor or their setters; a row built
     * with the no-argument constructor leaves both at 0.
     */
    private int bgsrc;
    private int text_color;

    /**
     * Builds a task row; the header fields titleName and subTitleName stay null and bgsrc and
     * text_color stay 0.
     */
    public TaskEntity() {
        taskItemType = 0;
    }

    /**
     * Builds a group header; the task fields keep their initial values (clickType 1, taskStatus 3,
     * other ints 0, strings null).
     */
    public TaskEntity(String titleName, String subTitleName, int bgsrc, int text_color) {
        this.titleName = titleName;
        this.subTitleName = subTitleName;
        this.bgsrc = bgsrc;
        this.text_color = text_color;
        taskItemType = 1;
    }

    public int getBgsrc() {
        return bgsrc;
    }

    public String getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public String getHigh() {
        return high;
    }

    public String getWide() {
        return wide;
    }

    public List<SubTaskEntity> getList() {
        return list;
    }

    @Override
    public int getItemType() {
        // The multi-item adapter from the chad BaseRecyclerViewAdapterHelper library calls this to
        // choose a layout, so the value must be a type that the adapter has registered.
        return taskItemType;
    }

    public String getTitleName() {
        return titleName;
    }

    public String getSubTitleName() {
        return subTitleName;
    }

    public int getText_color() {
        return text_color;
    }

    public void setText_color(int text_color) {
        this.text_color = text_color;
    }

    //任务组字段
    private int clickType = 1;//点击类型 0商城  1:sdk SDK内不可用
    private int taskType;//0 每天 1 一次性 2循环任务
    private int status;//判断是否施工中, 0施工中  1正常
    private int weight;
    private int times;//任务时间间隔 分钟
    private int reward;//任务收益金币
    private String taskCode;//任务code
    private String taskDesc;//任务描述
    private String taskName;//任务名
    private String nextTaskTime;//任务倒计时 到下一个时间

    private String taskImg;//tm专用
    private String userStatus;
    private String goldNum;
    private int totalTimes;
    private String taskUrl;

    private String taskParentType;
    /**
     * Not the same as times: getGetTimes returns this String, while getTimes returns the int field
     * times, so the two similar getters are easy to mix up.
     */
    private String getTimes;
    private String userTimes;//已领取
    private String finishTime;//完成任务时间
    /**
     * Server time in milliseconds that stands in for "now" in the countdown; setServiceTimeLong
     * sets it and each getDownIntervalTime call then moves it 1000 ms ahead.
     */
    private long serviceTimeLong;
    /**
     * Multiplied by 60 * 1000 in both countdown methods; zero or a negative value makes
     * getHasIntervalTask return false straight away.
     */
    private int intervalTimes;//多少分钟后可以再次领取
    private int completeTimes;
    private int curTaskPos;//当前任务位置

    public String getFinishTime() {
        return finishTime;
    }

    /**
     * Returns the String field getTimes, not the int interval returned by getTimes().
     */
    public String getGetTimes() {
        return getTimes;
    }

    public String getUserTimes() {
        return userTimes;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public void setGetTimes(String getTimes) {
        this.getTimes = getTimes;
    }

    public void setUserTimes(String userTimes) {
        this.userTimes = userTimes;
    }

    public String getTaskParentType() {
        return taskParentType;
    }

    public void setTaskParentType(String taskParentType) {
        this.taskParentType = taskParentType;
    }

    public int getClickType() {
        return clickType;
    }

    public String getTaskUrl() {
        return taskUrl;
    }

    public void setClickType(int clickType) {
        this.clickType = clickType;
    }

    public void setTaskUrl(String taskUrl) {
        this.taskUrl = taskUrl;
    }

    public void setTaskImg(String taskImg) {
        this.taskImg = taskImg;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

    public void setGoldNum(String goldNum) {
        this.goldNum = goldNum;
    }

    public void setTotalTimes(int totalTimes) {
        this.totalTimes = totalTimes;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public int getTimes() {
        return times;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public String getGoldNum() {
        return goldNum;
    }

    public int getTotalTimes() {
        return totalTimes;
    }

    public String getTaskImg() {
        return taskImg;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public void setSubTitleName(String subTitleName) {
        this.subTitleName = subTitleName;
    }

    public int getTaskItemType() {
        return taskItemType;
    }

    public void setTaskItemType(int taskItemType) {
        this.taskItemType = taskItemType;
    }

    /**
     * Starts at 3 for every new instance, whichever constructor is used, unlike the other int
     * fields, which start at 0.
     */
    private int taskStatus = 3;

    public int getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(int taskStatus) {
        this.taskStatus = taskStatus;
    }

    public int getWeight() {
        return weight;
    }

    public int getReward() {
        return reward;
    }

    public int getStatus() {
        return status;
    }

    public String getTaskCode() {
        return taskCode;
    }

    public String getTaskDesc() {
        return taskDesc;
    }

    public String getTaskName() {
        return taskName;
    }

    public int getTaskType() {
        return taskType;
    }

    public String getNextTaskTime() {
        return nextTaskTime;
    }

    public void setBgsrc(int bgsrc) {
        this.bgsrc = bgsrc;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setHigh(String high) {
        this.high = high;
    }

    public void setWide(String wide) {
        this.wide = wide;
    }

    public void setList(List<SubTaskEntity> list) {
        this.list = list;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTaskCode(String taskCode) {
        this.taskCode = taskCode;
    }

    public void setTaskDesc(String taskDesc) {
        this.taskDesc = taskDesc;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public void setIntervalTimes(int intervalTimes) {
        this.intervalTimes = intervalTimes;
    }

    public void setCompleteTimes(int completeTimes) {
        this.completeTimes = completeTimes;
    }

    public int getIntervalTimes() {
        return intervalTimes;
    }

    public int getCompleteTimes() {
        return completeTimes;
    }

    public int getCurTaskPos() {
        return curTaskPos;
    }

    public void setCurTaskPos(int curTaskPos) {
        this.curTaskPos = curTaskPos;
    }

    public void setNextTaskTime(String nextTaskTime) {
        this.nextTaskTime = nextTaskTime;
    }

    public void setServiceTimeLong(long serviceTimeLong) {
        this.serviceTimeLong = serviceTimeLong;
    }

    public long getServiceTimeLong() {
        return serviceTimeLong;
    }

    //获取服务器绝对时间 用来计算倒计时
    public long getCurrentTime() {
        // Returns serviceTimeLong itself, so "current" time moves only when setServiceTimeLong or
        // getDownIntervalTime changes it, never with the device clock.
        return serviceTimeLong;
    }

    /**
     * True only while a cooldown runs: finishTime must be non-empty, intervalTimes positive, and
     * finishTime plus the interval still later than getCurrentTime. Example: finish at F ms,
     * intervalTimes 5, serviceTimeLong F + 60000 gives F + 300000 > F + 60000, so true; once
     * serviceTimeLong reaches F + 300000 the result is false.
     */
    public boolean getHasIntervalTask() {
        // 没有完成任务
        if (LocalStringUtils.isEmpty(finishTime)) {
            return false;
        }

        // 没有时间间隔的任务
        if (intervalTimes <= 0) {
            return false;
        }

        // intervalTimes * 60 * 1000 is evaluated in int before being added to the long, so the
        // product fits only for intervalTimes up to 35791 minutes.
        long behindTime = DateUtils.getMillTime(finishTime) + intervalTimes * 60 * 1000;
        if (behindTime > getCurrentTime()) {
            return true;
        }
        return false;
    }

    /**
     * Returns the remaining cooldown in ms, plus one extra second, measured against
     * serviceTimeLong, and then moves that time 1000 ms ahead. Calling it once a second therefore
     * makes the result fall by 1000 on each call. Example: finish F, intervalTimes 5,
     * serviceTimeLong F + 60000 returns 241000, and the next call returns 240000. It parses
     * finishTime without the empty check of getHasIntervalTask, so call it only after that method
     * returned true.
     */
    public long getDownIntervalTime() {
        long behindTime = DateUtils.getMillTime(finishTime) + 1000 + intervalTimes * 60 * 1000;
        long time = behindTime - getCurrentTime();
        // Runs after the difference is taken, so the value returned belongs to the time before
        // this tick; the new time is also what getHasIntervalTask compares against on its next
        // call.
        serviceTimeLong += 1000;
        return time;
    }

    /**
     * Plain holder for one child entry of a task, with no logic. Its serviceTimeLong is only
     * stored and read back, never advanced as in the outer class.
     */
    public static class SubTaskEntity {
        private int id;
        private String link;
        private String high;//图片高
        private String wide;//图片宽
        private String taskDesc;//任务说明
        private int weight;//权重
        private String endTime;//截止时间
        private String beginTime;//开始时间
        private int rewardType;//奖励类型
        private String taskName;//任务名称
        private int reward;//奖励数量
        private String url;
        private String img;
        private String taskCode;
        private String xzDesc;
        private int times;//次数
        private int taskId;//任务Id
        private int userStatus = 3;//0 表示未开始  1 未完成 2 已领取 3 已完成
        private long serviceTimeLong;
        private int userSignStatus = 3;//小程序用，sdk没用
        /**
         * The only boxed field, so it stays null when never set, and unboxing it to int without a
         * null check throws NullPointerException.
         */
        private Integer linkType;

        public String getBeginTime() {
            return beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getHigh() {
            return high;
        }

        public int getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getLink() {
            return link;
        }

        public int getReward() {
            return reward;
        }

        public int getRewardType() {
            return rewardType;
        }

        public int getTaskId() {
            return taskId;
        }

        public int getUserStatus() {
            return userStatus;
        }

        public String getUrl() {
            return url;
        }

        public String getWide() {
            return wide;
        }

        public String getTaskCode() {
            return taskCode;
        }

        public String getXzDesc() {
            return xzDesc;
        }

        public int getTimes() {
            return times;
        }

        public String getTaskDesc() {
            return taskDesc;
        }

        public int getWeight() {
            return weight;
        }

        public int getUserTimes() {
            return userTimes;
        }

        public void setUserTimes(int userTimes) {
            this.userTimes = userTimes;
        }

        private int userTimes;//已领取次数

        public void setServiceTimeLong(long serviceTimeLong) {
            this.serviceTimeLong = serviceTimeLong;
        }

        //获取服务器绝对时间 用来计算倒计时
        public long getServiceTimeLong() {
            return serviceTimeLong;
        }

        public void setUserStatus(int userStatus) {
            this.userStatus = userStatus;
        }

        public int getUserSignStatus() {
            return userSignStatus;
        }

        public void setUserSignStatus(int userSignStatus) {
            this.userSignStatus = userSignStatus;
        }

        public String getTaskName() {
            return taskName;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Starts at 0 for a new instance, while userStatus and userSignStatus start at 3.
         */
        private int status;//0 不可见  1可见

        public Integer getLinkType() {
            return linkType;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLinkType(Integer linkType) {
            this.linkType = linkType;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setHigh(String high) {
            this.high = high;
        }

        public void setWide(String wide) {
            this.wide = wide;
        }

        public void setTaskDesc(String taskDesc) {
            this.taskDesc = taskDesc;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public void setRewardType(int rewardType) {
            this.rewardType = rewardType;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public void setReward(int reward) {
            this.reward = reward;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setTaskCode(String taskCode) {
            this.taskCode = taskCode;
        }

        public void setXzDesc(String xzDesc) {
            this.xzDesc = xzDesc;
        }

        public void setTimes(int times) {
            this.times = times;
        }

        public void setTaskId(int taskId) {
            this.taskId = taskId;
        }
    }
}
