/*
 * Binds one order row: product image, buyer avatar and level, payment date, estimated commission,
 * a colored status badge, platform icon and name, and the order number. It also wires a copy
 * action for the order number and an info dialog for price-comparison orders. Money fields arrive
 * in fen and are formatted as yuan through LocalStringUtils.
 */
package com.app.mine.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.app.mine.R
import com.app.mine.entity.OrderEntity
import com.app.mine.ui.OrderDescHelperListActivityMine
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.utils.MoneyCaltHelper
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtils
import com.frame.core.utils.ToastUtil
import app.dialog.CommonDialogs

class FenOrderAdapter(data: List<OrderEntity>?) : BaseQuickAdapter<OrderEntity, BaseViewHolder>(R.layout.mine_item_fens_order, data) {

    private var type = 1
    /**
     * Stores the value and redraws every visible row.
     */
    fun setType(type: Int) {
        this.type = type
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: OrderEntity) {



        helper.setText(R.id.tvHintType, "预估赚")
        helper.setText(R.id.tv_user_nick_name, item.nickName ?: "")
        item.comType
        if (null != item.itemIcon) {
            if (item.itemIcon?.startsWith("http") != true) {
                GlideImageUtil.loadCenterCropImage(mContext, item.itemIcon?.let { "http:" + item.itemIcon }, helper.getView(R.id.img))
            } else {
                GlideImageUtil.loadCenterCropImage(mContext, item.itemIcon, helper.getView(R.id.img))
            }
        } else {
            GlideImageUtil.loadCenterCropImage(mContext, item.itemIcon, helper.getView(R.id.img))
        }
        GlideImageUtil.loadUserHead(mContext, item.icon, helper.getView(R.id.iv_fens_head))
        GlideImageUtil.loadCenterCropImage(mContext, item.lvlIcon, helper.getView(R.id.iv_user_star_level))
        helper.setText(R.id.tv_date, "付款日：------")
        // Keeps the placeholder date unless the pay time is non-empty and longer than 11
        // characters. The elvis binds tighter than ">", so a null time counts as length 0.
        if (!LocalStringUtils.isEmpty(item.orderPlayTime) && item.orderPlayTime?.length ?: 0 > 11) {
            helper.setText(R.id.tv_date, "付款日：" + item.orderPlayTime)
        }
        // userOwnerCommission is parsed to an integer number of fen and then formatted as yuan. A
        // status of "4" later overwrites this text with ¥0.00.
        val commission = LocalStringUtils.stringToInt(item.userOwnerCommission)
        helper.setText(R.id.tv_commission, LocalStringUtils.moneyFenToyuanByFormat(commission.toString()))
        // The badge is shown only when statusDesc is non-empty, but the text it displays is
        // orderStatusDesc.
        if (item.statusDesc.isNullOrEmpty()) {
            helper.setGone(R.id.tv_status, false)
        } else {
            helper.setGone(R.id.tv_status, true)
            // status "1" or "4" wins; otherwise an order status of "1" is shown as "2"
            var status = item.orderStatus
            if (item.status == "1" || item.status == "4") {
                status = item.status
            } else if (item.orderStatus == "1") {
                status = "2"
            }
            // Statuses "3" and "5" get blue, "4" gets gray, and "1"/"2" get the theme color or the
            // ShapeUtils recoloring. Any other value sets no background.
            when (status) {
                "3" -> {
                    helper.setBackgroundRes(R.id.tv_status, R.drawable.shape_blue_fill_4)
                }
                "4" -> {
                    helper.setBackgroundRes(R.id.tv_status, R.drawable.shape_gray_fill_4)
                    helper.setText(R.id.tv_commission, "¥0.00")
                }
                "5" -> {
                    helper.setBackgroundRes(R.id.tv_status, R.drawable.shape_blue_fill_4)
                }
                "1","2" -> {
                    if (ShapeUtils.isNeedChange()){
                        ShapeUtils.changeViewBackground(helper.getView<View>(R.id.tv_status),4,4)
                    }else{
                        helper.setBackgroundRes(R.id.tv_status, R.drawable.shape_app_theme_fill_4)
                    }
                }
            }
            helper.setText(R.id.tv_status, item.orderStatusDesc)
        }
        // The platform code is mapped to an object whose iconSrc is a drawable resource for the
        // platform badge.
        val plat = MoneyCaltHelper.parsePlatform(item.pltType)

        val ivPlatType = helper.getView<ImageView>(R.id.iv_plat_type)
        ivPlatType.setImageResource(plat.iconSrc)
        helper.setText(R.id.tv_type, item.pltTypeName)
        helper.setText(R.id.tv_title, item.goodsName)
        // payMoney is in fen; converted to yuan for display. A null payMoney clears the text.
        helper.setText(R.id.tv_price, item.payMoney?.let { "付款：" + LocalStringUtils.moneyFenToyuanByFormat(it) } ?: "")
        helper.setText(R.id.tv_order, "订单编号:" + item.orderSn)
        val tvCopy = helper.getView<TextView>(R.id.tv_copy)
        if (ShapeUtils.isNeedChange()){
            ShapeUtils.changeTvColor(tvCopy,1)
        }
        tvCopy.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Copies the order number to the clipboard and confirms with a short toast.
                LocalStringUtils.copyText(mContext, item.orderSn)
                ToastUtil.showShortToast(mContext, "复制成功");
            }
        })
        // The price-comparison button is visible only when isComPriceOrder equals 1; setGone(id,
        // true) shows the view.
        helper.setGone(R.id.tv_btn_cpy_order, item.isComPriceOrder == 1)

        val taskPartnerEarnings = item.groupTaskMoney ?: 0

        helper.getView<View>(R.id.tv_btn_cpy_order).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The message carries inline font markup for a blue link-style phrase. The
                // positive button opens the order-description help list.
                val dialog = CommonDialogs.Builder(mContext)
                        .setCancelable(true)
                        .setMessage("本笔订单为比价订单，返利较少或无返利<p><font color=\"#2E95F3\">了解比价订单</font>")
                        .setPositiveText("我知道了")
                        .setPositiveListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                OrderDescHelperListActivityMine.start(mContext)
                            }

                        })
                        .create()
                dialog.show()
            }

        })

    }
}
