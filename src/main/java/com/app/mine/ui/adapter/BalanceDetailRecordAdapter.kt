/*
 * Binds BalanceDetailEntity records as signed money lines with a time, a remark, an optional
 * platform label, and an optional order number with a copy button. The amount is formatted in
 * place, and null or empty platform and order values count as absent. Platform and order views are
 * shown or hidden on every bind, so reused rows do not keep old content.
 */
package com.app.mine.ui.adapter

import android.view.View
import android.widget.TextView
import com.app.mine.R
import com.app.mine.entity.BalanceDetailEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.core.utils.DateUtils
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtils
import com.frame.core.utils.ToastUtil
import com.frame.common.utils.MoneyCaltHelper

class BalanceDetailRecordAdapter (data: List<BalanceDetailEntity>?) : BaseQuickAdapter<BalanceDetailEntity, BaseViewHolder>(R.layout.mine_item_balance_detail_record,data) {

    override fun convert(helper: BaseViewHolder, item: BalanceDetailEntity) {
        //价格的正负依赖 changeType =1 正数(收入)，否则负数(支出)
        val sb=if(item.changeType==1) "+" else "-"
        if (item.pltType.isNullOrEmpty()) {
            helper.setGone(R.id.tvPlatName,false)
        } else {
            helper.setGone(R.id.tvPlatName,true)
            val parsePlatform = MoneyCaltHelper.parsePlatform(item.pltType)
            helper.setText(R.id.tvPlatName, "平台："+parsePlatform.nameStr)
        }
        // changeMoney is divided by 100 and kept to two decimals: 1234 with changeType 1 gives
        // '+12.34', and with any other changeType it gives '-12.34'.
        helper.setText(R.id.tvMoney,sb+  String.format("%.2f",(item.changeMoney.toDouble()/100)))
        helper.setText(R.id.tvTime,DateUtils.timestampToDateString(item.createTime))
        helper.setText(R.id.tv_desc, item.remark)
        if (item.orderSunSn.isNullOrEmpty()) {
            helper.setGone(R.id.lly_order_container,false)
        } else {
            helper.setGone(R.id.lly_order_container,true)
            helper.setText(R.id.tv_order_no, "订单编号:"+item.orderSunSn)
            if (ShapeUtils.isNeedChange()) {
                ShapeUtils.changeTvColor(helper.getView(R.id.tv_copy),1)
            }
            // Set on each bind, the listener copies the order number of the item now bound to this
            // row and confirms with a toast.
            helper.getView<TextView>(R.id.tv_copy).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    //            复制订单号
                    LocalStringUtils.copyText(mContext, item.orderSunSn)
                    ToastUtil.showShortToast(mContext, "订单编号复制成功")
                }
            })
        }
    }
}
