/*
 * Binds each PartnerBillEntity as a reward-history row showing the change code name, the formatted
 * creation time and a signed money amount. changeType selects the sign and colour of the amount.
 */
package com.app.mine.ui.adapter

import androidx.core.content.ContextCompat
import com.app.mine.R
import com.app.mine.entity.PartnerBillEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.widget.MoneyTextview
import com.frame.core.utils.DateUtils
import com.frame.core.utils.LocalStringUtils

class PartnerRewardAdapter(data: MutableList<PartnerBillEntity>?) :
    BaseQuickAdapter<PartnerBillEntity, BaseViewHolder>(R.layout.mine_item_partner_reward, data) {
    override fun convert(helper: BaseViewHolder?, item: PartnerBillEntity?) {
        val tvRewardMoney = helper?.getView<MoneyTextview>(R.id.tvRewardMoney)

        helper?.setText(R.id.tvRewardName, item?.changeCodeName)
        helper?.setText(R.id.tvRewardTime, DateUtils.timestampToDateString(item?.createTime))
        // A null changeType counts as 1 and shows a "+" amount in color_FC0338. A changeType of 2
        // shows "-" followed by the yuan text in color_333333. Any other value leaves
        // tvRewardMoney as a recycled row last set it.
        when (item?.changeType ?: 1) {
            1 -> {
                tvRewardMoney?.setTextColor(ContextCompat.getColor(mContext, R.color.color_FC0338))
                tvRewardMoney?.setText("+" + LocalStringUtils.moneyFenToyuan(item?.changeMoney))
            }
            2 -> {
                tvRewardMoney?.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
                tvRewardMoney?.setText("-" + LocalStringUtils.moneyFenToyuan(item?.changeMoney))
            }
        }
    }

}
