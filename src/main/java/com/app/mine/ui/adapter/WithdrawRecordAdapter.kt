/*
 * Binds each withdrawal record to a list row: convert shows the amount converted from cents to
 * yuan, the creation time as a date string, and a status label whose text and color depend on
 * userStatus.
 */
package com.app.mine.ui.adapter

import android.view.View
import android.widget.TextView
import com.app.mine.R
import com.app.mine.entity.WithdrawEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.core.utils.DateUtils
import com.frame.core.utils.ShapeUtil
import com.frame.core.utils.ShapeUtils

class WithdrawRecordAdapter(data: List<WithdrawEntity>?) :
    BaseQuickAdapter<WithdrawEntity, BaseViewHolder>(R.layout.mine_item_withdraw_record, data) {
    override fun convert(helper: BaseViewHolder, item: WithdrawEntity) {
        // outMoney is divided by 100 and shown with two decimals, so 12345 becomes ¥123.45.
        helper.setText(R.id.tvMoney, "¥${String.format("%.2f", item.outMoney.toDouble()/100)}")
        helper.setText(R.id.tvTime, DateUtils.timestampToDateString(item.createTime))
        // Text and color are reset first because rows are reused; a userStatus outside 1 to 4
        // leaves this empty label.
        helper.setText(R.id.tvType, "")
        helper.setTextColor(R.id.tvType, ShapeUtil.parseColor("#333333"))
        when(item.userStatus){
            1->{
                helper.setText(R.id.tvType, "审核中")
                helper.setTextColor(R.id.tvType,  ShapeUtil.parseColor("#333333"))
            }
            2->{
                helper.setText(R.id.tvType, "提现成功")
                helper.setTextColor(R.id.tvType,  ShapeUtil.parseColor("#999999"))
            }
            3,4->{
                // Statuses 3 and 4 both show the failure cause, or a fixed rejection message when
                // cause is null or empty.
                if(item.cause==null||item.cause.isEmpty())
                {
                    helper.setText(R.id.tvType,  "提现失败：审核不通过")
                }else{
                    helper.setText(R.id.tvType,  item.cause)
                }
                // When isNeedChange is true, ShapeUtils tints the failure text; otherwise it uses
                // the fixed red.
                if (ShapeUtils.isNeedChange())
                {
                    ShapeUtils.changeTvColor(helper.getView<View>(R.id.tvType) as TextView, 1)
                }else{
                    helper.setTextColor(R.id.tvType,  ShapeUtil.parseColor("#FC0338"))
                }

            }

        }
    }

}
