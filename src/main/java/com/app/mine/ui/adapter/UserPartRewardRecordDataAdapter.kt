/*
 * Fills a five-column reward record row whose columns change meaning with dataSrc. Mode 1 shows a
 * date range, two lower-order counts and reward totals; mode 2 a single date with order count and
 * rewards; mode 3 and any other value an order number, a nickname, a reward and two dates cut to
 * MM-dd. Money fields are fen converted to yuan, and counts use the default locale's %d format.
 */
package com.app.mine.ui.adapter

import com.app.mine.R
import com.app.mine.entity.UserPartDataAnlyListEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.core.utils.DateUtils
import com.frame.core.utils.LocalStringUtils
import java.util.Locale

class UserPartRewardRecordDataAdapter(var dataSrc :Int): BaseQuickAdapter<UserPartDataAnlyListEntity, BaseViewHolder>(R.layout.layout_user_reward_record_data_item, null) {

    override fun convert(helper: BaseViewHolder?, item: UserPartDataAnlyListEntity?) {
        item?.apply {
            // The sub column is hidden only in mode 2, which never sets its text; every other mode
            // shows and fills it.
            helper!!.setGone(R.id.tv_order_nums_sub, this@UserPartRewardRecordDataAdapter.dataSrc != 2)
            when (this@UserPartRewardRecordDataAdapter.dataSrc) {
                1 -> {
                    // Begin and end are each cut to month and day and joined by 至 with a line
                    // break, so the range takes two lines.
                    helper.setText(R.id.tv_date, "${DateUtils.dateStrToDateStr(beginDate,"yyyy-MM-dd","MM-dd")}至\n${DateUtils.dateStrToDateStr(endDate,"yyyy-MM-dd","MM-dd")}")
                    helper.setText(R.id.tv_order_nums, String.format(Locale.getDefault(), "%d", lowerOrderNum))
                    helper.setText(R.id.tv_order_nums_sub, String.format(Locale.getDefault(), "%d", twoLowerOrderNum))
                    helper.setText(R.id.tv_order_fail, LocalStringUtils.moneyFenToyuan(disableSettleReward.toString()))
                    helper.setText(R.id.tv_sum, LocalStringUtils.moneyFenToyuan(totalReward.toString()))
                }
                2 -> {
                    helper.setText(R.id.tv_date, date)
                    helper.setText(R.id.tv_order_nums, String.format(Locale.getDefault(), "%d", orderNum))
                    // In mode 2 the fail column carries backReward and the sum column carries
                    // reward, both converted from fen.
                    helper.setText(R.id.tv_order_fail, LocalStringUtils.moneyFenToyuan(backReward.toString()))
                    helper.setText(R.id.tv_sum, LocalStringUtils.moneyFenToyuan(reward.toString()))
                }
                // Mode 3 reads orderNickName, settleReward and orderSettleTime, while the fallback
                // branch reads nickName, reward and settleTime for the same columns; both end with
                // disableTime.
                3 -> {
                    helper.setText(R.id.tv_date, orderSn)
                    helper.setText(R.id.tv_order_nums, orderNickName)
                    helper.setText(R.id.tv_order_nums_sub, LocalStringUtils.moneyFenToyuan(settleReward.toString()))
                    helper.setText(R.id.tv_order_fail, DateUtils.dateStrToDateStr(orderSettleTime,"MM-dd"))
                    helper.setText(R.id.tv_sum, DateUtils.dateStrToDateStr(disableTime,"MM-dd"))
                }
                else -> {
                    helper.setText(R.id.tv_date, orderSn)
                    helper.setText(R.id.tv_order_nums, nickName)
                    helper.setText(R.id.tv_order_nums_sub, LocalStringUtils.moneyFenToyuan(reward.toString()))
                    helper.setText(R.id.tv_order_fail, DateUtils.dateStrToDateStr(settleTime,"MM-dd"))
                    helper.setText(R.id.tv_sum, DateUtils.dateStrToDateStr(disableTime,"MM-dd"))
                }
            }
        }
    }
}
