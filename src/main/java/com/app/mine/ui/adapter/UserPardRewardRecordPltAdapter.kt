/*
 * Draws a per-platform table of order counts and reward amounts, where the final row is styled as
 * the summary line. Convert first resets all three text colours, then picks the row background
 * from the position, then fills the texts, converting the fen total to yuan.
 */
package com.app.mine.ui.adapter

import android.text.TextUtils
import android.view.View
import com.app.mine.R
import com.app.mine.entity.UserPartDataAnlyForPltEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.core.utils.LocalStringUtils

class UserPardRewardRecordPltAdapter : BaseQuickAdapter<UserPartDataAnlyForPltEntity, BaseViewHolder>(R.layout.layout_user_reward_record_item, null) {
    override fun convert(helper: BaseViewHolder?, item: UserPartDataAnlyForPltEntity?) {
        // The default colour is reset on every bind because a recycled holder may still carry the
        // highlight colour from an earlier last row.
        helper?.setTextColor(R.id.tv_plat_name, mContext.resources.getColor(R.color.color_333))
        helper?.setTextColor(R.id.tv_order_num, mContext.resources.getColor(R.color.color_333))
        helper?.setTextColor(R.id.tv_reward, mContext.resources.getColor(R.color.color_333))
        helper!!.apply {
            when (adapterPosition) {
                // Compares against itemCount, so the last adapter position gets the highlight
                // colour and the bottom-rounded background.
                itemCount - 1 -> {
                    helper.setTextColor(R.id.tv_plat_name, mContext.resources.getColor(R.color.app_color))
                    helper.setTextColor(R.id.tv_order_num, mContext.resources.getColor(R.color.app_color))
                    helper.setTextColor(R.id.tv_reward, mContext.resources.getColor(R.color.app_color))

                    helper.getView<View>(R.id.llyRoot).setBackgroundResource(R.drawable.shape_white_corners_8_fill_bottom)
                }
                else -> {
                    // Other rows alternate: with five rows, positions 1 and 3 get white, 0 and 2
                    // get the grey shape, and 4 is the highlighted last row.
                    if (adapterPosition % 2 != 0) {
                        helper.getView<View>(R.id.llyRoot).setBackgroundResource(R.drawable.shape_white)
                    } else {
                        helper.getView<View>(R.id.llyRoot).setBackgroundResource(R.drawable.shape_f9f9f9)
                    }
                }
            }
        }
        item?.apply {
            // An empty pltType marks the total row and shows 合计 in place of pltTypeName.
            helper?.setText(R.id.tv_plat_name, if (TextUtils.isEmpty(pltType)) "合计" else pltTypeName)
            helper?.setText(R.id.tv_order_num, orderNum.toString())
            helper?.setText(R.id.tv_reward, LocalStringUtils.moneyFenToyuan(orderMoney.toString()))
        }
    }
}
