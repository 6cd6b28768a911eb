/*
 * Holds the settings and state of a gold-chip task, with most fields defaulting to empty, null,
 * zero or small values until set. The helper methods derive reward and timing results from these
 * fields: a random reward between rewardMin and rewardMax, whether the wait after rewardTime is
 * still running, and how many milliseconds are left. The timing methods compare against
 * serviceTimeLong, which defaults to 0, so it needs to be set first.
 */
package com.frame.common.entity

import com.frame.core.utils.DateUtils

class TaskGoldChipEntity {

    var rcrw: String = "0"
    var mlrw: String = "0"
    var xsrw: String = "0"
    var mbrw: String = "0"
    var advertisingType: String = "SIGNIN"
    var taskStyle = 1
    var activeDays = 0
    var rewardNum = 1
    var shareTitle: String? = null
    var shareImg: String? = null
    var taskDesc: String? = null
    var rewardTime: String? = null
    var minute = 0//领取计算间隔时间分钟
    var status = 1
    var isActiveToday = 0
    var serviceTimeLong = 0L
    var getNum = 0
    var rewardMin = 0
    var rewardMax = 0
    var minChip1: String? = null
    var maxChip1: String? = null
    var minChip2: String? = null
    var maxChip2: String? = null
    var minChip3: String? = null
    var maxChip3: String? = null
    var minChip4: String? = null
    var maxChip4: String? = null
    var minChip5: String? = null
    var maxChip5: String? = null
    var minChip6: String? = null
    var maxChip6: String? = null
    var minChip7: String? = null
    var maxChip7: String? = null
    var foodTime: String? = null
    var day1: String? = null
    var day2: String? = null
    var day3: String? = null
    var time1: String? = null
    var time2: String? = null
    var time3: String? = null
    var time4: String? = null
    var time5: String? = null
    var time6: String? = null
    var time7: String? = null
    var change: String? = null
    var useId = ""
    var title = ""
    var codeBitId = ""
    var wide = ""
    var high = ""
    var taskRedPacketStatus: String? = "0"

    /**
     * 获取金币
     */
    fun getChipsRewardNum(): Int {
        // Both ends are inclusive; if rewardMin exceeds rewardMax the range is empty and random()
        // throws NoSuchElementException.
        return (rewardMin..rewardMax).random()
    }

    /**
     * 获取当前服务器时间
     */
    fun getCurrentTime(): Long {
        return serviceTimeLong
    }

    /**
     * 是否有间隔下一次的任务时间
     */
    fun getHasIntervalTask(): Boolean {
        // For example, rewardTime at 10:00 with minute 5 gives an end of 10:05, so the result is
        // true while server time is before 10:05. A null or empty rewardTime, or a minute of 0,
        // gives false.
        val hasTask = rewardTime.isNullOrEmpty()
        //计算领取间隔时间
        return !hasTask && minute > 0 &&
            DateUtils.timestampToDateLong(rewardTime) + (minute * 60 * 1000) > getCurrentTime()
    }

    /**
     * 是否展示视频标识
     */
    fun getIsShowVideo(): Boolean {
        return rewardNum > getNum
    }

    /**
     * 距离下次可领取的剩余毫秒数
     */
    fun getDownIntervalTime(): Long {
        // Adds one second past the interval end that getHasIntervalTask uses, and the result turns
        // negative once that point has passed.
        return DateUtils.timestampToDateLong(rewardTime) + 1000 + (minute * 60 * 1000) - getCurrentTime()
    }

    fun getRedActivityState(): Boolean {
        // Only the exact string "1" counts as active, so null gives false.
        return ("1" == taskRedPacketStatus)
    }
}
