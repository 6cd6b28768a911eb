/*
 * Binds ArresDetEntity records as signed money lines with a time, a remark, an optional platform
 * label, and an optional order number with a copy button. The adapter passes null as its initial
 * data, so rows appear only once a list is supplied later.
 */
package com.app.mine.ui.adapter

import android.view.View
import android.widget.TextView
import com.app.mine.R
import com.app.mine.entity.ArresDetEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.utils.MoneyCaltHelper
import com.frame.core.utils.DateUtils
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtils
import com.frame.core.utils.ToastUtil

class ArresDetailRecordAdapter: BaseQuickAdapter<ArresDetEntity, BaseViewHolder>(R.layout.mine_item_arres_detail_record, null) {

    override fun convert(helper: BaseViewHolder, item: ArresDetEntity) {
        //价格的正负依赖 changeType =1 正数(收入)，否则负数(支出)
        val sb=if(item.changeType==1) "+" else "-"
        // The sign comes only from changeType, and changeMoney is passed to moneyFenToyuan as
        // text, so a changeType other than 1 always puts '-' in front of the converted amount.
        helper.setText(R.id.tvMoney, sb+LocalStringUtils.moneyFenToyuan(item.changeMoney.toString()))
        helper.setText(R.id.tvTime,DateUtils.timestampToDateString(item.createTime))
        helper.setText(R.id.tv_desc, item.remark)
        // Only null hides the platform label here; an empty pltType still shows the label and is
        // parsed.
        if (item.pltType == null) {
            helper.setGone(R.id.tvPlatName,false)
        } else {
            helper.setGone(R.id.tvPlatName,true)
            val parsePlatform = MoneyCaltHelper.parsePlatform(item.pltType)
            helper.setText(R.id.tvPlatName, "平台："+parsePlatform.nameStr)
        }
        if (item.orderSunSn == null) {
            helper.setGone(R.id.lly_order_container,false)
        } else {
            helper.setGone(R.id.lly_order_container,true)
            helper.setText(R.id.tv_order_no, "订单编号:"+item.orderSunSn)
            if (ShapeUtils.isNeedChange()) {
                ShapeUtils.changeTvColor(helper.getView(R.id.tv_copy),1)
            }
            if (ShapeUtils.isNeedChange()) {
                ShapeUtils.changeTvColor(helper.getView(R.id.tv_copy),1)
            }
            // The listener is attached again on every bind and captures this item, so a reused row
            // copies the order number it currently shows.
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
