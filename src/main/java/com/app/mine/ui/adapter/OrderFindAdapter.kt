/*
 * Binds each OrderEntity to an order row showing the product image, creation time, product name,
 * order number and a check button. The single isShow flag, set through isShow(), decides for every
 * row whether tv_check or tv_check1 is visible. Each change rebinds the whole list. Taps on
 * tv_check go to the adapter's child-click listener.
 */
package com.app.mine.ui.adapter

import android.widget.ImageView
import com.app.mine.R
import com.app.mine.entity.OrderEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.ShapeUtils

class OrderFindAdapter(data: MutableList<OrderEntity>?) :
    BaseQuickAdapter<OrderEntity, BaseViewHolder>(R.layout.mine_item_order_find, data) {

    private var isShow = false
    /**
     * The flag applies to all rows at once, so notifyDataSetChanged rebinds every visible item
     * instead of only one.
     */
    fun isShow(ishow: Boolean) {
        this.isShow = ishow
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: OrderEntity) {
        GlideImageUtil.loadCenterCropImage(mContext, item.itemIcon, helper.getView<ImageView>(R.id.img))
        // A time of 11 characters or fewer, or a null one, clears tv_time so a recycled row
        // does not keep what it held before.
        if ((item.orderCreateTime?.length ?: 0) > 11) {
            helper.setText(R.id.tv_time, "下单时间" + item.orderCreateTime)
        } else {
            helper.setText(R.id.tv_time, "")
        }

        helper.setText(R.id.tv_title, "商品名称" + item.goodsName)
        helper.setText(R.id.tv_order, "订单编号:" + item.orderSn)

        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeViewBackground(helper.getView(R.id.tv_check), 4, 22)
        }
        helper.addOnClickListener(R.id.tv_check)
        // Exactly one of the two views shows: when isShow is false, tv_check is visible; when it
        // is true, tv_check1 is.
        helper.setGone(R.id.tv_check, !isShow)
        helper.setGone(R.id.tv_check1, isShow)
    }
}
