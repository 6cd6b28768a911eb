/*
 * Dispatches a fixed menu id to one of the ToActivityUtils launchers once the Boolean trigger is
 * true. Each branch passes a channel code string and a display title; a few ids use no code.
 */
package com.frame.common.utils

import android.app.Activity
import io.reactivex.functions.Consumer

class GoodsListConsumer<T>(private val id: String, private val mActivity: Activity) : Consumer<Boolean> {
    override fun accept(t: Boolean) {
        // A false trigger returns before any id is checked.
        if (!t)return
        // Ids with no branch do nothing; "16" and "36" make the identical call. Example: id "20"
        // calls getChannel with code "39996" and its title, while "17" and "19" call the
        // parameterless launchers.
        when(id){
            "11" -> ToActivityUtils.getChannelTwo(mActivity, "0", "1.9包邮")
            "12" -> ToActivityUtils.getChannelTwo(mActivity, "1", "今日爆款")
            "16" -> ToActivityUtils.getChannelTwo(mActivity, "4", "专属商城")
            "18" -> ToActivityUtils.getChannelTwo(mActivity, "2", "品牌清仓")
            "17" -> ToActivityUtils.getDayRedPack(mActivity)
            "19" -> ToActivityUtils.getFreeOrder(mActivity)
            "20" -> ToActivityUtils.getChannel(mActivity, "39996", "百亿补贴")
            "36" -> ToActivityUtils.getChannelTwo(mActivity, "4", "专属商城")
            "37" -> ToActivityUtils.getChannel(mActivity, "39997", "充值中心")
            "38" -> ToActivityUtils.getChannel(mActivity, "4", "限时秒杀")
            "39" -> ToActivityUtils.getChannel(mActivity, "40000", "领券中心")
            "40" -> ToActivityUtils.getChannel(mActivity, "50005", "火车票")
            "41" -> ToActivityUtils.getChannel(mActivity, "39999", "电器城")
            "42" -> ToActivityUtils.getChannelThree(mActivity, "12", "砸金蛋")
            "43" -> ToActivityUtils.getChannelThree(mActivity, "3", "刮刮卡")
            "44" -> ToActivityUtils.getChannelThree(mActivity, "5", "员工内购")
            "45" -> ToActivityUtils.getChannelThree(mActivity, "2", "新人红包")
        }
    }
}
